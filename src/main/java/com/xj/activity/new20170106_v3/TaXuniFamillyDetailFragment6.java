/*
 * Shows another user's home page. It reads the owner id, floor id, page position and background
 * image URL from its arguments, loads the owner's pet-scene record into `data`, and each time it
 * becomes visible posts a room-entry request. TaXuniFamillyDetailFagment1Wrapper events received
 * over EventBus fill the header views of the host TamilyDetaiActvityV3. Pet actions need `data` to
 * be loaded first: doPetEat writes the returned pet back into it. Messages go through liuyan,
 * which may upload one image through upImg before sendliuyan posts the text together with treeNum.
 * The EventBus registration made in initView is undone in onDestroyView.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseFragmentLy;
import com.ly.base.PublicInterfaceInstance;
import com.ly.model.ChongWu;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.socks.library.KLog;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tixian.TarenDetailActivity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.activity.yuwangshu161206_V2.LiuyanActivity20161227;
import com.xj.divineloveparadise.R;
import com.xj.model.MyVillaRoomModel;
import com.xj.model.TopRightPopupData;
import com.xj.mvp.view.activity.DyjCwLingyangShowDialog;
import com.xj.mvp.view.activity.PetAttributeDialog;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.CreatePetDialog;
import com.xj.newMvp.utils.GetMedalUtil;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.CommonUtil;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DyjCjWrapper;
import com.xj.wrapper.DyjWeiyangWrapper;
import com.xj.wrapper.LiuyanReplyWrapper20161229;
import com.xj.wrapper.TaXuniFamillyDetailFagment1Wrapper;
import com.xj.wrapper.UpLoadWrapper;
import com.zhy.autolayout.AutoRelativeLayout;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Fields used here but not declared here, such as activity, context, showDialog, parameter,
 * volleyRequest, requestPost, imageLoader, options and rightImg, come from BaseFragmentLy.
 */
public class TaXuniFamillyDetailFragment6 extends BaseFragmentLy {


    /**
     * Receives the image at imgUrl in initData.
     */
    ImageView img;
    /**
     * Id of the owner whose home is shown. It stays "" until initView reads argument "data0". It
     * is sent as house_uid or uid in the pet, room and message requests, and is handed to the
     * profile, message, chat and friend screens.
     */
    private String house_uid = "";
    private String floor_id = "";
    /**
     * Replaced by argument "data2" in initView and passed as the last argument of the room-entry
     * urlPost.
     */
    private String position = "0";
    /**
     * Menu entries for the top-right popup. topmd adds them only while the list is empty, so
     * calling topmd again does not add duplicates.
     */
    private List<TopRightPopupData> toplist = new ArrayList<>();
    /**
     * Empty until the room event sets it to the left user's name. It is used as the chat title in
     * the private-chat menu item.
     */
    private String user_name = "";
    private String imgUrl;
    /**
     * Holds the uploaded image URL, at most one, and is serialised to a JSON array string for the
     * img_arr field of the message request.
     */
    private List<String> imgpr = new ArrayList<>();

    View bt_layout;
    ImageView bt1, bt2, bt3,btLy,cwImg;
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    /**
     * Current pet shown in the pet panel. It is set from doPetEat's response or from data in set2.
     */
    private ChongWu pet;
    PetAttributeDialog petAttributeDialog;
    DyjCwLingyangShowDialog dialog;
    private PhotoDialog photoDialog;
    /**
     * Pet-scene record from doPetNetWork. It stays null until the first non-null response, and the
     * pet panel click returns early while it is null.
     */
    private DyjCjWrapper data;
    AutoRelativeLayout cwLayout;
    TextView jiTv, lvTv;
/**
 * Input view opened by liuyan to write a message, with an optional image.
 */
private ReplyView replyViewimg;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxunifamillydetail6;
    }

    @Override
    public void initView() {
        // Order matters here: EventBus registration and ButterKnife binding come before any view
        // access. getArguments() must be non-null or this throws. Keys that are missing give null
        // strings, which then replace the "" and "0" defaults.
        setTitleText("TA的家");
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, contentView);
        house_uid = getArguments().getString("data0");
        floor_id = getArguments().getString("data1");
        position = getArguments().getString("data2");
        imgUrl = getArguments().getString("imgUrl");
        // The cast needs bt_layout's parent to be a LinearLayout. The width becomes 80% of the
        // window, for example a 1080 px window gives 864.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bt_layout.getLayoutParams();
        lp.width = (int) (PhoneUtils.getWindowsWidth(activity) * 0.8);
        bt_layout.setLayoutParams(lp);

        // initData creates petAttributeDialog and dialog again, so the instances created here are
        // replaced once data loading starts.
        replyViewimg = new ReplyView(context, true, activity);
        photoDialog = new PhotoDialog(activity);
        petAttributeDialog = new PetAttributeDialog(context);
        dialog = new DyjCwLingyangShowDialog(context);
        topmd();
// nextInt(21) returns 0..20, so treeNum falls in 10..30 inclusive. For example, a draw of 7 gives
// 17. This number is shown in the message prompt and sent as num.
Random rand=new Random();
        treeNum=rand.nextInt(21)+10;
        initRes();

    }
    /**
     * Default used only if initView has not run yet.
     */
    private int treeNum = 10;

    /**
     * Posts version, user_token, platform, sub_type "1" and type "6" to the scene-detail endpoint.
     * A failure is ignored silently.
     */
    private void sendHallRequest() {
        Map<String, String> params = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        params.put("version", !StringUtil.isEmpty(VersionUtils.getVersionCode(getActivity()) + "") ? VersionUtils.getVersionCode(getActivity()) + "" : "");
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("type", "6");
        HttpUtil.sendOkHttpPostRequest("http://api.example/index.php?c=scene&m=getscenedetail", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp callback thread, before switching to the UI
                // thread. A response body can be read only once.
                final String responseData = response.body().string();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KLog.d("宠物返回数据：" + responseData);
                        // The parsed model goes into a local variable that shadows the field data,
                        // so the field is not changed here.
                        MyVillaRoomModel data = new Gson().fromJson(responseData, MyVillaRoomModel.class);
                    }
                });
            }
        });
    }
    /**
     * Looks up the pet panel views, attaches their click handlers, and then hides all four views.
     */
    private void initRes() {
        btLy = (ImageView) findViewById(R.id.bt_ly);
        cwImg = (ImageView) findViewById(R.id.cwImg);
        jiTv = (TextView) findViewById(R.id.jiTv);
        lvTv = (TextView) findViewById(R.id.lvTv);
        cwLayout = (AutoRelativeLayout) findViewById(R.id.rl_housepet);
        btLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons of this prompt have empty handlers, so the dialog only informs the
                // user.
                showDialog.show("温馨提示", "取消", "确定", "对方未领取，提醒他领取吧", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String s) {

                    }

                    @Override
                    public void rightOnclick(String s) {

                    }
                });
            }
        });
        cwLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data stays null until doPetNetWork succeeds. Without this check,
                // data.getOpen_scene_status() below would throw.
                if (data == null) {
                    return;
                }
                // Opens the pet attribute dialog for pet, with the scene's open status, the
                // literal 1, the owner id and the current user's main id. The dialog's xunlian
                // callback triggers doPetEat with scene type "5", the same scene type doPetNetWork
                // loads.
                petAttributeDialog.showD(pet, new PetAttributeDialog.CallBack() {
                            @Override
                            public void xunlian(View v, String name) {
                                doPetEat("5", house_uid);
                            }
                        }, data.getOpen_scene_status(), 1, house_uid,
                        CommonUtil.getMainId(activity));
            }
        });
        // All four pet views start hidden.
        btLy.setVisibility(View.GONE);
        cwImg.setVisibility(View.GONE);
        jiTv.setVisibility(View.GONE);
        lvTv.setVisibility(View.GONE);
    }
    /**
     * Opens the pet creation dialog for the current scene record. After a pet is created,
     * doPetNetWork reloads the record so that data includes it.
     */
    private void wenhao() {
        CreatePetDialog.creatPet(getActivity(), data, new CreatePetDialog.create() {
            @Override
            public void create() {
                doPetNetWork();
            }
        });
    }
    /**
     * Posts scene_type and house_uid to DYJ_WEIYANG. An empty result shows the server's desc in a
     * dialog. On success, the desc is shown as a toast and the returned pet replaces both pet and
     * data's user pet. data must already be non-null, which the pet panel click guarantees.
     */
    private void  doPetEat(String scene_type, String house_uid) {
        String url = UrlUtils.getUrl(UrlUtils.DYJ_WEIYANG);
        Type type = new TypeToken<DyjWeiyangWrapper>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(getActivity(), url);
        commonRequest.add("scene_type", scene_type);
        commonRequest.add("house_uid", house_uid);
        new DoNetWork<>(getActivity(), url, type, commonRequest, "", new DoNetWork.EntityAccessListener2<DyjWeiyangWrapper>() {

            @Override
            public void onEmpty(DyjWeiyangWrapper entity) {
                showDialog.show(entity.getDesc());
            }


            @Override
            public void onSuccess(DyjWeiyangWrapper entity) {
                ToastUtils.CenterToast(entity.getDesc(),1,2);
                pet = entity.getUserpet();
                data.setUserpet(pet);
            }
        }, false, false);

    }
    /**
     * Fills the pet panel from pet. Both pet and data.getUserpet() must be non-null, because the
     * image is taken from data rather than pet.
     */
    private void setPetPr() {
        jiTv.setText("帮助训练");
        petAttributeDialog.setChongWu(pet);
        lvTv.setText("Lv" + pet.getPet_grade());
        imageLoader.displayImage(data.getUserpet().getPet_img(), cwImg, ImageOptions.petOptions);
        // With allow_feed_num 0 the button gets the gray background. Any other value, for example
        // 3, gets the normal one.
        if (pet.getAllow_feed_num() == 0) {
            jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
        } else {
            jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
        }
    }
    /**
     * Builds the top-right popup menu and shows it when rightImg is clicked. The item index chosen
     * in the popup selects the action.
     */
    private void topmd() {
        if (toplist.size() == 0) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_07, "个人资料"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_09, "Ta的留言"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_17, "说悄悄话"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_10, "结交密友"));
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
                    public void click(View v, int position, String text) {

                        // This position is the popup item index. It shadows the field of the same
                        // name.
                        switch (position) {
                            case 0:
                                // Index 0 opens TarenDetailActivity with the owner id as extra
                                // "data".
                                Intent intent = new Intent(context, TarenDetailActivity.class);
                                intent.putExtra("data", house_uid);
                                startActivity(intent);
                                break;
                            case 1:
                                // Index 1 opens LiuyanActivity20161227 for the owner id.
                                PublicStartActivityOper.startActivity(context, LiuyanActivity20161227.class, house_uid);
                                break;
                            case 2:
                                // A private chat is allowed only when the current user's
                                // getHavehouse_new() is 1. It starts a RongIM chat with house_uid
                                // as the target id and user_name as the title. Otherwise a prompt
                                // is shown whose right button opens HousingMallActivity.
                                if (getUserInfo().getHavehouse_new() == 1) {
                                    RongIM.getInstance().startPrivateChat(context, house_uid, user_name);
                                } else {
                                    showDialog.show("温馨提醒", "取消", "去买房", "悄悄话传情有房用户才能使用哦~", new ShowDialog.OperOnClickListener() {
                                        @Override
                                        public void leftOnclick(String s) {

                                        }

                                        @Override
                                        public void rightOnclick(String s) {
                                            startActivity(new Intent(context, HousingMallActivity.class));
                                        }
                                    });
                                }

                                break;
                            case 3:
                                // Index 3 opens FamilyRequestActivity with the owner id as extra
                                // "data".
                                Intent intent1 = new Intent(context, FamilyRequestActivity.class);
                                intent1.putExtra("data", house_uid);
                                startActivity(intent1);
                                break;
                        }
                    }
                });
            }
        });
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // parameter is a shared list that sendliuyan and upImg also fill. It is cleared first
            // so that fields from an earlier request are not sent again.
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("house_uid", house_uid));
            parameter.add(new RequestParameter("floor_id", floor_id));
            parameter.add(new RequestParameter("flag", "1"));
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3), "intoRoom", parameter, TaXuniFamillyDetailFagment1Wrapper.class, false, this.getClass().getName(), position + "");
        }
    }

    /**
     * Shows the content view, hides the loading layout, loads the background image and starts the
     * pet-scene request.
     */
    @Override
    public void initData() {
        petAttributeDialog = new PetAttributeDialog(context);
        dialog = new DyjCwLingyangShowDialog(context);
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        imageLoader.displayImage(imgUrl, img, options);
        doPetNetWork();
    }
    /**
     * Posts scene_type "5" and house_uid to DYJ_CJ. A null entity leaves the previous data in
     * place, so an earlier record is kept.
     */
    public void doPetNetWork() {
        String url = UrlUtils.getUrl(UrlUtils.DYJ_CJ);
        Type type = new TypeToken<DyjCjWrapper>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(getActivity(), url);
        commonRequest.add("scene_type", "5");
        commonRequest.add("house_uid", house_uid);
        new DoNetWork<>(getActivity(), url, type, commonRequest, "", new DoNetWork.EntityAccessListener<DyjCjWrapper>() {
            @Override
            public void onSuccess(DyjCjWrapper entity) {
                //data设为全局
                if (entity != null) {
                    data = entity;
                }
            }
        }, true, false);
    }
    /**
     * If data holds a pet with have_pet 1 and a non-empty image, the pet image is loaded into
     * cwImg. Both branches, and the last two lines, leave cwLayout and btLy hidden.
     */
    private void set2() {
        if (data != null) {
            pet = data.getUserpet();
            if (pet != null && data.getHave_pet() == 1 && !StringUtil.isEmpty(pet.getPet_img())) {
                btLy.setVisibility(View.GONE);
                cwLayout.setVisibility(View.GONE);
                imageLoader.displayImage(pet.getPet_img(), cwImg, ImageOptions.petOptions);

            } else {
                cwLayout.setVisibility(View.GONE);

                btLy.setVisibility(View.GONE);
            }
        }
        cwLayout.setVisibility(View.GONE);
        btLy.setVisibility(View.GONE);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }
    /**
     * The host activity must be a TamilyDetaiActvityV3, since every branch casts to it. The event
     * is handled only when status is 10000 and rightInfo is present. Islove "0" fills the
     * single-person layout from rightInfo. Any other value fills the two-person layout, with
     * leftInfo on the left and rightInfo on the right. leftInfo is also read after both branches,
     * so it must be present too.
     */
    public void onEventMainThread(TaXuniFamillyDetailFagment1Wrapper entity) {

        if (entity.getStatus() == 10000 && entity.getRightInfo() != null) {
            // getIslove() must be non-null, since equals is called on it.
            if (entity.getIslove().equals("0")) {
                ((TamilyDetaiActvityV3) activity).rightInfo.setVisibility(View.GONE);
                ((TamilyDetaiActvityV3) activity).llLove.setVisibility(View.GONE);
                ((TamilyDetaiActvityV3) activity).tvMakeFriend.setVisibility(View.VISIBLE);
                ((TamilyDetaiActvityV3) activity).llRight.setVisibility(View.VISIBLE);
                ((TamilyDetaiActvityV3) activity).llTwoPopuLarity.setVisibility(View.GONE);
                // Single-person layout: the right user's data fills the main header views.
                imageLoader.displayImage(entity.getRightInfo().getRight_image_url(), ((TamilyDetaiActvityV3) activity).cvHeard, ImageOptions.petOptions);
                ((TamilyDetaiActvityV3) activity).tvName.setText(entity.getRightInfo().getRight_user_name());
                ((TamilyDetaiActvityV3) activity).tvAge.setText(entity.getRightInfo().getRight_age());
                ((TamilyDetaiActvityV3) activity).tvPopularity.setText("人气:" + entity.getRightInfo().getRight_hot());
                //新的级别
                ((TamilyDetaiActvityV3) activity).ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(entity.getRightInfo().getClevel(), entity.getRightInfo().getRight_gender() + "").getRes());
                ((TamilyDetaiActvityV3) activity).tvGrade.setText(entity.getRightInfo().getClevel() + "");
                ((TamilyDetaiActvityV3) activity).tvMedalName.setText(new GetUserMedalUtil().getMedal(entity.getRightInfo().getClevel(), entity.getRightInfo().getRight_gender() + "").getMedalName());
                // A rank above 100 shows the unranked label. For example, 101 gives "(未上榜)" while
                // 100 gives "(排名100)".
                if (entity.getRightInfo().getRight_rank() > 100) {
                    ((TamilyDetaiActvityV3) activity).tvRank.setText("(未上榜)");
                } else {
                    ((TamilyDetaiActvityV3) activity).tvRank.setText("(排名" + entity.getRightInfo().getRight_rank() + ")");
                }
                // Here the right gender is compared as a number: 1 selects the man icon, anything
                // else the woman icon.
                if (entity.getRightInfo().getRight_gender() == 1) {
                    ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_man);
                } else {
                    ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_woman);
                }
                ((TamilyDetaiActvityV3) activity).Gender = entity.getRightInfo().getRight_gender() + "";

                ((TamilyDetaiActvityV3) activity).ivMedal.setImageResource(new GetMedalUtil().getMedal(entity.getRightInfo().getRight_hot()));
            } else {
                ((TamilyDetaiActvityV3) activity).rightInfo.setVisibility(View.VISIBLE);
                ((TamilyDetaiActvityV3) activity).llLove.setVisibility(View.VISIBLE);
                ((TamilyDetaiActvityV3) activity).tvMakeFriend.setVisibility(View.GONE);
                ((TamilyDetaiActvityV3) activity).llRight.setVisibility(View.GONE);
                ((TamilyDetaiActvityV3) activity).llTwoPopuLarity.setVisibility(View.VISIBLE);
                //添加左边的数据
                imageLoader.displayImage(entity.getLeftInfo().getLeft_image_url(), ((TamilyDetaiActvityV3) activity).cvHeard, ImageOptions.petOptions);
                ((TamilyDetaiActvityV3) activity).tvName.setText(entity.getLeftInfo().getLeft_user_name());
                ((TamilyDetaiActvityV3) activity).tvAge.setText(entity.getLeftInfo().getLeft_age());
                ((TamilyDetaiActvityV3) activity).tvLeftHot.setText("人气:" + entity.getLeftInfo().getLeft_hot() + "(排名" + entity.getLeftInfo().getLeft_rank() + ")");
                //新的级别
                ((TamilyDetaiActvityV3) activity).ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(entity.getLeftInfo().getClevel(), entity.getLeftInfo().getLeft_gender() + "").getRes());
                ((TamilyDetaiActvityV3) activity).tvGrade.setText(entity.getLeftInfo().getClevel() + "");
                ((TamilyDetaiActvityV3) activity).tvMedalName.setText(new GetUserMedalUtil().getMedal(entity.getLeftInfo().getClevel(), entity.getLeftInfo().getLeft_gender() + "").getMedalName());
                // Same rank rule as above, using the left rank: values above 100 show the unranked
                // label.
                if (entity.getLeftInfo().getLeft_rank() > 100) {
                    ((TamilyDetaiActvityV3) activity).tvRank.setText("(未上榜)");
                } else {
                    ((TamilyDetaiActvityV3) activity).tvRank.setText("(排名" + entity.getLeftInfo().getLeft_rank() + ")");
                }
                // The left gender is compared as a string, "1" for the man icon, so
                // getLeft_gender() must be non-null.
                if (entity.getLeftInfo().getLeft_gender().equals("1")) {
                    ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_man);
                } else {
                    ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_woman);
                }
                ((TamilyDetaiActvityV3) activity).Gender = entity.getLeftInfo().getLeft_gender() + "";

                ((TamilyDetaiActvityV3) activity).ivLeftMedal.setImageResource(new GetMedalUtil().getMedal(entity.getLeftInfo().getLeft_hot()));

                //添加右边的数据
                imageLoader.displayImage(entity.getRightInfo().getRight_image_url(), ((TamilyDetaiActvityV3) activity).cvRightHeard, ImageOptions.petOptions);
                ((TamilyDetaiActvityV3) activity).tvIntimacy.setText("亲密度:" + entity.getLove());
                ((TamilyDetaiActvityV3) activity).tvRightName.setText(entity.getRightInfo().getRight_user_name());
                ((TamilyDetaiActvityV3) activity).tvRightAge.setText(entity.getRightInfo().getRight_age());
                ((TamilyDetaiActvityV3) activity).tvRightHot.setText("人气:" + entity.getRightInfo().getRight_hot() + "(排名" + entity.getRightInfo().getRight_rank() + ")");
                ((TamilyDetaiActvityV3) activity).ivRightMedal.setImageResource(new GetMedalUtil().getMedal(entity.getRightInfo().getRight_hot()));

                ((TamilyDetaiActvityV3) activity).rightIvRankMedal.setImageResource(new GetUserMedalUtil().getMedal(entity.getRightInfo().getClevel(), entity.getRightInfo().getRight_gender() + "").getRes());
                ((TamilyDetaiActvityV3) activity).rightTvGrade.setText(entity.getRightInfo().getClevel() + "");
                ((TamilyDetaiActvityV3) activity).rightTvMedalName.setText(new GetUserMedalUtil().getMedal(entity.getRightInfo().getClevel(), entity.getRightInfo().getRight_gender() + "").getMedalName());
                if (entity.getRightInfo().getRight_gender() == 1) {
                    ((TamilyDetaiActvityV3) activity).ivRightGender.setImageResource(R.drawable.icon_man);
                } else {
                    ((TamilyDetaiActvityV3) activity).ivRightGender.setImageResource(R.drawable.icon_woman);
                }
            }

            //传数据到爱心动画界面
            ((TamilyDetaiActvityV3) activity).leftActions = entity.getLeftActions();
            ((TamilyDetaiActvityV3) activity).rightAction = entity.getRightActions();
            ((TamilyDetaiActvityV3) activity).haveLove = entity.getHave_love();

            ((TamilyDetaiActvityV3) activity).uid = entity.getRightInfo().getRight_uid();
            // The chat title comes from the left user, while the chat target is still house_uid.
            user_name = entity.getLeftInfo().getLeft_user_name();
            // Right gender 1 selects dyj_nanright for ivRightMan, and any other value selects
            // dyj_nv. After that, rlLeft, rlRight and av are hidden on every handled event.
            if (entity.getRightInfo().getRight_gender() == 1) {
                ((TamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nanright);
            } else {
                ((TamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nv);
            }
            ((TamilyDetaiActvityV3) activity).rlLeft.setVisibility(View.GONE);
            ((TamilyDetaiActvityV3) activity).rlRight.setVisibility(View.GONE);
            ((TamilyDetaiActvityV3) activity).av.setVisibility(View.GONE);

        }
    }
    @Override
    public void setValue() {
        super.setValue();
    }

    /**
     * Removing the subscriber here balances the registration in initView. A recreated view
     * registers again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void setHallData(MyVillaRoomModel model) {
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Dispatches by view id. cm_layout opens the message input, and topBt opens
     * HousingMallActivity.
     */
    void click(View view) {
        switch (view.getId()) {
            case R.id.cm_layout:
                liuyan();
                break;

            case R.id.topBt:
                PublicStartActivityOper.startActivity(context, HousingMallActivity.class);
                break;

        }
    }

    /**
     * Only the two-argument okClick, which carries an image path, sends anything. For users whose
     * CommonUtil.getSex value matches the checked one, a confirmation naming treeNum appears
     * first, and only its right button sends. Other users send at once.
     */
    private void liuyan() {
        replyViewimg.show("留言", new ReplyView.ReplyBackImg() {
            @Override
            public void okClick(String s) {
            }

            @Override
            public void okClick(final String msg, final String imgStr) {
                if (CommonUtil.getSex(activity).equals("男")) {
                    showDialog.show("温馨提示", "先逛逛再说", "立即送出", "留言需要先送出" + treeNum + "棵愿望树传情下哦~~", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String s) {

                        }

                        @Override
                        public void rightOnclick(String s) {
                            // With no image, the text is sent directly with an empty img_arr.
                            // Otherwise the image is uploaded first and upImg sends the text
                            // afterwards.
                            if (TextUtils.isEmpty(imgStr)) {
                                sendliuyan(msg, "");
                            } else {
                                upImg(msg, imgStr);
                            }
                        }
                    });
                } else {
                    if (TextUtils.isEmpty(imgStr)) {
                        sendliuyan(msg, "");
                    } else {
                        upImg(msg, imgStr);
                    }
                }
            }
        });

    }
    /**
     * Posts the message to the owner (uid = house_uid) with floor_id, mtype "1", img_arr (either
     * "" or a JSON array of one URL) and num = treeNum. On success a toast is shown and setValue
     * runs. An error code is passed to codeBackResultOper.
     */
    private void sendliuyan(String msg, String img_arr) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("content", msg));
        parameter.add(new RequestParameter("uid", house_uid));
        parameter.add(new RequestParameter("floor_id", floor_id));
        parameter.add(new RequestParameter("mtype", "1"));
        parameter.add(new RequestParameter("img_arr", img_arr));
        parameter.add(new RequestParameter("num", treeNum + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, LiuyanReplyWrapper20161229.class, new RequestPost.KCallBack<LiuyanReplyWrapper20161229>() {
            @Override
            public void onFailure(int code, String msg) {
                PublicShowDiglogFactory.codeBackResultOper(code, null, context);
            }

            @Override
            public void onkSuccess(LiuyanReplyWrapper20161229 entity) {
                ToastUtils.CenterToast("留言成功",1,2);
                setValue();
            }

            @Override
            public void onException(String msg) {
                Logger.errord(true, msg);
                ToastUtils.CenterToast("失败",1,1);
            }

            @Override
            public void onkCache(LiuyanReplyWrapper20161229 entity) {

            }

        }, (Activity) context, true, false);

    }
    /**
     * Shows a progress dialog, then converts the image at 480 by 480 through photoDialog. The
     * callback's text1 is uploaded as image_url. On success, the returned URL becomes the single
     * entry of imgpr and is sent as JSON, for example ["u"]. Every outcome except onkCache
     * dismisses the progress dialog.
     */
    private void upImg(final String msg, String image_url) {
        showProgressDialog(context, "图片上传中...1/1", false);
        photoDialog.toHexString(image_url, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String text1, String text2) {
                super.callBack(text1, text2);
                // Clearing the shared list here keeps the room or message fields out of the
                // upload. sendliuyan clears it again, so the upload fields are not sent with the
                // message.
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", text1));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.show(msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onkSuccess(UpLoadWrapper entity) {
                        dismissProgressDialog();
                        imgpr.clear();
                        imgpr.add(entity.getImage_url());
                        sendliuyan(msg, new Gson().toJson(imgpr));
                    }

                    @Override
                    public void onException(String msg) {
                        Logger.errord(true, msg);
                        dismissProgressDialog();
                        ToastUtils.show("上传失败");
                    }

                    @Override
                    public void onkCache(UpLoadWrapper entity) {

                    }

                }, activity, true, false);
            }
        }, activity);
    }
}
