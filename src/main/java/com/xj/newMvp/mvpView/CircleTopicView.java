/*
 * Callbacks for a topic screen: list data and talent data arrive as inner Data objects, the other
 * two header parts as whole entities, and a join request's reply as a plain EntityWrapperLy.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.AgencyNameEntity;
import com.xj.newMvp.Entity.CircleTopicEntity;
import com.xj.newMvp.Entity.TalentListEntity;
import com.xj.newMvp.Entity.ToTopEntity;

public interface CircleTopicView extends MvpView {
    void setData(CircleTopicEntity.Data data);

    void setHeardData1(TalentListEntity.Data data);

    void setHeardData2(AgencyNameEntity agencyNameEntity);

    void setHeardData3(ToTopEntity toTopEntity);

    void doJoin(EntityWrapperLy entityWrapperLy);
}
