/*
 * Supplies a shared activity skeleton: onCreate wraps every screen in one base frame with a title
 * bar, a loading panel, a tap-to-retry view and a network-error banner, then puts the subclass
 * layout from getLayoutId into the content area, hidden. After wiring these views it shows the
 * loading panel and calls the subclass hooks initView, event and initData in that order, so a
 * subclass must call ShowContentView once its data is ready. The content, loading and retry panels
 * are switched as a group by ShowContentView, showLoding and showRefreshView. Login state and user
 * data go through AppUserHelp, and finish cancels outstanding network requests before closing.
 */
package com.ly.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.ly.um.UmengManager;
import com.ly.um.push.UMengPushManager;
import com.ly.utils.DialogUtil;
import com.ly.utils.PhoneUtils;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 每个activity都应该有一个标题，少数的没有title（登录注册等），为了简化代码，直接
 * 写这样一个基类 这是个共用的 activity
 */
@Deprecated
public abstract class BaseActivityLy extends FragmentActivity implements Init {
    /**
     * Both point to this instance and are set first in onCreate, so helpers such as
     * HideInputMethodManager can use them; they are null before onCreate runs.
     */
    protected FragmentActivity activity;
    protected Context context;
    protected String TAG = "";

    /**
     * 控制title上部分的布局，有的时候不需要或者自己写
     */
    private View title_layout;

    /**
     * May be absent from the base layout, which is why showTitle_loading checks it for null.
     */
    private View title_loading;
    private LayoutInflater mInflater;
    protected View loadingLayout = null;
    /**
     * 网络错误或者其他原因部分界面加载不出
     */
    private TextView mrefreshView;

    /**
     * title中间的标题区域textview
     */
    private TextView titleTv;
    /**
     * title二级标题
     */
    private TextView left_textv2;
    /**
     * title左侧返回按钮
     */
    private ImageView back;

    /**
     * Found only in initXlistviewLayout; until a subclass calls it these stay null and the
     * empty-state helpers do nothing.
     */
    protected ImageView empty_img;
    protected TextView empty_img_info;
    protected View empty_layout;
    protected Button empty_img_btn;

    /**
     * 右侧布局layout
     */
    protected LinearLayout rightLayout;
    /**
     * 右侧布局ImageView
     */
    protected ImageView rightImg;

    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Disk-cached options showing ic_default while loading and nopic on failure or an empty URI.
     * RGB_565 stores 2 bytes per pixel instead of 4, so a 200x200 image decodes to 80,000 bytes
     * rather than 160,000.
     */
    protected DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_default) // resource
            // or
            // drawable
            .showImageOnFail(R.drawable.nopic) // resource or drawable
            .showImageForEmptyUri(R.drawable.nopic) // resource or drawable
            .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();

    /**
     * Same as options except that disk caching is off, for images that should be fetched again
     * each time.
     */
    protected DisplayImageOptions options_nocache = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_default) // resource
            // or
            // drawable
            .showImageOnFail(R.drawable.nopic) // resource or drawable
            .showImageForEmptyUri(R.drawable.nopic) // resource or drawable
            .cacheOnDisk(false).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();

    /**
     * Holds only the most recent progress dialog; showProgressDialog replaces it.
     */
    protected Dialog dlgProgress;

    private View contentView;
    private LinearLayout content_layout;


    protected TextView rightTv;

    //网络异常时，显示界面
    private RelativeLayout neterrorly;

    protected ShowDialog showDialog;


    protected void setTitleText(String text) {
        titleTv.setText(text);
    }

    protected void setTitleText(int resid) {
        titleTv.setText(resid);
    }

    protected void setBackVisibility(boolean flag) {
        if (flag) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before anything else because ShowDialog below is built from context.
        context = this;
        activity = this;
        UMengPushManager.getmInstance().onAppStart(this);
        // requestPost has no initializer, so this creates the request engine for this activity in
        // onCreate; finish later cancels through it.
        if (requestPost == null) {// 请求数据接口
            requestPost = new RequestPost(); // 在这里初始化网络引擎
        }
        // Registering with AppManager lets doFinish close this activity through that manager.
        AppManager.getAppManager().addActivity(this);
        showDialog = new ShowDialog(context);
        // super.onCreate runs after push, network and dialog setup but before setContentView,
        // which must come after it.
        super.onCreate(savedInstanceState);
        mInflater = LayoutInflater.from(this);
        // Base frame; every findViewById below resolves against it, and the subclass layout is
        // nested inside content_layout instead of replacing it.
        setContentView(R.layout.base_layout_ly);
        mrefreshView = (TextView) findViewById(R.id.refreshViews);
        title_layout = findViewById(R.id.title_layout);
        title_loading = findViewById(R.id.title_loading);
        titleTv = (TextView) findViewById(R.id.title_ct);
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleClick();
            }
        });
        left_textv2 = (TextView) findViewById(R.id.title_left_textv2);
        back = (ImageView) findViewById(R.id.left_textv);
        rightLayout = (LinearLayout) findViewById(io.rong.imkit.R.id.right);
        rightImg = (ImageView) findViewById(R.id.right_img);
        loading_public_layout = findViewById(R.id.loading_public_layout);
        content_layout = (LinearLayout) findViewById(R.id.content_layout);
        rightTv = (TextView) findViewById(R.id.tv_titlebar_right);
        initNetWorkCheck();
        // A layout id of 0 means no content view: contentView stays null and the panel helpers
        // skip it.
        if (getLayoutId() != 0) {
            // Inflated with a null parent, so the root's own layout params are dropped; lpContent
            // supplies match-parent in both directions.
            contentView = mInflater.inflate(getLayoutId(), null);
            // Starts hidden; only ShowContentView reveals it.
            contentView.setVisibility(View.GONE);
            lpContent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            content_layout.addView(contentView, lpContent);
        }

        // Tapping retry puts the screen back into the loading state before calling refresh, so a
        // subclass's refresh should end with ShowContentView or showRefreshView.
        mrefreshView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                showLoding();
                refresh();
            }
        });
        // Order matters: views must exist before initView, and listeners from event must be set
        // before initData starts loading.
        showLoding();
        initView();
        event();
        initData();
    }


    /**
     * showLoding hides this as well, so the title spinner and the full loading panel are not shown
     * together by that path.
     */
    public void showTitle_loading(boolean b) {
        if (title_loading != null) {
            if (b)
                title_loading.setVisibility(View.VISIBLE);
            else
                title_loading.setVisibility(View.GONE);
        }
    }


    /**
     * 标题点击事件,重写
     */
    protected void titleClick() {

    }

    public void setRightLayoutVisibility(boolean isvisble) {
        if (isvisble) {
            rightLayout.setVisibility(View.VISIBLE);
        } else {
            rightLayout.setVisibility(View.GONE);
        }

    }

    public void setTitle_layoutVisbility(boolean isVis) {
        if (isVis) {
            title_layout.setVisibility(View.VISIBLE);
        } else {
            title_layout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page statistics are keyed by the concrete subclass name, so each screen reports
        // separately; onResume uses the same key.
        UmengManager.getUmengManager().onPause(this, this.getClass().getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengManager.getUmengManager().onResume(this, this.getClass().getName());
    }


    private void initNetWorkCheck() {
        // Tapping the banner opens system Settings so the user can turn networking on.
        neterrorly = (RelativeLayout) findViewById(R.id.rl_network_error);
        neterrorly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Settings.ACTION_SETTINGS);
                startActivity(i);
            }
        });
    }

    //通过事件的方式
    public void onEventMainThread(NetChangeRefresh nw) {
        // Re-checks connectivity instead of relying on the event: when online it hides the banner
        // and calls refreshByNet, otherwise it shows the banner.
        if (PhoneUtils.isOpenNetwork()) {
            neterrorly.setVisibility(View.GONE);
            refreshByNet();
        } else {
            neterrorly.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Of the three panels, this leaves only the content visible; showLoding leaves only the
     * loading panel and showRefreshView only the retry view.
     */
    public void ShowContentView() {
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        if (loading_public_layout != null) {
            loading_public_layout.setVisibility(View.GONE);
        }
        if (mrefreshView != null) {
            mrefreshView.setVisibility(View.GONE);
        }
    }

    public void showLoding() {
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        if (loading_public_layout != null) {
            loading_public_layout.setVisibility(View.VISIBLE);
        }

        if (mrefreshView != null) {
            mrefreshView.setVisibility(View.GONE);
        }
        showTitle_loading(false);
    }

    /**
     * Used after a failed load; the retry view's click then runs showLoding followed by refresh.
     */
    public void showRefreshView() {
        contentView.setVisibility(View.GONE);
        loading_public_layout.setVisibility(View.GONE);
        mrefreshView.setVisibility(View.VISIBLE);
    }

    protected LinearLayout.LayoutParams lpContent;
    public RequestPost requestPost;// 加载异步请求
    private View loading_public_layout;


    /**
     * Shared and public; nothing in this class clears it, so a caller reusing it across requests
     * must empty it first.
     */
    public List<RequestParameter> parameter = new ArrayList<RequestParameter>();


    protected void showProgressDialog(Context mContext, String message, boolean isCanCancel) {
        // The earlier dialog is dismissed first so that replacing dlgProgress does not leave it on
        // screen with no reference; a dismiss that throws is logged and ignored.
        if (dlgProgress != null) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Always built on this activity; if creation throws, dlgProgress keeps the old,
            // already dismissed dialog.
            dlgProgress = DialogUtil.createLoadingDialog(BaseActivityLy.this, message, isCanCancel);
        } catch (Exception e) {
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

    @Override
    public void finish() {
        // Requests are cancelled before super.finish so their callbacks do not update a closing
        // screen; Volley requests queued under this class's name as tag are dropped too.
        if (requestPost != null) {
            requestPost.cancelRequest();// 中断数据请求
        }
        MyBaseApplication.getMyBaseApplication().getVolleyInit().cancelPendingRequests(getClass().getName());
        super.finish();
    }


    public void doFinish() {
        // Closes through AppManager instead of calling finish directly, keeping its list of
        // activities in step with this one.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public void goHome(View v) {// 左上角点击事件
        //返回
        doFinish();
    }

    @Override
    public void myOnClick(View v) {//中间按钮以及控件点击触发的事件
    }

    /**
     * 判断是否为登录状态 true or false
     */
    protected boolean isLogin() {
        return AppUserHelp.getAppManager().isLogin();
    }


    /**
     * 返回用户信息
     */
    protected UserInfo getUserInfo() {
        return AppUserHelp.getAppManager().getUserInfo();
    }

    /**
     * 获取Token
     */
    protected String getToken() {
        return AppUserHelp.getAppManager().getToken();
    }

    /**
     * 保存用户信息
     *
     * @param userInfo
     */
    protected void saveUserInfo(UserInfo userInfo) {
        AppUserHelp.getAppManager().saveUserInfo(userInfo);
    }

    /**
     * 保存用户登录
     *
     * @param loginType 登录类型
     * @param token
     * @param userInfo
     */
    protected void saveLogin(int loginType, String token, UserInfo userInfo) {
        AppUserHelp.getAppManager().appSaveLogin(loginType, token, userInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; doFinish afterwards also lets
        // AppManager remove it.
        super.onBackPressed();
        doFinish();
    }

    protected void HideInputMethodManager() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow only hides the keyboard, so calling this while the keyboard
        // is closed leaves it closed.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 初始化xlistview一些东西
     **/
    protected void initXlistviewLayout(boolean loadLayoutVisibility) {
        // These ids belong to a list area in the subclass layout; any missing one yields null and
        // the setters below skip it.
        loadingLayout = findViewById(R.id.loading_layout);
        empty_img = (ImageView) findViewById(R.id.empty_img);
        empty_img_info = (TextView) findViewById(R.id.empty_img_info);
        empty_img_btn = (Button) findViewById(R.id.empty_img_btn);
        empty_layout = findViewById(R.id.empty_layout);
        // The loading layout is shown only on request; passing false leaves the visibility it was
        // given in its layout.
        if (loadingLayout != null && loadLayoutVisibility) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void SetLoadingLayoutVisibility(boolean visible) {
        if (loadingLayout != null) {
            if (visible) {
                loadingLayout.setVisibility(View.VISIBLE);
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With visible true it shows the placeholder image, the message info, and the button with
     * BtnInfo only when showbtn is set; with visible false it hides the panel and clears image and
     * text, but leaves the button's visibility and text as last set.
     */
    protected void SetEmpty_viewVisibility(boolean visible, boolean showbtn, String info, String BtnInfo) {
        if (empty_layout != null) {
            if (visible) {
                empty_layout.setVisibility(View.VISIBLE);
                if (empty_img != null) {
                    empty_img.setImageResource(R.drawable._r2_c2);
                }
                if (empty_img_info != null) {
                    empty_img_info.setText(info);
                }
                if (showbtn) {
                    if (empty_img_btn != null) {
                        empty_img_btn.setVisibility(View.VISIBLE);
                        empty_img_btn.setText(BtnInfo);
                        // The listener is set again on every call; clicks go to emptyBtnClick.
                        empty_img_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                emptyBtnClick();
                            }
                        });
                    }
                } else {
                    if (empty_img_btn != null) {
                        empty_img_btn.setVisibility(View.GONE);
                        empty_img_btn.setText("");
                    }
                }

            } else {
                empty_layout.setVisibility(View.GONE);
                if (empty_img != null) {
                    empty_img.setImageBitmap(null);
                }
                if (empty_img_info != null) {
                    empty_img_info.setText("");
                }
            }
        }
    }

    /**
     * Empty by default; subclasses override it to act on the empty-state button, for example to
     * retry loading.
     */
    protected void emptyBtnClick() {

    }
}
