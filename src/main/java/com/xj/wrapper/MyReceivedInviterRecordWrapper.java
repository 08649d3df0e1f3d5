/*
 * Holds three int paging counters and an ArrayList of MyInviterRecord items, with accessors that
 * do no checks.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyInviterRecord;

import java.io.Serializable;

public class MyReceivedInviterRecordWrapper extends EntityWrapperLy implements Serializable{

	private int all_page;
	private int page;
	private int all_num;
	/**
	 * Exposed as getList/setList despite the plist field name. A null here means setList was never
	 * called, while an empty list means it was given one.
	 */
	private java.util.ArrayList<MyInviterRecord> plist;
	public int getAll_page() {
		return all_page;
	}
	public void setAll_page(int all_page) {
		this.all_page = all_page;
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
	public java.util.ArrayList<MyInviterRecord> getList() {
		return plist;
	}
	public void setList(java.util.ArrayList<MyInviterRecord> plist) {
		this.plist = plist;
	}
}
