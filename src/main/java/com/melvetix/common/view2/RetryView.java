/*
 * Page contract for a view that shows a retry prompt with a message string.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;

public interface RetryView extends PageView {
    void showRetry(String message);
}
