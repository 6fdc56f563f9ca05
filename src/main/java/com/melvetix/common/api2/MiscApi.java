/*
 * Groups unrelated requests, including material lists, the app version check, a token fetch, trade
 * info and user updates, behind one shared CommonDataSource. Callers use the singleton from
 * getInstance. Each method passes the view and its arguments to the data source with a
 * SafeTaskCallback built on that view. handleData forwards the typed result to one show method of
 * the view.
 */
package com.melvetix.common.api2;

import com.melvetix.common.datasource.CommonDataSource;
import com.melvetix.common.entity.body.TradeIdBody;
import com.melvetix.common.entity.body.UserBody;
import com.melvetix.common.entity.body.VersionBody;
import com.melvetix.common.entity.original.AppVersionEntity;
import com.melvetix.common.entity.original.MaterialInfo;
import com.melvetix.common.entity.original.TradeInfoResults;
import com.melvetix.common.task.SafeTaskCallback;
import com.melvetix.common.view2.AppVersionView;
import com.melvetix.common.view2.MaterialListView;
import com.melvetix.common.view2.NoticeView;
import com.melvetix.common.view2.OperationResultView;
import com.melvetix.common.view2.TradeInfoView;

import java.util.List;

public class MiscApi {
    private static MiscApi instance;

    private MiscApi() {
    }

    public static MiscApi getInstance() {
        if (instance == null) {
            // Checking again under the class lock stops a second thread that also saw null from
            // creating another MiscApi.
            synchronized (MiscApi.class) {
                if (instance == null) {
                    instance = new MiscApi();
                }
            }
        }
        return instance;
    }

    /**
     * One data source is created per singleton, so every method here shares it.
     */
    CommonDataSource client = new CommonDataSource();

    /**
     * markType is passed through unchanged. loadMaterials calls getMaterialList and
     * loadMaterialTypes calls getMaterialTypes. Both deliver a List<MaterialInfo> to the same
     * showMaterials, so the view gets no sign of which list it received.
     */
    public void loadMaterials(MaterialListView view, String markType) {
        client.getMaterialList(view, markType, new SafeTaskCallback<List<MaterialInfo>>(view) {
            @Override
            public void handleData(List<MaterialInfo> materialInfoList) {
                view.showMaterials(materialInfoList);
            }
        });
    }

    public void loadMaterialTypes(MaterialListView view, String markType) {
        client.getMaterialTypes(view, markType, new SafeTaskCallback<List<MaterialInfo>>(view) {
            @Override
            public void handleData(List<MaterialInfo> materialInfoList) {
                view.showMaterials(materialInfoList);
            }
        });
    }

    /**
     * The version body goes out unchanged, and the AppVersionEntity that comes back is handed to
     * showAppVersion as is.
     */
    public void checkAppVersion(AppVersionView view, VersionBody body) {
        client.checkVersion(view, body, new SafeTaskCallback<AppVersionEntity>(view) {
            @Override
            public void handleData(AppVersionEntity appVersionEntity) {
                view.showAppVersion(appVersionEntity);
            }
        });
    }

    /**
     * Takes no request body. The data source gets only the view and the callback, and the token
     * string goes to showResult.
     */
    public void loadQiniuToken(OperationResultView view) {
        // This is the only call in this class that overrides isProgressEnabled to return false. The
        // others keep the callback's default.
        client.getQiniuToken(view, new SafeTaskCallback<String>(view) {
            @Override
            public boolean isProgressEnabled() {
                return false;
            }

            @Override
            public void handleData(String s) {
                view.showResult(s);
            }
        });
    }

    public void queryTradeInfo(TradeInfoView view, TradeIdBody body) {
        client.getTradeInfo(view, body, new SafeTaskCallback<TradeInfoResults>(view) {
            @Override
            public void handleData(TradeInfoResults tradeInfoResults) {
                view.showTradeInfo(tradeInfoResults);
            }
        });
    }

    /**
     * The result string of the user update goes to showNotice. This method does not read the
     * string.
     */
    public void updateUserInfo(NoticeView view, UserBody body) {
        client.updateUserInfo(view, body, new SafeTaskCallback<String>(view) {

            @Override
            public void handleData(String s) {
                view.showNotice(s);
            }
        });
    }
}
