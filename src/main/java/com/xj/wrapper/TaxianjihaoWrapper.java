/*
 * Holds paging numbers (page, all_page, all_num), a user_token string, one XjhInfo and a list of
 * LajiacInfo. The accessors store and return values unchanged, so the page counts are whatever was
 * set and the list is shared by reference.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.LajiacInfo;
import com.xj.model.XjhInfo;

import java.io.Serializable;
import java.util.List;

public class TaxianjihaoWrapper extends EntityWrapperLy implements Serializable{
	
	/**
	 * None of the three ints is computed from list, so list.size() and all_num can differ, and any
	 * int left unset stays 0.
	 */
	private int all_page;
	private int all_num;
	private int page;
	private String user_token;
	
	private XjhInfo xjh_info;
	private List<LajiacInfo> list;
	
	
	public XjhInfo getXjh_info() {
		return xjh_info;
	}
	public void setXjh_info(XjhInfo xjh_info) {
		this.xjh_info = xjh_info;
	}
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
	public List<LajiacInfo> getList() {
		return list;
	}
	public void setList(List<LajiacInfo> list) {
		this.list = list;
	}
	
	
	
	

}
