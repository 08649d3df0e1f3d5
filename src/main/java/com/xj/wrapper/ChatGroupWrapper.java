/*
 * Carries a page of ChatGroup entries, a separate RelationInfo list and four int counters, each
 * behind a plain getter and setter.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.ChatGroup;
import com.xj.model.RelationInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 群聊列表获取
 */
public class ChatGroupWrapper extends EntityWrapperLy implements Serializable {

	private int all_page;// 总页数
	private int page;// 当前页
	private int all_num;// 总条数
	/**
	 * total and all_num are separate fields with no code tying them together, so reading one does
	 * not reflect a value written to the other.
	 */
	private int total;// 总条数
	private ArrayList<ChatGroup> list;
	/**
	 * Independent of list; no check ties its size or order to the groups.
	 */
	private ArrayList<RelationInfo> relation;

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

	public ArrayList<ChatGroup> getList() {
		return list;
	}

	public void setList(ArrayList<ChatGroup> list) {
		this.list = list;
	}

	public ArrayList<RelationInfo> getRelation() {
		return relation;
	}

	public void setRelation(ArrayList<RelationInfo> relation) {
		this.relation = relation;
	}

}
