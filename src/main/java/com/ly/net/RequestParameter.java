/*
 * Holds one form field as a name and a value. Both are fixed at construction since there are no
 * setters, and either may be null.
 */
package com.ly.net;

import java.io.Serializable;

/**
 * 网络请求参数(表单的一个键值对)
 */
public class RequestParameter implements Serializable {

    private String name;
    private String value;

    public RequestParameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
