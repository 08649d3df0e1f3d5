/*
 * Builds a full-screen dialog that shows a card filled from a FangchanzhengWrapper.Data record and
 * offers two actions. Builder collects the data and two click listeners, and create() inflates
 * dialog_propertycertificate, fills the text views and image, sizes the background and card, and
 * wires the buttons. The tv_tohourse button only forwards to its listener. The tv_tofirend button
 * renders the card into a bitmap, saves it, sends a "tohourse" broadcast, starts
 * LajiacFabuActivity with the saved path and description, and closes both the dialog and the host
 * activity. setData must be called before create(), and the context must be an Activity because
 * create() casts it.
 */
package com.xj.newMvp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.utils.FileUtil;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.divineloveparadise.R;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.wrapper.FangchanzhengWrapper;

import java.io.IOException;

public class propertyCDialog extends Dialog {


    public propertyCDialog(Context context) {
        super(context);
    }

    /**
     * Builder.create() uses this constructor with R.style.Dialog as the theme.
     */
    public propertyCDialog(Context context, int theme) {

        super(context, theme);

    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    /**
     * Holds settings until create() runs; each setter returns the builder so calls can be chained.
     */
    public static class Builder {
        private Context context;
        /**
         * Called from the tv_tohourse button with the dialog and BUTTON_POSITIVE; the builder
         * never dismisses the dialog on this path, so the listener has to.
         */
        private DialogInterface.OnClickListener positiveButtonClickListener;
        /**
         * If non-null, the tv_tofirend button gets a handler that saves the card image before
         * calling this listener.
         */
        private DialogInterface.OnClickListener positiveButtonPermanentClickListener;
        /**
         * Read field by field in create(), so it must be set before create() is called.
         */
        private FangchanzhengWrapper.Data data;
        /**
         * Taken from the library's singleton when the builder is constructed and used to load the
         * card image asynchronously.
         */
        private ImageLoader imageLoader = ImageLoader.getInstance();

        public Builder(Context context) {
            this.context = context;

        }

        public Builder setPositiveButton(android.content.DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButtonPermanent(android.content.DialogInterface.OnClickListener listener) {
            this.positiveButtonPermanentClickListener = listener;
            return this;
        }

        public Builder setData(FangchanzhengWrapper.Data data) {
            this.data = data;
            return this;
        }


        public Builder setContentView(View v) {
            return this;
        }


        public Builder setView(View v) {
            return this;
        }

        public propertyCDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化自定义的对话框对象
            final propertyCDialog dialog = new propertyCDialog(context, R.style.Dialog);
            // The layout is inflated with a null parent, so its root layout params come from
            // addContentView just below (MATCH_PARENT in both directions).
            View layout = inflater.inflate(R.layout.dialog_propertycertificate, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Kept final because the tv_tofirend click handler captures it to draw the card into a
            // bitmap.
            final LinearLayout rlProperty = layout.findViewById(R.id.rl_property);
            ImageView ivBg = layout.findViewById(R.id.iv_bg);
            TextView tvNo = layout.findViewById(R.id.tv_no);
            TextView tvMan = layout.findViewById(R.id.tv_man);
            TextView tvRelationship = layout.findViewById(R.id.tv_relationship);
            TextView tvDoorplate = layout.findViewById(R.id.tv_doorplate);
            TextView tvTime = layout.findViewById(R.id.tv_time);
            ImageView ivHourse = layout.findViewById(R.id.iv_hourse);
            // Each text view shows one field of data; tvDoorplate shows getMemberid().
            tvNo.setText(data.getBianhao());
            tvMan.setText(data.getCqdesc());
            tvRelationship.setText(data.getRelation());
            tvDoorplate.setText(data.getMemberid());
            tvTime.setText(data.getQixian());
            // displayImage returns at once and fills ivHourse later, using the shared petOptions.
            imageLoader.displayImage(data.getCardurl(),ivHourse, ImageOptions.petOptions);
            // The background spans the full screen width and is 370 tall after numToDp conversion;
            // RelativeLayout.LayoutParams is used because ivBg sits in a RelativeLayout, and the
            // (Activity) cast needs an Activity context.
            ivBg.setLayoutParams(new RelativeLayout.LayoutParams(PhoneUtils.getWindowsWidth(context), CommonUtil.numToDp((Activity) context, 370)));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // The card gets a 35 margin, converted by numToDp, on the left and right, and no top
            // or bottom margin.
            params.setMargins(CommonUtil.numToDp((Activity) context, 35), 0, CommonUtil.numToDp((Activity) context, 35), 0);
            rlProperty.setLayoutParams(params);
            // The button gets a click handler only when a listener was supplied; otherwise tapping
            // it does nothing.
            if (positiveButtonClickListener != null) {
                layout.findViewById(R.id.tv_tohourse).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            if (positiveButtonPermanentClickListener != null) {
                layout.findViewById(R.id.tv_tofirend).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // 将证书布局绘制成图片
                        rlProperty.setDrawingCacheEnabled(true);
                        // Measuring with UNSPECIFIED lets the card take its natural size, and the
                        // layout call at the origin then gives the drawing cache real dimensions
                        // to capture.
                        rlProperty.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View
                                .MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        rlProperty.layout(0, 0, rlProperty.getMeasuredWidth(), rlProperty.getMeasuredHeight());
                        // createBitmap copies the cache, so the bitmap stays valid after the
                        // drawing cache is switched off on the next line.
                        Bitmap bmp = Bitmap.createBitmap(rlProperty.getDrawingCache());
                        rlProperty.setDrawingCacheEnabled(false);
                        // Only this name goes to saveFile. The path put in the intent below is
                        // built by hand as external storage plus /saike/property.jpg, so the two
                        // must name the same file.
                        String filename = "property.jpg";

                        // The file is saved before the broadcast goes out. If saveFile throws, no
                        // broadcast is sent, the activity is not started and the dialog stays open.
                        try {

                            FileUtil.saveFile(bmp, filename);
                            Intent intent = new Intent();
                            // Receivers registered for the "tohourse" action are notified before
                            // the next activity starts.
                            intent.setAction("tohourse");
                            context.sendBroadcast(intent);
                            Intent intent1 = new Intent(context, LajiacFabuActivity.class);
                            // LajiacFabuActivity receives the image path under "file" and the
                            // record's description under "desc".
                            intent1.putExtra("file", Environment.getExternalStorageDirectory() + "/saike/property.jpg");
                            intent1.putExtra("desc", data.getDesc());
                            context.startActivity(intent1);
                            // The dialog is dismissed first, and then the host activity is
                            // finished, so the new activity replaces it.
                            dialog.dismiss();
                            ((Activity) context).finish();
                        } catch (IOException e) {

                            e.printStackTrace();
                            // The toast reports the failed save on the host activity.
                            CommonUtil.toastOnCenterUi((Activity) context, "保存失败");
                            return;
                        }
                        // Runs after the try block, so the listener is called only when the
                        // save succeeded.
                        positiveButtonPermanentClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

            dialog.setContentView(layout);
            return dialog;
        }

    }

}
