/*
 * Drives the app under Robolectric as a user would. launch builds the splash screen, and every
 * action (tap, type, back, pull, swipe, push) ends in settle. settle advances the main looper and
 * calls pump, which runs queued downloads and crop requests, pushes newly started screens onto the
 * stack, and pops finished ones, handing their results down. Lookups go front to back: the top
 * screen's dialog, then its popup, then an open drop-down menu, then the screen itself, matching
 * visible text, id names, content descriptions and WebView links. screen() renders the same layers
 * as indented lines of text for tests to match.
 */
package com.melvetix.xingcustomer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.design.widget.TextInputLayout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.melvetix.common.api2.AuthApi;
import com.melvetix.common.api2.MaterialApi;
import com.melvetix.common.api2.MiscApi;
import com.melvetix.common.api2.OrderApi;
import com.melvetix.common.api2.PaymentApi;
import com.melvetix.common.api2.UserApi;
import com.melvetix.xingcustomer.ui.authorize.SplashActivity;

import cn.jpush.android.api.JPushInterface;
import filter.DropDownMenu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the phone in tests and the start command: keeps the activity stack that
 * Robolectric leaves to the caller, and taps, types and answers permission prompts.
 */
public class Device {
    /**
     * Controllers in start order; the last is the top screen, and pump removes finished ones.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Counts screenshots so each gets the next number: the first is 01.png.
     */
    private int shots;

    /**
     * Builds SplashActivity as a new first screen and settles 1500 ms, so whatever screen the
     * splash starts is already pushed when top() is returned.
     */
    public Activity launch() {
        // The request singletons made in an earlier test keep that test's app, whose stored
        // session cookie this app would not see: all are made again for this app.
        try {
            // Each listed class must declare a static field named instance; a missing one fails
            // the launch with IllegalStateException.
            for (Class<?> api : new Class<?>[]{AuthApi.class, MaterialApi.class, MiscApi.class, OrderApi.class, PaymentApi.class, UserApi.class}) {
                Field instance = api.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        stack.add(Robolectric.buildActivity(SplashActivity.class, intent).setup());
        settle(1500);
        return top();
    }

    /** Starts the app, grants its storage prompt and agrees to the agreement: the login screen. */
    public static Device atLogin() {
        Device device = new Device();
        device.launch();
        // answerPermission throws when no prompt is pending, so launch must leave one on the top
        // screen.
        device.answerPermission(true);
        device.tap("同意");
        return device;
    }

    /** Starts the app and logs the seeded user in with its password, 123456. */
    public static Device loggedIn(String user) {
        Device device = atLogin();
        device.logIn(user, "123456");
        return device;
    }

    /** Logs the user in on the login screen and lets Main load. */
    public void logIn(String user, String password) {
        type("username", user);
        type("password", password);
        tap("登录");
        // 2000 ms lets the login request answer and the next screen open.
        settle(2000);
    }

    /** Closes every screen and starts the app again; files and preferences stay. */
    public Activity restart() {
        // Screens are popped top first: each is finished if it isn't already, then paused, stopped
        // and destroyed, so the stack is empty before launch.
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1);
            if (!controller.get().isFinishing()) controller.get().finish();
            controller.pause().stop().destroy();
        }
        return launch();
    }

    /** The system makes the top screen again, as when it needed the memory while another app ran. */
    public void recreate() {
        // The controller keeps its slot, so top() returns the new instance afterwards.
        stack.get(stack.size() - 1).recreate();
    }

    public Activity top() {
        // Null once every screen has finished.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets time pass, starts the activities that were started and drops the finished ones. */
    public void settle(long millis) {
        // Runs at least one pass. Each pass advances the main looper's clock by 100 ms, runs pump,
        // and sleeps 20 ms of real time so background threads can post their replies. settle(500)
        // thus makes at most about 25 passes and can move the clock up to 2.5 s.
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
        // A last idle runs what is due now without moving the clock, and pump picks up anything
        // that started or finished.
        shadowOf(Looper.getMainLooper()).idle();
        pump();
    }

    @SuppressWarnings("unchecked")
    private void pump() {
        // Downloads run first, so screens their completion broadcasts start or finish are handled
        // below in the same pump.
        downloads();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // An intent with no component is implicit; only crop requests are served, and other
            // implicit intents are dropped.
            if (next.getComponent() == null) {
                crop(next);
                continue;
            }
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                // The screen underneath is paused and stopped unless it is finishing, since the
                // removal loop destroys finishing screens anyway.
                if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).pause().stop();
                stack.add(Robolectric.buildActivity(cls, next).setup().windowFocusChanged(true)); // the new screen has the window focus
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        boolean removed = false;
        // Walking from the top down keeps the indexes below i valid after a removal; each finished
        // screen hands its result to whichever screen lies directly under it at that moment.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                if (i > 0) giveResult(stack.get(i).get(), stack.get(i - 1).get());
                stack.remove(i).pause().stop().destroy();
                removed = true;
            }
        }
        // The new top is restarted, resumed and refocused only when something was removed.
        if (removed && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume().windowFocusChanged(true);
    }

    /** A finished screen that set a result hands it to the screen under it (startActivityForResult). */
    private static void giveResult(Activity finished, Activity caller) {
        ShadowActivity shadow = shadowOf(finished);
        // A result is passed only when the finished screen set a code other than cancel or some
        // data; a plain finish gives the caller nothing.
        if (shadow.getResultCode() != Activity.RESULT_CANCELED || shadow.getResultIntent() != null)
            shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** The phone's crop app: a crop request gets the whole picture, written to the file it names. */
    private void crop(Intent request) {
        // Any other implicit action is ignored. The picture at the request's data URI is copied
        // whole to the EXTRA_OUTPUT path, replacing any file there, and RESULT_OK with that URI
        // goes to the top screen.
        if (!"com.android.camera.action.CROP".equals(request.getAction())) return;
        Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(request.getData())) {
            Files.copy(in, new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(out));
    }

    public void answerPermission(boolean grant) {
        // Answers the top screen's latest prompt for all its permissions at once; only a grant is
        // recorded app-wide, while a denial just reports DENIED to the screen.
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
        // find searches every layer; if it fails, the row fallback searches only the frontmost
        // layer: the dialog, else the popup, else the menu, else the screen.
        View view = find(what);
        if (view == null && top() != null) view = row(dialog() != null ? dialog().getWindow().getDecorView()
                : popup() != null ? popup().getContentView() : menu() != null ? menu() : top().getWindow().getDecorView(), what);
        if (view == null) throw new IllegalArgumentException("nothing shows " + what);
        // A disabled view is found but not clicked; the 500 ms settle runs either way.
        if (view.isEnabled()) view.performClick(); // a disabled view ignores the finger
        settle(500);
    }

    public void type(String id, String text) {
        View view = find(id);
        // A TextInputLayout's id is accepted, and its inner EditText is typed into.
        if (view instanceof TextInputLayout) view = ((TextInputLayout) view).getEditText();
        if (!(view instanceof EditText)) throw new IllegalArgumentException("no field " + id);
        view.requestFocus(); // the finger on the field focuses it
        ((EditText) view).setText(text);
        settle(100);
    }

    public void back() {
        // Back closes a dialog, else a popup, before it reaches the screen, so one call dismisses
        // only the frontmost layer.
        if (dialog() != null) dialog().dismiss();
        else if (popup() != null) popup().dismiss();
        else {
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle(300);
    }

    public View find(String what) {
        View found = null;
        // Front layers are searched first. The screen is searched when none of them matches, even
        // with a dialog or popup open, so views under them stay reachable.
        if (dialog() != null) found = find(dialog().getWindow().getDecorView(), what);
        if (found == null && popup() != null) found = find(popup().getContentView(), what);
        if (found == null && menu() != null) found = find(menu(), what);
        if (found == null && menu() != null) found = row(menu(), what); // a menu's entries are list items
        return found != null || top() == null ? found : find(top().getWindow().getDecorView(), what);
    }

    private View find(View view, String what) {
        // Order inside one view: clickable TextView text, a clickable span's text, a WebView link,
        // the id name, then a clickable content description; children are searched depth-first and
        // the first match wins.
        if (!shown(view)) return null;
        if (view instanceof TextView && view.isClickable() && what.contentEquals(((TextView) view).getText()))
            return view;
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (what.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
                    // A span has no view of its own, so a detached view takes its place, and
                    // clicking it runs the span's handler on the holding TextView.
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
        View link = view instanceof WebView ? link((WebView) view, what) : null;
        if (link != null) return link;
        // Ids of 0 or below, NO_ID included, are never compared.
        if (view.getId() > 0 && what.equals(idName(view))) return view;
        if (view.isClickable() && what.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())) return view;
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

    /** Shown, and not a page of a pager other than its current one. */
    private static boolean shown(View view) {
        // Views that are hidden, outside a ViewPager or not yet laid out fall back to isShown.
        if (!view.isShown() || !(view.getParent() instanceof ViewPager) || view.getWidth() == 0) return view.isShown();
        ViewPager pager = (ViewPager) view.getParent();
        // A page's index is its offset divided by page width plus margin: left 960, padding 0,
        // width 480 and margin 0 give 2, so that page counts only while the current item is 2.
        return Math.round((float) (view.getLeft() - pager.getPaddingLeft()) / (view.getWidth() + pager.getPageMargin())) == pager.getCurrentItem();
    }

    /** The popup window (e.g. a drawer) shown over the top screen, or null. */
    public PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Only the latest popup is checked, and it counts only while it is showing and its content
        // belongs to the top screen.
        return popup != null && popup.isShowing() && popup.getContentView().getContext() == top() ? popup : null;
    }

    /** The open drop-down menu (filter.DropDownMenu's container) of the top screen, which lies in front of it, or null. */
    public View menu() {
        return top() == null ? null : menu(top().getWindow().getDecorView());
    }

    private static View menu(View view) {
        if (!shown(view)) return null;
        // The open menu is the DropDownMenu's second child, reported only while that child is
        // shown.
        if (view instanceof DropDownMenu && shown(((DropDownMenu) view).getChildAt(1))) return ((DropDownMenu) view).getChildAt(1);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = menu(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A shown text that is not clickable stands for the clickable row or list item holding it. */
    private View row(View view, String what) {
        if (!shown(view)) return null;
        if (view instanceof TextView && what.contentEquals(((TextView) view).getText())) {
            // Climbs from the matching text. The first AdapterView ancestor turns the tap into an
            // item click on the row holding it; otherwise the first clickable ancestor is
            // returned. With neither, the search goes on.
            for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
                View parent = (View) v.getParent();
                if (parent instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) parent;
                    // The position is the adapter's; the child handed over is position minus the
                    // first visible one, so position 7 with 5 first visible gives child 2.
                    int position = list.getPositionForView(v);
                    return new View(view.getContext()) {
                        @Override
                        public boolean performClick() {
                            return list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
                        }
                    };
                }
                if (parent.isClickable()) return parent;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), what);
            if (found != null) return found;
        }
        return null;
    }

    /** Flings the shown list with the given id name, or the first shown list inside that view, to its end. */
    public void scroll(String id) {
        View view = list(find(id));
        // A RecyclerView is asked for 100000 px and stops at its end; an AdapterView has its last
        // item selected instead.
        if (view instanceof RecyclerView) view.scrollBy(0, 100000);
        else if (view instanceof AdapterView) ((AdapterView<?>) view).setSelection(((AdapterView<?>) view).getCount() - 1);
        else throw new IllegalArgumentException("no list " + id);
        settle(1000);
    }

    private static View list(View view) {
        // Returns the view itself when it is a list, else the first shown list found depth-first;
        // a null from find passes through and ends in the "no list" error.
        if (view == null || view instanceof RecyclerView || view instanceof AdapterView) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i)) ? list(((ViewGroup) view).getChildAt(i)) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** Pulls the shown view with the given id name (a pull-to-refresh layout) down with a finger. */
    public void pull(String id) {
        View view = find(id);
        if (view == null) throw new IllegalArgumentException("nothing shows " + id);
        // The finger goes down 10 px from the top at mid width, moves through y 40, 140 … 640 with
        // timestamps t + y, and lifts at 640 after 700 ms, all in the view's own coordinates.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 640; y += 100) view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 640, 0));
        // Robolectric steps view animations without drawing, so View.onAnimationEnd, which the
        // refresh spinner waits for, is called here once its animation has run.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getAnimation() == null) continue;
            // The settle lets the animation run before its end is signalled.
            settle(500);
            try {
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(child);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // Gives the refresh time to load and finish.
        settle(1500);
    }

    /**
     * The phone's download service: fetches each DownloadManager request not yet run into its
     * destination, marks it done or failed, and tells the receivers of the screens not destroyed
     * (the system drops a destroyed screen's receivers).
     */
    private void downloads() {
        ShadowDownloadManager manager = shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        // Request ids are taken as 0 to count − 1, and status 0 marks a request not yet run. It is
        // marked failed before the fetch, so a thrown error or a reply other than 200 leaves it
        // failed, and no later pump runs it again.
        for (long id = 0; id < manager.getRequestCount(); id++) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(id));
            if (request.getStatus() != 0) continue;
            request.setStatus(DownloadManager.STATUS_FAILED);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
                // The fetch blocks the calling thread; only a 200 reply writes the destination
                // file.
                if (connection.getResponseCode() == 200) {
                    try (InputStream in = connection.getInputStream()) {
                        Files.copy(in, new File(request.getDestination().getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                }
            } catch (IOException e) {
                // the download failed
            }
            // The completion goes out whatever the outcome, handed straight to each matching
            // receiver's onReceive rather than broadcast.
            Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
            for (ShadowApplication.Wrapper r : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers())
                if (r.intentFilter.hasAction(done.getAction()) && !destroyedOwner(r.broadcastReceiver)) r.broadcastReceiver.onReceive(r.context, done);
        }
    }

    /** Whether the receiver is an inner object of a destroyed screen (Robolectric registers every one on the same context). */
    private static boolean destroyedOwner(Object receiver) {
        try {
            // Only the receiver class's own declared fields are checked, not inherited ones, such
            // as the reference an inner class keeps to its screen; the first field holding a
            // destroyed Activity decides.
            for (Field field : receiver.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (field.get(receiver) instanceof Activity && ((Activity) field.get(receiver)).isDestroyed()) return true;
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return false;
    }

    /** The page a WebView shows, fetched as its browser would (Robolectric's WebView loads nothing). */
    private static String page(WebView web) {
        // Fetches the last loaded URL again on every call. \A reads the whole stream as one token,
        // and any failure, an empty page included, gives an empty string that has no links and no
        // text.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    /** The link with the given text on the WebView's page, as a view whose tap follows it. */
    private static View link(WebView web, String what) {
        // Matches only the exact form <a href="…">text</a>, with no other attributes or inner
        // tags; the first such link wins.
        Matcher m = Pattern.compile("<a href=\"([^\"]*)\">" + Pattern.quote(what) + "</a>").matcher(page(web));
        if (!m.find()) return null;
        return new View(web.getContext()) {
            @Override
            public boolean performClick() {
                try {
                    // As the WebView goes to a link: its client may take the URL over; a redirect is offered to it again.
                    String url = new URL(new URL(shadowOf(web).getLastLoadedUrl()), m.group(1).replace("&amp;", "&")).toString();
                    WebViewClient client = shadowOf(web).getWebViewClient();
                    // Each URL is first offered to the client. If the client declines, a GET with
                    // redirects off decides: a Location from a 3xx becomes the next URL to offer,
                    // and any other reply has the URL loaded into the WebView.
                    while (client == null || !client.shouldOverrideUrlLoading(web, url)) {
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        connection.setInstanceFollowRedirects(false);
                        // Any 3xx status counts as a redirect: 302 / 100 is 3.
                        String next = connection.getResponseCode() / 100 == 3 ? connection.getHeaderField("Location") : null;
                        connection.disconnect();
                        if (next == null) {
                            web.loadUrl(url);
                            break;
                        }
                        url = next;
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        };
    }

    /** Swipes the shown row holding the given text from right to left with a finger. */
    public void swipe(String what) {
        View view = find(what);
        // Unlike tap, the row fallback searches only the screen.
        if (view == null && top() != null) view = row(top().getWindow().getDecorView(), what);
        if (view == null) throw new IllegalArgumentException("nothing shows " + what);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // Coordinates are window positions sent to the screen: a row at x 0 with width 480 is
        // swiped from 470 to 10 in ten moves of 46 px, 20 ms apart.
        float left = at[0] + 10, right = at[0] + view.getWidth() - 10, y = at[1] + view.getHeight() / 2f;
        top().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, y, 0));
        for (int i = 1; i <= 10; i++) top().dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, right - (right - left) * i / 10, y, 0));
        top().dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, left, y, 0));
        settle(500);
    }

    /** Delivers a push broadcast as JPush does, unless push is stopped: the action, with the message's JSON extras. */
    public void push(String action, String extras) {
        Context app = RuntimeEnvironment.getApplication();
        // When push is stopped, nothing is sent and no settle runs.
        if (JPushInterface.isPushStopped(app)) return;
        // The category is the app's package name and the extras go under the JPush EXTRA key, so
        // receivers filtering on both get them; the settle lets the broadcast arrive.
        app.sendBroadcast(new Intent(action).addCategory(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", extras));
        settle(500);
    }

    /** The dialog shown last by the top screen and still showing, or null: a dialog of a screen underneath is hidden. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first. A dialog's context may wrap its screen, so wrappers are peeled down to the
        // Activity before comparing with top().
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (shown.get(i).isShowing() && owner == top()) return shown.get(i);
        }
        return null;
    }

    /** The visible text of the screen and of a dialog on top, one line each. */
    public String screen() {
        // A "== ScreenName" header comes first, then each text on its own line indented two
        // spaces, then the "-- dialog", "-- popup" and "-- toast: " sections; tests match adjacent
        // texts as one line, a newline and two spaces, then the next line.
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("== ").append(top == null ? "(app closed)" : top.getClass().getSimpleName()).append('\n');
        if (top != null) texts(top.getWindow().getDecorView(), out, "  ");
        if (dialog() != null) {
            out.append("-- dialog\n");
            texts(dialog().getWindow().getDecorView(), out, "  ");
        }
        if (popup() != null) {
            out.append("-- popup\n");
            texts(popup().getContentView(), out, "  ");
        }
        // The latest toast is reported however long ago it was shown, until another replaces it.
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() instanceof TextView)
            out.append("-- toast: ").append(((TextView) toast.getView()).getText()).append('\n');
        else if (toast != null && toast.getView() == null) // a text toast (Toast.makeText) has no view
            out.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        return out.toString();
    }

    private static void texts(View view, StringBuilder out, String indent) {
        if (!shown(view)) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty field shows its hint in square brackets.
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null)
                text = "[" + ((EditText) view).getHint() + "]";
            if (text != null && text.length() > 0) out.append(indent).append(text).append('\n');
        }
        if (view instanceof WebView) {
            // The page has its title removed and is split on runs of tags, so each stretch of text
            // between tags becomes one trimmed line.
            for (String line : page((WebView) view).replaceAll("<title>.*</title>", "").split("(<[^>]*>)+"))
                if (!line.trim().isEmpty()) out.append(indent).append(line.trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out, indent);
        }
    }

    /** Saves the screen, with a dialog on top, as target/screens/NN.png and returns the file. */
    public File screenshot() throws IOException {
        // Draws onto a fixed 480 × 800 canvas. The screen fills it, a popup is measured to its own
        // width and 800 tall at the top left, and a dialog goes over a translucent black dim at
        // most 440 × 760 and centred, so a 400 × 300 dialog is shifted by (40, 250).
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        if (top() != null) draw(top().getWindow().getDecorView(), canvas);
        if (popup() != null) {
            View content = popup().getContentView();
            content.measure(View.MeasureSpec.makeMeasureSpec(popup().getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, content.getMeasuredWidth(), 800);
            content.draw(canvas);
        }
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
        // Numbers count per Device, so a new Device starts again at 01.png and overwrites earlier
        // shots.
        File file = new File(dir, String.format("%02d.png", ++shots));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void draw(View decor, Canvas canvas) {
        // Measures and lays out the screen at exactly 480 × 800 before drawing, so the shot always
        // fills the canvas.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        decor.draw(canvas);
    }
}
