/*
 * Carries one UserDetail, exposed through getUser and null until something assigns it.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.UserDetail;

import java.io.Serializable;

public class UserDetailEdtWrapper extends EntityWrapperLy implements Serializable {
    private UserDetail user;

    public UserDetail getUser() {
        return user;
    }
}
