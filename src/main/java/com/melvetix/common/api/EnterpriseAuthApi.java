/*
 * Declares Retrofit endpoints for enterprise verification: a verify-info lookup, three numbered
 * organisation steps, a bank-branch lookup, two telecom checks and an auth-URL request. Each
 * method only builds a Call, and nothing is sent until the caller executes or enqueues it. The
 * step numbering appears only in the paths, and the interface does not enforce any order between
 * them.
 */
package com.melvetix.common.api;

import com.belvalin.android.library.basic.data.TaskResponse;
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

/**
 * Every path is under /es/. Of the three orgAuthStep calls, only step 1 returns a structured
 * result (OrgAuthFlowResults). Steps 2 and 3 return a bare String, as do both telecom3Factors
 * calls.
 */
public interface EnterpriseAuthApi {
    /**
     * A leading slash makes each path absolute, so Retrofit keeps only the host of the base URL
     * and drops any path segments the base URL carries.
     */
    @POST("/es/getEbqVerifyInfo")
    Call<TaskResponse<VerifyInfoResults>> getEbqVerifyInfo(@Body BasicBody body);
    @POST("/es/orgAuthStep1")
    Call<TaskResponse<OrgAuthFlowResults>> orgAuthStep1(@Body AuthEnterpriseLicenceBody body);
    @POST("/es/getBankBranch")
    Call<TaskResponse<List<BankBranchResults>>> getBankBranch(@Body BankBranchBody body);
    @POST("/es/orgAuthStep2")
    Call<TaskResponse<String>> orgAuthStep2(@Body AuthEnterpriseBankBody body);
    /**
     * Both telecom calls send the same PersonApproveBody type, so only the path distinguishes the
     * first request from the check.
     */
    @POST("/es/telecom3Factors")
    Call<TaskResponse<String>> telecom3Factors(@Body PersonApproveBody body);
    @POST("/es/telecom3FactorsCheck")
    Call<TaskResponse<String>> telecom3FactorsCheck(@Body PersonApproveBody body);
    @POST("/es/orgAuthStep3")
    Call<TaskResponse<String>> orgAuthStep3(@Body AuthEnterpriseAmountBody body);
    @POST("/es/getAuthUrl")
    Call<TaskResponse<AuthUrlResults>> getAuthUrl(@Body AuthUrlBody body);
}
