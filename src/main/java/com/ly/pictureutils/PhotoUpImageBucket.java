/*
 * One folder's display name plus a live list of its images; getImageList returns the field itself,
 * so PhotoUpAlbumHelper fills a bucket by adding to that list.
 */
package com.ly.pictureutils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个相册(图片所在的目录)
 */
public class PhotoUpImageBucket implements Serializable {

    private final String bucketName;
    private final List<PhotoUpImageItem> imageList = new ArrayList<PhotoUpImageItem>();

    public PhotoUpImageBucket(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public List<PhotoUpImageItem> getImageList() {
        return imageList;
    }
}
