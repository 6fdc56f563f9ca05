/*
 * Starts screens from a context: explicit activity intents with optional extras and flags,
 * implicit action intents, and a photo picker gated on the storage-write permission. The two
 * startActivity overloads funnel into startActivityWithFlags, where -1 stands for no flags.
 */
package com.belvalin.android.library.basic.convert;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class NavigationUtils {

    public static void openPhotoPicker(Activity activity, int maxCount) {
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // If missing, only the request is made and the picker stays closed; the caller must
            // call again once the grant arrives under request code 233.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    233);
        } else {
            me.iwf.photopicker.PhotoPicker.PhotoPickerBuilder builder = me.iwf.photopicker.PhotoPicker.builder();
            builder.setPhotoCount(maxCount);
            builder.setShowCamera(true);
            builder.setShowGif(false);
            builder.setPreviewEnabled(true);
            // Selected photos come back through the activity's onActivityResult under the picker
            // library's REQUEST_CODE.
            builder.start(activity, me.iwf.photopicker.PhotoPicker.REQUEST_CODE);
        }
    }

    public static void startActivity(Context context, Class<? extends Activity> cls) {
        startActivityWithFlags(context, cls, null, -1);
    }

    public static void startActivity(Context context, Class<? extends Activity> cls, Bundle bundle) {
        startActivityWithFlags(context, cls, bundle, -1);
    }

    public static void startActivityWithFlags(Context context, Class<? extends Activity> cls, Bundle bundle, int flags) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // A negative value leaves the intent's flags untouched; zero or more replaces them via
        // setFlags rather than adding.
        if (flags >= 0) {
            intent.setFlags(flags);
        }

        context.startActivity(intent);
    }

    public static void startIntentAction(Context context, String action, Uri data) {
        Intent intent = new Intent(action, data);
        context.startActivity(intent);
    }
}
