/*
 * Page contract for a message screen with three outputs: a hint string, an error string, and one
 * BasicPageResult page of MessageResults.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.MessageResults;

public interface MessageView extends PageView {
	void showMessageHint(String hint);
	void showMessageError(String error);
	void showMessagePage(BasicPageResult<MessageResults> page);
}
