/*
 * Runs the main four-tab screen: getItems supplies the fragment for each tab and onTabChanged
 * swaps the toolbar title and menu. On creation it registers on the event bus and wires the
 * publish button and a drawer popup opened from the toolbar icon. It then requests the user's
 * menus and a version check. Those requests answer through showUserMenus, which sets the flags the
 * drawer reads each time it opens, and showAppVersion, which may offer an update dialog. Bus
 * events refresh the drawer avatar or log out on token expiry, and a double press of back exits.
 */
package com.melvetix.xingcustomer.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.PopupWindow;

import com.squareup.otto.Subscribe;

import com.belvalin.android.library.basic.component.BasicFragment;
import com.belvalin.android.library.basic.convert.FragmentUtils;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.event.TokenExpireEvent;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.manager.impl.GlideImageLoader;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.AppConfig;
import com.melvetix.common.api2.MiscApi;
import com.melvetix.common.api2.UserApi;
import com.melvetix.common.binding.PopDrawerlayoutBinding;
import com.melvetix.common.entity.body.VersionBody;
import com.melvetix.common.entity.event.UserEvent;
import com.melvetix.common.entity.original.AppVersionEntity;
import com.melvetix.common.entity.original.LoginInfoResults;
import com.melvetix.common.entity.original.UserMenuResults;
import com.melvetix.common.view2.AppVersionView;
import com.melvetix.common.view2.UserMenuView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.manager.UserSessionManager;
import com.melvetix.xingcustomer.ui.approve.ApproveManagerActivity;
import com.melvetix.xingcustomer.ui.authorize.ChangePasswordActivity;
import com.melvetix.xingcustomer.ui.authorize.ProjectInfoActivity;
import com.melvetix.xingcustomer.ui.authorize.SettingActivity;
import com.melvetix.xingcustomer.ui.home.HomeFragment;
import com.melvetix.xingcustomer.ui.home.MessageActivity;
import com.melvetix.xingcustomer.ui.publish.PublishActivity;
import com.melvetix.xingcustomer.ui.report.ReportFragment;
import com.melvetix.xingcustomer.ui.sendreceive.SendReceiveFragment;
import com.melvetix.xingcustomer.ui.table.FinancialStatementsActivity;
import com.melvetix.xingcustomer.ui.table.MaterialReportActivity;

import java.util.List;

public class MainActivity extends BaseBottomNavActivity implements AppVersionView, UserMenuView {
    /**
     * Time of the last back press that showed the exit toast; it is 0 until then, so the first
     * press always toasts.
     */
    long lastBackPressTime;
    PopupWindow drawerPopup;
    PopDrawerlayoutBinding drawerBinding;
    /**
     * Each flag starts false and is set only by showUserMenus; the drawer reads them on every
     * opening, so entries stay hidden until the menu response arrives.
     */
    private boolean hasProjectInfo;
    private boolean hasMaterialReport;
    private boolean hasFinancialReport;
    private boolean hasCertManage;
    private boolean hasToBeSigned;
    private boolean hasSigned;

    @Override
    public BasicFragment getItems(int position) {
        BasicFragment fragment;
        Bundle arg = new Bundle();
        // Tabs 2 and 3 reuse one fragment class and differ only in the orderType argument, "1" or
        // "2".
        switch (position) {
            case 0:
                fragment = FragmentUtils.createFragment(HomeFragment.class);
                break;
            case 1:
                fragment = FragmentUtils.createFragment(ReportFragment.class);
                break;
            case 2:
                arg.putString("orderType", "1");
                fragment = FragmentUtils.createFragment(SendReceiveFragment.class, arg);
                break;
            case 3:
                arg.putString("orderType", "2");
                fragment = FragmentUtils.createFragment(SendReceiveFragment.class, arg);
                break;
            default:
                // Only positions 0 to 3 occur, since the adapter reports one page per tab title.
                throw new IndexOutOfBoundsException("");
        }
        return fragment;
    }

    private void exitApp() {
        // Example: a press at 10,000 ms toasts and stores 10,000. A second press at 11,200 ms is
        // 1,200 ms later, within 1,500, so the activity finishes and the process ends. At 12,000
        // ms it would toast again and restart the window.
        if ((System.currentTimeMillis() - lastBackPressTime) > 1500) {
            SystemManager.getInstance().showToast(this, "再按一次退出应用");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            // System.exit after finish ends the whole process rather than only this activity.
            System.exit(0);
        }
    }

    /**
     * 检查版本更新
     */
    public void checkAppVersion(VersionBody versionBody) {
        MiscApi.getInstance().checkAppVersion(this, versionBody);
    }

    public void loadUserMenu() {
        UserApi.getInstance().loadUserMenus(this);
    }

    @Override
    public void showAppVersion(AppVersionEntity entity) {
        // 有新版本时弹出更新提示
        if (entity.update) {
            // When force is set the cancel label is passed as null; the cancel callback does
            // nothing.
            ViewUtils.showOptionDialog(this, entity.description, entity.force ?
                            null : "取消", "更新",
                    btn -> {
                    },
                    btn -> {
                        Intent intent = new Intent();
                        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                        // The download URL opens in the system browser activity when that
                        // component resolves on the device; otherwise a plain ACTION_VIEW intent
                        // lets any handler take it.
                        if (this.getPackageManager().resolveActivity(intent, 0) != null) {
                            Intent browserIntent = new Intent(
                                    Intent.ACTION_VIEW, Uri.parse(entity.downloadUrl));
                            browserIntent.setClassName("com.android.browser",
                                    "com.android.browser.BrowserActivity");
                            startActivity(browserIntent);

                        } else {
                            try {
                                Uri uri = Uri.parse(entity.downloadUrl);
                                Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException e) {
                                e.getMessage();
                            }

                        }
                    });
        }

    }

    /**
     * 刷新侧边栏头像
     */
    @Subscribe
    public void UserEvent(UserEvent event) {
        // Reloads the avatar from the current login info into drawerBinding, which is assigned
        // only when the drawer has been opened.
        GlideImageLoader.getInstance().loadForActivity(getActivity(), UserSessionManager.getInstance().getLoginInfo().realmGet$headUrl(), drawerBinding.ivAvatar, 1, R.drawable.ic_avatar, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs initTabs, so tabBar and mToolBar are ready before the steps
        // below.
        super.onCreate(savedInstanceState);
        // register eventBus
        EventBusManager.getInstance().register(this);

        // The publish shortcut is wired only when the tab bar has a middle view.
        if (tabBar.getMiddleView() != null) {
            tabBar.getMiddleView().setOnClickListener(v ->
                    NavigationUtils.startActivity(this, PublishActivity.class));
        }
        mToolBar.setNavigationIcon(R.drawable.ic_personal_center);
        mToolBar.setNavigationOnClickListener(v -> {
            //初始化
            drawerPopup = ViewUtils.showDimPopup(getActivity(), v, R.layout.pop_drawerlayout, true);
            // Binds the popup's inflated content to the generated binding so the views below can
            // be reached by field.
            drawerBinding = DataBindingUtil.bind(drawerPopup.getContentView());
            ViewUtils.setVisible(drawerBinding.tvProjectInfo, hasProjectInfo);
            ViewUtils.setVisible(drawerBinding.tvMaterialReport, hasMaterialReport);
            ViewUtils.setVisible(drawerBinding.tvFinancialStatements, hasFinancialReport);
            ViewUtils.setVisible(drawerBinding.tvToBeSign, hasToBeSigned);
            ViewUtils.setVisible(drawerBinding.tvSigned, hasSigned);
            ViewUtils.setVisible(drawerBinding.tvApproveManager, hasCertManage);

            // With no login info the name, mobile and avatar keep their layout defaults.
            if (UserSessionManager.getInstance().getLoginInfo() != null) {
                LoginInfoResults result = UserSessionManager.getInstance().getLoginInfo();
                ViewUtils.setTextWithCursor(drawerBinding.tvRealName, "" + result.realmGet$realName());
                ViewUtils.setTextWithCursor(drawerBinding.tvMobile, result.realmGet$mobile());
                // A null or empty URL shows the default avatar as the background instead of
                // loading an image.
                if (result.realmGet$headUrl() != null && !TextUtils.isEmpty(result.realmGet$headUrl())) {
                    GlideImageLoader.getInstance().loadForActivity(getActivity(), result.realmGet$headUrl(),
                            drawerBinding.ivAvatar, 1, R.drawable.ic_avatar, 0);
                } else {
                    ViewUtils.setBackgroundRes(drawerBinding.ivAvatar, R.drawable.ic_avatar);
                }
            }
            // userType 4 labels this entry 项目信息 and every other type, or no login info, labels it
            // 客户信息. It opens ProjectInfoActivity either way.
            if (UserSessionManager.getInstance().getLoginInfo() != null && UserSessionManager.getInstance().getLoginInfo().realmGet$userType() == 4)
                ViewUtils.setTextWithCursor(drawerBinding.tvProjectInfo, "项目信息");
            else
                ViewUtils.setTextWithCursor(drawerBinding.tvProjectInfo, "客户信息");
            ViewUtils.setOnClick(drawerBinding.tvProjectInfo, btn -> {
                NavigationUtils.startActivity(this, ProjectInfoActivity.class);
            });
            ViewUtils.setOnClick(drawerBinding.tvApproveManager, btn -> {
                NavigationUtils.startActivity(this, ApproveManagerActivity.class);
            });
            // Both signing entries open the same list screen: signStatus "1" selects pending
            // records and "2" signed ones, and appScheme is used later when a signing URL is
            // requested.
            ViewUtils.setOnClick(drawerBinding.tvToBeSign, btn -> {
                Bundle bundle = new Bundle();
                bundle.putString("appScheme", AppConfig.APP_SCHEME + "1");
                bundle.putString("signStatus", "1");
                NavigationUtils.startActivity(this, UserToBeSignActivity.class, bundle);
            });
            ViewUtils.setOnClick(drawerBinding.tvSigned, btn -> {
                Bundle bundle = new Bundle();
                bundle.putString("appScheme", AppConfig.APP_SCHEME + "1");
                bundle.putString("signStatus", "2");
                NavigationUtils.startActivity(this, UserToBeSignActivity.class, bundle);
            });
            ViewUtils.setOnClick(drawerBinding.tvChangePassword, btn -> {
                NavigationUtils.startActivity(this, ChangePasswordActivity.class);
            });
            ViewUtils.setOnClick(drawerBinding.tvSetting, btn -> {
                NavigationUtils.startActivity(this, SettingActivity.class);
            });
            ViewUtils.setOnClick(drawerBinding.tvMaterialReport, btn -> {
                NavigationUtils.startActivity(this, MaterialReportActivity.class);
            });
            ViewUtils.setOnClick(drawerBinding.tvFinancialStatements, btn -> {
                NavigationUtils.startActivity(this, FinancialStatementsActivity.class);
            });
        });

        // Both requests answer asynchronously through showUserMenus and showAppVersion on this
        // activity.
        loadUserMenu();
        VersionBody versionBody = new VersionBody();
        versionBody.clientType = 2;
        checkAppVersion(versionBody);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // inverse register eventBus
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press counts; key repeats from holding the key fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitApp();
            // Returning true consumes the press, so the activity does not close on the first tap.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabChanged(int index) {
        // Clearing first keeps the previous tab's menu items from staying when another tab's menu
        // is added; an index outside 0 to 3 leaves the toolbar with no menu.
        removeAllMenu();
        switch (index) {
            case 0:
                setAppBarVisible(true);
                setLayoutFullscreen(false);
                setToolBarTitle(getString(R.string.bottom_nav_home));
                // Tabs 0 and 1 share the message menu, which opens the message list.
                setToolBarMenu(R.menu.menu_message, menu -> {
                    if (menu.getItemId() == R.id.menu_message) {
                        NavigationUtils.startActivity(this, MessageActivity.class);
                        return true;
                    }
                    return false;
                });
                break;
            case 1:
                setAppBarVisible(true);
                setLayoutFullscreen(false);
                setToolBarTitle(getString(R.string.bottom_nav_report));
                setToolBarMenu(R.menu.menu_message, menu -> {
                    if (menu.getItemId() == R.id.menu_message) {
                        NavigationUtils.startActivity(this, MessageActivity.class);
                        return true;
                    }
                    return false;
                });
                break;
            case 2:
                setAppBarVisible(true);
                setLayoutFullscreen(false);
                setToolBarTitle(getString(R.string.bottom_nav_issue));
                // Tabs 2 and 3 share the history menu and pass type "issue" or "receive" to the
                // history list.
                setToolBarMenu(R.menu.menu_history, menu -> {
                    if (menu.getItemId() == R.id.menu_history) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "issue");
                        NavigationUtils.startActivity(this, HistoryOrderListActivity.class, bundle);
                        return true;
                    }
                    return false;
                });
                break;
            case 3:
                setAppBarVisible(true);
                setLayoutFullscreen(false);
                setToolBarTitle(getString(R.string.bottom_nav_receive));
                setToolBarMenu(R.menu.menu_history, menu -> {
                    if (menu.getItemId() == R.id.menu_history) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "receive");
                        NavigationUtils.startActivity(this, HistoryOrderListActivity.class, bundle);
                        return true;
                    }
                    return false;
                });
                break;
        }
    }

    @Subscribe
    public void onTokenExpireEvent(TokenExpireEvent event) {
        // Shows the expiry toast, then calls the session manager's logout with this activity.
        SystemManager.getInstance().showToast(this, "登录过期,请重新登录");
        UserSessionManager.getInstance().logout(this);
    }

    @Override
    public void showUserMenus(List<UserMenuResults> resultsList) {
        // Flags are only ever set to true here, so a later response cannot hide an entry already
        // granted. Names are compared exactly, and null or empty names match nothing.
        for (UserMenuResults results : resultsList) {
            if (!TextUtils.isEmpty(results.menuName) && "项目信息".equals(results.menuName)) {
                hasProjectInfo = true;
            }
            if (!TextUtils.isEmpty(results.menuName) && "物资报表".equals(results.menuName)) {
                hasMaterialReport = true;
            }
            if (!TextUtils.isEmpty(results.menuName) && "财务报表".equals(results.menuName)) {
                hasFinancialReport = true;
            }
            if (!TextUtils.isEmpty(results.menuName) && "待签署单据".equals(results.menuName)) {
                hasToBeSigned = true;
            }
            if (!TextUtils.isEmpty(results.menuName) && "已签署单据".equals(results.menuName)) {
                hasSigned = true;
            }
            if (!TextUtils.isEmpty(results.menuName) && "认证管理".equals(results.menuName)) {
                hasCertManage = true;
            }
        }
    }
}
