/*
 * Carries one String, record_id, with a getter and setter on an EntityWrapperLy subclass.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class SongHongbaoFenxiangWrapper extends EntityWrapperLy implements Serializable
{

	/**
	 * Null until setRecord_id is called.
	 */
	private String record_id;

	public String getRecord_id() {
		return record_id;
	}

	public void setRecord_id(String record_id) {
		this.record_id = record_id;
	}
	
}
