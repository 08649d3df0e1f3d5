/*
 * Carries an image URL, a jump URL and an int jumptype, which reads 0 when never set; all three
 * have getters only.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class LoadGuanggaoWrapper extends EntityWrapperLy implements Serializable {
    private String image_url;
    private int jumptype;
    private String jumpurl;

    public String getImage_url() {
        return image_url;
    }

    public int getJumptype() {
        return jumptype;
    }

    public String getJumpurl() {
        return jumpurl;
    }
}
