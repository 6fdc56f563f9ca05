/*
 * Page contract for a view that shows a short toast message string.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;

public interface ToastView extends PageView {
    void showToast(String msg);
}
