/*
 * Binds one list item's data into its binding and handles a click on that item, both given the
 * item's position.
 */
package com.belvalin.android.library.basic.listener;

import android.databinding.ViewDataBinding;

/**
 * 列表项数据绑定与点击回调
 */
public interface ItemBinder<E, T extends ViewDataBinding> {

    void bind(T binding, E data, int position);

    void onItemClick(E data, int position);
}
