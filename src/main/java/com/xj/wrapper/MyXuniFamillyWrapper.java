/*
 * Holds a mix of scalar values, two lists (GuangGao entries under advert and plain Strings under
 * numlist) and a single XuniHouse under housemax. All access is through getter and setter pairs
 * that store and return references unchanged.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.GuangGao;
import com.xj.model.XuniHouse;

import java.io.Serializable;
import java.util.List;

/**
 * 虚拟家庭数据，含广告<br>
 * @FileName: MyXuniFamillyWrapper.java<br>
 */
public class MyXuniFamillyWrapper extends EntityWrapperLy implements Serializable
{

	private int family_num;
	private String everyday_wish;
	private List<GuangGao> advert;
	private List<String> numlist;
	/**
	 * have_house, house_star and house_grade are ints with no range checks, so 0 is both the unset
	 * default and a possible real value.
	 */
	private int have_house;
	private int house_star;
	private int house_grade;
	/**
	 * A single object, not a list, which stays null until setHousemax is called.
	 */
	private XuniHouse housemax;
	public int getFamily_num() {
		return family_num;
	}
	public void setFamily_num(int family_num) {
		this.family_num = family_num;
	}
	public String getEveryday_wish() {
		return everyday_wish;
	}
	public void setEveryday_wish(String everyday_wish) {
		this.everyday_wish = everyday_wish;
	}
	public List<GuangGao> getAdvert() {
		return advert;
	}
	public void setAdvert(List<GuangGao> advert) {
		this.advert = advert;
	}
	public List<String> getNumlist() {
		return numlist;
	}
	public void setNumlist(List<String> numlist) {
		this.numlist = numlist;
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

}
