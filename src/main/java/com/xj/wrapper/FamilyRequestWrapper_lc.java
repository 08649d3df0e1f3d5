/*
 * Holds a list of FloorInfo exposed only through getList; nothing here creates the list, so it may
 * be null.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.FloorInfo;

import java.io.Serializable;
import java.util.List;

public class FamilyRequestWrapper_lc extends EntityWrapperLy implements Serializable {
    private List<FloorInfo> list;

    public List<FloorInfo> getList() {
        return list;
    }
}
