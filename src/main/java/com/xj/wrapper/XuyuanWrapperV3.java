/*
 * Stores three int fields, three strings and a list of MyInviterRecord on top of EntityWrapperLy
 * through plain getters and setters. Nothing computes one field from another, so keeping all_num
 * or all_page in step with the list is up to whoever fills the wrapper.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyInviterRecord;

import java.io.Serializable;
import java.util.List;

public class XuyuanWrapperV3 extends EntityWrapperLy implements Serializable {

    private int all_page;
    private int page;
    private int all_num;
    private String album_id;
    private String usercc;
    private String userzuan;
    /**
     * The setter keeps the caller's list reference, so clearing or adding to that list later
     * changes what getList returns; the field is null until set.
     */
    private List<MyInviterRecord> list;

    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page = all_page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getAll_num() {
        return all_num;
    }

    public void setAll_num(int all_num) {
        this.all_num = all_num;
    }

    public List<MyInviterRecord> getList() {
        return list;
    }

    public void setList(List<MyInviterRecord> list) {
        this.list = list;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getUsercc() {
        return usercc;
    }

    public void setUsercc(String usercc) {
        this.usercc = usercc;
    }

    public String getUserzuan() {
        return userzuan;
    }

    public void setUserzuan(String userzuan) {
        this.userzuan = userzuan;
    }
}
