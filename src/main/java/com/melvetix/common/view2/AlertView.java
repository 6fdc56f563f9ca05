/*
 * Page contract for a view that can show an alert message string.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;

public interface AlertView extends PageView {
    void showAlert(String message);
}
