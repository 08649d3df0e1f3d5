/*
 * Carries one UserInfo, readable through getUser; it is null until something assigns it by
 * reflection.
 */
package com.xj.wrapper;

import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class GetThirdInfoWrapper extends EntityWrapperLy implements Serializable {
    private UserInfo user;

    public UserInfo getUser() {
        return user;
    }
}
