/*
 * Holds three int paging counters and a list of Myhouse201606 entries under myfamily, with no
 * logic beyond accessors.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Myhouse201606;

import java.io.Serializable;
import java.util.List;

/**
 * 我的家庭<br>
 * @FileName: Myhouse201606Wrapper.java<br>
 */
public class Myhouse201606Wrapper extends EntityWrapperLy implements Serializable
{

	private int all_page;
	private int page;
	private int all_num;
	/**
	 * Null until setMyfamily is called. The setter shares the caller's list, so edits to that list
	 * show through getMyfamily.
	 */
	private List<Myhouse201606> myfamily;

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

	public List<Myhouse201606> getMyfamily() {
		return myfamily;
	}

	public void setMyfamily(List<Myhouse201606> myfamily) {
		this.myfamily = myfamily;
	}

}
