/*
 * Holds one user's fields with plain getters and setters on top of BaseModel, plus two parallel
 * sets of left_ and right_ fields for age, pet, hot, actions and rank. The two sides are not
 * symmetric: only the left side has a keeper field, held in the nested Keep wrapper around a
 * single value of the wrapper class's HK type. No accessor computes anything, so every value reads
 * back exactly as last set, with null for unset objects and 0 for unset ints.
 */
package com.xj.model;

import com.ly.model.BaseModel;
import com.xj.wrapper.XuniFamillyDetailFagment1Wrapper;

import java.util.List;

public class DyjUser extends BaseModel {

	private String uid;
	private String user_name;
	private String image_url;
	/**
	 * Numeric here, with its text form in gender_name; nothing keeps the two in step, so setting
	 * one leaves the other unchanged.
	 */
	private int gender;
	private String gender_name;
	private String member_id;
	private int clevel;
	private String city;

	private String left_age;
	private String left_pet;
	private String left_hot;
	private Keep left_keeper;
	/**
	 * The element type comes from XuniFamillyDetailFagment1Wrapper, so this model depends on that
	 * class; the getter returns the stored list itself.
	 */
	private List<XuniFamillyDetailFagment1Wrapper.Actions> left_actions;
	private int left_rank;

	private String right_age;
	private String right_pet;
	private String right_hot;
	private List<XuniFamillyDetailFagment1Wrapper.Actions> right_actions;
	/**
	 * There is no right_keeper counterpart, so code that handles both sides alike has to treat the
	 * keeper as a special case.
	 */
	private int right_rank;

	public int getClevel() {
		return clevel;
	}

	public void setClevel(int clevel) {
		this.clevel = clevel;
	}

	public int getRight_rank() {
		return right_rank;
	}

	public void setRight_rank(int right_rank) {
		this.right_rank = right_rank;
	}

	public int getLeft_rank() {
		return left_rank;
	}

	public void setLeft_rank(int left_rank) {
		this.left_rank = left_rank;
	}

	public String getLeft_pet() {
		return left_pet;
	}

	public void setLeft_pet(String left_pet) {
		this.left_pet = left_pet;
	}

	public String getRight_pet() {
		return right_pet;
	}

	public void setRight_pet(String right_pet) {
		this.right_pet = right_pet;
	}

	public String getRight_age() {
		return right_age;
	}

	public void setRight_age(String right_age) {
		this.right_age = right_age;
	}

	public String getRight_hot() {
		return right_hot;
	}

	public void setRight_hot(String right_hot) {
		this.right_hot = right_hot;
	}

	public List<XuniFamillyDetailFagment1Wrapper.Actions> getLeft_actions() {
		return left_actions;
	}

	public void setLeft_actions(List<XuniFamillyDetailFagment1Wrapper.Actions> left_actions) {
		this.left_actions = left_actions;
	}

	public List<XuniFamillyDetailFagment1Wrapper.Actions> getRight_actions() {
		return right_actions;
	}

	public void setRight_actions(List<XuniFamillyDetailFagment1Wrapper.Actions> right_actions) {
		this.right_actions = right_actions;
	}

	public String getLeft_hot() {
		return left_hot;
	}

	public void setLeft_hot(String left_hot) {
		this.left_hot = left_hot;
	}

	public String getLeft_age() {
		return left_age;
	}

	public void setLeft_age(String left_age) {
		this.left_age = left_age;
	}

	public Keep getLeft_keeper() {
		return left_keeper;
	}

	public void setLeft_keeper(Keep left_keeper) {
		this.left_keeper = left_keeper;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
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

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getGender_name() {
		return gender_name;
	}

	public void setGender_name(String gender_name) {
		this.gender_name = gender_name;
	}

	public String getMember_id() {
		return member_id;
	}

	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * Adds one level of nesting around the wrapper's HK value; reading it through
	 * getLeft_keeper().getHk() needs a null check on the Keep first when left_keeper was never
	 * set.
	 */
	public static class Keep {
		private XuniFamillyDetailFagment1Wrapper.HK hk;

		public XuniFamillyDetailFagment1Wrapper.HK getHk() {
			return hk;
		}

		public void setHk(XuniFamillyDetailFagment1Wrapper.HK hk) {
			this.hk = hk;
		}

	}

}
