/*
 * Holds one page of LiuyanInfo messages together with the total page and item counts; the
 * accessors only store and return values, with no checks or copying.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.LiuyanInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 留言列表封装
 */
public class LiuyanListInTarenInfoWrapper extends EntityWrapperLy implements Serializable {

	private int all_page;// 总页面数量
	private int all_num;// 总条数
	private List<LiuyanInfo> list;// 留言内容

	public int getAll_page() {
		return all_page;
	}

	public void setAll_page(int all_page) {
		this.all_page =all_page;
	}

	public int getAll_num() {
		return all_num;
	}

	public void setAll_num(int all_num) {
		this.all_num =all_num;
	}

	public List<LiuyanInfo> getList() {
		return list;
	}

	/**
	 * Keeps the caller's list reference itself, so later changes to that list show through
	 * getList; until this is called, getList returns null.
	 */
	public void setList(List<LiuyanInfo> list) {
		this.list =list;
	}
}
