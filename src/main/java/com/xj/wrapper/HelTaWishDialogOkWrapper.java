/*
 * Carries a single uid string, exposed only through getUid and null until set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class HelTaWishDialogOkWrapper extends EntityWrapperLy implements Serializable {
    private String uid;

    public String getUid() {
        return uid;
    }
}
