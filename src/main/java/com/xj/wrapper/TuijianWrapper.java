/*
 * Holds paging ints, a user_token string and a list of TuijianUserInfo, exposed by field-for-field
 * accessors that store and return values unchanged.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.TuijianUserInfo;

import java.io.Serializable;
import java.util.List;

public class TuijianWrapper extends EntityWrapperLy implements Serializable{
	
	/**
	 * page, all_num and all_page are set independently; nothing here derives them from the list or
	 * checks their order, and each reads 0 until set.
	 */
	private int page;
	private int all_num;
	private int all_page;
	private String user_token;
	private List<TuijianUserInfo> list;
	
	
	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public int getAll_num() {
		return all_num;
	}
	public void setAll_num(int all_num) {
		this.all_num = all_num;
	}
	public int getAll_page() {
		return all_page;
	}
	public void setAll_page(int all_page) {
		this.all_page = all_page;
	}
	public String getUser_token() {
		return user_token;
	}
	public void setUser_token(String user_token) {
		this.user_token = user_token;
	}
	public List<TuijianUserInfo> getList() {
		return list;
	}
	public void setList(List<TuijianUserInfo> list) {
		this.list = list;
	}
	
	
	

}
