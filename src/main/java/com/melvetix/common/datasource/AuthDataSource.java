/*
 * Wraps enterprise and personal authentication calls on EnterpriseAuthApi. Each method builds the
 * service call from the inherited mService and binds it to the caller's TaskContext with getTask.
 * It then runs the task with execute(callback); the callback's type parameter fixes the result
 * type. The class keeps no state of its own. The three enterprise steps are separate methods, and
 * nothing here enforces their order, so callers must sequence them.
 */
package com.melvetix.common.datasource;

import com.belvalin.android.library.basic.data.Task;
import com.belvalin.android.library.basic.data.TaskContext;
import com.belvalin.android.library.basic.data.remote.DataSource;
import com.melvetix.common.api.EnterpriseAuthApi;
import com.melvetix.common.entity.body.AuthEnterpriseLicenceBody;
import com.melvetix.common.entity.body.AuthEnterpriseBankBody;
import com.melvetix.common.entity.body.AuthEnterpriseAmountBody;
import com.melvetix.common.entity.body.AuthUrlBody;
import com.melvetix.common.entity.body.AuthUrlResults;
import com.melvetix.common.entity.body.BankBranchBody;
import com.melvetix.common.entity.body.BasicBody;
import com.melvetix.common.entity.body.PersonApproveBody;
import com.melvetix.common.entity.original.BankBranchResults;
import com.melvetix.common.entity.original.OrgAuthFlowResults;
import com.melvetix.common.entity.original.VerifyInfoResults;

import java.util.List;

public class AuthDataSource extends DataSource<EnterpriseAuthApi> {

    public void getAuthUrl(TaskContext context, AuthUrlBody body, Task.TaskCallback<AuthUrlResults> callback) {
        getTask(context, mService.getAuthUrl(body)).execute(callback);
    }

    /**
     * Returns a list of BankBranchResults; an empty list reaches the callback unchanged.
     */
    public void getBankBranches(TaskContext context, BankBranchBody body, Task.TaskCallback<List<BankBranchResults>> callback) {
        getTask(context, mService.getBankBranch(body)).execute(callback);
    }

    public void getVerifyInfo(TaskContext context, Task.TaskCallback<VerifyInfoResults> callback) {
        // A fresh BasicBody with no fields set, so the request carries only BasicBody's defaults.
        BasicBody body = new BasicBody();
        getTask(context, mService.getEbqVerifyInfo(body)).execute(callback);
    }

    /**
     * Step 1 alone returns structured OrgAuthFlowResults, while steps 2 and 3 return only a
     * String.
     */
    public void submitEnterpriseAuthStep1(TaskContext context, AuthEnterpriseLicenceBody body, Task.TaskCallback<OrgAuthFlowResults> callback) {
        getTask(context, mService.orgAuthStep1(body)).execute(callback);
    }

    /**
     * Takes the bank body for step 2 through orgAuthStep2. Nothing checks that step 1 has already
     * succeeded.
     */
    public void submitEnterpriseAuthStep2(TaskContext context, AuthEnterpriseBankBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.orgAuthStep2(body)).execute(callback);
    }

    /**
     * Sends the amount body through orgAuthStep3.
     */
    public void submitEnterpriseAuthStep3(TaskContext context, AuthEnterpriseAmountBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.orgAuthStep3(body)).execute(callback);
    }

    /**
     * Sends PersonApproveBody to telecom3Factors. submitPersonApproveInfo sends the same body type
     * to telecom3FactorsCheck instead.
     */
    public void submitPersonApprove(TaskContext context, PersonApproveBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.telecom3Factors(body)).execute(callback);
    }

    public void submitPersonApproveInfo(TaskContext context, PersonApproveBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.telecom3FactorsCheck(body)).execute(callback);
    }
}
