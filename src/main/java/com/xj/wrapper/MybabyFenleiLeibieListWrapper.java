/*
 * Pairs a list of Banner items under list_ad with a list of BabyLeibieItem entries and an int
 * total, all set and read through plain accessors.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.BabyLeibieItem;
import com.xj.model.Banner;

import java.io.Serializable;
import java.util.List;

/**
 * 母婴分类列表及其banner<br>
 * @FileName: MybabyFenleiLeibieListWrapper.java<br>
 */
public class MybabyFenleiLeibieListWrapper extends EntityWrapperLy implements Serializable
{

	/**
	 * Nothing here keeps total equal to list.size(); the two are set independently.
	 */
	private int total;
	private List<Banner> list_ad;
	private List<BabyLeibieItem> list;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public List<Banner> getList_ad() {
		return list_ad;
	}

	public void setList_ad(List<Banner> list_ad) {
		this.list_ad = list_ad;
	}

	public List<BabyLeibieItem> getList() {
		return list;
	}

	public void setList(List<BabyLeibieItem> list) {
		this.list = list;
	}

}
