/*
 * Holds a list of MsgInfo in data, with page and all_page counters; both ints read 0 when never
 * set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MsgInfo;

import java.io.Serializable;
import java.util.List;

public class HuDongMsgWrapper extends EntityWrapperLy implements Serializable {
    private List<MsgInfo> data;
    private int page;
    private int all_page;

    public List<MsgInfo> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getAll_page() {
        return all_page;
    }
}
