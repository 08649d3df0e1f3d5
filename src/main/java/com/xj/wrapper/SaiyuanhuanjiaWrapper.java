/*
 * Holds three double values, two int counters, a treeimg string and two lists, one of
 * MyInviterRecord and one of GuangGao, on an EntityWrapperLy subclass. Each getter returns its
 * field unchanged and each setter overwrites it, so the int pair and the double values are not
 * kept consistent with each other here.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.GuangGao;
import com.xj.model.MyInviterRecord;

import java.io.Serializable;
import java.util.List;

public class SaiyuanhuanjiaWrapper extends EntityWrapperLy implements Serializable
{
	/**
	 * Doubles are binary floating point, so a decimal such as 0.1 is stored only approximately;
	 * compare these values with a tolerance rather than with ==.
	 */
	private double cc;
	private int totalhots;
	private int hots;
	private double account;
	private double pay_cc;
	private String treeimg;
	/**
	 * Both lists start as null and are handed out by reference, so a caller that changes them
	 * changes the wrapper's state.
	 */
	private List<MyInviterRecord> list;
	private List<GuangGao> advert;

	public double getCc() {
		return cc;
	}

	public void setCc(double cc) {
		this.cc = cc;
	}

	public int getTotalhots() {
		return totalhots;
	}

	public void setTotalhots(int totalhots) {
		this.totalhots = totalhots;
	}

	public int getHots() {
		return hots;
	}

	public void setHots(int hots) {
		this.hots = hots;
	}

	public double getAccount() {
		return account;
	}

	public void setAccount(double account) {
		this.account = account;
	}

	public double getPay_cc() {
		return pay_cc;
	}

	public void setPay_cc(double pay_cc) {
		this.pay_cc = pay_cc;
	}

	public String getTreeimg() {
		return treeimg;
	}

	public void setTreeimg(String treeimg) {
		this.treeimg = treeimg;
	}

	public List<MyInviterRecord> getList() {
		return list;
	}

	public void setList(List<MyInviterRecord> list) {
		this.list = list;
	}

	public List<GuangGao> getAdvert() {
		return advert;
	}

	public void setAdvert(List<GuangGao> advert) {
		this.advert = advert;
	}
}
