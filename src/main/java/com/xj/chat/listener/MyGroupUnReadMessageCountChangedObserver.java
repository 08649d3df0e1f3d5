package com.xj.chat.listener;

import com.ly.appmanager.AppUserHelp;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.xj.event.RongYunGroupMessageNoReadRefresh;

import io.rong.eventbus.EventBus;
import io.rong.imkit.manager.IUnReadMessageObserver;

/**
 * 描述： 群组消息未读数的监听
 */

public class MyGroupUnReadMessageCountChangedObserver implements IUnReadMessageObserver {
    @Override
    public void onCountChanged(int i) {
        Logger.LOG("TAG_LOG", "onCountChanged:" + i);
        if (AppUserHelp.getInstance().isLogin()) {
            MyShared.saveData("NOT_READ_GROUP_MEG_NUM_" + AppUserHelp.getInstance().getUserInfo().getUid(), i);
        }
        EventBus.getDefault().post(new RongYunGroupMessageNoReadRefresh(1, i));
    }
}
