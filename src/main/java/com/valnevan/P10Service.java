/*
 * Declares a Retrofit client for one PHP entry point, where the `c` and `m` query parameters pick
 * the server action and every call is a POST. Each method returns an RxJava 1 `Observable`, and
 * the request runs only once that Observable is subscribed to. Methods marked `@FormUrlEncoded`
 * send their `@Field` or `@FieldMap` values as a form body, while methods without that mark send
 * no fields. An instance has to come from a Retrofit builder that has an RxJava call adapter and a
 * converter able to parse the response entity types.
 */
package com.valnevan;

import com.galralix.entity.BannerEntity;
import com.galralix.entity.CreateOrderEntity;
import com.valnevan.base.MealTypeBean;
import com.valnevan.entity.BaseResponse;
import com.valnevan.entity.BrowseBook;
import com.valnevan.entity.BrowseService;
import com.valnevan.entity.CollectionBean;
import com.valnevan.entity.GrowUpPackageEntity;
import com.valnevan.entity.MealImage;
import com.valnevan.entity.PackageDetailsBean;
import com.valnevan.entity.PackageInfoBean;
import com.xj.model.DongtaiV3;
import com.xj.newMvp.Entity.VersionEntity;
import com.xj.newMvp.Entity.WxResEntity;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface P10Service {
    /**
     * 变更套餐
     */
    @FormUrlEncoded
    @POST("/index.php?c=meal&m=settingmeal")
    Observable<BaseResponse> settingMeal(@FieldMap HashMap<String, Object> requestBean);

    /**
     * 获取套餐类型
     */
    @POST("/index.php?c=meal&m=getmealtype")
    Observable<BaseResponse<List<MealTypeBean>>> getmealtype();

    /**
     * 修改套餐  成长宝  添加 套餐
     */
    @FormUrlEncoded
    @POST("/index.php?c=meal&m=updatemeal")
    Observable<BaseResponse> updatemeal(@FieldMap HashMap<String, Object> requestBean);

    /**
     * 套餐图片
     */
    @POST("/index.php?c=meal&m=getmealimg")
    Observable<BaseResponse<List<MealImage>>> getmealimg();

    /**
     * Posts six string fields to the `house_one` controller rather than `meal`, so callers must
     * format `page` and `ctime` as text themselves. Retrofit leaves out any field whose value is
     * null instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("/index.php?c=house_one&m=userDynamic")
    Observable<BaseResponse<List<DongtaiV3>>> xinqing(@Field("uid") String uid, @Field("token") String token
                                                 , @Field("page") String page, @Field("ctime") String ctime
                                                 , @Field("version") String version, @Field("platform") String platform);


    /**
     * Uses the `userorder` controller and sends only `uid`, and each list entry is parsed as a
     * `CollectionBean`.
     */
    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=getshouchanglist")
    Observable<BaseResponse<List<CollectionBean>>> getshouchanglist(@Field("uid") String uid);

    /**
     * 用户是否有套餐
     */
    @FormUrlEncoded
    @POST("/index.php?c=meal&m=index")
    Observable<BaseResponse<List<PackageInfoBean>>> isMeal(@Field("uid") String uid);

    /**
     * Hits the same action as `getmealtype` with no form body, but the converter maps the reply
     * into `GrowUpPackageEntity` items instead of `MealTypeBean`. A change to that server reply
     * therefore affects both methods.
     */
    @POST("/index.php?c=meal&m=getmealtype")
    Observable<BaseResponse<List<GrowUpPackageEntity>>> getSort();
    /**
     * 点击搜索
     */
    @FormUrlEncoded
    @POST("/index.php?c=meal&m=getsearch2")
    Observable<BaseResponse<List<GrowUpPackageEntity>>> getSearchPackage(@Field("uid")String uid,@Field("fenlei")String fenlei);
    /**
     * 获取四个成长套餐
     */
    @POST("/index.php?c=meal&m=getfourmeal")
    Observable<BaseResponse<List<GrowUpPackageEntity>>> getFourmeal();
    /**
     * 获取成长宝套餐详情信息
     */
    @FormUrlEncoded
    @POST("/index.php?c=meal&m=getmeallist")
    Observable<BaseResponse<PackageDetailsBean>> getPackageDetails(@Field("mealid") String mealid);


    /**
     * 获取首页轮播图
     */
    @FormUrlEncoded
    @POST("/index.php?c=meal&m=myhomelunbo")
    Observable<BannerEntity> getBanner(@Field("type") int type);

    /**
     * 获取版本信息
     */
    @POST("/index.php?c=index&m=version&platform=android")
    Observable<VersionEntity> updateApp();

    /**
     * 生成订单
     */
    @FormUrlEncoded
    @POST("/index.php?c=meal&m=bondorder")
    Observable<CreateOrderEntity> bondOrder(@Field("userid") String userId, @Field("mealtype") String mealtype, @Field("price") String price, @Field("payplatform") String payplatform);

    /**
     * 微信创建订单
     */
    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=wxbondorder")
    Observable<WxResEntity> creatWxOrder(@Field("userid") String userid, @Field("listenerid") String listenerid
            , @Field("payplatform") int payplatform, @Field("mealtype") String mealtype, @Field("price") String price, @Field("meal") String meal);

    /**
     * 退款
     */
    @FormUrlEncoded
    @POST("/index.php?c=meal&m=returnorder")
    Observable<CreateOrderEntity> returnOrder(@Field("orderid") String orderid, @Field("status") String status);

    /**
     * 更改支付状态,驳回和提交审核
     */
    @FormUrlEncoded
    @POST("/index.php?c=meal&m=upmeal")
    Observable<BaseResponse> upmeal(@Field("id") String id, @Field("jiage") String jiage);

    /**
     * 更改支付状态,驳回和提交审核
     */
    @FormUrlEncoded
    @POST("/index.php?c=meal&m=upmeal")
    Observable<BaseResponse> upmeal(@Field("id") String id, @Field("num") String num, @Field("time") String time, @Field("status") String status);

    /**
     * 浏览侧
     */
    @FormUrlEncoded
    @POST("/index.php?c=meal&m=fuwu")
    Observable<BaseResponse<List<BrowseService>>> fuwu(@Field("uid") String uid, @Field("type") String type);

    /**
     * 浏览书
     */
    @FormUrlEncoded
    @POST("/index.php?c=meal&m=browsebook")
    Observable<BaseResponse<BrowseBook>> browsebook(@Field("uid") String uid);

    /**
     * 成长宝
     */
    @FormUrlEncoded
    @POST("/index.php?c=meal&m=mealonly")
    Observable<BaseResponse<List<MealTypeBean>>> mealonly(@Field("uid") String uid);

    /**
     * 心情收藏
     */
    @FormUrlEncoded
    @POST("/index.php?c=meal&m=usercollection")
    Observable<BaseResponse> usercollection(@Field("uid") String uid, @Field("mealid") String mealid);
}
