/*
 * Builds a custom confirm dialog on an inner Dialog, alertDialog, whose layout has a two-button
 * row and a one-button row; this object holds the views and handles their clicks. Each show
 * overload picks one row, fills in the texts, stores at most one listener and clears the other,
 * then calls showAl. onClick maps the pressed button's id to the matching callback and then
 * dismisses alertDialog. The show methods need init to have run, and only the (Context) and
 * (Context, boolean) constructors call it.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.img.reasoureloadimage.ResourcesImageLoader;
import com.xj.divineloveparadise.R;

public class HouseShowDialog extends Dialog implements View.OnClickListener {
    /**
     * init binds left to R.id.dialog_ok and right to R.id.dialog_cancle, and onClick routes them
     * to leftOnclick and rightOnclick.
     */
    Button left;
    Button dialog_ct;
    Button right;
    TextView titleTextView;
    TextView infoTextView;
    private Context context;
    Button one;
    /**
     * This is the window that is actually displayed; showAl and onClick act on it, not on this
     * Dialog.
     */
    private Dialog alertDialog;
    private View one_layout;
    private View two_layout;
    /**
     * Only one of clickListener and oneClickListener is set at a time; each show overload nulls
     * the other, so a callback left from an earlier call cannot fire.
     */
    private OperOnClickListener clickListener;
    private OperOneOnClickListener oneClickListener;
    private ImageView star,star2;//星星
    private TextView name;

    /**
     * Unlike the (Context) and (Context, boolean) constructors, this one does not call init, and
     * the show methods rely on the views that init sets up.
     */
    public HouseShowDialog(Context context, boolean cancelable,
                               DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public HouseShowDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Cancelable by default, so both the back key and a touch outside dismiss the dialog.
     */
    public HouseShowDialog(Context context) {
        super(context);
        init(context, true);

    }

    public HouseShowDialog(Context context, boolean cancelable){
        super(context);
        init(context, cancelable);
    }

    private void init(Context context, boolean cancelable){
        alertDialog = new Dialog(context);
        // Both flags take the same value, so passing false blocks dismissal by the back key and by
        // a touch outside.
        alertDialog.setCanceledOnTouchOutside(cancelable);
        alertDialog.setCancelable(cancelable);
        this.context = context;

        // This must come before setContentView, because Android rejects a window feature requested
        // after the content is set.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.show_dialog_layout_house);
        Window window = alertDialog.getWindow();
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        window.setBackgroundDrawableResource(
                android.R.color.transparent);
        left = (Button) window.findViewById(R.id.dialog_ok);
        dialog_ct = (Button) window.findViewById(R.id.dialog_ct);
        right = (Button) window.findViewById(R.id.dialog_cancle);
        one = (Button) window.findViewById(R.id.dialog_ok_one);
        titleTextView = (TextView) window.findViewById(R.id.dialog_title);
        infoTextView = (TextView) window.findViewById(R.id.dialog_info);
        name = (TextView) window.findViewById(R.id.housename);
        star = (ImageView) window.findViewById(R.id.star);
        star2 = (ImageView) window.findViewById(R.id.star2);
        // Lets a long info text scroll inside its view instead of growing the dialog.
        infoTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        one.setOnClickListener(this);
        dialog_ct.setOnClickListener(this);
        one_layout = window.findViewById(R.id.one_layout);
        two_layout = window.findViewById(R.id.two_layout);
    }

    /**
     * Two-button form with a title; dialog_ct, name and the star views keep whatever an earlier
     * call set.
     */
    public void show(String title, String leftText, String rightText, String info, OperOnClickListener listener){
        one_layout.setVisibility(View.GONE);
        two_layout.setVisibility(View.VISIBLE);
        clickListener = listener;
        oneClickListener = null;
        titleTextView.setText(title);
        left.setText(leftText);
        right.setText(rightText);
        infoTextView.setText(info);
        showAl();
    }

    /**
     * Two-button form with a center button, a name and a level icon chosen from star.
     */
    public void show(String title, String leftText, String rightText, String ctStr, String info,String minname,int star, OperOnClickListener listener){
        one_layout.setVisibility(View.GONE);
        two_layout.setVisibility(View.VISIBLE);
        clickListener = listener;
        oneClickListener = null;
        titleTextView.setText(title);
        left.setText(leftText);
        dialog_ct.setText(ctStr);
        right.setText(rightText);
        infoTextView.setText(info);
        name.setText(minname);
        // star values 1 to 10 load the matching star_N image into star, 11 hides star and shows
        // zhizunbao in star2, and any other value, such as 0 or 12, shows star_0. For example,
        // star 3 shows star with star_3 and hides star2.
        switch (star){
            case 1:
                this.star.setVisibility(View.VISIBLE);
                star2.setVisibility(View.GONE);
                ResourcesImageLoader
                        .getInstance()
                        .loaderImage(R.drawable.star_1, this.star,
                                ResourcesImageLoader.getInstance()
                                        .getConfiguration()
                                        .setCacheInMemory(true));
                break;
            case 2:
                this.star.setVisibility(View.VISIBLE);
                star2.setVisibility(View.GONE);
                ResourcesImageLoader
                        .getInstance()
                        .loaderImage(R.drawable.star_2, this.star,
                                ResourcesImageLoader.getInstance()
                                        .getConfiguration()
                                        .setCacheInMemory(true));
                break;
            case 3:
                this.star.setVisibility(View.VISIBLE);
                star2.setVisibility(View.GONE);
                ResourcesImageLoader
                        .getInstance()
                        .loaderImage(R.drawable.star_3, this.star,
                                ResourcesImageLoader.getInstance()
                                        .getConfiguration()
                                        .setCacheInMemory(true));
                break;
            case 4:
                this.star.setVisibility(View.VISIBLE);
                star2.setVisibility(View.GONE);
                ResourcesImageLoader
                        .getInstance()
                        .loaderImage(R.drawable.star_4, this.star,
                                ResourcesImageLoader.getInstance()
                                        .getConfiguration()
                                        .setCacheInMemory(true));
                break;
            case 5:
                this.star.setVisibility(View.VISIBLE);
                star2.setVisibility(View.GONE);
                ResourcesImageLoader
                        .getInstance()
                        .loaderImage(R.drawable.star_5, this.star,
                                ResourcesImageLoader.getInstance()
                                        .getConfiguration()
                                        .setCacheInMemory(true));
                break;
            case 6:
                this.star.setVisibility(View.VISIBLE);
                star2.setVisibility(View.GONE);
                ResourcesImageLoader
                        .getInstance()
                        .loaderImage(R.drawable.star_6, this.star,
                                ResourcesImageLoader.getInstance()
                                        .getConfiguration()
                                        .setCacheInMemory(true));
                break;
            case 7:
                this.star.setVisibility(View.VISIBLE);
                star2.setVisibility(View.GONE);
                ResourcesImageLoader
                        .getInstance()
                        .loaderImage(R.drawable.star_7, this.star,
                                ResourcesImageLoader.getInstance()
                                        .getConfiguration()
                                        .setCacheInMemory(true));
                break;
            case 8:
                this.star.setVisibility(View.VISIBLE);
                star2.setVisibility(View.GONE);
                ResourcesImageLoader
                        .getInstance()
                        .loaderImage(R.drawable.star_8, this.star,
                                ResourcesImageLoader.getInstance()
                                        .getConfiguration()
                                        .setCacheInMemory(true));
                break;
            case 9:
                this.star.setVisibility(View.VISIBLE);
                star2.setVisibility(View.GONE);
                ResourcesImageLoader
                        .getInstance()
                        .loaderImage(R.drawable.star_9, this.star,
                                ResourcesImageLoader.getInstance()
                                        .getConfiguration()
                                        .setCacheInMemory(true));
                break;
            case 10:
                this.star.setVisibility(View.VISIBLE);
                star2.setVisibility(View.GONE);
                ResourcesImageLoader
                        .getInstance()
                        .loaderImage(R.drawable.star_10, this.star,
                                ResourcesImageLoader.getInstance()
                                        .getConfiguration()
                                        .setCacheInMemory(true));
                break;
            case 11:
                this.star.setVisibility(View.GONE);
                star2.setVisibility(View.VISIBLE);
                ResourcesImageLoader
                        .getInstance()
                        .loaderImage(R.drawable.zhizunbao, this.star2,
                                ResourcesImageLoader.getInstance()
                                        .getConfiguration()
                                        .setCacheInMemory(true));
                break;
            default:
                this.star.setVisibility(View.VISIBLE);
                star2.setVisibility(View.GONE);
                ResourcesImageLoader
                        .getInstance()
                        .loaderImage(R.drawable.star_0, this.star,
                                ResourcesImageLoader.getInstance()
                                        .getConfiguration()
                                        .setCacheInMemory(true));
                break;

        }
        showAl();
    }

    /**
     * The dialog is shown only while the owning Activity is not finishing. If context is not an
     * Activity, the cast throws; that exception, like any thrown by show, is caught and printed,
     * and the dialog simply does not appear.
     */
    private void showAl() {
        try {
            if(context!=null&&!((Activity)context).isFinishing()) alertDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Keeps the current title and sets the button texts, 取消 on the left and 确定 on the right.
     */
    public void show(String info, OperOnClickListener listener){
        one_layout.setVisibility(View.GONE);
        two_layout.setVisibility(View.VISIBLE);
        clickListener =  listener;
        oneClickListener = null;
        infoTextView.setText(info);
        left.setText("取消");
        right.setText("确定");
        showAl();
    }

    /**
     * One-button form with no listener, so the button only dismisses; the title and button text
     * stay as last set.
     */
    public void show(String info){
        one_layout.setVisibility(View.VISIBLE);
        two_layout.setVisibility(View.GONE);
        clickListener = null;
        oneClickListener = null;
        infoTextView.setText(info);
        showAl();
    }

    /**
     * One-button form whose button calls listener.onclick before dismissing.
     */
    public void show(String info, OperOneOnClickListener listener){
        one_layout.setVisibility(View.VISIBLE);
        two_layout.setVisibility(View.GONE);
        clickListener = null;
        oneClickListener = listener;
        infoTextView.setText(info);
        showAl();
    }

    /**
     * One-button form with the caller's title and button text, and no listener.
     */
    public void show(String title, String btn, String info){
        one_layout.setVisibility(View.VISIBLE);
        two_layout.setVisibility(View.GONE);
        clickListener = null;
        oneClickListener = null;
        infoTextView.setText(info);
        titleTextView.setText(title);
        one.setText(btn);
        showAl();
    }

    /**
     * Same as the three-argument form, with 确定 as the button text.
     */
    public void show(String title, String info){
        one_layout.setVisibility(View.VISIBLE);
        two_layout.setVisibility(View.GONE);
        clickListener = null;
        oneClickListener = null;
        infoTextView.setText(info);
        titleTextView.setText(title);
        one.setText("确定");
        showAl();
    }

    /**
     * Callbacks for the two-button row; onClick always passes an empty string as id.
     */
    public interface OperOnClickListener{
        public void leftOnclick(String id);

        public void rightOnclick(String id);

        public void ctOnclick(String id);
    }

    public interface OperOneOnClickListener{

        public void onclick(String id);
    }
    /**
     * Each branch runs its callback, if one is set, and then dismisses alertDialog, so a show call
     * made inside a callback is dismissed right away.
     */
    @Override
    public void onClick(View v) {
        // R.id.dialog_ok is the left button and R.id.dialog_cancle is the right one; clicks on any
        // other id do nothing.
        if(v.getId() == R.id.dialog_ok){
            if(clickListener != null){
                clickListener.leftOnclick("");
            }
            alertDialog.dismiss();
        }else if(v.getId() == R.id.dialog_cancle){
            if(clickListener != null){
                clickListener.rightOnclick("");
            }
            alertDialog.dismiss();
        }else if(v.getId() == R.id.dialog_ok_one){
            if(oneClickListener != null){
                oneClickListener.onclick("");
            }
            alertDialog.dismiss();
        }else if(v.getId() == R.id.dialog_ct){
            if(clickListener != null){
                clickListener.ctOnclick("");
            }
            alertDialog.dismiss();
        }
    }

}
