/*
 * Works through a second Dialog built in init rather than showing itself, so every show and
 * dismiss goes through the dialog field. Each show overload picks either the two-button layout,
 * which uses OperOnClickListener, or the single-button layout, which uses OperOneOnClickListener.
 * It stores the matching listener, clears the other, fills the texts and then calls showAl. Taps
 * run through onClick, which calls the stored listener if there is one and always dismisses. The
 * show methods use views that init looks up, so they need an instance made by one of the two
 * constructors that call init.
 */
package com.xj.activity.tab4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

public class ShowXiangceZsDialog extends Dialog implements android.view.View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private View one_layout, two_layout;
    Button one, right;
    Button left;
    TextView titleTextView;
    TextView infoTextView;
    private OperOnClickListener clickListener;
    private OperOneOnClickListener oneClickListener;
    private View jianimg;
    private View jiaimg;
    TextView gm_num;
    /**
     * Starts at 10 and is passed as the second argument of every listener callback.
     */
    private int num = 10;

    public ShowXiangceZsDialog(Context context) {
        super(context);
        this.init(context, true);
    }

    public ShowXiangceZsDialog(Context context, int theme) {
        super(context, theme);
    }

    public ShowXiangceZsDialog(Context context, boolean cancelable) {
        super(context);
        this.init(context, cancelable);
    }

    public ShowXiangceZsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * cancelable sets both back-key cancel and outside-touch cancel on the inner dialog.
     */
    private void init(Context context, boolean cancelable) {
        dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        this.context = context;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.show_xczs_dialog_layout);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        left = (Button) window.findViewById(R.id.dialog_ok);
        right = (Button) window.findViewById(R.id.dialog_cancle);
        one = (Button) window.findViewById(R.id.dialog_ok_one);
        titleTextView = (TextView) window.findViewById(R.id.dialog_title);
        infoTextView = (TextView) window.findViewById(R.id.dialog_info);
        // Lets long info text scroll inside its TextView.
        infoTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        one.setOnClickListener(this);

        one_layout = window.findViewById(R.id.one_layout);
        two_layout = window.findViewById(R.id.two_layout);
    }

    /**
     * Clearing oneClickListener stops a callback left from an earlier single-button show from
     * firing.
     */
    public void show(String title, String left, String right, String info,
            OperOnClickListener clickListener) {
        one_layout.setVisibility(View.GONE);
        two_layout.setVisibility(View.VISIBLE);
        this.clickListener = clickListener;
        oneClickListener = null;
        titleTextView.setText(title);
        this.left.setText(left);
        this.right.setText(right);
        infoTextView.setText(info);
        showAl();
    }

    private void showAl() {
        try {
            // The finishing check depends on casting context to Activity; a non-Activity context
            // throws, the catch swallows it and no dialog appears.
            if (context != null && !((Activity) context).isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(String info, OperOnClickListener clickListener) {
        one_layout.setVisibility(View.GONE);
        two_layout.setVisibility(View.VISIBLE);
        this.clickListener = clickListener;
        oneClickListener = null;
        infoTextView.setText(info);
        // The left button (dialog_ok) gets the cancel label and the right (dialog_cancle) the
        // confirm label; leftOnclick and rightOnclick follow these positions.
        left.setText("取消");
        right.setText("确定");
        showAl();
    }

    /**
     * Neither the title nor the single button's text is written here, so both keep whatever an
     * earlier show call set.
     */
    public void show(String info) {
        one_layout.setVisibility(View.VISIBLE);
        two_layout.setVisibility(View.GONE);
        this.clickListener = null;
        oneClickListener = null;
        infoTextView.setText(info);
        showAl();
    }

    public void show(String info, OperOneOnClickListener clickListener) {
        one_layout.setVisibility(View.VISIBLE);
        two_layout.setVisibility(View.GONE);
        this.clickListener = null;
        this.oneClickListener = clickListener;
        infoTextView.setText(info);
        showAl();
    }

    public void show(String title, String oneText, String info) {
        one_layout.setVisibility(View.VISIBLE);
        two_layout.setVisibility(View.GONE);
        this.clickListener = null;
        this.oneClickListener = null;
        infoTextView.setText(info);
        titleTextView.setText(title);
        one.setText(oneText);
        showAl();
    }

    public void show(String title, String info) {
        one_layout.setVisibility(View.VISIBLE);
        two_layout.setVisibility(View.GONE);
        this.clickListener = null;
        this.oneClickListener = null;
        infoTextView.setText(info);
        titleTextView.setText(title);
        one.setText("确定");
        showAl();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_ok:
                if (clickListener != null) {
                    // Each callback receives an empty title, and the dialog is dismissed even when
                    // no listener is set.
                    clickListener.leftOnclick("",num);
                }
                dialog.dismiss();
                break;
            case R.id.dialog_cancle:
                if (clickListener != null) {
                    clickListener.rightOnclick("",num);
                }
                dialog.dismiss();
                break;
            case R.id.dialog_ok_one:
                if (oneClickListener != null) {
                    oneClickListener.onclick("",num);
                }
                dialog.dismiss();
                break;
            case R.id.jianimg:
                if(num>10){
                    num--;
                    gm_num.setText(num+"");
                }
                break;
            case R.id.jiaimg:
                num++;

                gm_num.setText(num+"");
                break;
            default:
                break;
        }

    }

    /**
     * leftOnclick fires from the dialog_ok button and rightOnclick from dialog_cancle.
     */
    public interface OperOnClickListener {
        void leftOnclick(String title,int num);
        void rightOnclick(String title,int num);
    }

    public interface OperOneOnClickListener {
        void onclick(String title,int num);
    }
}
