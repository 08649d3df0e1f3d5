/*
 * Holds a list of BottomUser entries and an int havehouse, each behind a plain getter and setter
 * declared ahead of its field.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.BottomUser;

import java.io.Serializable;
import java.util.List;

public class BottomUserWrapper extends EntityWrapperLy implements Serializable {

	public int getHavehouse() {
		return havehouse;
	}

	public void setHavehouse(int havehouse) {
		this.havehouse = havehouse;
	}

	/**
	 * Defaults to 0 until setHavehouse runs.
	 */
	private int havehouse;

	public List<BottomUser> getList() {
		return list;
	}

	public void setList(List<BottomUser> list) {
		this.list = list;
	}

	private List<BottomUser> list;
}
