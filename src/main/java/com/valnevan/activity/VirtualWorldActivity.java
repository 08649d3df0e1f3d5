/*
 * Drives the user's villa screen. initData posts a scene-info request, and the reply fills the
 * title, star grade, avatars and background. The same reply is flattened into sceneTypeList as
 * scene, room and floor entries and kept in sceneInfoModel. It also records through CommonUtil
 * whether the user has a villa and an empty room. onClick and the action-view callback read that
 * list, that model and the stored villa flag. They either open a scene screen at a fixed
 * scenePosition or show a dialog leading to the mall. One branch of the secret-room button fetches
 * scene info for the reply's userid and opens the other-user scene screen with a list it builds
 * the same way.
 */
package com.valnevan.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalmefen.newpage.SqqtzActivity;
import com.galralix.activity.PingjiaLisActivity;
import com.galralix.activity.QtzscActivity;
import com.galralix.activity.QtzszActivity;
import com.galralix.dialog.JiedanDialog;
import com.galralix.dialog.TimePickerDialog;
import com.valnevan.base.BaseActivity;
import com.socks.library.KLog;
import com.xj.activity.newactivity.MitoActivity;
import com.xj.activity.newactivity.SingAndSayActivity;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab3.LiveActivity;
import com.xj.divineloveparadise.R;
import com.xj.find.DynamicActivity;
import com.xj.main.MainActivity;
import com.xj.mine.assistant.LittleAssistantActivity;
import com.xj.model.HomeVillaVisitorAndFocusModel;
import com.xj.model.SceneInfoModel;
import com.xj.model.VillaSceneTypeBean;
import com.xj.mvp.view.activity.DongtaiActivityV4;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.newMvp.FindManActivity;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.newMvp.view.ActionView;
import com.xj.saikenew.newdemand.ui.PhotoWallActivity;
import com.xj.saikenew.newdemand.ui.villa.MusicWallActivity;
import com.xj.saikenew.newdemand.ui.villa.VideoWallActivity;
import com.xj.utils.CommonUtil;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.villa.hisScene.HisVillaScenesActivity;
import com.xj.villa.scene.VillaScenesActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 虚拟世界
 */
public class VirtualWorldActivity extends BaseActivity implements View.OnClickListener {
    /**
     * titleTv shows the house name and noVillaText takes its place when the grade is 0;
     * setVillaStarView keeps the two mutually exclusive.
     */
    private TextView titleTv, noVillaText;
    /**
     * setData fills these images from the reply; ivLeft also opens the action view when clicked.
     */
    private ImageView starImg, bgImg, wo2, rtuserImg, ivLeft;
    /**
     * Receives the reply's tip info in the response handler; its action callback, registered in
     * setListener, routes each tip to a screen.
     */
    private ActionView av;
    private RelativeLayout llPerSon;
    /**
     * Built by setSceneTypeData in a fixed order: scene entries, then room entries, then floor
     * entries. It is passed whole as the sceneTypeList extra to every VillaScenesActivity launch
     * here. Entries are only appended; nothing in this class clears the list.
     */
    private ArrayList<VillaSceneTypeBean> sceneTypeList = new ArrayList<>();
    /**
     * Null until the first reply parses. The secret-room click returns early while it is null, and
     * the action-view routes read it only after av has received data from that same reply.
     */
    private SceneInfoModel sceneInfoModel;
    private TextView topBt;
    TextView titleName;

    private List<HomeVillaVisitorAndFocusModel.FocusBean> dataList = new ArrayList<>();
    /**
     * Shared ImageLoader singleton used by setData to load avatars and the background
     * asynchronously.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * One dialog instance, created in initView, serves every prompt in onClick and in the action
     * callback.
     */
    private ShowDialog showDialog;

    /**
     * Left empty; loading starts from initData.
     */
    @Override
    protected void getData() {
    }


    /**
     * Binds the views of the layout returned by getContainerId. setData and setListener
     * dereference these fields, so the binding has to come first.
     */
    @Override
    protected void initView() {
        titleName.setText("我的别墅");

        // The dialog is tied to this activity, so it can only be shown while the activity is
        // alive.
        showDialog = new ShowDialog(this);
        titleTv = (TextView) findViewById(R.id.titleTv);
        starImg = (ImageView) findViewById(R.id.starImg);
        noVillaText = (TextView) findViewById(R.id.noVilla_text);

        topBt = (TextView) findViewById(R.id.topBt);
        bgImg = (ImageView) findViewById(R.id.bgImg);
        wo2 = (ImageView) findViewById(R.id.wo2);
        rtuserImg = (ImageView) findViewById(R.id.rtuserImg);
        av = (ActionView) findViewById(R.id.av_dialog);
        ivLeft = (ImageView) findViewById(R.id.iv_leftman);

        llPerSon = (RelativeLayout) findViewById(R.id.ll_person);
    }

    /**
     * Shows a blocking progress dialog before the request. Both the failure and the response
     * callbacks dismiss it.
     */
    @Override
    protected void initData() {
        showProgressDialog(this, "请稍后...", true);
        //请求别墅信息
        getMyVillaInfo();
    }

    /**
     * 获取我的别墅信息
     */
    private void getMyVillaInfo() {
        // The logged-in user's token goes to the server as user_token.
        String token = AppUserHelp.getAppManager().getToken();
        // version becomes the app version code as text, for example a code of 57 gives "57".
        String version = "";
        if (!StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "")) {
            version += VersionUtils.getVersionCode(this);
        }
        // The fixed fields (platform "android", sub_type "1", key "5") are the same set
        // intoHisVilla sends, which only adds uid.
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("version", version);
        requestParams.put("user_token", token);
        requestParams.put("platform", "android");
        requestParams.put("sub_type", "1");
        requestParams.put("key", "5");

        // OkHttp calls these callbacks off the main thread, so every view or field update below is
        // posted with runOnUiThread.
        HttpUtil.sendOkHttpPostRequest("https://app.villa.example/index.php?c=scene&m=getsceneinfo"
                , requestParams, new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a network failure only the dialog is closed. The screen stays
                        // unfilled, sceneInfoModel stays null and sceneTypeList stays empty.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read here on the callback thread because string() performs
                        // I/O. It can be consumed only once, so the text is captured in a final
                        // local for the UI runnable.
                        final String responseData = response.body().string();
                        KLog.d("别墅场景信息：" + responseData);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Dismissing before parsing means a malformed reply still clears
                                // the progress dialog.
                                dismissProgressDialog();
                                SceneInfoModel model = null;
                                // Any exception from parsing or from a missing nested object is
                                // caught and printed, and the remaining steps are skipped. For
                                // example, if setData throws, no scene entries are added and
                                // neither flag is saved.
                                try {
                                    model = new Gson().fromJson(responseData, SceneInfoModel.class);
                                    // Stored before the view updates, so click handlers can see
                                    // the model even if a later step throws.
                                    sceneInfoModel = model;
                                    //别墅数据
                                    setData(model);
                                    //设置场景类型数据
                                    setSceneTypeData(model);
                                    // The second argument is passed as 0; the tip list decides
                                    // what av shows and what onActionClick receives.
                                    av.setActionData(model.getData().getTipinfo(), 0);
                                    //判断是否有别墅
                                    if (model.getData().getHouseinfo().getHouse_grade() >= 1) {
                                        CommonUtil.saveHourse(VirtualWorldActivity.this, "1");
                                    } else {
                                        CommonUtil.saveHourse(VirtualWorldActivity.this, "0");
                                    }
                                    //判断是否有空置房
                                    if (model.getData().getHaveemptyhouse() == 1) {
                                        CommonUtil.saveHaveEmptyRoom(VirtualWorldActivity.this, "1");
                                    } else {
                                        CommonUtil.saveHaveEmptyRoom(VirtualWorldActivity.this, "0");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 存入场景类型数据
     *
     * @param model
     */
    private void setSceneTypeData(SceneInfoModel model) {
        //设置场景列表类型
        if (model.getData().getBase().getScenelist() != null && model.getData().getBase().getScenelist().size() > 0) {
            // Each scene key becomes an entry with roomId and floorId "0", so keys [1, 2] add
            // ("1","0","0") and ("2","0","0"). A null or empty list skips this block. A null data
            // or base object throws instead, and the caller's catch absorbs it.
            for (SceneInfoModel.DataBean.ScenelistBean bean : model.getData().getBase().getScenelist()) {
                VillaSceneTypeBean typeBean = new VillaSceneTypeBean();
                typeBean.setSceneType(bean.getKey() + "");
                typeBean.setRoomId("0");
                typeBean.setFloorId("0");
                sceneTypeList.add(typeBean);
            }
        }
        //设置房间类型
        if (model.getData().getRoomlist() != null && model.getData().getRoomlist().size() > 0) {
            for (SceneInfoModel.DataBean.RoomlistBean bean : model.getData().getRoomlist()) {
                // Rooms whose decorate_type is "6" or "7" get no entry; all other rooms are kept.
                if ("6".equals(bean.getDecorate_type()) || "7".equals(bean.getDecorate_type())) {
                    continue;
                }
                // Room entries carry decorate_type as roomId with sceneType and floorId "0"; for
                // example, type "3" adds ("0","3","0").
                VillaSceneTypeBean typeBean = new VillaSceneTypeBean();
                typeBean.setSceneType("0");
                typeBean.setRoomId(bean.getDecorate_type());
                typeBean.setFloorId("0");
                sceneTypeList.add(typeBean);
            }
        }
        //设置楼层
        if (model.getData().getFloors() != null && model.getData().getFloors().size() > 0) {
            //设置楼层列表
            for (SceneInfoModel.DataBean.FloorInfoBean bean : model.getData().getFloors()) {
                // Floor entries carry floor_id with sceneType and roomId "0", and are appended
                // after all scene and room entries.
                VillaSceneTypeBean typeBean = new VillaSceneTypeBean();
                typeBean.setSceneType("0");
                typeBean.setRoomId("0");
                typeBean.setFloorId(bean.getFloor_id());
                sceneTypeList.add(typeBean);
            }
        }
    }

    /**
     * 设置别墅数据
     *
     * @param model
     */
    private void setData(SceneInfoModel model) {
        //别墅名
        titleTv.setText(model.getData().getBase().getHouseinfo().getHouse_name());
        //性别
        if ("1".equals(model.getData().getBase().getUsergender())) {
            // A usergender of "1" picks the male drawable. Any other value, including null, picks
            // the female one, because the constant's equals never throws.
            rtuserImg.setImageResource(R.mipmap.dyj_nan);
        } else {
            rtuserImg.setImageResource(R.mipmap.dyj_nv);

        }
        // Both avatars are then requested from the reply's URLs through the shared loader, which
        // fills the views when the images arrive.
        imageLoader.displayImage(model.getData().getLeft_url(), ivLeft, ImageOptions.options_head);
        imageLoader.displayImage(model.getData().getRight_url(), rtuserImg, ImageOptions.options_head);
        llPerSon.setVisibility(View.VISIBLE);

        // The scene background is loaded with the no-cache options rather than the head options
        // used for avatars.
        imageLoader.displayImage(model.getData().getScenebg(), bgImg, ImageOptions.options_nocache);
        llPerSon.setVisibility(View.VISIBLE);
        //星级
        switch (model.getData().getBase().getHouseinfo().getHouse_grade()) {
            // Grade 0 means no villa: noVillaText is shown in place of the title and star, and the
            // top button reads "开通", which leads to the mall. Grades outside 0 to 7 match no case,
            // so these views keep their layout defaults.
            case 0:
                setVillaStarView(false);
                starImg.setImageResource(R.drawable.star_0);
                topBt.setText("开通");
                break;
            // Grades 1 to 7 show the title with star_1 to star_7, and the top button reads "升级";
            // the cases differ only in the drawable.
            case 1:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_1);
                topBt.setText("升级");
                break;
            case 2:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_2);
                topBt.setText("升级");
                break;
            case 3:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_3);
                topBt.setText("升级");
                break;
            case 4:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_4);
                topBt.setText("升级");
                break;
            case 5:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_5);
                topBt.setText("升级");
                break;
            case 6:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_6);
                topBt.setText("升级");
                break;
            case 7:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_7);
                topBt.setText("升级");
                break;
        }
    }

    /**
     * 设置别墅图片
     *
     * @param isVilla 是否有别墅
     */
    private void setVillaStarView(boolean isVilla) {
        // true shows the house name and star image and hides noVillaText; false does the reverse.
        if (isVilla) {
            noVillaText.setVisibility(View.GONE);
            titleTv.setVisibility(View.VISIBLE);
            starImg.setVisibility(View.VISIBLE);
        } else {
            noVillaText.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.GONE);
            starImg.setVisibility(View.GONE);
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Routes clicks by view id. Scene buttons pass a scenePosition to VillaScenesActivity:
        // farm 1, mountain 2, island 3, hall 4, master bedroom 5, kitchen 6, photo room 7,
        // bathroom 8, ltsBt 9, ylsBt 10, secret room 11. Most are gated on the villa flag saved by
        // the response handler.
        switch (view.getId()) {
            case R.id.topBt:
                //开通或升级别墅
                Intent intent = new Intent(this, HousingMallActivity.class);
                // Opens the mall with help_type "4", whether the button currently reads "开通" or
                // "升级".
                intent.putExtra("help_type", "4");
                startActivity(intent);
                break;
            case R.id.kfBt://密室
                // Before the first reply parses, the secret-room button does nothing.
                if (sceneInfoModel == null) {
                    return;
                }
                //判断是否已组建虚拟家庭
                if (sceneInfoModel.getData().getHavefamily() == 1) {
                    //判断是否有楼
                    if (sceneInfoModel.getData().getFloors() != null && sceneInfoModel.getData().getFloors().size() > 0) {
                        //拼接楼层列表
                        Intent intentA = new Intent(this, VillaScenesActivity.class);
                        // A user with a family and at least one floor enters their own secret room
                        // at position 11, using the list from the first reply.
                        intentA.putExtra("sceneTypeList", sceneTypeList);
                        intentA.putExtra("scenePosition", 11);
                        startActivity(intentA);
                    } else {
                        // A user with a family but no floors gets the scene info for the reply's
                        // userid instead; see intoHisVilla.
                        intoHisVilla();
                    }
                }
                else {
                    // Without a family, the right button goes to the mall if the base grade is 0,
                    // or to FindManActivity otherwise. The left button opens the guide page
                    // through PublicInfoWebActivity.
                    showDialog.show("温馨提示", "如何组建", "立即组建", "sorry，你目前还没有组建云居虚拟家庭，还不能进入密室哦。", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String str) {
                            //判断有无别墅
                            if (sceneInfoModel.getData().getBase().getHouseinfo().getHouse_grade() == 0) {
                                // sceneInfoModel is non-null here because the click returned early
                                // otherwise, and the listener only runs after show.
                                PublicStartActivityOper.startActivity(VirtualWorldActivity.this, HousingMallActivity.class, new String[0]);
                            } else {
                                PublicStartActivityOper.startActivity(VirtualWorldActivity.this, FindManActivity.class, new String[0]);
                            }
                        }

                        @Override
                        public void leftOnclick(String str) {
                                String[] strs = new String[]{"http://app.villa.example/txt/index.htm", "使用指南"};
                                PublicStartActivityOper.startActivity(VirtualWorldActivity.this, PublicInfoWebActivity.class, strs);

                        }
                    });
                }
                break;
            case R.id.dtBt://大厅
                // Compares against the stored flag rather than sceneInfoModel, so this branch does
                // not need the reply to have arrived.
                if ("1".equals(CommonUtil.getHourse(this))) {
                    //拼接楼层列表
                    Intent intentA = new Intent(this, VillaScenesActivity.class);
                    intentA.putExtra("sceneTypeList", sceneTypeList);
                    intentA.putExtra("scenePosition", 4);
                    startActivity(intentA);
                } else {
                    // The right button opens the mall. The left callback is empty, so any
                    // dismissal is left to ShowDialog itself.
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，大厅只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String str) {
                            PublicStartActivityOper.startActivity(VirtualWorldActivity.this, HousingMallActivity.class, new String[0]);
                        }

                        @Override
                        public void leftOnclick(String str) {

                        }
                    });
                }
                break;
            case R.id.ysBt://浴室
                // Same gate and dialog pattern as the hall, with position 8.
                if ("1".equals(CommonUtil.getHourse(this))) {
                    //拼接楼层列表
                    Intent intentA = new Intent(this, VillaScenesActivity.class);
                    intentA.putExtra("sceneTypeList", sceneTypeList);
                    intentA.putExtra("scenePosition", 8);
                    startActivity(intentA);
                } else {
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，浴室只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String str) {
                            PublicStartActivityOper.startActivity(VirtualWorldActivity.this, HousingMallActivity.class, new String[0]);
                        }

                        @Override
                        public void leftOnclick(String str) {

                        }
                    });
                }
                break;
            // ltsBt and ylsBt open their scenes at positions 9 and 10 without checking the villa
            // flag.
            case R.id.ltsBt:
                Intent intentLts = new Intent(this, VillaScenesActivity.class);
                intentLts.putExtra("sceneTypeList", sceneTypeList);
                intentLts.putExtra("scenePosition", 9);
                startActivity(intentLts);
                break;
            case R.id.ylsBt:
                Intent intentYls = new Intent(this, VillaScenesActivity.class);
                intentYls.putExtra("sceneTypeList", sceneTypeList);
                intentYls.putExtra("scenePosition", 10);
                startActivity(intentYls);
                break;
            case R.id.cfBt://厨房
                // Same gate as the hall, with position 6.
                if ("1".equals(CommonUtil.getHourse(this))) {
                    //拼接楼层列表
                    Intent intentA = new Intent(this, VillaScenesActivity.class);
                    intentA.putExtra("sceneTypeList", sceneTypeList);
                    intentA.putExtra("scenePosition", 6);
                    startActivity(intentA);
                } else {
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，厨房只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String str) {
                            PublicStartActivityOper.startActivity(VirtualWorldActivity.this, HousingMallActivity.class, new String[0]);
                        }

                        @Override
                        public void leftOnclick(String str) {

                        }
                    });
                }
                break;
            case R.id.zzbBt:

                // Opens ZhiZunbaoGGActivity with no extra arguments and no villa check.
                PublicStartActivityOper.startActivity(VirtualWorldActivity.this, ZhiZunbaoGGActivity.class, new String[0]);
                break;
            case R.id.zwBt://主卧
                // Same gate as the hall, with position 5.
                if ("1".equals(CommonUtil.getHourse(this))) {
                    //拼接楼层列表
                    Intent intentA = new Intent(this, VillaScenesActivity.class);
                    intentA.putExtra("sceneTypeList", sceneTypeList);
                    intentA.putExtra("scenePosition", 5);
                    startActivity(intentA);
                } else {
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，主卧只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String str) {
                            PublicStartActivityOper.startActivity(VirtualWorldActivity.this, HousingMallActivity.class, new String[0]);
                        }

                        @Override
                        public void leftOnclick(String str) {

                        }
                    });
                }
                break;
            case R.id.meituBt://美图屋
                // The photo room opens at position 7 without the villa check.
                Intent intent1 = new Intent(this, VillaScenesActivity.class);
                intent1.putExtra("sceneTypeList", sceneTypeList);
                intent1.putExtra("scenePosition", 7);
                startActivity(intent1);

                break;

            case R.id.ll_pj://评价列表
                Intent intentG = new Intent(this, PingjiaLisActivity.class);
                // The logged-in user's uid goes to the rating list as item_id.
                intentG.putExtra("item_id", AppUserHelp.getAppManager().getUserInfo().getUid());
                startActivity(intentG);

                break;
            case R.id.tv_zqtz:
                // Calls statusChange(0) on MainActivity's shared instance; no new screen is
                // started from here.
                MainActivity.getInstance().statusChange(0);
                break;
            case R.id.tv_sqcwqtz:
                startActivity(new Intent(this, SqqtzActivity.class));
                break;
            case R.id.iv_qtzsz:
                startActivity(new Intent(this, QtzszActivity.class));
                break;
            case R.id.iv_qtzsc:
                startActivity(new Intent(this, QtzscActivity.class));
                break;
            case R.id.ll_wyqz:   //动态
                PublicStartActivityOper.startActivity(this, DynamicActivity.class, new String[0]);
                break;
            case R.id.iv_xxsj:
                // Shows the time picker fragment with the tag "manage", the same tag the
                // JiedanDialog case uses.
                new TimePickerDialog().show(getFragmentManager(), "manage");
                break;
            case R.id.shoppingBt:
                Intent intentHk = new Intent(this, LittleAssistantActivity.class);
                startActivity(intentHk);
                break;
            case R.id.iv_mountain: //招摇山
                // Same gate as the hall, with position 2.
                if ("1".equals(CommonUtil.getHourse(this))) {
                    //拼接楼层列表
                    Intent intentA = new Intent(this, VillaScenesActivity.class);
                    intentA.putExtra("sceneTypeList", sceneTypeList);
                    intentA.putExtra("scenePosition", 2);
                    startActivity(intentA);
                } else {
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，招摇山只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String str) {
                            PublicStartActivityOper.startActivity(VirtualWorldActivity.this, HousingMallActivity.class, new String[0]);
                        }

                        @Override
                        public void leftOnclick(String str) {

                        }
                    });
                }
                break;
            case R.id.iv_tonz: //农庄
                // Same gate as the hall, with position 1.
                if ("1".equals(CommonUtil.getHourse(this))) {
                    //拼接楼层列表
                    Intent intentA = new Intent(this, VillaScenesActivity.class);
                    intentA.putExtra("sceneTypeList", sceneTypeList);
                    intentA.putExtra("scenePosition", 1);
                    startActivity(intentA);
                } else {
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，农庄只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String str) {
                            PublicStartActivityOper.startActivity(VirtualWorldActivity.this, HousingMallActivity.class, new String[0]);
                        }

                        @Override
                        public void leftOnclick(String str) {

                        }
                    });
                }
                break;
            case R.id.iv_toisland: //海岛
                // Same gate as the hall, with position 3.
                if ("1".equals(CommonUtil.getHourse(this))) {
                    //拼接楼层列表
                    Intent intentA = new Intent(this, VillaScenesActivity.class);
                    intentA.putExtra("sceneTypeList", sceneTypeList);
                    intentA.putExtra("scenePosition", 3);
                    startActivity(intentA);
                } else {
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，海岛只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String str) {
                            PublicStartActivityOper.startActivity(VirtualWorldActivity.this, HousingMallActivity.class, new String[0]);
                        }

                        @Override
                        public void leftOnclick(String str) {

                        }
                    });
                }
                break;

            case R.id.iv_jdzt:
                new JiedanDialog().show(getFragmentManager(), "manage");
                break;
            // The title bar's back control comes from the library's own R class and closes this
            // screen.
            case org.pelvenix.skutils.R.id.title_left:
                finish();
                break;
        }
    }

    /**
     * 进入密室
     */
    private void intoHisVilla() {
        // Same request as getMyVillaInfo plus a uid. It is only called from the secret-room click
        // after sceneInfoModel is known to be non-null.
        String token = AppUserHelp.getAppManager().getToken();
        String version = "";
        if (!StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "")) {
            version += VersionUtils.getVersionCode(this);
        }
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("version", version);
        requestParams.put("user_token", token);
        requestParams.put("platform", "android");
        requestParams.put("sub_type", "1");
        requestParams.put("key", "5");
        // uid is the userid from the current user's reply, so the server returns that user's scene
        // info.
        requestParams.put("uid", sceneInfoModel.getData().getUserid());

        HttpUtil.sendOkHttpPostRequest("https://app.villa.example/index.php?c=scene&m=getsceneinfo"
                , requestParams, new okhttp3.Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Read on the callback thread for the same reason as in getMyVillaInfo.
                        final String responseData = response.body().string();
                        KLog.d("ta的房间数据：" + responseData);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // No progress dialog is shown for this request, and a failure
                                // opens nothing. A response that does not parse or lacks data or
                                // data.base also opens nothing.
                                try {
                                    SceneInfoModel model = new Gson().fromJson(responseData, SceneInfoModel.class);
                                    setHisSceneTypeData(model);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    // Failures are dropped without any message.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 设置密室楼层类型
     *
     * @param model
     */
    private void setHisSceneTypeData(SceneInfoModel model) {
        // Builds a fresh local list with the same three-part rules as setSceneTypeData, so
        // sceneTypeList is left untouched. Rooms of decorate type "6" or "7" are skipped here too.
        ArrayList<VillaSceneTypeBean> dataList = new ArrayList<>();
        //设置场景列表类型
        if (model.getData().getBase().getScenelist() != null && model.getData().getBase().getScenelist().size() > 0) {
            for (SceneInfoModel.DataBean.ScenelistBean bean : model.getData().getBase().getScenelist()) {
                VillaSceneTypeBean typeBean = new VillaSceneTypeBean();
                typeBean.setSceneType(bean.getKey() + "");
                typeBean.setRoomId("0");
                typeBean.setFloorId("0");
                dataList.add(typeBean);
            }
        }
        //设置房间类型
        if (model.getData().getRoomlist() != null && model.getData().getRoomlist().size() > 0) {
            for (SceneInfoModel.DataBean.RoomlistBean bean : model.getData().getRoomlist()) {
                if ("6".equals(bean.getDecorate_type()) || "7".equals(bean.getDecorate_type())) {
                    continue;
                }
                VillaSceneTypeBean typeBean = new VillaSceneTypeBean();
                typeBean.setSceneType("0");
                typeBean.setRoomId(bean.getDecorate_type());
                typeBean.setFloorId("0");
                dataList.add(typeBean);
            }
        }
        //设置楼层
        if (model.getData().getFloors() != null && model.getData().getFloors().size() > 0) {
            //设置楼层列表
            for (SceneInfoModel.DataBean.FloorInfoBean bean : model.getData().getFloors()) {
                VillaSceneTypeBean typeBean = new VillaSceneTypeBean();
                typeBean.setSceneType("0");
                typeBean.setRoomId("0");
                typeBean.setFloorId(bean.getFloor_id());
                dataList.add(typeBean);
            }
        }
        //拼接楼层列表
        Intent intent = new Intent(this, HisVillaScenesActivity.class);
        // The list, position 11, the base useruid and the whole model travel as extras. The model
        // can only be passed this way because SceneInfoModel is Serializable or Parcelable.
        intent.putExtra("sceneTypeList", dataList);
        intent.putExtra("scenePosition", 11);
        intent.putExtra("sceneUid", model.getData().getBase().getUseruid());
        intent.putExtra("sceneInfo", model);
        startActivity(intent);
    }

    @Override
    protected int getContainerId() {
        // Layout inflated for this activity; every id looked up in initView and setListener must
        // exist in it.
        return R.layout.ac_virtural_world_layout;

    }

    @Override
    protected void setListener() {
        // Registers this activity as the click handler for the scene and top buttons, whose ids
        // onClick then dispatches on.
        findViewById(R.id.dtBt).setOnClickListener(this);//大厅
        findViewById(R.id.kfBt).setOnClickListener(this);//密室
        findViewById(R.id.cwfBt).setOnClickListener(this);
        findViewById(R.id.ysBt).setOnClickListener(this);//浴室
        findViewById(R.id.ltsBt).setOnClickListener(this);
        findViewById(R.id.ylsBt).setOnClickListener(this);
        findViewById(R.id.cfBt).setOnClickListener(this);//厨房
        findViewById(R.id.zzbBt).setOnClickListener(this);
        findViewById(R.id.zwBt).setOnClickListener(this);//主卧
        findViewById(R.id.meituBt).setOnClickListener(this);//美图屋


        findViewById(R.id.topBt).setOnClickListener(this);//开通或升级别墅
        findViewById(R.id.shoppingBt).setOnClickListener(this);

        findViewById(R.id.iv_mountain).setOnClickListener(this);//招摇山
        findViewById(R.id.iv_tonz).setOnClickListener(this);//农庄
        findViewById(R.id.iv_toisland).setOnClickListener(this);//海岛

        // Routes the title bar's back control to onClick, which finishes the activity.
        findViewById(org.pelvenix.skutils.R.id.title_left).setOnClickListener(this);
        //查看动作
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the left avatar slides the action view into sight.
                av.translationViewShow();
            }
        });
        //点击动作
        av.setOnActivonClickListener(new ActionView.OnActivonClickListener() {
            @Override
            public void onActionClick(SceneInfoModel.DataBean.TipInfoBean bean) {
                // Actions require the stored villa flag to be "1"; otherwise the same no-villa
                // dialog is shown as for the scene buttons.
                if ("1".equals(CommonUtil.getHourse(VirtualWorldActivity.this))) {
                    //判断有无完成家务事
                    if (bean.getHomefinishtype() != -1) {
                        //已完成家务事
                        switch (bean.getHomefinishtype()) {
                            // A homefinishtype other than -1 picks a screen by value 1 to 12.
                            // Values 7 and 8 both open the secret room at position 11, and
                            // unlisted values do nothing.
                            case 1:
                                //现场直播
                                Intent live = new Intent(VirtualWorldActivity.this, LiveActivity.class);
                                startActivity(live);
                                break;
                            case 2:
                                //唱歌说说
                                Intent intent = new Intent(VirtualWorldActivity.this, SingAndSayActivity.class);
                                startActivity(intent);
                                break;
                            case 3:
                                Intent mito = new Intent(VirtualWorldActivity.this, MitoActivity.class);
                                startActivity(mito);
                                break;
                            case 4:
                                PublicStartActivityOper.startActivity(VirtualWorldActivity.this, DongtaiActivityV4.class, new String[0]);
                                break;
                            case 5:
                                PublicStartActivityOper.startActivity(VirtualWorldActivity.this, FindManActivity.class, new String[0]);
                                break;
                            case 6:
                                PublicStartActivityOper.startActivity(VirtualWorldActivity.this, HousingMallActivity.class, new String[0]);
                                break;
                            case 7:
                                Intent intentA = new Intent(VirtualWorldActivity.this, VillaScenesActivity.class);
                                intentA.putExtra("sceneTypeList", sceneTypeList);
                                intentA.putExtra("scenePosition", 11);
                                startActivity(intentA);
                                break;
                            case 8:
                                Intent intentB = new Intent(VirtualWorldActivity.this, VillaScenesActivity.class);
                                intentB.putExtra("sceneTypeList", sceneTypeList);
                                intentB.putExtra("scenePosition", 11);
                                startActivity(intentB);
                                break;
                            case 9:
                                String[] strs = new String[]{"http://shen.villa.example?", "仙参大作战"};
                                // Opens the game page through PublicInfoWebActivity, with the page
                                // title as the second argument.
                                PublicStartActivityOper.startActivity(VirtualWorldActivity.this, PublicInfoWebActivity.class, strs);

                                break;
                            case 10:
                                //浏览照片
                                Intent intent1 = new Intent(VirtualWorldActivity.this, PhotoWallActivity.class);
                                // Cases 10 to 12 pass the house owner's uid from
                                // data.base.houseinfo to the photo, video and music walls.
                                intent1.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                                startActivity(intent1);

                                break;
                            case 11:
                                //浏览视频
                                Intent intent2 = new Intent(VirtualWorldActivity.this, VideoWallActivity.class);
                                intent2.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                                startActivity(intent2);


                                break;
                            case 12:
                                //聆听音乐
                                Intent intent3 = new Intent(VirtualWorldActivity.this, MusicWallActivity.class);
                                intent3.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                                startActivity(intent3);

                                break;
                        }
                    } else {
                        //未完成家务事
                        switch (bean.getHometype()) {
                            // When homefinishtype is -1, hometype 1 to 11 opens the matching scene
                            // with sceneIsAction true. For example, hometype 3 opens the kitchen
                            // at position 6 in action mode; unlisted values do nothing.
                            case 1:
                                //主卧
                                Intent intentA = new Intent(VirtualWorldActivity.this, VillaScenesActivity.class);
                                intentA.putExtra("sceneTypeList", sceneTypeList);
                                intentA.putExtra("scenePosition", 5);
                                intentA.putExtra("sceneIsAction", true);
                                startActivity(intentA);
                                break;
                            case 2:
                                //大厅
                                Intent intent = new Intent(VirtualWorldActivity.this, VillaScenesActivity.class);
                                intent.putExtra("sceneTypeList", sceneTypeList);
                                intent.putExtra("scenePosition", 4);
                                intent.putExtra("sceneIsAction", true);
                                startActivity(intent);
                                break;
                            case 3:
                                //厨房
                                Intent intentB = new Intent(VirtualWorldActivity.this, VillaScenesActivity.class);
                                intentB.putExtra("sceneTypeList", sceneTypeList);
                                intentB.putExtra("scenePosition", 6);
                                intentB.putExtra("sceneIsAction", true);
                                startActivity(intentB);
                                break;
                            case 4:
                                //浴室
                                Intent intentG = new Intent(VirtualWorldActivity.this, VillaScenesActivity.class);
                                intentG.putExtra("sceneTypeList", sceneTypeList);
                                intentG.putExtra("scenePosition", 8);
                                intentG.putExtra("sceneIsAction", true);
                                startActivity(intentG);
                                break;
                            case 5:
                                //美图屋
                                Intent intentH = new Intent(VirtualWorldActivity.this, VillaScenesActivity.class);
                                intentH.putExtra("sceneTypeList", sceneTypeList);
                                intentH.putExtra("scenePosition", 7);
                                intentH.putExtra("sceneIsAction", true);
                                startActivity(intentH);
                                break;
                            case 6:
                                Intent intentY = new Intent(VirtualWorldActivity.this, VillaScenesActivity.class);
                                intentY.putExtra("sceneTypeList", sceneTypeList);
                                intentY.putExtra("scenePosition", 9);
                                intentY.putExtra("sceneIsAction", true);
                                startActivity(intentY);
                                break;
                            case 7:
                                Intent intentU = new Intent(VirtualWorldActivity.this, VillaScenesActivity.class);
                                intentU.putExtra("sceneTypeList", sceneTypeList);
                                intentU.putExtra("scenePosition", 10);
                                intentU.putExtra("sceneIsAction", true);
                                startActivity(intentU);
                                break;
                            case 8:
                                //密室
                                Intent intentT = new Intent(VirtualWorldActivity.this, VillaScenesActivity.class);
                                intentT.putExtra("sceneTypeList", sceneTypeList);
                                intentT.putExtra("scenePosition", 11);
                                intentT.putExtra("sceneIsAction", true);
                                startActivity(intentT);
                                break;
                            case 9:
                                //农庄
                                Intent intentI = new Intent(VirtualWorldActivity.this, VillaScenesActivity.class);
                                intentI.putExtra("sceneTypeList", sceneTypeList);
                                intentI.putExtra("scenePosition", 1);
                                intentI.putExtra("sceneIsAction", true);
                                startActivity(intentI);
                                break;
                            case 10:
                                //海岛
                                Intent intentO = new Intent(VirtualWorldActivity.this, VillaScenesActivity.class);
                                intentO.putExtra("sceneTypeList", sceneTypeList);
                                intentO.putExtra("scenePosition", 3);
                                intentO.putExtra("sceneIsAction", true);
                                startActivity(intentO);
                                break;
                            case 11:
                                //招摇山
                                Intent intentP = new Intent(VirtualWorldActivity.this, VillaScenesActivity.class);
                                intentP.putExtra("sceneTypeList", sceneTypeList);
                                intentP.putExtra("scenePosition", 2);
                                intentP.putExtra("sceneIsAction", true);
                                startActivity(intentP);
                                break;
                        }
                    }
                } else {
                    // The right button opens the mall; the left callback is empty.
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，家务事只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String str) {
                            PublicStartActivityOper.startActivity(VirtualWorldActivity.this, HousingMallActivity.class, new String[0]);
                        }

                        @Override
                        public void leftOnclick(String str) {

                        }
                    });
                }
            }
        });
    }



}
