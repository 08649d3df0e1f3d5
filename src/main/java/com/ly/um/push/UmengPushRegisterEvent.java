/*
 * Event value whose status and data are fixed by the constructor and read only through the two
 * getters.
 */
package com.ly.um.push;

/**
 * 友盟推送注册结果: status 1 成功(data 为 deviceToken), -1 失败(data 为错误信息)
 */
public class UmengPushRegisterEvent {
    private int status;
    private String data;

    public UmengPushRegisterEvent(int status, String data) {
        this.status = status;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
