/*
 * Base row holder. For the adapter's reflective createHolder, subclasses need a constructor taking
 * only the View, or the adapter and the View when the holder is an inner class.
 */
package com.belvalin.android.library.basic.component;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of one list item; the adapter passes it the item and its position on every bind.
 */
public abstract class BasicRecyclerHolder<T> extends RecyclerView.ViewHolder {

    public BasicRecyclerHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindViewHolder(T data, int position);
}
