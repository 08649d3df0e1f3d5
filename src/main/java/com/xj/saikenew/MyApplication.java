/*
 * Application entry that, after the base setup, creates the shared player, starts the chat layer
 * and calls the chat login check, then starts push registration, whose handlers are attached only
 * when registration succeeds. getMyApplication returns the running instance through a cast, and
 * out() removes the saved login and leaves chat.
 */
package com.xj.saikenew;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.MyBaseApplication;
import com.ly.utils.MyShared;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.xj.chat.RongCloudEvent;
import com.xj.chat.RongIMManager;
import com.xj.event.RongIMInitRefresh;
import com.xj.um_push.AppUMengPushManager;
import com.xj.um_push.MyUmengMessageHandler;
import com.xj.um_push.MyUmengNotificationClickHandler;

import io.rong.eventbus.EventBus;

/**
 * 应用入口: 图片加载与 Volley 由 MyBaseApplication 准备, 这里再准备融云、推送与播放器,
 * 并用保存的登录信息连接聊天。
 */
public class MyApplication extends MyBaseApplication {

    /**
     * 全应用共用的播放器
     */
    public XmPlayerManager player;

    /**
     * Created in onCreate before push init, so the success callback and
     * getMyUmengNotificationClickHandler hand out the same instance.
     */
    private MyUmengNotificationClickHandler myUmengNotificationClickHandler;

    /**
     * The cast only works while the running application object is this class; any other type would
     * throw ClassCastException.
     */
    public static MyApplication getMyApplication() {
        return (MyApplication) getMyBaseApplication();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = XmPlayerManager.getInstance(this);

        RongCloudEvent.init(this);
        // the member's refreshed record (login/refresh) is saved on the device by this one listener
        com.xj.cacheListener.PublicListenerReceiver.getInstance().register();
        // RongIMManager.checkChatLogin 只在融云准备好(状态 1)之后才连接
        EventBus.getDefault().postSticky(new RongIMInitRefresh(1));
        // Runs after the sticky post above; postSticky keeps that event, so subscribers that
        // register later still receive it.
        RongIMManager.checkChatLogin();

        myUmengNotificationClickHandler = new MyUmengNotificationClickHandler();
        // If registration fails, no handler is attached, but the getter below still returns the
        // handler created above.
        AppUMengPushManager.getmInstance().init(this, new AppUMengPushManager.RegisterListenner() {
            @Override
            public void onSuccess(String s) {
                AppUMengPushManager.getmInstance().setNotificationClickHandler(myUmengNotificationClickHandler);
                AppUMengPushManager.getmInstance().setMessageHandler(new MyUmengMessageHandler());
            }

            @Override
            public void onFailure(String s1, String s2) {
            }
        });
    }

    public MyUmengNotificationClickHandler getMyUmengNotificationClickHandler() {
        return myUmengNotificationClickHandler;
    }

    /**
     * 退出登录: 清除保存的用户与聊天令牌, 退出融云
     */
    public void out() {
        AppUserHelp.getInstance().removeUser();
        MyShared.removeData("CHAT_TOKEN");
        RongIMManager.out();
    }
}
