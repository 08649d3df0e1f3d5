/*
 * Holds a list of InvitationDetailsInfoBean. The setter keeps the caller's list reference, and the
 * field reads null until set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.InvitationDetailsInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Title: InvitationDetailsWrapper
 */
public class InvitationDetailsWrapper extends EntityWrapperLy implements Serializable {

    private List<InvitationDetailsInfoBean> data;

    public List<InvitationDetailsInfoBean> getData() {
        return data;
    }

    public void setData(List<InvitationDetailsInfoBean> data) {
        this.data = data;
    }
}
