/*
 * Base for the app-wide managers; each subclass sets itself up in onInit with the AppRegistry
 * passed in.
 */
package com.belvalin.android.library.basic.manager;

import com.belvalin.android.library.basic.AppRegistry;

public abstract class BaseManager {

    public abstract void onInit(AppRegistry registry);
}
