/*
 * Wraps an Otto bus as an app-wide manager found in AppRegistry. onInit must run before register,
 * unregister or post, since all three use the bus it creates. MainThreadBus delivers every post on
 * the main thread.
 */
package com.belvalin.android.library.basic.manager.impl;

import android.os.Handler;
import android.os.Looper;

import com.belvalin.android.library.basic.AppRegistry;
import com.belvalin.android.library.basic.manager.BaseManager;

/**
 * otto事件管理器
 */
public class EventBusManager extends BaseManager {

    private MainThreadBus bus;

    public static EventBusManager getInstance() {
        return (EventBusManager) AppRegistry.getInstance().getManager("otto_manager_key");
    }

    public void onInit(AppRegistry registry) {
        bus = new MainThreadBus();
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }

    // 保证事件在主线程中分发
    class MainThreadBus extends com.squareup.otto.Bus {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void post(final Object event) {
            // Otto's default Bus checks for the main thread, so posts from other threads are
            // queued on a main-looper Handler instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.post(event);
            } else {
                handler.post(new Runnable() {
                    public void run() {
                        // A plain super inside the Runnable would mean Object; the qualified form
                        // reaches Bus.post and skips this override.
                        MainThreadBus.super.post(event);
                    }
                });
            }
        }
    }
}
