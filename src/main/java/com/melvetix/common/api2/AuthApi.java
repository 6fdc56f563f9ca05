/*
 * Routes authentication requests from screens to a single AuthDataSource and hands each result
 * back to the calling view. Callers get the shared instance through getInstance and call one
 * method per request. Each method passes the view, the request body if there is one, and an
 * anonymous SafeTaskCallback built on that same view to the data source. The callback's handleData
 * forwards the result unchanged to one show method of the view. The result type of each
 * data-source call therefore decides which view interface a method needs. No method returns a
 * value, so results reach the caller only through the view.
 */
package com.melvetix.common.api2;

import com.melvetix.common.datasource.AuthDataSource;
import com.melvetix.common.entity.body.AuthEnterpriseLicenceBody;
import com.melvetix.common.entity.body.AuthEnterpriseBankBody;
import com.melvetix.common.entity.body.AuthEnterpriseAmountBody;
import com.melvetix.common.entity.body.AuthUrlBody;
import com.melvetix.common.entity.body.AuthUrlResults;
import com.melvetix.common.entity.body.BankBranchBody;
import com.melvetix.common.entity.body.PersonApproveBody;
import com.melvetix.common.entity.original.BankBranchResults;
import com.melvetix.common.entity.original.OrgAuthFlowResults;
import com.melvetix.common.entity.original.VerifyInfoResults;
import com.melvetix.common.task.SafeTaskCallback;
import com.melvetix.common.view2.AlertView;
import com.melvetix.common.view2.AuthUrlView;
import com.melvetix.common.view2.BankBranchView;
import com.melvetix.common.view2.InfoView;
import com.melvetix.common.view2.LoadingView;
import com.melvetix.common.view2.OrgAuthStepView;
import com.melvetix.common.view2.TipView;
import com.melvetix.common.view2.VerifyInfoView;

import java.util.List;

public class AuthApi {

    /**
     * Null until the first getInstance call. After that, every getInstance call returns this
     * object, so the client field below is shared by every caller.
     */
    private static AuthApi instance;

    /**
     * Private, so getInstance is the only way code outside this class can obtain an instance.
     */
    private AuthApi() {}

    public static AuthApi getInstance() {
        // The outer check skips the lock once the instance exists. The inner check runs while the
        // class lock is held, so a second thread that also saw null does not build another
        // instance.
        if (instance == null) {
            synchronized (AuthApi.class) {
                if (instance == null) {
                    instance = new AuthApi();
                }
            }
        }
        return instance;
    }

    /**
     * Created along with the singleton, so one data source serves every request below. It is
     * package-private, so other classes in this package can reach it directly.
     */
    AuthDataSource client = new AuthDataSource();

    public void requestAuthUrl(AuthUrlView view, AuthUrlBody body) {
        // The view is passed twice: to the data source and to the callback's constructor.
        // handleData does nothing but forward the result, and nothing here checks it for null.
        client.getAuthUrl(view, body, new SafeTaskCallback<AuthUrlResults>(view) {
            @Override
            public void handleData(AuthUrlResults authUrlResults) {
                view.showAuthUrl(authUrlResults);
            }
        });
    }

    public void queryBankBranches(BankBranchView view, BankBranchBody body) {
        // This is the only call in this class with isProgressEnabled returning false. All the other
        // calls here keep the callback's default.
        client.getBankBranches(view, body, new SafeTaskCallback<List<BankBranchResults>>(view) {
            @Override
            public boolean isProgressEnabled() {
                return false;
            }

            @Override
            public void handleData(List<BankBranchResults> list) {
                view.showBankBranches(list);
            }
        });
    }

    public void queryVerifyInfo(VerifyInfoView view) {
        client.getVerifyInfo(view, new SafeTaskCallback<VerifyInfoResults>(view) {
            @Override
            public void handleData(VerifyInfoResults verifyInfoResults) {
                view.showVerifyInfo(verifyInfoResults);
            }
        });
    }

    /**
     * Step 1 takes the licence body and gets back OrgAuthFlowResults. Steps 2 and 3 take bank and
     * amount bodies and get back only a string. The three steps report to three different view
     * types, so a screen that drives all three must implement OrgAuthStepView, TipView and
     * AlertView.
     */
    public void submitEnterpriseStep1(OrgAuthStepView view, AuthEnterpriseLicenceBody body) {
        client.submitEnterpriseAuthStep1(view, body, new SafeTaskCallback<OrgAuthFlowResults>(view) {
            @Override
            public void handleData(OrgAuthFlowResults orgAuthFlowResults) {
                view.showOrgAuthStep(orgAuthFlowResults);
            }
        });
    }

    public void submitEnterpriseStep2(TipView view, AuthEnterpriseBankBody body) {
        client.submitEnterpriseAuthStep2(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showTip(s);
            }
        });
    }

    public void submitEnterpriseStep3(AlertView view, AuthEnterpriseAmountBody body) {
        client.submitEnterpriseAuthStep3(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showAlert(s);
            }
        });
    }

    /**
     * Both this method and submitPersonApproveCode take a PersonApproveBody. This one calls
     * submitPersonApprove and its string goes to showLoading. The other calls
     * submitPersonApproveInfo and its string goes to showInfo.
     */
    public void submitPersonApprove(LoadingView view, PersonApproveBody body) {
        client.submitPersonApprove(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showLoading(s);
            }
        });
    }

    public void submitPersonApproveCode(InfoView view, PersonApproveBody body) {
        client.submitPersonApproveInfo(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showInfo(s);
            }
        });
    }
}
