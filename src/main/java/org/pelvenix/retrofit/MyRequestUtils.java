/*
 * Keeps two Retrofit instances, one per response converter, and rebuilds both whenever baseUrl
 * differs from the value they were built for; each getter calls build first, then creates the
 * service. Both share the client from MyOkHttpClient, so every call gets the common parameters
 * added there.
 */
package org.pelvenix.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.xj.utils.UrlUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.pelvenix.entity.BaseEntity;

/**
 * 建 Retrofit 接口(RxJava 1). 服务器地址 baseUrl 默认为 UrlUtils.HOST, 可在启动时改.
 * getRequestServices: 响应的 data 部分解析成结果, status / desc 记入 BaseEntity(MyConverter);
 * getCommonRequestServices: 整个响应解析成结果, status / desc 同样记入 BaseEntity.
 */
public class MyRequestUtils {

    /**
     * 服务器地址, 以 "/" 结尾
     */
    public static String baseUrl = UrlUtils.HOST + "/";

    private static Retrofit retrofit;
    private static Retrofit commonRetrofit;
    /**
     * The baseUrl both Retrofits were last built with; it is null before the first build, so the
     * first call always builds.
     */
    private static String builtFor;

    /**
     * Services created earlier keep their old Retrofit; only services created after a baseUrl
     * change use the new address.
     */
    public static <T> T getRequestServices(Class<T> service) {
        build();
        return retrofit.create(service);
    }

    public static <T> T getCommonRequestServices(Class<T> service) {
        build();
        return commonRetrofit.create(service);
    }

    /**
     * Synchronized so concurrent calls cannot build at once, which would leave the two Retrofits
     * built for different addresses.
     */
    private static synchronized void build() {
        if (!baseUrl.equals(builtFor)) {
            retrofit = newRetrofit(new Converter.Factory() {
                @Override
                public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit r) {
                    // TypeToken.get keeps the full generic type, so a return type such as List<X>
                    // gets an adapter for List<X>, not a raw List.
                    return new MyConverter(new Gson().getAdapter(TypeToken.get(type)));
                }
            });
            commonRetrofit = newRetrofit(new Converter.Factory() {
                @Override
                public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit r) {
                    return new CommonConverter(new Gson().getAdapter(TypeToken.get(type)));
                }
            });
            builtFor = baseUrl;
        }
    }

    /**
     * Retrofit asks converter factories in the order added; the custom factory answers every
     * response type and does not override requestBodyConverter, so Gson's factory is consulted
     * only for request bodies. Retrofit rejects a baseUrl that does not end in a slash.
     */
    private static Retrofit newRetrofit(Converter.Factory responseConverter) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(MyOkHttpClient.getOkHttpClient())
                .addConverterFactory(responseConverter)
                // 请求体(@Body)仍按 Gson 转换
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * 整个响应解析成结果; 结果是 BaseEntity 时记下 status(或 success)和 desc(或 msg)
     */
    private static class CommonConverter implements Converter<ResponseBody, Object> {

        private final TypeAdapter<?> adapter;

        CommonConverter(TypeAdapter<?> adapter) {
            this.adapter = adapter;
        }

        @Override
        public Object convert(ResponseBody value) throws IOException {
            try {
                // The whole body must be a JSON object: an array or bare value makes
                // getAsJsonObject throw, and malformed text makes the parser throw.
                JsonObject json = new JsonParser().parse(value.charStream()).getAsJsonObject();
                Object t = adapter.fromJsonTree(json);
                if (t instanceof BaseEntity) {
                    BaseEntity entity = (BaseEntity) t;
                    // status wins over success and desc over msg; for {"success":1,"msg":"ok"} the
                    // entity gets code 1 and message "ok". A JSON null or non-numeric status makes
                    // getAsInt throw.
                    if (json.has("status")) {
                        entity.setResultCode(json.get("status").getAsInt());
                    } else if (json.has("success")) {
                        entity.setResultCode(json.get("success").getAsInt());
                    }
                    if (json.has("desc")) {
                        entity.setResultMessage(json.get("desc").getAsString());
                    } else if (json.has("msg")) {
                        entity.setResultMessage(json.get("msg").getAsString());
                    }
                }
                // A result that is not a BaseEntity is returned as parsed, with nothing recorded.
                return t;
            } finally {
                // Closing in finally releases the body even when parsing throws.
                value.close();
            }
        }
    }
}
