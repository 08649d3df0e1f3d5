// Stand-in for the Ximalaya open SDK's CommonRequest (com.ximalaya.ting.android.opensdk.datatrasfer): asks the
// open API's albums/browse at the base URL, a setting (setBaseUrl) that the app points at its API, for a page of an
// album's tracks, and answers on the main thread. With no base URL set, every request ends in onError.
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class CommonRequest {

    /**
     * The SDK's own CommonRequest talks to Ximalaya's open API host. This stub has no host of its
     * own: it starts with an empty base URL, and each request ends in onError until setBaseUrl
     * names one.
     */
    private static volatile String baseUrl = "";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CommonRequest() {
    }

    public static void setBaseUrl(String url) {
        baseUrl = url == null ? "" : url;
    }

    /** params: album_id, sort (asc / desc), page. */
    public static void getTracks(final Map<String, String> params, final IDataCallBack<TrackList> callBack) {
        final String base = baseUrl;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (base.isEmpty()) {
                        throw new IllegalStateException("no base URL set for the Ximalaya API");
                    }
                    StringBuilder url = new StringBuilder(base).append(base.endsWith("/") ? "" : "/")
                            .append("albums/browse");
                    char sep = '?';
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        url.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8"))
                                .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                        sep = '&';
                    }
                    HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
                    final int code = conn.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        conn.disconnect();
                        answerError(callBack, code, "HTTP " + code);
                        return;
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = conn.getInputStream()) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            body.write(buf, 0, n);
                        }
                    }
                    conn.disconnect();
                    final TrackList list = new Gson().fromJson(body.toString("UTF-8"), TrackList.class);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(list);
                        }
                    });
                } catch (Exception e) {
                    answerError(callBack, -1, String.valueOf(e.getMessage()));
                }
            }
        }).start();
    }

    private static void answerError(final IDataCallBack<?> callBack, final int code, final String message) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(code, message);
            }
        });
    }
}
