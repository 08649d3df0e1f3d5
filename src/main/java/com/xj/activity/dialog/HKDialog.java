/*
 * Builds a profile dialog showing a remote image, a name, a character text, an ID, an introduction
 * and a row of ten star icons. The number of lit stars is taken from a count string. The Builder
 * stores the six values through setInfo, plus the listeners. create inflates the layout, binds the
 * texts, lights the first N stars for a count of "1" to "10", and loads the image through
 * Universal Image Loader with caching and a default drawable. Only a tap on the image is reported,
 * through the positive listener with the dialog passed in. create returns the dialog without
 * showing it.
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
import android.widget.TextView;

import com.cjj.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class HKDialog extends Dialog {

    /**
     * Static and shared by all instances; it is replaced each time the two-argument constructor
     * runs.
     */
    private static Display mDisplay;

    public HKDialog(Context context) {
        super(context);
    }

    public HKDialog(Context context, int theme) {
        super(context, theme);
        // The context must be an Activity, otherwise this cast throws ClassCastException; create
        // always goes through this constructor.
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
        private String startNum;
        private String hkName;
        private String hkCharacter;
        private String hkID;
        private String hkIntroduce;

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

        /**
         * startNum must be non-null before create, because switching on a null String throws
         * NullPointerException. The other five values are only passed on to text views or the
         * image loader.
         */
        public Builder setInfo(String imgUrl, String startNum, String hkName, String hkCharacter, String hkID, String hkIntroduce) {
            this.imgUrl = imgUrl;
            this.startNum = startNum;
            this.hkName = hkName;
            this.hkCharacter = hkCharacter;
            this.hkID = hkID;
            this.hkIntroduce = hkIntroduce;

            return this;
        }

        /**
         * Needs an Activity context and a prior setInfo call, since startNum is switched on and is
         * null until set.
         */
        public HKDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final HKDialog dialog = new HKDialog(context
                    , R.style.Theme_AppCompat_Dialog);

            // The views looked up below all come from this one inflated layout, so their ids must
            // exist in it or findViewById returns null and the later calls fail.
            View layout = inflater.inflate(com.xj.divineloveparadise.R.layout.dialog_hk, null);

            ImageView ivActivity = (ImageView) layout.findViewById(com.xj.divineloveparadise.R.id.iv_activity);
            TextView tvHKName = (TextView) layout.findViewById(com.xj.divineloveparadise.R.id.tv_hknamedialog);
            // The ten star views in display order. The switch below lights a prefix of them and
            // leaves the rest with whatever image the layout gives them.
            ImageView ivHallGrade1 = (ImageView) layout.findViewById(com.xj.divineloveparadise.R.id.iv_hallgrade1);
            ImageView ivHallGrade2 = (ImageView) layout.findViewById(com.xj.divineloveparadise.R.id.iv_hallgrade2);
            ImageView ivHallGrade3 = (ImageView) layout.findViewById(com.xj.divineloveparadise.R.id.iv_hallgrade3);
            ImageView ivHallGrade4 = (ImageView) layout.findViewById(com.xj.divineloveparadise.R.id.iv_hallgrade4);
            ImageView ivHallGrade5 = (ImageView) layout.findViewById(com.xj.divineloveparadise.R.id.iv_hallgrade5);
            ImageView ivHallGrade6 = (ImageView) layout.findViewById(com.xj.divineloveparadise.R.id.iv_hallgrade6);
            ImageView ivHallGrade7 = (ImageView) layout.findViewById(com.xj.divineloveparadise.R.id.iv_hallgrade7);
            ImageView ivHallGrade8 = (ImageView) layout.findViewById(com.xj.divineloveparadise.R.id.iv_hallgrade8);
            ImageView ivHallGrade9 = (ImageView) layout.findViewById(com.xj.divineloveparadise.R.id.iv_hallgrade9);
            ImageView ivHallGrade10 = (ImageView) layout.findViewById(com.xj.divineloveparadise.R.id.iv_hallgrade10);
            TextView tvDialogCharacter = (TextView) layout.findViewById(com.xj.divineloveparadise.R.id.tv_dialogcharacter);
            TextView tvDialogID = (TextView) layout.findViewById(com.xj.divineloveparadise.R.id.tv_dialogid);
            TextView tvdDialogInstroduce = (TextView) layout.findViewById(com.xj.divineloveparadise.R.id.tv_dialogintroduce);

            // Each text is bound before the star switch, so a NullPointerException from a null
            // startNum happens after the texts are set but before the image load and click wiring.
            tvDialogCharacter.setText(hkCharacter);
            tvHKName.setText(hkName);
            tvDialogID.setText(hkID);
            tvdDialogInstroduce.setText(hkIntroduce);

            //根据星级点亮对应数量的星星
            switch (startNum) {
                case "1":
                    ivHallGrade1.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    break;
                case "2":
                    ivHallGrade1.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade2.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    break;
                case "3":
                    ivHallGrade1.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade2.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade3.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    break;
                case "4":
                    ivHallGrade1.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade2.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade3.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade4.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    break;
                case "5":
                    ivHallGrade1.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade2.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade3.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade4.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade5.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    break;
                case "6":
                    ivHallGrade1.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade2.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade3.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade4.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade5.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade6.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    break;
                // The calls here and in the cases for 8, 9 and 10 are listed out of numeric order,
                // but each one only sets its own view, so the result is still stars 1 to N lit.
                case "7":
                    ivHallGrade1.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade7.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade2.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade3.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade4.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade5.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade6.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    break;
                case "8":
                    ivHallGrade1.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade8.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade7.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade2.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade3.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade4.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade5.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade6.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    break;
                case "9":
                    ivHallGrade1.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade9.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade8.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade7.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade2.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade3.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade4.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade5.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade6.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    break;
                case "10":
                    ivHallGrade1.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade10.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade9.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade8.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade7.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade2.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade3.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade4.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade5.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    ivHallGrade6.setImageResource(com.xj.divineloveparadise.R.mipmap.hw_icon_fav_pre);
                    break;
            }

            // Memory and disk caching mean a repeated URL can be shown without a new download. The
            // default drawable covers both a failed load and a null or empty URL.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .showImageOnFail(com.xj.divineloveparadise.R.drawable.ic_default)
                    .showImageForEmptyUri(com.xj.divineloveparadise.R.drawable.ic_default)
                    .build();//显示图片的配置
            // The load runs asynchronously in the library, so the dialog can be returned and shown
            // before the picture arrives; the image view fills in when loading finishes.
            ImageLoader.getInstance().displayImage(imgUrl, ivActivity, options);
            // Width fills the dialog window and height wraps the content.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            //图片被点击了, 为图片设置监听器
            if (positiveButtonClickListener != null) {
                ivActivity.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        //执行接口里面的onClick方法, 即调用被调用处的onClick方法
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            // Makes the inflated layout the dialog's content and returns the dialog unshown, so
            // the caller must call show().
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
