/*
 * Initialises configuration and Realm before the base App's onCreate runs, then registers the
 * customer session manager and creates the shared track client.
 */
package com.melvetix.xingcustomer;

import com.amap.api.track.AMapTrackClient;
import com.belvalin.android.library.basic.config.AppConfig;
import com.melvetix.common.App;
import com.melvetix.xingcustomer.manager.UserSessionManager;

import io.realm.Realm;

/**
 * The customer app's Application. The AppConfig.json entry is chosen by the system property
 * "app.config.type" (0, the release entry, when it is not set).
 */
public class CustomerApp extends App {

    public static AMapTrackClient trackClient;

    @Override
    public void onCreate() {
        // Integer.getInteger returns the default 0 when the property is missing or not a number.
        AppConfig.init(this, Integer.getInteger("app.config.type", 0));
        Realm.init(this);
        super.onCreate();
        registerManager("customer_key", new UserSessionManager());
        trackClient = new AMapTrackClient(this);
    }
}
