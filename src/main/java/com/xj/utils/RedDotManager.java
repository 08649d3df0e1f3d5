/*
 * Decides whether the family join-request red dot shows. myFamillyNewRequest posts the user token
 * to the invite URL, and onEventMainThread compares the first returned item's mes_id with the id
 * saved under FMILLY_REQUEST_HD. setMyFamillyNewRequestUid saves a newer id. Each path posts
 * MyFamillyNewRequestEventHd on the default EventBus: 1 for an unmatched id, 0 otherwise.
 */
package com.xj.utils;

import com.ly.net.RequestParameter;
import com.ly.net.volleys.VolleyRequest;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.xj.event.MyFamillyNewRequestEvent;
import com.xj.event.MyFamillyNewRequestEventHd;
import com.xj.model.YaoQinginfo;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 红点管理类
 */

public class RedDotManager {
	private static RedDotManager redDotManager;

	/**
	 * Creates the shared instance lazily on first call; the constructor is public, so any extra
	 * instance registers on the bus as well.
	 */
	public static RedDotManager getRedDotManager() {
		if (redDotManager == null) {
			redDotManager = new RedDotManager();
		}
		return redDotManager;
	}

	public RedDotManager() {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}
	
	public void unRegister() {
		EventBus.getDefault().unregister(this);
	}

	/**
	 * 我的入群请求
	 */
	public void myFamillyNewRequest(String token) {
		List<RequestParameter> list = new ArrayList<RequestParameter>();
		VolleyRequest request = new VolleyRequest();
		list.add(new RequestParameter("user_token", token));
		// Passes MyFamillyNewRequestEvent.class, the same type onEventMainThread receives.
		request.urlPost(UrlUtils.getUrl(UrlUtils.GET_YAOQING), "jtyq", list,
				MyFamillyNewRequestEvent.class, false, null);
	}

	/**
	 * Example: saved id "5" and first mes_id "7" post 1; equal ids, a null event, null data or an
	 * empty list post 0.
	 */
	public void onEventMainThread(MyFamillyNewRequestEvent event) {
		if (event != null && event.getData()!=null && event.getData().size()!=0) {
			if(!MyShared.getString("FMILLY_REQUEST_HD", "").
					equals(((YaoQinginfo) event.getData().get(0)).getMes_id())){
				EventBus.getDefault().post(
						new MyFamillyNewRequestEventHd(1, ""));
			}else{
				EventBus.getDefault().post(
						new MyFamillyNewRequestEventHd(0, ""));			
			}
		}else{
			EventBus.getDefault().post(
					new MyFamillyNewRequestEventHd(0, ""));
		}
	}

	/**
	 * 清除我的入群请求红点
	 */
	public void setMyFamillyNewRequestUid(String uid) {
		Logger.errord(uid);
		// After this save, responses whose first mes_id equals uid post 0.
		MyShared.saveData("FMILLY_REQUEST_HD", uid);
		EventBus.getDefault().post(new MyFamillyNewRequestEventHd(0, ""));
	}
}
