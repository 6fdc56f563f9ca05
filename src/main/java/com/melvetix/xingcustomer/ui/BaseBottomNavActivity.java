/*
 * Builds a bottom-tab screen by finding a tab bar and a view pager in the shared layout, pairing
 * them, and filling the pager with one fragment per tab from the subclass's getItems. onCreate
 * runs initTabs, which applies tab 0's state through onTabChanged before any tab is touched.
 * Later, each tab tap reaches onTabSelect, which switches the page without animation and calls
 * onTabChanged again. The three static arrays supply titles and icons by tab index.
 */
package com.melvetix.xingcustomer.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentPagerAdapter;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.component.BasicFragment;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.uikit.viewpager.BLViewPager;
import com.melvetix.xingcustomer.R;

import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

public abstract class BaseBottomNavActivity extends BasicActivity implements OnTabSelectListener {

    protected BLViewPager viewPager;
    protected JPTabBar tabBar;

    /**
     * The three arrays are read by tab index and each holds four entries; tabTitles.length also
     * sets the page count and the offscreen limit.
     */
    @Titles
    private static final int[] tabTitles = new int[]{R.string.bottom_nav_home, R.string.bottom_nav_report, R.string.bottom_nav_issue, R.string.bottom_nav_receive};
    @SeleIcons
    private static final int[] tabIconsSelected = new int[]{R.drawable.ic_tab_home_1, R.drawable.ic_tab_report_1, R.drawable.ic_tab_issue_1, R.drawable.ic_tab_receive_1};
    @NorIcons
    private static final int[] tabIcons = new int[]{R.drawable.ic_tab_home, R.drawable.ic_tab_report, R.drawable.ic_tab_issue, R.drawable.ic_tab_receive};
    @Override
    public int getContentLayout() {
        return R.layout.activity_basic_bottom_nav;
    }

    @Override
    public boolean enableNavigationBack() {
        return false;
    }

    public abstract BasicFragment getItems(int index);

    public abstract void onTabChanged(int index);

    protected void initTabs() {
        this.viewPager = ViewUtils.findActivityView(this, R.id.fragments);
        this.tabBar = ViewUtils.findActivityView(this, R.id.tabs);

        this.tabBar.setTitles(tabTitles);
        this.tabBar.setNormalIcons(tabIcons);
        this.tabBar.setSelectedIcons(tabIconsSelected);
        this.tabBar.generate();

        this.tabBar.setGradientEnable(true);
        this.tabBar.setPageAnimateEnable(true);

        this.tabBar.setTabListener(this);
        // A limit of length minus one, 3 here, keeps every other page alive, so switching tabs
        // does not rebuild fragments.
        this.viewPager.setOffscreenPageLimit(tabTitles.length - 1);
        this.viewPager.setAdapter(new TabPagerAdapter(getFragmentManager()));
        this.tabBar.setContainer(viewPager);
        this.tabBar.setTabListener(this);
        // Tab 0's toolbar state is applied here at startup. onTabSelect() only runs it when a
        // tab is selected.
        onTabChanged(0);
        this.viewPager.setCurrentItem(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabs();
    }

    @Override
    public boolean onInterruptSelect(int index) {
        // Returning false lets every tab selection go through.
        return false;
    }

    @Override
    public void onTabSelect(int index) {
        // Passing false switches the page without a scroll animation.
        this.viewPager.setCurrentItem(index, false);
        onTabChanged(index);
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call asks the subclass for a new fragment; FragmentPagerAdapter reuses one
            // already attached for the position and calls this only when none exists.
            return BaseBottomNavActivity.this.getItems(position);
        }
    }
}
