package com.xj.chat.listener;

import com.ly.event.RongYConnecitonStatusRefresh;
import com.ly.utils.Logger;

import io.rong.eventbus.EventBus;
import io.rong.imlib.RongIMClient;

/**
 * @Description 连接状态
 */
public class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {
    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        RongYConnecitonStatusRefresh rongYConnecitonStatusRefresh = new RongYConnecitonStatusRefresh();
        switch (connectionStatus) {
            case CONNECTED://连接成功。
                rongYConnecitonStatusRefresh.setStatus(1);
                Logger.LOG("TAG_LOG", "连接成功。");
                break;
            case DISCONNECTED://断开连接。
                rongYConnecitonStatusRefresh.setStatus(2);
                Logger.LOG("TAG_LOG", "断开连接。");
                break;
            case CONNECTING://连接中。
                rongYConnecitonStatusRefresh.setStatus(3);
                Logger.LOG("TAG_LOG", "连接中");
                break;
            case NETWORK_UNAVAILABLE://网络不可用。
                rongYConnecitonStatusRefresh.setStatus(4);
                Logger.LOG("TAG_LOG", "网络不可用。");
                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被踢掉线。
                Logger.LOG("TAG_LOG", "用户账户在其他设备登录，本机会被踢掉线");
                rongYConnecitonStatusRefresh.setStatus(5);
                break;
            default:
                break;
        }
        EventBus.getDefault().post(rongYConnecitonStatusRefresh);
    }
}
