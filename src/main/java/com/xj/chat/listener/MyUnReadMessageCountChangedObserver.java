package com.xj.chat.listener;

import com.ly.appmanager.AppUserHelp;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.xj.event.RongYunMessageNoReadRefresh;
import com.xj.main.MainActivity;

import io.rong.eventbus.EventBus;
import io.rong.imkit.manager.IUnReadMessageObserver;

/**
 * 描述：消息未读数的监听，更新主页红点
 */

public class MyUnReadMessageCountChangedObserver implements IUnReadMessageObserver {
    @Override
    public void onCountChanged(int i) {
        Logger.LOG("TAG_LOG", "onCountChanged:" + i);
        if (AppUserHelp.getInstance().isLogin()) {
            MyShared.saveData("NOT_READ_MEG_NUM_" + AppUserHelp.getInstance().getUserInfo().getUid(), i);
        }
        MainActivity.getInstance().setMessAgeRed();
        EventBus.getDefault().post(new RongYunMessageNoReadRefresh(1, i));
    }
}
