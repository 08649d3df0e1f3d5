/*
 * Wraps a list of TuijianUserV3; getList returns the stored list itself, so callers that modify it
 * change this object's contents.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.TuijianUserV3;

import java.io.Serializable;
import java.util.List;

public class TuijianActivityDialogWrapper extends EntityWrapperLy implements Serializable{
	
	
	private List<TuijianUserV3> list;

	public List<TuijianUserV3> getList() {
		return list;
	}

	public void setList(List<TuijianUserV3> list) {
		this.list = list;
	}
	
	

}
