/*
 * Shows a news item's web page as the header of a comment list and lets the user like, reply to
 * and share it. initView reads the page URL and item id from the intent extras "data0" and
 * "data1", puts an X5WebView inside the inflated header and hands dataList to the adapter. The
 * presenter wired in event() reports back through onHaowaiCommentResult and replyHwResult, which
 * refill dataList. Paging lives in page and total: refresh paths reset page to 1, onLoadMore
 * increments it, and setValue allows load-more only while fewer than total rows are held. A
 * JavaScript bridge named "mylistner" lets the page open images and pass share fields.
 */
package com.xj.mvp.view.activity.haowai;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ly.appmanager.AppUserHelp;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.ly.x5webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareAPI;
import com.xj.activity.tab3.ReplyView;
import com.xj.adapter.HaowaiDetailCommentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.HaowaiComment;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IHaowaiCommentListView;
import com.xj.mvp.view.IReplyHaowaiView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.share.ShareManageer;
import com.xj.wrapper.HaowaiCommentWrapper;
import com.xj.wrapper.HaowaiReplyWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HaowaiDetailActivity extends BaseAppCompatActivityMvpLy implements
        XListView.IXListViewListener, IHaowaiCommentListView, IReplyHaowaiView  {
    /**
     * Assigned by HaowaiDetailActivity_ViewBinding, as is shareBt, so both are usable only between
     * binding and unbind.
     */
    XListView xlistview;
    private HaowaiDetailCommentAdapter myAdapter;
    /**
     * The adapter gets this same list object in initView, so clearing or appending here changes
     * what it shows once notifyDataSetChanged runs.
     */
    private List<HaowaiComment> dataList = new ArrayList<HaowaiComment>();
    /**
     * One-based page number, reported to the presenter through getPage; total holds the total row
     * count from the last successful result.
     */
    private int page = 1;
    private int total = 0;
    private String newsId;
    private View headView;
    private LinearLayout wb_layout;
    private X5WebView webView;
    private ProgressBar progressBar;
    private String news_url;


    @Override
    public void initView() {
        setActivityTitle("详情");
        news_url = getIntent().getStringExtra("data0");
        newsId = getIntent().getStringExtra("data1");
        shareBt.setVisibility(View.INVISIBLE);
        Logger.LOG("TAG_LOG",news_url+","+newsId);
        xlistview.setXListViewListener(this);
        xlistview.setPullLoadEnable(false);
        // Inflated with no parent because it is added to the list as a header view further down.
        headView = LayoutInflater.from(context).inflate(R.layout.headview_haowaidetail, null);
        webView = new X5WebView(this);
        wb_layout = headView.findViewById(R.id.wb_layout);
        // The WebView is built in code and fills wb_layout inside the header.
        wb_layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        progressBar = headView.findViewById(R.id.progressBar);
        // With an empty URL no clients or bridge are attached and nothing loads, but the comment
        // list still works.
        if (!TextUtils.isEmpty(news_url))
            {
                webView.setWebChromeClient(new MyWebChromeClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.addJavascriptInterface(new JavascriptInterface(HaowaiDetailActivity.this), "mylistner");
                webView.setWebViewClient(new MyWebViewClient());
                webView.loadUrl(news_url);
            }
        // The loading state stays on until the chrome client reports progress above 10 or a
        // comment result arrives.
        setListLoading(true);
        xlistview.addHeaderView(headView);

        xlistview.setFocusable(false);
        xlistview.setPullLoadEnable(false);
        // Pull-to-refresh is off, so fetching happens only through load-more, refresh calls or a
        // posted reply.
        xlistview.setPullRefreshEnable(false);
        xlistview.setXListViewListener(this);
        myAdapter = new HaowaiDetailCommentAdapter(this.xlistview, this.dataList);
        xlistview.setAdapter(myAdapter);
        replyView=new ReplyView(this);
        publicPresenter = new PublicPresenter();
    }

    @Override
    public int getPage() {
        return page;
    }

    public String getNewsId() {
        return newsId;
    }

    @Override
    public void onHaowaiCommentResult(HaowaiCommentWrapper wrapper) {
        // Loading and the progress dialog are cleared first, so they are cleared even for an error
        // result, which otherwise leaves the list untouched.
        this.setListLoading(false);
        this.dismissProgressDialog();
        if (!wrapper.isError()) {
            // Only status 10000 updates the list; any other status shows the server's description
            // in a dialog.
            if (wrapper.getStatus() == 10000) {
                // Page 1 replaces the list and later pages append: after one onLoadMore, page is 2
                // and its rows are added after the first 20.
                if (page == 1) {
                    dataList.clear();
                }
                total = wrapper.getTotal();
                if (wrapper.getRows() != null) {
                    dataList.addAll(wrapper.getRows());
                }
                this.setValue();
            } else {
                showDialog.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void setValue() {
        // Load-more stays on only while rows remain: with total 45, 40 rows turn it on, 45 turn it
        // off, and an empty list always turns it off.
        if (dataList.size() > 0) {
            if (dataList.size() < total) {
                xlistview.setPullLoadEnable(true);
            } else {
                xlistview.setPullLoadEnable(false);
            }
        } else {
            xlistview.setPullLoadEnable(false);
        }
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles which position the bottom2 button jumps to on each press.
     */
    private boolean isInComment =false;

    private void pointToComment(){
        // List positions include the header view, so position 2 lies past the web page and
        // position 1 returns toward it.
        xlistview.setSelection(2);
    }

    private void pointToTop(){
        xlistview.setSelection(1);
    }


    View shareBt;

    /**
     * Reached through the click listeners set up by the view binding class.
     */
    void click(View view){
        switch (view.getId()){
            case R.id.bottom2:
                if(!isInComment){
                    pointToComment();
                    isInComment = true;
                }else{
                    pointToTop();
                    isInComment = false;
                }
                break;
            case R.id.whrite_comment:
                replyView.show("", new ReplyView.ReplyBackImg() {
                    @Override
                    public void okClick(String content) {
                        // New top-level comment: "0" goes where reply() passes the comment
                        // author's id, and the user id is read when the reply is sent.
                        publicPresenter.replyHaowai(newsId,"0",content,AppUserHelp.getAppManager().getUserInfo().getUid());
                    }

                    @Override
                    public void okClick(String image, String content) {
                    }
                });
                break;
            case R.id.bottom4:
                // Share fields come from the bridge's shareContent; titlestr may instead hold the
                // last title from onReceivedTitle, whichever ran last.
                ShareManageer.share(activity, R.drawable.ico2,share_url,titlestr,share_disc,share_content);
                break;
        }
    }

    @Override
    public void initData() {
        // Only asks the presenter to fetch; page and row count are exposed through getPage and
        // getRows.
        publicPresenter.getHaowaiComment();
    }


    @Override
    public void refresh() {
        // Both refresh entry points restart from page 1, so the next result replaces the list.
        page = 1;
        initData();
    }

    @Override
    public void refreshByNet() {
        page = 1;
        initData();
    }

    private ValueCallback<Uri> mUploadMessage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_haowaidetail;
    }

    @Override
    public int getRows() {
        // Page size of 20 rows.
        return 20;
    }

    @Override
    public void onRefresh() {
        page=1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before fetching, so the result is appended, not replacing the list.
        page++;
        initData();
    }

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }


    @Override
    public void showWarning(int warnCode, String param_msg) {
        showDialog.show(param_msg);
    }

    @Override
    public void replyHwResult(HaowaiReplyWrapper wrapper) {
        this.dismissProgressDialog();
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1,2);
                // After a successful reply the list reloads from page 1 so the new comment shows.
                page=1;
                initData();
            } else {
                showDialog.show(wrapper.getDesc());
            }
        }
    }

    private ReplyView replyView;
    /**
     * The url argument is unused here; this only reveals the share button.
     */
    private void shareOper(String url){
        shareBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void event() {
        // Registers this activity for both result interfaces so the presenter can deliver comment
        // and reply results.
        publicPresenter.addIView(IHaowaiCommentListView.class, this);
        publicPresenter.addIView(IReplyHaowaiView.class, this);
        myAdapter.setCallBack(new HaowaiDetailCommentAdapter.CallBack() {
            @Override
            public void zan(View v, HaowaiComment data) {
                // Likes the tapped comment by its comment id.
                publicPresenter.haowaiOper( 1, 2, data.getComment_id());
            }

            @Override
            public void reply(View v, HaowaiComment data) {
                replyView.show("", new ReplyView.ReplyBackImg() {
                    @Override
                    public void okClick(String content) {
                        // Replies address the tapped comment's author by user id.
                        publicPresenter.replyHaowai(newsId,data.getComment_user_id(),content,AppUserHelp.getAppManager().getUserInfo().getUid());
                    }

                    @Override
                    public void okClick(String image, String content) {

                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // WebView and share teardown run after super.onDestroy, inside a try, so any exception
        // here is printed instead of thrown.
        try{
            webView.stopLoading();
            webView.destroy();
            webView.destroyDrawingCache();
            UMShareAPI.get(this).release();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.LOG("TAG_LOG",url);
            // Returning false lets the WebView load each link in place.
            return false;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            Logger.errord("onPageFinished");
            Logger.LOG("TAG_LOG",s);
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, s);
            // The progress bar shows from page start until finish or a load error.
            progressBar.setVisibility(View.GONE);
            HaowaiDetailActivity.this.webView.setVisibility(View.VISIBLE);

        }
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            webView.getSettings().setJavaScriptEnabled(true);
            Logger.LOG("TAG_LOG",s);
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            progressBar.setVisibility(View.GONE);
            Logger.errord("onReceivedError");
            super.onReceivedError(webView, i, s, s1);
        }
    }

    private String titlestr;
    private String share_content;
    private String share_disc;
    private String share_url;
    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * The page calls the methods of this bridge from script; shareContent switches to the UI
         * thread because it changes a view.
         */
        @android.webkit.JavascriptInterface
        public void callback(String data) {
            Logger.errord("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+data);
        }

        @android.webkit.JavascriptInterface
        public void openImage(String s){
            Logger.errord("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+s);
            if (!TextUtils.isEmpty(s)) {
                ArrayList<String> urls = new ArrayList<>();
                urls.add(s);
                // Opens the picture browser on a one-element list at index 0, started from the
                // enclosing activity.
                Intent intent = new Intent(context, PictureBrowserActivity.class);
                intent.putExtra("data", urls);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        }

        @android.webkit.JavascriptInterface
        public void shareContent(String title, String content, String disc, String url) {
            Logger.LOG("TAG_LOG","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+title+"---"+content+"---"+disc+"---"+url);
            titlestr = title;
            share_content = content;
            share_disc = disc;
            share_url = url;
            HaowaiDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.LOG("TAG_LOG","ShareEvent:"+share_url);
                    shareOper(share_url);
                }
            });
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            // A reading of 5 only moves the bar; above 10 it also ends list loading; at 100 the
            // bar is left as is and onPageFinished hides it.
            if (i != 100) {
                progressBar.setProgress(i);
                if(i>10)
                    setListLoading(false);
            } else {
                setListLoading(false);
            }
            Logger.LOG("TAG_LOG",webView.getUrl());
            Logger.errord("MyWebChromeClient");
            super.onProgressChanged(webView, i);
        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            // Shows the script's alert as a native dialog and confirms it at once, so the script
            // does not wait; returning true marks the alert handled.
            AlertDialog.Builder b = new AlertDialog.Builder(webView.getContext());
            b.setTitle("提示").setMessage(s1).setPositiveButton("确定", null);
            b.setCancelable(false);
            b.create().show();
            jsResult.confirm();
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Each openFileChooser variant only stores the callback in mUploadMessage.
            mUploadMessage = uploadMsg;
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback callback) {
            // The location prompt goes to showDialog with the origin and callback before the
            // default handling runs.
            showDialog.askLocation(s, callback);
            super.onGeolocationPermissionsShowPrompt(s, callback);
        }
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            Logger.d("ANDROID_LAB", "TITLE=" + s);
            // Each received title overwrites titlestr, which the share button uses.
            titlestr = s;
        }
    }
}
