package com.belvalin.android.library.basic.listener;

/**
 * 返回值回调接口
 */
public interface ResultCallback<T> {

    /**
     * 结果回调处理
     *
     * @param t 结果值
     */
    void onResult(T t);
}
