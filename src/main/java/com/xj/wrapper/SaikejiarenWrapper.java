/*
 * Holds a page of Yaoqinghan entries with three int paging values, a user_token string and a
 * havehouse int, on an EntityWrapperLy subclass. Each accessor only stores or returns its field,
 * so nothing ties havehouse or the paging counts to what the list holds.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Yaoqinghan;

import java.io.Serializable;
import java.util.List;

public class SaikejiarenWrapper extends EntityWrapperLy implements Serializable{
	private int page;
	private int all_num;
	private int all_page;
	/**
	 * Plain String kept as given; null until setUser_token is called.
	 */
	private String user_token;
	/**
	 * Null by default; the getter returns the shared list, not a copy.
	 */
	private List<Yaoqinghan> list;
	private int havehouse;
	public int getHavehouse() {
		return havehouse;
	}
	public void setHavehouse(int havehouse) {
		this.havehouse = havehouse;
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
	public List<Yaoqinghan> getList() {
		return list;
	}
	public void setList(List<Yaoqinghan> list) {
		this.list = list;
	}
	
	
}
