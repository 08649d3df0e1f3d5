/*
 * Shows one room scene of a family house inside a FamilyDetaiActvityV3 pager, filling a header
 * card and a star-rated background from two separate server calls. initView reads the house
 * arguments, builds the top-right menu and fires an OkHttp scene-detail request. Its JSON is
 * parsed on the UI thread into MyVillaRoomModel and drawn by setHallData. Separately,
 * setUserVisibleHint posts an "intoRoom" request through volleyRequest whenever the page becomes
 * visible while attached. onEventMainThread consumes XuniFamillyDetailFagment1Wrapper events and
 * pushes their data into the host activity's shared fields and controls, and the EventBus
 * registration made in initView is released in onDestroyView.
 */
package com.xj.activity.new20170106_v3;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseFragmentLy;
import com.ly.net.RequestParameter;
import com.ly.utils.PhoneUtils;
import com.socks.library.KLog;
import com.xj.activity.newactivity.HourseDecorateActivity;
import com.xj.activity.newxunijiating.YaoqinghanActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.chat.GroupListActivity;
import com.xj.divineloveparadise.R;
import com.xj.event.TabChangeEvent;
import com.xj.main.MainActivity;
import com.xj.model.MyVillaRoomModel;
import com.xj.model.TopRightPopupData;
import com.xj.newMvp.utils.GetMedalUtil;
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

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Several methods cast the host to FamilyDetaiActvityV3, so this fragment must only be attached to
 * that activity or those casts throw ClassCastException.
 */
public class XuniFamillyDetailFragment3 extends BaseFragmentLy {


    @Bind(R.id.bt_layout)
    View bt_layout;

    /**
     * Defaults for the house id, floor id and pager position; initView overwrites all three from
     * the arguments, so each becomes null if its key is absent from the bundle.
     */
    private String house_uid = "", floor_id = "", position = "0";

    /**
     * Last response with status 10000, kept so its action lists can be handed to the host
     * activity.
     */
    private XuniFamillyDetailFagment1Wrapper wrapper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xunifamillydetail3;
    }

    @Override
    public void initView() {

        // Fixed placeholder title, shown until setHallData replaces it with the scene title from
        // the server.
        setTitleText("厨房");

        // Registered here and released in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this);

        ButterKnife.bind(this, contentView);

        // getArguments() must be non-null and carry data0, data1, data2 and imgUrl; data0 is the
        // uid sent by both requests, data1 the floor id and data2 the position string passed as a
        // request tag.
        house_uid = getArguments().getString("data0");
        floor_id = getArguments().getString("data1");
        position = getArguments().getString("data2");
        imgUrl = getArguments().getString("imgUrl");

        // The bottom button layout is resized to 80% of the window width, e.g. a 1080 px window
        // gives 864 px; the cast assumes its parent is a LinearLayout.
        LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) bt_layout.getLayoutParams();
        l.width = (int) (PhoneUtils.getWindowsWidth(activity) * 0.8);
        bt_layout.setLayoutParams(l);

        // toplist is an instance field that outlives the view, so this guard stops a recreated
        // view from appending the three entries again (3 stays 3 instead of becoming 6).
        if (toplist.size() == 0) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_01, "找人"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_05, "结交密友"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_06, "房屋商城"));
        }

        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context, toplist);
        rightImg.setScaleType(ImageView.ScaleType.CENTER);
        rightImg.setImageResource(R.drawable.hs_topr_jia);
        setRightLayoutVisibility(true);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu positions follow toplist order: 0, 1 and 2 open the three listed screens,
                // and any index without a case falls through and does nothing.
                topRightBasePopupWindow.show(v, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View v, int position, String Title) {
                        switch (position) {
                            case 0:
                                PublicStartActivityOper.startActivity(context, ZhaorenActivity.class, new String[0]);
                                break;
                            case 1:
                                PublicStartActivityOper.startActivity(context, YaoqinghanActivity.class, new String[0]);
                                break;
                            case 2:
                                PublicStartActivityOper.startActivity(context, HousingMallActivity.class, new String[0]);
                                break;
                            case 5:
                                PublicStartActivityOper.startActivity(context, GroupListActivity.class, new String[0]);
                                break;
                        }
                    }
                });
            }
        });

        // Sent on every initView regardless of page visibility, so the header card is fetched even
        // for pages the pager preloads.
        sendHallRequest();

    }

    ImageView bt1, bt2, bt3, starImg;
    TextView topBt, tvPopularity;
    ImageView ivNewHourse;
    ImageView ivMedal;
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    /**
     * Menu entries in display order; the position switch in initView depends on this order.
     */
    private List<TopRightPopupData> toplist = new ArrayList<>();


    /**
     * 发送厨房数据请求
     */
    private void sendHallRequest() {
        // Form fields for the scene-detail endpoint; type 3 and sub_type 1 are fixed values and
        // uid is the house owner taken from the arguments.
        Map<String, String> map = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();//用户在线token值
        // The app version code is sent as a string.
        map.put("version", StringUtil.isEmpty("" + VersionUtils.getVersionCode(getActivity()))?"":""+VersionUtils.getVersionCode(getActivity()));//版本号
        map.put("user_token", token);//用户在线token值
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("type", "3");
        map.put("uid", house_uid);

        // Network errors are ignored in onFailure, so the header card keeps its layout defaults
        // and nothing retries.
        HttpUtil.sendOkHttpPostRequest(UrlUtils.HOST + "/index.php?c=scene&m=getscenedetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp worker thread before switching threads; the null
                // check drops the result once the fragment is detached, since runOnUiThread would
                // otherwise be called on null.
                final String responseData = response.body().string();
                if(getActivity() == null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KLog.d("厨房返回数据：" + responseData);
                        // A body that fails to parse, or parses without a data object, is skipped,
                        // so setHallData can assume getData() is non-null.
                        MyVillaRoomModel castModel = GsonUtils.parseJSON(responseData, MyVillaRoomModel.class);
                        if (castModel == null || castModel.getData() == null) {
                            return;
                        }
                        setHallData(castModel);
                    }
                });
            }
        });
    }


    /**
     * Fills the header card from the scene detail: title, avatar, cover, member id, nickname,
     * medal and counters. It must run on the UI thread, which the runOnUiThread caller provides.
     */
    private void setHallData(final MyVillaRoomModel castModel) {

        setTitleText(castModel.getData().getTitle());

        // The avatar is clipped to a circle and fades in over 1000 ms; the cover falls back to
        // grzl_banner if loading fails.
        Glide.with(MyApplication.getContext()).load(castModel.getData().getBase().getUserurl()).bitmapTransform(new GlideCircleTransform(getActivity())).crossFade(1000).into(ivVillaIcon);//头像
        Glide.with(MyApplication.getContext()).load(castModel.getData().getBase().getCoverurl()).error(R.drawable.grzl_banner).into(ivVillaBg);//背景图

        // Prefixing "" turns each value into a String, so setText shows the number instead of
        // treating an int as a resource id.
        tvVillaName.setText("" + castModel.getData().getBase().getUsermemberid());//id
        tvVillaNic.setText(castModel.getData().getBase().getUserusername());//昵称

        // The medal icon and name come from GetUserMedalUtil using the wealth level and the gender
        // as a string; the first instance created is replaced at once.
        GetUserMedalUtil.UserMedalDta userMedal = new GetUserMedalUtil.UserMedalDta();
        userMedal = new GetUserMedalUtil().getMedal(castModel.getData().getBase().getClevel(), String.valueOf(castModel.getData().getBase().getUsergender()));
        ivVillaTopNoBg.setImageResource(userMedal.getRes());//勋章图标
        tvVillaTopGender.setText(userMedal.getMedalName());//勋章昵称
        tvVillaTopClevel.setText("" + castModel.getData().getBase().getClevel());//富豪等级
        tvVillaTopHot.setText("" + castModel.getData().getBase().getCare());//人气指数
        tvVillaTopCare.setText("" + castModel.getData().getBase().getMycare());//关注
        tvVillaTopDynamic.setText("" + castModel.getData().getBase().getDynamic());//动态
        tvVillaTopCharm.setText("" + castModel.getData().getBase().getCharm());//幸福指数
        // "1".equals tolerates null, so a missing gender shows the woman icon; both branches set
        // the same label and only the icon differs.
        if ("1".equals(castModel.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);//性别
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);//性别
        }
        tvVillaTopAge.setText("" + castModel.getData().getBase().getUserage());//年龄

        // 判断房屋的级别//
        switch (castModel.getData().getBase().getHousestar()) {
            case 0:
                imageLoader.displayImage(castModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                KLog.d("星级背景3 = " + castModel.getData().getScenebg());
                starImg.setImageResource(R.drawable.star_0);
                topBt.setText("升级");
                break;
            case 5:
                imageLoader.displayImage(castModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_5);
                break;
            case 4:
                imageLoader.displayImage(castModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_4);
                break;
            case 3:
                imageLoader.displayImage(castModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_3);
                break;
            case 2:
                imageLoader.displayImage(castModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_2);
                break;
            case 1:
                imageLoader.displayImage(castModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_1);
                break;
            case 6:
                imageLoader.displayImage(castModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_6);
                break;
            case 7:
                imageLoader.displayImage(castModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_7);
                break;

        }
    }

    @Override
    public void initData() {

        // Shows the imgUrl argument immediately, so the page has a background before either
        // request returns.
        imageLoader.displayImage(imgUrl, img, options);

        ivNewHourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, HourseDecorateActivity.class);
                intent.putExtra("data0","2");
                // startActivityForResult is called on the activity, not the fragment, so the
                // result goes to FamilyDetaiActvityV3's onActivityResult under its
                // TOHOURSEDECORATE code; data0 "2" is passed to the decorate screen.
                getActivity().startActivityForResult(intent,((FamilyDetaiActvityV3)getActivity()).TOHOURSEDECORATE);
            }
        });
        // The pager shows a page before the page is attached: its data is fetched once it is.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.tv_villa_name)
    TextView tvVillaName;
    @Bind(R.id.iv_villa_icon)
    ImageView ivVillaIcon;
    @Bind(R.id.tv_villa_nic)
    TextView tvVillaNic;
    @Bind(R.id.iv_villa_top_no_bg)
    ImageView ivVillaTopNoBg;
    @Bind(R.id.tv_villa_top_gender)
    TextView tvVillaTopGender;
    @Bind(R.id.tv_villa_top_clevel)
    TextView tvVillaTopClevel;
    @Bind(R.id.iv_villa_bg)
    ImageView ivVillaBg;
    @Bind(R.id.tv_villa_top_hot)
    TextView tvVillaTopHot;
    @Bind(R.id.tv_villa_top_care)
    TextView tvVillaTopCare;
    @Bind(R.id.tv_villa_top_dynamic)
    TextView tvVillaTopDynamic;
    @Bind(R.id.tv_villa_top_charm_name)
    TextView tvVillaTopCharmName;
    @Bind(R.id.tv_villa_top_charm)
    TextView tvVillaTopCharm;
    @Bind(R.id.tv_villa_top_age)
    TextView tvVillaTopAge;
    @Bind(R.id.iv_villa_top_sex)
    ImageView ivVillaTopSex;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visibility change. Both conditions are required because the pager may call
        // this before the fragment is added, and initData repeats the call later. Swiping to the
        // page calls it with true and sends a request; swiping away calls it with false and sends
        // nothing.
        if (isVisibleToUser && isAdded()) {
            SetLoadingLayoutVisibility(true);
            // The shared parameter list is cleared first, so repeated visibility changes don't
            // pile up duplicate fields.
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("house_uid", house_uid));
            parameter.add(new RequestParameter("floor_id", floor_id));
            parameter.add(new RequestParameter("flag", "1"));
            // The wrapper class given here is the same type that onEventMainThread receives; the
            // class name and position string go along as tags for this request.
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3), "intoRoom", parameter, XuniFamillyDetailFagment1Wrapper.class, false, this.getClass().getName(), "" + position);
        }
    }


    private String imgUrl;

    @Override
    public void setValue() {
        super.setValue();

    }


    /**
     * Content is shown and loading hidden for every event, error or not; only a non-error status
     * 10000 updates anything else, and other statuses are ignored.
     */
    public void onEventMainThread(XuniFamillyDetailFagment1Wrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        if (!wrapper.isError()) {
            switch (wrapper.getStatus()) {
                case 10000:
                    this.wrapper = wrapper;
                    // A left gender of "1" selects the male right-side image, and any other value
                    // selects the female one.
                    if (wrapper.getLeftInfo().getGender().equals("1")) {
                        ((FamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nanright);
                    } else {
                        ((FamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nv);
                    }
                    ((FamilyDetaiActvityV3) activity).rlLeft.setEnabled(true);
                    ((FamilyDetaiActvityV3) activity).rlRight.setEnabled(false);
                    ((FamilyDetaiActvityV3) activity).rlLeft.setVisibility(View.VISIBLE);
                    ((FamilyDetaiActvityV3) activity).rlRight.setVisibility(View.VISIBLE);
                    ((FamilyDetaiActvityV3) activity).Gender = "" + wrapper.getRightInfo().getRight_gender();
                    // Ranks above 100 get the unranked suffix, e.g. hot 520 with rank 150 shows
                    // 520 and that suffix, while rank 7 shows the rank number in brackets.
                    if(wrapper.getLeftInfo().getLeft_rank()> 100){//未上榜
                        tvPopularity.setText("人气:" + wrapper.getLeftInfo().getLeft_hot()+"(未上榜)");
                    }else {
                        tvPopularity.setText("人气:" + wrapper.getLeftInfo().getLeft_hot() + "(排名" + wrapper.getLeftInfo().getLeft_rank() + ")");
                    }
                    // The medal image is derived from the hot value alone.
                    ivMedal.setImageResource(GetMedalUtil.getMedal(wrapper.getLeftInfo().getLeft_hot()));

                    ((FamilyDetaiActvityV3) activity).leftActions = this.wrapper.getLeftActions();
                    ((FamilyDetaiActvityV3) activity).rightAction = this.wrapper.getRightActions();
                    ((FamilyDetaiActvityV3) activity).haveLove = this.wrapper.getHave_love();
                    ((FamilyDetaiActvityV3) activity).av.setVisibility(View.VISIBLE);

                    break;
            }
        }

    }

    /**
     * Bound by ButterKnife to three views: cm_layout opens LajiacFabuActivity, bt3 opens the
     * dialog activity and topBt opens the housing mall.
     */
    @OnClick({R.id.cm_layout, R.id.bt3, R.id.topBt})
    void click(View view) {
        switch (view.getId()) {
            case R.id.cm_layout:
                startActivity(new Intent(context, LajiacFabuActivity.class));
                break;
            case R.id.bt3://坐驾物事
              PublicStartActivityOper.startActivity(context, ZuojiawushiActivityDialog.class, new String[0]);
                break;
            case R.id.topBt://房屋商城
                PublicStartActivityOper.startActivity(context, HousingMallActivity.class, new String[0]);
                break;
        }
    }

    /**
     * Maps each bottom tab id to a TabChangeEvent with index 1 to 5, then returns to MainActivity;
     * an id without a case still navigates, just without posting an event.
     */
    void bmClick(View view) {
        switch (view.getId()) {
            case R.id.tab1_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 1, ""));
                break;
            case R.id.tab2_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 2, ""));
                break;
            case R.id.tab3_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 3, ""));
                break;
            case R.id.tab4_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 4, ""));
                break;
            case R.id.tab5_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 5, ""));
                break;
        }
        AppManager.getAppManager().goActivity(MainActivity.class);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in initView, so a destroyed view receives no further events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Required overrides of the base fragment; this page does no work on generic clicks or refresh
     * calls.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }
}
