/*
 * Wraps a single TaInfoData under the field data; the getter returns the stored reference, which
 * is null until setData is called.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.TaInfoData;

import java.io.Serializable;

public class TainfoV4Wrapper extends EntityWrapperLy implements Serializable{
	
	private TaInfoData data;

	public TaInfoData getData() {
		return data;
	}

	public void setData(TaInfoData data) {
		this.data = data;
	}

	

}
