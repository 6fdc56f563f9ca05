/*
 * Both flags are false until set, so an unfilled object means no update and no forced update.
 */
package com.melvetix.common.entity.original;

public class AppVersionEntity {
    public boolean update;	// 是否有新版本
    public boolean force;	// 是否强制更新
    public String description;	// 更新说明
    public String downloadUrl;	// 下载地址
}
