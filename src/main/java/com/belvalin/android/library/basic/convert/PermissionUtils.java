/*
 * Requests runtime permissions for an activity or a BasicFragment and handles the results.
 * requestPermissions first filters out permissions already held; if none remain, the callback runs
 * at once, otherwise the platform dialog is shown and the host must forward its
 * onRequestPermissionsResult to onRequestResult. That method calls the callback only when every
 * result is granted; on any denial it shows a toast naming the denied permissions and opens the
 * app's system settings page.
 */
package com.belvalin.android.library.basic.convert;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v13.app.FragmentCompat;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.belvalin.android.library.basic.AppRegistry;
import com.belvalin.android.library.basic.component.BasicFragment;
import com.belvalin.android.library.basic.manager.impl.SystemManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Builds a Chinese message with the app name and a bracketed label for each denied permission;
     * only audio recording, camera and external-storage write get a label, others add nothing to
     * the text.
     */
    private static String buildDeniedMessage(String[] permissions) {
        StringBuilder builder = new StringBuilder();
        builder.append("您拒绝了");
        builder.append(SystemManager.getInstance()
                .getAppName(AppRegistry
                        .getInstance()));
        builder.append("的");

        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission.RECORD_AUDIO:
                    builder.append("[录音]");
                    break;
                case Manifest.permission.CAMERA:
                    builder.append("[摄像头]");
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    builder.append("[读写储存]");
                    break;
            }
        }
        builder.append("等权限，请在系统设置中开启上述权限并重试");
        return builder.toString();
    }

    /**
     * requestCode is not checked, so the same callback handles results of any request passed in.
     * permissions[i] is paired with grantResults[i]. Empty arrays leave the denied list empty and
     * so count as granted.
     */
    public static void onRequestResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        if (deniedPermissions.size() == 0) {
            // Unlike requestPermissions, this path requires a non-null callback.
            callback.onGranted(activity, permissions);
        } else {
            SystemManager.getInstance().showToast(activity, buildDeniedMessage(deniedPermissions.toArray(new String[deniedPermissions.size()])));
            // 跳转到应用详情页，让用户手动开启权限
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + SystemManager.getInstance().getPackageName(activity)));
            // NEW_TASK lets the settings screen open in its own task; the user must grant there
            // and retry, as no callback follows.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }

    }

    public static void requestCamera(Activity activity, PermissionCallback callback) {
        requestPermissions(activity, 231, callback, Manifest.permission.CAMERA);
    }

    public static void requestCamera(BasicFragment fragment, PermissionCallback callback) {
        requestPermissions(fragment, 231, callback, Manifest.permission.CAMERA);
    }

    public static void requestPermissions(Activity activity, int requestCode, PermissionCallback callback, String... permissions) {
        String[] ungrantedPermissions = findUngrantedPermissions(activity, permissions);
        if (ungrantedPermissions == null) {
            if (callback != null) callback.onGranted(activity, permissions);
        } else ActivityCompat.requestPermissions(activity, ungrantedPermissions, requestCode);
    }

    public static void requestPermissions(BasicFragment fragment, int requestCode, PermissionCallback callback, String... permissions) {
        String[] ungrantedPermissions = findUngrantedPermissions(fragment.getBasicActivity(), permissions);
        if (ungrantedPermissions == null) {
            if (callback != null) callback.onGranted(fragment.getBasicActivity(), permissions);
        } else FragmentCompat.requestPermissions(fragment, ungrantedPermissions, requestCode);
    }

    /**
     * Returns null, never an empty array, when all are granted, including for an empty argument
     * list; callers test for null.
     */
    private static String[] findUngrantedPermissions(Activity activity, String... permissions) {
        List<String> permissionList = new ArrayList<String>();
        for (String permission : permissions) {
            int permissionCheck = ContextCompat.checkSelfPermission(activity, permission);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (permissionList.size() == 0) return null;
        else
            return permissionList.toArray(new String[permissionList.size()]);
    }

    /**
     * Called only after all requested permissions are held, either immediately or from
     * onRequestResult.
     */
    public interface PermissionCallback {
        void onGranted(Activity activity, String[] permissions);
    }
}
