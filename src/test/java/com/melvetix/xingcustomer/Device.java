package com.melvetix.xingcustomer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melvetix.xingcustomer.ui.authorize.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the phone in tests and the start command: keeps the activity stack that
 * Robolectric leaves to the caller, and taps, types and answers permission prompts.
 */
public class Device {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shots;

    public Activity launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        stack.add(Robolectric.buildActivity(SplashActivity.class, intent).setup());
        settle(1500);
        return top();
    }

    /** Closes every screen and starts the app again; files and preferences stay. */
    public Activity restart() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1);
            if (!controller.get().isFinishing()) controller.get().finish();
            controller.pause().stop().destroy();
        }
        return launch();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets time pass, starts the activities that were started and drops the finished ones. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pump();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        pump();
    }

    @SuppressWarnings("unchecked")
    private void pump() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) continue;
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).pause().stop();
                stack.add(Robolectric.buildActivity(cls, next).setup());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        boolean removed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                stack.remove(i).pause().stop().destroy();
                removed = true;
            }
        }
        if (removed && !stack.isEmpty()) stack.get(stack.size() - 1).start().resume();
    }

    public void answerPermission(boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request == null) throw new IllegalStateException("no permission prompt");
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++)
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle(300);
    }

    /** Taps the shown view whose text or id name is the given word. */
    public void tap(String what) {
        View view = find(what);
        if (view == null) throw new IllegalArgumentException("nothing shows " + what);
        view.performClick();
        settle(500);
    }

    public void type(String id, String text) {
        View view = find(id);
        if (view instanceof TextInputLayout) view = ((TextInputLayout) view).getEditText();
        if (!(view instanceof EditText)) throw new IllegalArgumentException("no field " + id);
        ((EditText) view).setText(text);
        settle(100);
    }

    public void back() {
        if (dialog() != null) dialog().dismiss();
        else top().onBackPressed();
        settle(300);
    }

    public View find(String what) {
        View found = null;
        if (dialog() != null) found = find(dialog().getWindow().getDecorView(), what);
        return found != null || top() == null ? found : find(top().getWindow().getDecorView(), what);
    }

    private View find(View view, String what) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && view.isClickable() && what.contentEquals(((TextView) view).getText()))
            return view;
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (what.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
                    return new View(view.getContext()) {
                        @Override
                        public boolean performClick() {
                            span.onClick(view);
                            return true;
                        }
                    };
                }
            }
        }
        if (view.getId() > 0 && what.equals(idName(view))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = find(group.getChildAt(i), what);
                if (child != null) return child;
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The visible text of the screen and of a dialog on top, one line each. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("== ").append(top == null ? "(app closed)" : top.getClass().getSimpleName()).append('\n');
        if (top != null) texts(top.getWindow().getDecorView(), out, "  ");
        if (dialog() != null) {
            out.append("-- dialog\n");
            texts(dialog().getWindow().getDecorView(), out, "  ");
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() instanceof TextView)
            out.append("-- toast: ").append(((TextView) toast.getView()).getText()).append('\n');
        return out.toString();
    }

    private static void texts(View view, StringBuilder out, String indent) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null)
                text = "[" + ((EditText) view).getHint() + "]";
            if (text != null && text.length() > 0) out.append(indent).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out, indent);
        }
    }

    /** Saves the screen, with a dialog on top, as target/screens/NN.png and returns the file. */
    public File screenshot() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        if (top() != null) draw(top().getWindow().getDecorView(), canvas);
        if (dialog() != null) {
            canvas.drawColor(0x99000000);
            View decor = dialog().getWindow().getDecorView();
            canvas.save();
            decor.measure(View.MeasureSpec.makeMeasureSpec(440, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(760, View.MeasureSpec.AT_MOST));
            canvas.translate((480 - decor.getMeasuredWidth()) / 2f, (800 - decor.getMeasuredHeight()) / 2f);
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
            decor.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d.png", ++shots));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void draw(View decor, Canvas canvas) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        decor.draw(canvas);
    }
}
