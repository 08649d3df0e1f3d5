/*
 * Carries a single BingdingThree object named three through a plain getter and setter.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.BingdingThree;

import java.io.Serializable;

/**
 * 第三方绑定接口，需要返回他原来的user_login ,user_nicename
 */
public class BingdingWrapper extends EntityWrapperLy implements Serializable {

	/**
	 * Null until setThree is called with a value.
	 */
	private BingdingThree three;

	public BingdingThree getThree() {
		return three;
	}

	public void setThree(BingdingThree three) {
		this.three = three;
	}

}
