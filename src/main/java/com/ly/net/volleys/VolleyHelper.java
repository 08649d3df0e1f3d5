/*
 * Wraps one Volley RequestQueue created from the application context. It queues requests under a
 * tag and cancels them by tag or all at once. Its static helpers build the cache key that
 * RequestPost uses for saved responses, and the form POST StringRequest that it sends.
 */
package com.ly.net.volleys;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ly.net.RequestParameter;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用内唯一的 Volley 请求队列, 由 MyBaseApplication 创建. 请求按 tag 取消.
 */
public class VolleyHelper {

    private RequestQueue requestQueue;

    public VolleyHelper(Context context) {
        // Using the application context keeps the queue from holding a short-lived activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public <T> void addToRequestQueue(Request<T> request, Object tag) {
        // A null tag leaves the request untagged, so only cancelAllPendingRequests can cancel it.
        if (tag != null) {
            request.setTag(tag);
        }
        // Volley runs the request on its own threads and delivers the listener callbacks on the
        // main thread.
        requestQueue.add(request);
    }

    /**
     * 取消 tag 相同的请求, 它们的回调不会再被调用
     */
    public void cancelPendingRequests(Object tag) {
        if (tag != null) {
            requestQueue.cancelAll(tag);
        }
    }

    public void cancelAllPendingRequests() {
        requestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                // Matches every request, whether tagged or not.
                return true;
            }
        });
    }

    /**
     * 本地缓存一个请求的响应时用的键: 地址、接口名和参数都相同才算同一个请求
     */
    public static String cacheKey(String url, String method, List<RequestParameter> parameters) {
        // Parameter order matters. For url u, method login and parameters a=1 then b=2 the key is
        // u|login|a=1|b=2; the same parameters in reverse order give a different key.
        StringBuilder key = new StringBuilder(url).append('|').append(method);
        if (parameters != null) {
            for (RequestParameter p : parameters) {
                key.append('|').append(p.getName()).append('=').append(p.getValue());
            }
        }
        return key.toString();
    }

    /**
     * 表单 POST, 响应未声明编码时按 UTF-8 读
     */
    public static StringRequest newPostRequest(String url, List<RequestParameter> parameters,
                                               Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // 调用方发出请求后会清空并复用参数列表, 所以这里先取下参数
        final Map<String, String> params = new HashMap<String, String>();
        if (parameters != null) {
            for (RequestParameter p : parameters) {
                // Volley 不接受 null 值
                params.put(p.getName(), p.getValue() == null ? "" : p.getValue());
            }
        }
        return new StringRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                String body;
                try {
                    // parseCharset returns UTF-8 when the Content-Type header names no charset.
                    body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // If the declared charset is not supported, the body is decoded with the
                    // platform default charset.
                    body = new String(response.data);
                }
                // parseCacheHeaders builds Volley's cache entry from the HTTP caching headers.
                return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
            }
        };
    }
}
