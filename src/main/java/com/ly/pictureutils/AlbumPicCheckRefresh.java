/*
 * Holds a check status, an optional PhotoUpImageItem and an isYulan flag that defaults to 0. The
 * getStatus/setStatus pair and the getCk/setCk pair read and write the same ck field. The
 * one-argument constructor leaves the item null.
 */
package com.ly.pictureutils;

public class AlbumPicCheckRefresh {

    private int ck;
    private PhotoUpImageItem object;
    private int isYulan = 0;

    public AlbumPicCheckRefresh(int ck) {
        this.ck = ck;
    }

    public AlbumPicCheckRefresh(int ck, int isYulan, PhotoUpImageItem object) {
        this.ck = ck;
        this.isYulan = isYulan;
        this.object = object;
    }

    public PhotoUpImageItem getObject() {
        return object;
    }

    public void setObject(PhotoUpImageItem object) {
        this.object = object;
    }

    public int getStatus() {
        return ck;
    }

    public void setStatus(int ck) {
        this.ck = ck;
    }

    public int getCk() {
        return ck;
    }

    public void setCk(int ck) {
        this.ck = ck;
    }

    public int getIsYulan() {
        return isYulan;
    }

    public void setIsYulan(int isYulan) {
        this.isYulan = isYulan;
    }
}
