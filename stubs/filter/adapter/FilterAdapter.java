// Stand-in for baiiu DropDownMenu's MenuAdapter: supplies the tabs and their menu views.
package filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

public interface FilterAdapter {
    int getMenuCount();

    String getMenuTitle(int position);

    /** Space, in px, left below the open menu. */
    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
