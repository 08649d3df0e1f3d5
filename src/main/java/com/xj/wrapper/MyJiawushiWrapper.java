/*
 * Holds paging figures (all_page, page, all_num, total) plus two lists, Tab2MsgItem entries and
 * RelationInfo entries, each with a plain getter and setter and no logic joining them.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.RelationInfo;
import com.xj.model.Tab2MsgItem;

import java.io.Serializable;

public class MyJiawushiWrapper extends EntityWrapperLy implements Serializable{

	private int all_page;
	private int page;
	private int all_num;
	/**
	 * total is stored apart from all_num and nothing here relates the two, so neither is derived
	 * from the list sizes.
	 */
	private int total;
	private java.util.ArrayList<Tab2MsgItem> list;
	/**
	 * Kept separate from list. Both ArrayLists stay null until set and are stored by reference,
	 * not copied.
	 */
	private java.util.ArrayList<RelationInfo> relation;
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
	public java.util.ArrayList<Tab2MsgItem> getList() {
		return list;
	}
	public void setList(java.util.ArrayList<Tab2MsgItem> list) {
		this.list = list;
	}
	public java.util.ArrayList<RelationInfo> getRelation() {
		return relation;
	}
	public void setRelation(java.util.ArrayList<RelationInfo> relation) {
		this.relation = relation;
	}
}
