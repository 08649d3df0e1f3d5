/*
 * Carries one uid string through getUid.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class WoguanzhuGzWrapper extends EntityWrapperLy implements Serializable {
    private String uid;

    public String getUid() {
        return uid;
    }

    /**
     * Its length field is public with no accessor, so code reads and writes it directly.
     */
    public static class TagObjects implements Serializable {
        public int length;
    }
}
