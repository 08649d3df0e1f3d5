/*
 * Wraps one TaUserSet value, data, with a getter and setter on an EntityWrapperLy subclass; data
 * is null until set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.TaUserSet;

import java.io.Serializable;

public class TaUserSetSetWrapper extends EntityWrapperLy implements Serializable {

    private TaUserSet data;

    public TaUserSet getData() {
        return data;
    }

    public void setData(TaUserSet data) {
        this.data = data;
    }
}
