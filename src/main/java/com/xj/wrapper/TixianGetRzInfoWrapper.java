/*
 * Wraps a single RzInfo under the field user, handed back as the same reference and null until
 * setUser is called.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.RzInfo;

import java.io.Serializable;

/**
 * 提现认证信息
 *
 */
public class TixianGetRzInfoWrapper extends EntityWrapperLy implements Serializable{
	
	private RzInfo user;

	public RzInfo getUser() {
		return user;
	}

	public void setUser(RzInfo user) {
		this.user = user;
	}
	
	
}
