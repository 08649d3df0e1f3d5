/*
 * Supplies group name and image to the RongIM kit from the local group cache. On a cache miss it
 * returns null and queues a background fetch through UserAndGroupRefreshInfo, whose handler saves
 * the result into that same cache.
 */
package com.xj.chat.provider;

import android.net.Uri;

import com.ly.utils.Logger;
import com.xj.dbcache.GroupCache;
import com.xj.dbcache.GroupInfoCacheOper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

public class MyGroupInfoProvider implements RongIM.GroupInfoProvider {

    @Override
    public Group getGroupInfo(String s) {
        Logger.LOG("TAG_LOG", s);
        GroupCache groupCache = GroupInfoCacheOper.getOne(s);
        Group group=null;
        if(groupCache!=null){
           // The cached image string is parsed as the group portrait URI.
           group= new Group(groupCache.grpId,groupCache.grpName,Uri.parse(groupCache.grpImg));
        }else{
            // A miss returns null right away, and the fetch is added to the queue only if that id
            // is not already waiting.
            UserAndGroupRefreshInfo.getInstance().groupRequestByid(s);
        }
        return group;
    }


}
