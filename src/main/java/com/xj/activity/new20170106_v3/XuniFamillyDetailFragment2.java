/*
 * Fragment for one ordinary bedroom page of a family detail screen, which loads its data from two
 * servers. initView reads the arguments, sizes the button strip, builds the top-right menu and
 * posts a scene-detail request; the reply is parsed on the UI thread and setHallData fills the
 * owner's profile header, counters, medal and star background. Separately, setUserVisibleHint
 * sends a room request once the page is visible and attached, and onEventMainThread takes its
 * XuniFamillyDetailFagment1Wrapper result and writes it into fields of the host activity. The host
 * must be a FamilyDetaiActvityV3, because several methods cast to it, and EventBus registration in
 * initView is paired with unregistration in onDestroyView.
 */
package com.xj.activity.new20170106_v3;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import com.xj.mvp.view.activity.DongtaiActivityV4;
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

//普通卧室
public class XuniFamillyDetailFragment2 extends BaseFragmentLy {

    TextView tvPopularity;
    @BindView(R.id.iv_villa_bg)
    ImageView ivVillaBg;
    @BindView(R.id.iv_villa_icon)
    ImageView ivVillaIcon;
    @BindView(R.id.tv_villa_name)
    TextView tvVillaName;
    @BindView(R.id.tv_villa_nic)
    TextView tvVillaNic;
    @BindView(R.id.iv_villa_top_no_bg)
    ImageView ivVillaTopNoBg;
    @BindView(R.id.tv_villa_top_gender)
    TextView tvVillaTopGender;
    @BindView(R.id.tv_villa_top_clevel)
    TextView tvVillaTopClevel;
    @BindView(R.id.tv_villa_top_hot)
    TextView tvVillaTopHot;
    @BindView(R.id.tv_villa_top_care)
    TextView tvVillaTopCare;
    @BindView(R.id.tv_villa_top_dynamic)
    TextView tvVillaTopDynamic;
    @BindView(R.id.tv_villa_top_charm)
    TextView tvVillaTopCharm;
    @BindView(R.id.tv_villa_top_charm_name)
    TextView tvVillaTopCharmName;
    @BindView(R.id.iv_villa_top_sex)
    ImageView ivVillaTopSex;
    @BindView(R.id.tv_villa_top_age)
    TextView tvVillaTopAge;


    ImageView ivMedal;
    @BindView(R.id.bt1)
    ImageView bt1;
    @BindView(R.id.bt2)
    ImageView bt2;
    @BindView(R.id.bt3)
    ImageView bt3;

    @BindView(R.id.bt_layout)
    View bt_layout;


    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.topBt)
    TextView topBt;
    @BindView(R.id.iv_new_hourse)
    ImageView ivNewHourse;

    @BindView(R.id.star_img)
    ImageView starImg;


    /**
     * Uid of the room owner, read from argument "data0"; it is sent as "uid" to the scene-detail
     * request and as "house_uid" to the room request.
     */
    private String house_uid = "";
    private String floor_id = "";
    /**
     * Starts as the "imgUrl" argument and is replaced by the scene background in setHallData, so
     * initData shows whichever value is current when it runs.
     */
    private String imgUrl;
    /**
     * Read from argument "data2" and passed as the last argument of the room request.
     */
    private String position = "0";

    /**
     * Keeps the last room reply that had no error and status 10000; failed replies leave it
     * unchanged.
     */
    private XuniFamillyDetailFagment1Wrapper wrapper;

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initView() {
        // Placeholder title, shown until setHallData replaces it with the server's title; it stays
        // if the request fails or returns no data.
        setTitleText("我的普通卧室");
        // Registration lets onEventMainThread receive room replies; onDestroyView undoes it, so
        // each view lifetime registers exactly once.
        EventBus.getDefault().register(this);
        // Binding has to come before bt_layout and the other bound views are touched below, or
        // they would still be null.
        ButterKnife.bind(this, contentView);
        // getArguments() must be non-null here, so the fragment has to be created with a bundle
        // holding "data0", "data1", "data2" and "imgUrl".
        house_uid = getArguments().getString("data0");
        floor_id = getArguments().getString("data1");
        position = getArguments().getString("data2");
        imgUrl = getArguments().getString("imgUrl");
        // The cast assumes bt_layout sits in a LinearLayout; the strip is set to 80% of the window
        // width, e.g. 1080 px gives (int)(864.0) = 864 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bt_layout.getLayoutParams();
        layoutParams.width = (int) (PhoneUtils.getWindowsWidth(activity) * 0.8);
        bt_layout.setLayoutParams(layoutParams);

        // The size check keeps the three entries from being added a second time if initView runs
        // again on the same instance.
        if (toplist.size() == 0) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_02, "动态"));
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
                    public void click(View v, int position, String name) {
                        // Positions 0, 1 and 2 match the three entries of toplist in the order
                        // they were added.
                        switch (position) {
                            case 0:
                                PublicStartActivityOper.startActivity(context, DongtaiActivityV4.class, new String[0]);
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

        // Must follow the argument reads, since the request sends house_uid.
        sendHallRequest();
    }

    private List<TopRightPopupData> toplist = new ArrayList<>();

    /**
     * Built in initView from toplist; show is given the same list again on each tap.
     */
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;

    private void sendHallRequest() {
        Map<String, String> paramMap = new HashMap<>();

        String token = AppUserHelp.getAppManager().getToken();

        // The version code is sent as a decimal string, e.g. code 25 becomes "25".
        paramMap.put("version", !StringUtil.isEmpty("" + VersionUtils.getVersionCode(getActivity())) ? ("" + VersionUtils.getVersionCode(getActivity())) : "");
        paramMap.put("user_token", token);
        paramMap.put("platform", "android");
        paramMap.put("sub_type", "1");
        paramMap.put("type", "2");
        paramMap.put("uid", house_uid);
        KLog.d("主卧UID = " + house_uid);
        HttpUtil.sendOkHttpPostRequest(UrlUtils.HOST + "/index.php?c=scene&m=getscenedetail", paramMap, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's background thread before checking getActivity(), so
                // a reply that arrives after the fragment has been detached is read and then
                // dropped.
                final String responseData = response.body().string();
                if (getActivity() == null) {
                    return;
                }
                // View updates have to run on the main thread, so parsing and setHallData are
                // posted there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KLog.d("主卧返回数据：" + responseData);
                        MyVillaRoomModel myVillaRoomModel = GsonUtils.parseJSON(responseData, MyVillaRoomModel.class);
                        // A reply that fails to parse or has no data object leaves the page as
                        // initView set it up.
                        if (myVillaRoomModel == null || myVillaRoomModel.getData() == null) {
                            return;
                        }
                        setHallData(myVillaRoomModel);
                    }
                });


            }

            // Failures are ignored: no retry, no message, and the page keeps its initial state.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    //设置大厅数据
    private void setHallData(MyVillaRoomModel myVillaRoomModel) {

        // From here on, each getData().getBase() value goes straight into a view, so the reply
        // must include a base object.
        setTitleText(myVillaRoomModel.getData().getTitle());

        imgUrl = myVillaRoomModel.getData().getScenebg()
        ;
        //头像
        Glide.with(MyApplication.getContext())
                .load(myVillaRoomModel.getData().getBase().getUserurl())
                .bitmapTransform(new GlideCircleTransform(getActivity()))
                .crossFade(1000)
                .into(ivVillaIcon);
        //封面图
        Glide.with(MyApplication.getContext())
                .load(myVillaRoomModel.getData().getBase().getCoverurl())
                .error(R.drawable.grzl_banner)
                .into(ivVillaBg);
        //靓号
        tvVillaName.setText(myVillaRoomModel.getData().getBase().getUsermemberid() + "");
        //昵称
        tvVillaNic.setText(myVillaRoomModel.getData().getBase().getUserusername());


        //等级
        GetUserMedalUtil.UserMedalDta userMedalDta = new GetUserMedalUtil.UserMedalDta();
        GetUserMedalUtil getUserMedal = new GetUserMedalUtil();
        // The medal drawable and name come from the level together with the gender turned into a
        // string.
        userMedalDta = getUserMedal.getMedal(myVillaRoomModel.getData().getBase().getClevel(), myVillaRoomModel.getData().getBase().getUsergender() + "");
        ivVillaTopNoBg.setImageResource(userMedalDta.getRes());
        tvVillaTopGender.setText(userMedalDta.getMedalName());
        tvVillaTopClevel.setText(myVillaRoomModel.getData().getBase().getClevel() + "");
        //人气
        tvVillaTopHot.setText(myVillaRoomModel.getData().getBase().getCare() + "");
        //关心Ta
        tvVillaTopCare.setText(myVillaRoomModel.getData().getBase().getMycare() + "");
        //动态
        tvVillaTopDynamic.setText(myVillaRoomModel.getData().getBase().getDynamic() + "");
        //魅力
        tvVillaTopCharm.setText(myVillaRoomModel.getData().getBase().getCharm() + "");
        //魅力名字
        if ("1".equals(myVillaRoomModel.getData().getBase().getUsergender())) {
            // Both branches use the same label; only the sex icon differs: "1" gets the man icon
            // and any other value the woman icon.
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
        }
        //年龄
        tvVillaTopAge.setText(myVillaRoomModel.getData().getBase().getUserage() + "");

        // Star values 0 to 7 each load the scene background into img without caching and choose
        // the matching star drawable, e.g. 3 gives star_3; only 0 also sets the top button text to
        // "升级". Any other value leaves img and starImg unchanged.
        switch (myVillaRoomModel.getData().getBase().getHousestar()) {
            case 0:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img,
                        ImageOptions.options_nocache);
                KLog.d("星级背景2 = " + myVillaRoomModel.getData().getScenebg());
                starImg.setImageResource(R.drawable.star_0);
                topBt.setText("升级");
                break;
            case 1:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img,
                        ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_1);
                break;
            case 2:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img,
                        ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_2);
                break;
            case 3:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img,
                        ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_3);
                break;
            case 4:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img,
                        ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_4);
                break;
            case 5:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img,
                        ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_5);
                break;
            case 6:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img,
                        ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_6);
                break;
            case 7:
                imageLoader.displayImage(myVillaRoomModel.getData().getScenebg(), img,
                        ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_7);
                break;

        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded() keeps the request from running before the fragment is attached; initData calls
        // this method again after attaching so a page that is already visible still loads.
        if (isVisibleToUser && isAdded()) {
            SetLoadingLayoutVisibility(true);
            // The parameter list belongs to the base class and is reused, so it is cleared to drop
            // the previous request's entries.
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("house_uid", house_uid));
            parameter.add(new RequestParameter("floor_id", floor_id));

            parameter.add(new RequestParameter("flag", "1"));
            // The reply is parsed as XuniFamillyDetailFagment1Wrapper, the same type
            // onEventMainThread handles; the loading layout shown above is hidden there.
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3), "intoRoom", parameter, XuniFamillyDetailFagment1Wrapper.class, false, getClass().getName(), "" + position);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xunifamillydetail2;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void initData() {
        // Shows the argument image (or the scene background, if setHallData has already run)
        // before the room data arrives.
        imageLoader.displayImage(imgUrl, img, options);

        ivNewHourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, HourseDecorateActivity.class);
                intent.putExtra("data0", "1");
                // The decorate screen is started from the host activity with its TOHOURSEDECORATE
                // request code, so the result goes to the activity rather than to this fragment.
                getActivity().startActivityForResult(intent, ((FamilyDetaiActvityV3) getActivity()).TOHOURSEDECORATE);
            }
        });
        // The pager shows a page before the page is attached: its data is fetched once it is.
        setUserVisibleHint(getUserVisibleHint());
    }

    /**
     * Named for EventBus main-thread delivery, so it runs on the UI thread. The loading layout is
     * hidden for every reply; a reply with an error flag or a status other than 10000 changes
     * nothing else.
     */
    public void onEventMainThread(XuniFamillyDetailFagment1Wrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        if (wrapper.isError() || wrapper.getStatus() != 10000) {
        } else {
            this.wrapper = wrapper;

            // Left-side gender "1" picks the male picture for the host's right figure; any other
            // value picks the female one.
            if (wrapper.getLeftInfo().getGender().equals("1")) {
                ((FamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nanright);
            } else {
                ((FamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nv);
            }


            ((FamilyDetaiActvityV3) activity).rlLeft.setEnabled(true);
            ((FamilyDetaiActvityV3) activity).rlRight.setEnabled(false);
            ((FamilyDetaiActvityV3) activity).rlLeft.setVisibility(View.VISIBLE);
            ((FamilyDetaiActvityV3) activity).rlRight.setVisibility(View.VISIBLE);
            ((FamilyDetaiActvityV3) activity).Gender = wrapper.getRightInfo().getRight_gender() + "";

            // Ranks above 100 show as not listed, e.g. hot 320 and rank 150 give "人气:320(未上榜)",
            // while rank 7 gives "人气:320(排名7)".
            if (wrapper.getLeftInfo().getLeft_rank() > 100) {
                tvPopularity.setText("人气:" + wrapper.getLeftInfo().getLeft_hot() + "(未上榜)");
            } else {
                tvPopularity.setText("人气:" + wrapper.getLeftInfo().getLeft_hot() + "(排名" + wrapper.getLeftInfo().getLeft_rank() + ")");
            }
            // The medal icon depends only on the left side's hot value.
            ivMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getLeftInfo().getLeft_hot()));

            ((FamilyDetaiActvityV3) activity).leftActions = this.wrapper.getLeftActions();
            ((FamilyDetaiActvityV3) activity).rightAction = this.wrapper.getRightActions();
            ((FamilyDetaiActvityV3) activity).haveLove = this.wrapper.getHave_love();
            ((FamilyDetaiActvityV3) activity).av.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Posts a TabChangeEvent whose second value is the matching tab number from 1 to 5, then
     * switches to MainActivity.
     */
    void bmClick(View v) {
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
        }
        // Runs for any view id, including one that matched no case, so MainActivity is opened even
        // when no event was posted.
        AppManager.getAppManager().goActivity(MainActivity.class);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only these three views are bound to click; bt1 and bt2 get no handler here.
     */
    @OnClick({R.id.cm_layout, R.id.topBt, R.id.bt3})
    void click(View v) {
        switch (v.getId()) {
            case R.id.topBt:
                PublicStartActivityOper.startActivity(context, HousingMallActivity.class, new String[0]);
                break;
            case R.id.cm_layout:
                startActivity(new Intent(context, LajiacFabuActivity.class));
                break;
            case R.id.bt3:
                // The invitation dialog activity is started with an empty extras array, the same
                // way as the top button's target.
                PublicStartActivityOper.startActivity(context, FasongYqhActivityDialog.class, new String[0]);
                break;
        }
    }


    @Override
    public void setValue() {
        super.setValue();
    }

    /**
     * Unregistering here stops the bus from holding a reference to this fragment and delivering
     * replies after its views are gone.
     */
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
