/*
 * Carries a list of UserInfo entries, zanList, through a plain getter and setter.
 */
package com.xj.wrapper;

import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;

import java.io.Serializable;
import java.util.List;

/**
 * 动态详情我点赞了接口
 *
 */
public class DongtaiDetailZanWrapper extends EntityWrapperLy implements Serializable {

	/**
	 * Holds the caller's list reference; null until set.
	 */
	private List<UserInfo> zanList;

	public List<UserInfo> getZanList() {
		return zanList;
	}

	public void setZanList(List<UserInfo> zanList) {
		this.zanList = zanList;
	}



}
