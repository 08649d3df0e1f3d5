/*
 * Holds a list of RelationInfo behind a getter; with no setter or constructor, the list stays null
 * unless filled by reflection.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.RelationInfo;

import java.io.Serializable;
import java.util.List;

public class FamilyRequestWrapper extends EntityWrapperLy implements Serializable {
    private List<RelationInfo> list;

    public List<RelationInfo> getList() {
        return list;
    }
}
