/*
 * Answers RongIM user-info lookups from the local user cache, building a UserInfo from the cached
 * id, name and image URL. On a miss it returns null and queues a fetch through
 * UserAndGroupRefreshInfo.
 */
package com.xj.chat.provider;

import android.net.Uri;

import com.xj.dbcache.UserCache;
import com.xj.dbcache.UserCacheTableOper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class MyUserInfoProvider implements RongIM.UserInfoProvider {

    public static final String TAG = "MyUserInfoProvider";


    @Override
    public UserInfo getUserInfo(String s) {
        return findUserById(s);
    }

    /**
     * 获取缓存的用户数据，如果缓存中不存在则进行网络请求
     * @param s
     * @return
     */
    private UserInfo findUserById(String s) {
        UserCache t =null;
        UserInfo userInfo =null;
        t=UserCacheTableOper.getOne(s);
        if(t!=null){
             userInfo =    new UserInfo(t.uid,t.name, Uri.parse( t.image_url));
        }else{
            // The fetch's handler saves into the same cache read above, so a later lookup for this
            // id can find it there.
            UserAndGroupRefreshInfo.getInstance().userRequestByUid(s);
        }
        return userInfo;
    }

}
