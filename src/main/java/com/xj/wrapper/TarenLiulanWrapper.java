package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.UserDetail;

import java.io.Serializable;

/**
 * ta的家族浏览
 *
 */
public class TarenLiulanWrapper extends EntityWrapperLy  implements Serializable{
	
	/**
	 * The only payload is this UserDetail, which is null until set.
	 */
	private UserDetail data;

	public UserDetail getData() {
		return data;
	}

	public void setData(UserDetail data) {
		this.data = data;
	}

	
}
