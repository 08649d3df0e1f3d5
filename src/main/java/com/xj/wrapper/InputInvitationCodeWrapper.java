/*
 * Wraps one InputInvitationCodeModel, which is null until setData stores the reference passed in.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.InputInvitationCodeModel;

import java.io.Serializable;

/**
 * Title: InputInvitationCodeWrapper
 */
public class InputInvitationCodeWrapper extends EntityWrapperLy implements Serializable {

    private InputInvitationCodeModel data;

    public InputInvitationCodeModel getData() {
        return data;
    }

    public void setData(InputInvitationCodeModel data) {
        this.data = data;
    }
}
