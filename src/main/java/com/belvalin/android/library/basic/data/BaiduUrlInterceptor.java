/*
 * OkHttp interceptor that rewrites the request URL when a baseUrl header is present and matches,
 * swapping the configured feed endpoint for a fixed host. Other requests keep their URL.
 */
package com.belvalin.android.library.basic.data;

import com.belvalin.android.library.basic.config.AppConfig;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends requests flagged by the baseUrl header to the Baidu AIP host instead of the configured
 * feedEndPoint.
 */
public class BaiduUrlInterceptor implements Interceptor {
  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    String url = request.url().toString();
    // headers returns every value under that name, or an empty list when there is none; only the
    // first value is checked.
    List<String> baseUrl = request.headers("baseUrl");
    if (baseUrl != null && baseUrl.size() > 0 && "baidu".contains(baseUrl.get(0))) {
      request.newBuilder().removeHeader("baseUrl");
      // Every occurrence of feedEndPoint in the URL is replaced. AppConfig.init must have run, or
      // getConfig throws.
      url = url.replace(AppConfig.getConfig().feed.feedEndPoint, "https://aip.baidubce.com");
    }
    // Every request is rebuilt and sent on through proceed; only its URL may differ from the
    // original.
    Request.Builder resultBuilder = request.newBuilder();
    resultBuilder.url(url);
    return chain.proceed(resultBuilder.build());
  }
}
