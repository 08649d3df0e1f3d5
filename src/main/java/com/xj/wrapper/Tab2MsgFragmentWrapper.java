/*
 * Carries an activity flag, one string and eleven Tab2Msg entries, one for each message category
 * named in the field comments. Apart from getZhaoren, every accessor reads or writes its field
 * directly, so any category that was never set stays null and callers must check before using it.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Tab2Msg;
import com.xj.utils.StringUtil;

import java.io.Serializable;

public class Tab2MsgFragmentWrapper extends EntityWrapperLy implements Serializable{
	
	private String zhaoren;
	
	/**
	 * Kept as an int rather than a boolean; it reads 0 until set, and no value range is enforced.
	 */
	private int isMsgHd; 	//	是否有活动
	
	private Tab2Msg gonggao;// 	公告
	private Tab2Msg guanfang;// 	官方消息
	private Tab2Msg guanzhu;// 	关注
	private Tab2Msg zujian;	// 	组件
	private Tab2Msg liuyuan;// 	留言
	private Tab2Msg jiawu;// 	家务
	private Tab2Msg yuanwang;// 	愿望
	private Tab2Msg fangke;// 	访客
	private Tab2Msg dongtai;// 	动态
	private Tab2Msg zhuanshu;// 	专属
	private Tab2Msg huili;// 	回礼

	
	/**
	 * Unlike the other getters, this one passes the stored value through StringUtil.strNullToEmp
	 * instead of returning the field as is, while the setter still stores whatever it receives,
	 * including null.
	 */
	public String getZhaoren() {
		return StringUtil.strNullToEmp(zhaoren);
	}
	public void setZhaoren(String zhaoren) {
		this.zhaoren = zhaoren;
	}
	public int getIsMsgHd() {
		return isMsgHd;
	}
	public void setIsMsgHd(int isMsgHd) {
		this.isMsgHd = isMsgHd;
	}
	public Tab2Msg getGonggao() {
		return gonggao;
	}
	public void setGonggao(Tab2Msg gonggao) {
		this.gonggao = gonggao;
	}
	public Tab2Msg getGuanfang() {
		return guanfang;
	}
	public void setGuanfang(Tab2Msg guanfang) {
		this.guanfang = guanfang;
	}
	public Tab2Msg getGuanzhu() {
		return guanzhu;
	}
	public void setGuanzhu(Tab2Msg guanzhu) {
		this.guanzhu = guanzhu;
	}
	public Tab2Msg getZujian() {
		return zujian;
	}
	public void setZujian(Tab2Msg zujian) {
		this.zujian = zujian;
	}
	public Tab2Msg getLiuyuan() {
		return liuyuan;
	}
	public void setLiuyuan(Tab2Msg liuyuan) {
		this.liuyuan = liuyuan;
	}
	public Tab2Msg getJiawu() {
		return jiawu;
	}
	public void setJiawu(Tab2Msg jiawu) {
		this.jiawu = jiawu;
	}
	public Tab2Msg getYuanwang() {
		return yuanwang;
	}
	public void setYuanwang(Tab2Msg yuanwang) {
		this.yuanwang = yuanwang;
	}
	public Tab2Msg getFangke() {
		return fangke;
	}
	public void setFangke(Tab2Msg fangke) {
		this.fangke = fangke;
	}
	public Tab2Msg getDongtai() {
		return dongtai;
	}
	public void setDongtai(Tab2Msg dongtai) {
		this.dongtai = dongtai;
	}
	public Tab2Msg getZhuanshu() {
		return zhuanshu;
	}
	public void setZhuanshu(Tab2Msg zhuanshu) {
		this.zhuanshu = zhuanshu;
	}
	public Tab2Msg getHuili() {
		return huili;
	}
	public void setHuili(Tab2Msg huili) {
		this.huili = huili;
	}
	
	

}
