/*
 * Holds an int status and a String object, both set only by the constructor and read by no
 * accessor.
 */
package com.ly.pictureutils;

public class AlbumPicCheckBorwserOk {
    private int status;
    private String object;

    public AlbumPicCheckBorwserOk(int status, String object) {
        this.status = status;
        this.object = object;
    }
}
