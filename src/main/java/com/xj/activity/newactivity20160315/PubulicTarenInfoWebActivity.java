/*
 * Shows another user's profile as a web page inside an embedded X5 web view and turns actions on
 * that page into native screens and requests. initView builds the page URL from the intent extras,
 * adding the viewed uid and the session token, and getView loads it with a JavaScript bridge named
 * "mylistner". Meanwhile initData fetches the same user's profile, and the matching response is
 * kept in data. The page calls callback("type,uid,id"), which posts an Operr through EventBus;
 * onEventMainThread(Operr) then passes it to oper, which dispatches on the type. Several actions
 * need the profile to have arrived first, and the message post reports back as a separate event.
 */
package com.xj.activity.newactivity20160315;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.x5webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xj.activity.new_dongtai.DongtaiDetailActivity;
import com.xj.activity.new_dongtai.FabuSelectDialog;
import com.xj.activity.new_dongtai.WenZhangFabuActivity;
import com.xj.activity.new_dongtai.WenzhangDetailActivity;
import com.xj.activity.skx.SaikexiuXiangceActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab1.MyFamillyActivity201605;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.RuzhuRequestActivity;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.TarengiftActivity;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.activity.tixian.TarenInfoSelectActivity;
import com.xj.activity.xuyuan.TarenwishActivity;
import com.xj.activity.xuyuan.XuyuanActivity;
import com.xj.dbcache.IsSkxGiftOper;
import com.xj.dbcache.IsXuyuanOper;
import com.xj.dbcache.RelasionCacheOper;
import com.xj.divineloveparadise.R;
import com.xj.model.UserDetail;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LiuyanReplyInTarenInfoWrapper;
import com.xj.wrapper.UserDetailWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PubulicTarenInfoWebActivity extends BaseAppCompatActivityLy implements View.OnClickListener {
    /**
     * Profile of the viewed user; stays null until a status-10000 response whose uid equals id
     * arrives, and oper checks it before the actions that read it.
     */
    private UserDetail data;

    private FabuSelectDialog fabuSelectDialog;

    private ProgressBar progressBar;
    private X5WebView webView;


    PhotoDialog photoDialog;


    private static final int FILECHOOSER_RESULTCODE = 1;

    /**
     * Uid of the viewed user, taken from the "data1" extra and used both in the page URL and in
     * the profile request.
     */
    private String id = "";
    private String news_url;

    /**
     * Upload callback handed over by the web view's file chooser; set when the chooser opens and
     * cleared once a picked file's Uri has been delivered.
     */
    private ValueCallback mUploadMessage;


    private ReplyView replyView;

    /**
     * Event carrying one bridge call (type, uid, id) from the JavaScript thread to the main-thread
     * handler.
     */
    private class Operr {
        public String id;
        public String uid;
        public int type;
        /**
         * Records the creating activity, because EventBus delivers the event to every registered
         * instance of this screen, for example one opened by action 30.
         */
        final PubulicTarenInfoWebActivity owner = PubulicTarenInfoWebActivity.this;

        Operr(int type, String uid, String id) {
            this.id=id;
            this.uid=uid;
            this.type=type;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.web_detail_activity;
    }


    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initView() {
        // Registers before any request or bridge call can post events; the Operr,
        // UserDetailWrapper and reply handlers below all depend on it.
        EventBus.getDefault().register(this);
        WindowManager manager = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // Hands the application-context window manager to setConfigCallback; onDestroy passes null
        // to undo this.
        setConfigCallback(manager);


        news_url = getIntent().getStringExtra("data0");
        id = getIntent().getStringExtra("data1");
        news_url += "&uid=" + id;
        Logger.errord(news_url);
        news_url += "&user_token=" + getToken();
        findViewById(R.id.left_textv).setOnClickListener(this);
        View title_left_textv2 = findViewById(R.id.title_left_textv2);
        title_left_textv2.setVisibility(View.VISIBLE);
        title_left_textv2.setOnClickListener(this);
        // The web view is created in code and added to wb_details_layout, filling it in both
        // directions.
        webView = new X5WebView(this);
        LinearLayout layout = (LinearLayout) findViewById(R.id.wb_details_layout);
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        replyView=new ReplyView(context);
        fabuSelectDialog=new FabuSelectDialog(context);
        photoDialog = new PhotoDialog(activity);

        getView();

    }

    /**
     * Ignores Operr events posted by another instance of this activity, so each bridge call is
     * handled only by the page that made it.
     */
    public void onEventMainThread(Operr operr){
        if (operr.owner != this) {
            return;
        }
        oper(operr.type,operr.uid,operr.id);
    }
    /**
     * index is the bridge's type, data is the uid field and data2 the id field; an unknown index
     * does nothing.
     */
    private void oper(int index,String data,String data2){
        // Actions 6, 8 and 16 read this.data directly, so they show a reload toast and stop while
        // the profile is still missing.
        if (this.data == null && (index == 6 || index == 8 || index == 16)) {
            ToastUtils.CenterToast("数据加载未成功,请重新进入该页", 1, 1);
            return;
        }
        switch (index){
            case 1:
                Intent intent = new Intent(context, TarenInfoSelectActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
                break;
            case 2://聊天
                if (this.data != null) {
                    // Relation types 1 and 2 open a private chat straight away; other relations
                    // need the gift checks below.
                    if ((this.data.getRelation_type() == 1) || (this.data.getRelation_type() == 2)) {
                        RongIM.getInstance().startPrivateChat(context, data, this.data.getUser_name());
                    } else {
                        // Users with havehouse_new equal to 1 may chat once the local cache shows
                        // a gift already sent to this uid; otherwise a dialog offers to send one.
                        // Users without it are offered the housing mall instead.
                        if (getUserInfo().getHavehouse_new() == 1) {
                            if (RelasionCacheOper.isSend(getUserInfo().getUid(), data)) {

                                RongIM.getInstance().startPrivateChat(this, data, this.data.getUser_name());
                            } else {
                                showDialog.show("温馨提醒", "取消", "去送礼", "送礼传情聊天,TA会很高兴的哦~", new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void rightOnclick(String s) {
                                        SendGiftHelp.sendGift(context, data, PubulicTarenInfoWebActivity.this.data.getUser_name(), 2, 1);
                                    }

                                    @Override
                                    public void leftOnclick(String s) {

                                    }
                                });


                            }
                        } else {
                            showDialog.show("温馨提醒", "取消", "去买房", "悄悄话传情有房用户才能使用哦~", new ShowDialog.OperOnClickListener() {
                                @Override
                                public void rightOnclick(String s) {
                                    startActivity(new Intent(context, HousingMallActivity.class));
                                }

                                @Override
                                public void leftOnclick(String s) {

                                }
                            });
                        }
                    }
                } else {
                    ToastUtils.CenterToast("数据加载未成功,请重新进入该页", 1, 1);
                }
                break;
            case 4://互加好友
                intent = new Intent(context, FamilyRequestActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
                break;
            case 5://送礼物
                // Sends a gift to the uid supplied by the page, not to the loaded profile's uid.
                SendGiftHelp.sendGift(context, data, 5,0);
                break;
            case 6://求相册
                // The album opens without a gift only if the cache records a gift to this uid or
                // the current user's uid equals the fixed value; otherwise a dialog offers to send
                // one.
                if ((!IsSkxGiftOper.isSend(getUserInfo().getUid(), data)) && (
                        !getUserInfo().getUid().equals("1004961532"))) {
                    showDialog.show("首次查看对方相册需要礼物，是否前去送礼？",new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String data) {
                            SendGiftHelp.sendGift(context, PubulicTarenInfoWebActivity.this.data.getUid(), 6,2);
                        }

                        @Override
                        public void leftOnclick(String data) {

                        }
                    });
                } else {
                    intent = new Intent(context, SaikexiuXiangceActivity.class);
                    // Opens the album of the loaded profile's uid rather than the uid passed in by
                    // the page.
                    intent.putExtra("data", this.data.getUid());
                    startActivity(intent);
                }
                break;
            case 7://许愿
                intent = new Intent(context, TarenwishActivity.class);
                intent.putExtra("data", "" + data);
                startActivityForResult(intent, 1);
                break;
            case 8:
                // Opens the wish screen only while the cache shows no wish sent to this uid;
                // otherwise a dialog says one was already made today.
                if (!IsXuyuanOper.isSend(getUserInfo().getUid(), data)) {
                    intent = new Intent(getApplicationContext(), XuyuanActivity.class);
                    intent.putExtra("data", this.data.getUid());
                    startActivity(intent);
                } else {
                    showDialog.show("今天您已经对TA许过愿了，明天再来吧!");
                }
                break;
            case 12:
                startActivity(new Intent(context, MyFamillyActivity201605.class));
                break;
            case 13:
                startActivity(new Intent(context, HousingMallActivity.class));
                break;
            case 14:
                startActivity(new Intent(context, ZhiZunbaoGGActivity.class));
                break;
            case 16:
                // The reply dialog's okClick posts the typed text as a message to the loaded
                // profile's uid; the result comes back as a LiuyanReplyInTarenInfoWrapper event.
                replyView.show("留言" + this.data.getUser_name(), new ReplyView.ReplyBack() {
                    @Override
                    public void okClick(String data) {
                        // parameter is a list shared with initData, so it is cleared first to keep
                        // earlier fields out of this request.
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("content", data));
                        parameter.add(new RequestParameter("lz_uid", PubulicTarenInfoWebActivity.this.data
                                .getUid()));
                        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY), "addMessage",
                                               parameter, LiuyanReplyInTarenInfoWrapper.class, false,null);
                    }
                });
                break;
            case 17://垃圾
                intent = new Intent(context, LajiacFabuActivity.class);
                startActivity(intent);
                break;
            case 18://文章
                intent = new Intent(context, WenZhangFabuActivity.class);
                startActivity(intent);
                break;
            case 19://赠送礼物
                intent = new Intent();
                intent.setClass(context, TarengiftActivity.class);
                intent.putExtra("data", data);
                startActivityForResult(intent, 1);
                break;
            case 30:
                // Opens another instance of this same screen, passing the page's uid as the only
                // string argument.
                PublicStartActivityOper.startActivity(context, PubulicTarenInfoWebActivity.class, new String[]{data});
                break;
            case 31:
                intent = new Intent(context, RuzhuRequestActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
                break;
            case 32:
                startActivity(new Intent(context, TopUpActivity.class));
                break;
            case 21://动态
                intent = new Intent(context, DongtaiDetailActivity.class);
                // The id field becomes the item id and the uid field becomes the author's uid, so
                // "21,123,456" opens item "456" of user "123".
                intent.putExtra("data", data2);
                intent.putExtra("uid", data);
                startActivity(intent);
                break;
            case 22://文章
                intent = new Intent(context, WenzhangDetailActivity.class);
                intent.putExtra("title", "文章详情页");
                intent.putExtra("id", data2);
               // The article id is URI-encoded before being added to the query, and the session
               // token is appended after it.
               intent.putExtra("url", "https://app.example-site.example/index.php?c=xianjihao&m=article&aid=" +Uri.encode(data2)  + "&user_token=" + getToken());
               startActivity(intent);
                break;
        }

    }
    /**
     * Status 10000 means the message was posted and shows a success toast; any other status shows
     * the server's description, and an error response shows nothing.
     */
    public void onEventMainThread(LiuyanReplyInTarenInfoWrapper liuyanReplyInTarenInfoWrapper){
        if(!liuyanReplyInTarenInfoWrapper.isError()){
            if(liuyanReplyInTarenInfoWrapper.getStatus()!=10000){
                ToastUtils.CenterToast(liuyanReplyInTarenInfoWrapper.getDesc(),1,1);
            }else{
                ToastUtils.CenterToast("留言成功",1,2);
            }
        }
    }

    private void getView() {
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The page and its bridge are set up only when a URL is present.
        if (!TextUtils.isEmpty(news_url)) {
            webView.setWebChromeClient(new MyWebChromeClient());
            WebSettings webSetting = webView.getSettings();
            webSetting.setJavaScriptEnabled(true);
            // Exposes the bridge under the name "mylistner"; JavaScript calls its callback and
            // openImage methods.
            webView.addJavascriptInterface(new JavascriptInterface(this), "mylistner");


            webView.setWebViewClient(new MyWebViewClient());
            webView.loadUrl(news_url);
        }


    }


    /**
     * Java和JS交互类
     */
    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void callback(String data) {
            Logger.errord("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+data);
            // Empty input is ignored; otherwise the text is split on commas, so "6,123,0" gives
            // type 6, uid "123" and id "0".
            if(!TextUtils.isEmpty(data)){
                String array[]=data.split(",");
                // Fewer than three fields or a non-numeric type ends the call silently; any fields
                // after the third are ignored.
                if (array.length < 3) {
                    return;
                }
                int type;
                try {
                    type = Integer.parseInt(array[0]);
                } catch (NumberFormatException e) {
                    return;
                }
                String uid=array[1];
                String id=array[2];
                // Posts the call instead of acting here, so the work runs in onEventMainThread on
                // the main thread.
                EventBus.getDefault().post(new Operr(type,uid,id));
            }
        }

        /**
         * 图片详情
         * @param data
         */
        @android.webkit.JavascriptInterface
        public void openImage(String data) {
            Logger.errord("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+data);
            // Opens the picture browser with a one-item list containing this image, starting at
            // position 0.
            if(!TextUtils.isEmpty(data)){
                ArrayList<String> list=new ArrayList<>();
                list.add(data);
                Intent intent = new Intent(context, PictureBrowserActivity.class);
                intent.putExtra("data", list);
                intent.putExtra("position",0);
                startActivity(intent);
            }


        }


    }


    @Override
    public void event() {

    }

    @Override
    public void setValue() {
    }

    @Override
    public void initData() {
        // Shows the title loading indicator, which the UserDetailWrapper handler turns off.
        showTitle_loading(true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // "" + id turns a missing "data1" extra into the text "null" rather than a null value.
        parameter.add(new RequestParameter("uid", "" + id));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.USER_DETAIL), "getUserBase", parameter,
                UserDetailWrapper.class, false,getClass().getName());
    }

    /**
     * Keeps the profile only if the response's uid matches id, since every open instance of this
     * screen receives each UserDetailWrapper event.
     */
    public void onEventMainThread(UserDetailWrapper userDetailWrapper) {
        showTitle_loading(false);
        if (userDetailWrapper.isError()) {
            setValue();
        } else {
            if (userDetailWrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(userDetailWrapper.getDesc(),1,1);
            } else {
                UserDetail detail = userDetailWrapper.getData();
                if (detail != null && TextUtils.equals(id, String.valueOf(detail.getUid()))) {
                    data = detail;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        Logger.errord("onDestroy");
        // Clears the window manager set in initView before the web view is torn down.
        setConfigCallback(null);
        super.onDestroy();
        webView.stopLoading();
        webView.destroyDrawingCache();
        webView.removeAllViews();
        webView.destroy();
    }



    /**
     * Follows a chain of private fields by reflection: mWebViewCore, then mBrowserFrame, then the
     * static sConfigCallback, then its mWindowManager, each looked up on the type of the previous
     * field. A null callback returns early, and any exception, including a missing field, is
     * caught and ignored, so the call does nothing in those cases.
     */
    public void setConfigCallback(WindowManager windowManager) {
        try {
            Field field = WebView.class.getDeclaredField("mWebViewCore");
            field = field.getType().getDeclaredField("mBrowserFrame");
            field = field.getType().getDeclaredField("sConfigCallback");
            field.setAccessible(true);
            Object configCallback = field.get(null);
            if (null == configCallback) {
                return;
            }
            field = field.getType().getDeclaredField("mWindowManager");
            field.setAccessible(true);
            field.set(configCallback, windowManager);
        } catch (Exception e) {
        }
    }

    /**
     * 处理加载进度、alert、标题和图片的上传
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress below 100 updates the bar and also shows the content once it passes 10; at
            // 100 only the content is shown. For example 5 updates the bar only, 40 does both, and
            // the bar is hidden later in onPageFinished.
            if(newProgress!=100){
                progressBar.setProgress(newProgress);
                if (newProgress > 10) {
                    ShowContentView();
                }
            }else{
                ShowContentView();
            }

            Logger.errord( "MyWebChromeClient");
            super.onProgressChanged(view, newProgress);
        }

        // 处理javascript中的alert
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setTitle("提示").setMessage(message).setPositiveButton("确定", null);
            // 禁止响应按back键的事件
            b.setCancelable(false);
            b.create().show();
            // Confirms at once, so the page's script goes on without waiting for the dialog, and
            // returning true stops the web view from showing its own alert.
            result.confirm();// 处理结果为确定状态同时唤醒WebCore线程
            return true;
        }

        // 扩展用户自定义的ChromeClient用于处理图片选择
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType, String capture) {
            // Stores the upload callback until the photo dialog returns a picked file, whose path
            // is wrapped as a file Uri.
            mUploadMessage = uploadMsg;

            photoDialog.selectPhoto(new PhotoDialog.PhotoCallBack() {
                @Override
                public void callBack(String data, List<String> path) {
                    Uri uri = Uri.fromFile(new File(data));
                    mUploadMessage.onReceiveValue(uri);
                    mUploadMessage = null;
                }
            });

        }

        /**
         * Shorter openFileChooser signature; it forwards to the three-argument version with a null
         * capture value.
         */
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            this.openFileChooser(uploadMsg, acceptType, null);
        }

        public void openFileChooser(ValueCallback uploadMsg) {
            mUploadMessage = uploadMsg;
            photoDialog.selectPhoto(new PhotoDialog.PhotoCallBack() {
                @Override
                public void callBack(String data, List<String> path) {
                    Uri uri = Uri.fromFile(new File(data));
                    mUploadMessage.onReceiveValue(uri);
                    mUploadMessage = null;
                }
            });
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissionsCallback callback) {
            // Hands the location prompt to showDialog and then calls the default handling.
            showDialog.askLocation(origin, callback);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger.d("ANDROID_LAB", "TITLE=" + title);
            if(!com.ly.utils.TextUtils.isEmpty(title)){
                setTitleText(title);
            }
        }
    }

    /**
     * 处理Html页面的一些操作
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the web view load every link itself inside this screen.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // JavaScript is switched on again at both page start and page finish, on top of the
            // setting made in getView.
            view.getSettings().setJavaScriptEnabled(true);
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.errord("onPageFinished");
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);

            progressBar.setVisibility(View.GONE);
            // Hides the progress bar and makes the web view visible once a page has finished
            // loading.
            webView.setVisibility(View.VISIBLE);

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            // Hides the progress bar on a load error without showing any message.
            progressBar.setVisibility(View.GONE);
            Logger.errord("onReceivedError");
            super.onReceivedError(view, errorCode, description, failingUrl);
        }


    }
    @Override
    public void onClick(View view) {
        int id=view.getId();
        if(id==R.id.left_textv){
            // left_textv steps back through the web view's history and finishes only when there is
            // no earlier page; title_left_textv2 always finishes.
            if (webView.canGoBack()) {
                webView.goBack();
            } else
                doFinish();
        }else if(id==R.id.title_left_textv2){
            doFinish();
        }

    }
}
