/*
 * Combines one SaikeXiu detail record with a page of SkxComment entries and three int paging
 * values, stored on an EntityWrapperLy subclass with plain accessors. The detail and the comment
 * list are independent, so either may be null while the other is set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.SaikeXiu;
import com.xj.model.SkxComment;

import java.io.Serializable;
import java.util.List;

public class SKxListDetailWrapper extends EntityWrapperLy implements Serializable
{
	private int all_page;
	private int page;
	private int all_num;
	/**
	 * Null until setDetail is called; callers check it before reading.
	 */
	private SaikeXiu detail;
	/**
	 * The getter returns this same list reference, so edits through it reach the wrapper.
	 */
	private List<SkxComment> list;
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
	public SaikeXiu getDetail() {
		return detail;
	}
	public void setDetail(SaikeXiu detail) {
		this.detail = detail;
	}
	public List<SkxComment> getList() {
		return list;
	}
	public void setList(List<SkxComment> list) {
		this.list = list;
	}
	
	
}
