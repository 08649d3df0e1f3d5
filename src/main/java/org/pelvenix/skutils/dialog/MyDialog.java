/*
 * Shows a two-button AlertDialog and relays its clicks to a DialogCallBack that is read at click
 * time, so the callback, title and text can all be set after showDialog. The setters use the
 * dialog built in showDialog, so showDialog must be called first.
 */
package org.pelvenix.skutils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 带标题、内容和 取消/确定 两个按钮的提示框. 先 showDialog, 标题、内容和回调可在显示后再设置.
 */
public class MyDialog {
    private AlertDialog dialog;
    private DialogCallBack callBack;

    public void showDialog(Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("")
                .setMessage("")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // A null callback is allowed; the button then only closes the dialog.
                        if (callBack != null) {
                            callBack.cancel();
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (callBack != null) {
                            callBack.sure();
                        }
                    }
                })
                .show();
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    public void setContent(String content) {
        dialog.setMessage(content);
    }

    /**
     * Replaces any earlier callback; null stops relaying clicks.
     */
    public void setCallBack(DialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface DialogCallBack {
        void sure();

        void cancel();
    }
}
