/*
 * Stand-in for JPTabBar's com.jpeng.jptabbar.OnTabSelectListener.
 */
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    void onTabSelect(int index);

    /**
     * Called before a tapped tab is selected; returning true keeps the current tab.
     */
    boolean onInterruptSelect(int index);
}
