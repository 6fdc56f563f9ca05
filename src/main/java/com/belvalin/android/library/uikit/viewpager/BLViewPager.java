/*
 * A ViewPager whose swiping can be turned off. The scrollable flag is read from the scrollable XML
 * attribute, with true as the default, and can be changed later through setScrollable. It gates
 * both touch interception and touch handling, so while it is false the pager takes no touch
 * events.
 */
package com.belvalin.android.library.uikit.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belvalin.android.library.basic.R;

/**
 * @description 封装 ViewPager 允许设置是否可以滚动
 */
public class BLViewPager extends ViewPager {
    private boolean scrollable;

    public BLViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BLViewPager, 0, 0);
        setScrollable(array.getBoolean(R.styleable.BLViewPager_scrollable, true));
        array.recycle();
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is false the superclass is not called, so touches pass on to the children.
        // Page changes made in code are not gated by the flag.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
     public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
