/*
 * Declares a Retrofit API in which all but one method posts to index.php, picking the server
 * controller and action with the c and m query parameters, and returns an RxJava 1 Observable of
 * the converted reply. Retrofit builds the implementation, and the request is sent only when the
 * Observable is subscribed. Methods with arguments send them as url-encoded form fields under
 * their @Field names, in parameter order. The four methods without arguments leave out
 * @FormUrlEncoded because Retrofit rejects a form-encoded method with no field. Paths starting
 * with a slash resolve from the host root of the base URL, and app_pay.php resolves relative to
 * it.
 */
package com.galralix;

import com.ly.net.EntityWrapperLy;
import com.zalmefen.entity.UserInfoEntity;
import com.galralix.entity.AuthEntity;
import com.galralix.entity.BannerEntity;
import com.galralix.entity.ChatEntity;
import com.galralix.entity.CreateOrderEntity;
import com.galralix.entity.HomeActivityBean;
import com.galralix.entity.ImageEntity;
import com.galralix.entity.ListenerListEntity;
import com.galralix.entity.MyListenerInfoEntity;
import com.galralix.entity.OrderEntity;
import com.galralix.entity.OrderListEntity;
import com.galralix.entity.PackageBean;
import com.galralix.entity.PingjiaListEntity;
import com.galralix.entity.QianbaoEntity;
import com.galralix.entity.QtzInfoEntity;
import com.galralix.entity.QtzscEntity;
import com.galralix.entity.XtxxListEntity;
import com.valnevan.entity.BaseResponse;
import com.valnevan.entity.PartnerBean;
import com.garvotor.bean.CosplayTimeBean;
import com.garvotor.bean.MaJiaUserBean;
import com.xj.newMvp.Entity.WxResEntity;
import com.xj.wrapper.LoginRefreshWrapper;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface P05Service {


    /**
     * Retrofit turns the int into text, so num 10 is sent as num=10; a null String field elsewhere
     * in this interface is dropped from the body, not sent empty.
     */
    @FormUrlEncoded
    @POST("/index.php?c=listener&m=gethotlistener")
    Observable<ListenerListEntity> getListenerList(@Field("num") int num

    );

    @FormUrlEncoded
    @POST("/index.php?c=listener&m=getlistenerinfo")
    Observable<MyListenerInfoEntity> getListener(
            @Field("uid") String uid

    );


    /**
     * Posts to the sharelistener action with type, username and num, and reuses the
     * ListenerListEntity reply type of getListenerList.
     */
    @FormUrlEncoded
    @POST("/index.php?c=listener&m=sharelistener")
    Observable<ListenerListEntity> searchListener(
            @Field("type") String type,
            @Field("username") String username, @Field("num") int num

    );

    /**
     * Replies as a ChatEntity, the same type used by addBlack, getChatNum, getblack, editChatNum,
     * getjiedan and getShouping, so one parser serves all of them.
     */
    @FormUrlEncoded
    @POST("/index.php?c=listener&m=jiedan")
    Observable<ChatEntity> jiedan(
            @Field("uid") String uid,
            @Field("listenerid") String listenerid,
            @Field("status") int status

    );

    /**
     * The two user ids are ints here, unlike the String uid fields of the listener and chat calls;
     * Retrofit writes both as decimal text.
     */
    @FormUrlEncoded
    @POST("/index.php?c=housing&m=savechatcontent")
    Observable<EntityWrapperLy> savechatcontent(
            @Field("fromuid") int fromuid,
            @Field("touid") int touid,
            @Field("content") String content

    );

    @FormUrlEncoded
    @POST("/index.php?c=housing&m=getsubuid")
    Observable<MaJiaUserBean> getsubuid(
            @Field("uid") int uid
    );

    /**
     * The two long times go out as their decimal text, for example starttime=1500; the reply wraps
     * a String payload in BaseResponse.
     */
    @FormUrlEncoded
    @POST("/index.php?c=housing&m=addchattime")
    Observable<BaseResponse<String>> addchattime(
            @Field("uid") int uid,
            @Field("starttime") long starttime,
            @Field("endtime") long endtime

    );

    /**
     * Reads back through the housing controller as a BaseResponse carrying a CosplayTimeBean, the
     * same controller addchattime writes through.
     */
    @FormUrlEncoded
    @POST("/index.php?c=housing&m=getuserchattime")
    Observable<BaseResponse<CosplayTimeBean>> getuserchattime(
            @Field("uid") int uid
    );

    /**
     * Sends the same three fields as jiedan, uid, listenerid and status, but to the black action.
     */
    @FormUrlEncoded
    @POST("/index.php?c=listener&m=black")
    Observable<ChatEntity> addBlack(
            @Field("uid") String uid,
            @Field("listenerid") String listenerid,
            @Field("status") int status

    );


    /**
     * All thirteen values are Strings and go out in parameter order, from userid through sleek;
     * the reply type matches setJdzt and getQtzInfo.
     */
    @FormUrlEncoded
    @POST("/index.php?c=detailsuser&m=adddetailsuser")
    Observable<QtzInfoEntity> setQtzTc(
            @Field("userid") String userid,

            @Field("time") String time,
            @Field("writeone") String writeone,
            @Field("writetwo") String writetwo,
            @Field("writethree") String writethree,

            @Field("writeonestatus") String writeonestatus,
            @Field("writetwostatus") String writetwostatus,
            @Field("writethreestatus") String writethreestatus,
            @Field("voiceone") String voiceone,
            @Field("voicetwo") String voicetwo,
            @Field("voiceonestatus") String voiceonestatus,
            @Field("voicetwostatus") String voicetwostatus,
            @Field("sleek") String sleek

    );

    /**
     * Sends only userid and status to the upstatus action of the same detailsuser controller that
     * setQtzTc uses.
     */
    @FormUrlEncoded
    @POST("/index.php?c=detailsuser&m=upstatus")
    Observable<QtzInfoEntity> setJdzt(
            @Field("userid") String userid,
            @Field("status") String status


    );

    @FormUrlEncoded
    @POST("/index.php?c=login&m=getLoginUser")
    Observable<LoginRefreshWrapper> getLoginUser(
            @Field("uid") String uid

    );

    /**
     * Reads through the getchar action; editChatNum writes through editchar with the same uid and
     * listenerid plus an int num.
     */
    @FormUrlEncoded
    @POST("/index.php?c=chat&m=getchar")
    Observable<ChatEntity> getChatNum(
            @Field("uid") String uid,
            @Field("listenerid") String listenerid

    );

    @FormUrlEncoded
    @POST("/index.php?c=listener&m=getblack")
    Observable<ChatEntity> getblack(
            @Field("uid") String uid,
            @Field("listenerid") String listenerid

    );

    @FormUrlEncoded
    @POST("/index.php?c=chat&m=editchar")
    Observable<ChatEntity> editChatNum(
            @Field("uid") String uid,
            @Field("listenerid") String listenerid,
            @Field("num") int num

    );

    /**
     * Its form keys userId and portraitUri are camel case, unlike the snake case keys of most
     * other calls, and they must match the server exactly.
     */
    @FormUrlEncoded
    @POST("/index.php?c=chat&m=rongregister")
    Observable<CreateOrderEntity> getRongToken(
            @Field("userId") String userId,
            @Field("name") String name,
            @Field("portraitUri") String portraitUri

    );

    /**
     * Targets the same getUserBase action as QtzService.getUserInfo and parses the reply into the
     * same UserInfoEntity.
     */
    @FormUrlEncoded
    @POST("/index.php?c=member&m=getUserBase")
    Observable<UserInfoEntity> getUserInfo(
            @Field("uid") String uid
    );

    /**
     * Takes the same image_url, token and ctime fields as saveUserPic but calls the upUseBackimg
     * action.
     */
    @FormUrlEncoded
    @POST("/index.php?c=member&m=upUseBackimg")
    Observable<ImageEntity> saveBgPic(
            @Field("image_url") String image_url,
            @Field("token") String token,
            @Field("ctime") String ctime
    );

    /**
     * Has no fields, so it is not form encoded and Retrofit posts an empty body.
     */
    @POST("/index.php?c=guide&m=myhomelunbo")
    Observable<BannerEntity> getBanner(

    );


    /**
     * Shares the XtxxListEntity reply type with getNotifiList.
     */
    @FormUrlEncoded
    @POST("/index.php?c=listener&m=getuserlable")
    Observable<XtxxListEntity> getUserLable(
            @Field("uid") String uid
    );


    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=userbasic")
    Observable<QtzInfoEntity> getQtzInfo(
            @Field("uid") String uid
    );


    /**
     * Read counterpart of jiedan: it sends uid and listenerid without status, to the getjiedan
     * action.
     */
    @FormUrlEncoded
    @POST("/index.php?c=listener&m=getjiedan")
    Observable<ChatEntity> getjiedan(
            @Field("uid") String uid,
            @Field("listenerid") String listenerid

    );


    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=shouping")
    Observable<ChatEntity> getShouping(
            @Field("uid") String uid
    );

    @FormUrlEncoded
    @POST("/index.php?c=listener&m=closelistener")
    Observable<BaseEntity> closeListener(
            @Field("uid") String uid
    );

    /**
     * Takes no arguments and so, like getBanner, posts without a form body.
     */
    @POST("/index.php?c=listener&m=getmanuallist")
    Observable<QtzscEntity> getQtzsc(

    );


    @FormUrlEncoded
    @POST("/index.php?c=chat&m=getcharlist")
    Observable<XtxxListEntity> getNotifiList(
            @Field("uid") String uid,
            @Field("type") String type

    );


    /**
     * Sends the same three String fields as getOrder but calls getmouthorder; year and month are
     * sent as the caller formats them.
     */
    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=getmouthorder")
    Observable<OrderListEntity> getMonthOrder(
            @Field("uid") String uid,
            @Field("year") String year,
            @Field("month") String month

    );


    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=getorder")
    Observable<OrderListEntity> getOrder(
            @Field("uid") String uid,
            @Field("year") String year,
            @Field("month") String month

    );


    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=getnontprofit")
    Observable<OrderListEntity> getNontProfit(
            @Field("uid") String uid

    );


    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=getprice")
    Observable<QianbaoEntity> getPrice(
            @Field("uid") String uid

    );

    /**
     * attitude is an int and goes out as its decimal text.
     */
    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=getuserping")
    Observable<PingjiaListEntity> getUserPing(
            @Field("uid") String uid,
            @Field("attitude") int attitude

    );


    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=wxnotify")
    Observable<BaseEntity> wxNotifi(
            @Field("orderid") String orderid,
            @Field("status") String status);






    /**
     * Retrofit passes the full generic return type to the converter, so the reply is parsed as a
     * BaseResponse holding a List of HomeActivityBean.
     */
    @FormUrlEncoded
    @POST("/index.php?c=activity&m=homeactivity")
    Observable<BaseResponse<List<HomeActivityBean>>> homeActivity(
            @Field("type") String type);



    /**
     * Sends twelve String fields in parameter order, including four image fields, and userAuth
     * reads the result back as the same AuthEntity.
     */
    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=adduserauthentication")
    Observable<AuthEntity> addUserAuth(
            @Field("uid") String uid,
            @Field("name") String name,
            @Field("aliyunnum") String aliyunnum,
            @Field("identity") String identity,
            @Field("imagesone") String imagesone,
            @Field("imagestwo") String imagestwo,
            @Field("imagesthree") String imagesthree,
            @Field("imagesfour") String imagesfour,
            @Field("type") String type,
            @Field("bank") String bank,
            @Field("openbank") String openbank,
            @Field("ascription") String ascription


    );



    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=getuserauthentication")
    Observable<AuthEntity> userAuth(
            @Field("uid") String uid
    );



    @FormUrlEncoded
    @POST("/index.php?c=visitor&m=add")
    Observable<BaseEntity> addVisitor(
            @Field("uid") String uid,
            @Field("visitor_uid") String visitor_uid
    );

    /**
     * The key orderId is camel case here, while editOrderStatus, getOrderInfo and editOrder use
     * orderid.
     */
    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=yinlian")
    Observable<CreateOrderEntity> getUnpayTN(
            @Field("orderId") String orderId
    );

    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=editorderstatus")
    Observable<BaseEntity> editOrderStatus(
            @Field("orderid") String orderid,
            @Field("servicestatus") String servicestatus,
            @Field("time") String time

    );

    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=getorderidinfo")
    Observable<OrderListEntity> getOrderInfo(
            @Field("orderid") String orderid
    );

    /**
     * The one, two, three and attitude scores are ints and are sent as decimal text beside the
     * label and context strings.
     */
    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=usercomment")
    Observable<OrderListEntity> userComment(
            @Field("uid") String uid,
            @Field("orderid") String orderid,
            @Field("one") int one,
            @Field("two") int two,
            @Field("three") int three,
            @Field("attitude") int attitude,
            @Field("lable") String lable,
            @Field("context") String context

    );

    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=getuserorder")
    Observable<OrderListEntity> getUserOrder(
            @Field("userid") String userid,
            @Field("listenerid") String listenerid,
            @Field("status") String status

    );


    /**
     * Adds mealtype to the userid, listenerid and status of getUserOrder, calls getuserorder2, and
     * parses one OrderEntity instead of an OrderListEntity.
     */
    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=getuserorder2")
    Observable<OrderEntity> getServiceingOrder(
            @Field("userid") String userid,
            @Field("listenerid") String listenerid,
            @Field("mealtype") String mealtype,
            @Field("status") String status

    );


    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=getwithdrawal")
    Observable<OrderListEntity> getWithdrawal(
            @Field("uid") String uid

    );


    /**
     * payplatform is the only int of the eight fields; creatWxOrder sends the first six of them
     * without mealid and virtual and expects a WxResEntity.
     */
    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=order")
    Observable<CreateOrderEntity> creatOrder(
            @Field("userid") String userid,
            @Field("listenerid") String listenerid,
            @Field("payplatform") int payplatform,
            @Field("mealtype") String mealtype,
            @Field("price") String price,
            @Field("meal") String meal,
            @Field("mealid") String mealid,
            @Field("virtual") String virtual

    );


    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=wxorder")
    Observable<WxResEntity> creatWxOrder(
            @Field("userid") String userid,
            @Field("listenerid") String listenerid,
            @Field("payplatform") int payplatform,
            @Field("mealtype") String mealtype,
            @Field("price") String price,
            @Field("meal") String meal


    );


    @FormUrlEncoded
    @POST("/index.php?c=userorder&m=editorder")
    Observable<CreateOrderEntity> editOrder(
            @Field("orderid") String orderid,
            @Field("status") String status

    );


    /**
     * The first argument goes out under the form key name and the second under value, so one
     * action can save any single named field.
     */
    @FormUrlEncoded
    @POST("/index.php?c=member&m=saveUserifo")
    Observable<UserInfoEntity> saveUserInfo(
            @Field("name") String user_id,
            @Field("value") String value

    );


    @FormUrlEncoded
    @POST("/index.php?c=listener&m=addmylable")
    Observable<BaseEntity> addMyLabel(
            @Field("uid") String uid,
            @Field("relationship") String relationship,
            @Field("consultationneed") String consultationneed,
            @Field("consultationprovide") String consultationprovide

    );


    /**
     * Posts the same twenty form keys, in the same order, as QtzService.registerListener, but to
     * the setlistener action.
     */
    @FormUrlEncoded
    @POST("/index.php?c=listener&m=setlistener")
    Observable<BaseEntity> saveQtzInfo(
            @Field("user_id") String userId,
            @Field("user_name") String userName,
            @Field("user_mobile") String userMobile,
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


    @FormUrlEncoded
    @POST("/index.php?c=member&m=writeUserPic")
    Observable<ImageEntity> saveUserPic(
            @Field("image_url") String image_url,
            @Field("token") String token,
            @Field("ctime") String ctime
    );


    /**
     * Takes no arguments and posts an empty body.
     */
    @POST("/index.php?c=partner&m=ispartner")
    Observable<PartnerBean> isPartner(

    );

    /**
     * The path has no leading slash and no index.php, so Retrofit resolves app_pay.php against the
     * base URL path.
     */
    @POST("app_pay.php")
    Observable<WxResEntity> wxtest(

    );



    @FormUrlEncoded
    @POST("/index.php?c=meal&m=getusermeallist")
    Observable<PackageBean> getUserMealList(
            @Field("uid") String uid

    );
}
