/*
 * Holds an int isfamily, a UserDetail and a list of FamillyBgImag, each exposed through a plain
 * getter and setter.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.FamillyBgImag;
import com.xj.model.UserDetail;

import java.io.Serializable;
import java.util.List;

/**
 * ta的家族详情 的 wrapper
 *
 */
public class TarenFamilly20160926DetailWrapper extends EntityWrapperLy  implements Serializable{
	
	/**
	 * isfamily is an int, not a boolean, and reads 0 until set; no value range is checked.
	 */
	private int isfamily;
	private UserDetail userinfo;
	private List<FamillyBgImag> img;
	
	
	public int getIsfamily() {
		return isfamily;
	}
	public void setIsfamily(int isfamily) {
		this.isfamily = isfamily;
	}

	public UserDetail getUserinfo() {
		return userinfo;
	}
	public void setUserinfo(UserDetail userinfo) {
		this.userinfo = userinfo;
	}
	public List<FamillyBgImag> getImg() {
		return img;
	}
	public void setImg(List<FamillyBgImag> img) {
		this.img = img;
	}
	

	
	

}
