/*
 * Routes taps on UMeng notifications to app screens. The URL, activity and default-launch paths
 * first remove the tapped message from the local store that the message handler fills.
 * openActivity sends users who are not logged in to the welcome screen. Otherwise it matches
 * msg.activity against fixed class-name strings and falls back to the SDK's own handling followed
 * by MainActivity. dealWithCustomAction picks a screen from msg.activity or the message_type
 * extra, and can also post an event keyed on msg.custom. Both methods wrap the context with
 * newTask, so each startActivity made through it gets FLAG_ACTIVITY_NEW_TASK.
 */
package com.xj.um_push;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.TextUtils;
import com.ixlario.base.utils.Log;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.xj.WelcomeActivity;
import com.xj.activity.new20170106_v3.ZujianJiaTingActivity_v3;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newactivity20160315.TuijianLinjuActivity;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.dbcache.UMPushOper;
import com.xj.event.UmengPushMainActivityRefresh;
import com.xj.event.ZujianWuKongfangTuisongEvent;
import com.xj.main.MainActivity;
import com.xj.mvp.view.activity.DongtaiActivityV4;
import com.xj.mvp.view.activity.MyBabyActivity;
import com.xj.newMvp.BeautifulCommunityActivity;
import com.xj.newMvp.FindManActivity;
import com.xj.utils.CommonUtil;
import com.xj.utils.PublicStartActivityOper;

import io.rong.eventbus.EventBus;

public class MyUmengNotificationClickHandler extends UmengNotificationClickHandler{
	/**
	 * 用户处理url类型的通知。
	 */
	@Override
	public void openUrl(Context context, UMessage msg) {
		// Deleting first means a tapped URL message no longer shows in the push list, whatever the
		// SDK then does.
		UMPushOper.delete(msg.msg_id);
		super.openUrl(context, msg);
	}

	/**
	 * 用户处理activity类型的通知。
	 */
	@Override
	public void openActivity(Context context, UMessage msg) {
		UMPushOper.delete(msg.msg_id);
		// The wrap happens before any branch so every screen started through context below gets
		// the new-task flag.
		context = newTask(context);
		Log.e("openActivity","11111111111111111");
		Log.e("isLogin",""+msg.activity);
		// The stored message is already deleted at this point, so a logged-out tap consumes it
		// while only showing WelcomeActivity.
		if(!AppUserHelp.getAppManager().isLogin()){
			PublicStartActivityOper.startActivity(context, WelcomeActivity.class);
			return;
		}
		// Each branch tests for null, so a message with no activity falls through to the final
		// else.
		if(msg.activity!=null&&msg.activity.equals("com.xj.activity.tab4.SystemMsgActivity")){
			// This branch navigates through AppManager rather than the wrapped context.
			AppManager.getAppManager().goActivity(MainActivity.class);
		}else if(msg.activity!=null&&msg.activity.equals("com.xj.newMvp.FindManActivity")){
			PublicStartActivityOper.startActivity(context, FindManActivity.class);
		}else if(msg.activity!=null&&msg.activity.equals("com.xj.newMvp.com.xj.activity.newactivity20160315.TuijianLinjuActivity")){
			PublicStartActivityOper.startActivity(context,TuijianLinjuActivity.class);
		}else if(msg.activity!=null&&msg.activity.equals("com.xj.saikenew.MainActivity1")){
			// Index 1 is sent three ways: as the pushIndex extra, persisted through savePushIndex,
			// and in a refresh event carrying "1" for a MainActivity that is already running.
			Intent intent=new Intent(context, MainActivity.class);
			intent.putExtra("pushIndex",1);
			context.startActivity(intent);
			CommonUtil.savePushIndex(context,1);
			EventBus.getDefault().post(new UmengPushMainActivityRefresh(1,"1"));
		}else if(msg.activity!=null&&msg.activity.equals("com.xj.mvp.view.activity.DongtaiActivityV4")){//动态页面
			PublicStartActivityOper.startActivity(context,DongtaiActivityV4.class);
			EventBus.getDefault().post(new UmengPushMainActivityRefresh(1,""));
		}else if(msg.activity!=null&&msg.activity.equals("com.xj.mvp.view.activity.MyBabyActivity")) {//我的宝贝页面
			PublicStartActivityOper.startActivity(context,MyBabyActivity.class);
			EventBus.getDefault().post(new UmengPushMainActivityRefresh(1,""));
		}else if(msg.activity!=null&&msg.activity.equals("com.xj.newMvp.BeautifulCommunityActivity")) {//美丽社区页面
			EventBus.getDefault().post(new UmengPushMainActivityRefresh(1,""));
			// The screen gets a one-element parameter array {"1"}, and the same refresh event is
			// posted both before and after the start.
			String[] parameterFirst={"1"};
			PublicStartActivityOper.startActivity(context, BeautifulCommunityActivity.class,parameterFirst);
			EventBus.getDefault().post(new UmengPushMainActivityRefresh(1,""));
		}else{
			// Unmatched class names get the SDK default handling, then a refresh event, then
			// MainActivity through AppManager.
			super.openActivity(context, msg);
			EventBus.getDefault().post(new UmengPushMainActivityRefresh(1,""));
			AppManager.getAppManager().goActivity(MainActivity.class);
		}

	}

	/**
	 * 用户处理默认点击类型的通知。
	 */
	@Override
	public void launchApp(Context context, UMessage msg) {
		UMPushOper.delete(msg.msg_id);
		super.launchApp(context, msg);
	}

	/**
	 * 用户处理自定义的通知栏消息，获取消息中的自定义key-value。
	 */
	@Override
	public void dealWithCustomAction(Context context, final UMessage msg) {
		context = newTask(context);
		Log.e("MyUmengNotificationClickHandler", "custom=" + msg.custom);
		Log.e("MyUmengNotificationClickHandler", "title=" + msg.title);
		Log.e("MyUmengNotificationClickHandler", "text=" + msg.text);
		Log.e("MyUmengNotificationClickHandler", "activity=" + msg.activity);
		// Calling equals on the constant keeps a null activity safe. The web screen gets the data0
		// extra plus an empty second parameter.
		if ("com.xj.activity.newactivity20160315.PublicInfoWebActivity".equals(msg.activity)) {
			PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{msg.extra.get("data0"), ""});
		}else if ("8".equals(msg.extra.get("message_type"))||"9".equals(msg.extra.get("message_type"))
				||"10".equals(msg.extra.get("message_type"))){
			// Message types 8, 9 and 10 all open this same screen, and type 11 below passes its id
			// extra as the only parameter.
			PublicStartActivityOper.startActivity(context, ZujianJiaTingActivity_v3.class);
		} else if("11".equals(msg.extra.get("message_type"))){ //帮帮
			PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, new String[]{msg.extra.get("id")});
		}else{
			// Any other message opens MainActivity, still with the new-task flag added by the
			// wrapper.
			context.startActivity(new Intent(context, MainActivity.class));
		}
		// The event is posted in addition to the screen chosen above. For example, this custom
		// value with message_type 11 both opens the help screen and posts an event carrying
		// msg.text.
		if(msg!=null&&!TextUtils.isEmpty(msg.custom)&&msg.custom.equals("skzjdywkfw0001")){//组件wukongfang推送
			EventBus.getDefault().post(new ZujianWuKongfangTuisongEvent(1,msg.text));
		}
	}

	/**
	 * Pushes arrive with the application context, which may start a screen only in a new task.
	 */
	private static Context newTask(Context context) {
		// Only startActivity(Intent) is overridden; every other call goes straight to the wrapped
		// context.
		return new ContextWrapper(context) {
			@Override
			public void startActivity(Intent intent) {
				// addFlags ORs the flag in, keeping any flags the caller already set.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				super.startActivity(intent);
			}
		};
	}

}
