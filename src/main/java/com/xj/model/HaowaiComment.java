/*
 * Holds one comment on a news item as content, ids, author details, a raw timestamp, like data and
 * a preformatted time, extending BaseModel. Every value passes through its getter and setter
 * unchanged, and no field is derived from another.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class HaowaiComment extends BaseModel {

    private String comment_content;
    private String comment_news_id;
    private String comment_id;
    /**
     * A String left null when unset, so code that shows a reply target must handle null.
     */
    private String comment_parent_user;
    private long comment_addtime;
    /**
     * The like count is a long, so it has far more range than an int; nothing here bumps it when
     * comment_isLike changes.
     */
    private long comment_like_count;
    /**
     * Held as a long rather than a boolean, so the class sets no limit on its values, and a caller
     * testing it must pick its own rule, such as comparing with 0.
     */
    private long comment_isLike;
    private String comment_user_id;
    private String comment_user_name;
    private String comment_user_head;

    /**
     * Separate from comment_addtime; setting one never refreshes the other, so both must be
     * updated together to stay consistent.
     */
    private String comment_formattime;

    public String getComment_formattime() {
        return comment_formattime;
    }

    public void setComment_formattime(String comment_formattime) {
        this.comment_formattime = comment_formattime;
    }

    public String getComment_user_head() {
        return comment_user_head;
    }

    public void setComment_user_head(String comment_user_head) {
        this.comment_user_head = comment_user_head;
    }

    public String getComment_user_name() {
        return comment_user_name;
    }

    public void setComment_user_name(String comment_user_name) {
        this.comment_user_name = comment_user_name;
    }

    public long getComment_isLike() {
        return comment_isLike;
    }

    public void setComment_isLike(long comment_isLike) {
        this.comment_isLike = comment_isLike;
    }

    public String getComment_user_id() {
        return comment_user_id;
    }

    public void setComment_user_id(String comment_user_id) {
        this.comment_user_id = comment_user_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getComment_news_id() {
        return comment_news_id;
    }

    public void setComment_news_id(String comment_news_id) {
        this.comment_news_id = comment_news_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getComment_parent_user() {
        return comment_parent_user;
    }

    public void setComment_parent_user(String comment_parent_user) {
        this.comment_parent_user = comment_parent_user;
    }

    public long getComment_addtime() {
        return comment_addtime;
    }

    public void setComment_addtime(long comment_addtime) {
        this.comment_addtime = comment_addtime;
    }

    public long getComment_like_count() {
        return comment_like_count;
    }

    public void setComment_like_count(long comment_like_count) {
        this.comment_like_count = comment_like_count;
    }
}
