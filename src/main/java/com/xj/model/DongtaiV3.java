/*
 * Holds one feed post: author and display data, text, counters and flags, and media lists. It also
 * holds the like list, nested comments as DongtaiCommentInfov3, and a nested Picture. Fields are
 * private with plain accessors that store and return references unchanged. The one derived value
 * is Picture.getThumbs, which splits a comma-joined string into a fresh list. The img_count field
 * accepts two JSON names through a Gson annotation.
 */
package com.xj.model;

import com.google.gson.annotations.SerializedName;
import com.ly.model.BaseModel;
import com.ly.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 * Dynamic
 */

public class DongtaiV3 extends BaseModel {

    /**
     * id : 1836
     * ctype : 4
     * uid : 140663
     * title : 示例标题
     * user_name : 示例用户
     * image_url : http://img.example/avatar.jpg
     * content : 测试数据
     * exp_cont : null
     * showtime : 6月前
     * comments : 0
     * loves : 1
     * is_read : 0
     * img_count : 1
     * status : 1
     * isLook : 1
     * thumb : ["http://img.example/thumb.jpg"]
     * about_id : 3615
     */

    private String id;
    /**
     * ctype, status, isLook and no_read are ints with no range checks, so any value is kept as
     * given.
     */
    private int ctype;
    private String uid;
    private String title;
    private String user_name;
    private String image_url;
    private String content;
    private String exp_cont;
    private String showtime;
    private int comments;
    /**
     * comments and loves are plain counts and are not tied to the sizes of the comment or zanList
     * lists.
     */
    private int loves;
    private int is_read;
    /**
     * Gson fills this field from either img_count or imgcount in the input and writes it back out
     * as img_count.
     */
    @SerializedName(value = "img_count", alternate = "imgcount")
    private int imgcount;
    private int status;
    private int isLook;
    private int no_read;



    /**
     * had_zan is an int flag defaulting to 0 when never set.
     */
    private int had_zan;//点赞
    private String jumpurl;
    /**
     * userinfo and zanList use UserInfo from another package; they stay null until set.
     */
    private UserInfo userinfo;
    /**
     * uid : false
     * ishidden : 0
     */

    private int ishidden;
    /**
     * 1 好友 2 家人 0 非好友
     * 在个人动态中
     */
    private int relation = 0;
    /**
     * 男神他自己
     */
    private int monv;

    /**
     * 动态点赞的人列表
     */
    private List<UserInfo> zanList;
    /**
     * comment, voice and video are declared as List while thumb is an ArrayList, so setThumb needs
     * an ArrayList argument.
     */
    private List<DongtaiCommentInfov3> comment;
    private List<String> voice;
    private List<String> video;

    private ArrayList<String> thumb;
    private String about_id;

    private String realname;
    private String realhead;



    /**
     * main_id is stored apart from id and about_id; nothing here links the three.
     */
    private String main_id;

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

    public int getIshidden() {
        return ishidden;
    }

    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public void setIshidden(int ishidden) {
        this.ishidden = ishidden;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }


    /**
     * pic sits between accessors and starts null, so getPic returns null until setPic is called.
     */
    private Picture pic;

    public int getMonv() {
        return monv;
    }

    public void setMonv(int monv) {
        this.monv = monv;
    }

    public List<UserInfo> getZanList() {
        return zanList;
    }

    public void setZanList(List<UserInfo> zanList) {
        this.zanList = zanList;
    }

    public int getHad_zan() {
        return had_zan;
    }

    public void setHad_zan(int had_zan) {
        this.had_zan = had_zan;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public int getNo_read() {
        return no_read;
    }

    public void setNo_read(int no_read) {
        this.no_read = no_read;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getExp_cont() {
        return exp_cont;
    }

    public void setExp_cont(String exp_cont) {
        this.exp_cont = exp_cont;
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

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public int getImgcount() {
        return imgcount;
    }

    public void setImgcount(int imgcount) {
        this.imgcount = imgcount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsLook() {
        return isLook;
    }

    public void setIsLook(int isLook) {
        this.isLook = isLook;
    }

    /**
     * Returns the stored list itself, so adding to it changes this post's thumbnails.
     */
    public ArrayList<String> getThumb() {
        return thumb;
    }

    public void setThumb(ArrayList<String> thumb) {
        this.thumb = thumb;
    }

    public String getAbout_id() {
        return about_id;
    }

    public void setAbout_id(String about_id) {
        this.about_id = about_id;
    }

    public List<DongtaiCommentInfov3> getComment() {
        return comment;
    }

    public void setComment(List<DongtaiCommentInfov3> comment) {
        this.comment = comment;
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

    public Picture getPic() {
        return pic;
    }

    public void setPic(Picture pic) {
        this.pic = pic;
    }

    /**
     * A nested static class, so it can be built without a DongtaiV3; it keeps its thumbnails as
     * one comma-separated String.
     */
    public static class Picture {
        /**
         * content :
         * sub : 1
         * thumbs : http://img.example/thumb.jpg
         */

        private String content;
        private int sub;
        private String thumbs;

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
         * Builds a new list on every call, so edits to the result never reach the stored string.
         * For example, "a.jpg,b.jpg" gives [a.jpg, b.jpg], and "a.jpg,b.jpg," gives the same two,
         * since split drops trailing empty parts.
         */
        public List<String> getThumbs() {
            // Throws NullPointerException when thumbs was never set, since split is called on the
            // field directly.
            String[] ss = thumbs.split(",");
            List<String> list = new ArrayList<String>();
            // Copies each part in order, so duplicates and order stay as in the string.
            for (int i = 0; i < ss.length; i++) {
                list.add(ss[i]);
            }

            return list;
        }

        /**
         * Takes the raw comma-joined text while the getter returns a List, so a round trip goes
         * through the split in getThumbs.
         */
        public void setThumbs(String thumbs) {
            this.thumbs = thumbs;
        }
    }
}
