/*
 * Carries a UserInfo list, zanList, and an int had_zan, each through a plain getter and setter.
 */
package com.xj.wrapper;

import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;

import java.io.Serializable;
import java.util.List;

/**
 * 点赞我了接口
 *
 */
public class DongtaiZanWrapper extends EntityWrapperLy implements Serializable {

	private List<UserInfo> zanList;
	/**
	 * Reads 0 until setHad_zan is called; any other int is stored as given.
	 */
	private int had_zan;

	public List<UserInfo> getZanList() {
		return zanList;
	}

	public void setZanList(List<UserInfo> zanList) {
		this.zanList = zanList;
	}

	public int getHad_zan() {
		return had_zan;
	}

	public void setHad_zan(int had_zan) {
		this.had_zan = had_zan;
	}

}
