/*
 * Declares three Retrofit POST endpoints under /release, each answering with a bare String inside
 * TaskResponse.
 */
package com.melvetix.common.api;

import com.belvalin.android.library.basic.data.TaskResponse;
import com.melvetix.common.entity.body.MaterialBody;
import com.melvetix.common.entity.body.MaterialStatusBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MaterialReleaseApi {

    @POST("/release/saveMaterialRelease")
    Call<TaskResponse<String>> saveMaterialRelease(@Body MaterialBody body);

    @POST("/release/updateMaterialRelease")
    Call<TaskResponse<String>> updateMaterialRelease(@Body MaterialBody materialForm);

    /**
     * Status changes post their own MaterialStatusBody, while deletion is declared in OrderApi.
     */
    @POST("/release/updateMaterialReleaseStatus")
    Call<TaskResponse<String>> updateMaterialReleaseStatus(@Body MaterialStatusBody body);
}
