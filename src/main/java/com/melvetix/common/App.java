package com.melvetix.common;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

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
    public static UploadManager uploadManager;

    public static String versionName;


    @Override
    public void onCreate() {
        super.onCreate();

        // Holds what getVersionName returns for this context.
        versionName = SystemManager.getInstance().getVersionName(this);

        Configuration.Builder config = new Configuration.Builder();
        config.zone(FixedZone.zone1);
        // Off the phone (tests and the start command) the property qiniu.upload.url names the
        // upload service that stands in for the zone's hosts; every upload request goes there.
        // It is read at each upload, since that service may start after the app.
        config.urlConverter(url -> System.getProperty("qiniu.upload.url", url));
        Configuration options = config.build();

        uploadManager = new UploadManager(options);

    }
}
