/*
 * Wraps one LampWzComment as detail. It is null until setDetail stores the reference given.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.LampWzComment;

import java.io.Serializable;

/**
 * Title: JiawushiDetailReplyWrapper
 * <p>
 * Wrapper类
 */
public class JiawushiDetailReplyWrapper extends EntityWrapperLy implements Serializable {
    private LampWzComment detail;

    public LampWzComment getDetail() {
        return detail;
    }

    public void setDetail(LampWzComment detail) {
        this.detail = detail;
    }
}
