/*
 * Wraps one BingdingThree under the field three, returned as the stored reference and null until
 * setThree runs.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.BingdingThree;

import java.io.Serializable;

/**
 * UnBingding数据解析
 */
public class UnBingdingWrapper extends EntityWrapperLy implements
		Serializable {
	
	private BingdingThree three;

	public BingdingThree getThree() {
		return three;
	}

	public void setThree(BingdingThree three) {
		this.three = three;
	}
	
	
	

}
