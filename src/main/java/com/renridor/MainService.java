/*
 * Declares Retrofit endpoints that post to one index.php path and pick the server action through
 * the c and m query parameters, returning each parsed reply as an RxJava Observable of the
 * matching entity.
 */
package com.renridor;

import com.renridor.entity.ExpertListEntity;
import com.renridor.entity.HimalayaListEntity;
import com.renridor.entity.HomeInfoEntity;
import com.renridor.entity.RecommendListEntity;
import com.renridor.entity.XfzsListEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MainService {

    /**
     * These three list calls send the same category, page and pagesize fields and share
     * HimalayaListEntity; only the m action differs.
     */
    @FormUrlEncoded
    @POST("/index.php?c=wechatplat&m=parentingList")
    Observable<HimalayaListEntity> getparentList(@Field("category") int category, @Field("page") int page, @Field("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("/index.php?c=wechatplat&m=lovingList")
    Observable<HimalayaListEntity> getLoveList(@Field("category") int category, @Field("page") int page, @Field("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("/index.php?c=wechatplat&m=matrimonyList")
    Observable<HimalayaListEntity> getMarryList(@Field("category") int category, @Field("page") int page, @Field("pagesize") int pagesize);



    /**
     * uid is posted as a String, unlike the int paging fields.
     */
    @FormUrlEncoded
    @POST("/index.php?c=scene&m=getusercharmlist")
    Observable<XfzsListEntity> getXfzsList(@Field("uid") String uid, @Field("page") int page, @Field("pagesize") int pagesize);

    @POST("/index.php?c=guide&m=recomment")
    Observable<RecommendListEntity> changeRecomment();

    @POST("/index.php?c=guide&m=expert")
    Observable<ExpertListEntity> changeExpert();


    /**
     * Only page is posted here, with no pagesize field.
     */
    @FormUrlEncoded
    @POST("/index.php?c=guide&m=saikeHomeInfo")
    Observable<HomeInfoEntity> getHomeInfo(@Field("page") int page);


}
