/*
 * Wraps one list of MyPhysicalGiftModel items.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyPhysicalGiftModel;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @Description: 我的实物礼品<br>
 * @FileName: MyPhysicalGiftWrapper.java<br>
 */
public class MyPhysicalGiftWrapper extends EntityWrapperLy implements Serializable
{
    /**
     * The accessors are named getData/setData while the field is list, and the setter stores the
     * caller's list by reference.
     */
    private List<MyPhysicalGiftModel> list;

    public List<MyPhysicalGiftModel> getData() {
		return list;
	}

	public void setData(List<MyPhysicalGiftModel> list) {
		this.list = list;
	}

}
