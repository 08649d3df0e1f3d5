/*
 * Holds a Banner list, a BabyProductItem list, an int total and a count_down String, plus the
 * lettered fields noted below, each reached through a plain getter and setter.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.BabyProductItem;
import com.xj.model.Banner;

import java.io.Serializable;
import java.util.List;

/**
 * 母婴列表内的banner<br>
 * @FileName: MybabyListWrapper.java<br>
 */
public class MybabyListWrapper extends EntityWrapperLy implements Serializable
{

	// field names a, b, c match the keys of the response data
	private Banner a;
	private Banner b;
	private Banner c;
	/**
	 * total is independent of list_goods.size(), and no method here compares them.
	 */
	private int total;
	private List<Banner> banner;
	private List<BabyProductItem> list_goods;
	/**
	 * count_down is kept as a String, so using it as a number needs parsing by the caller, who
	 * must also allow for null when it is unset.
	 */
	private String count_down;

	public String getCount_down() {
		return count_down;
	}

	public void setCount_down(String count_down) {
		this.count_down = count_down;
	}

	public Banner getA() {
		return a;
	}

	public void setA(Banner a) {
		this.a = a;
	}

	public Banner getB() {
		return b;
	}

	public void setB(Banner b) {
		this.b = b;
	}

	public Banner getC() {
		return c;
	}

	public void setC(Banner c) {
		this.c = c;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public List<Banner> getBanner() {
		return banner;
	}

	public void setBanner(List<Banner> banner) {
		this.banner = banner;
	}

	public List<BabyProductItem> getList_goods() {
		return list_goods;
	}

	public void setList_goods(List<BabyProductItem> list_goods) {
		this.list_goods = list_goods;
	}

}
