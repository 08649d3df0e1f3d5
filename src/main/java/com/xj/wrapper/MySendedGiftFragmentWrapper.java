/*
 * Holds a list of GiftRecordInfoModel entries alongside a page count, with no logic beyond
 * accessors.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.GiftRecordInfoModel;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @Description: 我送出去的礼物<br>
 * @FileName: MySendedGiftFragmentWrapper.java<br>
 */
public class MySendedGiftFragmentWrapper extends EntityWrapperLy implements Serializable
{

	private List<GiftRecordInfoModel> data;
	private int all_page;

	public List<GiftRecordInfoModel> getData() {
		return data;
	}

	public void setData(List<GiftRecordInfoModel> data) {
		this.data = data;
	}

	/**
	 * Only a getter exists for all_page here, so this class's methods never change it. As an int,
	 * it reads 0 until assigned.
	 */
	public int getAll_page() {
		return all_page;
	}
}
