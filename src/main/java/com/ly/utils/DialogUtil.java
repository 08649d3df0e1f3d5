/*
 * Two factories build and immediately show a loading dialog: each inflates a layout, starts the
 * loading animation on its image, sets the message and wraps the inner LinearLayout in a styled
 * Dialog. The first lets the caller choose whether Back cancels it. The second uses a different
 * layout and style, blocks outside taps and reports dismissal to a listener. Both return the
 * dialog already showing, so the caller must dismiss it.
 */
package com.ly.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

public class DialogUtil {
    /**
     * show is called before returning, so the context must be able to host a window, such as an
     * Activity.
     */
    public static Dialog createLoadingDialog(Context context, String msg, boolean isCancelable) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.apply_loading_dialog, null);
        // 布局中的LinearLayout
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
        // 加载动画
        ImageView view = (ImageView) v.findViewById(R.id.img);
        // 提示文字
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
        Animation animation = null;
        animation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);// 导入对应的XML文件
        // 使用ImageView显示动画
        view.startAnimation(animation);
        // 设置加载信息
        tipTextView.setText(msg);
        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.apply_loading_dialog);
        // 是否可以按“返回键”消失
        loadingDialog.setCancelable(isCancelable);
        // 设置布局
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT));
        // 显示dialog
        loadingDialog.show();
        return loadingDialog;
    }

    // 带消失监听的
    public static Dialog createInitLoading(Context context, String msg, DialogInterface.OnDismissListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.apply_loading_dialog_btm, null);
        // 布局中的LinearLayout
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
        // 加载动画
        ImageView view = (ImageView) v.findViewById(R.id.img);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
        Animation animation = null;
        animation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);// 导入对应的XML文件
        // 使用ImageView显示动画
        view.startAnimation(animation);
        // 设置加载信息
        tipTextView.setText(msg);
        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.apply_initloading_dialog);
        // 点击加载框以外的区域
        loadingDialog.setCanceledOnTouchOutside(false);
        // 设置布局
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // 消失时回调
        loadingDialog.setOnDismissListener(listener);

        // 显示dialog
        loadingDialog.show();
        return loadingDialog;
    }

}
