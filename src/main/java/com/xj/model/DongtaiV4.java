/*
 * Holds one record's data as plain fields with paired getters and setters on top of BaseModel,
 * plus two nested holders: Comment for per-comment fields and Picture for text, a number and an
 * image list. Nearly every accessor stores or returns its field as is, so nothing is validated,
 * unset Strings and Lists read as null, and unset ints read as 0. The exceptions are three Comment
 * getters that route their field through StringUtil, and Picture.getThumbs, which turns a
 * comma-separated String into a new List on each call. The outer record reaches these holders
 * through the pic field and the comment list.
 */
package com.xj.model;

import android.text.TextUtils;

import com.ly.model.BaseModel;
import com.ly.model.UserInfo;
import com.xj.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DongtaiV4 extends BaseModel {

	private String main_id;
	private int ctype;
	private String uid;
	private String content;
	private String expcont;
	private String showtime;
	private int isadd;
	private int comments;
	private int loves;
	private String user_name;
	private int monv;
	private int niming;
	/**
	 * Exposed only through getPicture and setPicture; no accessor uses the name pic.
	 */
	private Picture pic;
	private String image_url;
	private List<String> video;
	private List<String> voice;
	private int had_zan;
	private String share;
	private int showtype;
	/**
	 * Declared as ArrayList rather than List, unlike the other list fields, so setThumbs accepts
	 * only an ArrayList; the getter hands back this same instance, so changes made to it show up
	 * here.
	 */
	private ArrayList<String> thumbs;
	private List<Comment> comment;
	private String linkurl;
	private String room_id;
	private String realname;
	private String realhead;
	private List<UserInfo> zanList;
	private int clevel;
	private String sub;
	private String gender;

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public int getClevel() {
		return clevel;
	}

	public void setClevel(int clevel) {
		this.clevel = clevel;
	}

	public String getSub() {
		return sub;
	}

	public void setSub(String sub) {
		this.sub = sub;
	}

	public List<Comment> getComment() {
		return comment;
	}

	public void setComment(List<Comment> comment) {
		this.comment = comment;
	}

	public String getLinkurl() {
		return linkurl;
	}

	public void setLinkurl(String linkurl) {
		this.linkurl = linkurl;
	}

	public String getRoom_id() {
		return room_id;
	}

	public void setRoom_id(String room_id) {
		this.room_id = room_id;
	}

	public List<String> getVideo() {
		return video;
	}

	public void setVideo(List<String> video) {
		this.video = video;
	}

	public List<String> getVoice() {
		return voice;
	}

	public void setVoice(List<String> voice) {
		this.voice = voice;
	}

	/**
	 * Returns the stored Picture reference, or null when none was set; its getThumbs must still be
	 * called to get the split image list.
	 */
	public Picture getPicture() {
		return pic;
	}

	public void setPicture(Picture pic) {
		this.pic = pic;
	}

	public int getIsadd() {
		return isadd;
	}

	public void setIsadd(int isadd) {
		this.isadd = isadd;
	}

	public int getHad_zan() {
		return had_zan;
	}

	public void setHad_zan(int had_zan) {
		this.had_zan = had_zan;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getRealhead() {
		return realhead;
	}

	public void setRealhead(String realhead) {
		this.realhead = realhead;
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

	public int getMonv() {
		return monv;
	}

	public void setMonv(int monv) {
		this.monv = monv;
	}

	public int getNiming() {
		return niming;
	}

	public void setNiming(int niming) {
		this.niming = niming;
	}

	public List<UserInfo> getZanList() {
		return zanList;
	}

	public void setZanList(List<UserInfo> zanList) {
		this.zanList = zanList;
	}

	public String getMain_id() {
		return main_id;
	}

	public void setMain_id(String main_id) {
		this.main_id = main_id;
	}

	public int getCtype() {
		return ctype;
	}

	public void setCtype(int ctype) {
		this.ctype = ctype;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getExpcont() {
		return expcont;
	}

	public void setExpcont(String expcont) {
		this.expcont = expcont;
	}

	public String getShowtime() {
		return showtime;
	}

	public void setShowtime(String showtime) {
		this.showtime = showtime;
	}

	public int getComments() {
		return comments;
	}

	public void setComments(int comments) {
		this.comments = comments;
	}

	public int getLoves() {
		return loves;
	}

	public void setLoves(int loves) {
		this.loves = loves;
	}

	public int getShowtype() {
		return showtype;
	}

	public void setShowtype(int showtype) {
		this.showtype = showtype;
	}

	/**
	 * Returns the field itself, not a copy, and null until setThumbs is called; this differs from
	 * Picture.getThumbs, which never returns null.
	 */
	public ArrayList<String> getThumbs() {
		return thumbs;
	}

	public void setThumbs(ArrayList<String> thumbs) {
		this.thumbs = thumbs;
	}

	public String getShare() {
		return share;
	}

	public void setShare(String share) {
		this.share = share;
	}

	/**
	 * Nested per-comment holder in which every field is a String, including niming and thumbs,
	 * which are an int and a list in the outer class.
	 */
	public static class Comment {

		private String main_id;// 文章id
		private String id; // 对应评论id
		private String uid; // 评论用户id
		private String user_name; // 评论用户名
		private String realhead;// 评论用户头像
		private String showtime;// 评论时间
		private String content; // 评论内容
		private String thumbs;// 评论图
		private String last_replytime;
		private String reply_uid;
		private String reply_user_niming;
		private String reply_user_name;
		private String realname; // 真实姓名
		private String niming;
		private String have_img;
		private String image_url;

		/**
		 * Unlike getReply_user_name, this getter does not return the raw field: it passes the
		 * stored value and 匿名 to StringUtil.strNullToDefault and returns that call's result.
		 */
		public String getReply_user_niming() {
			return StringUtil.strNullToDefault(reply_user_niming, "匿名");
		}

		public void setReply_user_niming(String reply_user_niming) {
			this.reply_user_niming = reply_user_niming;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getHave_img() {
			return have_img;
		}

		public void setHave_img(String have_img) {
			this.have_img = have_img;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getImage_url() {
			return image_url;
		}

		public void setImage_url(String image_url) {
			this.image_url = image_url;
		}

		public String getLast_replytime() {
			return last_replytime;
		}

		public void setLast_replytime(String last_replytime) {
			this.last_replytime = last_replytime;
		}

		public String getMain_id() {
			return main_id;
		}

		public void setMain_id(String main_id) {
			this.main_id = main_id;
		}

		public String getNiming() {
			return niming;
		}

		public void setNiming(String niming) {
			this.niming = niming;
		}

		public String getRealhead() {
			return realhead;
		}

		public void setRealhead(String realhead) {
			this.realhead = realhead;
		}

		/**
		 * Returns StringUtil.strNullToEmp applied to the field rather than the raw value; the
		 * setter still stores whatever it is given, including null.
		 */
		public String getRealname() {
			return StringUtil.strNullToEmp(realname);
		}

		public void setRealname(String realname) {
			this.realname = realname;
		}

		public String getReply_uid() {
			return reply_uid;
		}

		public void setReply_uid(String reply_uid) {
			this.reply_uid = reply_uid;
		}

		public String getReply_user_name() {
			return reply_user_name;
		}

		public void setReply_user_name(String reply_user_name) {
			this.reply_user_name = reply_user_name;
		}

		public String getShowtime() {
			return showtime;
		}

		public void setShowtime(String showtime) {
			this.showtime = showtime;
		}

		public String getThumbs() {
			return thumbs;
		}

		public void setThumbs(String thumbs) {
			this.thumbs = thumbs;
		}

		public String getUid() {
			return uid;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

		/**
		 * Like getRealname, this filters the field through StringUtil.strNullToEmp on each read,
		 * while the field itself keeps the raw value that was set.
		 */
		public String getUser_name() {
			return StringUtil.strNullToEmp(user_name);
		}

		public void setUser_name(String user_name) {
			this.user_name = user_name;
		}

	}

	/**
	 * Keeps thumbs as one String so the split happens on read; setThumbs therefore takes a String
	 * while getThumbs returns a List.
	 */
	public static class Picture {
		private String content;
		private int sub;
		private String thumbs; // comma-separated image urls

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public int getSub() {
			return sub;
		}

		public void setSub(int sub) {
			this.sub = sub;
		}

		/**
		 * Builds a new list on every call, so edits to the result never reach the stored String; a
		 * null or empty string gives an empty list, not null.
		 */
		public List<String> getThumbs() {
			List<String> ts = new ArrayList<>();
			if (!TextUtils.isEmpty(thumbs)) {
				// String.split drops trailing empty pieces but keeps leading and inner ones and
				// does not trim: "a.jpg,b.jpg" gives [a.jpg, b.jpg], "a.jpg," gives [a.jpg],
				// ",a.jpg" gives an empty string then a.jpg, and a lone comma gives an empty list.
				String[] imgs = thumbs.split(",");
				for (int i = 0; i < imgs.length; i++) {
					ts.add(imgs[i]);
				}
			}
			return ts;
		}

		public void setThumbs(String thumbs) {
			this.thumbs = thumbs;
		}
	}

}
