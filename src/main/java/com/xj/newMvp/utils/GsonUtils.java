/*
 * Parses JSON with a new Gson per call; malformed JSON prints a stack trace and returns null
 * instead of throwing. parseJSON takes a Class, while parseJSONArray takes a Type, for example one
 * from a TypeToken for generic lists.
 */
package com.xj.newMvp.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public final class GsonUtils {

    /**
     * 将json字符串解析为object对象
     *
     * @param json
     * @param obj
     */
    public static <T> T parseJSON(String json, Class<T> obj) {
        Gson gson = new Gson();
        T bean = null;
        try {
            // Only JsonSyntaxException is caught; other Gson exceptions still reach the caller.
            bean = gson.fromJson(json, obj);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return bean;
    }

    // JSON解析
    public static <T> T parseJSONArray(String jsonStr, Type t) {

        Gson gson = new Gson();

        T bean = null;
        try {
            bean = gson.fromJson(jsonStr, t);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return bean;
    }

    private GsonUtils() {
    }

}
