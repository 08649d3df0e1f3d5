/*
 * Answers login questions by reading a MyUserState from CacheData under the UserState key on every
 * call, with nothing held in memory. appSaveLogin replaces the stored state as a whole,
 * saveUserInfo rewrites only the user info, and removeUser deletes the state. getToken and
 * getUserInfo read the state twice: once inside isLogin and once for the value.
 */
package com.ly.appmanager;

import com.ly.model.MyUserState;
import com.ly.model.UserInfo;
import com.ly.um.push.UMengPushManager;
import com.ly.utils.CacheData;

/**
 * 登录用户: 登录状态(MyUserState)保存在 CacheData 的 CacheData.UserState 下.
 * 已登录 = 保存的状态 ISLOGIN 为 1 且有用户信息.
 */
public class AppUserHelp {

    /**
     * 友盟推送别名的类型, 别名为用户 uid
     */
    private static final String ALIAS_TYPE = "uid";

    private static final AppUserHelp instance = new AppUserHelp();

    /**
     * Both accessors return the same single instance.
     */
    public static AppUserHelp getAppManager() {
        return instance;
    }

    public static AppUserHelp getInstance() {
        return instance;
    }

    private MyUserState getUserState() {
        return CacheData.getInstance().getCacheData(CacheData.UserState, false, MyUserState.class);
    }

    public boolean isLogin() {
        MyUserState state = getUserState();
        // All three checks must hold. For example, ISLOGIN 1 with null user info counts as logged
        // out.
        return state != null && state.getISLOGIN() == 1 && state.getUserInfo() != null;
    }

    /**
     * 未登录时返回 null
     */
    public String getToken() {
        return isLogin() ? getUserState().getToken() : null;
    }

    /**
     * 未登录时返回 null
     */
    public UserInfo getUserInfo() {
        return isLogin() ? getUserState().getUserInfo() : null;
    }

    /**
     * 保存登录结果; loginType 为 1 表示已登录, 0 表示退出登录(token 与 userInfo 可为 null)
     */
    public void appSaveLogin(int loginType, String token, UserInfo userInfo) {
        MyUserState state = new MyUserState();
        state.setISLOGIN(loginType);
        state.setToken(token);
        state.setUserInfo(userInfo);
        // Overwrites any earlier state. A logout saved with type 0 makes isLogin false even though
        // the key still exists.
        CacheData.getInstance().putCacheData(CacheData.UserState, state);
    }

    /**
     * 更新已保存的用户信息, 登录状态和 token 不变; 没有保存的状态时不做任何事
     */
    public void saveUserInfo(UserInfo userInfo) {
        MyUserState state = getUserState();
        if (state != null) {
            state.setUserInfo(userInfo);
            // The whole state object is written back, so the new info is persisted together with
            // the old flag and token.
            CacheData.getInstance().putCacheData(CacheData.UserState, state);
        }
    }

    /**
     * 退出登录: 删除保存的登录状态
     */
    public void removeUser() {
        CacheData.getInstance().removeCacheData(CacheData.UserState);
    }

    /**
     * 登录后把友盟推送别名设为当前用户 uid
     */
    public void refreshUmengAliasAndTag() {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            // Skipped when not logged in, because getUserInfo returns null then.
            UMengPushManager.getmInstance().addAlias(ALIAS_TYPE, userInfo.getUid());
        }
    }
}
