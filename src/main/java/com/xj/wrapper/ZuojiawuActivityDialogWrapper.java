/*
 * Carries an id, a title, content and an image URL, all strings exposed by getters only and null
 * until something assigns them.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class ZuojiawuActivityDialogWrapper extends EntityWrapperLy implements Serializable {
    private String image_url;
    private String content;
    private String title;
    private String id;

    public String getImage_url() {
        return image_url;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
