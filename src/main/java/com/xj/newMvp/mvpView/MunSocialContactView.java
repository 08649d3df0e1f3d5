/*
 * Two callbacks, one for the whole MunSocialContactEntity list and one for the
 * MunSocialHeardEntity header reply.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.MunSocialContactEntity;
import com.xj.newMvp.Entity.MunSocialHeardEntity;

public interface MunSocialContactView extends MvpView {
    void setData(MunSocialContactEntity munSocialContactEntity);

    void setHeardData(MunSocialHeardEntity munSocialHeardEntity);
}
