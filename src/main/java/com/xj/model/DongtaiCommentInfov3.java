/*
 * Holds one comment on a feed post: author, text, the replied-to user, the post it belongs to,
 * timing and flags. Every getter returns its field as stored except getReply_user_niming, which
 * falls back to a fixed label through StringUtil.
 */
package com.xj.model;

import com.ly.model.BaseModel;
import com.xj.utils.StringUtil;

/**
 * 动态评论
 */

public class DongtaiCommentInfov3 extends BaseModel {

    /**
     * uid : 140932
     * user_name : jkajsdf user_name
     * image_url : www.baidu.com/xx.jpg
     * content : 哈哈哈哈哈哈哈哈哈
     */

    private String uid;
    private String user_name;
    private String image_url;
    private String content;
    private String realname;
    private String realhead;
    private String gender;
    /**
     * niming and clevel are ints that default to 0 when never set.
     */
    private int niming;
    private int clevel;

    public int getClevel() {
        return clevel;
    }

    public void setClevel(int clevel) {
        this.clevel = clevel;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Declared between accessors; placement does not matter, and both reply fields stay null
     * unless set.
     */
    private String reply_uid;//被评论人的UID
    private String reply_user_name;//被回复人的用户名



    /**
     * id : 19
     * main_id : 1836
     * have_img : 0
     */

    private String id;
    /**
     * main_id is a String like id and uid, so ids keep their text exactly as set.
     */
    private String main_id;
    /**
     * showtime and last_replytime are unparsed Strings; nothing here compares or formats them.
     */
    private String showtime;
    private String last_replytime;
    /**
     * have_img is an int rather than a boolean, so values other than 0 and 1 are kept as given.
     */
    private int have_img;
    private String reply_user_niming;

    /**
     * Passes the stored value and the default 匿名 to StringUtil.strNullToDefault, so this getter,
     * unlike the rest, may return something other than what the setter stored.
     */
    public String getReply_user_niming() {
        return StringUtil.strNullToDefault(reply_user_niming,"匿名");
    }

    /**
     * Stores the raw value, null included; the default is applied only on read, so the field
     * itself never holds it unless set that way.
     */
    public void setReply_user_niming(String reply_user_niming) {
        this.reply_user_niming = reply_user_niming;
    }

    public int getNiming() {
        return niming;
    }

    public void setNiming(int niming) {
        this.niming = niming;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShowtime() {
        return showtime;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public String getLast_replytime() {
        return last_replytime;
    }

    public void setLast_replytime(String last_replytime) {
        this.last_replytime = last_replytime;
    }

    public int getHave_img() {
        return have_img;
    }

    public void setHave_img(int have_img) {
        this.have_img = have_img;
    }

    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
}
