/*
 * Stand-in for PhotoPicker's me.iwf.photopicker.utils.ImageCaptureManager: builds the camera
 * intent that writes a new JPEG into the app's external Pictures directory and remembers its
 * path. From API 24 the file is shared through the FileProvider "<package name>.provider".
 */
package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageCaptureManager {
    private static final String CAPTURED_PHOTO_PATH_KEY = "mCurrentPhotoPath";
    private final Context mContext;
    private String mCurrentPhotoPath;

    public ImageCaptureManager(Context context) {
        mContext = context;
    }

    public Intent dispatchTakePictureIntent() throws IOException {
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || !dir.exists() && !dir.mkdirs()) throw new IOException("No pictures directory");
        File file = new File(dir, "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        mCurrentPhotoPath = file.getAbsolutePath();
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file)
                : Uri.fromFile(file);
        // Unlike PhotoPicker's manager, nothing checks that a camera app can take this intent, so
        // starting it with none installed throws ActivityNotFoundException.
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    public void galleryAddPic() {
        if (mCurrentPhotoPath != null) {
            MediaScannerConnection.scanFile(mContext, new String[]{mCurrentPhotoPath}, null, null);
        }
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && mCurrentPhotoPath != null) {
            savedInstanceState.putString(CAPTURED_PHOTO_PATH_KEY, mCurrentPhotoPath);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(CAPTURED_PHOTO_PATH_KEY)) {
            mCurrentPhotoPath = savedInstanceState.getString(CAPTURED_PHOTO_PATH_KEY);
        }
    }
}
