/*
 * Carries four values through plain accessors, extending EntityWrapperLy rather than BaseModel. cc
 * and money are floats, so a decimal such as 0.1 is held only approximately, while sheng and
 * hdmoney stay as unparsed strings.
 */
package com.xj.model;

import com.ly.net.EntityWrapperLy;

public class TopUpInfo extends EntityWrapperLy {
	private float cc;
	private float money;
	private String sheng;
	private String hdmoney;
	public String getHdmoney() {
		return hdmoney;
	}
	public void setHdmoney(String hdmoney) {
		this.hdmoney = hdmoney;
	}
	public String getSheng() {
		return sheng;
	}
	public void setSheng(String sheng) {
		this.sheng = sheng;
	}
	public float getMoney() {
		return money;
	}
	public void setMoney(float money) {
		this.money = money;
	}
	public float getCc() {
		return cc;
	}
	public void setCc(float cc) {
		this.cc = cc;
	}
}
