/*
 * Holds a single TaUserSet, data, on an EntityWrapperLy subclass, with the same shape as
 * TaUserSetSetWrapper; data is null until set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.TaUserSet;

import java.io.Serializable;

public class TaUserSetWrapper extends EntityWrapperLy implements Serializable {
    private TaUserSet data;

    public TaUserSet getData() {
        return data;
    }

    public void setData(TaUserSet data) {
        this.data = data;
    }
}
