/*
 * Carries only a list of SkxComment entries, with no paging fields, on an EntityWrapperLy
 * subclass.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.SkxComment;

import java.io.Serializable;
import java.util.List;

public class SkxListReplyWrapper extends EntityWrapperLy implements Serializable
{
	/**
	 * Null until set; the getter returns the same list.
	 */
	private List<SkxComment> list;

	public List<SkxComment> getList() {
		return list;
	}

	public void setList(List<SkxComment> list) {
		this.list = list;
	}
	
}
