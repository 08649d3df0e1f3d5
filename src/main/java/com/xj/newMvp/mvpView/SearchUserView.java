/*
 * View callback through which a presenter sets a loaded SearchUserEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.SearchUserEntity;

public interface SearchUserView extends MvpView {
    void setData(SearchUserEntity searchUserEntity);
}
