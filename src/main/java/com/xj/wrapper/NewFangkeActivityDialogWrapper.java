/*
 * Wraps one list of Fangke entries behind a getter and setter that store and return the same
 * reference, with no copying or checks.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Fangke;

import java.io.Serializable;
import java.util.List;

/**
 * 新访客活动数据
 * @FileName: NewFangkeActivityDialogWrapper.java<br>
 *  封装数据
 */
public class NewFangkeActivityDialogWrapper extends EntityWrapperLy implements Serializable
{

	private List<Fangke> list;
	public List<Fangke> getList() {
		return list;
	}
	public void setList(List<Fangke> list) {
		this.list = list;
	}

}
