/*
 * Carries one int, isdy, through a plain getter and setter; it reads 0 until set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 订阅接口
 *
 */
public class DingyueWrapper extends EntityWrapperLy implements Serializable {
	private int isdy;


	public int getIsdy() {
		return isdy;
	}


	public void setIsdy(int isdy) {
		this.isdy = isdy;
	}

}
