/*
 * Holds an isOpenWx flag, paging ints, a usercc string and a list of TopUpInfo, each with a plain
 * getter and setter that neither checks nor copies.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.TopUpInfo;

import java.io.Serializable;
import java.util.List;

public class TopUpWrapper extends EntityWrapperLy implements Serializable{
	
	/**
	 * An int flag that reads 0 until set; no value range is enforced here.
	 */
	private int isOpenWx;
	
	private int page;
	private int all_num;
	private int all_page;
	private List<TopUpInfo> list;
	private String usercc;
	
	public int getIsOpenWx() {
		return isOpenWx;
	}
	public void setIsOpenWx(int isOpenWx) {
		this.isOpenWx = isOpenWx;
	}
	public String getUsercc() {
		return usercc;
	}
	public void setUsercc(String usercc) {
		this.usercc = usercc;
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
	public List<TopUpInfo> getList() {
		return list;
	}
	public void setList(List<TopUpInfo> list) {
		this.list = list;
	}
	
	

}
