/*
 * Holds a count, a house id and a list of HouseV3, plus a background string, a XuniHouse, a
 * UserDetail and an isdiamond int. Every accessor reads or writes one field as is, so housenum is
 * not derived from houselist and the two can disagree.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.HouseV3;
import com.xj.model.UserDetail;
import com.xj.model.XuniHouse;

import java.io.Serializable;
import java.util.List;

public class TarenXuniFamillyWrapper_v3 extends EntityWrapperLy  implements Serializable{
	
	/**
	 * housenum is a separately stored int; for example, a houselist of three HouseV3 entries with
	 * housenum never set still reports 0.
	 */
	private int housenum;
	private String house_uid;
	private List<HouseV3> houselist;
	private String back_android;
	private XuniHouse housemax;
	private UserDetail userinfo;

	private int isdiamond;
	
	
	public int getIsdiamond() {
		return isdiamond;
	}
	public void setIsdiamond(int isdiamond) {
		this.isdiamond = isdiamond;
	}
	public int getHousenum() {
		return housenum;
	}
	public void setHousenum(int housenum) {
		this.housenum = housenum;
	}
	public String getHouse_uid() {
		return house_uid;
	}
	public void setHouse_uid(String house_uid) {
		this.house_uid = house_uid;
	}
	public String getBack_android() {
		return back_android;
	}
	public void setBack_android(String back_android) {
		this.back_android = back_android;
	}
	public XuniHouse getHousemax() {
		return housemax;
	}
	public void setHousemax(XuniHouse housemax) {
		this.housemax = housemax;
	}
	public UserDetail getUserinfo() {
		return userinfo;
	}
	public void setUserinfo(UserDetail userinfo) {
		this.userinfo = userinfo;
	}
	public List<HouseV3> getHouselist() {
		return houselist;
	}
	public void setHouselist(List<HouseV3> houselist) {
		this.houselist = houselist;
	}
	
	
}
