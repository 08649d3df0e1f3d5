/*
 * Holds a username, two paging ints and four ArrayLists of MyWishV1 named wait, fail, success and
 * list. Each list has its own getter and setter, and nothing here moves items between them or
 * keeps them disjoint.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyWishV1;

import java.io.Serializable;

public class MywishV1Wrapper extends EntityWrapperLy implements Serializable
{

	private int all_page;
	private int page;
	private String username;
	private java.util.ArrayList<MyWishV1> wait;
	private java.util.ArrayList<MyWishV1> fail;
	private java.util.ArrayList<MyWishV1> success;
	/**
	 * list is separate from the three named lists above. Any of them may be null on its own, so
	 * callers should check each before iterating.
	 */
	private java.util.ArrayList<MyWishV1> list;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public java.util.ArrayList<MyWishV1> getWait() {
		return wait;
	}

	public void setWait(java.util.ArrayList<MyWishV1> wait) {
		this.wait = wait;
	}

	public java.util.ArrayList<MyWishV1> getFail() {
		return fail;
	}

	public void setFail(java.util.ArrayList<MyWishV1> fail) {
		this.fail = fail;
	}

	public java.util.ArrayList<MyWishV1> getSuccess() {
		return success;
	}

	public void setSuccess(java.util.ArrayList<MyWishV1> success) {
		this.success = success;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getAll_page() {
		return all_page;
	}

	public void setAll_page(int all_page) {
		this.all_page = all_page;
	}

	public java.util.ArrayList<MyWishV1> getList() {
		return list;
	}

	public void setList(java.util.ArrayList<MyWishV1> list) {
		this.list = list;
	}

}
