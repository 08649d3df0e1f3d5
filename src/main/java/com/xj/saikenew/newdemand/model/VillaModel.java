/*
 * Top-level room response that extends EntityWrapperLy and adds a VillaDataModel payload under
 * data.
 */
package com.xj.saikenew.newdemand.model;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 别墅model
 *
 */
public class VillaModel extends EntityWrapperLy implements Serializable {
    /**
     * Null until set, so callers must check it before reading the nested models.
     */
    private VillaDataModel data;
    public VillaDataModel getData() {
        return data;
    }

    public void setData(VillaDataModel data) {
        this.data = data;
    }

}
