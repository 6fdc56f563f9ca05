// Stand-in for baiiu DropDownMenu's UIUtil.
package filter.util;

import android.content.Context;

public class FilterDisplayUtils {
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
