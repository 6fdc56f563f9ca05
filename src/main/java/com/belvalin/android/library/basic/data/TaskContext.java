package com.belvalin.android.library.basic.data;

/**
 * Owner of requests: TaskManager keeps one task per context, so a page can cancel its own.
 */
public interface TaskContext {
}
