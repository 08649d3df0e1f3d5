package com.ly.pictureutils;

/**
 * How many pictures are checked now.
 */
public class AlbumPicCheckTotalRefresh {
    private int total;

    public AlbumPicCheckTotalRefresh(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
