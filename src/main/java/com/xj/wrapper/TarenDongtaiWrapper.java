/*
 * Holds only a list of RibaoInfo, the item type RibaoWrapper also uses, with no page counters.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.RibaoInfo;

import java.io.Serializable;
import java.util.List;

public class TarenDongtaiWrapper extends EntityWrapperLy implements Serializable {
    private List<RibaoInfo> list;

    public List<RibaoInfo> getList() {
        return list;
    }
}
