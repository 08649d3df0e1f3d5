/*
 * Declares the Retrofit endpoints for courses. Every method is a POST whose query string picks the
 * server action. Methods marked form-encoded send their arguments as named form fields, and the
 * rest send no body. Each returns an RxJava Observable, so the request goes out only when it is
 * subscribed. Results arrive wrapped in BaseResponse, except wxNotify, which yields a BaseEntity.
 */
package com.welnobex.api;

import com.valnevan.entity.BaseResponse;
import com.welnobex.entity.AuditionCourseBean;
import com.welnobex.entity.CourseBean;
import com.welnobex.entity.CourseDetailsBean;
import com.welnobex.entity.CourseHomeBean;
import com.welnobex.entity.CourseOrderBean;
import com.welnobex.entity.ThemeCourseBean;
import com.xj.newMvp.Entity.WxResEntity;

import java.util.HashMap;
import java.util.List;

import org.pelvenix.entity.BaseEntity;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CourseService {
    // 首页
    @POST("index.php?c=curriculum&m=index")
    Observable<BaseResponse<CourseHomeBean>> getCourseHome();

    // 课程详情
    @FormUrlEncoded
    @POST("/index.php?c=curriculum&m=curriculuminfo")
    Observable<BaseResponse<CourseDetailsBean>> getCourseDetails(@Field("id") String id);

    // 获取订单列表
    @POST("/index.php?c=curriculum&m=getorderlist")
    Observable<BaseResponse<List<CourseOrderBean>>> getOrderList();

    // 评价
    @FormUrlEncoded
    @POST("/index.php?c=curriculum&m=pingjia")
    Observable<BaseResponse> evaluate(@Field("cid") String cid, @Field("orderid") String orderid, @Field("context") String context);

    // 订单完成
    @FormUrlEncoded
    @POST("/index.php?c=curriculum&m=serviceorder")
    Observable<BaseResponse> serviceOrder(@Field("orderid") String orderid);

    // 试听课程获取
    @POST("/index.php?c=curriculum&m=randrecommendedcourses")
    Observable<BaseResponse<AuditionCourseBean>> getAuditionCourseList();

    // 课程购买
    @FormUrlEncoded
    @POST("/index.php?c=curriculum&m=pay")
    Observable<BaseResponse> pay(@Field("cid") String cid);

    // 课程收藏
    @FormUrlEncoded
    @POST("index.php?c=curriculum&m=curriculunmsc")
    Observable<BaseResponse> collection(@Field("cid") String cid);

    // 课程收藏列表
    @POST("/index.php?c=curriculum&m=getsccurriculum")
    Observable<BaseResponse<List<CourseBean>>> getCollection();

    // 专题课程类型获取
    @POST("/index.php?c=curriculum&m=getspecialsubjectlist")
    Observable<BaseResponse<List<ThemeCourseBean>>> getspecialsubjectlist();

    // 专题课程列表
    @FormUrlEncoded
    @POST("/index.php?c=curriculum&m=getspecialsubject")
    Observable<BaseResponse<List<CourseBean>>> getspecialsubject(@Field("specialsubject") String specialsubject, @Field("num") int num, @Field("limit") int limit);

    // 搜索课程包含type
    @FormUrlEncoded
    @POST("/index.php?c=curriculum&m=seachcurriculum")
    Observable<BaseResponse<List<CourseBean>>> searchCurriculum(@FieldMap HashMap<String, Object> params);

    // 根据id获取课程
    @FormUrlEncoded
    @POST("/index.php?c=curriculum&m=getcurriculum")
    Observable<BaseResponse<CourseDetailsBean.CurriculumBean>> getcurriculum(@Field("id") String id);

    // 支付微信
    @FormUrlEncoded
    @POST("/index.php?c=curriculum&m=wxpay")
    Observable<BaseResponse<WxResEntity>> wxpay(@Field("cid") String cid);

    // 微信支付 通知
    @FormUrlEncoded
    @POST("/index.php?c=curriculum&m=wxnotify")
    Observable<BaseEntity> wxNotify(@Field("orderid") String orderid, @Field("status") String status);
}
