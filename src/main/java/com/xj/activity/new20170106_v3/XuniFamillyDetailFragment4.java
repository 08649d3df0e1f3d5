/*
 * Shows one floor page of a virtual family house: a photo, a header about the house owner and a
 * star-rated scene background. initView reads the house uid, floor id, page position and image URL
 * from the arguments, builds the top-right menu and posts a scene-detail request whose JSON fills
 * the header through setHallData(MyVillaRoomModel). Each time the page becomes visible while
 * added, setUserVisibleHint posts an "intoRoom" request, and its XuniFamillyDetailFagment1Wrapper
 * reply arrives in onEventMainThread. That reply updates this page and several fields of the
 * hosting FamilyDetaiActvityV3. EventBus registration in initView is paired with unregistering in
 * onDestroyView, and tab clicks post a TabChangeEvent and then go to MainActivity.
 */
package com.xj.activity.new20170106_v3;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class XuniFamillyDetailFragment4 extends BaseFragmentLy {
    /**
     * Defaults hold only until initView copies the "data0", "data1" and "data2" arguments over
     * them; Bundle.getString gives null for a missing key.
     */
    private String house_uid = "";
    private String floor_id = "";
    private String position = "0";
    /**
     * The "imgUrl" argument, drawn into img by initData.
     */
    private String imgUrl;
    /**
     * Both the argument photo and the scene background from the star switch are drawn into this
     * view, so whichever load finishes last is what shows.
     */
    ImageView img;
    ImageView bt1, bt2, bt3;
    /**
     * Container of the bottom buttons; initView sets its width to 80% of the window.
     */
    View bt_layout;

    /**
     * Gets the text "升级" only when the house has 0 stars; opens the housing mall when clicked.
     */
    TextView topBt;

    //花房 初始化顶部样式
    ImageView ivVillaBg;//头部背景图片
    ImageView ivVillaIcon;//头像
    TextView tvVillaName;//头像key
    TextView tvVillaNic;//花名
    ImageView ivVillaTopSex;//头部性别图片
    ImageView ivVillaTopNoBg;//头部勋章图片
    TextView tvVillaTopAge;//头部年龄key
    TextView tvVillaTopHot;//人气key
    TextView tvVillaTopCare;//关注key
    TextView tvVillaTopDynamic;//小动态key
    ImageView ivNewHourse;//查看别墅
    TextView tvVillaTopClevel;//头部人气key
    ImageView starImg;

    /**
     * Last reply that came back with status 10000, from which the left and right actions are
     * handed to the activity.
     */
    private XuniFamillyDetailFagment1Wrapper wrapper;
    TextView tvPopularity;
    TextView tvVillaTopCharm;
    TextView tvVillaTopCharmName;
    TextView tvVillaTopGender;
    ImageView ivMedal;

    @Override
    public void initView() {
        setTitleText("美图秀一秀");
        EventBus.getDefault().register(this);
        ButterKnife.bind(this,contentView);
        // getArguments() must be non-null here, or this line throws a NullPointerException.
        house_uid = getArguments().getString("data0");
        floor_id = getArguments().getString("data1");
        position = getArguments().getString("data2");
        imgUrl = getArguments().getString("imgUrl");

        // The cast requires bt_layout to sit inside a LinearLayout; for a 1080 px wide window the
        // width becomes (int)(1080 * 0.8) = 864 px.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) bt_layout.getLayoutParams();
        param.width = (int) ((double) PhoneUtils.getWindowsWidth(activity) * 0.8);
        bt_layout.setLayoutParams(param);
        //初始化右上角的按钮
        if (toplist.size() == 0) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_01, "找人"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_05, "结交密友"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_06, "别墅商城"));
        }

        // The popup is rebuilt on each initView but shows the same shared toplist.
        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context, toplist);
        rightImg.setScaleType(ImageView.ScaleType.CENTER);
        rightImg.setImageResource(R.drawable.hs_topr_jia);
        setRightLayoutVisibility(true);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                topRightBasePopupWindow.show(v, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View v, int position, String key) {
                        // Here position is the tapped item's index in toplist (0 to 2 as built
                        // above), not the fragment's position field it shadows.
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
        // Starts the header request; its reply is applied later on the UI thread, independent of
        // the "intoRoom" request.
        setHallData();
    }

    private void setHallData() {
        // Form fields for the scene-detail endpoint: type "4" with sub_type "1", scoped to the
        // owner by uid = house_uid.
        Map<String, String> paramMap = new HashMap();
        String user_token = AppUserHelp.getAppManager().getToken();
        paramMap.put("version", !StringUtil.isEmpty(VersionUtils.getVersionCode(getActivity()) + "") ? VersionUtils.getVersionCode(getActivity()) + "" : "");
        paramMap.put("user_token", user_token);
        paramMap.put("platform", "android");
        paramMap.put("sub_type", "1");
        paramMap.put("type", "4");
        paramMap.put("uid", house_uid);
        HttpUtil.sendOkHttpPostRequest(UrlUtils.HOST + "/index.php?c=scene&m=getscenedetail", paramMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on OkHttp's background thread before any UI work, since it can
                // be read only once.
                final String responseData = response.body().string();
                // If the fragment was detached while the request ran, getActivity() is null and
                // the reply is dropped instead of touching views.
                if (getActivity() == null) {
                    return;
                }
                // Views may only be changed on the main thread, so parsing and filling happen
                // inside runOnUiThread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KLog.d("照片墙返回数据：" + responseData);

                        // A body that does not parse into MyVillaRoomModel, or has no data or
                        // base object, leaves the header unfilled.
                        MyVillaRoomModel mMyVillaRoomModel = GsonUtils.parseJSON(responseData, MyVillaRoomModel.class);
                        if (mMyVillaRoomModel == null || mMyVillaRoomModel.getData() == null
                                || mMyVillaRoomModel.getData().getBase() == null) {
                            return;
                        }

                        setHallData(mMyVillaRoomModel);


                    }
                });

            }
        });

    }

    /**
     * Expects getData() and getBase() to be non-null, which the caller checks before calling.
     */
    private void setHallData(MyVillaRoomModel mMyVillaRoomModel) {
        setTitleText(mMyVillaRoomModel.getData().getTitle());
        //头像
        Glide.with(MyApplication.getContext()).load(mMyVillaRoomModel.getData().getBase().getUserurl()).
                bitmapTransform(new GlideCircleTransform(getActivity())).crossFade(1000).into(ivVillaIcon);
        //头部背景
        Glide.with(MyApplication.getContext()).load(mMyVillaRoomModel.getData().getBase().getCoverurl()).error(R.drawable.grzl_banner).
                into(ivVillaBg);
        //villa key
        tvVillaName.setText(mMyVillaRoomModel.getData().getBase().getUsermemberid() + "");
        tvVillaNic.setText(mMyVillaRoomModel.getData().getBase().getUserusername());
        //新勋章的key，性别，人气值

        GetUserMedalUtil.UserMedalDta userMedalDta = new GetUserMedalUtil.UserMedalDta();
        // The medal icon and name are picked from the owner's clevel and gender, the gender
        // converted with String.valueOf so a number or string both work.
        userMedalDta = new GetUserMedalUtil().getMedal(mMyVillaRoomModel.getData().getBase().getClevel(), String.valueOf(mMyVillaRoomModel.getData().getBase().getUsergender()));
        ivVillaTopNoBg.setImageResource(userMedalDta.getRes());
        tvVillaTopGender.setText(userMedalDta.getMedalName());
        // The clevel number itself is also shown next to the medal.
        tvVillaTopClevel.setText(mMyVillaRoomModel.getData().getBase().getClevel()+"");

        tvVillaTopHot.setText(mMyVillaRoomModel.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(mMyVillaRoomModel.getData().getBase().getMycare() + "");
        tvVillaTopDynamic.setText(mMyVillaRoomModel.getData().getBase().getDynamic() + "");
        //幸福值
        tvVillaTopCharm.setText(mMyVillaRoomModel.getData().getBase().getCharm() + "");
        // "1".equals(...) tolerates a null gender: only "1" gets the male icon, any other value,
        // null included, gets the female icon; the label is the same in both branches.
        if ("1".equals(mMyVillaRoomModel.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);

        } else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
        }
        tvVillaTopAge.setText(mMyVillaRoomModel.getData().getBase().getUserage() + "");
        // Stars 0 to 7 each load the scene background uncached into img and pick the matching
        // star_N drawable; any other value, e.g. 8 or -1, leaves img and starImg untouched.
        switch (mMyVillaRoomModel.getData().getBase().getHousestar()) {
            //0 - 0 星
            case 0:
                //背景星级处理--初始化----
                imageLoader.displayImage(mMyVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                KLog.d("星级背景4 = " + mMyVillaRoomModel.getData().getScenebg());
                starImg.setImageResource(R.drawable.star_0);
                // Only the 0-star case changes the button text; other star counts leave whatever
                // text topBt already has.
                topBt.setText("升级");
                break;
            //1 - 1 星
            case 1:

                //背景星级处理--1----
                imageLoader.displayImage(mMyVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_1);
                break;

            //2 - 2 星
            case 2:

                //背景星级处理--2----
                imageLoader.displayImage(mMyVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_2);
                break;

                //3 - 3 星
            case 3:

                //背景星级处理--3----
                imageLoader.displayImage(mMyVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_3);
                break;

                //4 - 4 星
            case 4:

                //背景星级处理--4----
                imageLoader.displayImage(mMyVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_4);
                break;

                //5 - 5 星
            case 5:

                //背景星级处理--5----
                imageLoader.displayImage(mMyVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_5);
                break;

                //6 - 6 星
            case 6:

                //背景星级处理--6----
                imageLoader.displayImage(mMyVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_6);
                break;

                //7 - 7星
            case 7:

                //背景星级处理--7----
                imageLoader.displayImage(mMyVillaRoomModel.getData().getScenebg(), img, ImageOptions.options_nocache);
                starImg.setImageResource(R.drawable.star_7);
                break;

        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The pager may call this before the fragment is attached; isAdded() skips that call, and
        // initData repeats it once the view exists.
        if (isVisibleToUser && isAdded()) {
            SetLoadingLayoutVisibility(true);
            // parameter is a shared list, cleared so parameters from an earlier visit are not sent
            // twice.
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("house_uid", house_uid));
            parameter.add(new RequestParameter("floor_id", floor_id));
            parameter.add(new RequestParameter("flag", "1"));
            // The reply is parsed into XuniFamillyDetailFagment1Wrapper and delivered to
            // onEventMainThread; position is turned into a string, so a null field is sent as
            // "null".
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3), "intoRoom", parameter, XuniFamillyDetailFagment1Wrapper.class, false, getClass().getName(), position + "");
        }
    }

    @Override
    public void initData() {
        // 美图秀一秀图片显示样式
        imageLoader.displayImage(imgUrl, img, options);

        //花房查看别墅
        ivNewHourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "data0" = "3" is passed to HourseDecorateActivity as the mode value for this
                // page.
                Intent intent = new Intent();
                intent.setClass(context, HourseDecorateActivity.class);
                intent.putExtra("data0", "3");
                // The host activity must be a FamilyDetaiActvityV3, or the cast throws; because
                // the activity starts the request, the result goes to the activity, not to this
                // fragment.
                getActivity().startActivityForResult(intent, ((FamilyDetaiActvityV3)getActivity()).TOHOURSEDECORATE);
            }
        });

        // The pager shows a page before the page is attached: its data is fetched once it is.
        setUserVisibleHint(getUserVisibleHint());
    }

    /**
     * Runs for every XuniFamillyDetailFagment1Wrapper posted on the bus; the loading layout is
     * hidden even when the reply is an error.
     */
    public void onEventMainThread(XuniFamillyDetailFagment1Wrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        if (!wrapper.isError()) {
            // Only a non-error reply with status 10000 changes the page or the activity; any other
            // status leaves both as they were.
            if (wrapper.getStatus() == 10000) {
                this.wrapper = wrapper;
                // getGender() must not be null here, or equals throws; "1" picks the male picture
                // for the activity's right figure.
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
                //人气显示,和排名
                if (wrapper.getLeftInfo().getLeft_rank() > 100) {
                    tvPopularity.setText("人气:" + wrapper.getLeftInfo().getLeft_hot() + "(未上榜)");
                } else {
                    tvPopularity.setText("人气:" + wrapper.getLeftInfo().getLeft_hot() + "(排名" + wrapper.getLeftInfo().getLeft_rank() + ")");
                }
                //勋章显示

                ivMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getLeftInfo().getLeft_hot()));


                ((FamilyDetaiActvityV3) activity).leftActions = this.wrapper.getLeftActions();
                ((FamilyDetaiActvityV3) activity).rightAction = this.wrapper.getRightActions();
                ((FamilyDetaiActvityV3) activity).haveLove = this.wrapper.getHave_love();

                ((FamilyDetaiActvityV3) activity).av.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.tab1_layout, R.id.tab2_layout, R.id.tab3_layout,
            R.id.tab4_layout, R.id.tab5_layout})
    void bmClick(View view) {
        // Each tab id posts TabChangeEvent(1, n, "") with n from 1 to 5, before the jump to
        // MainActivity, so a subscriber already has the tab number.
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
        // Runs for every click, including an id that matched no case.
        AppManager.getAppManager().goActivity(MainActivity.class);
    }


    @OnClick({R.id.bt3, R.id.cm_layout, R.id.topBt})
    void click(View view) {
        // bt3 opens the plant dialog activity, cm_layout the publish page, topBt the housing mall.
        switch (view.getId()) {
            // 发布植物-即对话框植物商城
            case R.id.bt3:
                PublicStartActivityOper.startActivity(context,
                        XuyuanActivityDialog.class);
                break;

            // 垃圾成
            case R.id.cm_layout:
                startActivity(new Intent(context, LajiacFabuActivity.class));
                break;
            case R.id.topBt:
                PublicStartActivityOper.startActivity(context,
                        HousingMallActivity.class);
                break;

        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xunifamillydetail4;
    }

    @Override
    public void setValue() {
        super.setValue();
    }

    /**
     * Unregistering here pairs with the register call in initView, so a destroyed view no longer
     * receives wrapper events.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View arg0) {

    }

    //右上角的popupwindow
    //定义右上角的变量
    private List<TopRightPopupData> toplist = new ArrayList<>();
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;

}
