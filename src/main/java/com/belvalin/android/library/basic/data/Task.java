/*
 * Runs Retrofit calls asynchronously and turns their outcomes into TaskCallback events. execute
 * calls onStart at once and enqueues each set call that has not run. For every response it posts
 * either success or failure, and then onTaskFinish, to the main-thread handler in that order.
 * cancel stops both calls, drops posts not yet run, tells the callback onTaskDestroy and clears
 * the shared fields that later responses check before delivering.
 */
package com.belvalin.android.library.basic.data;

import android.os.Handler;
import android.os.Looper;

import com.belvalin.android.library.basic.convert.LogUtil;
import com.belvalin.android.library.basic.event.TokenExpireEvent;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps up to two calls. mCall's body is a TaskResponse envelope and mPlainCall's body is used
 * directly. Results reach the TaskCallback on the main thread.
 */
public class Task<T> {
  private Call<T> mPlainCall;

  public Call<T> getPlainCall() {
    return mPlainCall;
  }

  public void setPlainCall(Call<T> plainCall) {
    this.mPlainCall = plainCall;
  }

  private Call<TaskResponse<T>> mCall;
  private TaskContext mTaskContext;
  private Handler mHandler;
  private TaskCallback<T> mTaskCallback;

  /**
   * Responses to mPlainCall are delivered only while all of these are set, and cancel clears them.
   */
  private boolean isPlainCallValid() {
    return mPlainCall != null && mTaskContext != null && mTaskCallback != null && mHandler != null;
  }


  /**
   * Same guard as isPlainCallValid, but for the envelope call.
   */
  private boolean isValid() {
    return mCall != null && mTaskContext != null && mTaskCallback != null && mHandler != null;
  }

  private boolean checkNotNull(Object o) {
    return o != null;
  }

  public Task() {
    // Posting through a main-looper handler makes each callback run on the main thread, whichever
    // thread Retrofit answers on.
    this.mHandler = new Handler(Looper.getMainLooper());
  }

  public void cancel() {
    if (checkNotNull(mCall) && !mCall.isCanceled()) {
      mCall.cancel();
      LogUtil.debug("取消请求任务任务" + (mTaskContext == null ? "" : mTaskContext.toString()));
    }
    if (checkNotNull(mPlainCall) && !mPlainCall.isCanceled()) {
      mPlainCall.cancel();
      LogUtil.debug("取消请求任务任务" + (mTaskContext == null ? "" : mTaskContext.toString()));
    }
    if (mHandler != null) {
      // Passing null removes every pending runnable, so a success or finish already queued is
      // never delivered after cancel.
      mHandler.removeCallbacksAndMessages(null);
    }
    if (checkNotNull(mTaskCallback)) {
      mTaskCallback.onTaskDestroy();
      mTaskCallback = null;
    }
    // With the context and handler cleared, isValid and isPlainCallValid are false for any response
    // that arrives later.
    mTaskContext = null;
    mHandler = null;
  }

  public TaskContext getTaskContext() {
    return mTaskContext;
  }

  public void setTaskContext(TaskContext taskContext) {
    this.mTaskContext = taskContext;
  }

  public void setCall(Call<TaskResponse<T>> call) {
    this.mCall = call;
  }

  public interface TaskCallback<T> {
    void onStart();

    void onTaskFinish();

    void onTaskFailure(String reason);

    void onTaskReload();

    void onTaskSuccess(T t);

    void onTaskDestroy();
  }

  /**
   * When both calls are set, each one produces its own outcome and its own onTaskFinish; when
   * neither is set, only onStart happens. A call that has already executed is not enqueued again,
   * but the callback is still replaced and onStart still fires.
   */
  public void execute(TaskCallback<T> taskCallback) {
    LogUtil.debug("开始请求任务");
    mTaskCallback = taskCallback;
    taskCallback.onStart();
    if (checkNotNull(mCall) && !mCall.isExecuted()) {
      mCall.enqueue(new Callback<TaskResponse<T>>() {
        @Override public void onResponse(Call<TaskResponse<T>> call,
            final Response<TaskResponse<T>> response) {
          if (isValid()) {
            if (response.isSuccessful()) {
              final TaskResponse<T> result = response.body();
              if (result != null) {
                // The envelope has three outcomes. Success passes its data on, an expired token is
                // broadcast as a TokenExpireEvent with no failure callback, and anything else
                // reports the envelope's message.
                if (result.isTaskSuccess()) {
                  mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                      mTaskCallback.onTaskSuccess(result.data);
                    }
                  });
                } else if (result.isTaskExpire()) {
                  EventBusManager.getInstance().post(new TokenExpireEvent(result.message));
                } else {
                  mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                      mTaskCallback.onTaskFailure(result.message);
                    }
                  });
                }
              } else {
                // A successful HTTP status whose body came back null reports the HTTP reason
                // phrase.
                mHandler.post(new Runnable() {
                  @Override
                  public void run() {
                    mTaskCallback.onTaskFailure(response.message());
                  }
                });
              }
            } else {
              mHandler.post(new Runnable() {
                @Override
                public void run() {
                  // TaskStatus turns error statuses into text from the status code.
                  mTaskCallback.onTaskFailure(TaskStatus.getHttpError(response.code()));
                }
              });
            }
            // Posted after the outcome, so on the main queue onTaskFinish always follows
            // onTaskSuccess or onTaskFailure, except in the token-expiry case, where it comes
            // alone.
            mHandler.post(new Runnable() {
              @Override
              public void run() {
                mTaskCallback.onTaskFinish();
              }
            });
          }
        }

        @Override public void onFailure(Call<TaskResponse<T>> call, Throwable throwable) {
          if (isValid()) {
            // Transport failures map to a fixed connect-error text, with failure and finish sent
            // in one runnable.
            mHandler.post(new Runnable() {
              @Override
              public void run() {
                mTaskCallback.onTaskFailure(TaskStatus.getConnectError());
                mTaskCallback.onTaskFinish();
              }
            });
          }
        }
      });
    }

    if (checkNotNull(mPlainCall) && !mPlainCall.isExecuted()) {
      mPlainCall.enqueue(new Callback<T>() {
        @Override
        public void onResponse(Call<T> call, final Response<T> response) {
          if (isPlainCallValid()) {
            if (response.isSuccessful()) {
              final T result = response.body();
              // Unlike mCall, the body here is handed over as it is, with no success or expiry
              // check.
              if (result != null) {
                mHandler.post(new Runnable() {
                  @Override public void run() {
                    mTaskCallback.onTaskSuccess(result);
                  }
                });
              } else {
                mHandler.post(new Runnable() {
                  @Override public void run() {
                    mTaskCallback.onTaskFailure(response.message());
                  }
                });
              }
            } else {
              // Error statuses here report the HTTP reason phrase rather than TaskStatus text.
              mHandler.post(new Runnable() {
                @Override public void run() {
                  mTaskCallback.onTaskFailure(response.message());
                }
              });
            }
            mHandler.post(new Runnable() {
              @Override public void run() {
                mTaskCallback.onTaskFinish();
              }
            });
          }
        }

        @Override
        public void onFailure(Call<T> call, Throwable throwable) {
          if (isPlainCallValid()) {
            mHandler.post(new Runnable() {
              @Override public void run() {
                mTaskCallback.onTaskFailure(TaskStatus.getConnectError());
                mTaskCallback.onTaskFinish();
              }
            });
          }
        }
      });
    }
  }
}
