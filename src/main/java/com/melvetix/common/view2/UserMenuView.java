/*
 * Page contract for a view that shows a list of UserMenuResults menu entries.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.UserMenuResults;

import java.util.List;

public interface UserMenuView extends PageView {
    void showUserMenus(List<UserMenuResults> menuResultsList);
}
