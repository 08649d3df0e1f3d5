/*
 * Shows a gift-share card filled from intent extras (goods image, name, share URL, invitation code
 * and count) and draws a QR code for the share URL. It then captures the card layout as a PNG and
 * uploads it, so the returned image URL can be shared to QQ, QZone, WeChat or WeChat Moments.
 * Control runs from onCreate to initView, which reads the extras and binds the views, then to
 * initData, which starts the image load; one second after the goods image is ready, the snapshot
 * and upload run on the UI thread. shareImgUrl stays null until an upload response is parsed.
 */
package com.xj.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.MyUserState;
import com.ly.utils.GsonTools;
import com.ly.model.UserState;
import com.ly.utils.CacheData;
import com.ly.utils.DialogUtil;
import com.ly.utils.Logger;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.utils.StringUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.util.CountingRequestBody;
import com.xj.share.ShareManageer;
import com.xj.utils.QRCodeUtil;
import com.xj.wrapper.UpLoadWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the click listener for its own four share buttons, which initView registers.
 */
public class GiftShareInfoActivity extends Activity implements View.OnClickListener{

    /**
     * Both context and activity are set to this in initView and are null before it runs.
     */
    protected Context context;
    protected Activity activity;
    protected ShowDialog showDialog;
    private String goodsImg;
    private String goodsName;
    private ImageView goodsImgView;
    private TextView goodsNameText;
    private LinearLayout shareLayout;
    private ImageView shareImgView;
    private TextView invitationNumText;
    private String invitationNum;
    private String shareUrl;
    private String invitationCode;
    private TextView invitationCodeText;
    private ImageLoader imageLoader;
    /**
     * Set only from the first entry of the upload response list; a share before that passes null.
     */
    private String shareImgUrl;
    private ImageView qqShareBtn;
    private ImageView qqZoneBtn;
    private ImageView wechatBtn;
    private ImageView wechatCenterBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering with AppManager lets doFinish close this screen through the same manager.
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_gift_share_info);
        imageLoader = ImageLoader.getInstance();
        // initView must run before initData, because initData uses the views, the activity field
        // and the extras that initView fills in.
        initView();
        initData();
    }

    public void initView() {
        context = this;
        activity = this;

        showDialog = new ShowDialog(context);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A missing extra gives null here; in the string concatenations below, a null
        // invitationNum or invitationCode shows as the text "null".
        goodsImg = getIntent().getStringExtra("goodsImg");
        goodsName = getIntent().getStringExtra("goodsName");
        shareUrl = getIntent().getStringExtra("shareUrl");
        invitationCode = getIntent().getStringExtra("invitationCode");
        invitationNum = getIntent().getStringExtra("invitationNum");

        goodsImgView = (ImageView) findViewById(R.id.goodsImg);
        goodsNameText = (TextView) findViewById(R.id.goodsName);
        shareImgView = (ImageView) findViewById(R.id.shareImg);
        invitationCodeText = (TextView) findViewById(R.id.invitationCode);
        invitationNumText = (TextView) findViewById(R.id.invitationNum);
        qqShareBtn = (ImageView) findViewById(R.id.qqShareBtn);
        qqZoneBtn = (ImageView) findViewById(R.id.qqZoneBtn);
        wechatBtn = (ImageView) findViewById(R.id.wechatBtn);
        wechatCenterBtn = (ImageView) findViewById(R.id.wechatCenterBtn);
        shareLayout = (LinearLayout) findViewById(R.id.share_layout);

        qqShareBtn.setOnClickListener(this);
        qqZoneBtn.setOnClickListener(this);
        wechatBtn.setOnClickListener(this);
        wechatCenterBtn.setOnClickListener(this);

    }

    private void initData() {
        // The dialog is created not cancelable, so it stays up until one of the dismiss calls in
        // the load or upload chain.
        showProgressDialog(activity, "信息获取中…", false);
        // The Glide target both shows the goods image and acts as the signal that the card is
        // complete enough to snapshot.
        Glide.with(this).load(goodsImg).into(new GlideDrawableImageViewTarget(goodsImgView) {

            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                // The super call puts the drawable into goodsImgView before the snapshot is
                // scheduled.
                super.onResourceReady(resource, animation);
                final Timer timer = new Timer();
                // 商品图加载完成一秒后再截取分享布局并上传
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Cancelling inside the task ends the Timer thread after this single run.
                        timer.cancel();
                        // Posting moves the capture back to the UI thread, because the view's
                        // drawing cache and the dialog must be used there, not on the Timer
                        // thread.
                        shareLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                uploadShareImg();
                            }
                        });
                    }
                }, 1000);

            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // On a failed load no snapshot or upload happens, so shareImgUrl stays null.
                dismissProgressDialog();
            }

            @Override
            public void onStop() {
                super.onStop();
            }
        });
        goodsNameText.setText(goodsName);
        invitationNumText.setText("邀请" + invitationNum + "位好友助力即可免费领取，点击分享给好友");
        invitationCodeText.setText("邀请码:" + invitationCode);


        // The 480 by 480 QR code is set synchronously, so it is already in the layout when the
        // delayed snapshot is taken.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(shareUrl, 480, 480);
        shareImgView.setImageBitmap(bitmap);
    }

    /**
     * Returns a copy of the view's drawing cache, or null when the cache could not be built, for
     * example for a view with zero size.
     */
    private Bitmap createShareImg(View v){
        Bitmap bitmap = null;
        //启用DrawingCache并创建位图
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache(true);
        //创建一个DrawingCache的拷贝，因为DrawingCache得到的位图在禁用后会被回收
        Bitmap cacheBitmap = v.getDrawingCache();
        if(cacheBitmap != null){
            bitmap = Bitmap.createBitmap(cacheBitmap);
            v.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

    /**
     * Writes the bitmap to one fixed file in the app's internal files directory and replaces the
     * previous copy; the bitmap must not be null.
     */
    private File saveBitmap(final Bitmap bitmap) throws IOException{
        File file = new File(context.getFilesDir(), "share_ift.png");
        if (file.exists()){
            file.delete();
        }
        FileOutputStream fos = null;
        try{
            fos = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 90.
            if (bitmap.compress(Bitmap.CompressFormat.PNG,90,fos)){
                fos.flush();
                fos.close();
            }
            // The file is returned even when compress reports false, so the caller sees null only
            // when an exception was caught.
            return file;
        }catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
        return null;
    }

/**
 * Runs on the UI thread. It snapshots shareLayout, saves it, then posts it as a multipart form;
 * the response is handled back on the main thread through handler.
 */
private void uploadShareImg() {
        File file = null;
        try {
            file = saveBitmap(createShareImg(shareLayout));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null or absent file means the save failed; with nothing to upload, the progress dialog
        // is closed here.
        if (file == null || !file.exists()) {
            dismissProgressDialog();
        } else {
            // The uploaded file name is the local time in the pattern yyyy-MM-dd HH:mm:ss followed
            // by .png.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String format1 = format.format(new Date(System.currentTimeMillis()));
            String versionUpload = StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? "" : VersionUtils.getVersionCode(this) + "";
            RequestBody fileRequest = new MultipartBuilder()
                    .type(MultipartBuilder.FORM)
                    .addFormDataPart("platform", "android")
                    .addFormDataPart("sub_type", "1")
                    .addFormDataPart("user_token", AppUserHelp.getAppManager().getToken())
                    .addFormDataPart("version", versionUpload)
                    .addFormDataPart("file", format1 + ".png", RequestBody.create(MediaType.parse("image/png"), file))
                    .build();

            CountingRequestBody uploadRequest = new CountingRequestBody(fileRequest, new CountingRequestBody.Listener() {
                @Override
                public void onRequestProgress(final long bytesWritten, final long contentLength) {
                }
            });

            Request upRequest = new Request.Builder()
                    .url(Api.saikefileupload())
                    .post(uploadRequest)
                    .build();

            // enqueue runs the call on OkHttp's worker threads, so both callbacks arrive off the
            // UI thread and use handler to get back to it.
            new OkHttpClient().newCall(upRequest).enqueue(new Callback() {
                @Override
                public void onFailure(final Request request, final IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    });
                }

                @Override
                public void onResponse(final Response response) throws IOException {
                    // The body is read on the worker thread before posting, because string() does
                    // network I/O and the body can be read only once.
                    final String data = response.body().string();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            // Only the first URL in the parsed list is kept; a null wrapper, a
                            // null list or an empty list leaves shareImgUrl unchanged.
                            UpLoadWrapper wrapper = GsonTools.getGson(data, UpLoadWrapper.class);
                            if (wrapper != null && wrapper.getList() != null && !wrapper.getList().isEmpty()) {
                                shareImgUrl = wrapper.getList().get(0);
                                Logger.errord("分享图片地址：" + shareImgUrl);
                            }

                        }
                    });
                }
            });
        }
    }

    /**
     * Returns null when isLogin is false; otherwise returns the token from the cached user state.
     */
    protected String getToken() {
        String token = null;
        if (isLogin()) {
            // The cache is read again here; isLogin has just checked that this entry is non-null.
            final MyUserState userData = CacheData.getInstance().getCacheData(CacheData.UserState, false, MyUserState.class);
            token = userData.getToken();
        }
        return token;
    }

    protected boolean isLogin() {
        // Counts as logged in only when ISLOGIN equals 1 and user info is present.
        final UserState userState = CacheData.getInstance().getCacheData(CacheData.UserState, false, MyUserState.class);
        if (userState != null && userState.getISLOGIN() == 1 && userState.getUserInfo() != null) {
            return true;
        }
        return false;
    }

    public void doFinish() {
        AppManager.getAppManager().finishActivity(this);
    }

    /**
     * Holds the single loading dialog; showProgressDialog dismisses any earlier one before
     * replacing it.
     */
    private Dialog dlgProgress;

    /**
     * Bound to the main looper, so runnables posted from OkHttp callbacks run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Dismisses an earlier dialog first so repeated calls do not stack dialogs; if creation
     * throws, the exception is logged and dlgProgress keeps its old reference.
     */
    protected void showProgressDialog(Context context, String msg, boolean isCancel) {
        if (dlgProgress != null) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            dlgProgress = DialogUtil.createLoadingDialog(this, msg, isCancel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Safe to call with no dialog or more than once, since exceptions from dismiss are caught and
     * logged.
     */
    protected void dismissProgressDialog() {
        if (dlgProgress != null) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view id fall through and do nothing.
        switch (v.getId()) {
            case R.id.qqShareBtn:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.qqZoneBtn:
                share(SHARE_MEDIA.QZONE);
                break;
            case R.id.wechatBtn:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.wechatCenterBtn:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }
    }

    private void share(SHARE_MEDIA platform) {
        // Shares shareUrl as the link, with shareImgUrl as the image and goodsName in the text.
        ShareManageer.shareSingle(activity, R.drawable.ic_launcher, shareImgUrl, shareUrl, "扫码免费领", "扫码即可免费领取" + goodsName, "扫码即可免费领取" + goodsName, platform);
    }
}
