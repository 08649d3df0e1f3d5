/*
 * Holds one page of MyGiftSend gift records along with paging counts, an album id and the user's
 * two balances. The ints default to 0 and the strings and list to null until set, and the
 * accessors return exactly what was stored.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyGiftSend;

import java.io.Serializable;
import java.util.List;

/**
 * 我的家礼物记录封装
 */
public class MyGiftSendWrapper extends EntityWrapperLy implements Serializable {

    private int all_page;// 总页面数量
    private int all_num;// 总条数
    /**
     * Both balances are kept as Strings, so a caller doing arithmetic has to parse them first.
     */
    private String usercc;//该用户的财财,
    private String userzuan;// 该用户的钻石,
    /**
     * Per the field comment, pages count from 1, so a page value of 0 means the field was never
     * set.
     */
    private int page;// 页数从1开始,
    /**
     * Album id as a String, returned unchanged by getAlbum_id.
     */
    private String album_id;// 相册id
    /**
     * Stored by reference and null until setList runs.
     */
    private List<MyGiftSend> list;// 礼物记录详情

    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page =all_page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page =page;
    }

    public int getAll_num() {
        return all_num;
    }

    public void setAll_num(int all_num) {
        this.all_num =all_num;
    }

    public List<MyGiftSend> getList() {
        return list;
    }

    public void setList(List<MyGiftSend> list) {
        this.list =list;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id =album_id;
    }

    public String getUsercc() {
        return usercc;
    }

    public void setUsercc(String usercc) {
        this.usercc =usercc;
    }

    public String getUserzuan() {
        return userzuan;
    }

    public void setUserzuan(String userzuan) {
        this.userzuan =userzuan;
    }
}
