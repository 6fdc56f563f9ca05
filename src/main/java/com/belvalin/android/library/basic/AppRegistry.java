/*
 * Keeps a process-wide reference to the running application and a map of managers by string key.
 * onCreate sets the static instance first, then registers four managers in a fixed order, each one
 * initialised as it is added. The static getters return null until onCreate has run.
 */
package com.belvalin.android.library.basic;

import android.app.Application;
import android.content.Context;

import com.belvalin.android.library.basic.manager.BaseManager;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.manager.impl.GlideImageLoader;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.belvalin.android.library.basic.manager.impl.TaskManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Application base: holds the managers under their keys. Each manager's onInit runs when it is
 * registered, so AppConfig must be initialised before onCreate registers the TaskManager.
 */
public class AppRegistry extends Application {

    private static AppRegistry instance;
    private final Map<String, BaseManager> managers = new HashMap<>();

    public static AppRegistry getInstance() {
        return instance;
    }

    public static Application getApplication() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any registration so that a manager's onInit can already reach the static
        // getters.
        instance = this;
        registerManager("system_manager_key", new SystemManager());
        registerManager("otto_manager_key", new EventBusManager());
        registerManager("glide_manager_key", new GlideImageLoader());
        registerManager("TASKS_manager_key", new TaskManager());
    }

    /**
     * A repeated key replaces the stored manager, and onInit still runs on the new one; the old
     * one is dropped from the map only.
     */
    public void registerManager(String key, BaseManager manager) {
        managers.put(key, manager);
        manager.onInit(this);
    }

    /**
     * Returns null for a key that was never registered.
     */
    public BaseManager getManager(String key) {
        return managers.get(key);
    }
}
