/*
 * Sends material uploads, updates and status changes to one shared MaterialDataSource. Each result
 * string goes straight to the caller's view through a SafeTaskCallback built on that view. The
 * class is a lazily created singleton, reached through getInstance.
 */
package com.melvetix.common.api2;

import com.melvetix.common.datasource.MaterialDataSource;
import com.melvetix.common.entity.body.MaterialBody;
import com.melvetix.common.entity.body.MaterialStatusBody;
import com.melvetix.common.task.SafeTaskCallback;
import com.melvetix.common.view2.RetryView;
import com.melvetix.common.view2.SuccessView;

public class MaterialApi {

    private static MaterialApi instance;

    private MaterialApi() {
    }

    public static MaterialApi getInstance() {
        if (instance == null) {
            // The second null check runs under the class lock, so two threads that both saw null
            // build only one instance.
            synchronized (MaterialApi.class) {
                if (instance == null) {
                    instance = new MaterialApi();
                }
            }
        }
        return instance;
    }

    MaterialDataSource client = new MaterialDataSource();

    /**
     * uploadMaterial and updateMaterial take the same MaterialBody and call different data-source
     * methods, but both hand their string to showRetry. The view cannot tell which one answered.
     */
    public void uploadMaterial(RetryView view, MaterialBody body) {
        client.uploadMaterial(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showRetry(s);
            }
        });
    }

    public void updateMaterial(RetryView view, MaterialBody body) {
        client.updateMaterial(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showRetry(s);
            }
        });
    }

    /**
     * Only the status change reports to a SuccessView. Its string is forwarded unchanged to
     * showSuccess.
     */
    public void updateMaterialStatus(SuccessView view, MaterialStatusBody body) {
        client.updateMaterialStatus(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showSuccess(s);
            }
        });
    }
}
