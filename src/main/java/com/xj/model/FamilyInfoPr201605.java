/*
 * Carries the same floor, live-user, owner-image and relation fields as FamilyInfo, plus
 * floor_num, house_name, is_may, main_id and jumpurl, but has no grade field. It extends BaseModel
 * directly rather than FamilyInfo, so the two classes share no code and must be changed
 * separately. Every accessor passes its field through unchanged.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class FamilyInfoPr201605 extends BaseModel {

	private String floor_id;
	private String floor_name;
	/**
	 * Kept as a String, so a floor number read here is text and must be parsed before any
	 * arithmetic or numeric sort.
	 */
	private String floor_num;
	private String house_name;
	/**
	 * The only int field, so it reads 0 rather than null when never set, and callers cannot tell
	 * an explicit 0 from a missing value.
	 */
	private int is_may;
	private String live_uid;
	private String live_image_url;
	private String live_username;
	private String owner_imgurl;
	private String relation;
	private String main_id;
	private String jumpurl;

	public String getJumpurl() {
		return jumpurl;
	}

	public void setJumpurl(String jumpurl) {
		this.jumpurl = jumpurl;
	}

	public String getMain_id() {
		return main_id;
	}

	public void setMain_id(String main_id) {
		this.main_id = main_id;
	}

	public String getHouse_name() {
		return house_name;
	}

	public void setHouse_name(String house_name) {
		this.house_name = house_name;
	}

	public String getFloor_num() {
		return floor_num;
	}

	public void setFloor_num(String floor_num) {
		this.floor_num = floor_num;
	}

	public String getFloor_id() {
		return floor_id;
	}

	public void setFloor_id(String floor_id) {
		this.floor_id = floor_id;
	}

	public String getFloor_name() {
		return floor_name;
	}

	public void setFloor_name(String floor_name) {
		this.floor_name = floor_name;
	}

	public String getOwner_imgurl() {
		return owner_imgurl;
	}

	public void setOwner_imgurl(String owner_imgurl) {
		this.owner_imgurl = owner_imgurl;
	}

	public String getLive_uid() {
		return live_uid;
	}

	public void setLive_uid(String live_uid) {
		this.live_uid = live_uid;
	}

	public String getLive_image_url() {
		return live_image_url;
	}

	public void setLive_image_url(String live_image_url) {
		this.live_image_url = live_image_url;
	}

	public String getLive_username() {
		return live_username;
	}

	public void setLive_username(String live_username) {
		this.live_username = live_username;
	}

	public int getIs_may() {
		return is_may;
	}

	public void setIs_may(int is_may) {
		this.is_may = is_may;
	}

	public String getRelation() {
		return relation;
	}

	public void setRelation(String relation) {
		this.relation = relation;
	}

}
