/*
 * Owns the app's single Retrofit instance and a registry of in-flight tasks keyed by TaskContext.
 * onInit, run through AppRegistry, builds the OkHttp client and Retrofit, so create and the task
 * factories work only after it. Each newPlainTask or newCallTask wraps a Call in a Task and stores
 * it under its context; cancelTask cancels and drops that entry. Requests pass through the
 * configured interceptors, reuse cookies captured from the login response, and are limited to a
 * fixed host list.
 */
package com.belvalin.android.library.basic.manager.impl;

import com.belvalin.android.library.basic.AppRegistry;
import com.belvalin.android.library.basic.BuildConfig;
import com.belvalin.android.library.basic.config.AppConfig;
import com.belvalin.android.library.basic.convert.PrefUtils;
import com.belvalin.android.library.basic.data.CommonInterceptor;
import com.belvalin.android.library.basic.data.BaiduUrlInterceptor;
import com.belvalin.android.library.basic.data.Task;
import com.belvalin.android.library.basic.data.TaskContext;
import com.belvalin.android.library.basic.data.TaskResponse;
import com.belvalin.android.library.basic.manager.BaseManager;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

public class TaskManager extends BaseManager {

    private Retrofit retrofit;

    /**
     * LinkedHashMap keeps insertion order; holds at most one Task per context.
     */
    private Map<TaskContext, Task> tasks;

    public static TaskManager getInstance() {
        // The registry stores managers by string key; the cast assumes this key was registered
        // with a TaskManager.
        return (TaskManager) AppRegistry.getInstance().getManager("TASKS_manager_key");
    }

    /**
     * Accepts a hostname only if it equals one of the given hosts, ignoring case, and the
     * certificate the session presents is issued for it. An empty array rejects every host.
     */
    protected static HostnameVerifier createHostnameVerifier(final String[] hosts) {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                boolean result = false;
                for (String host : hosts) {
                    if (host.equalsIgnoreCase(hostname)) {
                        result = true;
                    }
                }
                return result && OkHostnameVerifier.INSTANCE.verify(hostname, session);
            }

        };
    }

    @Override
    public void onInit(final AppRegistry appRegistry) {
        tasks = new LinkedHashMap<>();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //超时设置
        builder.connectTimeout(AppConfig.getConfig().feed.timeOut, TimeUnit.SECONDS);
        builder.readTimeout(AppConfig.getConfig().feed.timeOut, TimeUnit.SECONDS);
        // Interceptors run in the order added, so the logger sees the request after both other
        // interceptors have changed it.
        builder.addInterceptor(new BaiduUrlInterceptor());
        builder.addInterceptor(new CommonInterceptor());
        HttpLoggingInterceptor log = new HttpLoggingInterceptor();
        // Without DEBUG the logger keeps its default level, which logs nothing.
        if (BuildConfig.DEBUG)
            log.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(log);
        builder.cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                String loginUrl = AppConfig.getConfig().feed.feedEndPoint + "/login";
                // Only cookies from a response whose full URL string equals the feed endpoint plus
                // /login are stored; a query string or trailing slash breaks the match, and the
                // saved list replaces any earlier one.
                if (url.toString().equals(loginUrl))
                    PrefUtils.saveCookies(appRegistry.getApplicationContext(), cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                // The stored cookies go with every request, whatever its host; with none stored an
                // empty list is sent.
                return PrefUtils.getCookies(appRegistry.getApplicationContext()) != null ? PrefUtils.getCookies(appRegistry.getApplicationContext()) : new ArrayList<Cookie>();
            }
        });
        //只允许以下主机
        String[] hosts = {"203.0.113.10", "aip.baidubce.com", "test-api.example", "api.example"};
        // Every HTTPS connection must match one of the listed hosts and also pass OkHttp's
        // certificate hostname check.
        builder.hostnameVerifier(createHostnameVerifier(hosts));
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(AppConfig.getConfig().feed.feedEndPoint);
        retrofitBuilder.client(builder.build());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofit = retrofitBuilder.build();
    }

    /**
     * Unknown or already removed contexts are a no-op.
     */
    public void cancelTask(TaskContext context) {
        if (context == null) {
            return;
        }
        Task task = tasks.get(context);
        if (task != null) {
            task.cancel();
            tasks.remove(context);
        }
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> Task<T> newPlainTask(TaskContext context, Call<T> call) {
        Task<T> task = new Task<>();
        task.setTaskContext(context);
        task.setPlainCall(call);
        // put replaces any task already stored for this context without cancelling it, so only the
        // newest one stays reachable from cancelTask.
        tasks.put(context, task);
        return task;

    }

    /**
     * Same rule as newPlainTask: one map entry per context, and the last one registered wins.
     */
    public <T> Task<T> newCallTask(TaskContext context, Call<TaskResponse<T>> call) {
        Task<T> task = new Task<>();
        task.setTaskContext(context);
        task.setCall(call);
        tasks.put(context, task);
        return task;
    }
}
