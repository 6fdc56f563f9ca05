/*
 * Base activity that builds a tab strip and a pager from a list of items and keeps the two in
 * step. Subclasses call setTabs with their items, describe each tab in configTab, supply the page
 * for each position in getItems and hear about selections through onTabChanged.
 */
package com.belvalin.android.library.basic.component;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v13.app.FragmentPagerAdapter;

import com.belvalin.android.library.basic.R;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.uikit.viewpager.BLViewPager;

import java.util.List;

public abstract class TopTabsActivity<T> extends BasicActivity {

  protected BLViewPager mFragments;
  protected TabLayout mTabs;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponent();
  }

  private void initComponent() {
    mFragments = ViewUtils.findActivityView(this, R.id.fragments);
    mTabs = ViewUtils.findActivityView(this, R.id.tabs);
  }

  @Override
  public int getContentLayout() {
    return R.layout.activity_top_tabs;
  }

  /**
   * Tabs are added before the adapter is set because the adapter's page count is the tab count.
   * The pager-to-tab listener and the tab-to-pager listener together keep both sides on the same
   * position.
   */
  protected void setTabs(List<T> list) {
    for (T t : list) {
      TabLayout.Tab tab = mTabs.newTab();
      configTab(tab, t);
      mTabs.addTab(tab);
    }
    mFragments.setAdapter(new TabPagerAdapter(getFragmentManager()));
    mFragments.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabs));
    mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        mFragments.setCurrentItem(tab.getPosition());
        onTabChanged(tab.getPosition());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // The first addTab selects a tab before the listener is attached, so the starting page is
    // reported here explicitly.
    onTabChanged(mFragments.getCurrentItem());
  }

  public abstract void configTab(TabLayout.Tab tab, T cont);

  /**
   * FragmentPagerAdapter asks for a position only when no fragment for it exists yet in the
   * fragment manager.
   */
  public abstract BasicFragment getItems(int current);

  public abstract void onTabChanged(int tab);

  private class TabPagerAdapter extends FragmentPagerAdapter {
    public TabPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override public int getCount() {
      return mTabs.getTabCount();
    }

    @Override public Fragment getItem(int position) {
      return getItems(position);
    }
  }
}
