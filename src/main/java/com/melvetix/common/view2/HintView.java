/*
 * Page contract for a view that shows a hint string.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;

public interface HintView extends PageView {
    void showHint(String hint);
}
