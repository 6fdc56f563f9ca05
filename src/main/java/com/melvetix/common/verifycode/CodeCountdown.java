/*
 * Drives a verification-code button through a 60-second lockout. start disables the button and
 * runs a countdown that rewrites its label each second, and the finish callback re-enables it and
 * restores the label. One timer is created lazily and reused; release cancels it and drops the
 * button reference.
 */
package com.melvetix.common.verifycode;

import android.os.CountDownTimer;
import android.widget.Button;

import com.belvalin.android.library.basic.convert.ViewUtils;

public class CodeCountdown {

    private Button button;
    public CountDownTimer timer;
    private boolean counting;

    public CodeCountdown(Button button) {
        this.button = button;
    }

    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        this.button = null;
    }

    public void start() {
        if (timer == null) {
            // 60 second countdown, ticking once per second
            timer = new CountDownTimer(60000, 1000) {

                @Override
                public void onFinish() {
                    ViewUtils.setEnabledState(button, true);
                    ViewUtils.setTextWithCursor(button, "获取验证码");
                    counting = false;
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 59999 ms left shows 59.
                    ViewUtils.setTextWithCursor(button, "重新发送（" + millisUntilFinished / 1000 + "）");
                }
            };
        }
        ViewUtils.setEnabledState(button, false);
        timer.start();
    }
}
