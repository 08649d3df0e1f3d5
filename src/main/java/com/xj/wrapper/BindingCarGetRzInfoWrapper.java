/*
 * Carries one RzInfo object, user, through a plain getter and setter.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.RzInfo;

import java.io.Serializable;

/**
 * 绑定我的爱车
 *
 */
public class BindingCarGetRzInfoWrapper extends EntityWrapperLy implements Serializable {

	/**
	 * Null until setUser runs.
	 */
	private RzInfo user;

	public RzInfo getUser() {
		return user;
	}

	public void setUser(RzInfo user) {
		this.user = user;
	}

}
