/*
 * Reflects over an object's own declared instance fields, either to build request parameters or to
 * check whether any field is empty. Both methods walk the same fields and skip static and
 * synthetic ones.
 */
package com.ly.net.volleys;

import com.ly.net.RequestParameter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * 把一个请求对象的字段(字段名即参数名)转成请求参数
 */
public class RequestHelp {

    /**
     * 对象的每个非静态字段加为一个参数, 值为 null 时加空串
     */
    public static void addRequestParameterFromObj(Object obj, List<RequestParameter> parameter) {
        // Inherited fields are not included, because getDeclaredFields lists only this class's own
        // fields.
        for (Field field : obj.getClass().getDeclaredFields()) {
            // Synthetic fields, such as an inner class's reference to its outer instance, are not
            // request data.
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            Object value = getValue(field, obj);
            parameter.add(new RequestParameter(field.getName(), value == null ? "" : String.valueOf(value)));
        }
    }

    /**
     * 有任何一个非静态字段为 null 或空串时返回 true
     */
    public static boolean isEmptParameterFromObj(Object obj) {
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            Object value = getValue(field, obj);
            // An int field holding 0 counts as present, because String.valueOf gives "0".
            if (value == null || String.valueOf(value).length() == 0) {
                return true;
            }
        }
        return false;
    }

    private static Object getValue(Field field, Object obj) {
        try {
            // Needed so that private fields can be read.
            field.setAccessible(true);
            return field.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
