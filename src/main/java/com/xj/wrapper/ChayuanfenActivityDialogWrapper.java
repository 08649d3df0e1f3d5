/*
 * Holds a content string and a type int, exposed through getters only, and is Serializable.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class ChayuanfenActivityDialogWrapper extends EntityWrapperLy implements Serializable {
    private String content;
    private int type;

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
