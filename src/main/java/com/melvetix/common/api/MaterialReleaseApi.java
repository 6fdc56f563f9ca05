package com.melvetix.common.api;

import com.belvalin.android.library.basic.data.TaskResponse;
import com.melvetix.common.entity.body.MaterialBody;
import com.melvetix.common.entity.body.MaterialStatusBody;

import http.core.b_2;
import f.q.a_2;
import f.q.l;

/**
 * All three calls return only a String payload. The delete call for releases is declared in
 * OrderApi, not here.
 */
public interface MaterialReleaseApi {

    @l("/release/saveMaterialRelease")
    b_2<TaskResponse<String>> saveMaterialRelease(@a_2 MaterialBody body);

    @l("/release/updateMaterialRelease")
    b_2<TaskResponse<String>> updateMaterialRelease(@a_2 MaterialBody materialForm);

    @l("/release/updateMaterialReleaseStatus")
    b_2<TaskResponse<String>> updateMaterialReleaseStatus(@a_2 MaterialStatusBody body);
}
