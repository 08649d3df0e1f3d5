/*
 * Holds a list of NeighbourDynamicInfoBean entries and an all_page count, set and read through
 * plain accessors.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.NeighbourDynamicInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 赛邻主页查询到的数据<br>
 * @FileName: NeighbourDynamicWrapper.java<br>
 */
public class NeighbourDynamicWrapper extends EntityWrapperLy implements Serializable
{

	/**
	 * Stays null until setData runs, which differs from the empty list getData returns after one
	 * has been set.
	 */
	private List<NeighbourDynamicInfoBean> data;
	private int all_page;// 总页数
	public int getAll_page() {
		return all_page;
	}
	public void setAll_page(int all_page) {
		this.all_page = all_page;
	}
	public List<NeighbourDynamicInfoBean> getData() {
		return data;
	}
	public void setData(List<NeighbourDynamicInfoBean> data) {
		this.data = data;
	}

}
