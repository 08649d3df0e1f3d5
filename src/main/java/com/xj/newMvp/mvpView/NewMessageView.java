/*
 * View callbacks for a message screen, one per result: an IsNewMessageEntity, the Data part of a
 * NewMessageEntity, and the Data part of a SearchUserDataEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.IsNewMessageEntity;
import com.xj.newMvp.Entity.NewMessageEntity;
import com.xj.newMvp.Entity.SearchUserDataEntity;

public interface NewMessageView extends MvpView {
    void getHeardData(IsNewMessageEntity isNewMessageEntity);

    void getData(NewMessageEntity.Data data);

    void getUserData(SearchUserDataEntity.Data userData);

}
