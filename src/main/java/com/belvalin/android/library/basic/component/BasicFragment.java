/*
 * Base fragment that wraps its content layout in a new FrameLayout, binds the layout when it is a
 * data-binding one, and exposes that frame as the page's content view. It expects to sit in a
 * BasicActivity: onAttach casts the context to one, and the tool bar calls go through that
 * activity.
 */
package com.belvalin.android.library.basic.component;

import android.app.Fragment;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belvalin.android.library.basic.view.PageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Fragment base: inflates the content layout into a frame and binds it when it is a
 * data-binding layout.
 */
public abstract class BasicFragment extends Fragment implements PageView {

    protected BasicActivity mActivity;
    private ViewGroup contentView;
    private ViewDataBinding bindView;
    private int pageStatus;

    public abstract int getContentLayout();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the fragment is attached to any other kind of activity.
        mActivity = (BasicActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The frame, not the inflated layout, is the view returned to the fragment, so
        // getContentView gives the frame.
        contentView = new FrameLayout(inflater.getContext());
        View content = inflater.inflate(getContentLayout(), contentView, false);
        contentView.addView(content);
        // Same rule as in BasicActivity: only layouts whose root tag starts with "layout/" are
        // bound; otherwise getBindView stays null.
        if (content.getTag() instanceof String && ((String) content.getTag()).startsWith("layout/"))
            bindView = DataBindingUtil.bind(content);
        return contentView;
    }

    public ViewDataBinding getBindView() {
        return bindView;
    }

    public BasicActivity getBasicActivity() {
        return (BasicActivity) getActivity();
    }

    public void setToolBarTitle(String title) {
        getBasicActivity().setToolBarTitle(title);
    }

    @Override
    public ViewGroup getContentView() {
        return contentView;
    }

    @Override
    public int getPageStatus() {
        return pageStatus;
    }

    @Override
    public void onRefresh(PtrFrameLayout refreshLayout) {
        pageStatus = 1;
    }
}
