/*
 * Wraps two HTTP stacks behind one lazily created singleton. putPost sends OkHttp form posts
 * asynchronously on the shared OkHttpClient, shows and hides a loading dialog, and hands the
 * trimmed body to a listener through CommonUtil.runOnUi; its typed overload then parses that body
 * with Gson. The ByShop methods instead run the nested HttpUtils_2 helpers inside an AsyncTask,
 * whose onPreExecute and onPostExecute show and dismiss the dialog. HttpUtils_2 builds a fresh
 * Apache DefaultHttpClient per request and copies cookies between each request and the WebView
 * CookieManager.
 */
package com.xj.newMvp.http;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ixlario.base.utils.NetWorkUtil;
import com.ixlario.base.utils.StringUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.FileEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.pelvenix.skutils.dialog.ProgressDialog;

public class OkhttpClient {
    private static final String TAG = "HttpUtil";
    /**
     * Created on the first getInstance call and then reused, so it holds the only OkHttpClient
     * that putPost uses.
     */
    private static OkhttpClient sHttpUtil;
    private OkHttpClient okHttpClient;

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private OkhttpClient() {
        okHttpClient = new OkHttpClient();
        // Connect, read and write each allow 60 seconds, three times the 20-second defaults of
        // HttpUtils_2.
        okHttpClient.setConnectTimeout(60, TimeUnit.SECONDS);
        okHttpClient.setReadTimeout(60, TimeUnit.SECONDS);
        okHttpClient.setWriteTimeout(60, TimeUnit.SECONDS);
    }

    public static OkhttpClient getInstance() {
        // The first call builds the instance and later calls return it, so the timeouts set in the
        // constructor apply to every putPost.
        if (sHttpUtil == null) {
            sHttpUtil = new OkhttpClient();
        }
        return sHttpUtil;
    }

    public void postByShop(final Activity activity, final String url, final HashMap<String, String> map, final HttpUtilAccessListener listener) {
        // Passing -1 selects the 20-second default timeouts, and null is the text handed to
        // showDialog. With no trailing booleans, the dialog is both shown and dismissed.
        postByShopByParameter(activity, url, map, listener, -1, null);
    }

    public void postByShopByParameter(final Activity activity, final String url,
                                      final HashMap<String, String> map, final HttpUtilAccessListener listener, int i, String string, boolean... b) {
        Log.e("url", url);
        new NetWorkUtil();
        // In the trailing booleans, b[0] controls showing the dialog and b[1] dismissing it, and
        // missing entries default to true. For example, passing only false skips the dialog but
        // still calls dissDialog afterward.
        boolean showDia = true, dismiskDia = true;
        if (b.length >= 1) {
            showDia = b[0];
        }
        if (b.length >= 2) {
            dismiskDia = b[1];
        }
        // When offline, the listener is never called, and the toast appears only when showDia is
        // true.
        if (NetWorkUtil.isNetworkAvailable(activity)) {
            final boolean sshowDia = showDia;
            final boolean sdismiskDia = dismiskDia;
            //通过AsyncTask来请求数据
            final String finalString = string;
            new AsyncTask<Void, Integer, String>() {
                //准备请求数据，先显示对话框
                protected void onPreExecute() {
                    super.onPreExecute();
                    if (sshowDia) {
                        showDialog(activity, finalString);
                    }
                }
                // Runs on the AsyncTask worker thread. post returns "" for a non-200 reply or any
                // exception.
                protected String doInBackground(Void... params) {
                    //通过post异步请求数据，并得到返回值
                    String data = HttpUtils_2.post(url, map, i);
                    return data;
                }

                //请求完数据后，显示已请求的数据信息
                protected void onPostExecute(String json) {
                    super.onPostExecute(json);
                    // Strips text around the outermost braces; "" stays "".
                    json = trimToBraces(json);
                    Log.e("s", json);
                    if (sdismiskDia) {
                        dissDialog(activity);
                    }
                    // Every outcome reaches onSuccess, including the "" of a failed post, so
                    // callers must check for empty text because onFail is not called on this path.
                    listener.onSuccess(json);
                }
            }.execute();
        } else if (showDia) {
            CommonUtil.toastOnUi(activity, "网络未连接");
        }
    }

    public void getByShop(final Activity activity, final String url, final HttpUtilAccessListener listener) {
        // Forwards with null dialog text and no trailing booleans, so the dialog is shown and
        // dismissed.
        getByShop(activity, url, listener, -1);
    }

    public void getByShop(final Activity activity, final String url, final HttpUtilAccessListener listener, int i) {
        getByShopByParameter(activity, url, listener, null, i);
    }

    public void getByShopNoFront(final Activity activity, final String url, final HttpUtilAccessListener listener) {
        // Both booleans are false, so no dialog is shown or dismissed and the request runs without
        // UI.
        getByShopByParameter(activity, url, listener, null, -1, false, false);
    }

    public void getByShopByParameter(final Activity activity, final String url, final HttpUtilAccessListener listener, String string, boolean... b) {
        // Passing -1 picks the 20-second default timeout in getHttpParams.
        getByShopByParameter(activity, url, listener, string, -1, b);
    }

    public void getByShopByParameter(final Activity activity, final String url, final HttpUtilAccessListener listener, String string, int i, boolean... b) {
        Log.e("url", url);
        new NetWorkUtil();
        boolean showDia = true, dismiskDia = true;
        if (b.length >= 1) {
            showDia = b[0];
        }
        if (b.length >= 2) {
            dismiskDia = b[1];
        }
        if (NetWorkUtil.isNetworkAvailable(activity)) {
            final boolean sshowDia = showDia;
            final boolean sdismiskDia = dismiskDia;
            //通过AsyncTask来请求数据
            final String finalString = string;
            new AsyncTask<Void, Integer, HttpUtils_2.HttpSuccessResultEntity>() {//1,2,3 传入AsyncTask类的参数，1是后台任务执行时传入的参数类型，2是后台任务执行时，加入方法进度的单位，3是执行完后台任务后，返回的类型
                protected void onPreExecute() {
                    super.onPreExecute();
                    if (sshowDia) {
                        showDialog(activity, finalString);
                    }
                }

                @Override
                protected HttpUtils_2.HttpSuccessResultEntity doInBackground(Void... params) {
                    return HttpUtils_2.getJson(url, i);
                }

                @Override
                protected void onPostExecute(HttpUtils_2.HttpSuccessResultEntity httpSuccessResultEntity) {
                    super.onPostExecute(httpSuccessResultEntity);
                    // The dialog is dismissed before the result is inspected, so it closes on
                    // failure too.
                    if (sdismiskDia) {
                        dissDialog(activity);
                    }
                    // content is the body text only for HTTP 200. For another status it is null,
                    // and after an exception it holds the exception text; either of these reaches
                    // onFail, so a 404 reply calls onFail(null). Unlike the POST path, content is
                    // not trimmed to braces.
                    String json = httpSuccessResultEntity.getContent();
                    Log.e("content", String.valueOf(json));
                    if (httpSuccessResultEntity.isSuccess()) {
                        listener.onSuccess(json);
                    } else {
                        listener.onFail(json);
                    }
                }
            }.execute();
        } else if (showDia) {
            CommonUtil.toastOnUi(activity, "网络未连接");
        }
    }

    public void getByThread(final String url) {
        //从网络获取数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The result is discarded, but the call still copies any cookies from a 200 reply
                // into CookieManager.
                HttpUtils_2.getJson(url, -1);
            }
        }).start();
    }

    public void showDialog(Activity activity, String string) {
        // No dialog is created for a null or finishing activity.
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        // Any current loading dialog is dismissed before a new one is created.
        dissDialog(activity);
        ProgressDialog.createLoadingDialog(activity);
    }

    public void dissDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        // For a finishing activity the dialog is left alone, so a dialog shown earlier is not
        // dismissed through this path.
        if (activity.isFinishing()) {
            return;
        }
        // Dismisses through a static call, so this class keeps no reference to a particular
        // dialog.
        ProgressDialog.dismissDialog();
    }

    public <E> void putPost(Activity activity, String url, RequestBody requestBody, String s, final HttpUtilAccessListener listener, Boolean isShwoDia) {
        new NetWorkUtil();
        isShwoDia.booleanValue();
        // When offline, the request is dropped after the toast, and neither listener method runs.
        if (!NetWorkUtil.isNetworkAvailable(activity)) {
            CommonUtil.toastOnUi(activity, "网络未连接");
            return;
        }
        if (isShwoDia) {
            showDialog(activity, s);
        }
        // enqueue runs the request on OkHttp's worker threads, so both callbacks below run off the
        // main thread.
        Request request = new Request.Builder().url(url).post(requestBody).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A null listener returns after the dialog is dismissed.
                if (isShwoDia) {
                    // The dialog is dismissed from the OkHttp thread; only the listener call is
                    // moved with runOnUi.
                    dissDialog(activity);
                }
                if (listener == null) {
                    return;
                }
                CommonUtil.runOnUi(activity, new CommonUtil.UiThreadCommand() {
                    @Override
                    public void onExecuteCommand() {
                        // The IOException is not passed on, so the listener always gets this fixed
                        // message.
                        listener.onFail("连接服务器失败，请稍后再试...");
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (isShwoDia) {
                    dissDialog(activity);
                }
                if (listener == null) {
                    return;
                }
                // The body is read whatever the HTTP status, so a 404 or 500 page also reaches
                // onSuccess, trimmed to its outermost braces. Reading happens here, before
                // runOnUi, because body().string() does blocking I/O.
                final String finalS1 = trimToBraces(response.body().string());
                CommonUtil.runOnUi(activity, new CommonUtil.UiThreadCommand() {
                    @Override
                    public void onExecuteCommand() {
                        listener.onSuccess(finalS1);
                    }
                });
            }
        });
    }

    public <T, E> void putPost(final Activity activity, final String url, final RequestBody formBody, final String info,
                               final HttpResultUiUpdate<T> uiUpdate, final boolean isShow, final TypeToken<T> token) {
        // A null url skips both the request and the dialog, and reports null through onUpdateUi,
        // the same value a parse failure gives.
        if (null == url) {
            if (null != uiUpdate) {
                uiUpdate.onUpdateUi(null);
            }
            return;
        }
        putPost(activity, url, formBody, info, new HttpUtilAccessListener() {
            @Override
            public void onSuccess(String str) {
                Log.d(TAG, "[putPost] [onSuccess] token is " + token + "content is " + str);
                // With a null uiUpdate, the request still runs but its result is dropped.
                if (null != uiUpdate) {
                    // json2Entity yields null for malformed text, so onUpdateUi may receive null.
                    // When isShow is true, the inner putPost has already dismissed the dialog, so
                    // this dissDialog is a second call that follows the UI update.
                    uiUpdate.onUpdateUi(GsonUtil.<T>json2Entity(str, token));
                    if (isShow) {
                        dissDialog(activity);
                    }
                }
            }

            @Override
            public void onFail(String str) {
                Log.d(TAG, "[putPost] [onFail] token is " + token + " reason is " + str);
                if (null != uiUpdate) {
                    if (isShow) {
                        dissDialog(activity);
                    }
                    uiUpdate.onFail(str);
                }
            }
        }, isShow);
    }

    /**
     * Raw-text callback. putPost invokes it inside runOnUi, while the ByShop methods call it from
     * onPostExecute.
     */
    public interface HttpUtilAccessListener {
        public void onSuccess(String str);

        public void onFail(String str);

    }

    public interface UpgradeListener {
        public void onSuccess(String str);

        public void onFail(String str);

    }

    public interface HttpResultUiUpdate<T> {
        /**
         * 在主线程返回解析结果
         *
         * @param json 解析后的结果，解析失败时为null
         */
        void onUpdateUi(T json);

        /**
         * 操作失败时回调
         *
         * @param failReason 失败原因
         */
        void onFail(String failReason);
    }

    /**
     * Keeps only the text from the first '{' to the last '}', e.g. "ok{\"a\":1}\n" becomes
     * "{\"a\":1}". Text with no '{', or no '}' after it, is passed on whole.
     */
    private static String trimToBraces(String json) {
        // For example, "}{" has its last '}' before the first '{', so it is returned unchanged.
        if (json != null && json.contains("{") && json.lastIndexOf("}") > json.indexOf("{")) {
            return json.substring(json.indexOf("{"), json.lastIndexOf("}") + 1);
        }
        return json;
    }

    /**
     * Blocking Apache HttpClient helpers that must run off the main thread. Each call creates its
     * own DefaultHttpClient and shuts its connection manager down in finally.
     */
    public static class HttpUtils_2 {
        //连接请求的超时时长和响应服务器的超时时长
        private static final int REQUEST_TIMEOUT = 20 * 1000;
        /**
         * Both timeouts are in milliseconds, 20 seconds each.
         */
        private static final int SO_TIMEOUT = 20 * 1000;

        /**
         * 创建一个HTTP参数，然后使用这个参数创建一个HTTP客户端对象
         * @param timeout 超时时长，-1或0时使用默认值
         * @return  服务器访问期间的一些通信参数
         */
        private static final HttpParams getHttpParams(int timeout) {
            HttpParams httpParameters = new BasicHttpParams();

            // Any other value, including other negatives, is applied as given; for example, 5000
            // sets five seconds for both connecting and reading.
            if (timeout != -1 && timeout != 0) {
                HttpConnectionParams.setConnectionTimeout(httpParameters, timeout);

                HttpConnectionParams.setSoTimeout(httpParameters, timeout);
            } else {
                HttpConnectionParams.setConnectionTimeout(httpParameters, REQUEST_TIMEOUT);

                HttpConnectionParams.setSoTimeout(httpParameters, SO_TIMEOUT);
            }
            return httpParameters;
        }

        /**
         * 使用POST方法获取返回数据
         */
        public static String post(String str, Map<String,String> map, int timeout) {
            HttpClient httpClient = null;
            try {
                HttpParams httpParameters = getHttpParams(timeout);
                httpClient = new DefaultHttpClient(httpParameters);
                // The same params are set on the request as on the client.
                HttpPost httpPost = new HttpPost(str);
                httpPost.setParams(httpParameters);

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                // Field order follows the map's key set. A null map throws inside the try, and the
                // method returns "".
                Set<String> set = map.keySet();
                for (Iterator<String> it = set.iterator(); it.hasNext(); ) {
                    String key = it.next();
                    String value = map.get(key);
                    nameValuePairs.add(new BasicNameValuePair(key, value));
                }
                //执行后，将所有参数传入的值和‘参数名’配对，利用之后提交
                try {
                    UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePairs, "UTF-8");
                    httpPost.setEntity(urlEncodedFormEntity);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // Returning here still runs the finally block, which shuts the client down.
                    return "";
                }
                //设置POST请求头
                httpPost.addHeader("Content-Type", "application/x-www-form-urlencoded");

                HttpContext httpContext = new BasicHttpContext();
                CookieStore cookieStore = new BasicCookieStore();
                httpContext.setAttribute("http.cookie-store", cookieStore);
                CookieManager cookieManager = CookieManager.getInstance();
                // Sends the WebView's cookies for this URL, so the request carries the same
                // cookies as the WebView.
                if (cookieManager.hasCookies()) {
                    String cookie = cookieManager.getCookie(str);
                    if (!StringUtil.isEmpty(cookie)) {
                        httpPost.setHeader("Cookie", cookie);
                    }
                }
                //发送POST请求
                HttpResponse httpResponse = httpClient.execute(httpPost, httpContext);
                // Only status 200 returns the body; any other status falls through to "".
                if (httpResponse.getStatusLine().getStatusCode() == 200) {
                    List<Cookie> list = cookieStore.getCookies();
                    if (list != null && list.size() > 0) {
                        for (Cookie cookie : list) {
                            // Cookies from the response are stored under UrlUtils.My_HOMEINFO, not
                            // under the request URL str.
                            cookieManager.setCookie(UrlUtils.My_HOMEINFO, cookie.getName() + "=" + cookie.getValue());
                        }
                        // sync is called once, after all cookies are set.
                        CookieSyncManager.getInstance().sync();
                    }
                    //返回获取到的数据
                    return EntityUtils.toString(httpResponse.getEntity());
                }
            } catch (Exception e) {
                // Any failure, including a timeout, is logged and ends in "".
                e.printStackTrace();
            } finally {
                if (httpClient != null) {
                    // Releases the per-call client's connections on both return paths.
                    httpClient.getConnectionManager().shutdown();
                }
            }
            return "";
        }

        public static HttpSuccessResultEntity getJson(String url, int timeout) {
            // This contentType string matches the one get compares, so the body is read as text
            // into content.
            return get(url, "application/json; charset=utf-8", timeout);
        }

        public static Bitmap getImage(String url) {
            // Uses the default timeouts. A 200 reply whose bytes do not decode still counts as
            // success, and the method then returns null.
            HttpSuccessResultEntity httpSuccessResultEntity = get(url, "image/*", -1);
            if (httpSuccessResultEntity.isSuccess()) {
                return httpSuccessResultEntity.getBitmap();
            }
            return null;
        }

        /**
         * contentType is sent as the Content-Type header and also chooses how the body is read. success
         * is set only for HTTP 200. After an exception, content holds the exception text and
         * success stays false.
         */
        public static HttpSuccessResultEntity get(String url, String contentType, int timeout) {
            // Starts with success false and with null content and bitmap; each branch below fills
            // only what applies.
            HttpSuccessResultEntity httpSuccessResultEntity = new HttpSuccessResultEntity();
            HttpClient httpClient = null;
            try {
                HttpParams httpParameters = getHttpParams(timeout);
                httpClient = new DefaultHttpClient(httpParameters);
                HttpGet httpGet = new HttpGet(url);
                httpGet.setParams(httpParameters);
                if (!StringUtil.isEmpty(contentType)) {
                    httpGet.addHeader("Content-Type", contentType);
                }
                HttpContext httpContext = new BasicHttpContext();
                CookieStore cookieStore = new BasicCookieStore();
                httpContext.setAttribute("http.cookie-store", cookieStore);
                CookieManager cookieManager = CookieManager.getInstance();
                if (cookieManager.hasCookies()) {
                    // Uses the same cookie exchange as post: WebView cookies for url go out, and
                    // cookies from a 200 reply are saved under UrlUtils.My_HOMEINFO.
                    String cookie = cookieManager.getCookie(url);
                    if (!StringUtil.isEmpty(cookie)) {
                        httpGet.setHeader("Cookie", cookie);
                    }
                }
                HttpResponse httpResponse = httpClient.execute(httpGet, httpContext);
                if (httpResponse.getStatusLine()
                        .getStatusCode() == 200) {
                    List<Cookie> list = cookieStore.getCookies();
                    if ((list != null) && (list.size() > 0)) {
                        Iterator<Cookie> it = list.iterator();
                        while (it.hasNext()) {
                            Cookie cookie = it.next();
                            cookieManager.setCookie(UrlUtils.My_HOMEINFO, cookie.getName() + "=" + cookie.getValue());
                        }
                        CookieSyncManager.getInstance()
                                .sync();
                    }
                    HttpEntity httpEntity = httpResponse.getEntity();
                    // A FileEntity is decoded as an image whatever contentType says.
                    if ((httpEntity instanceof FileEntity)) {
                        InputStream inputStream = ((FileEntity) httpEntity).getContent();
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        httpSuccessResultEntity.setBitmap(bitmap);
                    } else if ("application/json; charset=utf-8".equals(contentType)) {
                        String content = EntityUtils.toString(httpEntity);
                        httpSuccessResultEntity.setContent(content);
                    } else if ("image/*".equals(contentType)) {
                        byte[] bytes = EntityUtils.toByteArray(httpEntity);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        httpSuccessResultEntity.setBitmap(bitmap);
                    }
                    // success is set even if decoding produced no bitmap. For a contentType matching
                    // neither branch the body is not read, and content and bitmap stay null.
                    httpSuccessResultEntity.setSuccess(true);
                }
                // Returned for every request that completes; a non-200 status leaves success false
                // and content null.
                return httpSuccessResultEntity;
            } catch (Exception e) {
                // The exception's toString goes into content, which getByShopByParameter passes to
                // onFail.
                httpSuccessResultEntity.setContent(e.toString());
            } finally {
                if (httpClient != null) {
                    httpClient.getConnectionManager().shutdown();
                }
            }
            // Reached only after an exception was caught.
            return httpSuccessResultEntity;
        }

        /**
         * Result holder for get: success marks HTTP 200, content holds text or exception text, and
         * bitmap holds a decoded image.
         */
        public static class HttpSuccessResultEntity {

            /**
             * Package-visible, unlike the other two fields.
             */
            Bitmap bitmap;

            public Bitmap getBitmap() {
                return bitmap;
            }

            public void setBitmap(Bitmap bitmap) {
                this.bitmap = bitmap;
            }

            private boolean success;
            private String content;

            public boolean isSuccess() {
                return success;
            }

            public void setSuccess(boolean success) {
                this.success = success;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public HttpSuccessResultEntity() {
            }

            @Override
            public String toString() {
                // Leaves out the bitmap.
                final StringBuffer sb = new StringBuffer("HttpSuccessResultEntity{");
                sb.append("success=").append(success);
                sb.append(", content='").append(content).append('\'');
                sb.append('}');
                return sb.toString();
            }
        }
    }

    public static class GsonUtil {
        /**
         * Builds a new Gson per call. A JsonSyntaxException or IllegalArgumentException returns
         * null instead of propagating, which is why onUpdateUi may receive null.
         */
        public static <T> T json2Entity(String str, TypeToken<T> token) {
            try {
                return new Gson().fromJson(str, token.getType());
            } catch (JsonSyntaxException e) {
                return null;
            } catch (IllegalArgumentException e) {
                return null;
            }
        }

        public static String entity2Json(Object object) {
            // Serializes with default Gson settings.
            return new Gson().toJson(object);
        }
    }
}
