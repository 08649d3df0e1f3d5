/*
 * View callback through which a presenter sets the Data part of a SearchFirstEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.SearchFirstEntity;

public interface SearchFirstView extends MvpView {
    void setData(SearchFirstEntity.Data searchFirstEntity);
}
