/*
 * Base screen that uploads a picked image, a video with its thumbnail, or an audio file as a
 * multipart form, then hands the returned URLs to hook methods. upType chooses both the form parts
 * and which hook receives the result. A type 1 upload also registers its URL with a second request
 * before calling setBg. Both requests run on the shared OkHttp client, and their callbacks post to
 * a main-thread handler before touching dlgProgress or the hooks. The hooks are empty here, so
 * results have an effect only where a subclass overrides them.
 */
package com.xj.saikenew.newdemand.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ly.appmanager.AppUserHelp;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.DialogUtil;
import com.ixlario.base.utils.StringUtil;
import com.socks.library.KLog;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.base.BaseActivity;
import com.xj.saikenew.newdemand.util.CountingRequestBody;
import com.xj.saikenew.newdemand.util.JsonUtils;
import com.xj.utils.LogUtil;
import com.xj.wrapper.UpLoadWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VillaBaseActivity extends BaseActivity {
    private PhotoDialog photoDialog;
    protected Dialog dlgProgress;
    /**
     * Selects the upload kind: 1 sends an image then calls addcover, 2 sends an image then calls
     * addmedia, 3 sends a video and thumbnail then calls addVideo, and 4 sends audio then calls
     * addRecord. The value is read again when the response arrives, so its value at that moment
     * picks the hook.
     */
    protected int upType = 1;

    /**
     * One client per activity, reused by the upload and by the follow-up cover request; the
     * timeouts set in doUpload also apply to that later request.
     */
    private OkHttpClient client = new OkHttpClient();
    Handler handler = new Handler(Looper.getMainLooper());
    /**存储文件路径*/
    protected static final String FILE_PATH = Environment.getExternalStorageDirectory().getPath() + "/saike";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // The dialog is created here, so upbg works only after onCreate has run.
       photoDialog = new PhotoDialog(this);
    }

    /**
     * Hook called on the main thread with the first URL from a type 2 upload; it does nothing in
     * this class.
     */
    protected void addmedia(String urls) {

    }

    protected void upbg() {
        // The crop callback opens the loading dialog before calling doUpload. For upType 1 and 2,
        // doUpload creates no dialog, yet its response paths dismiss dlgProgress, so the dialog
        // has to exist first. The current upType is used unchanged.
        photoDialog.selectCropPhoto(1920, 640, 3, 1, new PhotoDialog.PhotoCallBack() {
            @Override
            public void callBack(String nowPath, List<String> imgs) {
                dlgProgress = DialogUtil.createLoadingDialog(VillaBaseActivity.this, "上传中..", false);
                LogUtil.e(TAG, "nowPath==" + nowPath);
                doUpload(Api.saikefileupload(), new File(nowPath), null);
            }
        });
    }

    /**
     * Receives the second response entry as img and the first as url after a type 3 upload.
     */
    protected void addVideo(String img, String url) {

    }
    /**
     * Called once addcover's registration request succeeds, before the dialog is dismissed.
     */
    protected void setBg(String url) {

    }
    protected void addRecord(String audio) {

    }

    public void doUpload(String url, File file,Bitmap bitmap) {
        // A missing file returns before any request is built, leaving dlgProgress as it was.
        if(!file.exists()) {
            return;
        }

        // The timestamp becomes the part's file name, followed by an extension that matches the
        // part's type.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String imgnameas = simpleDateFormat.format(new Date(System.currentTimeMillis())); // 获取当前时间
        RequestBody requestBody=null;
        MultipartBuilder builder = new MultipartBuilder();
        // Types 1 and 2 send the same image form; the type changes only which hook gets the
        // result.
        if(upType==1||upType==2){
            requestBody = builder
                    .type(MultipartBuilder.FORM)
                    .addFormDataPart("platform", "android")
                    .addFormDataPart("sub_type", "1")
                    .addFormDataPart("user_token", AppUserHelp.getAppManager().getToken())
                    .addFormDataPart("version", !StringUtil.isEmpty("" + VersionUtils.getVersionCode(this))
                            ? "" + VersionUtils.getVersionCode(this) : "")
                    .addFormDataPart("file", imgnameas + ".png",
                            RequestBody.create(MediaType.parse("image/png"), file)).build();
        }else if(upType==3){
            KLog.d("3被执行");
            dlgProgress = DialogUtil.createLoadingDialog(this, "上传中..", false);
            // Type 3 needs a non-null bitmap. compressImage turns it into a JPEG-compressed file,
            // which is sent as image_file beside the video part.
            requestBody = builder
                    .type(MultipartBuilder.FORM)
                    .addFormDataPart("platform", "android")
                    .addFormDataPart("sub_type", "1")
                    .addFormDataPart("user_token", AppUserHelp.getAppManager().getToken())
                    .addFormDataPart("version", !StringUtil.isEmpty("" + VersionUtils.getVersionCode(this))
                            ? "" + VersionUtils.getVersionCode(this) : "")
                    .addFormDataPart("viedo_file", imgnameas + ".mp4",
                            RequestBody.create(MediaType.parse("video/mp4"), file))
                    .addFormDataPart("image_file", imgnameas + ".png",
                            RequestBody.create(MediaType.parse("image/png"), compressImage(bitmap))).build();
        }else if(upType==4){
            dlgProgress = DialogUtil.createLoadingDialog(this, "上传中..", false);
             requestBody = builder
                    .type(MultipartBuilder.FORM)
                    .addFormDataPart("platform", "android")
                    .addFormDataPart("sub_type", "1")
                    .addFormDataPart("user_token", AppUserHelp.getAppManager().getToken())
                    .addFormDataPart("version", !StringUtil.isEmpty("" + VersionUtils.getVersionCode(this))
                            ? "" + VersionUtils.getVersionCode(this) : "")
                    .addFormDataPart("file", imgnameas + ".mp3",
                            RequestBody.create(MediaType.parse("audio/mp3"), file)).build();
        }

        // Progress callbacks are accepted but ignored.
        CountingRequestBody countingRequestBody = new CountingRequestBody(requestBody,
                new CountingRequestBody.Listener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {
                    }
                });

        final Request request = new Request.Builder().url(url).post(countingRequestBody).build();

        // Timeouts are set on the shared client before each enqueue: 30 s to connect, 10 s per
        // write and 30 s per read.
        client.setConnectTimeout(30, TimeUnit.SECONDS);
        client.setWriteTimeout(10, TimeUnit.SECONDS);
        client.setReadTimeout(30, TimeUnit.SECONDS);

        // Callbacks run on an OkHttp background thread, so every dialog and hook call below is
        // posted to the main-thread handler.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtil.e(TAG, "失败"+request.body().toString());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dlgProgress.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read here on the background thread, where blocking I/O is allowed;
                // it can be read only once.
                final String data = response.body().string();
                LogUtil.e(TAG, "成功===" + data);
                final boolean ok = response.isSuccessful();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            UpLoadWrapper upLoadWrapper = ok ? JsonUtils.toBean(data, UpLoadWrapper.class) : null;
                            List list = upLoadWrapper == null ? null : upLoadWrapper.getList();
                            // Type 3 needs two URLs and the other types need one. For example, a
                            // type 3 reply holding one URL gives 1 < 2, so the dialog closes and
                            // no hook runs. A non-2xx status ends the same way, because the
                            // wrapper stays null.
                            if (list == null || list.size() < (upType == 3 ? 2 : 1)) {
                                dlgProgress.dismiss();
                                return;
                            }
                            // On success, the dialog is closed only on the type 1 path, inside
                            // addcover; for types 2 to 4 it stays open unless the hook closes it.
                            if(upType==1){
                                addcover(upLoadWrapper.getList().get(0));
                            }else if(upType==2){
                                addmedia(upLoadWrapper.getList().get(0));
                            }else if(upType==3){
                                addVideo(upLoadWrapper.getList().get(1),upLoadWrapper.getList().get(0));
                            }else if(upType==4){
                                addRecord(upLoadWrapper.getList().get(0));
                            }
                        }
                    });
            }
        });
    }

    /**
     * Encodes bmp as JPEG, lowering quality by 10 from 100 until the output is at most 500 KB by
     * integer KB. It then saves the bytes to a fixed file and returns that file.
     */
    public static File compressImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // 这里压缩options%，把压缩后的数据存放到baos中
        while (baos.toByteArray().length / 1024 > 500) { // 循环判断如果压缩后图片是否大于500kb则继续压缩
            baos.reset();// 重置baos即清空baos
            quality -= 10;// 每次都减少10
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            int length = baos.toByteArray().length;
        }
        // The same path is reused on every call, so the earlier thumbnail is deleted and replaced.
        File file = new File(FILE_PATH, "videopic.png");
        if(file.exists()) {
            file.delete();
        }
        // Write errors are only printed, and the file is returned even if writing failed.
        try {
            FileOutputStream fos =  new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return file;
    }
    /**
     * After a cover upload, registers the returned URL with a GET request. setBg happens only on a
     * successful status; otherwise the dialog is dismissed and a message is shown.
     */
    private void addcover(final String urls) {
        // Api.addcover builds the query from the cover URL, a fixed "1", the token and the version
        // string; the request is a plain GET.
        String url = Api.addcover(urls,"1",AppUserHelp.getAppManager().getToken(),!StringUtil.isEmpty("" + VersionUtils.getVersionCode(this))
                ? "" + VersionUtils.getVersionCode(this) : "");
        Request request = new Request.Builder().url(url).build();
        LogUtil.e(TAG, "url==" + url);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                onCoverFailed();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (response.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // setBg runs before the dialog closes, and both run on the main
                            // thread.
                            setBg(urls);
                            dlgProgress.dismiss();
                        }
                    });
                } else {
                    onCoverFailed();
                }

            }
        });
    }

    /**
     * Posts to the main thread because it is reached from OkHttp callback threads; dlgProgress
     * must already exist when this runs.
     */
    private void onCoverFailed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dlgProgress.dismiss();
                Toast.makeText(VillaBaseActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
