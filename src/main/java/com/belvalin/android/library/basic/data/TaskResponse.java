/*
 * Wraps a server reply with a code, a success flag, a message and a payload; isTaskExpire is true
 * only for code 10004, and isList only for a List payload.
 */
package com.belvalin.android.library.basic.data;

import java.util.List;

public class TaskResponse<T> {

    public int code;
    public boolean success;
    public String message;
    public T data;

    public boolean isList() {
        return data != null && data instanceof List;
    }

    public boolean isTaskExpire() {
        return code == 10004;
    }

    public boolean isTaskSuccess() {
        return success;
    }
}
