/*
 * Holds VisitorInfoModel entries and a page count.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.VisitorInfoModel;

import java.io.Serializable;
import java.util.List;

/***
 * 客官侠侣页面关注的侠侣访客列表
 *
 */
public class AttentVisitorFragmentWrapper extends EntityWrapperLy implements Serializable {

	private List<VisitorInfoModel> data;
	/**
	 * No setter exists for all_page, so no method shown here changes it from its default of 0.
	 */
	private int all_page;

	public List<VisitorInfoModel> getData() {
		return data;
	}

	public void setData(List<VisitorInfoModel> data) {
		this.data = data;
	}

	public int getAll_page() {
		return all_page;
	}


}
