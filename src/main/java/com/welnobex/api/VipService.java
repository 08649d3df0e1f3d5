/*
 * Declares the Retrofit endpoints for VIP membership: status, friend and invitation data, prices,
 * VIP courses, order completion and purchase. All are POSTs with the server action in the query
 * string, and the form-encoded ones send their parameters as fields. Each returns an Observable
 * that sends its request only when subscribed. payNotify alone yields a BaseEntity instead of a
 * BaseResponse.
 */
package com.welnobex.api;

import com.valnevan.entity.BaseResponse;
import com.welnobex.entity.FriendInfoBean;
import com.welnobex.entity.FriendsDayBean;
import com.welnobex.entity.ReceiveFriendBean;
import com.welnobex.entity.VipBean;
import com.welnobex.entity.VipCourseBean;
import com.welnobex.entity.VipPriceBean;
import com.welnobex.entity.VipShareInfo;
import com.xj.newMvp.Entity.WxResEntity;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface VipService {
    // 获取用户VIP信息
    @POST("/index.php?c=vip&m=getuservip")
    Observable<BaseResponse<VipBean>> getUserVip();

    // 获取好友信息
    @POST("/index.php?c=vip&m=getfriend")
    Observable<BaseResponse<FriendInfoBean>> getFriend();

    // 获取好友天数信息
    @POST("/index.php?c=vip&m=getrevice")
    Observable<BaseResponse<FriendsDayBean>> getFriendsDay();

    // 获取接待的好友列表
    @POST("/index.php?c=vip&m=getreceive")
    Observable<BaseResponse<List<ReceiveFriendBean>>> getReceiveFriend();

    // 获取VIP价格
    @POST("/index.php?c=vip&m=getvipay")
    Observable<BaseResponse<List<VipPriceBean>>> getVipPrice();

    // 获取邀请好友参数
    @POST("/index.php?c=vip&m=userreceive")
    Observable<BaseResponse<VipShareInfo>> getShareInfo();

    // 完成服务
    @FormUrlEncoded
    @POST("/index.php?c=vip&m=serviceorder")
    Observable<BaseResponse> serviceOrder(@Field("orderid") String orderid);

    // 购买VIP
    @FormUrlEncoded
    @POST("/index.php?c=vip&m=pay")
    Observable<BaseResponse> pay(@Field("pid") String pid);

    // 购买vip支付 微信
    @FormUrlEncoded
    @POST("/index.php?c=vip&m=wxpay")
    Observable<BaseResponse<WxResEntity>> wxpay(@Field("pid") String pid);
    // 微信支付 通知
    @FormUrlEncoded
    @POST("/index.php?c=vip&m=wxnotify")
    Observable<BaseEntity> payNotify(@Field("orderid") String orderid, @Field("status") String status);

    //获取vip专区课程
    @FormUrlEncoded
    @POST("/index.php?c=vip&m=getvipcurriculum")
    Observable<BaseResponse<VipCourseBean>> getvipCurriculum(@Field("vip") int vip);

}
