/*
 * Holds one comment as flat fields: who wrote it and how that author is shown, the text and time,
 * the user it replies to with that user's display settings, and two int flags. Accessors only
 * store and return. Display choices, such as show_username versus user_name, are left to callers.
 */
package com.xj.model;

import com.ly.model.BaseModel;

/**
 * 评论model
 */

public class CommentInfo extends BaseModel {
    /**
     * comment_id : 37
     * uid : 105
     * user_name : 用户甲
     * image_url : http://img.example/news/user.jpg
     * show_style : 2
     * content : 121
     * reply_show_username : 用户乙
     * show_image : img.example/news/user.jpg
     * reply_show_style : 1
     * reply_uid : 94
     * reply_user_name : 用户乙
     * realname : 41
     * realhead : alff
     * is_egged : 0
     * show_jidan : 0
     */

    private String comment_id;
    /**
     * Ids such as uid, comment_id and reply_uid are Strings, so they are compared and passed on as
     * text, not numbers.
     */
    private String uid;
    private String user_name;
    private String image_url;
    /**
     * show_style and reply_show_style are ints defaulting to 0 when unset.
     */
    private int show_style;
    private String content;
    /**
     * datetime stays an unparsed String; no method here orders or formats comments by it.
     */
    private String datetime;
    /**
     * A separate display name next to user_name; nothing copies one into the other, so either may
     * be null while the other is set.
     */
    private String show_username;
    private String reply_show_username;
    private String show_image;

    /**
     * The reply fields mirror the author fields for a second user and stay null or 0 unless set.
     */
    private String reply_uid;
    private String reply_user_name;
    private int reply_show_style;
    private String realname;
    private String realhead;
    /**
     * is_egged and show_jidan are ints rather than booleans, so any value, not only 0 or 1, is
     * kept as given.
     */
    private int is_egged;
    private int show_jidan;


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

    public int getIs_egged() {
        return is_egged;
    }

    public void setIs_egged(int is_egged) {
        this.is_egged = is_egged;
    }

    public int getShow_jidan() {
        return show_jidan;
    }

    public void setShow_jidan(int show_jidan) {
        this.show_jidan = show_jidan;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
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

    public int getShow_style() {
        return show_style;
    }

    public void setShow_style(int show_style) {
        this.show_style = show_style;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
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

    public int getReply_show_style() {
        return reply_show_style;
    }

    public void setReply_show_style(int reply_show_style) {
        this.reply_show_style = reply_show_style;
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

    /**
     * reply_show_username has its accessors last although it is declared near the author fields;
     * order has no effect.
     */
    public String getReply_show_username() {
        return reply_show_username;
    }

    public void setReply_show_username(String reply_show_username) {
        this.reply_show_username = reply_show_username;
    }
}
