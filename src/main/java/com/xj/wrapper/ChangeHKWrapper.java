/*
 * Holds a list of HKInfo entries along with two counts, mytotal and total. Both counts are stored
 * as strings rather than ints, so any arithmetic on them needs parsing by the caller, and that
 * parsing throws on non-numeric text. HKInfo is a static nested class of string-only fields, so
 * each entry can be created without an outer instance.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.util.List;

/**
 * 获取汉克列表
 *
 */
public class ChangeHKWrapper extends EntityWrapperLy {
	/**
	 * The element type is the nested HKInfo class below; the setter keeps the caller's list
	 * reference rather than a copy.
	 */
	private List<HKInfo> list;
	private String mytotal;
	private String total;
	public String getMytotal() {
		return mytotal;
	}

	public void setMytotal(String mytotal) {
		this.mytotal = mytotal;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public List<HKInfo> getList() {
		return list;
	}

	public void setList(List<HKInfo> list) {
		this.list = list;
	}

	/**
	 * Being static, HKInfo has no link to the enclosing wrapper and can be built on its own. Every
	 * field, including the ids and hk_star, is a String, so numeric comparisons need explicit
	 * parsing.
	 */
	public static class HKInfo {

		private String hk_character;
		private String hk_goodfriendtip;
		private String hk_id;
		private String hk_identity;
		private String hk_memo;
		private String hk_name;
		private String hk_normalfriendtip;
		private String hk_normaltip;
		private String hk_star;
		private String hk_thumb;

		public String getUserhk_flag() {
			return userhk_flag;
		}

		public void setUserhk_flag(String userhk_flag) {
			this.userhk_flag = userhk_flag;
		}

		/**
		 * userhk_flag and userhk_id have their accessors split around their declarations; this
		 * ordering has no effect on behavior.
		 */
		private String userhk_flag;
		private String userhk_id;
		public String getHk_character() {
			return hk_character;
		}
		public void setHk_character(String hk_character) {
			this.hk_character = hk_character;
		}
		public String getHk_goodfriendtip() {
			return hk_goodfriendtip;
		}
		public void setHk_goodfriendtip(String hk_goodfriendtip) {
			this.hk_goodfriendtip = hk_goodfriendtip;
		}
		public String getHk_id() {
			return hk_id;
		}
		public void setHk_id(String hk_id) {
			this.hk_id = hk_id;
		}
		public String getHk_identity() {
			return hk_identity;
		}
		public void setHk_identity(String hk_identity) {
			this.hk_identity = hk_identity;
		}
		public String getHk_memo() {
			return hk_memo;
		}
		public void setHk_memo(String hk_memo) {
			this.hk_memo = hk_memo;
		}
		public String getHk_name() {
			return hk_name;
		}
		public void setHk_name(String hk_name) {
			this.hk_name = hk_name;
		}
		public String getHk_normalfriendtip() {
			return hk_normalfriendtip;
		}
		public void setHk_normalfriendtip(String hk_normalfriendtip) {
			this.hk_normalfriendtip = hk_normalfriendtip;
		}
		public String getHk_normaltip() {
			return hk_normaltip;
		}
		public void setHk_normaltip(String hk_normaltip) {
			this.hk_normaltip = hk_normaltip;
		}
		public String getHk_star() {
			return hk_star;
		}
		public void setHk_star(String hk_star) {
			this.hk_star = hk_star;
		}
		public String getHk_thumb() {
			return hk_thumb;
		}
		public void setHk_thumb(String hk_thumb) {
			this.hk_thumb = hk_thumb;
		}
		public String getUserhk_id() {
			return userhk_id;
		}
		public void setUserhk_id(String userhk_id) {
			this.userhk_id = userhk_id;
		}

	}

}
