package com.ly.model;

import java.io.Serializable;

/**
 * 登录后保存的用户信息
 */
public class UserState<T extends BaseModel> implements Serializable {
	
	private String token;//登录用户身份标识
	/**
	 * ISLOGIN is an int and reads 0 until set.
	 */
	private int ISLOGIN;//登录状态
	/**
	 * T must extend BaseModel, so userInfo stays Serializable with this state.
	 */
	private T userInfo;//泛型
	
	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}
	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}
	/**
	 * @return the iSLOGIN
	 */
	public int getISLOGIN() {
		return ISLOGIN;
	}
	/**
	 * @param iSLOGIN the iSLOGIN to set
	 */
	public void setISLOGIN(int iSLOGIN) {
		ISLOGIN = iSLOGIN;
	}
	/**
	 * @return the user
	 */
	public T getUserInfo() {
		return userInfo;
	}
	/**
	 * @param user the user to set
	 */
	public void setUserInfo(T user) {
		this.userInfo = user;
	}
	
	
}
