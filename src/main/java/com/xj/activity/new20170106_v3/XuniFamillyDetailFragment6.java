/*
 * Drives a pet-room page that sits inside FamilyDetaiActvityV3. initView reads the house, image
 * and position arguments, builds the top-right menu and hides the pet widgets; initData shows the
 * background image and fetches the pet scene (scene_type "5") into data. Each time the page
 * becomes visible it loads the house record the first time and caches it in wrapper, replaying the
 * cache on later visits, and getData copies gender, rank and action fields from that record onto
 * the host activity. Tapping the pet area opens the attribute dialog, whose training callback
 * posts a feeding request that replaces pet. The EventBus registration made in initView is undone
 * in onDestroyView.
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

import com.google.gson.reflect.TypeToken;
import com.ly.appmanager.AppManager;
import com.ly.base.BaseFragmentLy;
import com.ly.model.ChongWu;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.xj.activity.newactivity.ChangeHousekeeperActivity;
import com.xj.activity.newactivity.HourseDecorateActivity;
import com.xj.activity.newxunijiating.YaoqinghanActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.chat.GroupListActivity;
import com.xj.divineloveparadise.R;
import com.xj.event.TabChangeEvent;
import com.xj.main.MainActivity;
import com.xj.model.TopRightPopupData;
import com.xj.mvp.view.activity.DyjCwLingyangShowDialog;
import com.xj.mvp.view.activity.PetAttributeDialog;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.CreatePetDialog;
import com.xj.newMvp.utils.GetMedalUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DyjCjWrapper;
import com.xj.wrapper.DyjWeiyangWrapper;
import com.xj.wrapper.XuniFamillyDetailFagment1Wrapper;
import com.zhy.autolayout.AutoRelativeLayout;

import io.rong.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class XuniFamillyDetailFragment6 extends BaseFragmentLy {

    /**
     * Last pet-scene response from doPetNetWork; it stays null until that request returns a
     * non-null body, and taps on the pet area are ignored while it is null.
     */
    private DyjCjWrapper data;
    @BindView(R.id.img)
    ImageView img;
    private String imgUrl;
    private String mainid;

    public XuniFamillyDetailFragment6() {
    }

    /**
     * house_uid and floor_id start empty and are overwritten from the "data0" and "data1"
     * arguments each time the page becomes visible.
     */
    private String house_uid = "";
    private String floor_id = "";
    /**
     * Replaced in initView by the "data2" argument, which can be null if that key was not
     * supplied.
     */
    private String position = "0";

    @BindView(R.id.bt1)
    ImageView bt1;
    @BindView(R.id.bt2)
    ImageView bt2;
    @BindView(R.id.bt3)
    ImageView bt3;

    @BindView(R.id.bt_layout)
    View bt_layout;
    @BindView(R.id.iv_pethourse)
    ImageView ivPetHourse;
    @BindView(R.id.ll_petflag)
    AutoRelativeLayout petFlag;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xunifamillydetail6;
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void initView() {
        setTitleText("宠物房");
        // Paired with the unregister call in onDestroyView; onEventMainThread below is this
        // object's subscriber method.
        EventBus.getDefault().register(this);
        // Binding has to happen before any @BindView field such as bt_layout or petFlag is read
        // further down.
        ButterKnife.bind(this, contentView);
        // getArguments() must be non-null here; a missing key yields a null string rather than an
        // error.
        position = getArguments().getString("data2");
        imgUrl = getArguments().getString("imgUrl");
        mainid = getArguments().getString("mainid");
        petAttributeDialog = new PetAttributeDialog(context);
        dialog = new DyjCwLingyangShowDialog(context);
        // The cast assumes bt_layout's parent is a LinearLayout. Its width becomes 80% of the
        // window, so a 1080 px wide window gives (int) 864.0 = 864 px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bt_layout.getLayoutParams();
        int width = (int) (PhoneUtils.getWindowsWidth(activity) * 0.8);
        params.width = width;
        bt_layout.setLayoutParams(params);
        // toplist is a field, so the size check keeps the three menu entries from being appended
        // again if initView runs more than once on the same instance.
        if (toplist.size() == 0) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_01, "找人"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_05, "结交密友"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_06, "别墅商城"));
        }
        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context, toplist);
        rightImg.setScaleType(ImageView.ScaleType.CENTER);
        rightImg.setImageResource(R.drawable.hs_topr_jia);
        setRightLayoutVisibility(true);
        // initRes must run before the visibility calls below, because it performs the lookups that
        // fill btLy, cwImg, jiTv and lvTv.
        initRes();
        btLy.setVisibility(View.GONE);
        cwImg.setVisibility(View.GONE);
        jiTv.setVisibility(View.GONE);
        lvTv.setVisibility(View.GONE);
        petFlag.setVisibility(View.GONE);
        btLy.setVisibility(View.GONE);
    }


    Random random = new Random();


    ImageView btLy;

    ImageView cwImg;
    TextView jiTv;
    TextView lvTv;
    PetAttributeDialog petAttributeDialog;
    ImageView ivPetChange;
    AutoRelativeLayout cwLayout;
    DyjCwLingyangShowDialog dialog;
    private List<TopRightPopupData> toplist = new ArrayList<>();
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;

    @BindView(R.id.iv_medal)
    ImageView ivMedal;
    @BindView(R.id.tv_popularity)
    TextView tvPopularity;


    /**
     * Looks up the pet views that ButterKnife does not bind and wires the click handlers for the
     * pet area, house decoration, pet change and the top-right menu.
     */
    private void initRes() {
        btLy = (ImageView) findViewById(R.id.bt_ly);
        cwImg = (ImageView) findViewById(R.id.cwImg);
        jiTv = (TextView) findViewById(R.id.jiTv);
        lvTv = (TextView) findViewById(R.id.lvTv);
        ivPetChange = (ImageView) findViewById(R.id.iv_petchange);
        cwLayout = (AutoRelativeLayout) findViewById(R.id.rl_housepet);

        btLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        cwLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data is filled only by doPetNetWork. pet is a separate field, set from feeding
                // responses, so it can still be null here.
                if (data == null) {
                    return;
                }
                petAttributeDialog.showD(pet, new PetAttributeDialog.CallBack() {
                    @Override
                    public void xunlian(View v, String flag) {
                        // Training from the dialog sends a feeding request with scene type "5" for
                        // the current house. Its response replaces pet.
                        doPetEat("5", house_uid);
                    }
                }, data.getOpen_scene_status(), 1, house_uid, mainid);
            }
        });
        ivPetHourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, HourseDecorateActivity.class);
                intent.putExtra("data0", "5");
                // The request code is read from the host activity, so a host that is not
                // FamilyDetaiActvityV3 throws ClassCastException. The result is delivered to the
                // activity because the activity's startActivityForResult is used.
                getActivity().startActivityForResult(intent,
                        ((FamilyDetaiActvityV3) getActivity()).TOHOURSEDECORATE);
            }
        });
        ivPetChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, ChangeHousekeeperActivity.class);
                intent.putExtra("data0", "宠物秀");
                intent.putExtra("data1", "1");
                // Same pattern as the decoration button, but it uses the activity's TOPETHOURSE
                // code and passes "1" as data1.
                getActivity().startActivityForResult(intent, ((FamilyDetaiActvityV3) getActivity()).TOPETHOURSE);
            }
        });

        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topRightBasePopupWindow.show(v, toplist,
                        new TopRightBasePopupWindowHasIcon.OnItemClick() {

                            @Override
                            public void click(View v, int position, String content) {
                                // position is the tapped row in toplist, so 0, 1 and 2 follow the
                                // order of the three entries added in initView.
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
    }

    @Override
    public void initData() {
        // Content is shown at once rather than after a response, then the background comes from
        // the imgUrl argument, and the pet scene request goes out last.
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        imageLoader.displayImage(imgUrl, img, options);
        doPetNetWork();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every switch to this page. The house ids are re-read from the arguments each
        // time, but the network is used only while wrapper is still null; otherwise the cached
        // record is passed straight back through getData.
        if (isVisibleToUser) {
            String house_uid = getArguments().getString("data0");
            String floor_id = getArguments().getString("data1");
            this.house_uid = house_uid;
            this.floor_id = floor_id;
            if (wrapper == null) {
                getHourseData();
            } else {
                getData(wrapper);
            }
        }
    }

    /**
     * Requests the house detail with the user token, the current house and floor ids and flag "1".
     * A null response is dropped; otherwise the content view is shown and getData handles it.
     */
    private void getHourseData() {
        String url = UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3);
        Type type = new TypeToken<XuniFamillyDetailFagment1Wrapper>() {
        }.getType();
        CommonRequest request = new CommonRequest(getActivity(), url);
        request.add("user_token", getToken());
        request.add("house_uid", this.house_uid);
        request.add("floor_id", this.floor_id);
        request.add("flag", "1");
        new DoNetWork<XuniFamillyDetailFagment1Wrapper>(getActivity(), url, type, request, "",
                new DoNetWork.EntityAccessListener<XuniFamillyDetailFagment1Wrapper>() {
                    @Override
                    public void onSuccess(XuniFamillyDetailFagment1Wrapper w) {
                        if (w != null) {
                            ShowContentView();
                            getData(w);

                        }
                    }
                }, false, false);
    }

    /**
     * Error responses and any status other than 10000 leave every field unchanged. On success the
     * response is cached in wrapper and copied onto the host activity, which must be
     * FamilyDetaiActvityV3.
     */
    public void getData(XuniFamillyDetailFagment1Wrapper w) {
        if (w.isError()) {

        } else {
            if (w.getStatus() == 10000) {
                wrapper = w;

                // Gender "1" selects the male image; any other value selects the female one.
                if (wrapper.getLeftInfo().getGender().equals("1")) {
                    ((FamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nanright);
                } else {
                    ((FamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nv);
                }
                ((FamilyDetaiActvityV3) activity).rlLeft.setEnabled(true);
                ((FamilyDetaiActvityV3) activity).rlRight.setEnabled(false);
                ((FamilyDetaiActvityV3) activity).rlLeft.setVisibility(View.GONE);
                ((FamilyDetaiActvityV3) activity).rlRight.setVisibility(View.GONE);
                ((FamilyDetaiActvityV3) activity).av.setVisibility(View.GONE);
                ((FamilyDetaiActvityV3) activity).Gender = "" + wrapper.getRightInfo().getRight_gender();

                // A rank above 100 counts as unlisted. For example, hot 350 with rank 120 shows
                // 人气:350(未上榜), while rank 7 shows 人气:350(排名7).
                if (w.getLeftInfo().getLeft_rank() > 100) {
                    tvPopularity.setText("人气:" + w.getLeftInfo().getLeft_hot() + "(未上榜)");
                } else {
                    tvPopularity.setText("人气:" + w.getLeftInfo().getLeft_hot() + "(排名" + w.getLeftInfo().getLeft_rank() + ")");
                }
                // The medal icon is chosen by GetMedalUtil from the popularity value alone.
                ivMedal.setImageResource(new GetMedalUtil().getMedal(w.getLeftInfo().getLeft_hot()));

                ((FamilyDetaiActvityV3) activity).leftActions = wrapper.getLeftActions();
                ((FamilyDetaiActvityV3) activity).rightAction = wrapper.getRightActions();
                ((FamilyDetaiActvityV3) activity).haveLove = wrapper.getHave_love();
            }
        }
    }

    /**
     * Uses house_uid as it stands when called. The progress dialog is dismissed, and data
     * replaced, only when a non-null response arrives.
     */
    public void doPetNetWork() {
        String url = UrlUtils.getUrl(UrlUtils.DYJ_CJ);
        Type type = new TypeToken<DyjCjWrapper>() {
        }.getType();
        CommonRequest request = new CommonRequest(getActivity(), url);
        request.add("scene_type", "5");
        request.add("house_uid", house_uid);
        new DoNetWork<DyjCjWrapper>(getActivity(), url, type, request, "",
                new DoNetWork.EntityAccessListener<DyjCjWrapper>() {
                    @Override
                    public void onSuccess(DyjCjWrapper w) {
                        if (w != null) {
                            data = w;
                            dismissProgressDialog();
                        }
                    }
                }, false, false);
    }

    /**
     * The listener variant used here has an onEmpty path. On success the description is toasted
     * and pet takes the returned pet; on an empty result the description goes to showDialog
     * instead.
     */
    private void doPetEat(String type, String houseid) {
        String url = UrlUtils.getUrl(UrlUtils.DYJ_WEIYANG);
        Type t = new TypeToken<DyjWeiyangWrapper>() {
        }.getType();
        CommonRequest rq = new CommonRequest(getActivity(), url);
        rq.add("scene_type", type);
        rq.add("house_uid", houseid);
        new DoNetWork<DyjWeiyangWrapper>(getActivity(), url, t, rq, "", new DoNetWork.EntityAccessListener2<DyjWeiyangWrapper>() {
            @Override
            public void onSuccess(DyjWeiyangWrapper w) {
                ToastUtils.CenterToast(w.getDesc(), 1, 2);
                pet = w.getUserpet();
            }

            @Override
            public void onEmpty(DyjWeiyangWrapper w) {
                showDialog.show(w.getDesc());
            }

        }, false, false);
    }

    private void set2() {
        if (data != null) {
            pet = data.getUserpet();
            if (pet != null && data.getHave_pet() == 1) {
                btLy.setVisibility(View.INVISIBLE);
                cwLayout.setVisibility(View.INVISIBLE);
                imageLoader.displayImage(pet.getPet_img(), cwImg, ImageOptions.petOptions);
                ivPetChange.setVisibility(View.INVISIBLE);
            } else {
                cwLayout.setVisibility(View.INVISIBLE);
                btLy.setVisibility(View.INVISIBLE);
                ivPetChange.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The pet handed to the attribute dialog; every successful feeding response overwrites it.
     */
    private ChongWu pet;

    private void setPetPr() {
        jiTv.setText("宠物属性");
        petAttributeDialog.setChongWu(pet);
        lvTv.setText("Lv" + pet.getPet_grade());
        imageLoader.displayImage(data.getUserpet().getPet_img(), cwImg, ImageOptions.petOptions);
        if (pet.getAllow_feed_num() == 0) {
            jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
        } else {
            jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
        }
    }

    public void onEventMainThread(XuniFamillyDetailFagment1Wrapper hourseDecorateResultData) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initView, so a recreated view registers again without
        // stacking subscriptions.
        EventBus.getDefault().unregister(this);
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

    /**
     * Tabs 1 to 5 each post a TabChangeEvent carrying 1 and the tab number. After the switch, any
     * of these ids brings MainActivity forward.
     */
    @OnClick({R.id.tab1_layout, R.id.tab2_layout, R.id.tab3_layout, R.id.tab4_layout, R.id.tab5_layout})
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

    /**
     * Cached house record. It stays null until getData sees status 10000, and while null it makes
     * setUserVisibleHint fetch from the network.
     */
    private XuniFamillyDetailFagment1Wrapper wrapper;

    /**
     * bt1 opens YueaiActivityDialog and cm_layout opens LajiacFabuActivity; any other bound id
     * falls through the switch.
     */
    @OnClick({R.id.bt1, R.id.bt2, R.id.bt3, R.id.cm_layout})
    void click(View v) {
        switch (v.getId()) {
            case R.id.bt1:
                PublicStartActivityOper.startActivity(context, YueaiActivityDialog.class);

                break;
            case R.id.cm_layout:
                startActivity(new Intent(context, LajiacFabuActivity.class));
                break;
        }
    }

    private void wenhao() {
        CreatePetDialog.creatPet(getActivity(), data, new CreatePetDialog.create() {
            @Override
            public void create() {
                doPetNetWork();
            }
        });
    }
}
