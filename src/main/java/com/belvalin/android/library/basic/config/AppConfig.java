/*
 * Loads a list of environment configurations from the AppConfig.json asset and hands out the one
 * whose type matches the type given to init. init must run before getConfig. The parsed list and
 * the chosen type are static, so every caller shares them.
 */
package com.belvalin.android.library.basic.config;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvalin.android.library.basic.convert.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class AppConfig {

  private static int mType;
  private static List<Config> mConfigs;

  public static void init(Context context, int type) {
    mType = type;
    // A missing or unreadable asset yields an empty string, so parsing is skipped, mConfigs stays
    // null and getConfig then throws.
    String config = readAppConfig(context);
    if (!TextUtils.isEmpty(config)) {
      Gson gson = new Gson();
      mConfigs = gson.fromJson(config, new TypeToken<List<Config>>() {
      }.getType());

      StringBuilder builder = new StringBuilder();
      builder.append("\n");
      for (Config entry : mConfigs) {
        builder.append(entry.name).append("：").append(entry.feed.feedEndPoint).append("\n");
      }
      LogUtil.debug("解析appConfig" +  builder.toString());
    }
  }

  /**
   * Falls back to the first entry when no type matches, and the last matching entry wins. With
   * types 1, 2, 2 and mType 2, the third entry is returned.
   */
  public static Config getConfig() {
    if (mConfigs == null || mConfigs.size() == 0) {
      throw new UnsupportedOperationException("没有初始化app配置");
    }
    Config config = mConfigs.get(0);
    for (Config cfg : mConfigs) {
      if (cfg.type == mType) {
        config = cfg;
      }
    }
    return config;
  }

  private static String readAppConfig(Context context) {
    StringBuilder builder = new StringBuilder();
    try {
      AssetManager manager = context.getAssets();
      InputStream is = manager.open("AppConfig.json");
      InputStreamReader isr = new InputStreamReader(is, "UTF-8");
      BufferedReader br = new BufferedReader(isr);
      String line = "";
      // Lines are joined without separators, which JSON parsing does not need.
      while ((line = br.readLine()) != null) {
        builder.append(line);
      }
      isr.close();
      br.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return builder.toString();
  }


  public static class Config {
    public int type;
    public String name;
    public FeedEntity feed;
    public ThirdEntity third;

    public static class FeedEntity {
      public String feedEndPoint;
      public String host;
      public int timeOut;
    }

    public static class ThirdEntity {
      public String WechatAppId;
      public String WechatAppSecret;
    }
  }
}
