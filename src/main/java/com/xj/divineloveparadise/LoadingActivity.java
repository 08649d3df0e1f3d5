/*
 * Splash screen that reads deep-link query values, fades in a view, then sends the user on to the
 * guide screen or the main screen. When the two-second fade ends it asks for the call-phone
 * permission. If granted, it runs a version check whose no-update and cancel callbacks fetch home
 * activities; if refused, it fetches them at once. Meanwhile the presenter fetches an ad for img2,
 * and the home activity request may show a second image in img along with a close control. Once
 * that request ends, a one-second tick counts the shared field time down and calls redirectTo at
 * zero, unless a tap on img, the close control or onResume redirects first.
 */
package com.xj.divineloveparadise;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.galralix.P05Service;
import com.galralix.entity.HomeActivityBean;
import com.valnevan.entity.BaseResponse;
import com.welnobex.ui.web.WebViewActivity;
import com.ixlario.base.utils.imageloader.GlideUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.xj.WelcomeActivity;
import com.xj.activity.newactivity20160315.PublicWebActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.MonvListActvity;
import com.xj.activity.yuwangshu161206_V2.WishListAllActivityV2;
import com.xj.main.MainActivity;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.ILoadGuanggaoView;
import com.xj.mvp.view.activity.DongtaiActivityV4;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.newMvp.utils.UpdateUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.LoadGuanggaoWrapper;

import java.util.List;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoadingActivity extends BaseAppCompatActivityMvpLy implements ILoadGuanggaoView {

    /**
     * Deep-link values, empty by default. initView overwrites each with getQueryParameter, which
     * yields null for a missing parameter, so any of them can reach redirectTo as null.
     */
    private String goods_ids = "", cat_id = "", share_url = "", share_disc = "", share_content = "", imgStr = "", dataUrl = "";
    private String name = "";
    private AlphaAnimation start_anima;
    View view;
    /**
     * isT gates the screen choice in redirectTo; onResume treats false as a pending redirect,
     * resets it to true and redirects.
     */
    private boolean isT = true;

    /**
     * Target of the stored ad; img2 taps do nothing unless it is non-empty.
     */
    private String jumpurl;

    /**
     * Last ad result with status 10000; its jump type picks the screen opened from img2.
     */
    private LoadGuanggaoWrapper data;

    @Override
    protected void setFullScreen() {
        // requestWindowFeature only takes effect before the content view is set, so this must run
        // before the layout is attached.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initView() {
        // Without a launch URI the seven fields keep their empty defaults.
        if (this.getIntent() != null) {
            Uri uri = this.getIntent().getData();
            if (uri != null) {
                goods_ids = uri.getQueryParameter("data0");
                cat_id = uri.getQueryParameter("data1");
                name = uri.getQueryParameter("data2");
                share_url = uri.getQueryParameter("data3");
                share_disc = uri.getQueryParameter("data4");
                // share_content reads data4 as share_disc does; only share_disc is among the
                // values redirectTo forwards.
                share_content = uri.getQueryParameter("data4");
                imgStr = uri.getQueryParameter("data5");
                dataUrl = uri.getQueryParameter("data6");
            }
        }
        Logger.LOG("TAG_LOG", goods_ids + "," + cat_id + "," + name + "," + share_url + "," + share_disc + "," + imgStr + "," + dataUrl);
        PhoneUtils.getWindowsWidth(this.activity);
        PhoneUtils.getWindowsHeight(this.activity);

        // Created here, so initView has to run before initData, which calls getLoadGuanggao on it,
        // and before event, which registers this view with it.
        publicPresenter = new PublicPresenter();

        // Replaces the static option set shared through ImageOptions and used for img2's ad image.
        // tm_bg shows while loading, on failure and for empty URIs; images are cached on disk
        // only, scaled exactly, and decoded as RGB_565.
        ImageOptions.options_nocache = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.tm_bg)
                .showImageOnLoading(R.drawable.tm_bg)
                .showImageForEmptyUri(R.drawable.tm_bg).cacheOnDisk(true)
                .cacheInMemory(false).imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        view = findViewById(R.id.view);
        // Fades the view from 30% to full opacity over 2000 ms; the permission request and
        // everything after it wait for the fade to end.
        start_anima = new AlphaAnimation(0.3f, 1.0f);
        start_anima.setDuration(2000);
        view.startAnimation(start_anima);
        start_anima.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only one permission is requested, so one emission decides the path: granted runs
                // the version check, refused fetches home activities at once and shows a toast.
                // Either way the countdown starts only when the home activity request ends.
                new RxPermissions(LoadingActivity.this)
                        .requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                checkVersionUpdate();
                            } else {
                                getHomeActivity();
                                ToastUtils.centerMyToast("您需要先打开手机读写权限", 1, 0);
                            }
                        });
            }
        });
        // The ad area stays hidden until guanggaoResult has an image URL to show.
        ggLayout.setVisibility(View.INVISIBLE);

    }

    /**
     * Called by the countdown, the close control, onResume and an img tap; bean is non-null only
     * for the img tap.
     */
    private void redirectTo(HomeActivityBean bean) {
        if (isT) {

            // Example: with nothing stored, the default 0 differs from a current code of 1023, so
            // the guide screen opens. Once the stored value equals the current code, the main
            // screen opens. Both receive the same seven deep-link strings.
            if (MyShared.getInt("OLD_VERSION_CODE", 0) != PhoneUtils
                    .getVersionCode()) {
                // 跳引导页
                PublicStartActivityOper.startActivity(context,WelcomeActivity.class,
                        new String[] { goods_ids, cat_id, name, share_url,
                                share_disc, imgStr, dataUrl });
            } else {
                // 立即跳首页
                PublicStartActivityOper.startActivity(context,MainActivity.class,
                        new String[] { goods_ids, cat_id, name, share_url,
                                share_disc, imgStr, dataUrl });

            }
        }


        // Opens the clicked item's URL after starting the next screen, with "&amp;" unescaped to
        // "&".
        if (isClickAdvert && bean != null) {
            WebViewActivity.startActivity(this, bean.getUrl().replace("&amp;", "&"));
        }

        // The activity finishes in every case, even when isT is false and no screen was started.
        doFinish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("LoadingActivity", "执行resume");
        // Here time is zeroed and the redirect runs with no clicked item.
        if (!isT) {
            isT = true;
            time = 0;
            redirectTo(null);
        }
    }

    /**
     * Click target wired by the view binding for img2 and closeLayout.
     */
    void click(View v) {
        switch (v.getId()) {

            case R.id.img2:
                // The tap needs both a non-empty jumpurl and a stored ad; otherwise it does
                // nothing.
                if (!TextUtils.isEmpty(jumpurl)) {
                    if (data != null) {
                        // Jump types 0, 1, 3, 4 and 5 each open one screen, and only type 0 passes
                        // jumpurl on. Any other value does nothing. The splash stays open, and its
                        // countdown is not stopped here.
                        switch (data.getJumptype()) {
                            case 0:
                                PublicStartActivityOper.startActivity(context,PublicWebActivity.class,new String[]{jumpurl});
                                break;
                            case 1:
                                PublicStartActivityOper.startActivity(context,DongtaiActivityV4.class, new String[]{});
                                break;
                            case 3:
                                //跳转到我的心愿列表
                                PublicStartActivityOper.startActivity(context,WishListAllActivityV2.class, new String[]{});
                                break;
                            case 4:
                                PublicStartActivityOper.startActivity(context,HousingMallActivity.class, new String[]{});
                                break;
                            case 5:
                                PublicStartActivityOper.startActivity(context,MonvListActvity.class, new String[]{});
                                break;
                        }
                    }
                }
                break;
            case R.id.closeLayout:
                // Caps time at 1 when it is above 1, and sets isT so that redirectTo opens the
                // next screen.
                if (time > 1) {
                    isT = true;
                    time = 1;
                }
                // Cancels the pending tick so the countdown cannot call redirectTo again after
                // this call.
                handler.removeCallbacks(runnable);
                redirectTo(null);
                break;

        }
    }

    /**
     * Made visible only when the home activity request returns at least one item.
     */
    LinearLayout closeLayout;
    @Override
    public void initData() {
        publicPresenter.getLoadGuanggao();


    }



    /**
     * Both the no-update callback and the cancel callback continue to getHomeActivity, so the
     * splash moves on in either case.
     */
    private void checkVersionUpdate(){
        new UpdateUtil(this,true).doNetWork(new UpdateUtil.ToNextPage() {
            @Override
            public void tonext() {
                getHomeActivity();
                Log.d("LoadingActivity","没有版本更新！");
            }
        }, new UpdateUtil.AlterCancel() {
            @Override
            public void alterCancel() {
                getHomeActivity();
                Log.d("LoadingActivity","取消更新！");
            }
        });
    }

    @Override
    public void event() {
        // Registers this activity as the ILoadGuanggaoView, whose guanggaoResult receives the ad
        // result.
        publicPresenter.addIView(ILoadGuanggaoView.class, this);

    }


    @Override
    public void guanggaoResult(LoadGuanggaoWrapper data) {
        if (!data.isError()) {
            if (data.getStatus() == 10000) {
                this.data = data;
                this.jumpurl = data.getJumpurl();
                if (!TextUtils.isEmpty(data.getImage_url())) {
                    ggLayout.setVisibility(View.VISIBLE);
                    imageLoader.displayImage(data.getImage_url(), img2, ImageOptions.options_nocache);
                } else {
                    time=2;

                }

            }

        }

    }



    @Override
    public String getViewClassName() {

        return this.getClass().getName();
    }

    /**
     * Ticks left in the countdown, shared by runnable, the close control, onResume and
     * guanggaoResult. Example: starting at 2, the first tick a second after the request ends
     * leaves 1 and reposts; the second tick leaves 0 and redirects, about two seconds in all.
     */
    int time = 2;


    /**
     * Created with the activity on the main thread, so the ticks run there alongside the UI code.
     */
    Handler handler = new Handler();

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
                    // Once img has been tapped, a tick neither decrements nor reposts, so the
                    // chain stops and the tap's own redirect is the only one.
                    if (!isClickAdvert) {
                        time--;
                        Log.d("倒计时time",time + "");
            if (time > 0) {
                handler.postDelayed(this, 1000);
            } else {

                redirectTo(null);

            }
        }

            }
    };

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.loading_activity;
    }

    @Override
    public void setValue() {
    }

    @Override
    public void showWarning(int i, String s) {
    }

    View ggLayout;
    /**
     * img shows the home activity image; img2 shows the presenter's ad image inside ggLayout.
     */
    ImageView img,img2;
    TextView num;
    /**
     * Set only by an img tap. It halts the countdown and makes redirectTo open the item's URL.
     */
    private boolean isClickAdvert=false;

    /**
     * Fetches home activities. The request runs on an io thread and the result is handled on the
     * main thread. The countdown is started when the request ends, whether it succeeded, failed or
     * could not reach the server.
     */
    protected void getHomeActivity() {

        // Subscribed with this activity. taskSuccess may show the first item, and taskStop starts
        // the countdown.
        MyRequestUtils.getCommonRequestServices(P05Service.class)
                .homeActivity("1")
                .subscribeOn(Schedulers.io())                                   //网络请求使用子线程
                .observeOn(AndroidSchedulers.mainThread())                      //结果在主线程中显示
                .subscribe(new MySubscriber<BaseResponse<List<HomeActivityBean>>>(this) {


                    @Override
                    public void taskSuccess(BaseResponse<List<HomeActivityBean>> basicBean) {
                        // Null or empty data leaves closeLayout and img unchanged; only the first
                        // item is shown and made clickable.
                        if (basicBean.getData() != null) {
                            if (basicBean.getData().size()>0){
                                closeLayout.setVisibility(View.VISIBLE);
                                GlideUtils.displayImage(LoadingActivity.this,img,basicBean.getData().get(0).getImg());
                                img.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Set before redirectTo, which reads it to open the item's
                                        // URL. The flag also makes any later tick a no-op, so no
                                        // second redirect happens.
                                        isClickAdvert=true;
                                        redirectTo(basicBean.getData().get(0));

                                    }
                                });
                            }
                        }

                    }

                    @Override
                    public void taskStop() {
                        // The first tick fires one second after the request ends; each later tick
                        // is posted by runnable itself.
                        handler.postDelayed(runnable, 1000);
                    }

                });
    }

    public static int backData;
}
