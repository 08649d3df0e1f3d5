/*
 * Reads the app key on every call rather than caching it, so property changes take effect at once.
 */
package com.xj.live.fakeserver;

/**
 * 直播聊天用的融云应用配置。AppKey 是一项设置（系统属性 xj.rong_appkey）。
 */
public class FakeServer {

    public static String getAppKey() {
        return System.getProperty("xj.rong_appkey", "");
    }
}
