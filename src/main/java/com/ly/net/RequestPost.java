/*
 * Sends form POST requests through the application's shared Volley queue, and turns each response
 * into a typed EntityWrapperLy subclass with Gson. When isCache is set, a previously saved
 * response for the same cache key is parsed and delivered through onkCache before the network
 * request is sent. Each later success with status 10000 overwrites that saved copy. Every request
 * is tagged with this RequestPost instance, and cancelRequest cancels by that tag.
 */
package com.ly.net;

import android.app.Activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.ly.base.MyBaseApplication;
import com.ly.net.volleys.VolleyErrorHelper;
import com.ly.net.volleys.VolleyHelper;
import com.ly.utils.FileUtils;
import com.ly.utils.Logger;

import java.util.List;

/**
 * 带回调的 POST 请求. 每个页面持有一个, cancelRequest 取消它发出的全部请求.
 * 响应 status 为 10000 时回调 onkSuccess, 其他 status 回调 onFailure(status, desc);
 * 网络失败回调 onFailure(HTTP 状态码, 没有响应时为 -1), 响应解析失败回调 onException.
 */
public class RequestPost {

    public interface KCallBack<T> {
        /**
         * 本地缓存的上次成功响应, 只在 isCache 为 true 时回调, 之后仍会请求网络
         */
        void onkCache(T data);

        void onkSuccess(T data);

        void onFailure(int statusCode, String msg);

        void onException(String msg);
    }

    /**
     * @param activity 不为 null 时, 它已经 finish 就不再回调
     * @param retry    超时后是否重发一次; 不可重复提交的操作传 false
     * @param isCache  是否先回调本地缓存
     */
    public <T extends EntityWrapperLy> void urlPost(String url, List<RequestParameter> parameter, Class<T> cls,
                                                    KCallBack<T> callBack, Activity activity, boolean retry, boolean isCache) {
        // The empty method name still goes into the cache key, giving keys like url||name=value.
        urlPost(url, "", parameter, cls, callBack, activity, retry, isCache);
    }

    /**
     * @param method 接口名, 用于日志和缓存的键
     */
    public <T extends EntityWrapperLy> void urlPost(String url, final String method, List<RequestParameter> parameter,
                                                    final Class<T> cls, final KCallBack<T> callBack, final Activity activity,
                                                    boolean retry, final boolean isCache) {
        // Computed once, so the read here and the write on success use the same key.
        final String cacheKey = VolleyHelper.cacheKey(url, method, parameter);
        if (isCache) {
            String cached = FileUtils.readCacheObj(cacheKey);
            if (cached != null) {
                try {
                    T data = new Gson().fromJson(cached, cls);
                    if (data != null) {
                        data.setCache(true);
                        // Delivered synchronously on the calling thread, before the request is
                        // queued.
                        callBack.onkCache(data);
                    }
                } catch (Exception e) {
                    // A saved copy that fails to parse is only logged; the network request still
                    // goes out.
                    Logger.errord(true, e.getMessage());
                }
            }
        }
        Logger.LOG(true, method + " " + url);
        StringRequest request = VolleyHelper.newPostRequest(url, parameter, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Results that arrive after the activity has started finishing are dropped, so no
                // callback runs for it.
                if (activity != null && activity.isFinishing()) {
                    return;
                }
                T data;
                try {
                    // Malformed JSON ends in onException rather than onFailure, with the method
                    // name as a prefix.
                    data = new Gson().fromJson(response, cls);
                } catch (Exception e) {
                    callBack.onException(method + ":" + e.getMessage());
                    return;
                }
                if (data == null) {
                    callBack.onException(method + ":" + "empty response");
                } else if (data.getStatus() == 10000) {
                    if (isCache) {
                        // Only responses with status 10000 are saved, so failure responses are
                        // never stored as the cached copy.
                        FileUtils.saveCacheObj(cacheKey, response);
                    }
                    callBack.onkSuccess(data);
                } else {
                    callBack.onFailure(data.getStatus(), data.getDesc());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (activity != null && activity.isFinishing()) {
                    return;
                }
                // Errors that carry no HTTP response are reported with status -1.
                int statusCode = error.networkResponse == null ? -1 : error.networkResponse.statusCode;
                callBack.onFailure(statusCode, VolleyErrorHelper.getMessage(error));
            }
        });
        // Uses the default timeout and backoff; retry only chooses between one extra attempt and
        // none.
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, retry ? 1 : 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Tagging with this lets cancelRequest cancel all the requests this instance queued.
        MyBaseApplication.getMyBaseApplication().getVolleyInit().addToRequestQueue(request, this);
    }

    public void cancelRequest() {
        MyBaseApplication.getMyBaseApplication().getVolleyInit().cancelPendingRequests(this);
    }
}
