/*
 * Wraps a progress-reporting task callback so subclasses only implement handleData for successful
 * results. Failure messages go to a system toast. The inherited start and finish handling runs
 * only while isProgressEnabled returns true, so subclasses override the two flag methods to
 * silence toasts or progress.
 */
package com.melvetix.common.task;

import com.belvalin.android.library.basic.data.TaskProgressCallback;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.belvalin.android.library.basic.view.PageView;

public abstract class SafeTaskCallback<T> extends TaskProgressCallback<T> {
	
	public SafeTaskCallback(PageView view) {
		super(view);
	}

	public boolean isToastEnabled() {
		return true;
	}
	
	public boolean isProgressEnabled() {
		return true;
	}
	
	public void showToast(String msg) {
		if (isToastEnabled())
			SystemManager.getInstance().showToast(getContext(), msg);
	}
	
	public abstract void handleData(T data);
	
	@Override
	public void onStart() {
		if (isProgressEnabled())
			super.onStart();
	}

	@Override
    public void onTaskDestroy() {
    	super.onTaskDestroy();
    }
    
    @Override
    public void onTaskFailure(String error) {
    	// Failures are not passed to the superclass; the error string reaches the user only as a
    	// toast, and only while isToastEnabled is true.
    	showToast(error);
    }
    
    @Override
    public void onTaskFinish() {
        if (isProgressEnabled())
        	super.onTaskFinish();
    }

    @Override
    public void onTaskReload() {
    	super.onTaskReload();
    }
    
	@Override
	public void onTaskSuccess(T data) {
		handleData(data);
	}
}
