/*
 * Static helpers for Android views: null-tolerant setters, layout inflation, centered dialogs,
 * bottom-sheet pickers, a dimming popup, and page states kept on a container. The page-state
 * methods read the container's Integer tag, remove the overlay child that the previous state
 * added, hide or show the other children, and then attach a new loading or error overlay tagged
 * with its R.id value so it can be found again. Dialog helpers fill a DialogConfig and hand an
 * init listener to showDialog. Picker helpers go through showBottomSheet, which inflates, runs the
 * init listener and then expands the sheet. Every click handler set here goes through setOnClick,
 * which wraps it in a DebouncedClickListener.
 */
package com.belvalin.android.library.basic.convert;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.belvalin.android.library.basic.AppRegistry;
import com.belvalin.android.library.basic.R;
import com.belvalin.android.library.basic.binding.DialogButtonsBinding;
import com.belvalin.android.library.basic.component.BasicDialog;
import com.belvalin.android.library.basic.config.DialogConfig;
import com.belvalin.android.library.basic.listener.ActionCallback;
import com.belvalin.android.library.basic.listener.DebouncedClickListener;
import com.belvalin.android.library.basic.listener.OnDialogInitListener;
import com.belvalin.android.library.basic.listener.OnBottomSheetInitListener;
import com.belvalin.android.library.basic.listener.ResultCallback;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.belvalin.android.library.basic.view.PageView;

import java.lang.reflect.Field;
import java.util.List;

public class ViewUtils {
    public static void setTextColor(@NonNull TextView tvText, int textColor) {
        if (isNotNull(tvText)) tvText.setTextColor(textColor);
    }

    /**
     * setVisibility is only called when the value actually changes, so repeating the current
     * visibility makes no call on the view.
     */
    public static void setVisibility(@NonNull View view, int visibility) {
        if (isNotNull(view) && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * false maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    public static void setVisible(View view, boolean visible) {
        setVisibility(view, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示一个底部弹窗
     *
     * @param activity              弹窗所处的Activity类，用于渲染布局
     * @param layout                弹窗布局文件的id
     * @param onInitViewListener 弹窗视图的初始化回调，用于初始化底部弹窗的视图
     * @return 返回弹出的dialog
     */
    public static BottomSheetDialog showBottomSheet(Activity activity, int layout, OnBottomSheetInitListener onInitViewListener) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // The layout is inflated with a null root, so the XML root's layout params are not
        // applied; setContentView then places it inside the sheet's own container.
        View view = ViewUtils.inflate(activity, layout, null);
        dialog.setContentView(view);
        // The listener runs after setContentView and before measuring, so views it finds are
        // already in place and any text it sets counts toward the measured peek height.
        if (onInitViewListener != null) onInitViewListener.onInitView(dialog, view);
        // view.getParent() is only the sheet container once setContentView has run; calling this
        // earlier would pass a null parent.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        // measure(0, 0) uses UNSPECIFIED specs (a MeasureSpec of 0), which yields the content's
        // natural height without a screen limit.
        view.measure(0, 0);
        behavior.setSkipCollapsed(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The peek height equals the full measured content height, so even the collapsed state
        // shows all of the content.
        behavior.setPeekHeight(view.getMeasuredHeight());
        dialog.show();
        return dialog;
    }


    /**
     * Builds a centered confirm dialog that cannot be cancelled, so only its two buttons close it.
     * Both listeners are invoked without a null check, so callers must pass non-null ones.
     */
    public static BasicDialog showConfirmDialog(final Activity activity, final String message, final OnClickListener cancelOnClickListener, final OnClickListener sureOnClickListener) {
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.gravity = Gravity.CENTER;
        // The cast truncates: a 1080px screen gives 864.0 → 864, and a 1081px screen gives 864.8 →
        // 864.
        dialogConfig.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialogConfig.layout = R.layout.dialog_confirm;
        dialogConfig.cancelable = false;
        return showDialog(activity, new OnDialogInitListener() {
            @Override
            public void onInitView(final BasicDialog dialog, View view) {
                // The view comes from R.layout.dialog_confirm, whose binding must be a
                // DialogButtonsBinding or this assignment fails.
                DialogButtonsBinding dialogButtonsBinding = DataBindingUtil.bind(view);
                setTextWithCursor(dialogButtonsBinding.tvTitle, message);
                setOnClick(dialogButtonsBinding.btnSure, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The caller's listener runs before dismiss, so it still sees the dialog
                        // showing.
                        sureOnClickListener.onClick(v);
                        dialog.dismiss();
                    }
                });
                setOnClick(dialogButtonsBinding.btnCancel, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelOnClickListener.onClick(v);
                        dialog.dismiss();
                    }
                });
            }
        }, dialogConfig);
    }

    /**
     * Same layout and settings as showConfirmDialog, but both button labels are supplied by the
     * caller, and a null label hides that button.
     */
    public static BasicDialog showOptionDialog(final Activity activity, final String title, final String cancelText, final String sureText, final OnClickListener cancelOnClickListener, final OnClickListener sureOnClickListener) {
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.gravity = Gravity.CENTER;
        dialogConfig.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialogConfig.layout = R.layout.dialog_confirm;
        dialogConfig.cancelable = false;
        return showDialog(activity, new OnDialogInitListener() {
            @Override
            public void onInitView(final BasicDialog dialog, View view) {
                DialogButtonsBinding dialogButtonsBinding = DataBindingUtil.bind(view);
                setTextWithCursor(dialogButtonsBinding.tvTitle, title);
                // Visibility depends on null only: an empty cancelText keeps the button visible
                // with blank text, while null hides it and the text is then set to "".
                setVisible(dialogButtonsBinding.btnCancel, cancelText != null);
                setTextWithCursor(dialogButtonsBinding.btnCancel, cancelText);
                setVisible(dialogButtonsBinding.btnSure, sureText != null);
                setTextWithCursor(dialogButtonsBinding.btnSure, sureText);
                setOnClick(dialogButtonsBinding.btnSure, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureOnClickListener.onClick(v);
                        dialog.dismiss();
                    }
                });
                setOnClick(dialogButtonsBinding.btnCancel, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelOnClickListener.onClick(v);
                        dialog.dismiss();
                    }
                });
            }
        }, dialogConfig);
    }

    // 容器的tag保存页面状态: 0 加载中, 1 空页面, 2 错误, 3 正常内容
    public static void resetStateView(@NonNull ViewGroup container) {
        if (isNotNull(container)) {
            if (container.getTag() != null) {
                // Each case looks up the overlay by the R.id value stored as its tag; when none is
                // found, findViewByTag returns null and removeChildView ignores it. Integer values
                // outside 0–3 match no case and remove nothing.
                switch ((Integer) container.getTag()) {
                    case 0:
                        removeChildView(container, findViewByTag(container, R.id.pageLoading));
                        break;
                    case 2:
                        removeChildView(container, findViewByTag(container, R.id.pageError));
                        break;
                    case 1:
                        removeChildView(container, findViewByTag(container, R.id.pageEmpty));
                        break;
                    case 3:
                        break;
                }
            }
            // State 3 is written even when the tag was null, so later state calls always find an
            // Integer.
            setTag(container, 3);
            setChildrenVisibility(container, View.VISIBLE);
        }
    }

    /**
     * pageView itself must be non-null because it is dereferenced before any check.
     */
    public static void resetStateView(@NonNull PageView pageView) {
        resetStateView(pageView.getContentView());
    }

    /**
     * The previous overlay is removed first, including an earlier error view, so repeated calls
     * replace the overlay instead of stacking them.
     */
    public static void showErrorState(ViewGroup container, OnClickListener onClickRetry, String errorMsg) {
        if (!isNotNull(container)) {
            return;
        }
        if (container.getTag() != null) {
            switch ((Integer) container.getTag()) {
                case 0:
                    removeChildView(container, findViewByTag(container, R.id.pageLoading));
                    break;
                case 2:
                    removeChildView(container, findViewByTag(container, R.id.pageError));
                    break;
                case 3:
                    break;
                case 1:
                    removeChildView(container, findViewByTag(container, R.id.pageEmpty));
                    break;
            }
        }
        setTag(container, 2);
        // Children are hidden before the error view is added, so the new overlay is not caught by
        // setChildrenVisibility and stays visible.
        setChildrenVisibility(container, View.GONE);
        addChildView(container, createErrorView(container, onClickRetry, errorMsg));
    }

    public static void showErrorState(PageView pageView, OnClickListener onClickRetry, String errorMsg) {
        showErrorState(pageView.getContentView(), onClickRetry, errorMsg);
    }

    /**
     * Same steps as showErrorState, with state 0 and a loading overlay; a previous loading view is
     * removed before the new one is added.
     */
    public static void showLoadingState(ViewGroup container, String loadingMsg) {
        if (!isNotNull(container)) {
            return;
        }
        if (container.getTag() != null) {
            switch ((Integer) container.getTag()) {
                case 0:
                    removeChildView(container, findViewByTag(container, R.id.pageLoading));
                    break;
                case 2:
                    removeChildView(container, findViewByTag(container, R.id.pageError));
                    break;
                case 3:
                    break;
                case 1:
                    removeChildView(container, findViewByTag(container, R.id.pageEmpty));
                    break;
            }
        }
        setTag(container, 0);
        setChildrenVisibility(container, View.GONE);
        addChildView(container, createLoadingView(container, loadingMsg));
    }

    public static void showLoadingState(PageView pageView) {
        // Passes "", which createLoadingView treats as empty, so the layout's default message text
        // stays.
        showLoadingState(pageView, "");
    }

    public static void showLoadingState(PageView pageView, String loadingMsg) {
        showLoadingState(pageView.getContentView(), loadingMsg);
    }

    /**
     * Shows page_loading as a full-screen dialog with solid and stroke set to 0. Unlike the
     * confirm dialogs, cancelable is true, and the message view is hidden.
     */
    public static BasicDialog showLoadingDialog(Activity activity) {
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.solid = 0;
        dialogConfig.stroke = 0;
        dialogConfig.layout = R.layout.page_loading;
        dialogConfig.width = ScreenUtils.getScreenWidth();
        dialogConfig.height = ScreenUtils.getScreenHeight();
        dialogConfig.cancelable = true;
        return showDialog(activity, new OnDialogInitListener() {
            @Override
            public void onInitView(BasicDialog dialog, View view) {
                setVisible(findView(view, R.id.tv_message), false);
            }
        }, dialogConfig);
    }

    public static <T> BottomSheetDialog showSinglePicker(Activity activity, List<T> pickerValues, String title, ResultCallback<T> onResult, ActionCallback cancelCallback) {
        // Defaults the selection to index 0.
        return showSinglePicker(activity, pickerValues, title, 0, onResult, cancelCallback);
    }

    public static <T> BottomSheetDialog showSinglePicker(Activity activity, List<T> pickerValues, String title,
                                                           int selectedPosition, ResultCallback<T> onResult, ActionCallback cancelCallback) {
        // Passes a null maxWidthText, which the initializer skips.
        return showSinglePicker(activity, pickerValues, title, null, selectedPosition, onResult, cancelCallback);
    }

    /**
     * All arguments are stored in a SinglePickerInitializer; showBottomSheet calls it after
     * inflating dialog_single_picker and before measuring and showing the sheet.
     */
    public static <T> BottomSheetDialog showSinglePicker(Activity activity, List<T> pickerValues, String title,
                                                           String maxWidthText, int selectedPosition, ResultCallback<T> onResult, ActionCallback cancelCallback) {
        // maxWidthText becomes the picker's maximum width text; null is allowed and skipped.
        return showBottomSheet(activity, R.layout.dialog_single_picker, new SinglePickerInitializer(
                pickerValues, maxWidthText, activity, selectedPosition, title, onResult, cancelCallback));
    }

    /**
     * Bottom-sheet date wheel with a title, a complete button and a close button. Both callbacks
     * are invoked without a null check.
     */
    public static BottomSheetDialog showDatePicker(final Activity activity, final String title, final int yearStart, final int yearEnd,
                                      final WheelDatePicker.OnDateSelectedListener onDateSelectedListener, final ActionCallback cancelCallback) {
        return showBottomSheet(activity, R.layout.dialog_date_picker, new OnBottomSheetInitListener() {
            @Override
            public void onInitView(final BottomSheetDialog dialog, View view) {
                final Button btnComplete = findView(view, R.id.btn_complete);
                final Button btnClose = findView(view, R.id.btn_close);
                final TextView tvTitle = findView(view, R.id.tv_title);
                final WheelDatePicker wpData = findView(view, R.id.wp_data);
                // Sizes are given in dp or sp and converted to pixels through ScreenUtils before
                // they reach the wheel.
                wpData.setIndicator(true);
                wpData.setIndicatorSize(ScreenUtils.dpToPx(1f));
                wpData.setIndicatorColor(ColorUtils.getPrimaryColor());
                wpData.setItemTextColor(ColorUtils.getLightTextColor());
                wpData.setItemTextSize(ScreenUtils.spToPx(16f));
                wpData.setItemSpace(ScreenUtils.dpToPx(18f));
                wpData.setSelectedItemTextColor(ColorUtils.getEmphasizeTextColor());
                wpData.setVisibleItemCount(5);

                // -1 表示不限制年份
                if (yearStart != -1) {
                    wpData.setYearStart(yearStart);
                }
                if (yearEnd != -1) {
                    wpData.setYearEnd(yearEnd);
                }
                // Uses the same SystemManager typeface lookup as the single picker, keyed on the
                // activity.
                Typeface tf = SystemManager.getInstance().getTypeface(activity);
                wpData.setTypeface(tf);

                // Hides the wheel's year, month and day label views, so only the rolling values
                // are shown.
                setVisible(wpData.getTextViewYear(), false);
                setVisible(wpData.getTextViewMonth(), false);
                setVisible(wpData.getTextViewDay(), false);

                setTextWithCursor(tvTitle, title);
                setOnClick(btnComplete, new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The date is read when the button is pressed, so it reflects where the
                        // wheel stands at that moment; the picker itself is passed as the first
                        // argument.
                        onDateSelectedListener.onDateSelected(wpData, wpData.getCurrentDate());
                        dialog.dismiss();
                    }
                });
                setOnClick(btnClose, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelCallback.onAction();
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * The init listener is attached only when non-null, and the dialog is shown through the
     * activity's platform fragment manager under dialogConfig.tag. The instance is returned so the
     * caller can dismiss it later.
     */
    public static BasicDialog showDialog(Activity activity, final OnDialogInitListener onInitViewListener, final DialogConfig dialogConfig) {
        BasicDialog dialog = BasicDialog.newInstance(dialogConfig);
        if (onInitViewListener != null) {
            dialog.setOnInitViewListener(onInitViewListener);
        }
        dialog.showAllowingStateLoss(activity.getFragmentManager(), dialogConfig.tag);
        return dialog;
    }

    /**
     * context must be an Activity, because it is cast for its window. The window is dimmed to
     * alpha 0.5 while the popup shows and restored to 1 when it is dismissed.
     */
    public static PopupWindow showDimPopup(final Context context, View parent, int contentLayout, boolean edge) {
        final PopupWindow popupWindow = new PopupWindow(context);
        // On API 21 and above, reflection sets the private PopupWindow field mLayoutInScreen to
        // true. If the field is missing or inaccessible, the stack trace is printed and the popup
        // is still shown without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(popupWindow, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        popupWindow.setContentView(inflate(context, contentLayout, null));
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.5f;
        ((Activity) context).getWindow().setAttributes(lp);
        // Integer division happens first: 1080 / 3 * 2 = 720, and 1000 / 3 * 2 = 333 * 2 = 666.
        popupWindow.setWidth(ScreenUtils.getScreenWidth() / 3 * 2);
        popupWindow.setHeight(ScreenUtils.getScreenHeight());
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // The window's alpha is restored to 1 in this listener, so the dim lasts only while the
        // popup is up, however it is dismissed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        // Gravity.LEFT with offsets 0, 0 places the popup at the left edge of the window that
        // holds parent.
        popupWindow.showAtLocation(parent, Gravity.LEFT, 0, 0);
        return popupWindow;
    }

    /**
     * Adds child with no layout params of its own; when either argument is null nothing happens.
     */
    public static void addChildView(@NonNull ViewGroup container, @NonNull View child) {
        if (isNotNull(container) && isNotNull(child))
            container.addView(child);
    }

    public static void addChildView(@NonNull ViewGroup container, @NonNull View child, @NonNull ViewGroup.LayoutParams params) {
        if (isNotNull(container) && isNotNull(child) && isNotNull(params))
            container.addView(child, params);
    }

    /**
     * Only direct children are touched, and AppBarLayout children keep their visibility, so a
     * toolbar stays visible during loading and error states.
     */
    public static void setChildrenVisibility(@NonNull ViewGroup container, int visibility) {
        if (isNotNull(container)) {
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                // 如果不是AppBarLayout
                if (!(child instanceof AppBarLayout)) {
                    setVisibility(child, visibility);
                }
            }
        }
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }


    /**
     * 查找Activity中的具体id下的视图
     *
     * @param activity 当前Activity类型
     * @param id       视图id 例:R.id.xx
     * @param <E>      视图类型
     * @return 返回id下的具体视图
     */
    @SuppressWarnings("unchecked")
    public static <E extends View> E findActivityView(Activity activity, int id) {
        E v = null;
        // A null activity returns null, and so does an id that is not found.
        try {
            if (activity != null) {
                v = (E) activity.findViewById(id);
            }
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
        return v;
    }

    /**
     * 查找context的具体id下的视图
     *
     * @param context view的上下文，例如view、Activity
     * @param id      视图的id，例 R.id.base_et
     * @param <E>     对应的view视图类型，例EditText
     * @return id对应的v
     */
    @SuppressWarnings("unchecked")
    public static <E extends View> E findView(View context, int id) {
        // Because E erases to View, the cast inside performs no type check; a mismatch throws
        // where the caller assigns the result. A null context or a missing id returns null.
        E v = null;
        try {
            if (context != null) {
                v = (E) context.findViewById(id);
            }
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
        return v;
    }

    /**
     * 查找context的具体Tag下的视图
     *
     * @param context view的上下文，例如view、Activity
     * @param tag     视图的Tag，例 "base_ll"
     * @param <E>     对应的view视图类型，例EditText
     * @return Tag对应的v
     */
    @SuppressWarnings("unchecked")
    public static <E extends View> E findViewByTag(View context, Object tag) {
        // findViewWithTag compares tags with equals and checks the view itself before its
        // descendants, so Integer tags match by value.
        E v = null;
        try {
            if (context != null) {
                v = (E) context.findViewWithTag(tag);
            }
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
        return v;
    }

    /**
     * Inflated against container with attachToRoot false, so layout params come from the
     * container's type, but the caller still has to add the view.
     */
    private static View createErrorView(ViewGroup container, OnClickListener onClickRetry, String errorMsg) {

        View errorView = inflate(container.getContext(), R.layout.page_error, container);
        // The pageError tag is what the state methods search for when they remove this overlay.
        setTag(errorView, R.id.pageError);
        ImageView ivIcon = findView(errorView, R.id.iv_icon);
        TextView tvMessage = findView(errorView, R.id.tv_message);
        TextView tvBtn = findView(errorView, R.id.tv_btn);
        // A null or empty message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(errorMsg)) {
            setTextWithCursor(tvMessage, errorMsg);
        }
        // With a retry listener, only tv_btn reacts. Without one, touches reaching the error view
        // itself are consumed so they do not pass through to views behind it.
        if (onClickRetry != null) {
            setOnClick(tvBtn, onClickRetry);
        } else {
            disableTouch(errorView);
        }
        return errorView;
    }

    private static LayoutInflater getLayoutInflater(Context context) {
        return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Unlike createErrorView, this inflates through AppRegistry.getContext() rather than the
     * container's context; container only supplies layout params and is not attached.
     */
    private static View createLoadingView(ViewGroup container, String loadingMsg) {
        View loadingView = inflate(R.layout.page_loading, container);
        setTag(loadingView, R.id.pageLoading);
        if (!TextUtils.isEmpty(loadingMsg)) {
            setTextWithCursor(findView(loadingView, R.id.tv_message), loadingMsg);
        }
        return loadingView;
    }


    /**
     * 加载视图
     *
     * @param resource 视图id,例 R.layout.xx
     * @param root     Activity根容器
     * @return 返回加载的视图
     */
    public static View inflate(int resource, ViewGroup root) {
        // Delegates with attachToRoot false, so root only supplies layout params.
        return inflate(resource, root, false);
    }

    /**
     * 加载视图
     *
     * @param resource     视图id,例 R.layout.xx
     * @param root         根控件
     * @param attachToRoot 是否关联到根控件
     * @return 返回加载的视图
     */
    public static View inflate(int resource, ViewGroup root, boolean attachToRoot) {
        // Always uses the inflater of AppRegistry.getContext(), whatever context root belongs to.
        return getLayoutInflater(AppRegistry.getContext()).inflate(resource, root, attachToRoot);
    }

    /**
     * 加载视图
     *
     * @param context  上下文对象
     * @param resource 加载的xml布局文件
     * @param root     放加载好的对象容器，可传null
     * @return 返回加载的视图
     */
    public static View inflate(Context context, int resource, ViewGroup root) {
        // With a root, its layout params are applied but the view is not attached. With null, the
        // XML root's layout params are dropped.
        LayoutInflater layoutInflater = getLayoutInflater(context);
        if (root != null) {
            return layoutInflater.inflate(resource, root, false);
        } else {
            return layoutInflater.inflate(resource, null);
        }
    }

    /**
     * 判断文本是否为空
     *
     * @return true为空, false为非空
     */
    public static boolean isTextEmpty(TextView view) {
        // A null view counts as empty, just like a view whose text is "".
        return !isNotNull(view) || TextUtils.isEmpty(view.getText().toString());
    }

    /**
     * The listener returns true for every event, so every touch delivered to this view is
     * consumed.
     */
    private static void disableTouch(View view) {
        setOnTouch(view, new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * A null child, such as an overlay lookup that found nothing, is ignored.
     */
    public static void removeChildView(@NonNull ViewGroup container, @NonNull View child) {
        if (isNotNull(container) && isNotNull(child))
            container.removeView(child);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void setBackgroundDrawable(@NonNull View view, @NonNull Drawable drawable) {
        if (isNotNull(view)) {
            view.setBackground(drawable);
        }
    }

    /**
     * Passing 0 as backgroundRes removes the background.
     */
    public static void setBackgroundRes(@NonNull View view, int backgroundRes) {
        if (isNotNull(view)) {
            view.setBackgroundResource(backgroundRes);
        }
    }

    /**
     * 设置能否点击状态
     */
    public static void setEnabledState(@NonNull View view, boolean enableState) {
        if (isNotNull(view)) {
            view.setEnabled(enableState);
        }
    }

    public static void setImageRes(@NonNull ImageView imageView, int imageRes) {
        if (isNotNull(imageView)) {
            imageView.setImageResource(imageRes);
        }
    }

    /**
     * Sets the onClickListener for view
     *
     * @param view     需要设置点击事件的控件
     * @param listener OnClickListener事件
     */
    public static void setOnClick(@NonNull View view, @NonNull final OnClickListener listener) {
        // Each call replaces the view's existing click listener with a new debounced wrapper. A
        // null listener sets nothing and leaves the previous listener in place.
        if (isNotNull(view) && isNotNull(listener)) {
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    listener.onClick(v);
                }
            });
        }
    }

    /**
     * Unlike setOnClick, a null listener is passed through and clears the view's touch listener.
     */
    public static void setOnTouch(@NonNull View view, OnTouchListener listener) {
        if (isNotNull(view)) {
            view.setOnTouchListener(listener);
        }
    }

    public static void setTag(@NonNull View view, Object tag) {
        if (isNotNull(view)) {
            view.setTag(tag);
        }
    }

    public static void setTextRes(@NonNull TextView textView, int stringRes) {
        if (isNotNull(textView)) {
            textView.setText(stringRes);
        }
    }

    /**
     * 设置textview 并且将光标定位到末尾
     */
    public static void setTextWithCursor(@NonNull final TextView textView, CharSequence s) {
        // Null or empty input becomes "". For an EditText, the selection is posted to run after
        // setText, and it uses the same captured text: "abc" places the cursor at 3.
        if (isNotNull(textView)) {
            final CharSequence text;
            if (!TextUtils.isEmpty(s)) {
                text = s;
            } else {
                text = "";
            }
            textView.setText(text);
            if (textView instanceof EditText) {
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        ((EditText) textView).setSelection(text.length());
                    }
                });
            }
        }
    }

    /**
     * 设置textview 并且将光标定位到末尾
     */
    public static void setTextWithCursor(@NonNull final TextView textView, final String s) {
        // String overload with the same behavior; String arguments bind here because String is
        // more specific, while a Spannable or other CharSequence goes to the overload above.
        if (isNotNull(textView)) {
            final String text;
            if (!TextUtils.isEmpty(s)) {
                text = s;
            } else {
                text = "";
            }
            textView.setText(text);
            if (textView instanceof EditText) {
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        ((EditText) textView).setSelection(text.length());
                    }
                });
            }
        }
    }

    /**
     * Holds the picker arguments with raw List and ResultCallback types, so the chosen item
     * reaches onResult without a compile-time type check.
     */
    static final class SinglePickerInitializer implements OnBottomSheetInitListener {
        final List items;
        final String maxWidthText;
        final Activity activity;
        final int selectedPosition;
        final String title;
        final ResultCallback resultCallback;
        final ActionCallback cancelCallback;

        SinglePickerInitializer(List items, String maxWidthText, Activity activity,
                                int selectedPosition, String title, ResultCallback resultCallback, ActionCallback cancelCallback) {
            this.items = items;
            this.maxWidthText = maxWidthText;
            this.activity = activity;
            this.selectedPosition = selectedPosition;
            this.title = title;
            this.resultCallback = resultCallback;
            this.cancelCallback = cancelCallback;
        }

        /**
         * Only the upper end is clamped: a negative selectedPosition passes through unchanged, and
         * an empty list gives min(position, -1), so the position passed to the wheel is at most
         * -1.
         */
        @Override
        public void onInitView(final BottomSheetDialog dialog, View view) {
            Button btnComplete = findView(view, R.id.btn_complete);
            Button btnClose = findView(view, R.id.btn_close);
            TextView tvTitle = findView(view, R.id.tv_title);
            WheelPicker wpData = findView(view, R.id.wp_data);
            wpData.setData(items);
            if (!TextUtils.isEmpty(maxWidthText)) {
                wpData.setMaximumWidthText(maxWidthText);
            }
            Typeface tf = SystemManager.getInstance().getTypeface(activity);
            wpData.setTypeface(tf);
            // Positions past the end are clamped to the last index, e.g. 10 items with selectedPosition
            // 12 selects index 9.
            wpData.setSelectedItemPosition(Math.min(selectedPosition, items.size() - 1));
            setTextWithCursor(tvTitle, title);
            // The confirm listener keeps this initializer to reach items and resultCallback, and
            // reads the wheel position only when clicked.
            setOnClick(btnComplete, new PickerConfirmListener(this, wpData,
                    dialog));
            // cancelCallback is invoked without a null check, so callers must supply one.
            setOnClick(btnClose, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelCallback.onAction();
                    dialog.dismiss();
                }
            });
        }

        /**
         * Maps the wheel's current position back into the same list that was given to setData,
         * reports that item, and then closes the sheet.
         */
        class PickerConfirmListener implements OnClickListener {
            final WheelPicker picker;
            final BottomSheetDialog dialog;
            final SinglePickerInitializer outer;

            PickerConfirmListener(SinglePickerInitializer outer, WheelPicker picker,
                                  BottomSheetDialog dialog) {
                this.outer = outer;
                this.picker = picker;
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {
                // Because the wheel shows items in list order, its position indexes items
                // directly; for example, position 2 reports items.get(2). The callback runs before
                // dismiss.
                outer.resultCallback.onResult(outer.items.get(picker.getCurrentItemPosition()));
                dialog.dismiss();
            }
        }
    }

}
