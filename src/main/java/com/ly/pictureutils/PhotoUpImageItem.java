/*
 * One image's id and file path plus an int selection mark, which can be passed both as a Parcel
 * and through Java serialization.
 */
package com.ly.pictureutils;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 相册中的一张图片
 */
public class PhotoUpImageItem implements Parcelable, Serializable {

    private String imageId;
    private String imagePath;
    /**
     * 1 表示已选中
     */
    private int selected;

    public PhotoUpImageItem(String imageId, String imagePath) {
        this.imageId = imageId;
        this.imagePath = imagePath;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Returns the raw int, 0 until setSelected stores something else, not a boolean.
     */
    public int isSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match createFromParcel: id, path, then selected.
        dest.writeString(imageId);
        dest.writeString(imagePath);
        dest.writeInt(selected);
    }

    public static final Creator<PhotoUpImageItem> CREATOR = new Creator<PhotoUpImageItem>() {
        @Override
        public PhotoUpImageItem createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the first string read becomes the id
            // and the second the path; selected is read last, as it was written.
            PhotoUpImageItem item = new PhotoUpImageItem(in.readString(), in.readString());
            item.selected = in.readInt();
            return item;
        }

        @Override
        public PhotoUpImageItem[] newArray(int size) {
            return new PhotoUpImageItem[size];
        }
    };
}
