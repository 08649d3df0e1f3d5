/*
 * Holds one int flag and five float values for a recharge result, on top of EntityWrapperLy,
 * through plain getters and setters. No setter checks or converts its argument, so negative, NaN
 * or infinite values are stored and returned as given.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class RechargeInfoWrapper extends EntityWrapperLy implements Serializable
{
	/**
	 * Fields that are never set keep the Java defaults: 0 for this int and 0.0f for the floats
	 * below.
	 */
	private int iswishdl;
	private float wishtree;
	private float wishbill;
	private float userzuan;
	private float usercc;
	private float cczuan;
	public int getIswishdl() {
		return iswishdl;
	}
	public void setIswishdl(int iswishdl) {
		this.iswishdl = iswishdl;
	}
	
	public float getWishtree() {
		return wishtree;
	}
	public void setWishtree(float wishtree) {
		this.wishtree = wishtree;
	}
	public float getWishbill() {
		return wishbill;
	}
	public void setWishbill(float wishbill) {
		this.wishbill = wishbill;
	}
	public float getUserzuan() {
		return userzuan;
	}
	public void setUserzuan(float userzuan) {
		this.userzuan = userzuan;
	}
	public float getUsercc() {
		return usercc;
	}
	public void setUsercc(float usercc) {
		this.usercc = usercc;
	}
	public float getCczuan() {
		return cczuan;
	}
	public void setCczuan(float cczuan) {
		this.cczuan = cczuan;
	}
	
}
