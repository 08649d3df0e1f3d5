/*
 * Holds a login result with the rytoken and user_token strings and the UserInfo; only getRytoken
 * processes its value before returning it.
 */
package com.xj.wrapper;

import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.xj.utils.StringUtil;

import java.io.Serializable;

/**
 * 登录
 */
public class LoginWrapper extends EntityWrapperLy implements Serializable {
	private String rytoken;//融云token
	private String user_token;//用户token
	private UserInfo user;//用户信息

	public String getUser_token() {
		return user_token;
	}

	public void setUser_token(String user_token) {
		this.user_token =user_token;
	}

	public UserInfo getUser() {
		return user;
	}

	public void setUser(UserInfo user) {
		this.user =user;
	}

	/**
	 * Passes the stored token through StringUtil.strNullToEmp instead of returning the field
	 * directly, which sets it apart from every other getter in this class.
	 */
	public String getRytoken() {
		return StringUtil.strNullToEmp(rytoken);
	}

	public void setRytoken(String rytoken) {
		this.rytoken =rytoken;
	}
}
