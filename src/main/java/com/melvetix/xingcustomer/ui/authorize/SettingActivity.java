/*
 * Runs the settings screen: app name and version, avatar change, agreement and privacy pages, and
 * logout. The avatar change is a chain of results. The bottom sheet starts a camera capture or the
 * album picker, and onActivityResult crops the first chosen path. The crop returns with code 5,
 * and uploadHeadImage sends the compressed file using the token that loadUploadToken fetched and
 * showResult saved. showNotice then stores the new URL, reloads the avatar and posts a UserEvent.
 */
package com.melvetix.xingcustomer.ui.authorize;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belvalin.android.library.basic.component.BasicDialog;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.PermissionUtils;
import com.belvalin.android.library.basic.convert.PrefUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.manager.impl.GlideImageLoader;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.App;
import com.melvetix.common.BaseActivity;
import com.melvetix.common.ProtocolHintActivity;
import com.melvetix.common.api2.MiscApi;
import com.melvetix.common.api2.UserApi;
import com.melvetix.common.binding.AbstractPhotoPickerBinding;
import com.melvetix.common.entity.body.UserBody;
import com.melvetix.common.entity.event.UserEvent;
import com.melvetix.common.entity.original.LoginInfoResults;
import com.melvetix.common.entity.original.QiNiuKeyEntity;
import com.melvetix.common.view2.FailureView;
import com.melvetix.common.view2.NoticeView;
import com.melvetix.common.view2.OperationResultView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.AboutBaseBinding;
import com.melvetix.xingcustomer.manager.UserSessionManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.utils.ImageCaptureManager;

public class SettingActivity extends BaseActivity
        implements FailureView, OperationResultView, NoticeView {

    AboutBaseBinding binding;

    /**
     * Last login data seen by refreshHeadImage; kept as it was when the session returns null.
     */
    private LoginInfoResults loginInfo;

    /**
     * Created in onCreate and recreated for a camera result if missing; it tracks the path of the
     * photo being captured.
     */
    private ImageCaptureManager photoPicker;

    /**
     * Output file of the current crop, set in cropImage, saved across recreation, and read by
     * uploadHeadImage after the crop returns.
     */
    private Uri cropUri;

    /**
     * URL of the latest uploaded avatar, set in the upload callback and written to the session in
     * showNotice.
     */
    private String headImgUrl;

    /**
     * Reads an asset as UTF-8 line by line, adding a newline after each, so lines 'a' and 'b'
     * become 'a\nb\n'. On IOException the trace is printed and whatever was read so far is
     * returned.
     */
    private static String readAssetText(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            InputStreamReader in = new InputStreamReader(context.getAssets()
                    .open(fileName), "UTF-8");
            BufferedReader bufReader = new BufferedReader(in);
            String line = null;
            while ((line = bufReader.readLine()) != null) {
                builder.append(line + "\n");
            }
            in.close();
            bufReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public void updateUserInfo(UserBody body) {
        MiscApi.getInstance().updateUserInfo(this, body);
    }

    public void uploadHeadImage(Intent data) {
        // With null data nothing is uploaded and no loading dialog appears.
        if (data != null) {
            File file = null;
            try {
                // cropUri is a file Uri, so its string parses as a java.net.URI that File accepts.
                file = new File(new URI(cropUri.toString()));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            // The dialog stays up until the upload callback dismisses it, on success or failure
            // alike.
            BasicDialog dialog = ViewUtils.showLoadingDialog(SettingActivity.this);
            // Uploads the compressed crop using the token saved by showResult, so loadUploadToken
            // must have succeeded first.
            App.uploadManager.put(SystemManager.getInstance().compressImage(SettingActivity.this, file),
                    null, PrefUtils.getQiniuToken(SettingActivity.this),
                    (key, info, response) -> {
                        // The response is parsed as JSON into QiNiuKeyEntity, and its key is
                        // appended to a fixed URL prefix to form the avatar address.
                        if (info.isOK()) {
                            String url = String.valueOf(response);
                            QiNiuKeyEntity entity = new Gson().fromJson(url, QiNiuKeyEntity.class);
                            headImgUrl = "http://cdn.example/" + entity.key;

                            UserBody body = new UserBody();
                            body.headImg = headImgUrl;
                            // Only headImg is set, so the update carries just the new avatar.
                            updateUserInfo(body);

                        } else {
                            SystemManager.getInstance().showToast(SettingActivity.this, "图片上传失败,请重新上传");
                        }
                        dialog.dismissAllowingStateLoss();
                    }, null);
        }
    }

    @Override
    public void showNotice(String message) {
        // Uses headImgUrl from the latest successful upload, so this depends on that callback
        // having run.
        UserSessionManager.getInstance().updateHeadUrl(headImgUrl);
        refreshHeadImage();
        EventBusManager.getInstance().post(new UserEvent());
    }

    @Override
    public void showFailure(String message) {
        // A failure callback ends the session through UserSessionManager and closes the screen.
        UserSessionManager.getInstance().logout(this);
        finish();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public int getPageMode() {
        return 2;
    }

    /**
     * Requests the app upload token. The token arrives in showResult and is stored for
     * uploadHeadImage.
     */
    public void loadUploadToken() {
        MiscApi.getInstance().loadQiniuToken(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (resultCode == RESULT_OK) {
            List<String> photos = new ArrayList<>();
            switch (requestCode) {
                // Album picks arrive as a list of paths; only the first is cropped below.
                case PhotoPicker.REQUEST_CODE:
                    if (data != null) {
                        photos.addAll(data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS));
                    }
                    break;

                // Code 1 is the camera capture started from the sheet or after a permission grant;
                // the picker is rebuilt if missing, the photo is added to the gallery, and its
                // path is used.
                case 1:
                    if (photoPicker == null) {
                        photoPicker = new ImageCaptureManager(getActivity());
                    }
                    photoPicker.galleryAddPic();
                    photos.add(photoPicker.getCurrentPhotoPath());
                    break;

                // Code 5 is the crop started in cropImage; returning here keeps it from being
                // cropped again.
                case 5:
                    uploadHeadImage(data);
                    return;

                default:
                    return;
            }
            // Both photo cases reach this point with the path they obtained.
            cropImage(photos.get(0));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusManager.getInstance().register(this);
        setToolBarTitle("设置");
        binding = (AboutBaseBinding) getBindView();
        ViewUtils.setTextWithCursor(binding.appNameText,
                SystemManager.getInstance().getAppName(this) + "  APP");
        ViewUtils.setTextWithCursor(binding.versionText,
                "V" + SystemManager.getInstance().getVersionName(this));
        refreshHeadImage();
        ViewUtils.setOnClick(binding.logoutButton, v -> requestLogout());
        // Created before the sheet listener is set, so a capture started from the sheet finds it.
        photoPicker = new ImageCaptureManager(this);
        // Fetched at start-up so the token is in preferences before a photo can be chosen, cropped
        // and uploaded.
        loadUploadToken();
        ViewUtils.setOnClick(binding.headImgLayout, v -> showPhotoPickerDialog());
        binding.userAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.userAgreement.getPaint().setAntiAlias(true);//抗锯齿
        binding.privacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.privacyPolicy.getPaint().setAntiAlias(true);//抗锯齿
        ViewUtils.setOnClick(binding.userAgreement, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            // The asset is read on every tap and passed whole as the page content.
            bundle.putString("content", readAssetText(SettingActivity.this, "user_agreement"));
            NavigationUtils.startActivity(SettingActivity.this, ProtocolHintActivity.class, bundle);
        });
        ViewUtils.setOnClick(binding.privacyPolicy, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            bundle.putString("content", readAssetText(SettingActivity.this, "privacy_policy"));
            NavigationUtils.startActivity(SettingActivity.this, ProtocolHintActivity.class, bundle);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted camera permission starts the same capture as the sheet's photograph option,
        // with request code 1.
        PermissionUtils.onRequestResult(this, requestCode, permissions, grantResults,
                (context, perms) -> {
                    try {
                        startActivityForResult(photoPicker.dispatchTakePictureIntent(), 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Picker state and the crop's file are restored and saved around the superclass calls, so
        // the camera and crop results can be found after the activity is recreated.
        photoPicker.onRestoreInstanceState(savedInstanceState);
        cropUri = savedInstanceState.getParcelable("cropUri");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        photoPicker.onSaveInstanceState(outState);
        outState.putParcelable("cropUri", cropUri);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showResult(String token) {
        // Stored in preferences rather than a field; uploadHeadImage reads it back from there.
        PrefUtils.setQiniuToken(this, token);
    }

    public void requestLogout() {
        UserApi.getInstance().logout(this);
    }

    public void refreshHeadImage() {
        if (UserSessionManager.getInstance().getLoginInfo() != null) {
            loginInfo = UserSessionManager.getInstance().getLoginInfo();
        }
        // A null or empty head URL shows the default avatar; otherwise Glide loads the URL, with
        // ic_avatar passed as well.
        if (loginInfo.realmGet$headUrl() == null || TextUtils.isEmpty(loginInfo.realmGet$headUrl())) {
            ViewUtils.setBackgroundRes(binding.headImage, R.drawable.ic_avatar);
        } else {
            GlideImageLoader.getInstance()
                    .loadForActivity(getActivity(),
                            loginInfo.realmGet$headUrl(), binding.headImage, 1, R.drawable.ic_avatar, 0);
        }
    }

    public void showPhotoPickerDialog() {
        ViewUtils.showBottomSheet(this, R.layout.dialog_pop_picture, (sheet, view) -> {
            // Each of the three options, photograph, album and cancel, dismisses the sheet before
            // acting.
            AbstractPhotoPickerBinding photoPickerBinding = DataBindingUtil.bind(view);
            ViewUtils.setOnClick(photoPickerBinding.tvPhotograph, v -> {
                sheet.dismiss();
                // The capture starts once the camera permission is granted; a grant given through
                // the system dialog arrives in onRequestPermissionsResult.
                PermissionUtils.requestCamera(SettingActivity.this, (context, perms) -> {
                    try {
                        startActivityForResult(photoPicker.dispatchTakePictureIntent(), 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
            });
            ViewUtils.setOnClick(photoPickerBinding.tvAlbum, v -> {
                sheet.dismiss();
                NavigationUtils.openPhotoPicker(SettingActivity.this, 1);
            });
            ViewUtils.setOnClick(photoPickerBinding.tvCancel, v -> sheet.dismiss());
        });
    }

    public void cropImage(String path) {
        File file = new File(path);
        // Shares the file through the app's FileProvider authority, package name plus '.provider',
        // with read and write grants so the external cropper can open it.
        Uri uri = FileProvider.getUriForFile(this, getApplicationInfo().packageName + ".provider", file);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        // A new cache file named by the current millisecond count plus '.png' receives the crop,
        // and cropUri records where it landed.
        cropUri = Uri.fromFile(SystemManager.getInstance()
                .getCacheFile(this,
                        Calendar.getInstance().getTimeInMillis() + ".png"));
        // With return-data false and EXTRA_OUTPUT set, the cropper writes to the file instead of
        // returning a bitmap in the Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        // Request code 5 routes the result to uploadHeadImage in onActivityResult.
        startActivityForResult(intent, 5);

    }
}
