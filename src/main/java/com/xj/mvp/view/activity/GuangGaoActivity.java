/*
 * Splash advert screen: it checks for an app update, shows an advert image fetched through
 * PublicPresenter, counts down from 6 and then routes the user onward. initData starts UpdateUtil;
 * when that moves on or its prompt is cancelled, the countdown runnable is posted, and the
 * runnable calls redirectTo at zero. Tapping close stops the countdown and redirects at once.
 * redirectTo sends users whose stored OLD_VERSION_CODE differs from the current version code to
 * WelcomeActivity, and otherwise asks GetFirstReq which home screen to open.
 */
package com.xj.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ly.appmanager.AppManager;
import com.ly.utils.MyShared;
import com.ly.utils.PhoneUtils;
import com.ly.utils.SoftCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.WelcomeActivity;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.ILoadGuanggaoView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.newMvp.BeautifulCommunityActivity;
import com.xj.newMvp.GoodsHomeActivity;
import com.xj.newMvp.utils.GetFirstReq;
import com.xj.newMvp.utils.UpdateUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.LoadGuanggaoWrapper;

public class GuangGaoActivity extends BaseAppCompatActivityMvpLy implements ILoadGuanggaoView {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.num)
    TextView num;

    /**
     * Time of the last back press in milliseconds; it starts at 0, so the first press always shows
     * the toast.
     */
    private long exitTime;

    /**
     * Seconds left in the countdown, shown in num.
     */
    int time=6;


    Handler handler =new Handler();

    /**
     * Each run lowers time by one and reposts itself a second later while time stays above 0.
     * Starting from 6, the first run shows 5 and the sixth shows 0, reveals close and redirects.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            time--;
            num.setText(""+time);
            if(time>0){
                handler.postDelayed(this,1000);
            }else {
                num.setText(""+time);
                close.setVisibility(View.VISIBLE);
                redirectTo();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_guanggao;
    }

    @Override
    public void initView() {
        publicPresenter = new PublicPresenter();
        // Replaces the shared static options: tm_bg is the placeholder and failure image, and
        // nothing is cached on disk or in memory, so the advert is fetched each time.
        ImageOptions.options_nocache = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.tm_bg)
                .showImageOnLoading(R.drawable.tm_bg).showImageForEmptyUri(R.drawable.tm_bg).cacheOnDisk(false).cacheInMemory(false)//不缓存到手机
                .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();

        num.setText(""+time);
    }


    private void redirectTo() {
        // An unstored value reads as 0, so the comparison is against 0 when no version was saved.
        if (MyShared.getInt("OLD_VERSION_CODE",0)!= PhoneUtils.getVersionCode()) {
            this.startActivity(new Intent(this.context, WelcomeActivity.class));
            this.doFinish();
        } else {
            new GetFirstReq().getFirst((Activity) this.context, new GetFirstReq.OnSuc() {
                @Override
                public void onSuc(String status) {
                    // Status 1 opens MainActivity, 2 opens BeautifulCommunityActivity with data0
                    // set to 1, and 3 opens GoodsHomeActivity; any other status opens nothing but
                    // still finishes.
                    if ("1".equals(status) ) {
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    } else if ("2".equals(status)) {
                        Intent intent = new Intent(getApplicationContext(), BeautifulCommunityActivity.class);
                        intent.putExtra("data0", "1");
                        startActivity(intent);
                    } else if ("3".equals(status)) {
                        PublicStartActivityOper.startActivity(getApplicationContext(), GoodsHomeActivity.class, new String[]{});
                    }
                    doFinish();
                }
            });

        }
    }

    @Override
    public void event() {
        // Registering under ILoadGuanggaoView lets the presenter deliver guanggaoResult here; it
        // uses the publicPresenter created in initView.
        publicPresenter.addIView(ILoadGuanggaoView.class, this);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void showWarning(int status, String info) {

    }

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    @Override
    public void initData() {
        // Both callbacks post the same first tick, so the countdown starts whether the update step
        // proceeds or its prompt is cancelled.
        new UpdateUtil(this, true).doNetWork(new UpdateUtil.ToNextPage() {
            @Override
            public void tonext() {
                handler.postDelayed(runnable,1000);
            }
        }, new UpdateUtil.AlterCancel() {
            @Override
            public void alterCancel() {
                handler.postDelayed(runnable,1000);
            }
        });

        // The advert request is sent without waiting for the update check.
        publicPresenter.getLoadGuanggao();

    }


    @Override
    public void onBackPressed() {
        // Two back presses within 2000 ms exit the app; a slower press only shows the toast and
        // records its time.
        if ((System.currentTimeMillis() - this.exitTime) > 2000) {
            Toast.makeText(this.getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            this.exitTime = System.currentTimeMillis();
            return;
        }

        // The pending tick is removed so the countdown cannot redirect after the app exits.
        handler.removeCallbacks(runnable);
        this.imageLoader.clearMemoryCache();
        /**清除软引用*/
        SoftCache.getInstance().clearCache();
        AppManager.getAppManager().AppExit(this.context);
    }

    @OnClick({R.id.close})
    void click(View view) {
        switch (view.getId()) {
            case R.id.close:
                // The pending tick is removed first so the countdown does not call redirectTo a
                // second time.
                handler.removeCallbacks(runnable);
                redirectTo();
                doFinish();
                break;
        }
    }

    @Override
    public void guanggaoResult(LoadGuanggaoWrapper entityWrapper) {
        if(!entityWrapper.isError()){
            switch (entityWrapper.getStatus()){
                case 10000:
                    // Only status 10000 loads the advert, using the no-cache options set in
                    // initView.
                    imageLoader.displayImage(entityWrapper.getImage_url(),img, ImageOptions.options_nocache);
                    break;
            }
        }
    }

}
