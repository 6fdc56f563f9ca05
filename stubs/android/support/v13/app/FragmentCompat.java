/*
 * Stand-in for support-v13's android.support.v13.app.FragmentCompat. Runtime permissions exist
 * from API 23; below that they are granted at install, so there is nothing to request.
 */
package android.support.v13.app;

import android.app.Fragment;
import android.os.Build;

public class FragmentCompat {
    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        // Below API 23 nothing happens; support-v13 then calls the fragment's result callback.
        if (Build.VERSION.SDK_INT >= 23) fragment.requestPermissions(permissions, requestCode);
    }
}
