/*
 * Builds one OkHttpClient lazily and shares it; an interceptor passes each outgoing request
 * through addCommonParams before sending it, reading the two static fields at that moment.
 */
package org.pelvenix.retrofit;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用共用的 OkHttpClient. userToken / version 不为 null 时, 加到每个请求上:
 * 表单请求加在表单里, 其他请求加在地址参数里.
 */
public class MyOkHttpClient {

    /**
     * Read on each request without locking, so a new value applies only to requests intercepted
     * after the write.
     */
    public static String userToken;
    public static String version;

    private static OkHttpClient client;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            // Connect timeout is 15 s and read timeout 30 s; the write timeout stays at OkHttp's
            // default.
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            return chain.proceed(addCommonParams(chain.request()));
                        }
                    })
                    .build();
        }
        return client;
    }

    private static Request addCommonParams(Request request) {
        // Copied into locals so the null checks and the adds below see the same values even if the
        // fields change meanwhile.
        String token = userToken;
        String ver = version;
        if (token == null && ver == null) {
            return request;
        }
        // A request with no body, such as a GET, is not a FormBody and takes the query-parameter
        // path below.
        if (request.body() instanceof FormBody) {
            FormBody old = (FormBody) request.body();
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < old.size(); i++) {
                // addEncoded keeps the old pairs as already encoded, where add would encode them
                // again; with form a=1, token t and version 2 the new body is
                // a=1&user_token=t&version=2.
                body.addEncoded(old.encodedName(i), old.encodedValue(i));
            }
            if (token != null) {
                body.add("user_token", token);
            }
            if (ver != null) {
                body.add("version", ver);
            }
            return request.newBuilder().method(request.method(), body.build()).build();
        }
        HttpUrl.Builder url = request.url().newBuilder();
        if (token != null) {
            // addQueryParameter appends, so a URL that already carries user_token ends up with
            // two.
            url.addQueryParameter("user_token", token);
        }
        if (ver != null) {
            url.addQueryParameter("version", ver);
        }
        return request.newBuilder().url(url.build()).build();
    }
}
