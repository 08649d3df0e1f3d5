/*
 * Holds one user record as plain fields, each with a getter and setter, extending BaseModel. No
 * method validates, converts or derives anything, so every value reads back exactly as last set.
 * Four fields hold nested model objects (dynamic, album, wish_tree, scene), and these stay null
 * until a setter fills them.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class TaInfoData extends BaseModel{
	private String uid;
	private String member_id;
	private String user_name;
	private String image_url;
	private String birth_day;
	/**
	 * age is kept as a String, so sorting or arithmetic on it needs parsing first; a null or
	 * non-numeric value is stored without complaint.
	 */
	private String age;
	/**
	 * level (String) and clevel (int) are independent fields: setting one never updates the other.
	 */
	private String level;
	private int clevel;
	public int getClevel() {
		return clevel;
	}
	public void setClevel(int clevel) {
		this.clevel = clevel;
	}
	/**
	 * isGuanzhu is an ordinary int field placed between accessor pairs; unset, it reads 0, the
	 * same as an explicit 0.
	 */
	private int isGuanzhu;
	public int getIsGuanzhu() {
		return isGuanzhu;
	}
	public void setIsGuanzhu(int isGuanzhu) {
		this.isGuanzhu = isGuanzhu;
	}


	private String pet_img_url;
	private String remarks;
	private String relation_desc;
	private String home_town;
	/**
	 * gender, pet_grade and relation accept any int with no range check, and read as 0 when never
	 * set.
	 */
	private int gender;
	private int pet_grade;
	private int relation;
	/**
	 * The nested objects are stored by reference, so each getter returns the very object passed to
	 * its setter and changes made through either reference are seen by both.
	 */
	private TaInfoDataDynamic dynamic;
	private TaInfoDataAlbum album;
	private TaInfoDataWish_tree wish_tree;
	private TaInfoDataScene scene;
	
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getMember_id() {
		return member_id;
	}
	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getImage_url() {
		return image_url;
	}
	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}
	public String getBirth_day() {
		return birth_day;
	}
	public void setBirth_day(String birth_day) {
		this.birth_day = birth_day;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public String getPet_img_url() {
		return pet_img_url;
	}
	public void setPet_img_url(String pet_img_url) {
		this.pet_img_url = pet_img_url;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getRelation_desc() {
		return relation_desc;
	}
	public void setRelation_desc(String relation_desc) {
		this.relation_desc = relation_desc;
	}
	public String getHome_town() {
		return home_town;
	}
	public void setHome_town(String home_town) {
		this.home_town = home_town;
	}
	public int getGender() {
		return gender;
	}
	public void setGender(int gender) {
		this.gender = gender;
	}
	public int getPet_grade() {
		return pet_grade;
	}
	public void setPet_grade(int pet_grade) {
		this.pet_grade = pet_grade;
	}
	public int getRelation() {
		return relation;
	}
	public void setRelation(int relation) {
		this.relation = relation;
	}
	public TaInfoDataDynamic getDynamic() {
		return dynamic;
	}
	public void setDynamic(TaInfoDataDynamic dynamic) {
		this.dynamic = dynamic;
	}
	public TaInfoDataAlbum getAlbum() {
		return album;
	}
	public void setAlbum(TaInfoDataAlbum album) {
		this.album = album;
	}
	public TaInfoDataWish_tree getWish_tree() {
		return wish_tree;
	}
	public void setWish_tree(TaInfoDataWish_tree wish_tree) {
		this.wish_tree = wish_tree;
	}
	public TaInfoDataScene getScene() {
		return scene;
	}
	public void setScene(TaInfoDataScene scene) {
		this.scene = scene;
	}


	
}
