/*
 * Wraps a list of DynamicMessageInfoBean under the field data; the getter hands back that same
 * list, which stays null until setData is called.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.DynamicMessageInfoBean;

import java.io.Serializable;
import java.util.List;

public class UptopCourierWrapper extends EntityWrapperLy implements Serializable{
	
	private List<DynamicMessageInfoBean> data;

	public List<DynamicMessageInfoBean> getData() {
		return data;
	}

	public void setData(List<DynamicMessageInfoBean> data) {
		this.data = data;
	}
	
	

}
