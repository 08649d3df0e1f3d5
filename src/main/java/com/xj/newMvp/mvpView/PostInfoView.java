/*
 * View callbacks for a post screen, each result through its own method: a PostHeardInfoEntity, the
 * comment list Data, a PostRecommendEntity, the DoCollectEntity from a collect action, an
 * AdvertisementEntity, and a bare EntityWrapperLy response.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.AdvertisementEntity;
import com.xj.newMvp.Entity.CommentEntity;
import com.xj.newMvp.Entity.DoCollectEntity;
import com.xj.newMvp.Entity.PostHeardInfoEntity;
import com.xj.newMvp.Entity.PostRecommendEntity;

public interface PostInfoView extends MvpView {
    void getPostHeardInfo(PostHeardInfoEntity info);

    void getCommentList(CommentEntity.Data data);

    void getRecommentList(PostRecommendEntity data);

    void doCollect(DoCollectEntity data);

    void getAD(AdvertisementEntity data);

    void getSuc(EntityWrapperLy wrapperLy);

}
