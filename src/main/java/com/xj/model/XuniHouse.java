/*
 * Holds one house record: uid, main_id and house_id strings, plus name, grade, images, interior,
 * floor number, two time strings, cfid and an int status. All of these go through plain accessors
 * with no checks or conversions.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class XuniHouse extends BaseModel {
	private String uid;
	private String main_id;
	private String house_id;
	private String house_name;
	/**
	 * house_grade and floor_num are strings, so comparing them as text orders "10" before "9".
	 * Parse them before any numeric sort, and expect parse failures on null or non-numeric values.
	 */
	private String house_grade;
	private String house_img;
	private String house_interior;
	private String floor_num;
	/**
	 * ctime and exptime are unparsed strings that this class never compares; any ordering between
	 * them needs the caller to parse both first.
	 */
	private String ctime;
	private String exptime;
	private String cfid;
	private String back_img;
	/**
	 * status accepts any int and reads 0 when never set.
	 */
	private int    status;
	public String getBack_img() {
		return back_img;
	}
	public void setBack_img(String back_img) {
		this.back_img = back_img;
	}
	public String getMain_id() {
		return main_id;
	}
	public void setMain_id(String main_id) {
		this.main_id = main_id;
	}
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getHouse_id() {
		return house_id;
	}
	public void setHouse_id(String house_id) {
		this.house_id = house_id;
	}
	public String getHouse_name() {
		return house_name;
	}
	public void setHouse_name(String house_name) {
		this.house_name = house_name;
	}
	public String getHouse_grade() {
		return house_grade;
	}
	public void setHouse_grade(String house_grade) {
		this.house_grade = house_grade;
	}
	public String getHouse_img() {
		return house_img;
	}
	public void setHouse_img(String house_img) {
		this.house_img = house_img;
	}
	public String getHouse_interior() {
		return house_interior;
	}
	public void setHouse_interior(String house_interior) {
		this.house_interior = house_interior;
	}
	public String getFloor_num() {
		return floor_num;
	}
	public void setFloor_num(String floor_num) {
		this.floor_num = floor_num;
	}
	public String getCtime() {
		return ctime;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public String getExptime() {
		return exptime;
	}
	public void setExptime(String exptime) {
		this.exptime = exptime;
	}
	public String getCfid() {
		return cfid;
	}
	public void setCfid(String cfid) {
		this.cfid = cfid;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	

}
