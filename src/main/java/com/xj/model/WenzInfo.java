/*
 * Holds a uid and three int counts behind plain accessors. The class derives no count from
 * another, so callers must keep total, all_num and all_page consistent, and unset counts read 0.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class WenzInfo extends BaseModel {
	private int total;
	private int all_num;
	private int all_page;
	private String uid;
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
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
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	
}
