/*
 * A lazily created singleton that subscribes itself to the chat library's `EventBus` and handles
 * login results. Call `register()` before any `LoginRefreshWrapper` event is posted, or the event
 * is not received. On a successful login it stores the returned user, caches the user's uid, name
 * and image, then broadcasts a `RefreshDataEvent` so other screens reload user data.
 */
package com.xj.cacheListener;

import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.event.RefreshDataEvent;
import com.xj.wrapper.LoginRefreshWrapper;

import io.rong.eventbus.EventBus;

/**
 * 公共监听事件
 */

public class PublicListenerReceiver {

    private static PublicListenerReceiver cacheListener;

    public static PublicListenerReceiver getInstance() {
        if (cacheListener == null) {
            cacheListener = new PublicListenerReceiver();
        }
        return cacheListener;
    }

    public void register() {
        // The check lets `register()` be called repeatedly without subscribing the same instance
        // twice.
        if (!EventBus.getDefault().isRegistered(PublicListenerReceiver.this)) {
            EventBus.getDefault().register(PublicListenerReceiver.this);
        }
    }

    /**
     * 登录更新
     */
    public void onEventMainThread(LoginRefreshWrapper wrapper) {
        if (!wrapper.isError()) {
            // Only status 10000 counts as success; any other status, or an error wrapper, leaves
            // stored user data untouched and posts no refresh.
            if (wrapper.getStatus() == 10000) {
                wrapper.getUser_token();
                UserInfo user_info = wrapper.getUser();
                AppUserHelp.getAppManager().saveUserInfo(user_info);
                // `saveUserInfo` runs even when the user is null; the local cache table is written
                // only for a non-null user.
                if (user_info != null) {
                    UserCacheTableOper.save(user_info.getUid(), user_info.getUser_name(), user_info.getImage_url());
                }
                //刷新用户信息
                EventBus.getDefault().post(new RefreshDataEvent(0, ""));
            }
        }
    }


}
