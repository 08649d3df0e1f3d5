/*
 * Holds one page of AccountListInfo entries together with three paging counters and three string
 * values. Each value sits behind a plain getter and setter with no checks and nothing derived. No
 * method computes one field from another, so all_page, page, all_num and the list size agree only
 * if whoever fills the object keeps them in step.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.AccountListInfo;

import java.io.Serializable;
import java.util.List;

public class AccountListWrapper extends EntityWrapperLy implements Serializable {

	public String getWishtree() {
		return wishtree;
	}
	public void setWishtree(String wishtree) {
		this.wishtree = wishtree;
	}
	private String wishtree;
	public String getUsercc() {
		return usercc;
	}
	public void setUsercc(String usercc) {
		this.usercc = usercc;
	}



	private String usercc;
	public String getUserzuan() {
		return userzuan;
	}


	public void setUserzuan(String userzuan) {
		this.userzuan = userzuan;
	}



	private String userzuan;
	private int all_page;
	private int page;
	private int all_num;
	/**
	 * The setter stores the given list reference itself, so later changes to that list show
	 * through getList; null is accepted.
	 */
	private List<AccountListInfo> list;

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


	public List<AccountListInfo> getList() {
		return list;
	}
	public void setList(List<AccountListInfo> list) {
		this.list = list;
	}



}
