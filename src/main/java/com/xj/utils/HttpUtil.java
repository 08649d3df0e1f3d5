/*
 * Sends asynchronous OkHttp GET and form-encoded POST requests, with the result delivered to the
 * caller's Callback on OkHttp's thread.
 */
package com.xj.utils;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpUtil {
    //get请求
    public static void sendOKHttpRequest(String address, Callback callback){
        // A new client is built for every request; nothing is shared between calls.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(address).build();
        client.newCall(request).enqueue(callback); //调用enqueue发出异步请求回调在okhttp3.Callback中
    }
    //post请求
    public static void sendOkHttpPostRequest(String address, Map<String, String> paramsMap, Callback callback){
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder formBody = new FormBody.Builder();
        // Each map entry becomes one form field; a null paramsMap throws here before any request
        // is sent.
        for (String key : paramsMap.keySet()){
            formBody.add(key, paramsMap.get(key));
        }
        Request request = new Request.Builder().url(address).post(formBody.build()).build();
        client.newCall(request).enqueue(callback);
    }

}
