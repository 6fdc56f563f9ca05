package com.melvetix.common.api;

import com.belvalin.android.library.basic.data.TaskResponse;
import com.melvetix.common.entity.body.AuthEnterpriseBody1;
import com.melvetix.common.entity.body.AuthEnterpriseBody2;
import com.melvetix.common.entity.body.AuthEnterpriseBody3;
import com.melvetix.common.entity.body.AuthUrlBody;
import com.melvetix.common.entity.body.AuthUrlResults;
import com.melvetix.common.entity.body.BankBranchBody;
import com.melvetix.common.entity.body.BasicBody;
import com.melvetix.common.entity.body.PersonApproveBody;
import com.melvetix.common.entity.original.BankBranchResults;
import com.melvetix.common.entity.original.OrgAuthStepResults1;
import com.melvetix.common.entity.original.VerifyInfoResults;

import http.core.b_2;
import f.q.a_2;
import f.q.l;

import java.util.List;

/**
 * Every path is under /es/. Of the three orgAuthStep calls, only step 1 returns a structured
 * result (OrgAuthStepResults1). Steps 2 and 3 return a bare String, as do both telecom3Factors
 * calls.
 */
public interface EnterpriseAuthApi {
    @l("/es/getEbqVerifyInfo")
    b_2<TaskResponse<VerifyInfoResults>> getEbqVerifyInfo(@a_2 BasicBody body);
    @l("/es/orgAuthStep1")
    b_2<TaskResponse<OrgAuthStepResults1>> orgAuthStep1(@a_2 AuthEnterpriseBody1 body);
    @l("/es/getBankBranch")
    b_2<TaskResponse<List<BankBranchResults>>> getBankBranch(@a_2 BankBranchBody body);
    @l("/es/orgAuthStep2")
    b_2<TaskResponse<String>> orgAuthStep2(@a_2 AuthEnterpriseBody2 body);
    /**
     * telecom3Factors and telecom3FactorsCheck use the same PersonApproveBody type, so a field
     * added for one is also sent by the other.
     */
    @l("/es/telecom3Factors")
    b_2<TaskResponse<String>> telecom3Factors(@a_2 PersonApproveBody body);
    @l("/es/telecom3FactorsCheck")
    b_2<TaskResponse<String>> telecom3FactorsCheck(@a_2 PersonApproveBody body);
    @l("/es/orgAuthStep3")
    b_2<TaskResponse<String>> orgAuthStep3(@a_2 AuthEnterpriseBody3 body);
    @l("/es/getAuthUrl")
    b_2<TaskResponse<AuthUrlResults>> getAuthUrl(@a_2 AuthUrlBody body);
}
