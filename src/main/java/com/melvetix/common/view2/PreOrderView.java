/*
 * Page contract for a pre-order view that shows one PreOrderDetailResults value or an error
 * message string.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.PreOrderDetailResults;

public interface PreOrderView extends PageView {
	void showPreOrder(PreOrderDetailResults result);
	void showPreOrderError(String message);
}
