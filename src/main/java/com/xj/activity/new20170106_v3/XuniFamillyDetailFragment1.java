/*
 * Shows a user's hall scene: the header (title, background, avatar, cover, name, medal, counts,
 * star rating) and a row of buttons that open other screens. initView binds the views, sends a
 * POST for the scene detail, builds the top-right popup menu and registers the click listeners.
 * The scene response arrives on an OkHttp background thread and is handed to the UI thread, where
 * setHallData fills the header. Separately, each time the page becomes visible, a family detail
 * request runs until one successful wrapper has been cached in the wrapper field. setSceneType has
 * effect only if it is called before initView, since the scene request reads sceneType once.
 */
package com.xj.activity.new20170106_v3;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseFragmentLy;
import com.ly.utils.PhoneUtils;
import com.socks.library.KLog;
import com.xj.activity.newactivity.ChangeHousekeeperActivity;
import com.xj.activity.newactivity.HourseDecorateActivity;
import com.xj.activity.newactivity20160315.TuijianLinjuActivity;
import com.xj.activity.newxunijiating.YaoqinghanActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.activity.yuwangshu161206_V2.LiuyanActivity20161227;
import com.xj.chat.GroupListActivity;
import com.xj.divineloveparadise.R;
import com.xj.model.MyVillaRoomModel;
import com.xj.model.TopRightPopupData;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.GsonUtils;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.XuniFamillyDetailFagment1Wrapper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class XuniFamillyDetailFragment1 extends BaseFragmentLy {

    @BindView(R.id.iv_villa_bg)
    ImageView ivVillaBg;
    @BindView(R.id.iv_villa_top_no_bg)
    ImageView ivVillaTopNoBg;
    @BindView(R.id.iv_medal)
    ImageView ivMedal;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.topBt)
    TextView topBt;
    @BindView(R.id.bt2)
    ImageView bt2;
    @BindView(R.id.bt1)
    ImageView bt1;
    @BindView(R.id.bt3)
    ImageView bt3;
    @BindView(R.id.bt_layout)
    View bt_layout;
    @BindView(R.id.tv_villa_top_hot)
    TextView tvVillaTopHot;
    @BindView(R.id.tv_villa_top_care)
    TextView tvVillaTopCare;
    @BindView(R.id.tv_villa_top_dynamic)
    TextView tvVillaTopDynamic;
    @BindView(R.id.tv_villa_top_charm_name)
    TextView tvVillaTopCharmName;
    @BindView(R.id.iv_deletFirst)
    ImageView ivDeletFirst;
    @BindView(R.id.iv_changeHKS)
    ImageView ivChangeHKS;
    @BindView(R.id.tv_HKText_first)
    TextView tvHKTextFirst;
    @BindView(R.id.rl_hkworkFirst)
    RelativeLayout rlHKWorkFirst;
    @BindView(R.id.iv_deletSecond)
    ImageView ivDeletSecond;
    @BindView(R.id.iv_changeHK)
    ImageView ivChangeHk;
    @BindView(R.id.tv_hkText_second)
    TextView tvHkTextSecond;
    @BindView(R.id.rl_hkworksecond)
    RelativeLayout rl_hkworksecond;
    @BindView(R.id.iv_checkZCNO)
    ImageView ivCheckZCNO;
    @BindView(R.id.iv_checkLY)
    ImageView ivCheckLY;
    @BindView(R.id.iv_TLJ)
    ImageView ivTLJ;
    @BindView(R.id.iv_come)
    ImageView ivCome;
    @BindView(R.id.iv_hourse)
    ImageView ivHourse;
    @BindView(R.id.iv_newHourse)
    ImageView ivNewHourse;
    @BindView(R.id.iv_villa_icon)
    ImageView ivVillaIcon;
    @BindView(R.id.tv_villa_name)
    TextView tvVillaName;
    @BindView(R.id.tv_villa_nic)
    TextView tvVillaNic;
    @BindView(R.id.iv_villa_Top_sex)
    ImageView ivVillaTopSex;
    @BindView(R.id.tv_villa_top_gender)
    TextView tvVillaTopGender;
    @BindView(R.id.tv_villa_top_charm)
    TextView tvVillaTopCharm;
    @BindView(R.id.tv_villa_top_age)
    TextView tvVillaTopAge;
    @BindView(R.id.tv_villa_top_clevel)
    TextView tvVillaTopClevel;
    @BindView(R.id.start_img)
    ImageView starImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    /**
     * Scene background URL from the last hall response; it is shown first with the shared default
     * options.
     */
    private String imgUrl;
    private String hkImagUrl;
    /**
     * Starts empty and is sent as is with the family detail request, and passed as the only
     * argument when opening LiuyanActivity20161227 and TuijianLinjuActivity.
     */
    private String house_uid = "";
    private String floor_id = "";
    /**
     * Last family detail response with status 10000 and no error; while it is null, each visible
     * call to setUserVisibleHint fetches again.
     */
    private XuniFamillyDetailFagment1Wrapper wrapper;
    private String sceneType = "1";//场景类型，默认1

    /**
     * Must run before initView: sendHallRequest copies sceneType into the "type" parameter only
     * once, at view creation.
     */
    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initView() {
        setTitleText("大厅");
        ButterKnife.bind(this,contentView);
        // The request starts before the popup and listeners are set up, but its result is posted
        // back to the UI thread, so setHallData runs after initView has returned.
        sendHallRequest();
        LinearLayout.LayoutParams ps = (LinearLayout.LayoutParams) bt_layout
                .getLayoutParams();
        // The button row takes 80% of the window width; on a 1080-pixel-wide screen that is
        // (int)(1080 * 0.8) = 864.
        ps.width = (int) (PhoneUtils.getWindowsWidth(activity) * 0.8);
        bt_layout.setLayoutParams(ps);
        // tvPopularity has no @BindView, so it is looked up by id from contentView.
        tvPopularity = (TextView) contentView.findViewById(R.id.tv_popularity);
        ivMedal = (ImageView) contentView.findViewById(R.id.iv_medal);
        // toplist is a field that outlives the view, so checking for an empty list stops a
        // repeated initView from adding the three entries a second time.
        if (toplist.size()==0) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_01, "找人        "));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_05, "结交密友"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_06, "别墅商城"));
        }
        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context,  toplist);
        rightImg .setScaleType(ImageView.ScaleType.CENTER);
        rightImg.setImageResource(R.drawable.hs_topr_jia);
        setRightLayoutVisibility(true);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topRightBasePopupWindow.show(v, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View view, int position, String msg) {
                        // position is the index in toplist in the order added above: 0, 1 and 2
                        // open the three listed screens; any other position except 5 does nothing.
                        switch (position) {
                            case 0:
                                PublicStartActivityOper.startActivity(context, ZhaorenActivity.class, new String[]{});
                                break;
                            case 1:
                                PublicStartActivityOper.startActivity(context, YaoqinghanActivity.class, new String[]{});
                                break;
                            case 2:PublicStartActivityOper.startActivity(context, HousingMallActivity.class, new String[]{});break;
                            case  5: {
                                PublicStartActivityOper.startActivity(context, GroupListActivity.class, new String[]{});
                            }
                            break;
                        }
                    }
                });
            }
        });
        onClick();
    }

    private void sendHallRequest() {
        Map<String, String> params = new HashMap<String, String>();
        KLog.e("场景类型：" + sceneType);
        String token = AppUserHelp.getAppManager().getToken();
        // Sends the version code as text, or an empty string when that text is empty.
        params.put("version", StringUtil.isEmpty(VersionUtils.getVersionCode(getActivity())+"")?"":VersionUtils.getVersionCode(getActivity())+"");
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("type", sceneType);//场景类型
        // Failures are ignored, so on a network error the header keeps its layout defaults and no
        // retry is made.
        HttpUtil.sendOkHttpPostRequest(UrlUtils.HOST + "/index.php?c=scene&m=getscenedetail", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp callback thread, because views may be
                // touched only after the switch to the UI thread below.
                final String responseData = response.body().string();
                // The fragment may have been detached while the request was running; without an
                // activity there is no UI thread to post to, so the response is dropped.
                if (getActivity()==null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //在这里根据返回内容更新 ui
                        KLog.d("大厅返回数据：" + responseData);
                        // An unparseable body or one with no data ends the update early, leaving
                        // every header view as it was.
                        final MyVillaRoomModel userVill = GsonUtils.parseJSON(responseData, MyVillaRoomModel.class);
                        if (userVill == null || userVill.getData() == null) {
                            return;
                        }
                        setHallData(userVill);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Fills the header from one scene response; it assumes getData() and getBase() are non-null,
     * which the caller checked only for getData().
     */
    private void setHallData(MyVillaRoomModel model) {
        setTitleText(model.getData().getTitle());
        imgUrl = model.getData().getScenebg();
        imageLoader.displayImage(imgUrl, img, options);
        // The avatar is cropped to a circle and faded in over 1000 ms; Glide uses the application
        // context here, so the load is not tied to this fragment's lifecycle.
        Glide.with(MyApplication.getContext())
                .load(model.getData().getBase().getUserurl())
                .bitmapTransform(new GlideCircleTransform(getActivity()))
                .crossFade(1000)
                .into(ivVillaIcon);
        // If the cover fails to load, the grzl_banner drawable is shown instead.
        Glide.with(MyApplication.getContext())
                .load(model.getData().getBase().getCoverurl())
                .error(R.drawable.grzl_banner)
                .into(ivVillaBg);
        tvVillaName.setText(model.getData().getBase().getUsermemberid()+"");
        tvVillaNic.setText(model.getData().getBase().getUserusername());
        //获取用户男女从业勋章
        GetUserMedalUtil.UserMedalDta userMedalDta = new GetUserMedalUtil.UserMedalDta();
        GetUserMedalUtil util = new GetUserMedalUtil();
        // The medal image and name are both derived from the user's level and the gender turned
        // into a string.
        userMedalDta = util.getMedal(model.getData().getBase().getClevel(), model.getData().getBase().getUsergender()+"");
        ivVillaTopNoBg.setImageResource(userMedalDta.getRes());
        tvVillaTopGender.setText(userMedalDta.getMedalName());

        //等级，人气，关注，动态，礼物数，年龄，性别
        tvVillaTopClevel.setText(""+model.getData().getBase().getClevel());
        tvVillaTopHot.setText(""+model.getData().getBase().getCare());
        tvVillaTopCare.setText(""+model.getData().getBase().getMycare());
        tvVillaTopDynamic.setText(""+model.getData().getBase().getDynamic());
        tvVillaTopCharm.setText(""+model.getData().getBase().getCharm());
        // Gender "1" selects the man icon; any other value, including null, selects the woman
        // icon, and both branches set the same label text.
        if ("1".equals(model.getData().getBase().getUsergender())) {//男
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
        }else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
        }
        tvVillaTopAge.setText(""+model.getData().getBase().getUserage());
        // Each star value 0 to 7 reloads the scene background into img with the no-cache options
        // and picks the matching star drawable; only 0 also changes topBt's text. Any other value
        // leaves the star image and the first background load unchanged.
        switch (model.getData().getBase().getHousestar()) {
            case 0:
                imageLoader.displayImage(model.getData().getScenebg(), img, ImageOptions.options_nocache);
                KLog.d("星级背景1 = " + model.getData().getScenebg());
                starImg.setImageResource(R.drawable.star_0);
                topBt.setText("升级");
                break;
            case 1:
                imageLoader.displayImage(model.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_1);
                break;
            case 2:
                imageLoader.displayImage(model.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_2);
                break;
            case 3:
                imageLoader.displayImage(model.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_3);
                break;
            case 4:
                imageLoader.displayImage(model.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_4);
                break;
            case 5:
                imageLoader.displayImage(model.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_5);
                break;
            case 6:
                imageLoader.displayImage(model.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_6);
                break;
            case 7:
                imageLoader.displayImage(model.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_7);
                break;
        }
    }

    /**
     * Registers listeners on the hall buttons; it is called once from initView after the views are
     * bound.
     */
    private void onClick() {
        ivNewHourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, HourseDecorateActivity.class);
                // Only this button passes "data0" = "0"; ivHourse below opens the same activity
                // with no extra.
                intent.putExtra("data0", "0");
                startActivity(intent);
            }
        });
        // ivChangeHKS and ivChangeHk, the buttons in the two housekeeper rows, open the same
        // screen.
        ivChangeHKS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, ChangeHousekeeperActivity.class);
                startActivity(intent);
            }
        });
        ivDeletFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the first housekeeper row only in the current view; nothing is saved, so a
                // new view shows it again.
                rlHKWorkFirst.setVisibility(View.GONE);
            }
        });
        ivDeletSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_hkworksecond.setVisibility(View.GONE);
            }
        });
        ivCheckLY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // house_uid goes through as the single string argument; it is whatever the field
                // holds at click time.
                PublicStartActivityOper.startActivity(context, LiuyanActivity20161227.class, new String[]{house_uid});
            }
        });
        ivTLJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicStartActivityOper.startActivity(context, TuijianLinjuActivity.class, new String[]{house_uid});
            }
        });
        ivCome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicStartActivityOper.startActivity(context, NewFangkeActivityDialog.class, new String[]{});
            }
        });
        ivHourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, HourseDecorateActivity.class);
                startActivity(intent);
            }
        });
        ivChangeHk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, ChangeHousekeeperActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded guards against the pager calling this before the fragment is attached; initData
        // calls it again afterwards so the first page still loads.
        if (isVisibleToUser && isAdded()) {
            //	调接口获取数据
            if (wrapper == null) {
                getHourseData();
            } else {
                // With a wrapper already cached, no request is made; passing it back through
                // getData keeps the same value.
                getData(wrapper);
            }
        }
    }

    private void getHourseData() {
        String url = UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3);
        // The anonymous TypeToken subclass keeps the generic type at runtime so the response can
        // be turned into a XuniFamillyDetailFagment1Wrapper.
        Type type = new TypeToken<XuniFamillyDetailFagment1Wrapper>() {
        }.getType();

        CommonRequest request = new CommonRequest(getActivity(), url);
        request.add("house_uid", house_uid);
        request.add("floor_id", floor_id);
        // Sends house_uid and floor_id as they are, empty strings unless set elsewhere, with flag
        // fixed to "1".
        request.add("flag", "1");

        new DoNetWork<XuniFamillyDetailFagment1Wrapper>(getActivity(), url,
                type, request, "", new DoNetWork.EntityAccessListener
                <XuniFamillyDetailFagment1Wrapper>() {


            @Override
            public void onSuccess(XuniFamillyDetailFagment1Wrapper t) {
                // A null result does nothing: the content view is not shown and no wrapper is
                // cached, so the next time the page becomes visible the fetch is repeated.
                if (t != null) {
                    ShowContentView();
                    getData(t);

                }
            }


        }, false, false);
    }

    @Override
    public void initData() {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        // The pager shows its first page before the page is attached: its data is fetched once it is.
        setUserVisibleHint(getUserVisibleHint());
    }

    /**
     * Caches the wrapper only when it has no error and status 10000; any other response keeps the
     * previous cache, which may still be null.
     */
    public void getData(XuniFamillyDetailFagment1Wrapper wrapper) {
        if (!wrapper.isError() && wrapper.getStatus() == 10000) {
            this.wrapper = wrapper;
        }
    }

    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    /**
     * Created with the fragment, not the view, so it survives view recreation and the size check
     * in initView sees earlier entries.
     */
    private List<TopRightPopupData> toplist = new ArrayList<TopRightPopupData>();
    TextView tvPopularity;

    /**
     * Maps view ids to screens by hand; ids with no case, such as bt2, fall through to default and
     * do nothing.
     */
    void click(View v) {
        switch (v.getId()) {
            case R.id.cm_layout:
                startActivity(new Intent(context, LajiacFabuActivity.class));
                break;
            case R.id.topBt:
                PublicStartActivityOper.startActivity(context, HousingMallActivity.class, new String[]{});
                break;
            case R.id.bt1://达人推荐
                // Opened with no arguments, like the other entries in this switch.
                PublicStartActivityOper.startActivity(context, TuijianActivityDialog.class, new String[]{});
                break;
            case R.id.bt3://访客记录
                PublicStartActivityOper.startActivity(context, NewFangkeActivityDialog.class, new String[]{});
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Layout resource that holds the views named in the @BindView fields and in click.
        return R.layout.fragment_xunifamillydetail1;
    }

    @Override
    public void setValue() {
        super.setValue();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onClick(View v) {

    }

}
