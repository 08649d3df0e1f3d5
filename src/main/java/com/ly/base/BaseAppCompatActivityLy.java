/*
 * Base activity that the app's screens extend. It builds a shared frame from base_layout_ly: a
 * title bar, a full-page loading view, a tap-to-retry view, a network-error banner and a content
 * area. The subclass layout from getLayoutId() is inflated hidden into that content area. onCreate
 * wires everything up, shows the loading state and then calls initView, event and initData in that
 * order. ShowContentView, showLoding and showRefreshView then switch between the three page
 * states. Session data goes to AppUserHelp, and finish cancels the page's pending RequestPost and
 * Volley requests.
 */
package com.ly.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.event.NetChangeRefresh;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.net.volleys.VolleyRequest;
import com.ly.um.UmengManager;
import com.ly.um.push.UMengPushManager;
import com.ly.utils.DialogUtil;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 基类，封装标题栏、加载/空白/网络异常视图及公共方法
 */
public abstract class BaseAppCompatActivityLy extends AppCompatActivity implements Init {
    /**
     * The empty-state and list-loading views stay null until initXlistviewLayout looks them up,
     * which is why every setter that uses them checks for null first.
     */
    protected TextView empty_img_btn;
    protected TextView empty_img_info;
    protected ImageView empty_img;
    protected View empty_layout;
    protected Context context;
    protected Activity activity;
    protected String TAG = "";

    /**
     * Holds only the most recent loading dialog; showProgressDialog dismisses it before creating a
     * new one.
     */
    protected Dialog dlgProgress;

    /**
     * xj标题
     */
    protected View title_layout;

    /**
     * XJ 返回键
     */
    private ImageView back;

    /**
     * Text-style back control in the title bar; setTitleWhite hides it and shows the image back
     * button instead.
     */
    private TextView left_textv2;

    /**
     * Looked up only inside setTitleWhite, so it stays null on pages that never call it.
     */
    private ImageView back2;

    /**
     * 标题
     */
    private TextView titleTv;

    /**
     * 标题右边
     */
    protected ImageView rightImg;
    /**
     * Looked up in onCreate, so the visibility setter below works only after onCreate has run.
     */
    protected LinearLayout rightLayout;

    public void setRightLayoutVisibility(boolean isVisibility){
            if (isVisibility){
                rightLayout.setVisibility(View.VISIBLE);
            }else {
                rightLayout.setVisibility(View.GONE);
            }
    }

    /**
     * 加载标题
     */
    private View title_loading;


    /**
     * Full-page spinner; showLoding shows it, while ShowContentView and showRefreshView hide it.
     */
    private View loading_public_layout;


    /**
     * 内容
     */
    private LinearLayout content_layout;
    /**
     * The subclass page view, or null when getLayoutId returns 0; the state-switch methods check
     * for null because of that case.
     */
    private View contentView;
    /**
     * MATCH_PARENT in both directions; it is supplied here because contentView is inflated without
     * a parent, so its root's own layout params are dropped.
     */
    protected LinearLayout.LayoutParams lpContent;

    /**
     * 网络请求异常提示//响应超时 转圈
     */
    private TextView mrefreshView;


    /**
     * Created in onCreate from this activity and used only to inflate the subclass layout.
     */
    private LayoutInflater mInflater;

    /**
     * xj 异常界面
     */
    private RelativeLayout neterrorly;

    /**
     * 加载
     */
    protected View loadingLayout = null;

    /**
     * title_layout is assigned in onCreate, so this must not be called before then.
     */
    public void setTitle_layoutVisbility(boolean isVisbility){
        if (isVisbility){
            title_layout.setVisibility(View.VISIBLE);
        }else {
            title_layout.setVisibility(View.GONE);
        }
    }



    /**
     * onCreate creates these only when null, so a value a subclass assigned earlier is kept.
     */
    public RequestPost requestPost;
    public VolleyRequest volleyRequest;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Disk-cached loading with placeholder drawables for loading, failure and empty URIs; RGB_565
     * stores 2 bytes per pixel instead of the 4 used by ARGB_8888, for example 200 KB instead of
     * 400 KB for a 320x320 image.
     */
    protected DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.nopic)// 加载失败的图片
            .showImageOnLoading(R.drawable.ic_default)// 加载中的图片
            .showImageForEmptyUri(R.drawable.nopic)// 当uri为空时的图片
            .cacheOnDisk(true)// 当存储卡可用时,是否缓存在本地
            .imageScaleType(ImageScaleType.EXACTLY)
            .bitmapConfig(Bitmap.Config.RGB_565).build();

    // 下载没缓存
    protected DisplayImageOptions options_nocache = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.nopic)// 加载失败的图片
            .showImageOnLoading(
                    R.drawable.ic_default)// 加载中的图片
            .showImageForEmptyUri(R.drawable.nopic)// 当uri为空时的图片
            .cacheOnDisk(false)// 当存储卡可用时,是否缓存在本地
            .imageScaleType(ImageScaleType.EXACTLY)
            .bitmapConfig(Bitmap.Config.RGB_565).build();

    protected TextView rightTv;
    /**
     * Created in onCreate with this activity as its context; showLogin uses it.
     */
    protected ShowDialog showDialog;

    //白色背景、黑色标题的标题栏
    public void setTitleWhite() {
        // Depends on rlBg, titleTv and left_textv2 from onCreate. The image back button is looked
        // up here by R.id.left_textv2, which is a different id from the title_left_textv2 text
        // control.
        rlBg.setBackgroundColor(getResources().getColor(com.allen.library.R.color.white));
        titleTv.setTextColor(getResources().getColor(org.pelvenix.skutils.R.color.black));
        back2 = (ImageView) findViewById(R.id.left_textv2);
        back2.setVisibility(View.VISIBLE);
        left_textv2.setVisibility(View.GONE);
        back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doFinish();
            }
        });
    }
    //是否显示Title_loading进度
    public void showTitle_loading(boolean isShow){
        // Returns quietly when the base layout has no title_loading view.
        if(title_loading == null)return;
        if(isShow){
            title_loading.setVisibility(View.VISIBLE);
        }else{
            title_loading.setVisibility(View.GONE);
        }
    }

    private RelativeLayout rlBg;

    /**
     * Shared request-parameter list; nothing in this class clears it.
     */
    public List<RequestParameter> parameter = new ArrayList<RequestParameter>();

        /**
         * context and activity are set before super.onCreate so that showDialog and the request
         * helpers can be built before the view is created.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            Logger.errord("打开页面： ", this.getClass().getSimpleName());
            context = this;
            activity = this;

            //友盟推送
            UMengPushManager.getmInstance().onAppStart(this);

            // Only creates the helpers when they are missing.
            if (requestPost == null) {
                requestPost = new RequestPost();
            }
            if (volleyRequest == null) {
                volleyRequest = new VolleyRequest();
            }
        /*
         * 用List保存Activity
		 */
            AppManager.getAppManager().addActivity(this);

            showDialog = new ShowDialog(context);

            // setContentView must follow super.onCreate, so the view setup below comes after this
            // call.
            super.onCreate(savedInstanceState);

            mInflater = LayoutInflater.from(BaseAppCompatActivityLy.this);

            // A subclass hook that runs before setContentView, so window settings it applies take
            // effect before the content is attached.
            setFullScreen();
            setContentView(R.layout.base_layout_ly);
            mrefreshView = (TextView) findViewById(R.id.refreshViews);
            title_layout = findViewById(R.id.title_layout);
            title_loading = findViewById(R.id.title_loading);
            titleTv = (TextView) findViewById(R.id.title_ct);
            titleTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    titleClick();
                }
            });

            left_textv2 = (TextView) findViewById(R.id.title_left_textv2);
            back = (ImageView) findViewById(R.id.left_textv);
            // The id comes from the io.rong.imkit R class rather than the app's own R.
            rightLayout = (LinearLayout) findViewById(io.rong.imkit.R.id.right);
            rightImg = (ImageView) findViewById(R.id.right_img);
            loading_public_layout = findViewById(R.id.loading_public_layout);
            content_layout = (LinearLayout) findViewById(R.id.content_layout);
            rightTv = (TextView) findViewById(R.id.tv_titlebar_right);
            rlBg = (RelativeLayout) findViewById(R.id.rl_bg);
            // Needs rl_network_error from base_layout_ly, so it must run after setContentView.
            initNetWorkCheck();

            // A layout id of 0 means the page has no subclass content. Otherwise the view starts
            // GONE and stays hidden until ShowContentView is called.
            if (getLayoutId()!= 0) {
                contentView = mInflater.inflate(getLayoutId(), null);
                contentView.setVisibility(View.GONE);
                lpContent = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                content_layout.addView(contentView, lpContent);
            }
            // Tapping the retry view returns the page to the loading state before calling the
            // subclass refresh hook.
            mrefreshView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    showLoding();
                    refresh();
                }
            });

            // The page opens on the spinner, and the three hooks run only after every base view
            // has been found, so they can safely use them.
            showLoding();
            initView();
            event();
            initData();

        }

    /**
     * 显示内容视图
     */
    public void ShowContentView() {
        // Shows the page content and hides both the spinner and the retry view.
        if (contentView != null)
            contentView.setVisibility(View.VISIBLE);

        if (loading_public_layout != null)
            loading_public_layout.setVisibility(View.GONE);

        if (mrefreshView != null)
            mrefreshView.setVisibility(View.GONE);
    }

    /**
     * 显示加载视图
     */
    public void showLoding() {
        if (contentView != null)
            contentView.setVisibility(View.GONE);

            // Also hides the small title-bar spinner, so only the full-page spinner shows.
            if (loading_public_layout != null) {
                loading_public_layout.setVisibility(View.VISIBLE);
            }

        if (mrefreshView != null)
            mrefreshView.setVisibility(View.GONE);

        showTitle_loading(false);
    }

    /**
     * Unlike the other state methods, this one does not null-check the spinner or the retry view,
     * so it works only after onCreate.
     */
    public void showRefreshView() {
        if (contentView != null)
            contentView.setVisibility(View.GONE);
        loading_public_layout.setVisibility(View.GONE);
        mrefreshView.setVisibility(View.VISIBLE);
    }



    @Override
    public void myOnClick(View v) {

    }

    /**
     * Called when the title text is tapped; it does nothing unless a subclass overrides it.
     */
    protected void titleClick() {

    }

    /**
     * 网络异常提示，点击打开系统设置
     */
        private void initNetWorkCheck() {
            // Tapping the network-error banner opens the system Settings screen.
            neterrorly = (RelativeLayout) findViewById(R.id.rl_network_error);

            neterrorly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                    startActivity(intent);
                }
            });
        }
        /**
         * EventBus calls methods with this name on the main thread for each NetChangeRefresh
         * event. When the network is back, the banner is hidden and the refreshByNet hook runs;
         * otherwise the banner stays visible.
         */
        public void onEventMainThread(NetChangeRefresh netChanged) {
            if (PhoneUtils.isOpenNetwork()) {
                neterrorly.setVisibility(View.GONE);
                refreshByNet();
            } else {
                neterrorly.setVisibility(View.VISIBLE);
            }
        }



    //标题文本
    public void setTitleText(String titleStr) {
        titleTv.setText(titleStr);
    }

    //标题文本
    protected void setTitleText(int strId) {
        titleTv.setText(strId);
    }

    /**
     * Empty hook; a subclass can override it to change the window before the layout is set.
     */
    protected void setFullScreen() {

    }

    @Override
    public void goHome(View view) {
        doFinish();
    }

    /**
     * Clickability follows visibility, so a hidden back button cannot receive taps.
     */
    protected void setBackVisibility(boolean isShow) {
        if (isShow){
            back.setVisibility(View.VISIBLE);
            back.setClickable(true);
        }else {
            back.setVisibility(View.GONE);
            back.setClickable(false);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Analytics are tracked by the full class name, and onResume reports under the same name.
        UmengManager.getUmengManager().onPause(BaseAppCompatActivityLy.this, this.getClass().getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengManager.getUmengManager().onResume(BaseAppCompatActivityLy.this, this.getClass().getName());
    }

        /**
         * 显示进度框
         */
        protected void showProgressDialog(Context context, String msg, boolean can_cancel) {
            // The dialog is built on this activity, not on the context argument. Failures are only
            // printed to the log.
            if (dlgProgress != null) {
                try {
                    dlgProgress.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
                // If creation throws, dlgProgress still points at the previous, already dismissed
                // dialog.
                try {
                    dlgProgress = DialogUtil.createLoadingDialog(BaseAppCompatActivityLy.this, msg,can_cancel);
                }catch (Exception e){
                    e.printStackTrace();
                }
        }

        protected void dismissProgressDialog() {
            if (dlgProgress != null) {
                try {
                    dlgProgress.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    //重写finish，取消当前页面的请求
    @Override
    public void finish() {
        // Cancels requests made through RequestPost, then any pending Volley requests queued under
        // this class's full name, before the activity finishes.
        if (requestPost != null) {
            requestPost.cancelRequest();
        }
        Logger.errord(this.getClass().getName());
        MyBaseApplication.getMyBaseApplication().getVolleyInit()
                .cancelPendingRequests(this.getClass().getName());
        super.finish();
    }

    /**
     * 取消当前页面的Volley请求
     */
    public void cancelThisVolley() {
        // Uses the same class-name tag as finish, so it cancels the same Volley requests without
        // closing the page.
        MyBaseApplication.getMyBaseApplication().getVolleyInit().cancelPendingRequests(this.getClass().getName());
    }


    /**
     * 关闭当前界面
     */
    public void doFinish() {
        // goHome, the white-title back button and onBackPressed all close the page through
        // AppManager.finishActivity instead of calling finish directly.
        AppManager.getAppManager().finishActivity(BaseAppCompatActivityLy.this);
    }

    //当前界面是否登录
    protected boolean isLogin() {
        // This method and the session methods below it pass straight through to the AppUserHelp
        // singleton.
        return AppUserHelp.getAppManager().isLogin();
    }

    //获取用户信息
    protected UserInfo getUserInfo() {

        return AppUserHelp.getAppManager().getUserInfo();
    }

    //获取token
    protected String getToken() {

        return AppUserHelp.getAppManager().getToken();
    }


    //保存用户信息
    protected void saveUserInfo(UserInfo userInfo) {
        AppUserHelp.getAppManager().saveUserInfo(userInfo);
    }


    //保存用户登录信息
    protected void saveLogin(int loginCode, String token, UserInfo userInfo) {
        AppUserHelp.getAppManager().appSaveLogin(loginCode, token, userInfo);
    }


    /**
     * 退出登录
     */
    public void removeUser() {
        AppUserHelp.getAppManager().removeUser();
    }

    protected void HideInputMethodManager() {
        // Uses the activity field set in onCreate and hides the keyboard for the whole window with
        // flag 0.
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    // 列表加载 公共管理
    protected void initXlistviewLayout(boolean isFirstShow) {
        // findViewById searches the whole window, including contentView, so calling this from
        // initView works because the subclass layout is already attached by then. The loading view
        // appears only when isFirstShow is true.
        loadingLayout = findViewById(R.id.loading_layout);
        empty_img = (ImageView) findViewById(R.id.empty_img);
        empty_img_info = (TextView) findViewById(R.id.empty_img_info);
        empty_img_btn = (TextView) findViewById(R.id.empty_img_btn);
        empty_layout = findViewById(R.id.empty_layout);

        if (loadingLayout != null && isFirstShow)
            loadingLayout.setVisibility(View.VISIBLE);
    }

    protected void SetLoadingLayoutVisibility(boolean isShow) {
        if (loadingLayout == null)
            return;
        if (isShow)
            loadingLayout.setVisibility(View.VISIBLE);
        else
            loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Lower-case alias that passes straight through to SetLoadingLayoutVisibility.
     */
    protected void setLoadingLayoutVisibility(boolean isShow) {
        SetLoadingLayoutVisibility(isShow);
    }
    /**
     * 显示空白
     */
    protected void SetEmpty_viewVisibility(boolean isShow, boolean showBtn, String title, String btn) {
        if (empty_layout != null) {
            if (isShow) {
                empty_layout.setVisibility(View.VISIBLE);
                if (empty_img != null)
                    empty_img.setImageResource(R.drawable._r2_c2);
                if (empty_img_info != null)
                    empty_img_info.setText(title);
                if (showBtn && empty_img_btn != null) {
                    empty_img_btn.setVisibility(View.VISIBLE);
                    empty_img_btn.setText(btn);
                    empty_img_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            emptyBtnClick();
                        }
                    });
                } else if (!showBtn && empty_img_btn != null) {
                    empty_img_btn.setVisibility(View.GONE);
                    empty_img_btn.setText("");
                }
            } else {
                empty_layout.setVisibility(View.GONE);
                if (empty_img != null)
                    empty_img.setImageBitmap(null);
                if (empty_img_info != null)
                    empty_img_info.setText("");
            }
        }
    }
    /* 显示空白页，localId为图片资源id */

    protected void SetEmpty_viewVisibility(boolean isShow,boolean showBtn , int localId, String title, String btn) {
        if (empty_layout != null) {
            if (isShow) {
                empty_layout.setVisibility(View.VISIBLE);
                if (empty_img != null)
                    empty_img.setImageResource(localId);
                if (empty_img_info != null)
                    empty_img_info.setText(title);
                if (showBtn && empty_img_btn != null) {
                    empty_img_btn.setVisibility(View.VISIBLE);
                    empty_img_btn.setText(btn);
                    empty_img_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            emptyBtnClick();
                        }
                    });
                } else if (!showBtn && empty_img_btn != null){
                    empty_img_btn.setVisibility(View.GONE);
                    empty_img_btn.setText("");
                }
            } else {
                empty_layout.setVisibility(View.GONE);
                if (empty_img != null)
                    empty_img.setImageBitmap(null);
                if (empty_img_info != null)
                    empty_img_info.setText("");
            }
        }
    }
    /**
     * Called when the empty-state button is tapped; it does nothing unless a subclass overrides
     * it.
     */
    protected void emptyBtnClick() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this page from the default EventBus, which stops delivery to
        // onEventMainThread.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the page is also closed through doFinish.
        super.onBackPressed();
        doFinish();
    }

    public void showLogin(ShowDialog.OperOnClickListener operOnClickListeners) {
        // The listener receives the choice made in the "not logged in" prompt, which has cancel
        // and go-to-login buttons.
        showDialog.show("溫馨提示", "取消", "去登陆", "您还未登录", operOnClickListeners);
    }


}
