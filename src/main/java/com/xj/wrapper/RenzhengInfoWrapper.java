/*
 * Holds one RenzhengInfo under the name xjh_info and a list of Neighborhood; each has a getter
 * only and stays null until assigned.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Neighborhood;
import com.xj.model.RenzhengInfo;

import java.io.Serializable;
import java.util.List;

public class RenzhengInfoWrapper extends EntityWrapperLy implements Serializable {
    private RenzhengInfo xjh_info;
    private List<Neighborhood> neighborhood;

    public RenzhengInfo getXjh_info() {
        return xjh_info;
    }

    public List<Neighborhood> getNeighborhood() {
        return neighborhood;
    }
}
