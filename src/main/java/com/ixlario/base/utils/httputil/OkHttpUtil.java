/*
 * Wraps one shared OkHttp 2 client, with 30-second connect, read and write timeouts, to send GET
 * requests, JSON POSTs and multipart uploads, and to download files. Each asynchronous request
 * hands the raw body string to an HttpUtilAccessListener. The typed overloads layer on top of
 * those listeners: they parse the body with GsonUtil against a TypeToken and forward the entity to
 * an HttpResultUiUpdate. The Activity-based GET adds a network check and a loading dialog, and
 * posts its results to the UI thread through runOnUi. The download methods write the whole body to
 * disk and can wrap it in ProgressResponseBody through a network interceptor on a cloned client.
 * The loading dialog lives in a field of the singleton, so every caller shares one dialog slot.
 */
package com.ixlario.base.utils.httputil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ixlario.base.utils.Log;
import com.ixlario.base.utils.NetWorkUtil;
import com.ixlario.base.utils.ToastUtils;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.xj.divineloveparadise.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * One instance is shared through getInstance, so the client's connection pool, the current loading
 * dialog and the custom dialog layout are common to every caller.
 */
public class OkHttpUtil {
    /**
     * TAG
     */
    private static final String TAG = "HttpUtil";
    /**
     * 支持的媒体类型
     */
    public final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Used as the part type for every upload here, including putPostVideo.
     */
    private final static MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * okhttp
     */
    private OkHttpClient okHttpClient;

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static OkHttpUtil sHttpUtil;

    /**
     * 自定义布局
     */
    private int dialogLayout;

    /**
     * Private so that instances come only from getInstance; each of the three timeouts is 30
     * seconds.
     */
    private OkHttpUtil() {
        okHttpClient = new OkHttpClient();
        okHttpClient.setConnectTimeout(30, TimeUnit.SECONDS);
        okHttpClient.setReadTimeout(30, TimeUnit.SECONDS);
        okHttpClient.setWriteTimeout(30, TimeUnit.SECONDS);
    }

    /**
     * The first call builds the instance and every later call returns that same object.
     */
    public static OkHttpUtil getInstance() {
        if (sHttpUtil == null) {
            sHttpUtil = new OkHttpUtil();
        }
        return sHttpUtil;
    }

    /**
     * Blocks the calling thread until the reply arrives, so Android requires it to run off the
     * main thread. It returns the parsed entity only for status exactly 200; any other status, an
     * IOException or JSON that fails to parse yields null.
     */
    public <T> T get(String api, TypeToken<T> token, boolean updateui) {
        Request.Builder builder = new Request.Builder()
                .url(api)
                .get();
        builder.addHeader("Content-Type", "application/json; charset=utf-8");
        Request request = builder.build();
        Call call = okHttpClient.newCall(request);
        try {
            Response response = call.execute();
            // Exactly 200 is required here, while the asynchronous overloads accept any 2xx
            // through isSuccessful.
            if (response.code() == 200) {
                return GsonUtil.json2Entity(response.body().string(), token);
            }
            // Closing the unread body releases the connection back to the pool.
            response.body().close();
            return null;
        } catch (IOException e) {
            Log.d(TAG, "[get for VisibleForTesting] fail and reason is " + e.toString());
            return null;
        }
    }

    /**
     * Callbacks run on OkHttp's dispatcher thread, not the UI thread. Any 2xx reply sends the body
     * string to onSuccess, and any other status sends its code as the reason, e.g. "404".
     */
    public void get(String api, final HttpUtilAccessListener listener) {

        Request request = new Request.Builder()
                .url(api)
                .get()
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (listener != null) {
                    listener.onFail(e.toString());
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (listener != null) {
                    if (response.isSuccessful()) {
                        listener.onSuccess(response.body().string());
                    } else {
                        // The body is closed before onFail because it is never read on this path.
                        response.body().close();
                        listener.onFail(String.valueOf(response.code()));
                    }
                }
            }
        });
    }

    /**
     * A null api sends no request; when defaultResult is non-null it is delivered synchronously on
     * the caller's thread, otherwise nothing is called. Results arrive on the OkHttp thread, so UI
     * work inside uiUpdate must post itself.
     */
    public <T> void get(String api, final HttpResultUiUpdate<T> uiUpdate, final TypeToken<T> token, T defaultResult) {
        if (api == null) {
            if (uiUpdate != null && defaultResult != null) {
                uiUpdate.onUpdateUi(defaultResult);
            }
            return;
        }
        get(api, new OkHttpUtil.HttpUtilAccessListener() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "[get] [onSuccess] token is " + token + "content is " + result);
                if (uiUpdate != null) {
                    // Malformed JSON makes json2Entity return null, so onUpdateUi can receive null
                    // even on a successful reply.
                    T entity = GsonUtil.json2Entity(result, token);
                    uiUpdate.onUpdateUi(entity);
                }
            }

            @Override
            public void onFail(String reason) {
                Log.d(TAG, "[get] [onFail] token is " + token + " reason is " + reason);
                if (uiUpdate != null) {
                    // On failure, onUpdateUi(null) always comes before onFail, so an
                    // implementation can clear its view and then show the error.
                    uiUpdate.onUpdateUi(null);
                    uiUpdate.onFail(reason);
                }
            }
        });
    }

    /**
     * Holds at most one dialog at a time for the whole singleton; showDialog replaces it and
     * dissDialog clears it.
     */
    private Dialog m_LoadingDialog;

    /**
     * Get请求，可以设置loading框
     *
     * @param okoptions 选项1：boolean presentloadingdialog 是否显示loading true为显示
     *                  选项2：boolean dismissloadingdialog 是否取消loading true为返回后取消
     */
    public <T> void get(final Activity activity, String api, final HttpResultUiUpdate<T> listener, final TypeToken<T> token, boolean... okoptions) {
        // The options default to true, true. For example, get(a, url, l, t, false) shows neither
        // dialog nor toast but still dismisses any current dialog when the reply comes. Must be
        // called on the UI thread, because it may show a dialog and a toast directly.
        NetWorkUtil util = new NetWorkUtil();
        int length = okoptions.length;
        boolean presentloadingdialog = true;
        boolean dismissloadingdialog = true;
        if (length >= 1) {
            presentloadingdialog = okoptions[0];
        }
        if (length >= 2) {
            dismissloadingdialog = okoptions[1];
        }
        // When there is no network, nothing is sent and onFail runs synchronously on the caller's
        // thread; the toast appears only when a dialog would have been shown.
        if (!util.isNetworkAvailable(activity)) {//无网络
            if (presentloadingdialog) {
                ToastUtils.show(activity, "网络未连接");
            }
            if (listener != null) {
                listener.onFail("网络未连接");
            }
            return;
        }

        if (presentloadingdialog) {
            showDialog(activity, "");
        }
        // Copied into a final local so that the anonymous listener can capture it; the option
        // variable itself is reassigned above.
        final boolean willdissDialog = dismissloadingdialog;
        get(api, new HttpUtilAccessListener() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "[get] [onSuccess] token is " + token + "content is " + result);
                // The dismissal is posted before parsing, so the dialog closes even if the
                // listener is null.
                if (willdissDialog) {
                    runOnUi(activity, new Runnable() {
                        @Override
                        public void run() {
                            dissDialog(activity);
                        }
                    });
                }

                if (listener != null) {
                    // Parsing happens on the OkHttp thread and only the delivery is posted to the
                    // UI thread; runOnUi drops the post if the activity is null or finishing, so
                    // the listener may never hear back.
                    final T entity = GsonUtil.json2Entity(result, token);
                    runOnUi(activity, new Runnable() {
                        @Override
                        public void run() {
                            listener.onUpdateUi(entity);
                        }
                    });
                }
            }

            @Override
            public void onFail(String reason) {
                Log.d(TAG, "[get] [onFail] token is " + token + " reason is " + reason);
                if (willdissDialog) {
                    runOnUi(activity, new Runnable() {
                        @Override
                        public void run() {
                            dissDialog(activity);
                        }
                    });
                }
                if (listener != null) {

                    runOnUi(activity, new Runnable() {
                        @Override
                        public void run() {
                            listener.onFail(reason);
                        }
                    });

                }
            }
        });
    }

    /**
     * A blocking POST with a Gson-serialized body. It returns the parsed entity only when updateui
     * is true and the status is exactly 200. With updateui false, the body is closed and null
     * comes back even on success.
     */
    public <T, E> T putPost(String api, E data, TypeToken<T> token, boolean updateui) {
        RequestBody body = RequestBody.create(JSON,
                GsonUtil.entity2Json(data));
        Request.Builder builder = new Request.Builder()
                .url(api)
                .post(body);
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded");
        Request request = builder.build();
        Call call = okHttpClient.newCall(request);
        try {
            Response response = call.execute();
            if (updateui && response.code() == 200) {
                return GsonUtil.json2Entity(response.body().string(), token);
            }
            response.body().close();
            return null;
        } catch (IOException e) {
            Log.d(TAG, "[putPost for VisibleForTesting] fail and reason is " + e.toString());
            return null;
        }
    }

    /**
     * A null data value sends an empty body that still carries the JSON media type; any other
     * value is serialized with Gson.
     */
    public <E> void putPost(String api, E data, final HttpUtilAccessListener listener) {
        RequestBody body = null;
        if (data != null) {
            body = RequestBody.create(JSON,
                    GsonUtil.entity2Json(data));
        } else {
            body = RequestBody.create(JSON, "");
        }
        Request request = new Request.Builder()
                .url(api)
                .post(body)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (listener != null) {
                    listener.onFail(e.toString());
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (listener != null) {
                    if (response.isSuccessful()) {
                        listener.onSuccess(response.body().string());
                    } else {
                        response.body().close();
                        listener.onFail(String.valueOf(response.code()));
                    }
                }
            }
        });
    }

    /**
     * A null api calls onUpdateUi(null) at once. Unlike the typed GET, a failed request calls only
     * onFail, with no onUpdateUi(null) before it.
     */
    public <T, E> void putPost(String api, E data, final HttpResultUiUpdate<T> uiUpdate, final TypeToken<T> token) {
        if (api == null) {
            if (uiUpdate != null) {
                uiUpdate.onUpdateUi(null);
            }
            return;
        }
        putPost(api, data, new HttpUtilAccessListener() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "[putPost] [onSuccess] token is " + token + "content is " + result);
                if (uiUpdate != null) {
                    uiUpdate.onUpdateUi(GsonUtil.json2Entity(result, token));
                }
            }

            @Override
            public void onFail(String reason) {
                Log.d(TAG, "[putPost] [onFail] token is " + token + " reason is " + reason);
                if (uiUpdate != null) {
                    uiUpdate.onFail(reason);
                }
            }
        });
    }

    /**
     * Sends one multipart form part named "uploadfile" under the given filename, read from the
     * file. Every reply, whatever its status, goes to onSuccess with its body string.
     */
    public void putPostImage(String api, File file, String filename, final HttpUtilAccessListener listener) {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        builder.addFormDataPart("uploadfile", filename,
                RequestBody.create(MEDIA_TYPE_PNG, file));
        RequestBody body = builder.build();
        Request request = new Request.Builder()
                .url(api)
                .post(body)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (listener != null) {
                    // Guards against a null exception so that onFail always receives a non-null
                    // string.
                    if (e != null) {
                        listener.onFail(e.toString());
                    } else {
                        listener.onFail("");
                    }
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (listener != null) {
                    listener.onSuccess(response.body().string());
                }
            }
        });
    }

    /**
     * When file is null, no body is attached and the builder falls back to its default GET method.
     */
    public void putPostImage(String api, byte[] file, String filename, final HttpUtilAccessListener listener) {
        Request.Builder builder = new Request.Builder()
                .url(api);
        if (file != null) {
            MultipartBuilder bodybuilder = new MultipartBuilder().type(MultipartBuilder.FORM);
            bodybuilder.addFormDataPart("uploadfile", filename,
                    RequestBody.create(MEDIA_TYPE_PNG, file));
            RequestBody body = bodybuilder.build();
            builder.post(body);
        }

        Request request = builder.build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (listener != null) {
                    if (e != null) {
                        listener.onFail(e.toString());
                    } else {
                        listener.onFail("");
                    }
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (listener != null) {
                    listener.onSuccess(response.body().string());
                }
            }
        });
    }

    /**
     * Each byte array becomes its own part, all sharing the name "uploadfile" and the same
     * filename. An empty list makes MultipartBuilder.build throw, because OkHttp requires at least
     * one part.
     */
    public void putPostImage(String api, List<byte[]> files, String filename, final HttpUtilAccessListener listener) {
        Request.Builder builder = new Request.Builder()
                .url(api);
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        if (files != null) {
            MultipartBuilder bodybuilder = new MultipartBuilder().type(MultipartBuilder.FORM);
            for (byte[] imgbyte : files) {
                bodybuilder.addFormDataPart("uploadfile", filename,
                        RequestBody.create(MEDIA_TYPE_PNG, imgbyte));
            }
            RequestBody body = bodybuilder.build();
            builder.post(body);
        }

        Request request = builder.build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (listener != null) {
                    if (e != null) {
                        listener.onFail(e.toString());
                    } else {
                        listener.onFail("");
                    }
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (listener != null) {
                    listener.onSuccess(response.body().string());
                }
            }
        });
    }

    /**
     * The entity is added as an extra unnamed JSON part after the images, but only when files is
     * non-null; with an empty list and a non-null entity, that single part lets the build succeed.
     */
    public void putPostImage(String api, List<byte[]> files, String filename, OkHttpCommitEntity entity, final HttpUtilAccessListener listener) {
        Request.Builder builder = new Request.Builder()
                .url(api);
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        if (files != null) {
            MultipartBuilder bodybuilder = new MultipartBuilder().type(MultipartBuilder.FORM);
            for (byte[] imgbyte : files) {
                bodybuilder.addFormDataPart("uploadfile", filename,
                        RequestBody.create(MEDIA_TYPE_PNG, imgbyte));
            }

            if (entity != null) {
                bodybuilder.addPart(RequestBody.create(JSON, GsonUtil.entity2Json(entity)));
            }
            RequestBody body = bodybuilder.build();
            builder.post(body);

        }

        Request request = builder.build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (listener != null) {
                    if (e != null) {
                        listener.onFail(e.toString());
                    } else {
                        listener.onFail("");
                    }
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (listener != null) {
                    listener.onSuccess(response.body().string());
                }
            }
        });
    }

    /**
     * Identical to the File image upload, including the "uploadfile" part name and the PNG part
     * type.
     */
    public void putPostVideo(String api, File file, String filename, final HttpUtilAccessListener listener) {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        builder.addFormDataPart("uploadfile", filename,
                RequestBody.create(MEDIA_TYPE_PNG, file));
        RequestBody body = builder.build();
        Request request = new Request.Builder()
                .url(api)
                .post(body)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (listener != null) {
                    if (e != null) {
                        listener.onFail(e.toString());
                    } else {
                        listener.onFail("");
                    }
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (listener != null) {
                    listener.onSuccess(response.body().string());
                }
            }
        });
    }

    /**
     * 升级
     */
    public void upgrade(String api, final UpgradeCacheEntity cacheEntity, ProgressListener progressListener, final UpgradeListener upgradeListener) {
        // Downloads asynchronously and writes the file from the OkHttp thread. cacheEntity must be
        // non-null and carry a Context when isSdcard is false.
        Request request = new Request.Builder()
                .url(api).build();
        final ProgressListener listener = progressListener;
        OkHttpClient client = okHttpClient;
        if (listener != null) {
            // Cloned so that the progress interceptor is added only to this call's client; adding
            // it to the shared client would make every later request report to this listener and
            // pile up interceptors.
            client = okHttpClient.clone();
            client.networkInterceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // As a network interceptor, this wraps the body that actually comes off the
                    // wire, so the listener sees every byte as it is read.
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), listener))
                            .build();
                }
            });
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (upgradeListener != null) {
                    upgradeListener.onFail(e.toString());
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (failed(response, upgradeListener)) {
                    return;
                }
                if (cacheEntity.isSdcard()) {
                    // bytes() reads the whole body into memory before writing, and the progress
                    // callbacks fire during that read.
                    FileUtils.writeByteArrayToFile(new File(cacheEntity.getFilepath()), response.body().bytes());
                } else {
                    // MODE_PRIVATE replaces any existing file with that name in the app's private
                    // files directory.
                    FileOutputStream fos = cacheEntity.getContext().openFileOutput(cacheEntity.getFilename(), Context.MODE_PRIVATE);
                    try {
                        fos.flush();
                        IOUtils.write(response.body().bytes(), fos);
                    } finally {
                        fos.close();
                    }
                }
                if (upgradeListener != null) {
                    // Both storage branches report getFilepath, not the private file name.
                    upgradeListener.onSuccess(cacheEntity.getFilepath());
                }
            }
        });
    }

    /**
     * A blocking download, so it must run off the main thread; the listener is called on the
     * calling thread.
     */
    public void upgrade(String api, final String filepath, final UpgradeListener upgradeListener) {
        Request request = new Request.Builder()
                .url(api).build();
        try {
            Response response = okHttpClient.newCall(request).execute();
            if (failed(response, upgradeListener)) {
                return;
            }
            FileUtils.writeByteArrayToFile(new File(filepath), response.body().bytes());
            if (upgradeListener != null) {
                upgradeListener.onSuccess(filepath);
            }
        } catch (IOException e) {
            if (upgradeListener != null) {
                upgradeListener.onFail(e.toString());
            }
        }
    }

    public void upgrade(String api, final String filepath, final UpgradeListener upgradeListener, final ProgressListener progressListener) {
        Request request = new Request.Builder()
                .url(api).build();
        try {
            OkHttpClient client = okHttpClient;
            if (progressListener != null) {
                // The progress interceptor goes on a clone for the same reason as in the
                // asynchronous upgrade, keeping the shared client unchanged.
                client = okHttpClient.clone();
                client.networkInterceptors().add(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                                .build();
                    }
                });
            }
            Response response = client.newCall(request).execute();
            if (failed(response, upgradeListener)) {
                return;
            }
            FileUtils.writeByteArrayToFile(new File(filepath), response.body().bytes());
            if (upgradeListener != null) {
                upgradeListener.onSuccess(filepath);
            }
        } catch (IOException e) {
            if (upgradeListener != null) {
                upgradeListener.onFail(e.toString());
            }
        }
    }

    /**
     * A reply that is not 2xx is closed and reported to upgradeListener, when there is one, by
     * its status code.
     */
    private static boolean failed(Response response, UpgradeListener upgradeListener) throws IOException {
        if (response.isSuccessful()) {
            return false;
        }
        // Closing the unread body releases its connection.
        response.body().close();
        if (upgradeListener != null) {
            upgradeListener.onFail(String.valueOf(response.code()));
        }
        return true;
    }

    /**
     * A blocking download that reports nothing; a non-2xx status or an IOException leaves the file
     * untouched and returns quietly.
     */
    public void getUpgradeVersion(String api, String filepath) {
        Request request = new Request.Builder()
                .url(api).get().build();
        try {
            Response response = okHttpClient.newCall(request).execute();
            if (failed(response, null)) {
                return;
            }
            FileUtils.writeByteArrayToFile(new File(filepath), response.body().bytes());
        } catch (IOException e) {

        }
    }

    /**
     * The status is not checked, so error bodies also reach onSuccess. IOUtils.toString(byte[])
     * decodes with the platform's default charset.
     */
    public void getUpgradeVersion(String api, final HttpUtilAccessListener listener) {
        Request request = new Request.Builder()
                .url(api).get().build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (listener != null) {
                    listener.onFail(e.toString());
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    String info = IOUtils.toString(response.body().bytes());
                    if (listener != null) {
                        listener.onSuccess(info);
                    }
                } catch (IOException e) {
                    if (listener != null) {
                        listener.onFail(e.toString());
                    }
                }

            }
        });
    }

    /**
     * 在主线程执行
     */
    public static void runOnUi(Activity activity, Runnable runnable) {
        // Returns without running anything when the activity is null or finishing, so posted work
        // can be silently lost.
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        // runOnUiThread runs the task at once if already on the UI thread; otherwise it queues it.
        activity.runOnUiThread(runnable);
    }

    /**
     * 显示Load Dialog
     */
    public void showDialog(Activity activity, String msg) {
        // Dialog.show must run on the UI thread, so callers must already be on it.
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        // Any earlier dialog is dismissed first because the field holds only one. With overlapping
        // requests, whichever finishes first closes the shared dialog.
        dissDialog(activity);
        m_LoadingDialog = getLoadingDialog(activity, msg);
        m_LoadingDialog.show();
    }

    /**
     * 销毁Load Dialog
     */
    public void dissDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        // If the activity is finishing, the field keeps its old dialog until the next showDialog
        // replaces it.
        if (activity.isFinishing()) {
            return;
        }

        if (m_LoadingDialog != null) {
            m_LoadingDialog.dismiss();
            m_LoadingDialog = null;
        }
    }

    /**
     * 获取自定义Load Dialog
     */
    private Dialog getLoadingDialog(Context context, String msg) {
        Dialog dlg = new Dialog(context, R.style.base_transparentDialog);
        // A dialogLayout of 0, the default, selects the built-in layout.
        int layout = dialogLayout == 0 ? R.layout.base_dialog_loading : dialogLayout;
        View v = View.inflate(context, layout, null);
        dlg.setContentView(v, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        // Not cancelable, so the back key cannot close it; only dissDialog removes it.
        dlg.setCancelable(false);
        return dlg;
    }

    /**
     * Forwards the type and length from the wrapped body, counting bytes as they are read and
     * reporting them to the listener.
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private final ProgressListener progressListener;
        private BufferedSource bufferedSource;

        public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() throws IOException {
            // Created once and cached, so every caller shares one ForwardingSource and its running
            // total stays consistent.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // End of stream returns -1, which adds nothing. For a 1000-byte body read as
                    // 512 and then 488, the updates are (512,1000,false), (1000,1000,false), then
                    // (1000,1000,true).
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // contentLength is asked for on every read, and may be -1 when the server gave
                    // no length.
                    progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                    return bytesRead;
                }
            };
        }
    }

    /**
     * The path is the target file path; the reason is either exception text or a status code
     * string.
     */
    public interface UpgradeListener {
        void onSuccess(String path);

        void onFail(String reason);
    }

    /**
     * onUpdateUi may receive null when parsing fails, and for the typed GET also just before
     * onFail.
     */
    public interface HttpResultUiUpdate<T> {
        void onUpdateUi(T result);

        void onFail(String reason);
    }

    /**
     * onSuccess receives the raw body text; onFail receives exception text or a status code.
     */
    public interface HttpUtilAccessListener {
        void onSuccess(String result);

        void onFail(String reason);
    }

    /**
     * done is true only on the read that hits end of stream; contentLength is -1 when unknown.
     */
    public interface ProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }

    /**
     * Declares no methods; an implementation passed to the multipart upload is serialized with
     * Gson into its own part.
     */
    public interface OkHttpCommitEntity {

    }

    /**
     * isSdcard selects writing to filepath versus writing filename into the app's private storage.
     */
    public static class UpgradeCacheEntity {
        private Context context;
        private String filename;
        private String filepath;
        private boolean isSdcard;

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public boolean isSdcard() {
            return isSdcard;
        }

        public void setIsSdcard(boolean isSdcard) {
            this.isSdcard = isSdcard;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }
    }

    public static class GsonUtil {
        /**
         * A new Gson is built on each call. Malformed JSON returns null instead of throwing, so
         * callers must treat null as a parse failure.
         */
        public static <T> T json2Entity(String strJson, TypeToken<T> token) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(strJson, token.getType());
            } catch (JsonSyntaxException e) {
            }
            return null;
        }

        public static String entity2Json(Object object) {
            Gson gson = new Gson();
            // A null object serializes to the JSON text null.
            return gson.toJson(object);
        }
    }

    /**
     * 设置自定义布局
     */
    public void setDialogLayout(int resId) {
        // Applies to dialogs created after this call, across every caller of the singleton;
        // passing 0 restores the built-in layout.
        dialogLayout = resId;
    }
}
