/*
 * Holds a versionCode int and a downLoad string behind getters only, and is Serializable.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class DownLoadWrapperSet extends EntityWrapperLy implements Serializable {
    private int versionCode;
    private String downLoad;

    public int getVersionCode() {
        return versionCode;
    }

    public String getDownLoad() {
        return downLoad;
    }
}
