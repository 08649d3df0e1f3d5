/*
 * Carries the result of one-step login: the rytoken and user_token strings and the logged-in
 * user's UserInfo, each stored and returned unchanged.
 */
package com.xj.wrapper;

import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 一键登录
 */
public class LoginAndBindingWrapper extends EntityWrapperLy implements Serializable {
	private String rytoken;//融云token
	private String user_token;//用户token
	private UserInfo user;//用户信息

	/**
	 * Unlike LoginWrapper, this getter returns the raw field, so it is null if the token was never
	 * set.
	 */
	public String getRytoken() {
		return rytoken;
	}

	public void setRytoken(String rytoken) {
		this.rytoken =rytoken;
	}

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
}
