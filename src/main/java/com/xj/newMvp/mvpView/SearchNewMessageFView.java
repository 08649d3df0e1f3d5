/*
 * View callback through which a presenter passes a loaded SearchNewMessageFEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.SearchNewMessageFEntity;

public interface SearchNewMessageFView extends MvpView {
    void getData(SearchNewMessageFEntity newMessageFEntity);
}
