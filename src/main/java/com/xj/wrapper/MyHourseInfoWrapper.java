/*
 * Holds a top-level Hinfo record and a list of RoomsInfo entries, both plain nested classes of
 * String fields reached only through getter and setter pairs. Nothing is computed or checked here.
 * Each setter stores the given reference and each getter returns it unchanged, so a list passed to
 * setDlist is shared with the caller rather than copied. Fields stay null until set, and no call
 * order is required between the two setters.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;
import java.util.List;

public class MyHourseInfoWrapper extends EntityWrapperLy implements Serializable
{
	/**
	 * Stays null until setDlist runs, so callers reading getDlist before that must handle null
	 * rather than an empty list.
	 */
	private List<RoomsInfo> dlist;
	private Hinfo hinfo;

	public List<MyHourseInfoWrapper.RoomsInfo> getDlist()
	{
		return this.dlist;
	}

	public void setDlist(List<MyHourseInfoWrapper.RoomsInfo> dlist)
	{
		this.dlist = dlist;
	}

	public MyHourseInfoWrapper.Hinfo getHinfo()
	{
		return this.hinfo;
	}

	public void setHinfo(MyHourseInfoWrapper.Hinfo hinfo)
	{
		this.hinfo = hinfo;
	}

	/**
	 * Static nested class, so instances need no outer wrapper object. All four fields are Strings,
	 * so callers comparing or summing any of them must parse the text first.
	 */
	public static class RoomsInfo
	{
		private String decorate_name;
		private String decorate_num;
		private String decorate_star;
		private String decorate_thumb;

		public String getDecorate_name()
		{
			return this.decorate_name;
		}

		public void setDecorate_name(String decorate_name)
		{
			this.decorate_name = decorate_name;
		}

		public String getDecorate_num()
		{
			return this.decorate_num;
		}

		public void setDecorate_num(String decorate_num)
		{
			this.decorate_num = decorate_num;
		}

		public String getDecorate_star()
		{
			return this.decorate_star;
		}

		public void setDecorate_star(String decorate_star)
		{
			this.decorate_star = decorate_star;
		}

		public String getDecorate_thumb()
		{
			return this.decorate_thumb;
		}

		public void setDecorate_thumb(String decorate_thumb)
		{
			this.decorate_thumb = decorate_thumb;
		}
	}

	/**
	 * Also static and independent of the outer instance. Its nine String fields carry no defaults
	 * or validation, so each reads null until its setter is called.
	 */
	public static class Hinfo
	{
		private String hk_character;
		private String hk_goodfriendtip;
		private String hk_identity;
		private String hk_memo;
		private String hk_name;
		private String hk_normalfriendtip;
		private String hk_normaltip;
		private String hk_star;
		private String hk_thumb;

		public String getHk_character()
		{
			return this.hk_character;
		}

		public void setHk_character(String hk_character)
		{
			this.hk_character = hk_character;
		}

		public String getHk_goodfriendtip()
		{
			return this.hk_goodfriendtip;
		}

		public void setHk_goodfriendtip(String hk_goodfriendtip)
		{
			this.hk_goodfriendtip = hk_goodfriendtip;
		}

		public String getHk_identity()
		{
			return this.hk_identity;
		}

		public void setHk_identity(String hk_identity)
		{
			this.hk_identity = hk_identity;
		}

		public String getHk_memo()
		{
			return this.hk_memo;
		}

		public void setHk_memo(String hk_memo)
		{
			this.hk_memo = hk_memo;
		}

		public String getHk_name()
		{
			return this.hk_name;
		}

		public void setHk_name(String hk_name)
		{
			this.hk_name = hk_name;
		}

		public String getHk_normalfriendtip()
		{
			return this.hk_normalfriendtip;
		}

		public void setHk_normalfriendtip(String hk_normalfriendtip)
		{
			this.hk_normalfriendtip = hk_normalfriendtip;
		}

		public String getHk_normaltip()
		{
			return this.hk_normaltip;
		}

		public void setHk_normaltip(String hk_normaltip)
		{
			this.hk_normaltip = hk_normaltip;
		}

		public String getHk_star()
		{
			return this.hk_star;
		}

		public void setHk_star(String hk_star)
		{
			this.hk_star = hk_star;
		}

		public String getHk_thumb()
		{
			return this.hk_thumb;
		}

		public void setHk_thumb(String hk_thumb)
		{
			this.hk_thumb = hk_thumb;
		}
	}
}
