/*
 * Builds a Retrofit service through TaskManager and wraps its calls as tasks. The service
 * interface comes from the subclass's type argument, so class UserSource extends
 * DataSource<UserApi> gets mService built for UserApi.
 */
package com.belvalin.android.library.basic.data.remote;

import com.belvalin.android.library.basic.data.Task;
import com.belvalin.android.library.basic.data.TaskContext;
import com.belvalin.android.library.basic.data.TaskResponse;
import com.belvalin.android.library.basic.manager.impl.TaskManager;

import retrofit2.Call;

import java.lang.reflect.ParameterizedType;

public class DataSource<Service> {
    protected Service mService;

    public DataSource() {
        //noinspection unchecked
        Class<Service> serviceClass = (Class<Service>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        mService = TaskManager.getInstance().create(serviceClass);
    }

    public <T> Task<T> getPlainTask(TaskContext context, Call<T> call){
        return TaskManager.getInstance().newPlainTask(context, call);
    }

    /**
     * The call must produce a TaskResponse wrapper. Use getPlainTask for calls typed directly as
     * T.
     */
    public <T> Task<T> getTask(TaskContext context, Call<TaskResponse<T>> call) {
        return TaskManager.getInstance().newCallTask(context, call);
    }
}
