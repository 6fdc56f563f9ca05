/*
 * Stand-in for JPTabBar's com.jpeng.jptabbar.JPTabBar: a horizontal row of equal tabs built by
 * generate(), each a TextView with its title and, above it, its normal or selected icon, and the
 * layout of the TabMiddleView attribute, if any, in the middle. There is no badge or icon
 * animation, so setGradientEnable has no effect.
 */
package com.jpeng.jptabbar;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class JPTabBar extends LinearLayout {
    private int[] titles = new int[0];
    private int[] normalIcons;
    private int[] selectedIcons;
    private OnTabSelectListener listener;
    private ViewPager container;
    private boolean pageAnimateEnable;
    private int selectPosition = -1;
    private View middleView;
    private TextView[] tabs = new TextView[0];

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int attr = context.getResources().getIdentifier("TabMiddleView", "attr", context.getPackageName());
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == attr) {
                middleView = LayoutInflater.from(context).inflate(attrs.getAttributeResourceValue(i, 0), this, false);
            }
        }
    }

    /**
     * Titles are string resource ids.
     */
    public JPTabBar setTitles(int... titles) {
        this.titles = titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        this.normalIcons = icons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        this.selectedIcons = icons;
        return this;
    }

    public void generate() {
        removeAllViews();
        selectPosition = -1;
        tabs = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            if (middleView != null && i == titles.length / 2) {
                addView(middleView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles[i]);
            tab.setOnClickListener(v -> onTabClick(index));
            tabs[i] = tab;
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (titles.length > 0) {
            setSelectTab(0, false);
        }
    }

    public void setGradientEnable(boolean gradientEnable) {
    }

    /**
     * Whether a tapped tab scrolls the container smoothly to its page.
     */
    public void setPageAnimateEnable(boolean pageAnimateEnable) {
        this.pageAnimateEnable = pageAnimateEnable;
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Taps switch the pager's page, and a page change (e.g. a swipe) selects its tab.
     */
    public void setContainer(ViewPager container) {
        this.container = container;
        container.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectTab(position, true);
            }
        });
    }

    /**
     * The view of the TabMiddleView layout, or null without one.
     */
    public View getMiddleView() {
        return middleView;
    }

    private void onTabClick(int index) {
        if (listener != null && listener.onInterruptSelect(index)) {
            return;
        }
        setSelectTab(index, true);
        if (container != null) {
            container.setCurrentItem(index, pageAnimateEnable);
        }
    }

    private void setSelectTab(int index, boolean notify) {
        if (index == selectPosition || index < 0 || index >= tabs.length) {
            return;
        }
        selectPosition = index;
        for (int i = 0; i < tabs.length; i++) {
            int[] icons = i == index ? selectedIcons : normalIcons;
            TextView tab = tabs[i];
            tab.setSelected(i == index);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icons != null && i < icons.length ? icons[i] : 0, 0, 0);
        }
        if (notify && listener != null) {
            listener.onTabSelect(index);
        }
    }
}
