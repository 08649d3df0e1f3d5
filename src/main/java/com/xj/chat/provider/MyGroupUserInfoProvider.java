/*
 * Answers RongIM group-member lookups by logging the two ids and returning null.
 */
package com.xj.chat.provider;

import com.ly.utils.Logger;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;

public class MyGroupUserInfoProvider implements RongIM.GroupUserInfoProvider{

    @Override
    public GroupUserInfo getGroupUserInfo(String s, String s1) {
        Logger.LOG("TAG_LOG", s+","+s1);
        return null;
    }
}
