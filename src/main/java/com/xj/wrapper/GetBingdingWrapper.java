/*
 * Holds one BingdingThree in user_login behind a getter and setter, and user_login stays null
 * until setUser_login is called.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.BingdingThree;

import java.io.Serializable;

public class GetBingdingWrapper extends EntityWrapperLy  implements Serializable {
    private BingdingThree user_login;

    public BingdingThree getUser_login() {
        return user_login;
    }

    public void setUser_login(BingdingThree user_login) {
        this.user_login = user_login;
    }

}
