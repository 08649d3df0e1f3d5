/*
 * Carries paging counters (all_page, page, all_num) and a list of MyInviterRecord items, exposed
 * through plain getters and setters with no checks.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyInviterRecord;

import java.io.Serializable;

/**
 * 
 * @Description: 邀请记录<br>
 * @FileName: MyInviterRecordWrapper.java<br>
 */
public class MyInviterRecordWrapper extends EntityWrapperLy implements Serializable {

	private int all_page;
	private int page;
	private int all_num;
	/**
	 * Reached through getList/setList rather than names matching plist. The setter keeps the
	 * caller's ArrayList itself, so later edits to it show through the getter.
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
