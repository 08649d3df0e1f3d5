/*
 * Holds a list of GiftRecordInfoModel entries and a page count.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.GiftRecordInfoModel;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @Description: 我收到的礼物<br>
 * @FileName: MyReceivedGiftFragmentWrapper.java<br>
 */
public class MyReceivedGiftFragmentWrapper extends EntityWrapperLy implements Serializable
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
	 * all_page has a getter but no setter in this class, so these methods can only read it. It
	 * reads 0 unless something outside these methods assigns it.
	 */
	public int getAll_page() {
		return all_page;
	}

}
