/*
 * Holds four values for one list item on top of BaseModel, using plain getters and setters.
 * show_id, uid and photo_fm are text, and photo_num is an int that reads 0 until set.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class SaikeXiuXiangceListItem extends BaseModel {
	
	private String show_id;
	private String uid;
	private int photo_num;
	private String photo_fm;
	
	public String getShow_id() {
		return show_id;
	}
	public void setShow_id(String show_id) {
		this.show_id = show_id;
	}
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public int getPhoto_num() {
		return photo_num;
	}
	public void setPhoto_num(int photo_num) {
		this.photo_num = photo_num;
	}
	public String getPhoto_fm() {
		return photo_fm;
	}
	public void setPhoto_fm(String photo_fm) {
		this.photo_fm = photo_fm;
	}
		

}
