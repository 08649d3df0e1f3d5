/*
 * Declares a Retrofit API for listener sign-up. It covers fetching a user's base info, registering
 * a listener profile, sending and checking a mobile code, loading label choices and uploading an
 * image. The form calls post to index.php actions selected by the c and m query parameters and
 * return RxJava 1 Observables, while the uploads return plain Calls.
 */
package com.zalmefen;

import com.zalmefen.entity.LabelListEntity;
import com.zalmefen.entity.UserInfoEntity;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.pelvenix.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface QtzService {

    /**
     * 根据uid取用户信息
     */
    @FormUrlEncoded
    @POST("/index.php?c=member&m=getUserBase")
    Observable<UserInfoEntity> getUserInfo(
            @Field("uid") String uid
    );


    /**
     * 注册倾听者
     */
    @FormUrlEncoded
    @POST("/index.php?c=listener&m=listeneperfectr")
    Observable<BaseEntity> registerListener(
            @Field("user_id") String userId,
            @Field("user_name") String userName,
            @Field("user_mobile") String user_mobile,
            @Field("gender") String gender,
            @Field("province") String province,
            @Field("city") String city,
            @Field("year") String year,
            @Field("month") String month,
            @Field("day") String day,
            @Field("present") String present,
            @Field("headerimage") String headerimage,
            @Field("qualification") String qualification,
            @Field("voice") String voice,
            @Field("family_status") String family_status,
            @Field("educational_leve") String educational_leve,
            @Field("vocation") String vocation,
            @Field("conversation") String conversation,
            @Field("appeals") String appeals,
            @Field("cosplay") String cosplay,
            @Field("custom") String custom
    );


    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("/index.php?c=login&m=checkPwdMobile")
    Observable<BaseEntity> checkCode(@Field("mobile") String phone, @Field("code") String code);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("/index.php?c=login&m=sendMobileCode")
    Observable<BaseEntity> getCode(
            @Field("mobile") String mobile,
            @Field("type") String type,
            @Field("mcode") String mcode,
            @Field("token") String token,
            @Field("ctime") String ctime
    );


    /**
     * 获取标签列表
     */
    @POST("/index.php?c=listener&m=getlabel")
    Observable<LabelListEntity> getLabel(

    );

    /**
     * A multipart path without a leading slash resolves under the base URL path. Each map entry
     * becomes its own part beside the file. The Call gives the raw ResponseBody, so the caller
     * must execute or enqueue it and parse the result itself.
     */
    @Multipart
    @POST("index.php?c=member&m=saikefileupload")
    Call<ResponseBody> upImg(@PartMap Map<String, String> map,
            @Part MultipartBody.Part file);

    /**
     * Overload with only the file part, sent to the same saikefileupload action.
     */
    @Multipart
    @POST("index.php?c=member&m=saikefileupload")
    Call<ResponseBody> upImg(@Part MultipartBody.Part file);


}
