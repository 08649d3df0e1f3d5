/*
 * Holds house state as three ints and a string id, two XuniHouse objects (house and housemax), a
 * UserDetail and a UserInfo. The accessors are plain field reads and writes. Nothing ties
 * have_house to whether house is non-null, and nothing keeps house_grade or house_star consistent
 * with either XuniHouse.
 */
package com.xj.wrapper;

import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.xj.model.UserDetail;
import com.xj.model.XuniHouse;

import java.io.Serializable;

/**
 * ta的虚拟家族wrapper1
 *
 */
public class TarenFamilly20160926Wrapper extends EntityWrapperLy implements Serializable{
	
	/**
	 * The three int fields read 0 until set, so by the have_house comment an object whose
	 * have_house was never set looks like one with no house built.
	 */
	private int  have_house;//	是否已建造房屋：0未建造房屋；1已建造房屋
	private int  house_grade;//	房屋系别等级：
	private int  house_star;//	房屋总星级
	private String  house_uid;//	房屋id
	
	private XuniHouse house;//	房屋vo
	/**
	 * housemax is a second XuniHouse reference, independent of house; setting one leaves the other
	 * unchanged.
	 */
	private XuniHouse housemax;
	
	private UserDetail userinfo;//	用户vo
	private UserInfo tjuser;//	用户vo
	public XuniHouse getHouse() {
		return house;
	}
	public void setHouse(XuniHouse house) {
		this.house = house;
	}
	public UserDetail getUserinfo() {
		return userinfo;
	}
	public void setUserinfo(UserDetail userinfo) {
		this.userinfo = userinfo;
	}
	public UserInfo getTjuser() {
		return tjuser;
	}
	public void setTjuser(UserInfo tjuser) {
		this.tjuser = tjuser;
	}
	public int getHave_house() {
		return have_house;
	}
	public void setHave_house(int have_house) {
		this.have_house = have_house;
	}
	public int getHouse_grade() {
		return house_grade;
	}
	public void setHouse_grade(int house_grade) {
		this.house_grade = house_grade;
	}
	public int getHouse_star() {
		return house_star;
	}
	public void setHouse_star(int house_star) {
		this.house_star = house_star;
	}
	public XuniHouse getHousemax() {
		return housemax;
	}
	public void setHousemax(XuniHouse housemax) {
		this.housemax = housemax;
	}
	public String getHouse_uid() {
		return house_uid;
	}
	public void setHouse_uid(String house_uid) {
		this.house_uid = house_uid;
	}
	
	
	
	
	

}
