/*
 * Gives pages a fixed start-up order: onCreate sets the layout from getContainerId, binds
 * ButterKnife fields, then calls initView, initData, setListener and getData, so every step can
 * use the bound views. Only one loading dialog is held at a time, and on destroy it is dismissed
 * before the bindings are released.
 */
package com.valnevan.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ly.utils.DialogUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类: 设置 getContainerId 的布局并绑定 ButterKnife 的 View 后,
 * 依次调用 initView、initData、setListener、getData
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;
    private Dialog progressDialog;

    protected abstract int getContainerId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();

    protected abstract void getData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContainerId());
        // Binding must follow setContentView, because ButterKnife finds its views in the content
        // just set.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        setListener();
        getData();
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * 显示加载框, 之前的加载框先关掉
     */
    protected void showProgressDialog(Context context, String message, boolean cancelable) {
        // Closing the old dialog first means the field never loses track of one still on screen.
        dismissProgressDialog();
        progressDialog = DialogUtil.createLoadingDialog(context, message, cancelable);
    }

    protected void dismissProgressDialog() {
        // The isShowing check skips a dialog already closed; the field is cleared either way, so a
        // second call does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
