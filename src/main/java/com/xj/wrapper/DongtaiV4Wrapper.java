/*
 * Holds a page of DongtaiV4 entries with four int counters, all through plain getters and setters
 * that neither validate nor copy.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.DongtaiV4;

import java.io.Serializable;
import java.util.List;

/**
 *	动态请求
 *
 */
public class DongtaiV4Wrapper extends EntityWrapperLy implements Serializable {

	private int all_page;// 总页数
	private int page;// 当前页
	private int all_num;// 总条数
	/**
	 * total sits beside all_num with no code relating the two, and none of the counters is derived
	 * from the size of list.
	 */
	private int total;// 搜索结果
	private List<DongtaiV4> list;

	public List<DongtaiV4> getList() {
		return list;
	}

	public void setList(List<DongtaiV4> list) {
		this.list = list;
	}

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



}
