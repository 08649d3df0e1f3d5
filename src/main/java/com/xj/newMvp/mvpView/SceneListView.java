/*
 * View callbacks with one method per result type: getData takes a GetSearchEntity and
 * getSearchData takes a SceneSearchEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.GetSearchEntity;
import com.xj.newMvp.Entity.SceneSearchEntity;

public interface SceneListView extends MvpView {
    void getData(GetSearchEntity getSearchEntity);

    void getSearchData(SceneSearchEntity sceneSearchEntity);

}
