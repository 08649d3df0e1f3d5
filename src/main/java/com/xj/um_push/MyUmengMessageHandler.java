/*
 * Filters incoming UMeng notification messages by the uid in their extra map before the SDK
 * displays them. A message with no uid is always passed to the base handler. A message whose uid
 * matches the logged-in user is also passed on, and is first saved as JSON under its msg_id unless
 * after_open is go_app. That saved store is what the push list screen reads back. A uid for
 * another user, or any uid when no user is stored, makes the message vanish without being saved or
 * shown.
 */
package com.xj.um_push;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.ly.utils.TextUtils;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.xj.dbcache.UMPushOper;

import java.util.Iterator;
import java.util.Map.Entry;

/**
 * 自定义友盟消息处理
 */
public class MyUmengMessageHandler extends UmengMessageHandler {
	private final String TAG="MyUmengMessageHandler";
	@Override
	public void dealWithNotificationMessage(Context context, final UMessage msg) {
		Log.e(TAG,"dealWithNotificationMessage");
		Log.e(TAG,"custom="+msg.custom);
		Log.e(TAG,"title="+msg.title);
		Log.e(TAG,"text="+msg.text);
		String uid = null;
		// With a null or empty extra map, uid stays null and the message takes the unfiltered
		// branch below.
		if(msg.extra!=null&&msg.extra.size()!=0){
			Iterator<Entry<String, String>> it = msg.extra.entrySet().iterator();
			while(it.hasNext()){
				Entry<String, String> entry = it.next();
				String key = entry.getKey();
				String value = entry.getValue();
				// Map keys are unique, so at most one entry supplies uid; every other entry is
				// only logged.
				if(key.equals("uid")){
					uid = entry.getValue();
				}
				Log.e(TAG,key+":"+value);
			}
		}
		UserInfo userinfo=AppUserHelp.getInstance().getUserInfo();
		Log.e(TAG, new Gson().toJson(msg));
		if(!TextUtils.isEmpty(uid)){
			// Here a non-empty uid is present, and a mismatch or a null user ends handling without
			// showing the notification.
			if(userinfo!=null&&uid.equals(userinfo.getUid())){
				if(!msg.after_open.equals("go_app")){//不是打开APP的消息就保存
					UMPushOper.save(msg.msg_id,new Gson().toJson(msg));
				}
				super.dealWithNotificationMessage(context, msg);
			}
		}else{
			// Messages without a uid are displayed but never saved, so they never appear in the
			// push list.
			super.dealWithNotificationMessage(context, msg);
		}
	}
	
	@Override
	public Notification getNotification(Context context, UMessage msg) {
		return super.getNotification(context, msg);
	}

	/**
	 * Custom (non-notification) messages are consumed here with no action taken.
	 */
	@Override
	public void dealWithCustomMessage(final Context context, final UMessage msg) {
	}
}
