/*
 * Has the same shape as WenZhangDetailWrapper: one WenzInfo field named info with a getter and
 * setter, null until set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.WenzInfo;

import java.io.Serializable;

public class WenZhangDetailWrapperLiulan extends EntityWrapperLy implements Serializable {
    private WenzInfo info;

    public WenzInfo getInfo() {
        return info;
    }

    public void setInfo(WenzInfo info) {
        this.info = info;
    }
}
