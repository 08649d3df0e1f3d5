/*
 * Builds server URLs from one host value that is read when the class loads. Seven getters each
 * join HOST, a fixed entry-script path and a query string. A few constants are prebuilt full URLs.
 * The grouped constants hold only the query part, and the caller must pass each one to a getter.
 * Every query has the form ?c=…&m=…, so any further parameter must be added after an &.
 */
package com.xj.utils;

/**
 * 接口地址。服务器地址 HOST 是唯一的设置（系统属性 xj.host，默认 http://app.example），
 * 可指向本机；每个接口的路径只写一次，由 getUrl 等方法接到对应的入口上。
 */
public class UrlUtils {

    /**
     * Read once when the class initializes; later System.setProperty calls change neither this nor
     * any constant built from it. Statics initialize top to bottom, and this is not a compile-time
     * constant, so it must stay above every constant that reads it.
     */
    public static final String HOST = System.getProperty("xj.host", "http://app.example");

    /** 请求签名用的密钥（系统属性 xj.token_key） */
    public static final String TOKEN_KEY = System.getProperty("xj.token_key", "");

    /**
     * Joins with no separator, so the argument must begin with "?": getUrl("?c=login&m=userlogin")
     * yields HOST + "/index.php?c=login&m=userlogin", while getUrl("c=login") would yield
     * ".../index.phpc=login". A null path becomes the text "null" through string concatenation.
     */
    public static String getUrl(String path) {
        return HOST + "/index.php" + path;
    }

    /** 商城 */
    public static String getGoodsUrl(String path) {
        // Same joining rule on the shop entry: getGoodsUrl(GETSHOPCAR) yields HOST +
        // "/shop/index.php?c=goods&m=getshopcar".
        return HOST + "/shop/index.php" + path;
    }

    /** 社区 */
    public static String getBeautifulUrl(String path) {
        // Community entry: getBeautifulUrl(GETAD) yields HOST +
        // "/community/index.php?c=community&m=getad". POSTINFOURL below is prebuilt through this
        // method.
        return HOST + "/community/index.php" + path;
    }

    /** 淘宝客 */
    public static String getTBKurl(String path) {
        // getTBKurl(GETTBKTWOSEARCH) yields HOST + "/tbk/index.php?c=tbk&m=gettbktwosearch".
        return HOST + "/tbk/index.php" + path;
    }

    /** 管家 */
    public static String getNewUrl(String path) {
        // getNewUrl(GET_HKINFO) yields HOST + "/housekeeper/index.php?c=housekeeper&m=gethkinfo".
        // That is a different entry from GETHKINFO, which carries the same c value but sits with
        // the getUrl queries.
        return HOST + "/housekeeper/index.php" + path;
    }

    /** 号外 */
    public static String getUrl2(String path) {
        // getUrl2(HAOWAI_REPLY) yields HOST + "/haowai/index.php?c=haowai&m=haowaireply".
        return HOST + "/haowai/index.php" + path;
    }

    /**
     * The only one of the seven getters whose entry path has an extra segment before index.php:
     * getUrl3(TA_INFO) yields HOST + "/v4/index.php?c=lover&m=tainfo".
     */
    public static String getUrl3(String path) {
        return HOST + "/v4/index.php" + path;
    }

    /** 上传图片返回的相对路径接在它后面 */
    public static final String IMGURL = HOST + "/";

    /**
     * Constants built with a getter are complete URLs fixed at class load. Wrapping one in a
     * getter again would put the host into the path twice: getUrl(My_HOMEINFO) gives HOST +
     * "/index.php" + HOST + "/index.php?c=family&m=myhomeinfo".
     */
    public static final String My_HOMEINFO = getUrl("?c=family&m=myhomeinfo");
    /**
     * Resolves to HOST + "/index.php?c=housework&m=publicAricle"; the method value is sent exactly
     * as spelled here.
     */
    public static final String JIAWUSHI_FB = getUrl("?c=housework&m=publicAricle");
    /** 家务事详情页，后接家务事 id */
    public static final String JIAWUSHI_DETAIL = getUrl("?c=housework&m=detail&id=");
    /**
     * JIAWUSHI_DETAIL above ends in an empty id=, which the caller fills: JIAWUSHI_DETAIL + "42"
     * gives ...&m=detail&id=42. This URL is already complete, so any extra parameter must start
     * with &.
     */
    public static final String JIAWUSHI_LEIBIE = getUrl("?c=housework&m=contentDetail");
    /**
     * Prebuilt on the shop entry rather than /index.php, giving HOST +
     * "/shop/index.php?c=goods&m=getthreegoods". POSTINFOURL just below is prebuilt on the
     * community entry in the same way.
     */
    public static final String GOODS_URL = getGoodsUrl("?c=goods&m=getthreegoods");
    /** 帖子详情页，后接帖子 id */
    public static final String POSTINFOURL = getBeautifulUrl("?c=community&m=postinfo&id=");

    // getUrl
    public static final String AGREE_YAOQING = "?c=invitation&m=agreeyaoqing";
    /**
     * From here on, each constant is only a query string, not a URL, and becomes usable once a
     * getter joins it to an entry: getUrl(ANPAIJIAWU) gives HOST +
     * "/index.php?c=housework&m=saveTast".
     */
    public static final String ANPAIJIAWU = "?c=housework&m=saveTast";
    /**
     * The m value arrangeTast does not follow from the constant's name, so look up a server method
     * by searching the string values rather than the names.
     */
    public static final String ANPAIJIAWU_LIST = "?c=housework&m=arrangeTast";
    public static final String BINDING_CAR = "?c=bank&m=bingBank";
    /**
     * BINGDING_THIRD and UNBINGDING_THIRD further down differ only by the un prefix, in both the
     * name and the method.
     */
    public static final String BINGDING_THIRD = "?c=member&m=bingdingthird";
    public static final String BOTTOM_USER_TJ = "?c=recommend&m=bottomusertj";
    /**
     * The CHAT_GROUP constants share c=group with OUT_GROUP and GET_CHAT_GROUP_BY_ID further down.
     */
    public static final String CHAT_GROUP_JOIN = "?c=group&m=chatgroupjoin";
    public static final String CHAT_GROUP_LIST = "?c=group&m=chatgrouplist";
    public static final String CHAYUANFEN = "?c=family&m=showFate";
    public static final String CHONGZHI_LIST = "?c=account&m=chongzhilist";
    /**
     * Despite the shared CODE_ prefix, this one goes to c=invitation, while the next two go to
     * c=login.
     */
    public static final String CODE_INPUT_INVITATION_CODE = "?c=invitation&m=send_invitation_code";
    public static final String CODE_TEST_GET = "?c=login&m=send_mobile_code";
    public static final String CODE_TEST_check = "?c=login&m=codetestcheck";
    /**
     * CYX_LIST uses the gameshow controller shared with the SKX_ constants, with the method
     * searchCaiyi.
     */
    public static final String CYX_LIST = "?c=gameshow&m=searchCaiyi";
    public static final String DAILYRECORD = "?c=task&m=dailyrecord";
    public static final String DAYINGJIA_MAIN = "?c=dayingjia&m=dayingjiamain";
    public static final String DELETE_CARD = "?c=bank&m=delBank";
    public static final String DETAILDELET = "?c=notice&m=detaildelet";
    public static final String DINGYUE = "?c=article&m=dingyue";
    public static final String DOANSWER = "?c=answer&m=doanswer";
    /**
     * The dynamic constants come in plain, V3 and V4 forms, and each form is a separate method
     * string, such as dongtailistv3 and dongtailistv4. Switching versions therefore means
     * switching constants, not changing a parameter.
     */
    public static final String DONGTAI_BUKAN_V4 = "?c=dynamic&m=dongtaibukanv4";
    public static final String DONGTAI_DELETE = "?c=dynamic&m=dongtaidelete";
    public static final String DONGTAI_DELETE_V4 = "?c=dynamic&m=dongtaideletev4";
    public static final String DONGTAI_DETAIL_V4 = "?c=dynamic&m=dongtaidetailv4";
    public static final String DONGTAI_FABU_V4 = "?c=dynamic&m=dongtaifabuv4";
    public static final String DONGTAI_LIST_V3 = "?c=dynamic&m=dongtailistv3";
    public static final String DONGTAI_LIST_V4 = "?c=dynamic&m=dongtailistv4";
    public static final String DONGTAI_REPLY = "?c=dynamic&m=dongtaireply";
    public static final String DONGTAI_REPLY_V4 = "?c=dynamic&m=dongtaireplyv4";
    public static final String DONGTAI_ZAN = "?c=dynamic&m=dongtaizan";
    public static final String DONGTAI_ZAN_V4 = "?c=dynamic&m=dongtaizanv4";
    /**
     * DOWN_LOAD calls m=versionCode on the index controller; the name does not match the method.
     */
    public static final String DOWN_LOAD = "?c=index&m=versionCode";
    public static final String DUIHUAN_INFO = "?c=account&m=duihuaninfo";
    public static final String DUIHUAN_OPER = "?c=account&m=duihuanoper";
    public static final String DUITAXUYUAN = "?c=wish&m=duitaxuyuan";
    /**
     * The DYJ_ constants all share c=dayingjia with DAYINGJIA_MAIN, and only the m value changes.
     */
    public static final String DYJ_BUY_CJ = "?c=dayingjia&m=dyjbuycj";
    public static final String DYJ_CJ = "?c=dayingjia&m=dyjcj";
    public static final String DYJ_LINGYANG = "?c=dayingjia&m=dyjlingyang";
    public static final String DYJ_MIYOU_LIST = "?c=dayingjia&m=dyjmiyoulist";
    public static final String DYJ_NEW_POPUP = "?c=dayingjia&m=dyjnewpopup";
    public static final String DYJ_PHB = "?c=dayingjia&m=dyjphb";
    public static final String DYJ_WEIYANG = "?c=dayingjia&m=dyjweiyang";
    /**
     * The method getQuestAboutRoom keeps its mixed case in the string.
     */
    public static final String FAMILLYDETAIL_REQUEST_GET = "?c=family&m=getQuestAboutRoom";
    public static final String FAMILLY_DETAIL_ZAN = "?c=family&m=famillydetailzan";
    /**
     * FAMILLY_NEI_V3 sends m=intoRoom, while FAMILLY_WAI_V3 two lines down sends m=famillywaiv3;
     * only the second has the version in its method.
     */
    public static final String FAMILLY_NEI_V3 = "?c=family&m=intoRoom";
    public static final String FAMILLY_RIBAO = "?c=family&m=getMyFamilyDailyList";
    public static final String FAMILLY_WAI_V3 = "?c=family&m=famillywaiv3";
    public static final String FAMILY_DELETE = "?c=family&m=familydelete";
    public static final String FAMILY_REQUEST = "?c=family&m=familyrequest";
    public static final String FAMILY_REQUEST_inviteRole = "?c=family&m=familyrequestinviterole";
    public static final String FAMILY_REQUEST_louceng = "?c=family&m=familyrequestlouceng";
    /**
     * FANGCHAN_Z_NEW goes to c=housing&m=saveUserCard.
     */
    public static final String FANGCHAN_Z_NEW = "?c=housing&m=saveUserCard";
    public static final String FASONGDE_ZUJIANJIATING = "?c=family&m=fasongdezujianjiating";
    public static final String FEED_BACK = "?c=index&m=feedback";
    /**
     * The query is c=login&m=recallpwd. SAVE_NEW_PSWD further down uses saveResetBymobile on the
     * same controller.
     */
    public static final String FIND_PSWD_BYEMAIL = "?c=login&m=recallpwd";
    public static final String GETANSRECOMMEND = "?c=answer&m=getansrecommend";
    public static final String GETANSWER = "?c=answer&m=getanswer";
    public static final String GETHAVENEWMESSAGE = "?c=notice&m=gethavenewmessage";
    /**
     * Joined through getUrl, this gives HOST + "/index.php?c=housekeeper&m=hkinfo", not the
     * housekeeper entry used by GET_HKINFO.
     */
    public static final String GETHKINFO = "?c=housekeeper&m=hkinfo";
    public static final String GETINTEGRAL = "?c=integral&m=getintegral";
    public static final String GETISFIRST = "?c=index&m=getisfirst";
    public static final String GETNEWMESSAGE = "?c=notice&m=getnewmessage";
    public static final String GETRANKTIPS = "?c=rank&m=getranktips";
    public static final String GETSCENESEARCHLIST = "?c=search&m=getscenesearchlist";
    /**
     * GETSEARCHFIRSTS (c=search) and GETSEARCHFIRST in the community group differ in controller
     * and entry, not only in the trailing S.
     */
    public static final String GETSEARCHFIRSTS = "?c=search&m=getsearchfirsts";
    public static final String GETSEARCHPEOPLE = "?c=search&m=getsearchpeople";
    public static final String GETUSERDATALIST = "?c=member&m=getuserdatalist";
    public static final String GETUSER_BYID = "?c=member&m=getuserbyid";
    public static final String GET_CHAT_GROUP_BY_ID = "?c=group&m=getchatgroupbyid";
    /**
     * The digit suffix is part of the method string: getgiftlist2 here, and sendgift2 for
     * SEND_GIFT_2 below.
     */
    public static final String GET_GIFT_LIST_2 = "?c=gift&m=getgiftlist2";
    public static final String GET_ORDER = "?c=order&m=getorder";
    public static final String GET_RED_BOX = "?c=redbox&m=getredbox";
    public static final String GET_RED_BOX_INFO = "?c=redbox&m=getredboxinfo";
    /**
     * GET_RZINFO, BINDING_CAR, DELETE_CARD, MYCAR_LIST and SHENFEN_RZ all go to c=bank.
     */
    public static final String GET_RZINFO = "?c=bank&m=getUserRzBd";
    public static final String GET_SEND_RED_BOX_USERNUM = "?c=redbox&m=getsendredboxusernum";
    public static final String GET_THIRD_INFO_PERFECT = "?c=member&m=getthirdinfoperfect";
    public static final String GET_USER_LOGIN_BINGDING = "?c=login&m=getuserloginbingding";
    /**
     * GET_YAOQING sends the short method jtyq.
     */
    public static final String GET_YAOQING = "?c=invitation&m=jtyq";
    public static final String GIFT_LIST = "?c=gift&m=giftlist";
    /**
     * GIFT_TIC maps to getPresentList and MY_GIF_NEW maps to myPresentList; their names do not
     * show these methods.
     */
    public static final String GIFT_TIC = "?c=gift&m=getPresentList";
    /**
     * The follow constants differ only in m: myfollow here, followme for GUANZHU_WO, and
     * guanzhuuser and guanzhuuseradd around them.
     */
    public static final String GUANZHU = "?c=follow&m=myfollow";
    public static final String GUANZHU_USER = "?c=follow&m=guanzhuuser";
    /** 关注我的人 */
    public static final String GUANZHU_WO = "?c=follow&m=followme";
    public static final String GUANZHU_USER_ADD = "?c=follow&m=guanzhuuseradd";
    public static final String HANTAHUIJIA = "?c=family&m=hantahuijia";
    public static final String HAVE_HOUSE_USER = "?c=housing&m=havehouseuser";
    public static final String HELP_WISH = "?c=wish&m=helpwish";
    /** 场景作品列表（type 1 图片，2 音频，3 视频）及点赞 */
    public static final String SCENE_MEDIALIST = "?c=scene&m=allmedialist";
    /**
     * getUrl(SCENE_MEDIALIKE) gives HOST + "/index.php?c=scene&m=addmedialike", on the same
     * controller as the media list above.
     */
    public static final String SCENE_MEDIALIKE = "?c=scene&m=addmedialike";
    public static final String HOMEMAIN = "?c=index&m=homemain";
    public static final String HOMEUSERHEAD = "?c=index&m=homeuserhead";
    /**
     * HOUSESHOP_BUY_NEW sends plain houseshop; its NEW suffix does not appear in the method,
     * unlike HOUSING_MALL_LIST_NEW.
     */
    public static final String HOUSESHOP_BUY_NEW = "?c=housing&m=houseshop";
    public static final String HOUSING_MALL_DETAIL = "?c=housing&m=housingmalldetail";
    public static final String HOUSING_MALL_LIST = "?c=housing&m=housingmalllist";
    public static final String HOUSING_MALL_LIST_NEW = "?c=housing&m=housingmalllistnew";
    /**
     * HUODONG_LIST sends m=notice on c=notice, and SYSTEM_MSG further down uses m=content on the
     * same controller.
     */
    public static final String HUODONG_LIST = "?c=notice&m=notice";
    public static final String HUOQU_JIAWUSHI = "?c=housework&m=huoqujiawushi";
    public static final String HUOQU_JIAWUSHI_REPLY = "?c=housework&m=huoqujiawushireply";
    public static final String ISWANSHAN = "?c=member&m=iswanshan";
    /**
     * The lajiachang constants share one controller; LAJIACHANG_ZAN sends m=praise and
     * MY_LAJIACHANG sends m=my.
     */
    public static final String LAJIACHANG_ALL_COMMENT_V3 = "?c=lajiachang&m=lajiachangallcommentv3";
    public static final String LAJIACHANG_CM_DELETE = "?c=lajiachang&m=lajiachangcmdelete";
    public static final String LAJIACHANG_DTAIL_V3 = "?c=lajiachang&m=lajiachangdtailv3";
    public static final String LAJIACHANG_REPLY = "?c=lajiachang&m=lajiachangreply";
    public static final String LAJIACHANG_ZAN = "?c=lajiachang&m=praise";
    /**
     * LINGZS goes to c=task&m=qiandao.
     */
    public static final String LINGZS = "?c=task&m=qiandao";
    public static final String LINJUSHHNAME_SEARCH = "?c=search&m=linjisearch";
    public static final String LISHANGWANGLAI = "?c=gift&m=lishangwanglai";
    public static final String LITTLE_ASSISTANT_INFO = "?c=index&m=littleassistantinfo";
    /**
     * The LIULAN_ names use mixed case, but every one of their method strings is lower case.
     */
    public static final String LIULAN_TOUTIAOLIST = "?c=browse&m=liulantoutiaolist";
    public static final String LIULAN_lajiacdt = "?c=browse&m=liulanlajiacdt";
    public static final String LIULAN_lajiacdt_cmt = "?c=browse&m=liulanlajiacdtcmt";
    public static final String LIULAN_wzdt_detail = "?c=browse&m=liulanwzdtdetail";
    public static final String LIUYAN_DETAIL = "?c=message&m=liuyandetail";
    /**
     * LIUYAN_LIST and LIUYAN_LIST_20161229 are separate methods (getMessageList and
     * liuyanlist20161229), and so are the two REPLY constants (addMessage and sendComment).
     */
    public static final String LIUYAN_LIST = "?c=message&m=getMessageList";
    public static final String LIUYAN_LIST_20161229 = "?c=message&m=liuyanlist20161229";
    public static final String LIUYAN_REPLY = "?c=message&m=addMessage";
    public static final String LIUYAN_REPLY_20161229 = "?c=message&m=sendComment";
    public static final String LIUYAN_REPLY_DELETE = "?c=message&m=liuyanreplydelete";
    public static final String LOAD_GUANGGAO = "?c=index&m=loadguanggao";
    /**
     * getUrl(LOGING) gives HOST + "/index.php?c=login&m=userlogin"; any added parameter follows an
     * &, as in getUrl(LOGING) + "&a=b".
     */
    public static final String LOGING = "?c=login&m=userlogin";
    public static final String LOGIN_AND_BINGDING = "?c=login&m=loginandbingding";
    public static final String MIANFEISONGHELI_LIST = "?c=gift&m=mianfeisonghelilist";
    public static final String MIANFEISONGHELI_SEND = "?c=gift&m=mianfeisonghelisend";
    /**
     * MIANFEI_ZS sends m=zuanTaskList on c=gift.
     */
    public static final String MIANFEI_ZS = "?c=gift&m=zuanTaskList";
    public static final String MONV_LIST = "?c=monv&m=monvlist";
    public static final String MSG_ALL_LIST = "?c=notice&m=msgalllist";
    public static final String MYCAR_LIST = "?c=bank&m=mybanks";
    /**
     * The digits in this name are repeated in its method string, myfamilly20160926.
     */
    public static final String MYFAMILLY_20160926 = "?c=family&m=myfamilly20160926";
    public static final String MYFAMILY_JRD_LIST = "?c=family&m=myfamilyjrdlist";
    /**
     * MYFAMILY_LIST, MYFAMILY_LIST_new and MY_FAMILY_LIST are three methods: myfamilylist,
     * myfamilylistnew and myFamily. The last name differs from the first by one underscore.
     */
    public static final String MYFAMILY_LIST = "?c=family&m=myfamilylist";
    public static final String MYFAMILY_LIST_new = "?c=family&m=myfamilylistnew";
    /**
     * MYHOUSE_201606 sends m=myHousefloor, and the digits in its name do not appear in the method.
     */
    public static final String MYHOUSE_201606 = "?c=housing&m=myHousefloor";
    /**
     * MYXUNI_FAMILLY goes to userHouseCheck, and its _DETAIL_REPLY variant goes to saveProblem.
     */
    public static final String MYXUNI_FAMILLY = "?c=family&m=userHouseCheck";
    public static final String MYXUNI_FAMILLY_DETAIL = "?c=family&m=myxunifamillydetail";
    public static final String MYXUNI_FAMILLY_DETAIL_REPLY = "?c=family&m=saveProblem";
    public static final String MY_FAMILY_LIST = "?c=family&m=myFamily";
    /**
     * MY_GIF and MY_GIF_NEW use different methods, mygif and myPresentList.
     */
    public static final String MY_GIF = "?c=gift&m=mygif";
    public static final String MY_GIF_NEW = "?c=gift&m=myPresentList";
    public static final String MY_HOUSE = "?c=housing&m=myhouse";
    public static final String MY_HOUSE_ADDFLOOR = "?c=housing&m=myhouseaddfloor";
    public static final String MY_HOUSE_XUFEI = "?c=housing&m=myhousexufei";
    public static final String MY_INVITATION_DETAILS = "?c=invitation&m=myinvitationdetails";
    public static final String MY_INVITER_RECORD_V1 = "?c=invitation&m=myinviterrecordv1";
    public static final String MY_LAJIACHANG = "?c=lajiachang&m=my";
    public static final String MY_PHYSICAL_GIFT = "?c=gift&m=myphysicalgift";
    public static final String MY_RECEIVED_INVITER_WISH = "?c=wish&m=myreceivedinviterwish";
    /**
     * MY_WISH_V1 sends m=userWish; the V1 appears in the name only.
     */
    public static final String MY_WISH_V1 = "?c=wish&m=userWish";
    public static final String NEIGHBOUR_DYNAMIC = "?c=neighbor&m=neighbourdynamic";
    public static final String NEWMESSAGEDELET = "?c=notice&m=newmessagedelet";
    public static final String NOLOGIN_RIBAO = "?c=login&m=nologinribao";
    /**
     * OUT_GROUP uses c=group, like the CHAT_GROUP constants.
     */
    public static final String OUT_GROUP = "?c=group&m=outgroup";
    public static final String PLAY_ROLE = "?c=family&m=playrole";
    public static final String POSTRANKLIST = "?c=rank&m=postranklist";
    /**
     * On c=redbox, QIANGHONGBAO sends saveRed and QIANGHONGBAO_FENXIANG sends zujianFenxiang.
     */
    public static final String QIANGHONGBAO = "?c=redbox&m=saveRed";
    public static final String QIANGHONGBAO_FENXIANG = "?c=redbox&m=zujianFenxiang";
    public static final String QIAOQIAOHUA_TJ = "?c=recommend&m=qiaoqiaohuatj";
    /** 可以帮我上榜的人 */
    public static final String HELP_USER_LIST = "?c=rank&m=helpuserlist";
    /**
     * RANKLIST and POSTRANKLIST share c=rank with HELP_USER_LIST and GETRANKTIPS.
     */
    public static final String RANKLIST = "?c=rank&m=ranklist";
    public static final String READ_UPTOP_COURIER = "?c=courier&m=readuptopcourier";
    /**
     * REFRESH sends c=login&m=refresh; REGISTER_1 and REGISTER_2 below use register1 and savereg.
     */
    public static final String REFRESH = "?c=login&m=refresh";
    public static final String REGISTER_1 = "?c=login&m=register1";
    public static final String REGISTER_2 = "?c=login&m=savereg";
    public static final String RELEASE_DYNAMIC = "?c=dynamic&m=releasedynamic";
    /**
     * Every RENZHENG_ constant uses c=xianjihao, with camel-case methods such as loginType and
     * saveXianjihao.
     */
    public static final String RENZHENG_GETTYPE = "?c=xianjihao&m=loginType";
    public static final String RENZHENG_INFO = "?c=xianjihao&m=xianjihaoInfo";
    public static final String RENZHENG_INFO_updateDescriptions = "?c=xianjihao&m=updateDescriptions";
    /**
     * The name ends in Emails, but the method is updateEmail, without the s.
     */
    public static final String RENZHENG_INFO_updateEmails = "?c=xianjihao&m=updateEmail";
    public static final String RENZHENG_INFO_updateName = "?c=xianjihao&m=updateName";
    public static final String RENZHENG_INFO_updatePhoto = "?c=xianjihao&m=updatePhoto";
    public static final String RENZHENG_SET = "?c=xianjihao&m=saveXianjihao";
    public static final String RUZHU_agree = "?c=family&m=ruzhuagree";
    public static final String RUZHU_request = "?c=family&m=ruzhurequest";
    public static final String SAIKEHUANJIA = "?c=family&m=saikehuanjia";
    /**
     * SAIKEJIAREN sends m=myfamilyAndroad.
     */
    public static final String SAIKEJIAREN = "?c=family&m=myfamilyAndroad";
    public static final String SAVE_NEW_PSWD = "?c=login&m=saveResetBymobile";
    public static final String SEARCHCLASSIFIED = "?c=search&m=searchclassified";
    public static final String SEARCH_RESULT = "?c=search&m=searchresult";
    public static final String SEEDS_LIST = "?c=wish&m=seedslist";
    public static final String SEEDS_ZHONGZHI = "?c=wish&m=seedszhongzhi";
    public static final String SEND_GIFT_2 = "?c=gift&m=sendgift2";
    public static final String SEND_GIFT_DEAIL = "?c=gift&m=sendgiftdeail";
    public static final String SEND_RED_BOX = "?c=redbox&m=sendredbox";
    public static final String SETFIRST = "?c=index&m=setfirst";
    public static final String SET_THIRD_INFO_PERFECT = "?c=member&m=setthirdinfoperfect";
    public static final String SHARE = "?c=index&m=share";
    public static final String SHENFEN_RZ = "?c=bank&m=bingIdcard";
    /**
     * SHONGDAN sends sendJidan; SHOUDAODE_HELI and its HUIZENG variant send getMyHk and backHk.
     */
    public static final String SHONGDAN = "?c=gift&m=sendJidan";
    public static final String SHOUDAODE_HELI = "?c=gift&m=getMyHk";
    public static final String SHOUDAODE_HELI_HUIZENG = "?c=gift&m=backHk";
    /**
     * The SKX_ constants share c=gameshow. Their methods mix camel case, as in saveGameshow, with
     * lower case, as in skxreply.
     */
    public static final String SKX_FABU = "?c=gameshow&m=saveGameshow";
    public static final String SKX_LIST = "?c=gameshow&m=showlist";
    public static final String SKX_LIST_DETAIL = "?c=gameshow&m=showDetail";
    public static final String SKX_LIST_DETAIL_DELETE = "?c=gameshow&m=delShow";
    public static final String SKX_REPLY = "?c=gameshow&m=skxreply";
    public static final String SKX_REPLY_DELETE = "?c=gameshow&m=skxreplydelete";
    public static final String SKX_XC = "?c=gameshow&m=skxxc";
    public static final String SKX_XC_LIST = "?c=gameshow&m=getPhotoList";
    public static final String SKX_ZAN = "?c=gameshow&m=saveLove";
    public static final String SONGZUFU_QIANGHONGBAO = "?c=redbox&m=songzufuqianghongbao";
    public static final String SYSTEM_MSG = "?c=notice&m=content";
    /**
     * TAB2_STAR_HD sends c=neighbor&m=neighborRedNum.
     */
    public static final String TAB2_STAR_HD = "?c=neighbor&m=neighborRedNum";
    public static final String TAORMY_DONGTAI_LIST_V3 = "?c=dynamic&m=taormydongtailistv3";
    public static final String TAREN_INFO_ZAN = "?c=member&m=saveZambia";
    /**
     * The TIXIAN_ constants go to c=tixian, with myTxList, cancelApply and appTx.
     */
    public static final String TIXIAN_RECORD = "?c=tixian&m=myTxList";
    public static final String TIXIAN_RECORD_CANCLE = "?c=tixian&m=cancelApply";
    public static final String TIXIAN_SUBMIT = "?c=tixian&m=appTx";
    public static final String TOUTIAO_LIST = "?c=article&m=toutiaolist";
    public static final String TOUTIAO_LIST_SEARCH = "?c=article&m=sreach";
    public static final String TTAXIANJIHAOINFO_LIST = "?c=xianjihao&m=xianjihaoIndex";
    public static final String TUIJIANLINJU = "?c=recommend&m=recommendMeighbors";
    /**
     * Goes to c=follow&m=tjGuanzhu, not to c=recommend like its neighbors.
     */
    public static final String TUIJIAN_GUANZHU_USER = "?c=follow&m=tjGuanzhu";
    public static final String TUIJIAN_USER = "?c=recommend&m=tuijianuser";
    public static final String UNBINGDING_THIRD = "?c=member&m=unbingdingthird";
    public static final String UPDATE_EMAIL = "?c=member&m=updateemail";
    public static final String UPDATE_JIAOYI_PASSWORD = "?c=member&m=uppaypwd";
    /**
     * On c=member, UPDATE_PASSWORD uses uppwdByOld and UPDATE_JIAOYI_PASSWORD uses uppaypwd.
     */
    public static final String UPDATE_PASSWORD = "?c=member&m=uppwdByOld";
    public static final String UPDATE_TEL = "?c=member&m=updatetel";
    public static final String UPLOAD_HEAD = "?c=member&m=uploadhead";
    /**
     * UPLOAD_IMG sends c=member&m=writeUserPic, and UPLOAD_HEAD above uses uploadhead on the same
     * controller.
     */
    public static final String UPLOAD_IMG = "?c=member&m=writeUserPic";
    public static final String UPTOP_COURIER = "?c=courier&m=uptopcourier";
    /**
     * USER_DETAIL sends getUserBase, and USER_DETAIL_UP sends saveUserifo.
     */
    public static final String USER_DETAIL = "?c=member&m=getUserBase";
    public static final String USER_DETAIL_UP = "?c=member&m=saveUserifo";
    public static final String VISITOR_LIST = "?c=visitor&m=visitorlist";
    public static final String WENGZHANG_FB = "?c=article&m=addArticle";
    public static final String WENGZHANG_FB_TYPE = "?c=article&m=getNeighborhoodData";
    /**
     * The WENZHANG_ and WENGZHANG_ constants all use c=article, so search both spellings of the
     * name.
     */
    public static final String WENZHANG_DETAIL = "?c=article&m=wenzhangdetail";
    public static final String WENZHANG_MOREREPLY = "?c=article&m=moreComment";
    public static final String WENZHANG_REPLY = "?c=article&m=wenzhangreply";
    public static final String WENZHANG_ZAN = "?c=article&m=saveArticleLove";
    public static final String WE_TOGETHER_LIST = "?c=family&m=together";
    public static final String WISH_BOZHONG = "?c=wish&m=wishbozhong";
    public static final String WISH_LIST = "?c=wish&m=wishlist";
    public static final String WISH_PAY = "?c=wish&m=wishpay";
    public static final String WISH_SHIXIAN_ = "?c=wish&m=wishshixian";
    /**
     * WISH_TREE sends wishRanking, and YWS_TIC further down sends wishtreeTicheng.
     */
    public static final String WISH_TREE = "?c=wish&m=wishRanking";
    public static final String XIANGCE_ADD = "?c=album&m=saveAlbums";
    public static final String XIANGCE_KOU_ZS = "?c=album&m=xiangcekouzs";
    public static final String XIANGCE_LIST = "?c=album&m=xiangcelist";
    public static final String XINGFUGUO = "?c=task&m=xingfuguo";
    public static final String XINGFUGUO_LINGQU = "?c=task&m=lingquxingfuguo";
    /**
     * XUNIFAMILY sends c=family&m=entrance; the XUNIJIATING_ pair sends savedetailRecord and
     * shownewIndex.
     */
    public static final String XUNIFAMILY = "?c=family&m=entrance";
    public static final String XUNIJIATING_CLEAR_HD = "?c=family&m=savedetailRecord";
    public static final String XUNIJIATING_MAIN_NEW = "?c=family&m=shownewIndex";
    /**
     * All on c=wish: XUYUAN_LIST uses myWishList, its DELETE variant uses delWish, and XUYUAN_SEND
     * uses fabuWish.
     */
    public static final String XUYUAN_LIST = "?c=wish&m=myWishList";
    public static final String XUYUAN_LIST_DELETE = "?c=wish&m=delWish";
    public static final String XUYUAN_SAVE = "?c=wish&m=xuyuansave";
    public static final String XUYUAN_SEND = "?c=wish&m=fabuWish";
    public static final String XUYUAN_YAOQINGLIST = "?c=wish&m=xuyuanyaoqinglist";
    public static final String YAOQINGHAN_FS = "?c=invitation&m=yaoqinghanfs";
    public static final String YAOQINGHAN_NEW = "?c=invitation&m=yaoqinghannew";
    public static final String YAOQINGHAN_SEND = "?c=invitation&m=yaoqinghansend";
    public static final String YAOQING_GROUP = "?c=invitation&m=yaoqinggroup";
    public static final String YUANWANGSHU = "?c=wish&m=yuanwangshu";
    public static final String YWS_TIC = "?c=wish&m=wishtreeTicheng";
    public static final String ZHANGHU = "?c=account&m=zhanghu";
    /**
     * ZHIZUNBAO_LIST sends c=diamond&m=diamond.
     */
    public static final String ZHIZUNBAO_LIST = "?c=diamond&m=diamond";
    public static final String ZHIZUNBAO_USER = "?c=diamond&m=zhizunbaouser";
    public static final String ZUIJINGFANGKE = "?c=visitor&m=zuijingfangke";
    /**
     * The lower-case names bingPhone_TEST and refuse_YAOQING break the naming pattern but are
     * ordinary query strings, like the rest of this group.
     */
    public static final String bingPhone_TEST = "?c=member&m=bingPhone";
    public static final String refuse_YAOQING = "?c=invitation&m=refuseyaoqing";

    // getGoodsUrl
    public static final String ADDNEWADDRESS = "?c=goods&m=addnewaddress";
    /**
     * Every constant in this group carries c=goods and is meant for the shop entry:
     * getGoodsUrl(APPLYMONEY) gives HOST + "/shop/index.php?c=goods&m=applymoney", while
     * getUrl(APPLYMONEY) would target /index.php instead.
     */
    public static final String APPLYMONEY = "?c=goods&m=applymoney";
    public static final String BANNERDATA = "?c=goods&m=bannerdata";
    public static final String CANCELAFTERSALE = "?c=goods&m=cancelaftersale";
    public static final String CANCELORDER = "?c=goods&m=cancelorder";
    public static final String CONFIRMORDER = "?c=goods&m=confirmorder";
    public static final String DELETADDRESS = "?c=goods&m=deletaddress";
    public static final String DELETGOODS = "?c=goods&m=deletgoods";
    public static final String DELETORDER = "?c=goods&m=deletorder";
    public static final String DOALPPY = "?c=goods&m=doalppy";
    public static final String DOJOINSHOPCAR = "?c=goods&m=dojoinshopcar";
    public static final String DOOFFSHELF = "?c=goods&m=dooffshelf";
    /** 上架或取消上架 */
    public static final String DOSHELVES = "?c=goods&m=doshelves";
    /**
     * DOSPEC and SUBMITSOEC further down use the methods dospec and submitsoec.
     */
    public static final String DOSPEC = "?c=goods&m=dospec";
    public static final String EDITSHOPINFO = "?c=goods&m=editshopinfo";
    public static final String GETADDRESS = "?c=goods&m=getaddress";
    public static final String GETAFTERSALEDATA = "?c=goods&m=getaftersaledata";
    public static final String GETAFTERSALEINFO = "?c=goods&m=getaftersaleinfo";
    public static final String GETAPPLYINFO = "?c=goods&m=getapplyinfo";
    public static final String GETBUSINESSDATA = "?c=goods&m=getbusinessdata";
    public static final String GETBUSINESSHEARDDATA = "?c=goods&m=getbusinesshearddata";
    public static final String GETCANMAIL = "?c=goods&m=getcanmail";
    public static final String GETCANUSGOLD = "?c=goods&m=getcanusgold";
    public static final String GETCLASSPLATE = "?c=goods&m=getclassplate";
    public static final String GETEMSPRICE = "?c=goods&m=getemsprice";
    public static final String GETEXPRESS = "?c=goods&m=getexpress";
    /**
     * getGoodsUrl(GETFGGOODSDETAIL) gives HOST + "/shop/index.php?c=goods&m=getfggoodsdetail".
     */
    public static final String GETFGGOODSDETAIL = "?c=goods&m=getfggoodsdetail";
    public static final String GETFGGOODSLIST = "?c=goods&m=getfggoodslist";
    public static final String GETFGNOINFODATA = "?c=goods&m=getfgnoinfodata";
    public static final String GETFGSUCCESSPAY = "?c=goods&m=getfgsuccesspay";
    public static final String GETFGTIP = "?c=goods&m=getfgtip";
    public static final String GETFGTITLE = "?c=goods&m=getfgtitle";
    public static final String GETGOLDDATA = "?c=goods&m=getgolddata";
    public static final String GETGOLDDATASHARE = "?c=goods&m=getgolddatashare";
    public static final String GETGOLDSHARE = "?c=goods&m=getgoldshare";
    /** 现金券分享规则页 */
    public static final String INTEGRALRULE = "?c=goods&m=integralrule";
    public static final String GETGOODCATEGORY = "?c=goods&m=getgoodcategory";
    public static final String GETGOODSDETAIL = "?c=goods&m=getgoodsdetail";
    public static final String GETGOODSEARCH = "?c=goods&m=getgoodsearch";
    public static final String GETGOODSIMGINF = "?c=goods&m=getgoodsimginf";
    public static final String GETGOODSLIST = "?c=goods&m=getgoodslist";
    public static final String GETMYFANS = "?c=goods&m=getmyfans";
    public static final String GETMYFGLIST = "?c=goods&m=getmyfglist";
    public static final String GETNEWGOLD = "?c=goods&m=getnewgold";
    public static final String GETORDERDATA = "?c=goods&m=getorderdata";
    public static final String GETORDERINFO = "?c=goods&m=getorderinfo";
    public static final String GETORDERSTATUS = "?c=goods&m=getorderstatus";
    public static final String GETPAYINFO = "?c=goods&m=getpayinfo";
    public static final String GETPAYORDERINFO = "?c=goods&m=getpayorderinfo";
    public static final String GETPROVINCE = "?c=goods&m=getprovince";
    public static final String GETSELLNUM = "?c=goods&m=getsellnum";
    public static final String GETSELLORDER = "?c=goods&m=getsellorder";
    public static final String GETSHOPCAR = "?c=goods&m=getshopcar";
    public static final String GETSHOPMANAGEGOODS = "?c=goods&m=getshopmanagegoods";
    public static final String GETSPEC = "?c=goods&m=getspec";
    public static final String GETSUPPGOODSLIST = "?c=goods&m=getsuppgoodslist";
    /**
     * GETUSERINFO is a shop method (c=goods&m=getuserinfo), separate from the member lookups in
     * the getUrl group such as GETUSER_BYID.
     */
    public static final String GETUSERINFO = "?c=goods&m=getuserinfo";
    public static final String GETWANGBUYDATA = "?c=goods&m=getwangbuydata";
    public static final String GETWITHDRAWALSDATA = "?c=goods&m=getwithdrawalsdata";
    public static final String SENDREMIND = "?c=goods&m=sendremind";
    public static final String SETLIGISTICS = "?c=goods&m=setligistics";
    public static final String SETNOMALADDRESS = "?c=goods&m=setnomaladdress";
    public static final String SHOPHOME = "?c=goods&m=shophome";
    /**
     * SUBMITORDER and CONFIRMORDER both sit on c=goods, and each becomes a full URL only through
     * getGoodsUrl.
     */
    public static final String SUBMITORDER = "?c=goods&m=submitorder";
    public static final String SUBMITSOEC = "?c=goods&m=submitsoec";
    public static final String TOTOP = "?c=goods&m=totop";

    // getBeautifulUrl
    public static final String DOCOLLECT = "?c=community&m=docollect";
    /**
     * Every constant here carries c=community and is meant for getBeautifulUrl:
     * getBeautifulUrl(DOCOMMEND) gives HOST + "/community/index.php?c=community&m=docommend".
     */
    public static final String DOCOMMEND = "?c=community&m=docommend";
    public static final String DOJOIN = "?c=community&m=dojoin";
    public static final String DOJOINOROUT = "?c=community&m=dojoinorout";
    public static final String DOSIGN = "?c=community&m=dosign";
    public static final String GECOMMENDINFO = "?c=community&m=gecommendinfo";
    public static final String GETAD = "?c=community&m=getad";
    public static final String GETCATEGORY = "?c=community&m=getcategory";
    public static final String GETCIRCLE = "?c=community&m=getcircle";
    public static final String GETCLASSIFICATION = "?c=community&m=getclassification";
    /**
     * GETHEARD1 to GETHEARD3 differ only in the digit at the end of the method.
     */
    public static final String GETHEARD1 = "?c=community&m=getheard1";
    public static final String GETHEARD2 = "?c=community&m=getheard2";
    public static final String GETHEARD3 = "?c=community&m=getheard3";
    public static final String GETINFOHEARD = "?c=community&m=getinfoheard";
    public static final String GETMUMUCOMMEND = "?c=community&m=getmumucommend";
    public static final String GETMUMUHEARDINFO = "?c=community&m=getmumuheardinfo";
    public static final String GETPOSRECOMMEND = "?c=community&m=getposrecommend";
    public static final String GETRECOMMEND = "?c=community&m=getrecommend";
    public static final String GETREPAY = "?c=community&m=getrepay";
    public static final String GETREPLAYDZ = "?c=community&m=getreplaydz";
    /**
     * getBeautifulUrl(GETSEARCHFIRST) gives HOST +
     * "/community/index.php?c=community&m=getsearchfirst".
     */
    public static final String GETSEARCHFIRST = "?c=community&m=getsearchfirst";
    public static final String ISSUETOP = "?c=community&m=issuetop";

    // getTBKurl
    /** 我的淘宝订单页 */
    public static final String TBK_ORDER = "?c=tbk&m=orderlist";
    /**
     * getTBKurl(GETTBKSEARCHFIRST) gives HOST + "/tbk/index.php?c=tbk&m=gettbksearchfirst".
     */
    public static final String GETTBKSEARCHFIRST = "?c=tbk&m=gettbksearchfirst";
    public static final String GETTBKTWOSEARCH = "?c=tbk&m=gettbktwosearch";

    // getNewUrl
    public static final String CHANGE_HK = "?c=housekeeper&m=changehk";
    /**
     * Every housekeeper constant here carries c=housekeeper: getNewUrl(CHANGE_HOURSE) gives HOST +
     * "/housekeeper/index.php?c=housekeeper&m=changehourse".
     */
    public static final String CHANGE_HOURSE = "?c=housekeeper&m=changehourse";
    public static final String DOCHANGEPET = "?c=housekeeper&m=dochangepet";
    public static final String GETNEWBANANER = "?c=housekeeper&m=getnewbananer";
    public static final String GETPETSHOW = "?c=housekeeper&m=getpetshow";
    public static final String GET_HKINFO = "?c=housekeeper&m=gethkinfo";
    public static final String HOURSE_DECORATE = "?c=housekeeper&m=hoursedecorate";

    // getUrl2
    public static final String HAOWAI = "?c=haowai&m=haowai";
    /**
     * getUrl2(HAOWAI_COMMENT) gives HOST + "/haowai/index.php?c=haowai&m=haowaicomment".
     */
    public static final String HAOWAI_COMMENT = "?c=haowai&m=haowaicomment";
    public static final String HAOWAI_OPER = "?c=haowai&m=haowaioper";
    public static final String HAOWAI_PINGBI = "?c=haowai&m=haowaipingbi";
    public static final String HAOWAI_REPLY = "?c=haowai&m=haowaireply";

    // getUrl3
    public static final String MY_BABY = "?c=baby&m=mybaby";
    /**
     * This group uses two controllers on the v4 entry: the MY_BABY constants use c=baby, and the
     * TA_ ones use c=lover.
     */
    public static final String MY_BABY_FENLEI = "?c=baby&m=mybabyfenlei";
    public static final String MY_BABY_GOODSLIST = "?c=baby&m=mybabygoodslist";
    /**
     * getUrl3(TA_USER_SET) gives HOST + "/v4/index.php?c=lover&m=tauserset", and TA_USER_SET_SET
     * uses tausersetset.
     */
    public static final String TA_INFO = "?c=lover&m=tainfo";
    public static final String TA_USER_SET = "?c=lover&m=tauserset";
    public static final String TA_USER_SET_SET = "?c=lover&m=tausersetset";
}
