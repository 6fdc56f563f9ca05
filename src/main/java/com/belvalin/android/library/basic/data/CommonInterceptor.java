/*
 * OkHttp interceptor that rewrites POST requests with a non-empty body so that their JSON carries
 * a request time and a signature. A POST whose first baseUrl header matches "baidu", and every
 * request with another method, goes through unchanged.
 */
package com.belvalin.android.library.basic.data;

import com.belvalin.android.library.basic.AppRegistry;
import com.belvalin.android.library.basic.convert.DateUtils;
import com.belvalin.android.library.basic.convert.SignUtils;
import com.belvalin.android.library.basic.manager.impl.SystemManager;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonInterceptor implements Interceptor {

  /**
   * Serializes the body into an in-memory buffer and reads it back as UTF-8 text.
   */
  private String getParamContent(RequestBody requestBody) throws IOException {
    Buffer buffer = new Buffer();
    requestBody.writeTo(buffer);
    return buffer.readUtf8();
  }

  // Adds the request time and a signature over platform, app version and time to the JSON body
  private Request rebuildPostRequest(Request request) {
    String time = DateUtils.getCurrentTimestamp();
    // The signed text joins "ANDROID", the app's version name, the timestamp and a fixed suffix.
    // Version 1.2.0 and time T give "ANDROID1.2.0T" followed by the suffix.
    String sign = "ANDROID"
        + SystemManager.getInstance().getVersionName(AppRegistry.getApplication().getApplicationContext()) + time
        + "YOUR_SIGN_SALT";
    sign = SignUtils.sign(sign);
    JSONObject json = null;
    try {
      // Any existing requestTime or sign keys are overwritten. A body that is not a JSON object
      // is sent unsigned.
      json = new JSONObject(getParamContent(request.body()));
      json.put("requestTime", time);
      json.put("sign", sign);
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    if (json == null) {
      return request;
    }
    // Only the body and its content type change; newBuilder carries over the method, URL and
    // headers, including baseUrl.
    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
    Request.Builder builder = request.newBuilder();
    builder.method(request.method(), body);
    return builder.build();
  }

  private Request rebuildBaiDuPostRequest(Request request) {
    Request.Builder builder = request.newBuilder();
    builder.header("Content-Type", "application/x-www-form-urlencoded");
    return builder.build();
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request srcRequest = chain.request();
    Request request = srcRequest.newBuilder().build();

    List<String> baseUrl = request.headers("baseUrl");

    // A body of unknown length reports -1 and an empty one reports 0, so both skip signing.
    if ("POST".equals(request.method()) && request.body().contentLength() > 0) {
      // The check asks whether "baidu" contains the header value, so a header of exactly "baidu"
      // matches.
      if (baseUrl != null && baseUrl.size() > 0 && "baidu".contains(baseUrl.get(0))) {
        return chain.proceed(request);
      }
      return chain.proceed(rebuildPostRequest(request));
    } else {
      return chain.proceed(request);
    }
  }


}
