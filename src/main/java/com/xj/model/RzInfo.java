/*
 * Bundles account-related values on top of BaseModel. It holds two nested detail objects, two int
 * check flags, several text fields, a bank list and a float. Each field has a getter and setter
 * that only read or overwrite it, with no validation or linkage between fields.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.ArrayList;

public class RzInfo extends BaseModel {
	private Mobieinfo mobieinfo;
	private Idcardinfo idcardinfo;
	/**
	 * The two check flags are ints that read 0 until set, so unset and an explicit 0 look the
	 * same.
	 */
	private int mobile_ischeck;
	private int idcard_ischeck;
	private String account;
	/**
	 * Declared as ArrayList rather than List, so setBank_list accepts only ArrayList instances.
	 */
	private ArrayList<Bank>bank_list;
	/**
	 * A float that defaults to 0.0f. Binary floats cannot hold values like 0.1 exactly, so compare
	 * them with a tolerance.
	 */
	private float   bili;
	private String had_account;

	private String yest_present;
	private String yest_zuan;
	private String yest_tc;

	public String getHad_account() {
		return had_account;
	}

	public String getYest_present() {
		return yest_present;
	}

	public void setYest_present(String yest_present) {
		this.yest_present = yest_present;
	}

	public String getYest_zuan() {
		return yest_zuan;
	}

	public void setYest_zuan(String yest_zuan) {
		this.yest_zuan = yest_zuan;
	}

	public String getYest_tc() {
		return yest_tc;
	}

	public void setYest_tc(String yest_tc) {
		this.yest_tc = yest_tc;
	}

	public void setHad_account(String had_account) {
		this.had_account = had_account;
	}

	public void setBank_list(ArrayList<Bank> bank_list) {
		this.bank_list = bank_list;
	}

	/**
	 * Returns the stored list itself, not a copy; it is null until set.
	 */
	public ArrayList<Bank> getBank_list() {
		return bank_list;
	}

	public Mobieinfo getMobieinfo() {
		return mobieinfo;
	}

	public void setMobieinfo(Mobieinfo mobieinfo) {
		this.mobieinfo = mobieinfo;
	}

	public Idcardinfo getIdcardinfo() {
		return idcardinfo;
	}

	public void setIdcardinfo(Idcardinfo idcardinfo) {
		this.idcardinfo = idcardinfo;
	}

	public int getMobile_ischeck() {
		return mobile_ischeck;
	}

	public void setMobile_ischeck(int mobile_ischeck) {
		this.mobile_ischeck = mobile_ischeck;
	}

	public int getIdcard_ischeck() {
		return idcard_ischeck;
	}

	public void setIdcard_ischeck(int idcard_ischeck) {
		this.idcard_ischeck = idcard_ischeck;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public float getBili() {
		return bili;
	}

	public void setBili(float bili) {
		this.bili = bili;
	}
}
