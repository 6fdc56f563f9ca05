// Stand-in for baiiu DropDownMenu's FilterCheckedTextView: a list item text that turns orange
// when checked.
package filter.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.CheckedTextView;

public class FilterCheckedTextView extends CheckedTextView {
    public FilterCheckedTextView(Context context) {
        super(context);
        setTextSize(14);
        setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_checked}, {}},
                new int[] {0xFFFF7F00, 0xFF333333}));
    }
}
