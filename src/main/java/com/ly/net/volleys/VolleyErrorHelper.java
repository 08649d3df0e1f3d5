/*
 * Maps an error object to a fixed message for the user by checking its type in order. Anything
 * that matches no type gets a generic fallback message.
 */
package com.ly.net.volleys;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.ly.net.EntityWrapperLy;

/**
 * 把请求错误转成给用户看的提示
 */
public class VolleyErrorHelper {

    /**
     * Takes Object so that it accepts both MyError and VolleyError. A null error matches no
     * instanceof check and gets the generic message.
     */
    public static String getMessage(Object error) {
        if (error instanceof EntityWrapperLy.MyError) {
            return ((EntityWrapperLy.MyError) error).getErrorInfo();
        }
        if (error instanceof TimeoutError) {
            return "网络请求超时,请重试";
        }
        // NoConnectionError 是 NetworkError 的子类, 先判断
        if (error instanceof NoConnectionError || error instanceof NetworkError) {
            return "网络连接失败,请检查网络";
        }
        if (error instanceof ServerError) {
            return "服务器异常,请稍后再试";
        }
        if (error instanceof ParseError) {
            return "数据解析异常";
        }
        return "请求失败,请稍后再试";
    }
}
