/*
 * Parses a trimmed JSON string into one object of the given class with a fresh Gson, returning
 * null for null input or any parse error.
 */
package com.ly.utils;

import com.google.gson.Gson;

/**
 * gson解析工具类
 */
public class GsonTools {

    /**
     *  Gson 解析, 单个对象
     */
    public static <T> T getGson(String response, Class<T> clazz) {
        T result = null;
        Gson gson = new Gson();
        try {
            result = gson.fromJson(response.trim(), clazz);
        } catch (Exception e1) {
            e1.printStackTrace();
            return result;

        }
        return result;
    }

}
