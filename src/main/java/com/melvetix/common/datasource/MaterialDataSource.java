/*
 * Sends material release saves, updates and status changes through getTask and execute(callback),
 * with no state held between calls.
 */
package com.melvetix.common.datasource;

import com.belvalin.android.library.basic.data.Task;
import com.belvalin.android.library.basic.data.TaskContext;
import com.belvalin.android.library.basic.data.remote.DataSource;
import com.melvetix.common.api.MaterialReleaseApi;
import com.melvetix.common.entity.body.MaterialBody;
import com.melvetix.common.entity.body.MaterialStatusBody;

/**
 * Material release calls on MaterialReleaseApi. uploadMaterial and updateMaterial take the same
 * MaterialBody but call different endpoints.
 */
public class MaterialDataSource extends DataSource<MaterialReleaseApi> {

    /**
     * Calls saveMaterialRelease and returns only a String.
     */
    public void uploadMaterial(TaskContext context, MaterialBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.saveMaterialRelease(body)).execute(callback);
    }

    /**
     * Calls updateMaterialRelease with the same body type as uploadMaterial.
     */
    public void updateMaterial(TaskContext context, MaterialBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.updateMaterialRelease(body)).execute(callback);
    }

    /**
     * Takes a separate MaterialStatusBody, so a status change does not need a full MaterialBody.
     */
    public void updateMaterialStatus(TaskContext context, MaterialStatusBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.updateMaterialReleaseStatus(body)).execute(callback);
    }
}
