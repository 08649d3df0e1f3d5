/*
 * Holds only a list of HuodongInfo, without the page and all_page counters the other Hudong
 * wrappers carry.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.HuodongInfo;

import java.io.Serializable;
import java.util.List;

public class HudongFragmentRefreshWrapper extends EntityWrapperLy implements Serializable {
    private List<HuodongInfo> list;

    public List<HuodongInfo> getList() {
        return list;
    }
}
