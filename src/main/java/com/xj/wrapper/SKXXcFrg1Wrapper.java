/*
 * Wraps a list of SaikeXiuXiangceListItem entries with the same five int paging and flag fields as
 * the SaikeXiu page wrappers, on an EntityWrapperLy subclass. Values are only stored and returned,
 * never computed or cross-checked, so an empty or null list may come with any page counts.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.SaikeXiuXiangceListItem;

import java.io.Serializable;
import java.util.List;

public class SKXXcFrg1Wrapper extends EntityWrapperLy implements Serializable
{
	private int all_page;
	private int page;
	private int all_num;
	private int total;
	private int is_hot;
	/**
	 * Null until set; Java serialization of this object also writes every item, and throws
	 * NotSerializableException if an item's class is not serializable.
	 */
	private List<SaikeXiuXiangceListItem> list;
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
	public List<SaikeXiuXiangceListItem> getList() {
		return list;
	}
	public void setList(List<SaikeXiuXiangceListItem> list) {
		this.list = list;
	}
	
	
}
