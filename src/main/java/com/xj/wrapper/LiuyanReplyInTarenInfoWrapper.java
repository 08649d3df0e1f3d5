/*
 * Carries a single LiuyanInfo reply; the field is named list but holds one object, not a
 * collection.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.LiuyanInfo;

import java.io.Serializable;

/**
 * 留言回复封装
 */
public class LiuyanReplyInTarenInfoWrapper extends EntityWrapperLy implements Serializable {

	private LiuyanInfo list;// 留言内容

	public LiuyanInfo getList() {
		return list;
	}

	public void setList(LiuyanInfo list) {
		this.list =list;
	}
}
