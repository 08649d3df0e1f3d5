/*
 * Builds a dialog that shows one remote image, sized from the screen, with a close control and a
 * tappable image that each report to caller-supplied listeners. The Builder collects the image URL
 * and the two listeners. create inflates the layout, loads the URL through Universal Image Loader
 * with memory and disk caching and a default drawable, and wires the listeners. It returns the
 * dialog without showing it. The screen size comes from the static mDisplay, which the
 * two-argument constructor fills in; create always uses that constructor before reading it.
 */
package com.xj.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.cjj.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ActivityDialog extends Dialog {

    /**
     * Static, so it is shared by every instance and replaced on each two-argument construction.
     * The one-argument constructor leaves it as it was.
     */
    private static Display mDisplay;

    public ActivityDialog(Context context) {
        super(context);
    }

    public ActivityDialog(Context context, int theme) {
        super(context, theme);
        // The context must be an Activity to reach its WindowManager; any other Context throws
        // ClassCastException here.
        Activity activity = (Activity) context;
        mDisplay = activity.getWindowManager().getDefaultDisplay();
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    public static class Builder {
        private Context context;
        private String imgUrl;

        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setImage(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        /**
         * Requires a context that is an Activity, because the dialog is built with the
         * two-argument constructor. A null imgUrl is accepted, and the loader then shows the
         * default drawable.
         */
        public ActivityDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ActivityDialog dialog = new ActivityDialog(context
                    , R.style.Theme_AppCompat_Dialog);

            View layout = inflater.inflate(com.xj.divineloveparadise.R.layout.dialog_activitybag, null);
            ImageView ivActivity = (ImageView) layout.findViewById(com.xj.divineloveparadise.R.id.iv_activity);

            //加载图片
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .showImageOnFail(com.xj.divineloveparadise.R.drawable.ic_default)
                    .showImageForEmptyUri(com.xj.divineloveparadise.R.drawable.ic_default)
                    .build();//显示图片的配置
            ViewGroup.LayoutParams lp = ivActivity.getLayoutParams();
            // Width keeps five sixths and height three quarters of the screen, using integer
            // division. For example, 1080 x 1920 gives 1080 - 180 = 900 wide and 1920 - 480 = 1440
            // high; a width of 1000 gives 1000 - 166 = 834.
            lp.width = mDisplay.getWidth() - mDisplay.getWidth() / 6; // 设置宽度
            lp.height = mDisplay.getHeight() - mDisplay.getHeight() / 4; // 设置高度
            ivActivity.setLayoutParams(lp);
            ImageLoader.getInstance().displayImage(imgUrl, ivActivity, options);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            //关闭按钮被点击了, 为关闭按钮设置监听器
            if (negativeButtonClickListener != null) {
                layout.findViewById(com.xj.divineloveparadise.R.id.activity_close).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        //执行接口里面的onClick方法, 即调用被调用处的onClick方法
                        //将dialog自身传过去, 所以DialogInterface.OnClickListener类里面的
                        //onClick方法需要DialogInterface参数
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            //图片被点击了, 为图片设置监听器
            if (positiveButtonClickListener != null) {
                ivActivity.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        //执行接口里面的onClick方法, 即调用被调用处的onClick方法
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            // The dialog is returned unshown; the caller must call show().
            dialog.setContentView(layout);
            return dialog;
        }

        public Builder setContentView(View v) {
            return this;
        }

        public Builder setView(View layout) {
            return this;
        }
    }
}
