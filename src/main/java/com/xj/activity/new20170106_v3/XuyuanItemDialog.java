/*
 * Shows an image with an action button and a cancel view in an inner Dialog built at construction,
 * not in this Dialog itself. Every constructor runs init. init inflates the layout, makes the
 * background transparent, sizes the image area to a square half the window width, and makes this
 * object the click listener for both controls. show(url, listener) stores the listener, starts
 * loading the image without disk caching and shows the inner dialog. The button calls the listener
 * with an empty string and closes the dialog; cancel only closes it.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;

public class XuyuanItemDialog extends Dialog implements View.OnClickListener {
    public XuyuanItemDialog(Context context) {
        super(context);
        init(context, true);
    }

    /**
     * Unlike the three-argument form, cancelable here reaches only the inner dialog; the outer one
     * keeps Dialog's defaults.
     */
    public XuyuanItemDialog(Context context, boolean cancelable) {
        super(context);
        init(context, cancelable);
    }

    public XuyuanItemDialog(Context context, int defStyleRes) {
        super(context, defStyleRes);
        init(context, true);
    }

    public XuyuanItemDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context, cancelable);
    }

    private void init(Context context, boolean cancelable) {
        alertDialog = new Dialog(context);
        alertDialog.setCanceledOnTouchOutside(cancelable);//设置点击其他地方是否可以取消
        alertDialog.setCancelable(cancelable);
        this.context = context;
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.show_xuyuanitem_dialog_layout);
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        img = (ImageView) window.findViewById(R.id.img);
        img_layout = window.findViewById(R.id.img_layout);
        // Example: with a 1080-pixel window width the image area is 540 by 540; integer division
        // rounds an odd width down.
        img_layout.setLayoutParams(new LinearLayout.LayoutParams(PhoneUtils.getWindowsWidth(context) / 2, PhoneUtils.getWindowsWidth(context) / 2));
        button = (TextView) window.findViewById(R.id.button);


        cancel = window.findViewById(R.id.cancel);

        cancel.setOnClickListener(this);
        button.setOnClickListener(this);
    }

    private Dialog alertDialog;



    TextView button;
    ImageView img;
    View img_layout;


    private View cancel;

    public void show(String imgurl, OperOnClickListener listener) {
        clickListener = listener;

        ImageLoader.getInstance().displayImage(
                imgurl,
                img, options);
        showAl();
    }

    /**
     * 显示一个不可以自动消失的提示
     */
    private void showAl() {
        try {
            // The cast requires the context to be an Activity. Any other context throws here, the
            // exception is printed, and nothing is shown. Nothing is shown either while the
            // activity is finishing.
            if (context != null && !((Activity) context).isFinishing())
                alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaced on each show call and kept afterwards. A later show with a null listener makes the
     * button only close the dialog.
     */
    private OperOnClickListener clickListener;
    /**
     * a interface which returns user options in a AlterDialog
     *
     */
    public interface OperOnClickListener {
        void onclick(String button);
    }
    private Context context;
    protected DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.nopic).showImageOnFail(R.drawable.nopic)
            .showImageOnLoading(R.drawable.ic_default)
            .imageScaleType(ImageScaleType.EXACTLY).cacheOnDisk(false)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener runs before dismissal and always receives an empty string.
            case R.id.button:
                if (clickListener != null)
                    clickListener.onclick("");
                alertDialog.dismiss();
                break;
            case R.id.cancel:
                alertDialog.dismiss();
                break;
        }
    }
}
