/*
 * One callback that takes a whole parsed IssueTopEntity reply.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.IssueTopEntity;

public interface IssueTopView extends MvpView {
    void onSuc(IssueTopEntity issueTopEntity);
}
