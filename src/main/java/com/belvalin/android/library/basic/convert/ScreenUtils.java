/*
 * Converts dp and sp to whole pixels and reports screen size and status-bar offsets, all from the
 * system Resources display metrics read once when the class loads.
 */
package com.belvalin.android.library.basic.convert;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;

public class ScreenUtils {
    private static DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    private static int applyDimension(int unit, float value) {
        // Rounds to the nearest pixel: 16dp at density 2.0 gives 32, and 0.3dp at 1.0 rounds to 0.
        return Math.round(TypedValue.applyDimension(unit, value, displayMetrics));
    }

    public static int dpToPx(float dp) {
        return applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    public static int getScreenHeight() {
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth() {
        return displayMetrics.widthPixels;
    }

    public static int getStatusBarHeight() {
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        // The platform status_bar_height dimension is looked up by name; 0 is returned when no
        // such resource exists.
        if (resourceId > 0)
            return Resources.getSystem().getDimensionPixelSize(resourceId);
        return 0;
    }

    public static int getVisibleTop(Activity activity) {
        if (activity == null) {
            return getStatusBarHeight();
        }
        Rect rect = new Rect();
        Window window = activity.getWindow();
        if (window != null) {
            window.getDecorView().getWindowVisibleDisplayFrame(rect);

            int rectTop = rect.top;
            // A top of 0 falls back to the status-bar dimension, as does a null activity or
            // window.
            return rectTop > 0 ? rectTop : getStatusBarHeight();
        } else {
            return getStatusBarHeight();
        }

    }

    public static int spToPx(float sp) {
        return applyDimension(TypedValue.COMPLEX_UNIT_SP, sp);
    }
}
