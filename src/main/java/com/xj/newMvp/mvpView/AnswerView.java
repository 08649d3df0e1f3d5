/*
 * Four callbacks, each taking a whole parsed entity rather than an inner Data: an AnswerEntity, an
 * answer result, recommendations and a GameShare.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.AnswerAfterEntity;
import com.xj.newMvp.Entity.AnswerEntity;
import com.xj.newMvp.Entity.AnswerRecomendEntity;
import com.xj.newMvp.Entity.GameShare;

public interface AnswerView extends MvpView {
    void setSuc(AnswerEntity answerEntity);

    void doAnswer(AnswerAfterEntity answerAfterEntity);

    void getRecomend(AnswerRecomendEntity answerRecomendEntity);

    void doShare(GameShare gameShare);
}
