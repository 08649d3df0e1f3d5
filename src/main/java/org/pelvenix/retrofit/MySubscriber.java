/*
 * Wraps an RxJava request so callers only implement taskSuccess: onNext sorts each result with
 * isSuccess into taskSuccess or taskFailure. The progress dialog opened in onStart is closed only
 * by onCompleted or onError, and each of those then calls taskStop. All dialog work goes through
 * runOnMain, so the subscriber may be notified on any thread. The dialog field is shared between
 * the show and dismiss runnables.
 */
package org.pelvenix.retrofit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.pelvenix.entity.BaseEntity;
import org.pelvenix.skutils.utils.ToastUtils;

import rx.Subscriber;

/**
 * 接口请求的订阅者: 请求期间显示加载框(showDialog 为 false 时不显示).
 * 结果的 status 为 10000(或 success 为 1)时回调 taskSuccess, 否则 taskFailure(默认提示 desc);
 * 网络或解析出错回调 taskError(默认提示); 请求结束(成功或出错)时回调 taskStop.
 */
public abstract class MySubscriber<T> extends Subscriber<T> {

    private final Context context;
    private final boolean showDialog;
    /**
     * Set only when the dialog was actually shown. It stays null when showDialog is false or the
     * context is not a live Activity, and dismiss then does nothing.
     */
    private ProgressDialog dialog;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MySubscriber(Context context) {
        this(context, true);
    }

    public MySubscriber(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
    }

    public abstract void taskSuccess(T t);

    /**
     * Reached for null results and for BaseEntity results with another code. A BaseEntity whose
     * message is null shows nothing here.
     */
    public void taskFailure(T t) {
        if (t instanceof BaseEntity && ((BaseEntity) t).getResultMessage() != null) {
            ToastUtils.showToast(context, ((BaseEntity) t).getResultMessage());
        } else if (t == null) {
            ToastUtils.showToast(context, "数据解析失败");
        }
    }

    public void taskError(Throwable e) {
        ToastUtils.showToast(context, "网络连接失败,请稍后再试");
    }

    public void taskStop() {
    }

    /**
     * 不是 BaseEntity 的结果没有状态码, 按成功处理
     */
    private static boolean isSuccess(Object t) {
        if (t == null) {
            return false;
        }
        if (t instanceof BaseEntity) {
            int code = ((BaseEntity) t).getResultCode();
            // Example: code 10000 or 1 goes to taskSuccess; code 10001 goes to taskFailure, which
            // toasts the entity's message.
            return code == 10000 || code == 1;
        }
        return true;
    }

    @Override
    public void onStart() {
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    // The last argument makes the dialog cancelable, so the user can close it with
                    // back while the request keeps running.
                    dialog = ProgressDialog.show(context, null, "加载中...", true, true);
                }
            });
        }
    }

    @Override
    public void onNext(T t) {
        if (isSuccess(t)) {
            taskSuccess(t);
        } else {
            taskFailure(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        taskError(e);
        taskStop();
    }

    @Override
    public void onCompleted() {
        dismiss();
        taskStop();
    }

    private void dismiss() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // Posts to the main-looper handler. Because show and dismiss share this handler, a
            // dismiss posted after a posted show runs after it.
            handler.post(runnable);
        }
    }
}
