/*
 * Builds a modal card that shows a product's name, a sale price, a struck-through reference price,
 * a time text, two remote images and a QR code for a share link, and lets the user save the card
 * as an image. All values go into the nested Builder through chained setters. create() then
 * inflates the layout, fills each view from the stored fields and wires two taps. The close icon
 * dismisses the dialog. Tapping the card region snapshots it into a bitmap, saves it, asks the
 * media scanner to index it, shows a centered toast and dismisses on success.
 */
package com.xj.newMvp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.utils.FileUtil;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.utils.QRCodeUtils;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;

import java.io.File;
import java.io.IOException;

/**
 * Builder.create() builds this with the two-argument constructor and the custom Dialog theme;
 * isShowing and getWindow only delegate to Dialog.
 */
public class ShareSavePicDialog extends Dialog {

    public ShareSavePicDialog(Context context, int theme) {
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
     * Setters may be called in any order and each returns the same builder, but they must run
     * before create(), which reads the fields once and does not see later changes.
     */
    public static class Builder {
        private Context context;

        /**
         * Every text field starts as null; TextView shows a null name, time or banner text as
         * empty, while an unset price becomes "¥null" through string concatenation.
         */
        private String goodsName;
        private String relaPice;
        private String salePice;
        private String time;
        private String imgUrl;
        private String shareUrl;
        private String shareShopLogo;
        private String shareTextRed;
        private String teMai;
        private String sharBelow;

        /**
         * The displayImage calls in create() load asynchronously, so the product image and logo
         * may appear after the dialog is already on screen.
         */
        protected ImageLoader imageLoader = ImageLoader.getInstance();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setGoodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        public Builder setRelaPice(String relaPice) {
            this.relaPice = relaPice;
            return this;
        }

        public Builder setSalePice(String salePice) {
            this.salePice = salePice;
            return this;
        }

        public Builder setTime(String time) {
            this.time = time;
            return this;
        }

        public Builder setImg(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        //商家logo
        public Builder setShareShopLogoUrl(String shareShopLogo) {
            this.shareShopLogo = shareShopLogo;
            return this;
        }

        public Builder setTextRed(String shareTextRed) {
            this.shareTextRed = shareTextRed;
            return this;
        }

        public Builder setTextTeMai(String teMai) {
            this.teMai = teMai;
            return this;
        }

        public Builder setBannerBelow(String sharBelow) {
            this.sharBelow = sharBelow;
            return this;
        }

        /**
         * Each call inflates a fresh layout and builds a new dialog, so calling create() twice
         * gives two independent dialogs with the same content.
         */
        public ShareSavePicDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ShareSavePicDialog dialog = new ShareSavePicDialog(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_sharesavepic, null);
            ImageView ivGoodsImg = (ImageView) layout.findViewById(R.id.iv_goodsimg);
            ImageView ivCode = (ImageView) layout.findViewById(R.id.iv_code);
            TextView tvGoodsName = (TextView) layout.findViewById(R.id.tv_goodsname);
            TextView tvSalePice = (TextView) layout.findViewById(R.id.tv_price);
            TextView tvRelaPice = (TextView) layout.findViewById(R.id.tv_earnprice);
            TextView tvTime = (TextView) layout.findViewById(R.id.tv_time);
            ImageView ivClose = (ImageView) layout.findViewById(R.id.iv_close);
            ImageView ivShop = (ImageView) layout.findViewById(R.id.iv_shop);//商家logo
            TextView tvRedBanner = (TextView) layout.findViewById(R.id.tv_red_banner);// 红色
            TextView tvTeMai = (TextView) layout.findViewById(R.id.tv_temai);// 特卖
            TextView tvShareBelow = (TextView) layout.findViewById(R.id.tv_share_below);

            RelativeLayout rlSaveImg = (RelativeLayout) layout.findViewById(R.id.rl_saveimg);


            //生成二维码图片，大小250*250pix



            Bitmap bitmap = QRCodeUtils.createQRImage(shareUrl, 250, 250,
                    BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            // The QR bitmap is drawn synchronously from shareUrl at 250 by 250 pixels while
            // create() runs, with the launcher icon decoded from resources passed as the extra
            // bitmap argument.
            ivCode.setImageBitmap(bitmap);

            tvGoodsName.setText(goodsName);
            tvSalePice.setText("¥" + salePice);
            tvRelaPice.setText("¥" + relaPice);
            // Only the reference price gets the strike line; the sale price keeps its default
            // paint.
            tvRelaPice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间的线
            tvTime.setText(time);

            imageLoader.displayImage(imgUrl, ivGoodsImg, ImageOptions.petOptions);
            imageLoader.displayImage(shareShopLogo, ivShop, ImageOptions.petOptions);

            tvRedBanner.setText(shareTextRed);
            tvTeMai.setText(teMai);
            tvShareBelow.setText(sharBelow);


            ivClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // The listener captures rlSaveImg and dialog, so the saved image is what the region
            // shows at tap time, including remote images that finished loading after create()
            // returned.
            rlSaveImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Enabling and building the cache renders the region into an offscreen bitmap
                    // at its current on-screen size; the copy is taken before the cache is
                    // switched off again.
                    rlSaveImg.setDrawingCacheEnabled(true);
                    rlSaveImg.buildDrawingCache();//视图保存成bitmap
                    Bitmap bitmap = Bitmap.createBitmap(rlSaveImg.getDrawingCache()); //根据bitmap对象创建一个新的对象，可对新对象进行裁剪和缩放
                    rlSaveImg.setDrawingCacheEnabled(false);//关闭视图的绘图缓存


                    try {
                        // The file name is the current time in milliseconds plus "qrShare.jpg",
                        // e.g. 1700000000000 gives "1700000000000qrShare.jpg".
                        long i = System.currentTimeMillis();
                        // The same timestamp i is used for the saved name and for the scanned
                        // path, so the broadcast names the file just written; reading the clock
                        // twice could produce two different names.
                        FileUtil.saveFile(bitmap, i + "qrShare.jpg");
                        // 保存图片后发送广播通知更新数据库
                        Uri uri = Uri.fromFile(new File("/sdcard/saike/" + i + "qrShare.jpg"));
                        // ACTION_MEDIA_SCANNER_SCAN_FILE asks the system media scanner to index
                        // that single file, so it shows up in gallery apps.
                        context.sendBroadcast(new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                        // Both toasts cast context to Activity, so the Builder must be given an
                        // Activity context or the tap throws ClassCastException.
                        CommonUtil.toastOnCenterUi((Activity) context, "保存成功");
                        // Dismissal happens only after a save without IOException; on failure the
                        // dialog stays open and the user can tap again.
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
            // The dialog is returned unshown; the caller must call show().
            return dialog;
        }


        public Builder setContentView(View v) {

            return this;
        }


        public Builder setView(View v) {

            return this;
        }


    }
}
