/*
 * Bundles a page of UserDetail records, a separate list of RelationInfo entries and five int
 * counters, all reached through plain accessors that neither validate nor copy.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.RelationInfo;
import com.xj.model.UserDetail;

import java.io.Serializable;
import java.util.ArrayList;

public class ApaijaiwuUserWrapper extends EntityWrapperLy implements Serializable {
	private int all_page;// 总页数
	private int page;// 当前页
	private int all_num;// 总条数
	private int zujian_num;// 总房贷
	private int total;// 搜索结果
	private ArrayList<UserDetail> list;
	/**
	 * relation is independent of list here: nothing checks that the two have matching lengths or
	 * order, so callers that pair them must check that themselves.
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

	public int getZujian_num() {
		return zujian_num;
	}

	public void setZujian_num(int zujian_num) {
		this.zujian_num = zujian_num;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public ArrayList<UserDetail> getList() {
		return list;
	}

	/**
	 * Stores the caller's ArrayList itself; a null argument leaves getList returning null.
	 */
	public void setList(ArrayList<UserDetail> list) {
		this.list = list;
	}

	public ArrayList<RelationInfo> getRelation() {
		return relation;
	}

	public void setRelation(ArrayList<RelationInfo> relation) {
		this.relation = relation;
	}

}
