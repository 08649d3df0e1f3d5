/*
 * Wraps a single WenzReply in details, which is null until setDetails runs; nothing else is added
 * to the EntityWrapperLy base.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.WenzReply;

import java.io.Serializable;

public class WenZhangDetailReplyWrapper  extends EntityWrapperLy implements Serializable {
    private WenzReply details;

    public WenzReply getDetails() {
        return details;
    }

    public void setDetails(WenzReply details) {
        this.details = details;
    }
}
