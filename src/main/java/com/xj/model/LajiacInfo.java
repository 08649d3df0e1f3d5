/*
 * Holds one item's data as plain mutable fields with paired getters and setters, with no logic,
 * validation or computed values of its own. It groups the author's display fields, int counts and
 * flags, image links, and nested lists of CommentInfo and UserInfo records. Every setter stores
 * its argument as given, and every getter returns that same reference. A list read from it can
 * therefore be changed in place by any caller holding it. Int fields start at 0 and object fields
 * at null until set.
 */
package com.xj.model;

import com.ly.model.BaseModel;
import com.ly.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class LajiacInfo extends BaseModel {

    private String aid;
    /**
     * An int flag like ishidden, isloves and isLook; the class gives none of them a range, so any
     * int that is set is kept and returned unchanged.
     */
    private int isRedMoney;
    private String user_name;
    private String realname;
    private String realhead;
    private String image_url;
    private String lj_id;
    /**
     * Typed as ArrayList rather than List, so setPic accepts only that concrete type; it stays
     * null if never set.
     */
    private ArrayList<String> pic;
    /**
     * A list of CommentInfo objects, separate from the int comments count declared further down;
     * nothing here keeps the two in step.
     */
    private List<CommentInfo> comment;
    private int ishidden;
    private String xl_id;
    private int isloves;
    private int xl_type;
    private int monv;
    private int show_style;
    private String show_username;
    private String show_image;
    private int isLook;
    private String jumpurl;


    /**
     * A list of UserInfo; null until set, and its size is not tied to the loves count.
     */
    private List<UserInfo> zanList;
    /**
     * Like pic, typed as ArrayList, so its setter needs that concrete type; no code here ties its
     * length or order to pic.
     */
    private ArrayList<String> image_jumpurl;//获得他的链接地址
    private List<UserInfo> visitor;//访客的信息
    private String main_id;
    private String uid;

    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public int getIshidden() {
        return ishidden;
    }

    public void setIshidden(int ishidden) {
        this.ishidden = ishidden;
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

    public List<UserInfo> getVisitor() {
        return visitor;
    }

    public void setVisitor(List<UserInfo> visitor) {
        this.visitor = visitor;
    }

    public ArrayList<String> getImage_jumpurl() {
        return image_jumpurl;
    }

    public void setImage_jumpurl(ArrayList<String> image_jumpurl) {
        this.image_jumpurl = image_jumpurl;
    }

    public List<UserInfo> getZanList() {
        return zanList;
    }

    public void setZanList(List<UserInfo> zanList) {
        this.zanList = zanList;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }

    public int getIsLook() {
        return isLook;
    }

    public void setIsLook(int isLook) {
        this.isLook = isLook;
    }

    public String getXl_id() {
        return xl_id;
    }

    public void setXl_id(String xl_id) {
        this.xl_id = xl_id;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public int getIsRedMoney() {
        return isRedMoney;
    }

    public void setIsRedMoney(int isRedMoney) {
        this.isRedMoney = isRedMoney;
    }

    public int getXl_type() {
        return xl_type;
    }

    public void setXl_type(int xl_type) {
        this.xl_type = xl_type;
    }

    public int getMonv() {
        return monv;
    }

    public void setMonv(int monv) {
        this.monv = monv;
    }

    public int getIsloves() {
        return isloves;
    }

    public void setIsloves(int isloves) {
        this.isloves = isloves;
    }

    public String getLj_id() {
        return lj_id;
    }

    public void setLj_id(String lj_id) {
        this.lj_id = lj_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getShow_style() {
        return show_style;
    }

    public void setShow_style(int show_style) {
        this.show_style = show_style;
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

    public String getShow_username() {
        return show_username;
    }

    public void setShow_username(String show_username) {
        this.show_username = show_username;
    }

    public String getShow_image() {
        return show_image;
    }

    public void setShow_image(String show_image) {
        this.show_image = show_image;
    }

    /**
     * Declared among the methods; where a field sits in the class does not change how its
     * accessors reach it.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the int held in comments, not the CommentInfo list that getComment returns.
     */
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

    public int getImgcount() {
        return imgcount;
    }

    public void setImgcount(int imgcount) {
        this.imgcount = imgcount;
    }

    /**
     * These counts are stored as given; imgcount is not derived from the size of pic and may
     * differ from it.
     */
    private int comments;
    private int loves;
    private int imgcount;

    /**
     * Kept as a raw String with no parsing, so its format is whatever the setter was given.
     */
    private String datetime;

    public ArrayList<String> getPic() {
        return pic;
    }

    public void setPic(ArrayList<String> pic) {
        this.pic = pic;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * Returns the stored list itself, or null if setComment was never called.
     */
    public List<CommentInfo> getComment() {
        return comment;
    }

    public void setComment(List<CommentInfo> comment) {
        this.comment = comment;
    }


}
