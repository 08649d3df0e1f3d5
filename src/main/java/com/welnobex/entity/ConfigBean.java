/*
 * Holds two compile-time constant addresses of agreement pages.
 */
package com.welnobex.entity;

public class ConfigBean {
    public static final String xieyi="http://app.example/txt/xiaoyi.htm";//注册协议
    public static final String yinsi="http://app.example/txt/yinsi.htm";//隐私协议
}
