/*
 * Wraps a caller-supplied view in an AlertDialog that sits at the bottom of the screen, spans the
 * full width and is as tall as its content, over a transparent window background. The constructor
 * only stores the view, and onCreate applies the content and window settings.
 */
package com.xj.saikenew.newdemand.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.xj.divineloveparadise.R;

public class ButtomDialogView extends AlertDialog {

    private Context context;
    private View view;
    private boolean iscancelable;
    private boolean isBackCancelable;

    public ButtomDialogView(Context context, View view) {
        super(context);
        this.context = context;
        this.view = view;
        iscancelable = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCancelable(iscancelable);
        // With the default cancelable flag, the back key can still close the dialog, but taps
        // outside it are ignored.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.apply_dialog_bottom_style);
        // The attributes object is edited and then written back with setAttributes.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

}
