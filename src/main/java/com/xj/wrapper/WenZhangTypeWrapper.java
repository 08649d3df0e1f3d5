/*
 * Carries a list of WenZhangType entries in the field named neighborhood; the getter returns the
 * stored list reference unchanged, or null when nothing was set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.WenZhangType;

import java.io.Serializable;
import java.util.List;

public class WenZhangTypeWrapper extends EntityWrapperLy implements Serializable {
    private List<WenZhangType> neighborhood;

    public List<WenZhangType> getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(List<WenZhangType> neighborhood) {
        this.neighborhood = neighborhood;
    }
}
