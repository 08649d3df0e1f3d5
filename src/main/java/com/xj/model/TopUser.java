/*
 * Holds a left side and a right side in one record, with uid, name, image, age, gender, rank, hot
 * and owner fields for each side, plus relation_name and love for the record as a whole. Every
 * accessor is a plain get or set, so the class never compares the two sides or keeps them
 * consistent.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class TopUser extends BaseModel{
	private String left_uid;
	private String left_user_name;
	private String left_image_url;
	private String left_age;
	private int left_owner;
	/**
	 * Ranks are strings, so comparing them as text orders "10" before "9"; parse them before any
	 * numeric ordering.
	 */
	private String left_rank;
	private String right_rank;
	/**
	 * left_gender is a String while right_gender is an int, so code that handles both sides alike
	 * must convert one; a left "1" does not equal a right 1 without parsing.
	 */
	private String left_gender;
	public String getLeft_gender() {
		return left_gender;
	}

	public void setLeft_gender(String left_gender) {
		this.left_gender = left_gender;
	}

	public String getLeft_age() {
		return left_age;
	}

	public void setLeft_age(String left_age) {
		this.left_age = left_age;
	}

	public String getRight_age() {
		return right_age;
	}

	public void setRight_age(String right_age) {
		this.right_age = right_age;
	}

	public int getRight_gender() {
		return right_gender;
	}

	public void setRight_gender(int right_gender) {
		this.right_gender = right_gender;
	}

	/**
	 * These right-side fields are declared after the accessors that use them; Java field order
	 * does not affect access, so the getters above work as written.
	 */
	private String right_age;
	private int right_gender;
	
	/**
	 * The hot and owner ints on both sides default to 0 when never set.
	 */
	private int left_hot;
	private int right_hot;
	private int right_owner;
	private String right_uid;
	private String right_user_name;
	private String right_image_url;
	private String relation_name;
	
	public int getLeft_hot() {
		return left_hot;
	}

	public void setLeft_hot(int left_hot) {
		this.left_hot = left_hot;
	}

	public int getRight_hot() {
		return right_hot;
	}

	public void setRight_hot(int right_hot) {
		this.right_hot = right_hot;
	}

	public String getLeft_rank() {
		return left_rank;
	}

	public void setLeft_rank(String left_rank) {
		this.left_rank = left_rank;
	}

	public String getRight_rank() {
		return right_rank;
	}

	public void setRight_rank(String right_rank) {
		this.right_rank = right_rank;
	}

	public int getRight_owner() {
		return right_owner;
	}
	public void setRight_owner(int right_owner) {
		this.right_owner = right_owner;
	}
	public String getRight_uid() {
		return right_uid;
	}
	public void setRight_uid(String right_uid) {
		this.right_uid = right_uid;
	}
	public String getLeft_uid() {
		return left_uid;
	}
	public void setLeft_uid(String left_uid) {
		this.left_uid = left_uid;
	}
	public String getLeft_user_name() {
		return left_user_name;
	}
	public void setLeft_user_name(String left_user_name) {
		this.left_user_name = left_user_name;
	}
	public String getLeft_image_url() {
		return left_image_url;
	}
	public void setLeft_image_url(String left_image_url) {
		this.left_image_url = left_image_url;
	}
	public int getLeft_owner() {
		return left_owner;
	}
	public void setLeft_owner(int left_owner) {
		this.left_owner = left_owner;
	}
	public String getRight_user_name() {
		return right_user_name;
	}
	public void setRight_user_name(String right_user_name) {
		this.right_user_name = right_user_name;
	}
	public String getRight_image_url() {
		return right_image_url;
	}
	public void setRight_image_url(String right_image_url) {
		this.right_image_url = right_image_url;
	}
	public String getRelation_name() {
		return relation_name;
	}
	public void setRelation_name(String relation_name) {
		this.relation_name = relation_name;
	}

	/**
	 * love belongs to neither side and reads 0 until set.
	 */
	private int love;
	
	public int getLove() {
		return love;
	}
	public void setLove(int love) {
		this.love = love;
	}



	
}
