/*
 * Resolves color resources to packed ARGB ints using the application context held by AppRegistry,
 * and exposes fixed getters for the library's primary, background, divider and text colors.
 */
package com.belvalin.android.library.basic.convert;

import android.support.v4.content.ContextCompat;

import com.belvalin.android.library.basic.AppRegistry;
import com.belvalin.android.library.basic.R;

public class ColorUtils {
    /**
     * No caller context is needed, so these getters work from any class once the registry instance
     * exists.
     */
    public static int getColor(int colorId) {
        return ContextCompat.getColor(AppRegistry.getInstance(), colorId);
    }

    public static int getPrimaryColor() {
        return getColor(R.color.colorPrimary);
    }

    public static int getBackgroundColor() {
        return getColor(R.color.app_background);
    }

    public static int getDividerColor() {
        return getColor(R.color.app_divider);
    }

    public static int getEmphasizeTextColor() {
        return getColor(R.color.text_color_emphasize);
    }

    public static int getSecondaryTextColor() {
        return getColor(R.color.text_color_secondary);
    }

    public static int getLightTextColor() {
        return getColor(R.color.text_color_light);
    }
}
