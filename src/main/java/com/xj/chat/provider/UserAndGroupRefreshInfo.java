/*
 * Serializes network lookups of user and group profiles, so at most one request of each kind runs
 * at a time. Callers add an id to the matching deque. An id already in the deque is dropped, and a
 * request starts only when the deque grows from empty to one. The head id stays in the deque while
 * its request runs. The EventBus handler for each response saves a successful result to the local
 * cache, removes the head and starts the next id. The shared instance registers itself with the
 * default EventBus in its constructor.
 */
package com.xj.chat.provider;

import com.ly.appmanager.AppUserHelp;
import com.ly.net.RequestParameter;
import com.ly.net.volleys.VolleyRequest;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.xj.dbcache.GroupInfoCacheOper;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.GroupProviderWrapper;
import com.xj.wrapper.UserProviderWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户和群组刷新操作,保证只能一条条刷新
 */
public class UserAndGroupRefreshInfo {
    /**
     * Pending user ids; the head is the one whose request is in flight.
     */
    private final ArrayDeque<String> userRequestDeque = new ArrayDeque<String>();
    private final ArrayDeque<String> groupRequestDeque = new ArrayDeque<String>();
    public void register() {
        // Checking first avoids registering the same object twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private static UserAndGroupRefreshInfo instance=null;
    /**
     * Created on first use; the constructor registers it with EventBus.
     */
    public static UserAndGroupRefreshInfo getInstance(){
        if(instance==null){
            instance=new UserAndGroupRefreshInfo();
        }
        return  instance;
    }
    public void unRegister() {
        EventBus.getDefault().unregister(this);
    }
    public UserAndGroupRefreshInfo(){
        register();
    }

    /**
     * 用户id
     * @param uid
     */
    public synchronized void userRequestByUid(String uid){
        // An id that is already waiting or in flight is not queued again. Example: calls for A, A,
        // B leave [A, B], and only the first call starts a request.
        if(!userRequestDeque.contains(uid)){
            userRequestDeque.addLast(uid);
            // A size of one means the deque was empty, so nothing is in flight and this call must
            // start the chain. Otherwise the response handler reaches this id later.
            if(userRequestDeque.size()==1){
                Logger.LOG("TAG_LOG", "getUserData start,userRequestDeque size "+userRequestDeque.size()+",uid "+uid);
                getUserData();
            }
        }

    }

    /**
     * 群id
     * @param id
     */
    public synchronized void groupRequestByid(String id){
            // Applies the same rule as userRequestByUid to the group deque: skip duplicates, and
            // start only when the deque was empty.
            if(!groupRequestDeque.contains(id)){
            groupRequestDeque.addLast(id);
                if(groupRequestDeque.size()==1){
                    Logger.LOG("TAG_LOG", "getGroupData start,groupRequestDeque size "+groupRequestDeque.size()+",groupId "+id);
                    getGroupData();
                }
        }

    }

    private void getUserData(){
        // Ends the chain once the response handler has drained the deque.
        if(userRequestDeque.size()==0)return;
        Logger.LOG("TAG_LOG", "userRequestDeque:"+userRequestDeque.size());
        // Reads the head without removing it. Removal waits for the response, so the size check in
        // userRequestByUid still sees a request in flight.
        String uid=userRequestDeque.getFirst();
        if (!TextUtils.isEmpty(uid)) {
            List<RequestParameter> requestParams = new ArrayList<RequestParameter>();
            requestParams.clear();
            VolleyRequest mRequest = new VolleyRequest();
            requestParams.add(new RequestParameter("uid", uid));
            // Posts the uid to the get-user endpoint and parses the reply as a
            // UserProviderWrapper.
            mRequest.urlPost(UrlUtils.getUrl(UrlUtils.GETUSER_BYID), "getLoginUser", requestParams, UserProviderWrapper.class, false, null);
        }

    }


    /**
     * Runs for each UserProviderWrapper event. It is synchronized with the enqueue methods, so the
     * deque is not changed from two threads at once.
     */
    public synchronized void onEventBackgroundThread(UserProviderWrapper userProviderWrapper) {
       if(!userProviderWrapper.isError()){
           // Caches the user only for a reply that is not an error, has status 10000 and carries a
           // user.
           if (!userProviderWrapper.isError() && userProviderWrapper.getStatus() == 10000) {
               if(userProviderWrapper.getUser()!=null){
                UserCacheTableOper.save(userProviderWrapper.getUser().getUid(),userProviderWrapper.getUser().getUser_name(),userProviderWrapper.getUser().getImage_url());

               }
           }
       }
        
        // Removes the head whether or not the reply succeeded, so a failed reply still lets the
        // chain move on.
        String s=userRequestDeque.removeFirst();
        Logger.LOG("TAG_LOG", "removeFirst:"+s);
        // Starts the next queued id, if there is one.
        getUserData();

    }


    private void getGroupData(){
        if(groupRequestDeque.size()==0)return;
        Logger.LOG("TAG_LOG","groupRequestDeque:"+groupRequestDeque.size());
        String getId=groupRequestDeque.getFirst();
        if (!TextUtils.isEmpty(getId)) {
            List<RequestParameter> requestParams = new ArrayList<RequestParameter>();
            VolleyRequest mRequest = new VolleyRequest();
            requestParams.clear();
            requestParams.add(new RequestParameter("room_id", getId));
            // Group lookups also send the current user's token.
            requestParams.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
            mRequest.urlPost(UrlUtils.getUrl(UrlUtils.GET_CHAT_GROUP_BY_ID), "getLoginUser", requestParams, GroupProviderWrapper.class, false, null);

        }
        
    }

    /**
     * Mirrors the user handler. On a status-10000 reply it caches room id, name, image, uid and
     * user name, then removes the head and fetches the next group.
     */
    public synchronized void onEventBackgroundThread(GroupProviderWrapper groupProviderWrapper) {
        if(!groupProviderWrapper.isError()){
            if (!groupProviderWrapper.isError() && groupProviderWrapper.getStatus() == 10000) {
                if(groupProviderWrapper.getRoom()!=null){
                    GroupInfoCacheOper.save(groupProviderWrapper.getRoom().getRoom_id(),
                            groupProviderWrapper.getRoom().getRoom_name(),groupProviderWrapper.getRoom().getRoom_img(),groupProviderWrapper.getRoom().getUid(),groupProviderWrapper.getRoom().getUser_name());

                }
            }
        }

        String s=groupRequestDeque.removeFirst();
        Logger.LOG("TAG_LOG","removeFirst:"+s);
        getGroupData();

    }
}
