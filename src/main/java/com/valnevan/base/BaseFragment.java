/*
 * Gives fragments a fixed start-up order: the framework's onCreateView inflates getContainerId
 * without attaching it, keeps it for getContentView and binds ButterKnife to it, then calls the
 * onCreateView(Bundle) hook, initData, setListener and getData before returning the view. Bindings
 * are released in onDestroyView, and only one loading dialog is held at a time.
 */
package com.valnevan.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ly.utils.DialogUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类: 加载 getContainerId 的布局并绑定 ButterKnife 的 View 后,
 * 依次调用 onCreateView(savedInstanceState)、initData、setListener、getData
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private Dialog progressDialog;
    private View contentView;

    protected abstract int getContainerId();

    protected abstract void initData();

    protected abstract void setListener();

    protected abstract void getData();

    /**
     * Empty by default; runs after binding, so an override can already use the bound fields.
     */
    protected void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * getContainerId 的布局
     */
    protected View getContentView() {
        return contentView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, and a view that already has a parent cannot be added again.
        View view = inflater.inflate(getContainerId(), container, false);
        contentView = view;
        unbinder = ButterKnife.bind(this, view);
        onCreateView(savedInstanceState);
        initData();
        setListener();
        getData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone; a recreated view is bound again in
        // onCreateView.
        unbinder.unbind();
    }

    /**
     * 显示加载框, 之前的加载框先关掉
     */
    protected void showProgressDialog(Context context, String message, boolean cancelable) {
        dismissProgressDialog();
        progressDialog = DialogUtil.createLoadingDialog(context, message, cancelable);
    }

    protected void dismissProgressDialog() {
        // The isShowing check skips a dialog already closed; the field is cleared either way, so
        // repeated calls are harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
