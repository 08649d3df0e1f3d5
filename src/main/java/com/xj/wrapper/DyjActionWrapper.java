/*
 * Carries a list of DyjAction entries, a static nested class of ten String fields with plain
 * getters and setters and no logic between them. Even fields whose comments describe numeric codes
 * are held as text, so their values are neither checked nor converted here.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;
import java.util.List;

public class DyjActionWrapper extends EntityWrapperLy implements Serializable {

	private List<DyjAction> data;

	public List<DyjAction> getData() {
		return data;
	}

	public void setData(List<DyjAction> data) {
		this.data = data;
	}

	/**
	 * Static nested, so entries need no wrapper instance; it has no constructor, so the default
	 * one leaves all fields null.
	 */
	public static class DyjAction {
		private String id;//"序号",
		private String aname;//"钙行为名称",
		private String aicon;//"行为图标url",
		private String ascene;//"场景",
		private String atype;//"项目查询类型",
		private String ctype;//"收益计算类型",
		/**
		 * Stored as a String, so a test such as "1".equals(getJump()) is needed instead of an int
		 * comparison; null means unset.
		 */
		private String jump;//"是否跳转h5, 1跳转,0不跳转",
		private String jumplink;//"跳转link",
		private String hot;//"标注热",
		private String flag;//"首页1,其他2",
		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getAname() {
			return aname;
		}
		public void setAname(String aname) {
			this.aname = aname;
		}
		public String getAicon() {
			return aicon;
		}
		public void setAicon(String aicon) {
			this.aicon = aicon;
		}
		public String getAscene() {
			return ascene;
		}
		public void setAscene(String ascene) {
			this.ascene = ascene;
		}
		public String getAtype() {
			return atype;
		}
		public void setAtype(String atype) {
			this.atype = atype;
		}
		public String getCtype() {
			return ctype;
		}
		public void setCtype(String ctype) {
			this.ctype = ctype;
		}
		public String getJump() {
			return jump;
		}
		public void setJump(String jump) {
			this.jump = jump;
		}
		public String getJumplink() {
			return jumplink;
		}
		public void setJumplink(String jumplink) {
			this.jumplink = jumplink;
		}
		public String getHot() {
			return hot;
		}
		public void setHot(String hot) {
			this.hot = hot;
		}
		public String getFlag() {
			return flag;
		}
		public void setFlag(String flag) {
			this.flag = flag;
		}
	}
}
