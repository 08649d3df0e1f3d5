/*
 * Holds a set of values in one object: three love flags as strings, two lists of Actions, a
 * LeftInfo and a RightInfo (nested types of XuniFamillyDetailFagment1Wrapper), user counters and
 * strings, navigation and background strings, floor and house ids, and two paging ints. Every
 * accessor is a plain read or write of one field, with no validation, copying or derived values.
 * The object therefore holds only what was set on it: int fields read 0 and object fields read
 * null until their setters run.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.wrapper.XuniFamillyDetailFagment1Wrapper.Actions;
import com.xj.wrapper.XuniFamillyDetailFagment1Wrapper.LeftInfo;
import com.xj.wrapper.XuniFamillyDetailFagment1Wrapper.RightInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 虚拟家族 ta的房间右 Fagment1wrapper
 *
 */
public class TaXuniFamillyDetailFagment1Wrapper extends EntityWrapperLy implements Serializable{
	
	/**
	 * have_love, islove and love are kept as strings rather than booleans, so any flag test must
	 * compare text, and nothing here checks the three against each other.
	 */
	private String have_love;
	private String islove;
	
	private String love;
	/**
	 * Both action lists share the Actions element type; the getters hand back the stored list
	 * itself, so changes a caller makes to it show up in this object.
	 */
	private List<Actions> rightActions;
	private List<Actions> leftActions;
	private LeftInfo leftInfo;
	private RightInfo rightInfo;
	
	/**
	 * user_riji and user_damaoxian are ints that read 0 when never set, which cannot be told apart
	 * from a real zero.
	 */
	private int user_riji;
	private int user_damaoxian;
	private String user_happy;
	private String user_fruit;
	private String user_name;
	
	private String nav_title;
	private String back_ios;
	private String back_android;
	private String floor_id;
	private String house_uid;
	/**
	 * all_page and page are independent ints; nothing here checks page against all_page or against
	 * zero.
	 */
	private int all_page;
	private int page;
	
	public String getHave_love() {
		return have_love;
	}
	public void setHave_love(String have_love) {
		this.have_love = have_love;
	}
	public String getIslove() {
		return islove;
	}
	public void setIslove(String islove) {
		this.islove = islove;
	}
	public String getLove() {
		return love;
	}
	public void setLove(String love) {
		this.love = love;
	}
	public List<Actions> getRightActions() {
		return rightActions;
	}
	public void setRightActions(List<Actions> rightActions) {
		this.rightActions = rightActions;
	}
	public List<Actions> getLeftActions() {
		return leftActions;
	}
	public void setLeftActions(List<Actions> leftActions) {
		this.leftActions = leftActions;
	}
	public LeftInfo getLeftInfo() {
		return leftInfo;
	}
	public void setLeftInfo(LeftInfo leftInfo) {
		this.leftInfo = leftInfo;
	}
	public RightInfo getRightInfo() {
		return rightInfo;
	}
	public void setRightInfo(RightInfo rightInfo) {
		this.rightInfo = rightInfo;
	}
	public int getUser_riji() {
		return user_riji;
	}
	public void setUser_riji(int user_riji) {
		this.user_riji = user_riji;
	}
	public int getUser_damaoxian() {
		return user_damaoxian;
	}
	public void setUser_damaoxian(int user_damaoxian) {
		this.user_damaoxian = user_damaoxian;
	}
	public String getUser_happy() {
		return user_happy;
	}
	public void setUser_happy(String user_happy) {
		this.user_happy = user_happy;
	}
	public String getUser_fruit() {
		return user_fruit;
	}
	public void setUser_fruit(String user_fruit) {
		this.user_fruit = user_fruit;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getNav_title() {
		return nav_title;
	}
	public void setNav_title(String nav_title) {
		this.nav_title = nav_title;
	}
	public String getBack_ios() {
		return back_ios;
	}
	public void setBack_ios(String back_ios) {
		this.back_ios = back_ios;
	}
	public String getBack_android() {
		return back_android;
	}
	public void setBack_android(String back_android) {
		this.back_android = back_android;
	}
	public String getFloor_id() {
		return floor_id;
	}
	public void setFloor_id(String floor_id) {
		this.floor_id = floor_id;
	}
	public String getHouse_uid() {
		return house_uid;
	}
	public void setHouse_uid(String house_uid) {
		this.house_uid = house_uid;
	}
	public int getAll_page() {
		return all_page;
	}
	public void setAll_page(int all_page) {
		this.all_page = all_page;
	}
	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	
	

}
