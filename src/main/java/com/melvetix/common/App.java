package com.melvetix.common;

import c.e.a.c.k;

import com.belvalin.android.library.basic.AppRegistry;
import com.belvalin.android.library.basic.manager.impl.SystemManager;

/**
 * @description application入口
 */
public class App extends AppRegistry {
    /**
     * Static and null until onCreate has run; code that runs before the Application is created
     * sees null.
     */
    public static k imageLoader;

    public static String processName;


    @Override
    public void onCreate() {
        super.onCreate();

        // Holds what getVersionName returns for this context.
        processName = SystemManager.getInstance().getVersionName(this);

        c.e.a.c.a_2.b_2 config = new c.e.a.c.a_2.b_2();
        config.n(c.e.a.b.b_2.b);
        c.e.a.c.a_2 options = config.m();

        imageLoader = new k(options);

    }
}
