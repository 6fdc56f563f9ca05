/*
 * Holds the key of one uploaded file, as text.
 */
package com.melvetix.common.entity.original;

public class QiNiuKeyEntity {
    public String key;	// 上传后的文件key
}
