/*
 * Serves many unrelated screens from one presenter: each request method looks up the view
 * registered for its interface, checks login through AppUserHelp, builds a list of
 * RequestParameter pairs and posts it with volleyRequest.urlPost_mvp, naming the wrapper class the
 * reply should be parsed into. Replies arrive at the onEventMainThread overload whose parameter
 * type matches that wrapper, which looks the view up again and hands it the result. Most handlers
 * deliver only when the wrapper's class name equals the registered view's runtime class name, and
 * several also compare the first tag object with a value the view still holds, so replies for an
 * earlier house, module, platform or sort order are dropped. A view must be registered before its
 * request method runs, or the method only logs a hint; when the user is not logged in, notLogin is
 * called instead of posting.
 */
package com.xj.mvp.presenter;

import android.app.Activity;

import com.ly.appmanager.AppUserHelp;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.MD5;
import com.ly.utils.TextUtils;
import com.xj.event.HelpTarenWishEvent;
import com.xj.mvp.presenter.base.BasePresenter;
import com.xj.mvp.view.IBabyFenLeiProductView;
import com.xj.mvp.view.IBabyFenLeiView;
import com.xj.mvp.view.IBingdingView;
import com.xj.mvp.view.IBukanViewV4;
import com.xj.mvp.view.IDongtaiDeleteView;
import com.xj.mvp.view.IDongtaiDetailViewV4;
import com.xj.mvp.view.IDongtaiListViewV4;
import com.xj.mvp.view.IDyjActionView;
import com.xj.mvp.view.IDyjBuyCjView;
import com.xj.mvp.view.IDyjCjView;
import com.xj.mvp.view.IDyjLingyangCwView;
import com.xj.mvp.view.IDyjMainView;
import com.xj.mvp.view.IDyjMiyouView;
import com.xj.mvp.view.IDyjPhbView;
import com.xj.mvp.view.IDyjWeiyangCwView;
import com.xj.mvp.view.IGeiBingdingView;
import com.xj.mvp.view.IGetBabyProductListView;
import com.xj.mvp.view.IGetLoginAndBingdingView;
import com.xj.mvp.view.IGetMybabyListView;
import com.xj.mvp.view.IGetTelCodeView;
import com.xj.mvp.view.IGetThirdInfoView;
import com.xj.mvp.view.IGetUserSetView;
import com.xj.mvp.view.IGuanzhuView;
import com.xj.mvp.view.IHaowaiCommentListView;
import com.xj.mvp.view.IHaowaiTjListView;
import com.xj.mvp.view.IHelpTawishView;
import com.xj.mvp.view.IIsLoginView;
import com.xj.mvp.view.IIsWanshanView;
import com.xj.mvp.view.IJoinChatGroupView;
import com.xj.mvp.view.ILiuyanView;
import com.xj.mvp.view.ILoadGuanggaoView;
import com.xj.mvp.view.IReplyDtView;
import com.xj.mvp.view.IReplyHaowaiView;
import com.xj.mvp.view.ISetThirdInfoView;
import com.xj.mvp.view.ITaUserSetView;
import com.xj.mvp.view.ITainfoView;
import com.xj.mvp.view.ITelBingdingView;
import com.xj.mvp.view.IUnBingdingView;
import com.xj.mvp.view.IUpLoadImgView;
import com.xj.mvp.view.IXuanGuanView;
import com.xj.mvp.view.IZanDtView;
import com.xj.mvp.view.IZanView;
import com.xj.mvp.view.base.BaseView;
import com.xj.newMvp.Entity.GetHotEntity;
import com.xj.utils.CommonUtil;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.BabyProductListWrapper;
import com.xj.wrapper.BingdingTelWrapper;
import com.xj.wrapper.BingdingWrapper;
import com.xj.wrapper.BukanWrapperV4;
import com.xj.wrapper.ChatGroupJoinWrapper;
import com.xj.wrapper.DongtaiDeleteWrapperV4;
import com.xj.wrapper.DongtaiDetailWrapperV4;
import com.xj.wrapper.DongtaiReplyWrapperV4;
import com.xj.wrapper.DongtaiV4Wrapper;
import com.xj.wrapper.DongtaiZanWrapper;
import com.xj.wrapper.DyjActionWrapper;
import com.xj.wrapper.DyjBuyCjWrapper;
import com.xj.wrapper.DyjCjWrapper;
import com.xj.wrapper.DyjLIngyangCwWrapper;
import com.xj.wrapper.DyjMainWrapper;
import com.xj.wrapper.DyjMiyouWrapper;
import com.xj.wrapper.DyjWeiyangWrapper;
import com.xj.wrapper.GetBingdingWrapper;
import com.xj.wrapper.GetTelCodeWrapper;
import com.xj.wrapper.GetThirdInfoWrapper;
import com.xj.wrapper.HaowaiCommentWrapper;
import com.xj.wrapper.HaowaiOperWrapper;
import com.xj.wrapper.HaowaiPingbiWrapper;
import com.xj.wrapper.HaowaiReplyWrapper;
import com.xj.wrapper.HaowaiTjWrapper;
import com.xj.wrapper.IsWanshanWrapper;
import com.xj.wrapper.LoadGuanggaoWrapper;
import com.xj.wrapper.LoginAndBindingWrapper;
import com.xj.wrapper.MyFamillyWaiWrapper_v3;
import com.xj.wrapper.MybabyFenleiLeibieListWrapper;
import com.xj.wrapper.MybabyFenleiProductListWrapper;
import com.xj.wrapper.MybabyListWrapper;
import com.xj.wrapper.PublicPresenterLiuyanReplyWrapper;
import com.xj.wrapper.SetThirdInfoWrapper;
import com.xj.wrapper.TaUserSetSetWrapper;
import com.xj.wrapper.TaUserSetWrapper;
import com.xj.wrapper.TainfoV4Wrapper;
import com.xj.wrapper.UnBingdingWrapper;
import com.xj.wrapper.UpLoadWrapper;
import com.xj.wrapper.WoguanzhuGzWrapper;
import com.xj.wrapper.ZanWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own: getViewFromViews and volleyRequest are not declared here and so
 * come from BasePresenter, which lets one instance serve any screen that registers the view
 * interfaces it needs. Request and reply methods appear in pairs, and the reply side always looks
 * the view up afresh rather than keeping the one used for the request, so a view swapped in
 * between the two is the one that receives the result.
 */
public class PublicPresenter extends BasePresenter {



    /**
     * Reached when a request method finds no view registered for its interface. It only logs the
     * interface name together with a registration hint in the style of addIView(SomeView.class,
     * this); the request is not sent and the screen gets no callback, so a missing registration
     * shows up in the log and nowhere else.
     */
    private void notSetView(String viewClassName){
        Logger.LOG("TAG_LOG", viewClassName + ":你没有设置请求结果监听器,例： publicPresenter.addIView(GetMyorderView.class,this);");
    }

    /**
     * Every login-gated request falls back here instead of posting. After logging, it forwards to
     * whatever IIsLoginView is registered and calls notLoagin on it; with no such view registered
     * the log line is the only effect, so a screen that needs a login prompt must also register
     * IIsLoginView with this presenter.
     */
    private void notLogin(){
        Logger.LOG("TAG_LOG","未登录");
        IIsLoginView iMybabyFenleiListView = (IIsLoginView) getViewFromViews(IIsLoginView.class);
        if(iMybabyFenleiListView != null){
            iMybabyFenleiListView.notLoagin();
        }
    }
    /**
     * Guards most reply handlers. It returns false when TextUtils.isEmpty reports the wrapper's
     * class name empty or when no view is registered, and otherwise true only for an exact match
     * with the view object's runtime class name. Because getClass() is used, a subclass or
     * anonymous class of a screen has a different name and will not match. The null check is also
     * what keeps the handlers that call view methods right after this test from failing when no
     * view is registered.
     */
    private <A extends BaseView> boolean classNameIsEqualViewClassName(String className,A iView){
        boolean isVolley = !TextUtils.isEmpty(className) && iView != null;
        return isVolley && iView.getClass().getName().equals(className);
    }

    /**
     * Takes the reply to haowaiOper; the body is empty, so no view is told the outcome of that
     * call.
     */
    public void onEventMainThread(HaowaiOperWrapper wrapper) {
    }

    /**
     * Takes the reply to haowaipingbi; the body is empty, so no view is told the outcome of that
     * call.
     */
    public void onEventMainThread(HaowaiPingbiWrapper wrapper) {
    }

    /**
     * No request in this class produces a HelpTarenWishEvent; the event is only relayed to a
     * registered IHelpTawishView, and dropped when none is registered.
     */
    public void onEventMainThread(HelpTarenWishEvent event) {
        IHelpTawishView view = (IHelpTawishView) getViewFromViews(IHelpTawishView.class);
        if (view != null) {
            view.onHelpTawishResult(event);
        }
    }



    /**
     * Loads main data for one house. The view supplies house_uid, which is read once for the
     * posted parameter and again as the trailing argument, and the reply comes back as a
     * DyjMainWrapper to the handler below.
     */
    public void dyjmain(){
        IDyjMainView view = (IDyjMainView) getViewFromViews(IDyjMainView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()){
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                // The "" + prefix turns a null token into the text "null" rather than passing null
                // to RequestParameter; every "" + in this class has the same effect, and it also
                // turns numbers into text, e.g. 12 becomes "12".
                params.add(new RequestParameter("user_token", "" + AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("house_uid", "" + view.gethouse_uid()));
                // The view's class name goes out with the request, and house_uid is given as the
                // trailing argument; the handler below compares its first tag with the view's
                // current house_uid.
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.DAYINGJIA_MAIN), params,DyjMainWrapper.class, false, view.getViewClassName(), view.getViewClassName(),view.gethouse_uid());
            }else {
                notLogin();
            }
        }else {
            notSetView(IDyjMainView.class.getName());
        }
    }
    public void onEventMainThread(DyjMainWrapper wrapper){
        IDyjMainView view = (IDyjMainView) getViewFromViews(IDyjMainView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            // Second filter after the class-name match: the first tag must still equal the view's
            // house_uid. Example: house A is requested, the screen moves to house B before the
            // reply arrives, A fails equals against B and onDyjResult is not called for the stale
            // reply.
            if(wrapper.getTagObjects()[0].equals(view.gethouse_uid())){
                view.onDyjResult(wrapper);
            }
        }
    }


    /**
     * Fetches one page of a list of kind ctype with a fixed page size of 20; paging is driven
     * entirely by view.getPage(), so page 3 sends page=3 and pagesize=20, and the view must keep
     * its own page counter.
     */
    public void getdyjphb() {
        IDyjPhbView view = (IDyjPhbView) getViewFromViews(IDyjPhbView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", "" + AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("ctype", "" + view.getctype()));
                params.add(new RequestParameter("page", "" + view.getPage()));
                params.add(new RequestParameter("pagesize", "" + "20"));
                // No tag is passed, so the GetHotEntity handler filters on class name alone and
                // cannot tell a reply for an older ctype or page from the current one.
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.DYJ_PHB), params, GetHotEntity.class, false, view.getViewClassName(), view.getViewClassName());
            } else {
                notLogin();
            }
        }else {
            notSetView(IDyjPhbView.class.getName());
        }
    }
    public void onEventMainThread(GetHotEntity wrapper){
        IDyjPhbView view = (IDyjPhbView) getViewFromViews(IDyjPhbView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
               // The result goes to onDyjResult on IDyjPhbView, a different interface from the
               // IDyjMainView method of the same name.
               view.onDyjResult(wrapper);

        }
    }


    /*关注 取消关注*/
    public void guanzhuoper(String visitor_uid) {
        // Unlike most methods here, this one does not require a registered view: only login is
        // checked, and the request is sent with null for both class-name arguments and visitor_uid
        // as the trailing argument.
        IGuanzhuView view = (IGuanzhuView) getViewFromViews(IGuanzhuView.class);
        if (AppUserHelp.getInstance().isLogin()) {
            List<RequestParameter> params = new ArrayList<RequestParameter>();
            params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
            params.add(new RequestParameter("visitor_uid", "" + visitor_uid));
            volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD), params, WoguanzhuGzWrapper.class, false, null, null,visitor_uid);
        }else {
            notLogin();
        }
    }

    /**
     * Delivered to any registered IGuanzhuView without a class-name check, so whichever screen
     * currently holds that interface receives the result, whether or not it made the call.
     */
    public void onEventMainThread(WoguanzhuGzWrapper wrapper) {
        IGuanzhuView view = (IGuanzhuView) getViewFromViews(IGuanzhuView.class);
        if (view != null) {
            view.onguanzhuResult(wrapper);
        }
    }

    /*赞*/
    public void zan(String uid) {
        // Same pattern as guanzhuoper: no registered view is needed to send, null class names are
        // passed, and uid is the trailing argument.
        IZanView view = (IZanView) getViewFromViews(IZanView.class);
        if (AppUserHelp.getInstance().isLogin()) {
            List<RequestParameter> params = new ArrayList<RequestParameter>();
            params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
            params.add(new RequestParameter("uid", "" + uid));
            volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.FAMILLY_DETAIL_ZAN), params, ZanWrapper.class, false, null, null,uid);
        }else {
            notLogin();
        }
    }

    /**
     * Null check only, no class-name match: the result goes to whatever IZanView is registered
     * when the reply arrives.
     */
    public void onEventMainThread(ZanWrapper wrapper) {
        IZanView view = (IZanView) getViewFromViews(IZanView.class);
        if (view != null) {
            view.onZanResult(wrapper);
        }
    }

    /**
     * Sends scene_type and house_uid with a constant flag of 1; house_uid is also the trailing
     * argument, and the DyjCjWrapper handler filters on it.
     */
    public void getdyjcj() {
        IDyjCjView view = (IDyjCjView) getViewFromViews(IDyjCjView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", "" + AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("scene_type", "" + view.getscene_type()));
                params.add(new RequestParameter("house_uid", "" + view.gethouse_uid()));
                params.add(new RequestParameter("flag", "" + "1"));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.DYJ_CJ), params, DyjCjWrapper.class, false, view.getViewClassName(), view.getViewClassName(),view.gethouse_uid());
            } else {
                notLogin();
            }
        }else {
            notSetView(IDyjCjView.class.getName());
        }
    }

    /**
     * Needs only the user token; nothing identifying the request travels with it, so its handler
     * can match by class name only.
     */
    public void getCJActionList() {
        IDyjActionView view = (IDyjActionView) getViewFromViews(IDyjActionView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", "" + AppUserHelp.getInstance().getToken()));

                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.DYJ_NEW_POPUP), params, DyjActionWrapper.class, false, view.getViewClassName(), view.getViewClassName());
            } else {
                notLogin();
            }
        }else {
            notSetView(IDyjActionView.class.getName());
        }
    }

    public void onEventMainThread(DyjActionWrapper wrapper){
        IDyjActionView view = (IDyjActionView) getViewFromViews(IDyjActionView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {

            view.onDyjActionView(wrapper);

        }
    }

    /**
     * Same two-step filter as the DyjMainWrapper handler: class name first, then the first tag
     * against the view's current house_uid, so only the reply for the house now shown reaches
     * onDyjCjResult.
     */
    public void onEventMainThread(DyjCjWrapper wrapper){
        IDyjCjView view = (IDyjCjView) getViewFromViews(IDyjCjView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            if(wrapper.getTagObjects()[0].equals(view.gethouse_uid())){
                view.onDyjCjResult(wrapper);
            }
        }
    }

    /**
     * pet_type and type come from the caller, not from the view, and are sent as text, e.g. 2
     * becomes "2".
     */
    public void lingyang(int pet_type,int type){
        IDyjLingyangCwView view = (IDyjLingyangCwView) getViewFromViews(IDyjLingyangCwView.class);
        if(view != null){
            if(AppUserHelp.getInstance().isLogin())
            {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", "" + AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("pet_type",""+pet_type));
                params.add(new RequestParameter("type",""+type));
                // The loading indicator is raised before posting; the DyjLIngyangCwWrapper handler
                // does not dismiss it, so dismissing is left to the view.
                view.showLoading("处理中...");
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.DYJ_LINGYANG), params,DyjLIngyangCwWrapper.class, false, view.getViewClassName(),view.getViewClassName());
            }else {
                notLogin();
            }
        }else {
            notSetView(IDyjLingyangCwView.class.getName());
        }
    }

    public void onEventMainThread(DyjLIngyangCwWrapper wrapper){
        IDyjLingyangCwView view = (IDyjLingyangCwView) getViewFromViews(IDyjLingyangCwView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {

            view.onDyjLingyangCwResult(wrapper);
        }
    }

    /**
     * scene_type and house_uid come from the caller. house_uid is posted but not given as a
     * trailing argument, so unlike the DyjMainWrapper and DyjCjWrapper handlers the reply is not
     * checked against the house the view now shows.
     */
    public void weiyang(int scene_type,String house_uid){
        IDyjWeiyangCwView view = (IDyjWeiyangCwView) getViewFromViews(IDyjWeiyangCwView.class);
        if(view != null){
            if(AppUserHelp.getInstance().isLogin())
            {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", "" + AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("scene_type",""+scene_type));
                params.add(new RequestParameter("house_uid",""+house_uid));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.DYJ_WEIYANG), params,DyjWeiyangWrapper.class, false, view.getViewClassName(),view.getViewClassName());
            }else {
                notLogin();
            }
        }else {
            notSetView(IDyjWeiyangCwView.class.getName());
        }
    }
    public void onEventMainThread(DyjWeiyangWrapper wrapper){
        IDyjWeiyangCwView view = (IDyjWeiyangCwView) getViewFromViews(IDyjWeiyangCwView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {

            view.onDyjWeiyangCwResult(wrapper);
        }
    }

    /**
     * Only scene_type and the token are posted; no trailing argument goes with the request.
     */
    public void buyCj(int scene_type){
        IDyjBuyCjView view = (IDyjBuyCjView) getViewFromViews(IDyjBuyCjView.class);
        if(view != null){
            if(AppUserHelp.getInstance().isLogin())
            {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", "" + AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("scene_type",""+scene_type));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.DYJ_BUY_CJ), params,DyjBuyCjWrapper.class, false, view.getViewClassName(),view.getViewClassName());
            }else {
                notLogin();
            }
        }else {
            notSetView(IDyjBuyCjView.class.getName());
        }
    }
    public void onEventMainThread(DyjBuyCjWrapper wrapper){
        IDyjBuyCjView view = (IDyjBuyCjView) getViewFromViews(IDyjBuyCjView.class);
        // Only a null check here, no class-name match: the result goes to whatever IDyjBuyCjView
        // is registered at the time the reply arrives.
        if (view != null) {
            view.onDyjBuyCjResult(wrapper);
        }
    }

    /**
     * Posts only the user token; the handler below matches the reply by class name alone.
     */
    public void getMiyou(){
        IDyjMiyouView view = (IDyjMiyouView) getViewFromViews(IDyjMiyouView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()){
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", "" + AppUserHelp.getInstance().getToken()));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.DYJ_MIYOU_LIST), params,DyjMiyouWrapper.class, false, view.getViewClassName(), view.getViewClassName());
            }else {
                notLogin();
            }
        }else {
            notSetView(IDyjMiyouView.class.getName());
        }
    }

    public void onEventMainThread(DyjMiyouWrapper wrapper){
        IDyjMiyouView view = (IDyjMiyouView) getViewFromViews(IDyjMiyouView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)){
            view.onDyjMiyouResult(wrapper);
        }
    }



    /*发起新留言*/
    public void liuyan(String uid,String content,String img_arr,int num) {
        // Posts a new message: mtype is fixed at 1 and floor_id at 0, while uid, content and the
        // image list string are handed to RequestParameter exactly as the caller gave them,
        // without the "" + conversion used elsewhere.
        ILiuyanView view = (ILiuyanView) getViewFromViews(ILiuyanView.class);
        if(view != null){
            if (AppUserHelp.getInstance().isLogin()) {

                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("content", content));
                params.add(new RequestParameter("uid", uid));
                params.add(new RequestParameter("mtype", "1"));
                params.add(new RequestParameter("img_arr", img_arr));
                params.add(new RequestParameter("floor_id", "0"));
                // num is converted to text, e.g. 3 becomes "3".
                params.add(new RequestParameter("num", "" + num));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), params, PublicPresenterLiuyanReplyWrapper.class, false, view.getViewClassName(), view.getViewClassName());

            }else {
                notLogin();
            }
        }else {
            notSetView(ILiuyanView.class.getName());
        }
    }

    public void onEventMainThread(PublicPresenterLiuyanReplyWrapper wrapper) {
        ILiuyanView view = (ILiuyanView) getViewFromViews(ILiuyanView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            view.onLiuyanResult(wrapper);
        }
    }


    /*上传图片*/
    public void upLoadImg(String imgUrl,String postfix) {
        // Sends imgUrl as image_url; postfix is given only as the trailing argument to urlPost_mvp
        // and is not among the posted parameters.
        IUpLoadImgView view = (IUpLoadImgView) getViewFromViews(IUpLoadImgView.class);
        if(view != null){
            if(AppUserHelp.getInstance().isLogin()){
                List<RequestParameter> parameter = new ArrayList<>();
                parameter.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                parameter.add(new RequestParameter("image_url",imgUrl));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG),parameter, UpLoadWrapper.class,false,view.getViewClassName(),view.getViewClassName(),postfix);
            }else {
                // Dismisses the view's loading indicator before the login fallback, the same call
                // the reply handler makes, so the indicator does not stay up when nothing is sent.
                // The missing-view branch has no view to dismiss it on.
                view.dissShowLoading();
                notLogin();
            }
        }else {
            notSetView(IUpLoadImgView.class.getName());
        }
    }

    public void onEventMainThread(UpLoadWrapper wrapper) {
        IUpLoadImgView view = (IUpLoadImgView) getViewFromViews(IUpLoadImgView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            // Loading is dismissed before the result is delivered, so onUpLoadImgResult runs with
            // the indicator already gone.
            view.dissShowLoading();
            view.onUpLoadImgResult(wrapper);
        }
    }

    /**
     * Posts an empty parameter list, with no user token in it, yet still refuses to run when the
     * user is not logged in.
     */
    public void getLoadGuanggao(){
        ILoadGuanggaoView view = (ILoadGuanggaoView) getViewFromViews(ILoadGuanggaoView.class);
        if(view != null){
            if(AppUserHelp.getInstance().isLogin()){
                List<RequestParameter> parameter = new ArrayList<>();
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.LOAD_GUANGGAO),parameter, LoadGuanggaoWrapper.class,false,view.getViewClassName(),view.getViewClassName());
            }else {
                notLogin();
            }
        }else {
            notSetView(ILoadGuanggaoView.class.getName());
        }
    }

    public void onEventMainThread(LoadGuanggaoWrapper wrapper) {
        ILoadGuanggaoView view = (ILoadGuanggaoView) getViewFromViews(ILoadGuanggaoView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            view.guanggaoResult(wrapper);
        }
    }



   /**
    * position and main_id are given as trailing arguments; the DongtaiZanWrapper handler does not
    * check them, so matching the result to its list row is left to zandtResult.
    */
   public void zanDt(String main_id,int position) {
        IZanDtView view = (IZanDtView) getViewFromViews(IZanDtView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("main_id", main_id));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.DONGTAI_ZAN_V4), params, DongtaiZanWrapper.class, false, view.getViewClassName(), view.getViewClassName(),position,main_id);
            }else {
                notLogin();
            }
        }else {
            notSetView(IZanDtView.class.getName());
        }
     }

    public void onEventMainThread(DongtaiZanWrapper wrapper) {
        IZanDtView view = (IZanDtView) getViewFromViews(IZanDtView.class);
        // Null check only, no class-name match: any registered IZanDtView receives the result.
        if (view != null) {
            view.zandtResult(wrapper);
        }
    }

    /**
     * Sends content for the given main_id and comment_id; position, main_id and comment_id are
     * also given as trailing arguments, but the reply handler filters on class name only.
     */
    public void replyDt(String content,String main_id,String comment_id,int position) {
        IReplyDtView view = (IReplyDtView) getViewFromViews(IReplyDtView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {

                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("content", content));
                params.add(new RequestParameter("main_id", main_id));
                params.add(new RequestParameter("comment_id", comment_id));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.DONGTAI_REPLY_V4), params, DongtaiReplyWrapperV4.class, false, view.getViewClassName(), view.getViewClassName(),position,main_id,comment_id);

            }else {
                notLogin();
            }
        }else {
            notSetView(IReplyDtView.class.getName());
        }
    }

    public void onEventMainThread(DongtaiReplyWrapperV4 wrapper) {
        IReplyDtView view = (IReplyDtView) getViewFromViews(IReplyDtView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            view.replydtResult(wrapper);
        }
    }


    /**
     * Loads one page of the list for the view's current module; page and module_id are both read
     * from the view at call time.
     */
    public void dongtaiListV4(){
        IDongtaiListViewV4 view = (IDongtaiListViewV4) getViewFromViews(IDongtaiListViewV4.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()){
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("page", "" + view.getPage()));
                params.add(new RequestParameter("module_id", "" + view.getModule_id()));
                // module_id is the trailing argument; the handler casts the first tag to Integer
                // and unboxes it, so module_id must stay an int for that cast to succeed.
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.DONGTAI_LIST_V4), params,DongtaiV4Wrapper.class, false, view.getViewClassName(), view.getViewClassName(),view.getModule_id());
            }else {
                notLogin();
            }
        }else {
            notSetView(IDongtaiListViewV4.class.getName());
        }
    }
    public void onEventMainThread(DongtaiV4Wrapper wrapper){
        IDongtaiListViewV4 view = (IDongtaiListViewV4) getViewFromViews(IDongtaiListViewV4.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            // Drops replies meant for another module. Example: module 2 is requested, the user
            // switches to module 5 before the reply, 2 != 5 and onDongtaiListResult is skipped.
            // Only the single statement after the if is guarded.
            if(view.getModule_id() == ((Integer)wrapper.getTagObjects()[0]).intValue())
            view.onDongtaiListResult(wrapper);

        }
    }

    /**
     * Shows loading with code 1 before posting room_id; room_id is also the trailing argument,
     * though the reply handler matches by class name only.
     */
    public void joinChatGroup(String room_id){
        IJoinChatGroupView view = (IJoinChatGroupView) getViewFromViews(IJoinChatGroupView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()){
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("room_id", room_id));
                view.showLoading(1,"请稍候...");
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.CHAT_GROUP_JOIN), params,ChatGroupJoinWrapper.class, false, view.getViewClassName(), view.getViewClassName(),room_id);
            }else {
                notLogin();
            }
        }else {
            notSetView(IJoinChatGroupView.class.getName());
        }
    }
    public void onEventMainThread(ChatGroupJoinWrapper wrapper){
        IJoinChatGroupView view = (IJoinChatGroupView)getViewFromViews(IJoinChatGroupView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(),view)){
            view.joinChatGroupResult(wrapper);
        }
    }


    /**
     * Sends main_id and id for deletion; both are also trailing arguments.
     */
    public void dongtaideleteV4(String main_id,String id) {
        IDongtaiDeleteView view = (IDongtaiDeleteView) getViewFromViews(IDongtaiDeleteView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("main_id", main_id));
                params.add(new RequestParameter("id", id));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.DONGTAI_DELETE_V4), params, DongtaiDeleteWrapperV4.class, false, view.getViewClassName(), view.getViewClassName(),main_id,id);
            }else {
                notLogin();
            }
        }else {
            notSetView(IDongtaiDeleteView.class.getName());
        }
    }
    public void onEventMainThread(DongtaiDeleteWrapperV4 wrapper) {
        IDongtaiDeleteView view = (IDongtaiDeleteView) getViewFromViews(IDongtaiDeleteView.class);
        // Null check only, no class-name match: the result goes to any registered
        // IDongtaiDeleteView.
        if (view != null) {
            view.dongtaiDeleteResult(wrapper);
        }
    }


    /**
     * Loads detail for main_id at the view's current page; main_id is the trailing argument, but
     * the handler does not compare it, so a reply for an earlier post is not filtered out.
     */
    public void getDongTaiDetail(String main_id) {
        IDongtaiDetailViewV4 view = (IDongtaiDetailViewV4) getViewFromViews(IDongtaiDetailViewV4.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("main_id", main_id));
                params.add(new RequestParameter("page", "" + view.getPage()));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.DONGTAI_DETAIL_V4), params, DongtaiDetailWrapperV4.class, false, view.getViewClassName(), view.getViewClassName(),main_id);
            }else {
                notLogin();
            }
        }else {
            notSetView(IDongtaiDetailViewV4.class.getName());
        }
    }

    public void onEventMainThread(DongtaiDetailWrapperV4 wrapper){
        IDongtaiDetailViewV4 view = (IDongtaiDetailViewV4) getViewFromViews(IDongtaiDetailViewV4.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {

            view.onDongtaiDetailResult(wrapper);

        }
    }

    /**
     * Shows loading, then passes null as the first class-name argument and the view's class name
     * as the second, where most calls here pass the same name twice; main_id is the trailing
     * argument.
     */
    public void bukan(String main_id) {
            IBukanViewV4 view = (IBukanViewV4) getViewFromViews(IBukanViewV4.class);
            if (view != null) {
                if (AppUserHelp.getInstance().isLogin()) {
                    List<RequestParameter> params = new ArrayList<RequestParameter>();
                    params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                    params.add(new RequestParameter("main_id", main_id));
                    view.showLoading(1,"请稍候...");
                    volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.DONGTAI_BUKAN_V4), params, BukanWrapperV4.class, false, null, view.getViewClassName(),main_id);
                }else {
                    notLogin();
                }
            }else {
                notSetView(IBukanViewV4.class.getName());
            }
     }

    public void onEventMainThread(BukanWrapperV4 wrapper) {
        IBukanViewV4 view = (IBukanViewV4) getViewFromViews(IBukanViewV4.class);
        // Null check only: the handler checks neither class name nor tag and delivers to any
        // registered IBukanViewV4.
        if (view != null) {
            view.onBukanResult(wrapper);
        }
    }

    /**
     * Builds its URL with getUrl2 rather than getUrl, and sends the logged-in user's uid as userId
     * along with the view's rows, platId and page; platId is also the trailing argument.
     */
    public void getHaowai(){
        IHaowaiTjListView view = (IHaowaiTjListView) getViewFromViews(IHaowaiTjListView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("userId", AppUserHelp.getInstance().getUserInfo().getUid()));
                params.add(new RequestParameter("rows", "" +view.getRows()));
                params.add(new RequestParameter("platId", ""+view.getPlatId()));
                params.add(new RequestParameter("page", "" + view.getPage()));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl2(UrlUtils.HAOWAI), params,HaowaiTjWrapper.class, false, view.getViewClassName(), view.getViewClassName(),view.getPlatId());
            }else {
                notLogin();
            }
        }else {
            notSetView(IHaowaiTjListView.class.getName());
        }
    }

    public void onEventMainThread(HaowaiTjWrapper wrapper){
        IHaowaiTjListView view = (IHaowaiTjListView) getViewFromViews(IHaowaiTjListView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(),view)) {
            // The first tag is cast to int and compared with the view's current platId, so
            // switching platform tabs discards the reply for the previous one; e.g. tag 4 against
            // current platId 7 is skipped. Only the single statement after the if is guarded.
            if((int)wrapper.getTagObjects()[0] == view.getPlatId())
                view.onHaowaiTjResult(wrapper);
        }
    }

    /**
     * Same shape as getHaowai but keyed by newsId instead of platId; newsId is also the trailing
     * argument.
     */
    public void getHaowaiComment(){
        IHaowaiCommentListView view = (IHaowaiCommentListView) getViewFromViews(IHaowaiCommentListView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("userId", AppUserHelp.getInstance().getUserInfo().getUid()));
                params.add(new RequestParameter("rows", "" +view.getRows()));
                params.add(new RequestParameter("newsId", ""+view.getNewsId()));
                params.add(new RequestParameter("page", "" + view.getPage()));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl2(UrlUtils.HAOWAI_COMMENT), params,HaowaiCommentWrapper.class, false, view.getViewClassName(), view.getViewClassName(),view.getNewsId());
            }else {
                notLogin();
            }
        }else {
            notSetView(IHaowaiCommentListView.class.getName());
        }
    }

    public void onEventMainThread(HaowaiCommentWrapper wrapper){
        IHaowaiCommentListView view = (IHaowaiCommentListView) getViewFromViews(IHaowaiCommentListView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(),view)) {
            // The reply is also gated on the first tag compared with view.getNewsId(); only the
            // statement after the if is guarded.
            if(wrapper.getTagObjects()[0] == view.getNewsId())
                view.onHaowaiCommentResult(wrapper);
        }
    }

    /**
     * All four ids and the content come from the caller and are posted as given; newsId, toUserId
     * and userId are also trailing arguments, while the handler checks class name only.
     */
    public void replyHaowai(String newsId,String toUserId,String content,String userId) {
        IReplyHaowaiView view = (IReplyHaowaiView) getViewFromViews(IReplyHaowaiView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {

                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("newsId", newsId));
                params.add(new RequestParameter("toUserId", toUserId));
                params.add(new RequestParameter("content", content));
                params.add(new RequestParameter("userId", userId));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl2(UrlUtils.HAOWAI_REPLY), params, HaowaiReplyWrapper.class, false, view.getViewClassName(), view.getViewClassName(),newsId,toUserId,userId);

            }else {
                notLogin();
            }
        }else {
            notSetView(IReplyHaowaiView.class.getName());
        }
    }

    public void onEventMainThread(HaowaiReplyWrapper wrapper) {
        IReplyHaowaiView view = (IReplyHaowaiView) getViewFromViews(IReplyHaowaiView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            view.replyHwResult(wrapper);
        }
    }

    /**
     * Needs no registered view, only login; both class-name arguments are null, and the reply
     * reaches only the empty HaowaiPingbiWrapper handler, so no screen learns the outcome.
     */
    public void haowaipingbi(String newsId,String newsType){
      if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("newsId", newsId));
                params.add(new RequestParameter("userId", newsType));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl2(UrlUtils.HAOWAI_PINGBI), params, HaowaiPingbiWrapper.class, false, null, null,newsId,newsType);
            }else {
                notLogin();
            }
    }
    /**
     * Sends flag, likeType and likeContentID with the current user's uid as likeUserID; no view is
     * needed, and the reply reaches only the empty HaowaiOperWrapper handler.
     */
    public void haowaiOper(int flag,int likeType,String likeContentID){
        if (AppUserHelp.getInstance().isLogin()) {
            List<RequestParameter> params = new ArrayList<RequestParameter>();
            params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
            params.add(new RequestParameter("likeUserID", AppUserHelp.getInstance().getUserInfo().getUid()));
            params.add(new RequestParameter("flag", ""+flag));
            params.add(new RequestParameter("likeType", ""+likeType));
            params.add(new RequestParameter("likeContentID", ""+likeContentID));
            volleyRequest.urlPost_mvp(UrlUtils.getUrl2(UrlUtils.HAOWAI_OPER), params, HaowaiOperWrapper.class, false, null, null,flag,likeType,likeContentID);
        }else {
            notLogin();
        }
    }

    /**
     * Builds its URL with getUrl3; lover_id is posted and given as the trailing argument, but the
     * handler matches by class name only.
     */
    public void gettainfodetail(String lover_id){
            ITainfoView view = (ITainfoView) getViewFromViews(ITainfoView.class);
            if (view != null) {
                if (AppUserHelp.getInstance().isLogin()) {
                    List<RequestParameter> params = new ArrayList<RequestParameter>();
                    params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                    params.add(new RequestParameter("lover_id", lover_id));
                    volleyRequest.urlPost_mvp(UrlUtils.getUrl3(UrlUtils.TA_INFO), params, TainfoV4Wrapper.class, false, view.getViewClassName(), view.getViewClassName(),lover_id);
                }else {
                    notLogin();
                }
            }else {
                notSetView(ITainfoView.class.getName());
            }
      }

    public void onEventMainThread(TainfoV4Wrapper wrapper){
        ITainfoView view = (ITainfoView) getViewFromViews(ITainfoView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {

            view.tainfResult(wrapper);

        }
    }

    /**
     * Reads settings for lover_id through getUrl3; the reply is matched by class name only.
     */
    public void getuserSet(String lover_id){
        IGetUserSetView view = (IGetUserSetView) getViewFromViews(IGetUserSetView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("lover_id", lover_id));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl3(UrlUtils.TA_USER_SET), params, TaUserSetWrapper.class, false, view.getViewClassName(), view.getViewClassName(),lover_id);
            } else {
                notLogin();
            }
        } else {
            notSetView(IGetUserSetView.class.getName());
        }
    }
    public void onEventMainThread(TaUserSetWrapper wrapper){

        IGetUserSetView view = (IGetUserSetView) getViewFromViews(IGetUserSetView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            view.getUserSetResult(wrapper);
        }
    }

    /**
     * type and value are sent as text, so type 3 becomes "3" and a null value becomes "null".
     * Loading is shown before posting; lover_id, type and value are trailing arguments.
     */
    public void userSet(String lover_id,int type,String value){
        ITaUserSetView view = (ITaUserSetView) getViewFromViews(ITaUserSetView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("lover_id", lover_id));
                params.add(new RequestParameter("type", ""+type));
                params.add(new RequestParameter("value", ""+value));
                view.showLoading("请稍后...");
                volleyRequest.urlPost_mvp(UrlUtils.getUrl3(UrlUtils.TA_USER_SET_SET), params, TaUserSetSetWrapper.class, false, view.getViewClassName(), view.getViewClassName(),lover_id,type,value);
            } else {
                notLogin();
            }
        } else {
            notSetView(ITaUserSetView.class.getName());
        }
    }

    public void onEventMainThread(TaUserSetSetWrapper wrapper){
        ITaUserSetView view = (ITaUserSetView) getViewFromViews(ITaUserSetView.class);
        // Null check only, no class-name match: any registered ITaUserSetView receives the result.
        if (view != null) {
            view.userSetResult(wrapper);
        }
    }

    /**
     * Runs without the login check used elsewhere. All parameters are read from the view before
     * any validation; with code_type 2 the mobile number and code must both be non-empty, and any
     * other code_type posts straight away with whatever the view holds.
     */
    public void loginAndBingding(int code_type){
        IGetLoginAndBingdingView view = (IGetLoginAndBingdingView) getViewFromViews(IGetLoginAndBingdingView.class);
        if (view != null) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("username", ""+view.getUserName()));
                params.add(new RequestParameter("password", ""+view.getPassword()));
                params.add(new RequestParameter("source", ""+view.getSource()));
                params.add(new RequestParameter("mobile", ""+view.getMobile()));
                // yzm is passed without "" +, so it reaches RequestParameter exactly as the view
                // returns it, unlike the other fields here.
                params.add(new RequestParameter("yzm", view.getYzm()));
                params.add(new RequestParameter("unionId", ""+view.getUnionId()));
                if(code_type == 2){
                    // Example: code_type 2 with an empty mobile shows the phone-number warning and
                    // sends nothing; a filled mobile but empty code shows the code warning; both
                    // filled shows loading and posts.
                    if(TextUtils.isEmpty(view.getMobile())){
                        view.showWarning(1,"请输入正确的手机号码");
                    }else if(TextUtils.isEmpty(view.getYzm())){
                        view.showWarning(1,"请输入手机验证码");
                    }else{
                view.showLoading(1,"请稍后...");
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.LOGIN_AND_BINGDING), params, LoginAndBindingWrapper.class, false, view.getViewClassName(), view.getViewClassName());
                    }
                }else{
                view.showLoading(1,"请稍后...");
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.LOGIN_AND_BINGDING), params, LoginAndBindingWrapper.class, false, view.getViewClassName(), view.getViewClassName());
                }
        }else {
            notSetView(IGetLoginAndBingdingView.class.getName());
        }
    }

    public void onEventMainThread(LoginAndBindingWrapper wrapper){
        IGetLoginAndBingdingView view = (IGetLoginAndBingdingView) getViewFromViews(IGetLoginAndBingdingView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            view.getLoginAndBingding(wrapper);
        }
    }

    /**
     * Requests an SMS code without any login check; code_type is sent as type, and the view's
     * mobile number is the trailing argument.
     */
    public void getTelcode(int code_type,Activity activity){
        IGetTelCodeView view = (IGetTelCodeView) getViewFromViews(IGetTelCodeView.class);
        if (view != null) {
            List<RequestParameter> params = new ArrayList<RequestParameter>();
            params.add(new RequestParameter("mobile", "" + view.getMobile()));
            params.add(new RequestParameter("type", ""+code_type));
            // If no device id can be read, a toast asks the user to request the code again and the
            // method returns before posting; getDeviceId is then called a second time when the
            // mcode parameter is added.
            if(StringUtil.isEmpty(CommonUtil.getDeviceId(activity))){
                CommonUtil.toastOnUi(activity,"请重新获取验证码");
                return;
            }
            params.add(new RequestParameter("mcode", CommonUtil.getDeviceId(activity)));
            volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.CODE_TEST_GET), params, GetTelCodeWrapper.class, false, view.getViewClassName(), view.getViewClassName(),view.getMobile());
        } else {
            notSetView(IGetTelCodeView.class.getName());
        }
    }

    public void onEventMainThread(GetTelCodeWrapper wrapper){
        IGetTelCodeView view = (IGetTelCodeView) getViewFromViews(IGetTelCodeView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            view.getTelCodeResult(wrapper);
        }
    }

    /**
     * source comes from the caller's param, while username and password come from the view; param
     * is also the trailing argument. Loading is shown with code 1 before posting.
     */
    public void bingdingThird(int param){
        IBingdingView view = (IBingdingView) getViewFromViews(IBingdingView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("username", ""+view.getUserName()));
                params.add(new RequestParameter("password", ""+view.getPassword()));
                params.add(new RequestParameter("source", ""+param));
                view.showLoading(1,"请稍后...");
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.BINGDING_THIRD), params, BingdingWrapper.class, false, view.getViewClassName(), view.getViewClassName(),param);
            }else {
                notLogin();
            }
        }else {
            notSetView(IBingdingView.class.getName());
        }
    }

    public void onEventMainThread(BingdingWrapper wrapper){
        IBingdingView view = (IBingdingView) getViewFromViews(IBingdingView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            view.bingdingResult(wrapper);
        }
    }

    /**
     * Validates before filling the parameter list: on either warning the list stays empty and
     * nothing is posted. Both mobile and yzm must be non-empty; only then is loading shown and the
     * token, mobile and code added.
     */
    public void bingdingTelnotThird(){
        ITelBingdingView view = (ITelBingdingView) getViewFromViews(ITelBingdingView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {

                List<RequestParameter> params = new ArrayList<RequestParameter>();
                if(TextUtils.isEmpty(view.getMobile())){
                    view.showWarning(1,"请输入正确的手机号码");
                }else if(TextUtils.isEmpty(view.getYzm())){
                    view.showWarning(1,"请输入手机验证码");
                }else {
                    view.showLoading(1, "请稍后...");
                    params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                    params.add(new RequestParameter("mobile", "" + view.getMobile()));
                    params.add(new RequestParameter("yzm", "" + view.getYzm()));
                    // The reply type BingdingTelWrapper, not BingdingWrapper, is what routes this
                    // result to gettelBingding rather than to bingdingResult.
                    volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.BINGDING_THIRD), params, BingdingTelWrapper.class, false, view.getViewClassName(), view.getViewClassName());
                }
            }else {
                notLogin();
            }
        }else {
            notSetView(ITelBingdingView.class.getName());
        }
    }
    public void onEventMainThread(BingdingTelWrapper wrapper){
        ITelBingdingView view = (ITelBingdingView) getViewFromViews(ITelBingdingView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            view.gettelBingding(wrapper);
        }
    }

    /**
     * user_type is posted as username and also given as the trailing argument; param is posted as
     * source.
     */
    public void unBingdingThird(String user_type,int param){
        IUnBingdingView view = (IUnBingdingView) getViewFromViews(IUnBingdingView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("username", ""+user_type));
                params.add(new RequestParameter("source", ""+param));
                view.showLoading(1,"请稍后...");
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.UNBINGDING_THIRD), params, UnBingdingWrapper.class, false, view.getViewClassName(), view.getViewClassName(),user_type);
            }else {
                notLogin();
            }
        }else {
            notSetView(IUnBingdingView.class.getName());
        }
    }

    public void onEventMainThread(UnBingdingWrapper wrapper){
        IUnBingdingView view = (IUnBingdingView) getViewFromViews(IUnBingdingView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            view.unbingdingResult(wrapper);
        }
    }

    /**
     * Posts only the token; the reply is matched by class name only.
     */
    public void getBingding(){
        IGeiBingdingView view = (IGeiBingdingView) getViewFromViews(IGeiBingdingView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.GET_USER_LOGIN_BINGDING), params, GetBingdingWrapper.class, false, view.getViewClassName(), view.getViewClassName());
            }else {
                notLogin();
            }
        }else {
            notSetView(IGeiBingdingView.class.getName());
        }
    }
    public void onEventMainThread(GetBingdingWrapper wrapper){
        IGeiBingdingView view = (IGeiBingdingView) getViewFromViews(IGeiBingdingView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            view.getbingdingResult(wrapper);
        }
    }



    /**
     * Posts only the token; the reply is matched by class name only.
     */
    public void getthirdperfectinfo(){
        IGetThirdInfoView view = (IGetThirdInfoView) getViewFromViews(IGetThirdInfoView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.GET_THIRD_INFO_PERFECT), params, GetThirdInfoWrapper.class, false, view.getViewClassName(), view.getViewClassName());
            }else {
                notLogin();
            }
        }else {
            notSetView(IGetThirdInfoView.class.getName());
        }
    }

    public void onEventMainThread(GetThirdInfoWrapper wrapper){
        IGetThirdInfoView view = (IGetThirdInfoView) getViewFromViews(IGetThirdInfoView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            view.getThirdInfoResult(wrapper);
        }
    }


    /**
     * Collects the profile fields from the view into params first, then validates; params are only
     * posted when every check passes.
     */
    public void setThirdperfectinfo(){
        ISetThirdInfoView view = (ISetThirdInfoView) getViewFromViews(ISetThirdInfoView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("image_url", ""+view.getimage_url()));
                params.add(new RequestParameter("gender", ""+view.getgender()));
                // The password is hashed with MD5 before validation runs; the length check below
                // works on the raw password from the view, not on the hash.
                params.add(new RequestParameter("password", ""+MD5.md5(view.getpassword())));
                params.add(new RequestParameter("birth_day", ""+view.getbirth_day()));
                params.add(new RequestParameter("province", ""+view.getprovince()));
                params.add(new RequestParameter("city", ""+view.getcity()));
                // image_url, password, birth_day, province and city must all be non-empty; gender
                // is posted but not checked.
                if(TextUtils.isEmpty(view.getimage_url())||TextUtils.isEmpty(view.getimage_url())||TextUtils.isEmpty(view.getpassword())
                        ||TextUtils.isEmpty(view.getbirth_day())||TextUtils.isEmpty(view.getprovince())||TextUtils.isEmpty(view.getcity())){
                    view.showWarning(1,"请完成所有资料填写");
                }else if(view.getpassword().length()<6||view.getpassword().length()>15)
                {
                    // Lengths 6 through 15 inclusive pass: a 5 or 16 character password shows this
                    // warning, while 6 or 15 characters go on to post.
                    view.showWarning(1,"密码须6到15个位");
                }else {
                    view.showLoading(1, "请稍后...");
                    volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.SET_THIRD_INFO_PERFECT), params, SetThirdInfoWrapper.class, false, view.getViewClassName(), view.getViewClassName());
                }
            }else {
                notLogin();
            }
        }else {
            notSetView(ISetThirdInfoView.class.getName());
        }
    }

    public void onEventMainThread(SetThirdInfoWrapper wrapper){
        ISetThirdInfoView view = (ISetThirdInfoView) getViewFromViews(ISetThirdInfoView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            // Loading is cleared with code 1 before the result is passed on, so setThirdInfoResult
            // runs with the indicator already gone.
            view.disLoading(1,"");
            view.setThirdInfoResult(wrapper);
        }
    }

    /**
     * Posts only the token; the reply handler below has no class-name check.
     */
    public void isWanshan(){
        IIsWanshanView view = (IIsWanshanView) getViewFromViews(IIsWanshanView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.ISWANSHAN), params, IsWanshanWrapper.class, false, view.getViewClassName(), view.getViewClassName());
            }else {
                notLogin();
            }
        }else {
            notSetView(IIsWanshanView.class.getName());
        }
    }

    public void onEventMainThread(IsWanshanWrapper wrapper){
        IIsWanshanView view = (IIsWanshanView) getViewFromViews(IIsWanshanView.class);
        // Null check only: any registered IIsWanshanView receives the result.
        if (view != null) {
            view.isWanshanResult(wrapper);
        }
    }


    /**
     * Sends the view's page and page size with a constant flag of 1; id takes view.getType()
     * without "" +, so it is passed as the view returns it.
     */
    public void getMybabyList(){
        IGetMybabyListView view = (IGetMybabyListView) getViewFromViews(IGetMybabyListView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("page", ""+view.getPage()));
                params.add(new RequestParameter("pagesize", ""+view.getPageSise()));
                params.add(new RequestParameter("flag",""+1));
                params.add(new RequestParameter("id",view.getType()));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl3(UrlUtils.MY_BABY), params, MybabyListWrapper.class, false, view.getViewClassName(), view.getViewClassName());
            }else {
                notLogin();
            }
        }else {
            notSetView(IGetMybabyListView.class.getName());
        }
    }

    public void onEventMainThread(MybabyListWrapper wrapper){
        IGetMybabyListView view = (IGetMybabyListView) getViewFromViews(IGetMybabyListView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            view.ongetMyBabyResult(wrapper);
        }
    }

    /**
     * Sends the view's getChildrenAgentNo as id through getUrl3; the reply is parsed as a category
     * list.
     */
    public void getMybabyfenleileibie(){
        IBabyFenLeiView view = (IBabyFenLeiView) getViewFromViews(IBabyFenLeiView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("id", ""+view.getChildrenAgentNo()));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl3(UrlUtils.MY_BABY_FENLEI), params, MybabyFenleiLeibieListWrapper.class, false, view.getViewClassName(), view.getViewClassName());
            }else {
                notLogin();
            }
        }else {
            notSetView(IBabyFenLeiView.class.getName());
        }
    }

    public void onEventMainThread(MybabyFenleiLeibieListWrapper wrapper){
        IBabyFenLeiView view = (IBabyFenLeiView) getViewFromViews(IBabyFenLeiView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            view.getFenleiResult(wrapper);
        }
    }
    /**
     * Posts the same endpoint and parameters as getMybabyfenleileibie; only the wrapper class
     * differs, and that alone decides which handler and view receive the result.
     */
    public void getMybabyfenleiproduct(){
        IBabyFenLeiProductView view = (IBabyFenLeiProductView) getViewFromViews(IBabyFenLeiProductView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("id", ""+view.getChildrenAgentNo()));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl3(UrlUtils.MY_BABY_FENLEI), params, MybabyFenleiProductListWrapper.class, false, view.getViewClassName(), view.getViewClassName());
            }else {
                notLogin();
            }
        }else {
            notSetView(IBabyFenLeiProductView.class.getName());
        }
    }

    public void onEventMainThread(MybabyFenleiProductListWrapper wrapper){
        IBabyFenLeiProductView view = (IBabyFenLeiProductView) getViewFromViews(IBabyFenLeiProductView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            view.getfenleiProductResult(wrapper);
        }
    }


    /**
     * Searches by name through getTBKurl. The three product-list methods all deliver
     * BabyProductListWrapper to the same IGetBabyProductListView and each gives sort_type as the
     * trailing argument, which the shared handler uses to tell replies apart.
     */
    public void getbabyproductList(){
        IGetBabyProductListView view = (IGetBabyProductListView) getViewFromViews(IGetBabyProductListView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("page", ""+view.getPage()));
                params.add(new RequestParameter("pagesize", ""+view.getPageSise()));
                params.add(new RequestParameter("price_sort", ""+view.getPrice_sort()));
                params.add(new RequestParameter("sort_type", ""+view.getSort_type()));
                params.add(new RequestParameter("name",view.getName()));
                volleyRequest.urlPost_mvp(UrlUtils.getTBKurl(UrlUtils.GETTBKTWOSEARCH), params, BabyProductListWrapper.class, false, view.getViewClassName(), view.getViewClassName(),view.getSort_type());
            }else {
                notLogin();
            }
        }else {
            notSetView(IGetBabyProductListView.class.getName());
        }
    }

    /**
     * Same endpoint as getbabyproductList, but filters by goods_ids and cat_id instead of name.
     */
    public void getbabyproductList1(){
        IGetBabyProductListView view = (IGetBabyProductListView) getViewFromViews(IGetBabyProductListView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("page", ""+view.getPage()));
                params.add(new RequestParameter("pagesize", ""+view.getPageSise()));
                params.add(new RequestParameter("goods_ids", ""+view.getGoods_ids()));
                params.add(new RequestParameter("price_sort", ""+view.getPrice_sort()));
                params.add(new RequestParameter("sort_type", ""+view.getSort_type()));
                params.add(new RequestParameter("cat_id",""+view.getCat_id()));
                volleyRequest.urlPost_mvp(UrlUtils.getTBKurl(UrlUtils.GETTBKTWOSEARCH), params, BabyProductListWrapper.class, false, view.getViewClassName(), view.getViewClassName(),view.getSort_type());
            }else {
                notLogin();
            }
        }else {
            notSetView(IGetBabyProductListView.class.getName());
        }
    }

    /**
     * Same parameters as getbabyproductList1, posted to MY_BABY_GOODSLIST built with getUrl3
     * instead of getTBKurl.
     */
    public void getBananersList(){
        IGetBabyProductListView view = (IGetBabyProductListView) getViewFromViews(IGetBabyProductListView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("page", ""+view.getPage()));
                params.add(new RequestParameter("pagesize", ""+view.getPageSise()));
                params.add(new RequestParameter("goods_ids", ""+view.getGoods_ids()));
                params.add(new RequestParameter("price_sort", ""+view.getPrice_sort()));
                params.add(new RequestParameter("sort_type", ""+view.getSort_type()));
                params.add(new RequestParameter("cat_id",""+view.getCat_id()));
                volleyRequest.urlPost_mvp(UrlUtils.getUrl3(UrlUtils.MY_BABY_GOODSLIST), params, BabyProductListWrapper.class, false, view.getViewClassName(), view.getViewClassName(),view.getSort_type());
            }else {
                notLogin();
            }
        }else {
            notSetView(IGetBabyProductListView.class.getName());
        }
    }

    public void onEventMainThread(BabyProductListWrapper wrapper){
          IGetBabyProductListView view = (IGetBabyProductListView) getViewFromViews(IGetBabyProductListView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            // The first tag is cast to int and must equal the view's current sort_type. Example:
            // sort_type 1 is requested, the user picks sort 2 before the reply, 1 != 2 and the
            // stale list is dropped.
            if((int)wrapper.getTagObjects()[0] == view.getSort_type()) {
                // Logs the matched sort_type followed by dots before delivering.
                Logger.LOG("TAG_LOG",  "" + ((int) wrapper.getTagObjects()[0]) + ".......");
                view.getProductResult(wrapper);
            }
        }
    }

    public void getXuanguan(){
        IXuanGuanView view = (IXuanGuanView) getViewFromViews(IXuanGuanView.class);
        if (view != null) {
            if (AppUserHelp.getInstance().isLogin()) {
                List<RequestParameter> params = new ArrayList<RequestParameter>();
                params.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
                params.add(new RequestParameter("house_uid", "" + view.getHouse_uid()));
                params.add(new RequestParameter("main_id", "" + view.getMain_id()));
                // house_uid and main_id are both given as trailing arguments, in that order; the
                // handler reads only the first.
                volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.FAMILLY_WAI_V3), params, MyFamillyWaiWrapper_v3.class, false, view.getViewClassName(), view.getViewClassName(),view.getHouse_uid(),view.getMain_id());
            }else {
                notLogin();
            }
         }else{
         notSetView(IXuanGuanView.class.getName());
        }
    }

    public void onEventMainThread(MyFamillyWaiWrapper_v3 wrapper){
        IXuanGuanView view = (IXuanGuanView) getViewFromViews(IXuanGuanView.class);
        if (classNameIsEqualViewClassName(wrapper.getClassName(), view)) {
            // Only house_uid is compared, with equals on the first tag, so a reply for the same
            // house but a different main_id still reaches getXuanGuanResult.
            if(wrapper.getTagObjects()[0].equals(view.getHouse_uid())){
            view.getXuanGuanResult(wrapper);
            }
        }
    }
}
