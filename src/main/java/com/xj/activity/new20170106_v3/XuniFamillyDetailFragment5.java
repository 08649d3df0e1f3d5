/*
 * Shows one room page (the scene type sent as 5, titled 浴室) of a member's house and fills it from
 * two separate requests. initView reads the page arguments, builds the top-right menu and calls
 * sendHallRequest. That OkHttp call returns the owner's profile, counters and star level, and
 * setHallData writes them into the header and background. Each time the page becomes visible and
 * is attached, setUserVisibleHint posts an intoRoom request for the same house_uid and floor_id.
 * onEventMainThread handles the matching wrapper event from the bus: it sets the popularity line
 * and copies gender, actions and panel state into the host FamilyDetaiActvityV3. The bus
 * registration made in initView is released in onDestroyView.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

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

public class XuniFamillyDetailFragment5 extends BaseFragmentLy {

    /**
     * Holds the last response that passed the error and status check in onEventMainThread; a
     * failed response leaves the previous value in place.
     */
    private XuniFamillyDetailFagment1Wrapper wrapper;

    /**
     * house_uid, floor_id and position are overwritten in initView from the arguments "data0",
     * "data1" and "data2". The defaults only apply before that, so both requests depend on
     * initView having run first.
     */
    private String house_uid = "";
    private String floor_id = "";
    private String position = "0";
    /**
     * Placeholder background URL from the "imgUrl" argument, shown in initData until setHallData
     * loads the scene background into the same view.
     */
    private String imgUrl;

    @Bind(R.id.topBt)
    TextView topBt;// 底部升级图标
    @Bind(R.id.bt_layout)
    View bt_layout;
    @Bind(R.id.bt1)
    ImageView bt1;
    @Bind(R.id.bt2)
    ImageView bt2;
    @Bind(R.id.bt3)
    ImageView bt3;
    @Bind(R.id.img)
    ImageView img;//星级背景

    @Bind(R.id.tv_villa_topCare)
    TextView tvVillaTopCare;// 顶部 关注
    @Bind(R.id.tv_villa_topDynamic)
    TextView tvVillaTopDynamic;// 顶部 动态
    @Bind(R.id.tv_villa_name)
    TextView tvVillaName;// 会员ID
    @Bind(R.id.tv_villa_nic)
    TextView tvVillaNic;// 别墅昵称
    @Bind(R.id.iv_villa_topSex)
    ImageView ivVillaTopSex;// 顶部 性别
    @Bind(R.id.tv_villa_topAge)
    TextView tvVillaTopAge;// 顶部 年龄
    @Bind(R.id.tv_villa_topHot)
    TextView tvVillaTopHot;// 顶部 人气
    @Bind(R.id.iv_villa_topNoBg)
    ImageView ivVillaTopNoBg;//浴室名字下面图标
    @Bind(R.id.tv_villa_topGender)
    TextView tvVillaTopGender;//浴室名字下面勋章名
    @Bind(R.id.tv_villa_topClevel)
    TextView tvVillaTopClevel;
    @Bind(R.id.tv_villa_topCharm)
    TextView tvVillaTopCharm;
    @Bind(R.id.tv_villa_topCharmName)
    TextView tvVillaTopCharmName;
    @Bind(R.id.ivNewHourse)
    ImageView ivNewHourse;
    @Bind(R.id.iv_villa_bg)
    ImageView ivVillaBg;
    @Bind(R.id.iv_villa_icon)
    ImageView ivVillaIcon;// 头像

    @Bind(R.id.iv_medal)
    ImageView ivMedal;
    @Bind(R.id.tv_popularity)
    TextView tvPopularity;//人气

    @Bind(R.id.starImg)
    ImageView starImg;

    /**
     * Items for the top-right popup; the click handler reads an item's index in this list, so
     * reordering entries changes which screen opens.
     */
    private List<TopRightPopupData> toplist = new ArrayList<TopRightPopupData>();

    @Override
    public void initView() {
        setTitleText("浴室");
        EventBus.getDefault().register(this);
        // Binding has to come before bt_layout and the other @Bind fields are touched below;
        // before this call they are still null.
        ButterKnife.bind(this, contentView);
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle
        // holding these keys.
        house_uid = getArguments().getString("data0");
        floor_id = getArguments().getString("data1");
        position = getArguments().getString("data2");
        imgUrl = getArguments().getString("imgUrl");
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) bt_layout.getLayoutParams();
        // Button row width is 80% of the window width, truncated to int: a 1080 px wide window
        // gives 864 px.
        layoutParam.width = (int) (PhoneUtils.getWindowsWidth(activity) * 0.8);
        bt_layout.setLayoutParams(layoutParam);
        // The size check stops a second initView on the same instance from appending the three
        // entries again.
        if (toplist.size() == 0) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_01, "找人"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_05, "结交密友"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_06, "别墅商城"));
        }
        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context, toplist);
        rightImg.setScaleType(ImageView.ScaleType.CENTER);
        rightImg.setImageResource(R.drawable.hs_topr_jia);
        setRightLayoutVisibility(true);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topRightBasePopupWindow.show(v, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {

                    @Override
                    public void click(View v, int position, String bt_text) {
                        // This position is the popup's item index and shadows the field of the
                        // same name. 0, 1 and 2 follow the order of toplist; other indexes open
                        // nothing unless matched.
                        switch (position) {
                            case 0:
                                PublicStartActivityOper.startActivity(context, ZhaorenActivity.class);
                                break;
                            case 1:
                                PublicStartActivityOper.startActivity(context, YaoqinghanActivity.class);
                                break;
                            case 2:
                                PublicStartActivityOper.startActivity(context, HousingMallActivity.class);
                                break;
                            case 5:
                                PublicStartActivityOper.startActivity(context, GroupListActivity.class);
                                break;
                        }
                    }
                });

            }
        });

        // Called after EventBus registration and view binding, so setHallData can write into bound
        // views when the reply comes back.
        sendHallRequest();
    }

    private void sendHallRequest() {
        Map<String, String> map = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        // The version code is sent as its decimal text form.
        map.put("version", !StringUtil.isEmpty(VersionUtils.getVersionCode(getActivity()) + "") ? VersionUtils.getVersionCode(getActivity()) + "" : "");
        map.put("user_token", token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        // sub_type "1" and type "5" select this page's scene; uid is the house owner from the
        // arguments.
        map.put("type", "5");//装修场景ID，浴室
        map.put("uid", house_uid);//用户ID

        HttpUtil.sendOkHttpPostRequest(UrlUtils.HOST + "/index.php?c=scene&m=getscenedetail",
                map, new Callback() {
                    @Override
                    public void onFailure(final Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        // onResponse runs on an OkHttp background thread. The body is read here,
                        // off the UI thread, and only the finished string is handed to
                        // runOnUiThread.
                        if (response != null) {
                            final String responseData = response.body().string();
                            // getActivity() returns null once the fragment is detached; the reply
                            // is then dropped rather than applied to views that no longer exist.
                            final Activity hostActivity = getActivity();
                            if (hostActivity == null) {
                                return;
                            }
                            hostActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    KLog.d("浴室返回数据：" + responseData);
                                    // An unparseable reply or one without data ends here without
                                    // changing the page, so setHallData can assume getData() is
                                    // non-null.
                                    MyVillaRoomModel myVillaRoomModel = GsonUtils.parseJSON(responseData, MyVillaRoomModel.class);
                                    if (myVillaRoomModel == null || myVillaRoomModel.getData() == null) {
                                        return;
                                    }
                                    setHallData(myVillaRoomModel);

                                }
                            });
                        }

                    }
                });
    }

    /**
     * Fills the header from getData().getBase() and sets the scene background and star badge from
     * getData(); getBase() is dereferenced without a null check.
     */
    private void setHallData(MyVillaRoomModel myVillaRoomModel) {
        setTitleText(myVillaRoomModel.getData().getTitle());
        Glide.with(MyApplication.getContext()).load(myVillaRoomModel.getData().getBase().getUserurl()).bitmapTransform(new GlideCircleTransform(getActivity())).crossFade(1000).into(ivVillaIcon);
        Glide.with(MyApplication.getContext()).load(myVillaRoomModel.getData().getBase().getCoverurl()).error(R.drawable.grzl_banner).into(ivVillaBg);

        tvVillaName.setText(myVillaRoomModel.getData().getBase().getUsermemberid() + "");
        tvVillaNic.setText(myVillaRoomModel.getData().getBase().getUserusername());
        //勋章
        GetUserMedalUtil.UserMedalDta userMedalDta = new GetUserMedalUtil.UserMedalDta();//顶部勋章

        // The medal icon and name come from the owner's clevel combined with the gender as text;
        // the object created just above is replaced by this result.
        userMedalDta = new GetUserMedalUtil().getMedal(myVillaRoomModel.getData().getBase().getClevel(), myVillaRoomModel.getData().getBase().getUsergender() + "");

        ivVillaTopNoBg.setImageResource(userMedalDta.getRes());
        tvVillaTopGender.setText(userMedalDta.getMedalName());
        tvVillaTopClevel.setText(myVillaRoomModel.getData().getBase().getClevel() + "");
        tvVillaTopHot.setText(myVillaRoomModel.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(myVillaRoomModel.getData().getBase().getMycare() + "");
        tvVillaTopDynamic.setText(myVillaRoomModel.getData().getBase().getDynamic() + "");
        tvVillaTopCharm.setText(myVillaRoomModel.getData().getBase().getCharm() + "");
        // Gender is compared as the string "1" for the man icon; any other value, including null,
        // falls to the woman icon.
        if ("1".equals(myVillaRoomModel.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");//男
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
        } else {
            tvVillaTopCharmName.setText("幸福指数");//女
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
        }
        tvVillaTopAge.setText(myVillaRoomModel.getData().getBase().getUserage() + "");
        // Star levels 0 to 7 each load the scene background without caching and pick star_0 to
        // star_7. Only level 0 also sets the bottom button text to 升级. A level outside 0 to 7
        // changes neither the background nor the star image, so the placeholder from initData
        // stays.
        switch (myVillaRoomModel.getData().getBase().getHousestar()) {
            case 0:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                KLog.d("星级背景5 = " + myVillaRoomModel.getData().getScenebg());
                starImg.setImageResource(R.drawable.star_0);
                topBt.setText("升级");
                break;
            case 1:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_1);
                break;
            case 2:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_2);
                break;
            case 3:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_3);
                break;
            case 4:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_4);
                break;
            case 5:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_5);
                break;
            case 6:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_6);
                break;
            case 7:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_7);
                break;
        }
    }


    // 当fragment显示和隐藏的时候调用
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The guard needs both conditions: a pager can mark a page visible before it is attached,
        // and then this call only updates the flag. initData calls this method again so the
        // request is sent once the page is attached.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded()) {
            SetLoadingLayoutVisibility(true);
            // parameter is a list shared with the base class, so it is cleared before this
            // request's four fields are added.
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("house_uid", house_uid));
            parameter.add(new RequestParameter("floor_id", floor_id));
            parameter.add(new RequestParameter("flag", "1"));
            // The reply type named here is XuniFamillyDetailFagment1Wrapper, the same type
            // onEventMainThread takes. position is passed as the last argument.
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3), "intoRoom", parameter, XuniFamillyDetailFagment1Wrapper.class, false, getClass().getName(), position + "");
        }
    }

    @Override
    public void initData() {
        // Shows the argument image right away; setHallData later replaces it with the server's
        // scene background.
        imageLoader.displayImage(imgUrl, img, options);
        ivNewHourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, HourseDecorateActivity.class);//去装修
                intent.putExtra("data0", "4");
                // Both the cast and the request code assume the host activity is a
                // FamilyDetaiActvityV3; any other host throws ClassCastException on this click.
                // The result goes to the activity, not to this fragment.
                getActivity().startActivityForResult(intent, ((FamilyDetaiActvityV3) getActivity()).TOHOURSEDECORATE);
            }
        });
        // The pager shows a page before the page is attached: its data is fetched once it is.
        setUserVisibleHint(getUserVisibleHint());
    }

    /**
     * Handles wrapper events on the main thread. The loading layout is hidden for every event, but
     * the page and the host activity are updated only when isError() is false and the status is
     * 10000.
     */
    public void onEventMainThread(XuniFamillyDetailFagment1Wrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        if (!wrapper.isError() && wrapper.getStatus() == 10000) {
            this.wrapper = wrapper;
            // getGender() must be non-null, or equals throws; "1" picks the male image for the
            // host's right figure.
            if (wrapper.getLeftInfo().getGender().equals("1")) {
                ((FamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nanright);
            } else {
                ((FamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nv);
            }
            ((FamilyDetaiActvityV3) activity).Gender = wrapper.getRightInfo().getRight_gender() + "";
            // A rank above 100 counts as unlisted. With hot 250 and rank 120 the text is
            // "人气:250(未上榜)"; with rank 7 it is "人气:250(排名7)".
            if (wrapper.getLeftInfo().getLeft_rank() > 100) {
                tvPopularity.setText("人气:" + wrapper.getLeftInfo().getLeft_hot() + "(未上榜)");
            } else {
                tvPopularity.setText("人气:" + wrapper.getLeftInfo().getLeft_hot() + "(排名" + wrapper.getLeftInfo().getLeft_rank() + ")");
            }

            ((FamilyDetaiActvityV3) activity).rlLeft.setEnabled(true);
            ((FamilyDetaiActvityV3) activity).rlRight.setEnabled(false);
            ((FamilyDetaiActvityV3) activity).rlLeft.setVisibility(View.VISIBLE);
            ((FamilyDetaiActvityV3) activity).rlRight.setVisibility(View.VISIBLE);

            // The medal under the name depends only on the left-hand hot value.
            ivMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getLeftInfo().getLeft_hot()));

            ((FamilyDetaiActvityV3) activity).leftActions = wrapper.getLeftActions();

            ((FamilyDetaiActvityV3) activity).rightAction = wrapper.getRightActions();
            ((FamilyDetaiActvityV3) activity).haveLove = wrapper.getHave_love();
            ((FamilyDetaiActvityV3) activity).av.setVisibility(View.VISIBLE);
        }
    }

    // 底部main的按钮
    void bmClick(View v) {
        // The first argument of each TabChangeEvent is always 1, and the second is the tab number
        // 1 to 5 that matches the clicked layout.
        switch (v.getId()) {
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
            default:
                break;
        }
        // Runs for every id, including ones not matched above, so any click here returns to
        // MainActivity; only the five tab ids post an event first.
        AppManager.getAppManager().goActivity(MainActivity.class);
    }

    /**
     * Maps the clicked view id to a screen. The upgrade button and bt1 go through
     * PublicStartActivityOper, the cm_layout id uses a plain startActivity, and other ids do
     * nothing.
     */
    void click(View v) {
        switch (v.getId()) {
            case R.id.topBt:
                PublicStartActivityOper.startActivity(context, HousingMallActivity.class);
                break;
            case R.id.cm_layout:
                startActivity(new Intent(context, LajiacFabuActivity.class));
                break;
            case R.id.bt1:
                PublicStartActivityOper.startActivity(context, YueaiActivityDialog.class);
                break;
            default:
                break;

        }
    }

    /**
     * Created in initView from toplist; the top-right click handler reads this field, so it is set
     * before any click can happen.
     */
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setValue() {
        super.setValue();

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initView, so wrapper events posted after the view is gone
        // no longer reach this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {

        // ButterKnife requires every @Bind id above to exist in this layout, or binding in
        // initView fails.
        return R.layout.fragment_xunifamillydetail5;
    }
}
