/*
 * Launch screen that waits one second, asks for external-storage write permission, and then either
 * shows the user-agreement dialog or moves on. The dialog depends on the pact flag in PrefUtils,
 * and only the dialog's agree button sets that flag. Once it is set, later launches go straight to
 * goToNext, which opens MainActivity when stored cookies exist and LoginActivity otherwise.
 * Denying the permission or refusing the agreement closes the activity. readAssetText supplies the
 * document text opened from the dialog's two links.
 */
package com.melvetix.xingcustomer.ui.authorize;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import com.belvalin.android.library.basic.config.DialogConfig;
import com.belvalin.android.library.basic.convert.ColorUtils;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.PermissionUtils;
import com.belvalin.android.library.basic.convert.PrefUtils;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.convert.SpanUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.ProtocolHintActivity;
import com.melvetix.common.BaseActivity;
import com.melvetix.common.binding.AbstractConfirmDialogBinding;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.ui.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class SplashActivity extends BaseActivity {
    @Override
    public int getContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public int getTransitionMode() {
        return 0;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutFullscreen(true);
        SystemManager.getInstance().setDebugMode(true);
        // Request code 123 must match the check in onRequestPermissionsResult. The lambda and that
        // method run the same agreement-or-next branch, so either path leads to the same outcome.
        new Handler().postDelayed(() -> PermissionUtils.requestPermissions(
                this, 123, (activity, permissions) -> {
                    if (PrefUtils.isPactOpened(this))
                        goToNext();
                    else
                        showAgreementDialog();
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE), 1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored. Only the first grant result is read because
        // a single permission is requested. An empty result array, as when the request is
        // interrupted, counts as a denial and finishes the activity.
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (PrefUtils.isPactOpened(this))
                    goToNext();
                else
                    showAgreementDialog();
            } else finish();
        }
    }

    /**
     * A non-null cookie store is the only test for being logged in. Finishing afterwards removes
     * the splash from the back stack, so Back never returns here.
     */
    private void goToNext() {
        NavigationUtils.startActivity(this, PrefUtils.getCookies(this) != null ?
                MainActivity.class : LoginActivity.class);
        finish();
    }

    public void showAgreementDialog() {
        DialogConfig config = new DialogConfig();
        config.gravity = Gravity.CENTER;
        // The dialog is 90% of the screen width, so 1080 px gives 972 px. It is not cancelable, so
        // only one of its two buttons can close it.
        config.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        config.layout = R.layout.dialog_title_confirm;
        config.cancelable = false;
        ViewUtils.showDialog(this, (dialog, dialogView) -> {
            AbstractConfirmDialogBinding dataBinding = DataBindingUtil.bind(dialogView);
            ViewUtils.setTextWithCursor(dataBinding.tvTitle, "云帆客户端用户协议和隐私政策");
            dataBinding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            dataBinding.tvTitle.invalidate();
            TextView tvContent = dataBinding.tvContent;
            // Each highlighted phrase of protocol_hint gets the emphasis colour and a click
            // action. That action opens ProtocolHintActivity with a title and the text of the
            // matching asset file.
            SpanUtils.SpanBuilder builder = SpanUtils.create(getString(R.string.protocol_hint));
            builder.setHighlight("《云帆客户端用户协议》");
            builder.setColor(ColorUtils.getEmphasizeTextColor());
            builder.setClickAction(dataBinding.tvContent, v -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("content", readAssetText(this, "user_agreement"));
                NavigationUtils.startActivity(this, ProtocolHintActivity.class, bundle);
            });
            builder.setHighlight("《云帆隐私政策》");
            builder.setColor(ColorUtils.getEmphasizeTextColor());
            builder.setClickAction(dataBinding.tvContent, v -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("content", readAssetText(this, "privacy_policy"));
                NavigationUtils.startActivity(this, ProtocolHintActivity.class, bundle);
            });
            ViewUtils.setTextWithCursor(tvContent, builder.build());
            dataBinding.btnCancel.setTypeface(Typeface.DEFAULT_BOLD);
            dataBinding.btnCancel.invalidate();
            dataBinding.btnSure.setTypeface(Typeface.DEFAULT_BOLD);
            dataBinding.btnSure.invalidate();
            ViewUtils.setTextWithCursor(dataBinding.btnCancel, "不同意");
            ViewUtils.setTextWithCursor(dataBinding.btnSure, "同意");
            // The pact flag is stored before navigating, so every later launch skips this dialog.
            ViewUtils.setOnClick(dataBinding.btnSure, v -> {
                PrefUtils.setPactOpened(this, true);
                goToNext();
                dialog.dismiss();
            });
            // Refusing stores nothing, so the dialog appears again on the next launch.
            ViewUtils.setOnClick(dataBinding.btnCancel, v -> {
                finish();
                dialog.dismiss();
            });
        }, config);
    }

    /**
     * Reads the named asset as UTF-8, line by line, appending "\n" after every line, so lines "a"
     * and "b" give "a\nb\n". On IOException the stack trace is printed and the text read so far is
     * returned; this is an empty string if opening failed.
     */
    private static String readAssetText(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getAssets().open(fileName), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            while ((line = bufReader.readLine()) != null) builder.append(line + "\n");
            inputReader.close();
            bufReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
