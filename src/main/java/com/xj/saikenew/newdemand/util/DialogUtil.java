/*
 * Builds three configured dialogs: a confirmation dialog whose cancel button closes it, a
 * full-width dialog placed toward the bottom of the screen with window animations, and a centered
 * full-width tip dialog whose cancel button closes it. Callers show the returned dialog and wire
 * any other buttons themselves.
 */
package com.xj.saikenew.newdemand.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

public class DialogUtil {
    public static Dialog createVideoDialog(Context context) {


        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dlg_judge, null);
        // Only the inner LinearLayout is used as content, stretched to match the dialog in both
        // directions.
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_judge_view);

        final Dialog loadingDialog = new Dialog(context, R.style.apply_initloading_dialog);
        loadingDialog.setCancelable(true);

        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // findViewById on the dialog works only after setContentView, so the cancel button is
        // wired after the content is set; the OK button is left to the caller.
        TextView tvJudgeCancle = (TextView) loadingDialog.findViewById(R.id.tv_dlg_judeg_cancle);
        tvJudgeCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
            }
        });

        return loadingDialog;
    }

    public static Dialog RecordDialog(Activity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.dlg_music, null);
        final Dialog dShare = new Dialog(activity, R.style.dialog_bgDim);
        dShare.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dShare.getWindow();
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // Setting y to the screen height pushes the window toward the bottom edge, and x of zero
        // keeps it horizontally unshifted.
        params.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the edited attributes so the width and position take effect on the window.
        dShare.onWindowAttributesChanged(params);

        return dShare;
    }

    public static Dialog TipDialog(Activity activity) {
        final Dialog dShare = new Dialog(activity, R.style.dialog_bgDim);
        dShare.setContentView(R.layout.dlg_record_name);

        Window window = dShare.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Width and height are changed on the same params object after setAttributes;
        // onWindowAttributesChanged then applies them.
        window.setAttributes(params);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dShare.onWindowAttributesChanged(params);
        TextView textView= (TextView) dShare.findViewById(R.id.tv_dlg_re_cancle);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dShare.dismiss();
            }
        });
        return dShare;
    }

}
