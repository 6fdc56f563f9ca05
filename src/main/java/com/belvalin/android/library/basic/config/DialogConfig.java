/*
 * Plain settings read by BasicDialog when it builds its window. The defaults give a centred,
 * content-sized white dialog with a light grey border that can be cancelled.
 */
package com.belvalin.android.library.basic.config;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * How BasicDialog shows: its layout, size, place, background fill and border colours (0 leaves
 * them out) and whether it can be cancelled.
 */
public class DialogConfig {
    /**
     * 0 by default and must be set, because BasicDialog inflates it.
     */
    public int layout;
    public int gravity = Gravity.CENTER;
    /**
     * Window width and height are given in pixels or as a LayoutParams constant.
     */
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int solid = Color.WHITE;
    public int stroke = Color.LTGRAY;
    public boolean cancelable = true;
    public String tag = "BasicDialog";
}
