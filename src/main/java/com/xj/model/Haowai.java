/*
 * Holds one news item with a title, id, raw timestamp, thumbnail URLs, counts, text, a jump URL,
 * image size and a preformatted time, extending BaseModel. All fields are set and read
 * independently through getters and setters, and nothing is derived from another field.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

public class Haowai extends BaseModel{
    private String news_title;
    private String news_id;
    /**
     * news_addtime and news_formattime are separate fields; neither setter updates the other, so
     * code that changes the timestamp must also reset the formatted text.
     */
    private long news_addtime;
    /**
     * Stored and returned by reference with no copy, and null until set, so check for null before
     * reading its size or elements.
     */
    private List<String> news_thumb;

    private int news_comment_num;//评论数量
    private int news_plat;//数据来源

    private String news_source;//封面图简述
    private String news_content;//热门动态内容
    private String news_jump_url;//热门跳转地址
    /**
     * The explicit 0 equals the int default, so 0 is what an unset height or width reads as;
     * nothing in the class measures or computes these values.
     */
    private int imght=0;//图的高度
    private int imgwd=0;//图的宽度
    private String news_formattime;//格式化时间


    public int getImgwd() {
        return imgwd;
    }

    public void setImgwd(int imgwd) {
        this.imgwd = imgwd;
    }

    public int getImght() {
        return imght;
    }

    public void setImght(int imght) {
        this.imght = imght;
    }

    public String getNews_formattime() {
        return news_formattime;
    }

    public void setNews_formattime(String news_formattime) {
        this.news_formattime = news_formattime;
    }

    public String getNews_content() {
        return news_content;
    }

    public String getNews_jump_url() {
        return news_jump_url;
    }

    public void setNews_jump_url(String news_jump_url) {
        this.news_jump_url = news_jump_url;
    }

    public void setNews_content(String news_content) {
        this.news_content = news_content;
    }

    public String getNews_source() {
        return news_source;
    }

    public void setNews_source(String news_source) {
        this.news_source = news_source;
    }

    public int getNews_plat() {
        return news_plat;
    }

    public void setNews_plat(int news_plat) {
        this.news_plat = news_plat;
    }

    public int getNews_comment_num() {
        return news_comment_num;
    }

    public void setNews_comment_num(int news_comment_num) {
        this.news_comment_num = news_comment_num;
    }

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public long getNews_addtime() {
        return news_addtime;
    }

    public void setNews_addtime(long news_addtime) {
        this.news_addtime = news_addtime;
    }

    public List<String> getNews_thumb() {
        return news_thumb;
    }

    public void setNews_thumb(List<String> news_thumb) {
        this.news_thumb = news_thumb;
    }


}
