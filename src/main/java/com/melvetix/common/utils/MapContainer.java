/*
 * RelativeLayout that keeps ancestors from intercepting a touch gesture while it runs, so its
 * children receive drags even inside a scrolling parent.
 */
package com.melvetix.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MapContainer extends RelativeLayout {

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every action except ACTION_UP asks the parents not to intercept, and release hands
        // interception back to them; returning false lets children still receive every event.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            requestDisallowInterceptTouchEvent(false);
        } else {
            requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    /**
     * Events that no child handled are consumed here, so they never reach the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //消费所有触摸事件
        return true;
    }
}
