/*
 * Two callbacks, one for the parsed FightGroupsEntity and one for the FGTitleEntity title reply.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.FGTitleEntity;
import com.xj.newMvp.Entity.FightGroupsEntity;

public interface FightGroupsView extends MvpView {
    void getData(FightGroupsEntity fightGroupsEntity);

    void getTitle(FGTitleEntity fgTitleEntity);
}
