/*
 * Pairs a list of SaikeXiu items with the ints all_page, page, all_num, total and is_hot, each
 * reached through a plain getter and setter on an EntityWrapperLy subclass. None of the values is
 * checked against the others.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.SaikeXiu;

import java.io.Serializable;
import java.util.List;

public class SKXFrg1Wrapper extends EntityWrapperLy implements Serializable
{
	private int all_page;
	private int page;
	private int all_num;
	private int total;
	private int is_hot;
	/**
	 * Null until setList is called; the getter returns the stored reference rather than a copy.
	 */
	private List<SaikeXiu> list;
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
	public int getIs_hot() {
		return is_hot;
	}
	public void setIs_hot(int is_hot) {
		this.is_hot = is_hot;
	}
	public List<SaikeXiu> getList() {
		return list;
	}
	public void setList(List<SaikeXiu> list) {
		this.list = list;
	}
	
	
}
