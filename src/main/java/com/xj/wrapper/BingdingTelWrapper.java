/*
 * Carries a single BingdingThree object named user_login through a plain getter and setter.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.BingdingThree;

import java.io.Serializable;

/**
 * 手机号绑定接口，需要返回user_login ,user_nicename
 */
public class BingdingTelWrapper extends EntityWrapperLy implements Serializable {

	/**
	 * Stays null until setUser_login is called.
	 */
	private BingdingThree user_login;

	public BingdingThree getUser_login() {
		return user_login;
	}

	public void setUser_login(BingdingThree user_login) {
		this.user_login = user_login;
	}

}
