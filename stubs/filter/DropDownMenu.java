// Stand-in for baiiu DropDownMenu's DropDownMenu: a tab strip with one tab per menu above a
// container. Tapping a tab shows that menu's view (built once, in setMenuAdapter); tapping the open
// tab again, or close(), hides it. While a menu is open the listener is told refresh is disabled.
package filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import filter.adapter.FilterAdapter;
import filter.util.FilterDisplayUtils;

public class DropDownMenu extends LinearLayout {

    public interface OnRefreshEnableListener {
        void onRefreshEnable(boolean enable);
    }

    public final LinearLayout tabLayout;
    private final FrameLayout container;
    private View[] views = new View[0];
    private int current = -1;
    private OnRefreshEnableListener listener;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        tabLayout.setBackgroundColor(Color.WHITE);
        addView(tabLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Children from XML come after the container, so an open menu pushes them down.
        container = new FrameLayout(context);
        container.setVisibility(GONE);
        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setOnRefreshEnableListener(OnRefreshEnableListener listener) {
        this.listener = listener;
    }

    public void setMenuAdapter(FilterAdapter adapter) {
        close();
        tabLayout.removeAllViews();
        container.removeAllViews();
        int count = adapter.getMenuCount();
        int pad = FilterDisplayUtils.dpToPx(getContext(), 12);
        views = new View[count];
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getMenuTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextColor(0xFF333333);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(v -> toggle(position));
            tabLayout.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            View view = adapter.getView(i, container);
            if (view != null) {
                view.setVisibility(GONE);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // Keeps this much of the content below visible under the open menu.
                lp.bottomMargin = adapter.getBottomMargin(i);
                container.addView(view, lp);
            }
            views[i] = view;
        }
    }

    private void toggle(int position) {
        boolean open = position != current && views[position] != null;
        close();
        if (open) {
            views[position].setVisibility(VISIBLE);
            // Shown at once, with no animation and no dimmed backdrop that closes it on a tap,
            // unlike baiiu's DropDownMenu.
            container.setVisibility(VISIBLE);
            current = position;
            if (listener != null) {
                listener.onRefreshEnable(false);
            }
        }
    }

    public void close() {
        if (current < 0) {
            return;
        }
        views[current].setVisibility(GONE);
        container.setVisibility(GONE);
        current = -1;
        if (listener != null) {
            listener.onRefreshEnable(true);
        }
    }

    public void setPositionTitle(int position, String title) {
        ((TextView) tabLayout.getChildAt(position)).setText(title);
    }
}
