/*
 * Callbacks that receive a parsed address list and the plain EntityWrapperLy reply to a
 * default-address change.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.AddressManagerEntity;

public interface AddressManagerView extends MvpView {
    void getAddressList(AddressManagerEntity addressManagerEntity);

    //设置默认地址，成功
    void setNomalAddress(EntityWrapperLy entityWrapperLy);
}
