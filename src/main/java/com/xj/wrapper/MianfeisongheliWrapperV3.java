/*
 * Holds only a list of HeliInfo, exposed by getList and null until something assigns it.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.HeliInfo;

import java.io.Serializable;
import java.util.List;

public class MianfeisongheliWrapperV3 extends EntityWrapperLy implements Serializable {
    private List<HeliInfo> list;

    public List<HeliInfo> getList() {
        return list;
    }
}
