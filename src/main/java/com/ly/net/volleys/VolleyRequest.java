/*
 * Sends form POST requests through the application's shared Volley queue and turns every outcome
 * into one object of the caller's EntityWrapperLy subclass, posted on the default EventBus. Each
 * public overload funnels into post. post may first emit a stored copy of an earlier response,
 * then queues the network request. The response is parsed with Gson, and both parse failures and
 * Volley errors become an error object built by error. Every emitted object passes through send,
 * which stamps it with className, tagString and tagObjects so subscribers can tell results apart.
 */
package com.ly.net.volleys;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ly.base.MyBaseApplication;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.utils.FileUtils;
import com.ly.utils.Logger;

import java.util.List;

import io.rong.eventbus.EventBus;

/**
 * 用 Volley 发 POST 请求, 结果解析成 cls 的对象后通过 EventBus 发出(主线程).
 * 失败时也会发出一个 cls 的对象, 它的 isError() 为 true, getMyError() 说明原因.
 * isCache 为 true 时, 先发出上次成功的响应(isCache() 为 true), 再请求网络.
 * tag 用来取消请求, 同时作为结果的 className.
 */
public class VolleyRequest {

    public <T extends EntityWrapperLy> void urlPost(String url, String method, List<RequestParameter> parameter,
                                                    Class<T> cls, String tag) {
        urlPost(url, method, parameter, cls, false, tag, null);
    }

    public <T extends EntityWrapperLy> void urlPost(String url, String method, List<RequestParameter> parameter,
                                                    Class<T> cls, boolean isCache, String tag) {
        urlPost(url, method, parameter, cls, isCache, tag, null);
    }

    public <T extends EntityWrapperLy> void urlPost(String url, String method, List<RequestParameter> parameter,
                                                    Class<T> cls, String tag, String tagString) {
        urlPost(url, method, parameter, cls, false, tag, tagString);
    }

    public <T extends EntityWrapperLy> void urlPost(String url, String method, List<RequestParameter> parameter,
                                                    Class<T> cls, boolean isCache, String tag, String tagString) {
        // tag is passed twice: once as the queue tag used for cancelling and once as the className
        // stamped on the result; tagObjects stays null.
        post(url, method, parameter, cls, isCache, tag, tag, tagString, null);
    }

    /**
     * mvp 用: className 标明结果属于哪个 view, tagObjects 原样带回结果中
     */
    public <T extends EntityWrapperLy> void urlPost_mvp(String url, List<RequestParameter> parameter, Class<T> cls,
                                                        boolean isCache, String tag, String className, Object... tagObjects) {
        // Method is an empty string here and tagString is null, while className is chosen
        // separately from the cancel tag.
        post(url, "", parameter, cls, isCache, tag, className, null, tagObjects);
    }

    private <T extends EntityWrapperLy> void post(String url, String method, List<RequestParameter> parameter,
                                                  final Class<T> cls, final boolean isCache, String tag,
                                                  final String className, final String tagString, final Object[] tagObjects) {
        // The key is computed once and captured by the response listener, so the cache read and
        // any later write use the same key.
        final String cacheKey = VolleyHelper.cacheKey(url, method, parameter);
        if (isCache) {
            // The stored copy is parsed and posted on the calling thread before the network
            // request is queued, so a subscriber can receive it first; a missing or unparsable
            // copy is skipped without an event.
            String cached = FileUtils.readCacheObj(cacheKey);
            if (cached != null) {
                T data = parse(cached, cls);
                if (data != null) {
                    data.setCache(true);
                    send(data, className, tagString, tagObjects);
                }
            }
        }
        Logger.LOG(true, method + " " + url);
        MyBaseApplication.getMyBaseApplication().getVolleyInit().addToRequestQueue(
                VolleyHelper.newPostRequest(url, parameter, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        T data = parse(response, cls);
                        if (data == null) {
                            // A null parse result is reported like a network failure, as an error
                            // object with the parse message.
                            data = error(cls, "数据解析异常");
                        } else if (isCache && data.getStatus() == 10000) {
                            FileUtils.saveCacheObj(cacheKey, response);
                        }
                        send(data, className, tagString, tagObjects);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Any Volley failure becomes an error object carrying the text from
                        // VolleyErrorHelper; the stored copy plays no part here.
                        send(error(cls, VolleyErrorHelper.getMessage(volleyError)), className, tagString, tagObjects);
                    }
                }), tag);
    }

    /**
     * Returns null instead of throwing when Gson rejects the text, so a bad stored copy and a bad
     * response are handled the same way.
     */
    private static <T> T parse(String response, Class<T> cls) {
        try {
            return new Gson().fromJson(response, cls);
        } catch (Exception e) {
            Logger.errord(true, e.getMessage());
            return null;
        }
    }

    /**
     * Builds the failure result reflectively, so every cls passed in must have an accessible
     * no-argument constructor; otherwise the IllegalArgumentException is raised inside the Volley
     * listener.
     */
    private static <T extends EntityWrapperLy> T error(Class<T> cls, String info) {
        try {
            T data = cls.newInstance();
            data.setError(true);
            data.setMyError(new EntityWrapperLy.MyError(info));
            return data;
        } catch (Exception e) {
            throw new IllegalArgumentException(cls.getName() + " 需要无参构造方法", e);
        }
    }

    /**
     * The three labels are set on every send, so a stored copy and a fresh response for the same
     * call carry identical labels.
     */
    private static void send(EntityWrapperLy data, String className, String tagString, Object[] tagObjects) {
        data.setClassName(className);
        data.setTagString(tagString);
        data.setTagObjects(tagObjects);
        EventBus.getDefault().post(data);
    }
}
