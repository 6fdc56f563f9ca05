/*
 * Gathers app-wide helpers under one manager found in AppRegistry: image compression, cache paths,
 * two lists of open activities for bulk finishing, network and package queries, a centered Toast,
 * a font and theme colors. onInit must run first, since it creates both activity lists. The Toast
 * and the last message shown are kept across calls, so a repeated message reuses one Toast rather
 * than stacking new ones.
 */
package com.belvalin.android.library.basic.manager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvalin.android.library.basic.AppRegistry;
import com.belvalin.android.library.basic.R;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.manager.BaseManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SystemManager extends BaseManager {

    /**
     * Reused while the same text is shown again, and replaced when the text changes.
     */
    private Toast toast;
    private List<Activity> activities;
    /**
     * Kept apart from activities: filled by addTemporaryActivity and emptied only by
     * finishTemporaryActivities, and removeActivity does not touch it.
     */
    private List<Activity> tempActivities;
    private String lastToastMessage;
    /**
     * Changed only under the instance lock, by the two count methods.
     */
    private int busyCount;

    public static SystemManager getInstance() {
        return (SystemManager) AppRegistry.getInstance().getManager("system_manager_key");
    }

    public void onInit(AppRegistry registry) {
        activities = new ArrayList<>();
        tempActivities = new ArrayList<>();
    }

    public void setDebugMode(boolean debugMode) {
    }

    /**
     * 压缩图片工具
     *
     * @param file 源图片文件
     * @return 压缩后图片文件，失败时为null
     */

    public File compressImage(Context context, File file) {
        File outFile = null;
        try {
            // Output is capped at 640 by 480 pixels at JPEG quality 60 and written to the shared
            // public Pictures folder; an IOException is printed and null is returned.
            id.zelory.compressor.Compressor compressor = new id.zelory.compressor.Compressor(context);
            compressor.setMaxWidth(640);
            compressor.setMaxHeight(480);
            compressor.setQuality(60);
            compressor.setCompressFormat(Bitmap.CompressFormat.JPEG);
            compressor.setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
            outFile = compressor.compressToFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outFile;
    }

    public File getCacheFile(Context context, String uniqueName) {

        String cachePath;
        // The external cache is used when storage is mounted or built in; only removable,
        // unmounted storage falls back to the internal cache. Example: uniqueName "images" gives
        // "<cache dir>/images".
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return new File(cachePath + "/" + uniqueName);
    }

    /**
     * 关闭所有已添加的activity
     */
    public void finishActivities() {
        // Each listed activity is finished, then the list is emptied so the next call does not
        // finish the same activities again.
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
	
	public synchronized void finishTemporaryActivities() {
        for (Activity activity : tempActivities) {
            activity.finish();
        }
        tempActivities.clear();
    }

    /**
     * 移除已添加的activity
     *
     * @param activity 当前activity
     */
    public synchronized void removeActivity(Activity activity) {
        // List.remove drops only the first match, and addActivity does not check for duplicates,
        // so an activity added twice stays listed once after this call.
        if(activities.contains(activity)) activities.remove(activity);
    }

    /**
     * 添加activity，由finishActivities统一关闭
     *
     * @param activity 需要关闭的activity
     */
    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }
	
	/**
     * 添加activity，由finishTemporaryActivities统一关闭
     *
     * @param activity 需要关闭的activity
     */
    public synchronized void addTemporaryActivity(Activity activity) {
        tempActivities.add(activity);
    }

    /**
     * 增加计数
     */
    public synchronized void incrementBusyCount() {
        busyCount++;
    }

    /**
     * 减少计数
     */
    public synchronized void decrementBusyCount() {
        busyCount--;
    }

    /**
     * 网络连接是否可用
     *
     * @return 连接是否可用
     */
    public boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = getNetworkInfo(context);
        // False when there is no ConnectivityManager or no active network.
        return networkInfo != null && networkInfo.isAvailable();
    }

    /**
     * 获取网络信息
     *
     * @return 网络信息
     */
    private NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    }

    public String getAppName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        // All three getters return an empty string when package info cannot be read.
        return packageInfo == null ? "" : packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
    }

    public String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        return packageInfo == null ? "" : packageInfo.versionName;
    }

    public String getPackageName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        return packageInfo == null ? "" : packageInfo.packageName;
    }

    @SuppressWarnings("deprecation")
    private PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        try {
            // Flag 0 asks for the basic package record only; a NameNotFoundException is printed
            // and null is returned.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * 显示短暂Toast内容
     *
     * @param content 文本内容
     */
    public void showToast(Context context, String content) {
        showToastWithDuration(context, content, Toast.LENGTH_SHORT);
    }

    /**
     * 显示Toast内容
     *
     * @param content  文本内容
     * @param duration 显示时间
     */
    public void showToastWithDuration(Context context, String content, int duration) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Trace: "Saved" then "Saved" reuses one Toast and just shows it again, while "Saved" then
        // "Failed" cancels the first Toast and builds a new one. A reused Toast keeps the context
        // and duration of the call that built it.
        if (!content.equals(lastToastMessage)) {
            lastToastMessage = content;
            if (toast != null) {
                toast.cancel();
            }
            toast = null;
        }
        if (toast == null) {
            toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(duration);
            toast.setView(createToastView(context, content));
        }
        toast.show();
    }


    /**
     * 创建Toast用文本View
     *
     * @return TextView
     */
    private View createToastView(Context context, String message) {

        final TextView textView = new TextView(context);
        // The 30 dp side and 15 dp top and bottom paddings are turned into pixels, and
        // setTextSize(18) is in sp.
        textView.setPadding(ScreenUtils.dpToPx(30.0F), ScreenUtils.dpToPx(15.0F), ScreenUtils.dpToPx(30.0F), ScreenUtils.dpToPx(15.0F));
        textView.setBackgroundResource(R.drawable.background_toast);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(18);
        return textView;
    }

    public Typeface getTypeface(Context context) {
        // Builds a new Typeface from the asset font on each call.
        return Typeface.createFromAsset(context.getAssets(), "fonts/han.ttf");
    }

    public int getThemeColor(Context context, int attr, int defValue) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attr, typedValue, true);
        int[] attrs = new int[]{attr};
        // Index 0 of the typed array matches the single attr requested.
        TypedArray a = context.obtainStyledAttributes(attrs);
        // defValue is returned when the theme holds no color. The array is recycled before returning.
        int color = a.getColor(0, defValue);
        a.recycle();
        return color;
    }
}
