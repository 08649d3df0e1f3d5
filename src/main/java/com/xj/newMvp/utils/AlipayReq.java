/*
 * Starts an Alipay payment as soon as it is constructed and reports the outcome on the thread that
 * created the object. The constructor stores the activity and calls pay, which runs the blocking
 * PayTask.pay on a new thread and posts the raw result string to mHandler. The handler parses that
 * string with PayResult and toasts the outcome, and it calls the subclass's dataSet hook only for
 * status 9000.
 */
package com.xj.newMvp.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.pay.demo.PayResult;
import com.xj.utils.CommonUtil;

public abstract class AlipayReq {
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    private Activity activity;

    public AlipayReq(Activity activity, String info) {
        this.activity = activity;
        // mHandler already exists at this point, because field initializers run before the
        // constructor body.
        pay(info);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so the
     * result handling and toasts run on that thread, not on the pay thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        CommonUtil.toastOnUi(activity, "支付成功");
                        dataSet();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        CommonUtil.toastOnUi(activity, "支付结果确认中");

                    } else {
                        CommonUtil.toastOnUi(activity, "支付失败");
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    CommonUtil.toastOnUi(activity, "检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * 支付宝支付业务
     *
     * @param orderInfo
     */
    public void pay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // This call blocks until the payment flow returns, which is why it runs on its own
                // thread and hands the result back through a message.
                String result = alipay.pay(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Implemented by the subclass and called on the handler's thread only after status 9000.
     */
    public abstract void dataSet();
}
