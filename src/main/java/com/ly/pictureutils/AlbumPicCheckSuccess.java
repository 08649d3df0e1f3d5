/*
 * Pairs a status code with a list of path strings; the list is stored and returned as the same
 * instance, so changes by either side are shared.
 */
package com.ly.pictureutils;

import java.util.ArrayList;

/**
 * The picked picture paths.
 */
public class AlbumPicCheckSuccess {
    private int status;
    private ArrayList<String> object;

    public AlbumPicCheckSuccess(int status, ArrayList<String> object) {
        this.status = status;
        this.object = object;
    }

    public ArrayList<String> getObject() {
        return object;
    }
}
