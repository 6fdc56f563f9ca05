/*
 * Page contract for a view that shows a list of SignFilesResults records.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.SignFilesResults;

import java.util.List;

public interface SignFilesView extends PageView {
	void showSignFiles(List<SignFilesResults> signFilesResults);
}
