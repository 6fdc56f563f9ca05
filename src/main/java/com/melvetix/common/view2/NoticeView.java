/*
 * Page contract for a view that shows a notice message string.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;

public interface NoticeView extends PageView {
    void showNotice(String message);
}
