/*
 * Page contract for a view that shows one UserInfo record.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.UserInfo;

public interface UserInfoView extends PageView {
    void showUserInfo(UserInfo userInfo);
}
