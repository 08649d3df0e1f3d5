/*
 * Has the same three fields and accessors as the Leibie list holder: a Banner list, a
 * BabyLeibieItem list and an int total.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.BabyLeibieItem;
import com.xj.model.Banner;

import java.io.Serializable;
import java.util.List;

/**
 * 母婴分类商品列表及其banner<br>
 * @FileName: MybabyFenleiProductListWrapper.java<br>
 */
public class MybabyFenleiProductListWrapper extends EntityWrapperLy implements Serializable
{

	private int total;
	private List<Banner> list_ad;
	/**
	 * Items are typed BabyLeibieItem. The setter keeps the caller's list reference, so changes to
	 * that list show through getList.
	 */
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
