/*
 * Carries a page of Jiawushi entries plus paging counters, a total and a house_uid string, each
 * behind a plain getter and setter. Ints start at 0 and references at null until a setter runs.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Jiawushi;

import java.io.Serializable;
import java.util.ArrayList;

public class AnpaijiawuListWrapper extends EntityWrapperLy implements Serializable {
	private int all_page;// 总页数
	private int page;// 当前页
	private int all_num;// 总条数
	/**
	 * total is kept separately from all_num; the class never compares them or derives one from the
	 * other.
	 */
	private int total;
	private String house_uid;


	private ArrayList<Jiawushi> list;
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
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public String getHouse_uid() {
		return house_uid;
	}
	public void setHouse_uid(String house_uid) {
		this.house_uid = house_uid;
	}
	public ArrayList<Jiawushi> getList() {
		return list;
	}
	public void setList(ArrayList<Jiawushi> list) {
		this.list = list;
	}

}
