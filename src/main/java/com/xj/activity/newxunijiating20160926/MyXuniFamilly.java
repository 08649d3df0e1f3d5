/*
 * Fragment showing the signed-in user's virtual-family screen. initView binds views, sizes the
 * daily-wish overlay and builds image options, and initData posts a userHouseCheck request. The
 * result arrives on the main thread through EventBus in onEventMainThread, which checks the reply,
 * toggles the daily-wish overlay, fills the friend count and calls setValue to show the first
 * advert. refresh() re-sends the request behind a loading indicator, and with no logged-in user
 * the refresh view is shown instead of a request.
 */
package com.xj.activity.newxunijiating20160926;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseFragmentLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.activity.newactivity20160315.PublicWebActivity;
import com.xj.activity.yuwangshu161206_V2.XuyuanActivityV2;
import com.xj.divineloveparadise.R;
import com.xj.model.GuangGao;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyXuniFamillyWrapper;

import io.rong.eventbus.EventBus;

import java.util.List;

public class MyXuniFamilly extends BaseFragmentLy {

    private List<String> datas;
    private int wd;
    private int hd;
    TextView fmlnum;
    ImageView mryy;
    View mryy_layout;
    ImageView cancel_mr;
    ImageView img;
    TextView textv1;
    TextView textv2;
    TextView textv3;
    TextView textv4;
    TextView textv5;
    TextView textv6;
    TextView textv7;
    TextView textv8;
    TextView textv9;
    TextView textv10;
    TextView textv11;

    DisplayImageOptions options_nocache;
    @Override
    public void initView() {
        // The fragment must be registered before a reply is posted, since the MyXuniFamillyWrapper
        // result reaches it only as an EventBus subscriber.
        EventBus.getDefault().register(this);
        setTitleText("虚拟家庭");
        setBackVisibility(false);
        // Fills mryy, cancel_mr, mryy_layout, gg_img, fmlnum and the other view fields through
        // MyXuniFamilly_ViewBinding; this must run before any of them is touched below.
        ButterKnife.bind(this, contentView);
        ShowContentView();
        wd= PhoneUtils.getWindowsWidth(activity);
        hd=PhoneUtils.getWindowsHeight(activity);
        // Makes the daily-wish image a square two thirds of the screen width, with the integer
        // division done first: for a width of 1000 px, 1000/3 = 333, and times 2 gives 666 px.
        mryy.setLayoutParams(new LinearLayout.LayoutParams(PhoneUtils.getWindowsWidth(activity)/3*2,PhoneUtils.getWindowsWidth(activity)/3*2));
        // The cast requires cancel_mr to sit in a LinearLayout; its bottom margin becomes a third
        // of the width, for example 333 px on a 1000 px screen.
        LinearLayout.LayoutParams mPrams=(LinearLayout.LayoutParams)cancel_mr.getLayoutParams();
        mPrams.bottomMargin=PhoneUtils.getWindowsWidth(activity)/3;
        cancel_mr.setLayoutParams(mPrams);

        // Options with no disk caching that show placeholder drawables while loading, on failure
        // and for an empty URI, decoded as RGB_565 and scaled exactly.
        options_nocache = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)//正在加载的图片
                .showImageForEmptyUri(R.drawable.nopic)//不存在的图片
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // Disk-cached options, used for the advert image in setValue.
        options1 = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Target of the click listeners attached by MyXuniFamilly_ViewBinding; it dispatches by view
     * id, and ids with no case are ignored.
     */
    void click(View view){
        switch (view.getId()){
            case R.id.myhouse:
                // Opens the family screen and passes the current user's uid as the single string
                // argument.
                PublicStartActivityOper.startActivity(context,MyFamilly20160926.class,new String[]{getUserInfo().getUid()});
                break;
            case R.id.img:
                Logger.errord("................R.id.img");
                break;
            case R.id.cancel_mr:
                mryy_layout.setVisibility(View.GONE);
                break;

        }
    }
    @Override
    public void event() {
        // Tapping anywhere on the overlay dismisses it; tapping the wish image itself opens the
        // wish activity with argument "1" and also dismisses the overlay.
        mryy_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mryy_layout.setVisibility(View.GONE);
            }
        });
        mryy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicStartActivityOper.startActivity(context,XuyuanActivityV2.class,new String[]{"1"});
                mryy_layout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initData() {
        // Without a login no request is sent, and only the refresh view appears.
        if(isLogin()) {
            parameter.clear();
            parameter.add(new RequestParameter("uid", "" + getUserInfo().getUid()));
            parameter.add(new RequestParameter("user_token", this.getToken()));
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MYXUNI_FAMILLY), "userHouseCheck", parameter, MyXuniFamillyWrapper.class, false, getClass().getName());
        }else{
            showRefreshView();
        }
    }

    /**
     * EventBus calls this on the main thread for each posted MyXuniFamillyWrapper, so the view
     * updates here need no thread switch. A transport error, or any status other than 10000,
     * leaves the refresh view showing; the status case also shows the server's desc as a toast.
     */
    public void onEventMainThread(MyXuniFamillyWrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        if (wrapper.isError()) {
            showRefreshView();
            return;
        }
        if (wrapper.getStatus() != 10000) {
            showRefreshView();
            ToastUtils.show(wrapper.getDesc());
            return;
        }

        // Stores the reply's lists before setValue reads advert.
        datas=wrapper.getNumlist();
        advert=wrapper.getAdvert();
        // A non-empty everyday_wish URL shows the overlay and loads that image into mryy; an empty
        // value hides the overlay.
        if(!TextUtils.isEmpty(wrapper.getEveryday_wish())){
            mryy_layout.setVisibility(View.VISIBLE);
            imageLoader.displayImage(wrapper.getEveryday_wish(),mryy,options);
        }else{
            mryy_layout.setVisibility(View.GONE);
        }
        // Shows the friend count; for example, a family_num of 3 gives 已结交3个密友.
        fmlnum.setText("已结交"+wrapper.getFamily_num()+"个密友");
        setValue();
    }


    private DisplayImageOptions options1;
    ImageView gg_img;
    private List<GuangGao> advert;
    private FrameLayout.LayoutParams params;
    @Override
    public void setValue() {
        // Only the first advert is shown. Negative margins derived from the screen width pull the
        // image up and left: for wd = 1080, leftMargin = -270 and topMargin = -540 - 90 = -630.
        if(advert!=null&&advert.size()!=0){
            gg_img.setVisibility(View.VISIBLE);
            imageLoader.displayImage(advert.get(0).getImage_url(),gg_img,options1);
            params= (FrameLayout.LayoutParams) gg_img.getLayoutParams();
            params.leftMargin=-wd/4;
            params.topMargin=-wd/2-wd/12;
            gg_img.setLayoutParams(params);
            gg_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-checks advert at click time because the listener reads the field, and a
                    // later reply may have replaced it with a null or empty list.
                    if(advert!=null&&advert.size()!=0)
                  PublicStartActivityOper.startActivity(context, PublicWebActivity.class,new String[]{advert.get(0).getLink_url()});
                }
            });
        }else{
            gg_img.setVisibility(View.GONE);
        }
    }

    @Override
    public void refresh() {
        // Shows the loading state before sending the same request again.
        showLoding();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myxunifamilly;
    }
}
