/*
 * Builds a shareable card for a person or shop: a round avatar loaded from a URL, a name, a 350 by
 * 350 QR code for a share link and, depending on a type code, either a flag label on a white card
 * or an earnings amount on a red card. The nested Builder stores the values through chained
 * setters. create() inflates the layout, fills it and wires two taps: the close icon dismisses,
 * and tapping the card region snapshots it, saves it, triggers a media scan, shows a toast and
 * dismisses. A static helper turns an arbitrary view into a bitmap by measuring and laying it out
 * first.
 */
package com.xj.newMvp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.utils.FileUtil;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.utils.QRCodeUtils;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;

import java.io.File;
import java.io.IOException;

/**
 * Can use the default dialog theme or a given one; Builder.create() uses the second constructor
 * with the custom Dialog theme.
 */
public class ShopSavePicDialog extends Dialog {

    public ShopSavePicDialog(Context context) {
        super(context);
    }

    public ShopSavePicDialog(Context context, int theme) {
        super(context, theme);
    }

    public boolean isShowing() {
        return super.isShowing();
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    /**
     * Holds plain strings; create() reads them once, so every setter must run before it.
     */
    public static class Builder {
        private Context context;
        private String name;
        /**
         * Shown only in the red layout, with "元" appended; an unset value prints as "null元".
         */
        private String money;
        /**
         * Compared as a string with "-3": that exact value selects the white layout, and anything
         * else, including null, selects the red earnings layout.
         */
        private String type;
        private String heardImg;
        private String shareUrl;
        private DialogInterface.OnClickListener
                positiveButtonClickListener;
        /**
         * 永久使用按钮的点击事件
         */
        private DialogInterface.OnClickListener
                positiveButtonPermanentClickListener;
        protected ImageLoader imageLoader = ImageLoader.getInstance();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setMoney(String money) {
            this.money = money;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setHeard(String heardImg) {
            this.heardImg = heardImg;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        /**
         * Each call inflates a fresh layout and returns a new dialog that is not yet shown.
         */
        public ShopSavePicDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ShopSavePicDialog dialog = new ShopSavePicDialog(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_shopsave, null);
            ImageView close = (ImageView) layout.findViewById(R.id.iv_close);
            CircleImageView cvCircleImg = (CircleImageView) layout.findViewById(R.id.cv_circleimg);//头像
            TextView tvName = (TextView) layout.findViewById(R.id.tv_name);//名称
            RelativeLayout rlSaveImgs = (RelativeLayout) layout.findViewById(R.id.rl_saveimgs);
            ImageView ivCode = (ImageView) layout.findViewById(R.id.iv_code);//二维码
            TextView tvFlag = (TextView) layout.findViewById(R.id.tv_flag);//标志
            TextView tvMoney = (TextView) layout.findViewById(R.id.tv_money);//金额
            LinearLayout llMyFans = (LinearLayout) layout.findViewById(R.id.ll_myfans);//粉丝收益


            // The QR code is drawn synchronously from shareUrl at 350 by 350 pixels, with the
            // launcher icon decoded from resources passed as the extra bitmap argument.
            Bitmap bitmap = QRCodeUtils.createQRImage(shareUrl, 350, 350,
                    BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

            // The avatar loads asynchronously and may arrive after the dialog is shown.
            imageLoader.displayImage(heardImg, cvCircleImg, ImageOptions.petOptions);

            ImageView bgImg = (ImageView) layout.findViewById(R.id.iv_bg);
            ivCode.setImageBitmap(bitmap);
            tvName.setText(name);
            // Example: setType("-3") gives the white background, a visible flag, the earnings row
            // removed with GONE, black name text and no money text. setType("1") gives the red
            // background, the flag hidden but still taking space with INVISIBLE, the earnings row
            // shown, white name text and the money filled in.
            if ("-3".equals(type)) {
                //背景
                rlSaveImgs.setBackground(context.getResources().getDrawable(R.drawable.bg_whiteround));
                tvFlag.setVisibility(View.VISIBLE);
                llMyFans.setVisibility(View.GONE);
                tvName.setTextColor(context.getResources().getColor(org.pelvenix.skutils.R.color.black));
            } else {//背景
                rlSaveImgs.setBackground(context.getResources().getDrawable(R.drawable.bg_redround));
                tvFlag.setVisibility(View.INVISIBLE);
                llMyFans.setVisibility(View.VISIBLE);
                tvName.setTextColor(context.getResources().getColor(com.allen.library.R.color.white));
                tvMoney.setText(money + "元");
            }
            // New RelativeLayout params make the background image fill its parent in both modes;
            // any margins or layout rules it had before are replaced.
            bgImg.setLayoutParams(
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            close.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The snapshot is taken at tap time, so it shows the avatar only if that image has
            // finished loading.
            rlSaveImgs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Building the cache renders the region offscreen at its current size; the
                    // copy is taken before the cache is switched off.
                    rlSaveImgs.setDrawingCacheEnabled(true);
                    rlSaveImgs.buildDrawingCache();//视图保存成bitmap
                    Bitmap bitmap = Bitmap.createBitmap(rlSaveImgs.getDrawingCache()); //根据bitmap对象创建一个新的对象，可对新对象进行裁剪和缩放
                    rlSaveImgs.setDrawingCacheEnabled(false);//关闭视图的绘图缓存


                    try {
                        // Named by the current time in milliseconds plus "qrShare.jpg", so earlier
                        // saved cards keep their names.
                        long i = System.currentTimeMillis();
                        // The same timestamp i names the saved file and the scanned path, so the
                        // broadcast points at the file just written.
                        FileUtil.saveFile(bitmap, i + "qrShare.jpg");
                        // 保存图片后发送广播通知更新数据库
                        Uri uri = Uri.fromFile(new File("/sdcard/saike/" + i + "qrShare.jpg"));
                        context.sendBroadcast(new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                        // Both toasts cast context to Activity, so the Builder must be given an
                        // Activity context or the tap throws ClassCastException.
                        CommonUtil.toastOnCenterUi((Activity) context, "保存成功");
                        // The dialog closes only after a save without IOException; on failure it
                        // stays open for another try.
                        dialog.dismiss();
                    } catch (IOException e) {
                        e.printStackTrace();
                        CommonUtil.toastOnCenterUi((Activity) context, "保存失败");
                    }
                }
            });

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            dialog.setContentView(layout);
            return dialog;
        }

        public Builder setContentView(View v) {

            return this;
        }


        public Builder setView(View v) {

            return this;
        }


    }

    /**
     * 传入一个view对象,返回一个bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // Measuring with UNSPECIFIED in both directions lets the view take the size it wants, with
        // no parent limits, and layout places it at the origin with that size; this lets a view
        // that was never attached to a window be drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // buildDrawingCache builds the cache even though it was never enabled. The bitmap returned
        // is the view's cache bitmap itself rather than a fresh copy, so it stays tied to the
        // view.
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }
}
