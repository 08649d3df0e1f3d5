/*
 * Drives a user's "mine" page: a header with avatar, nickname, member id and visitor, fan, follow
 * and collection counts, a VIP line, a listener accept-order status, and a five-column shortcut
 * grid. initData registers with EventBus, shows a progress dialog and starts three requests
 * (listener info, villa scene info, VIP status), and getData hides or shows listener-only rows
 * from a saved flag and fetches partner status to build the grid. Every response is handled on the
 * main thread and writes into the ButterKnife-bound views. Listener status is written to
 * SharedPreferences under "listenterStatus" before setJdzt reads it back, and EventBus string
 * events from dialogs change the sleep-time switch, the status or the header.
 */
package com.valnevan.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.WebDetailActivity;
import com.ly.utils.PhoneUtils;
import com.ly.view.ShowDialog;
import com.renridor.base.EventBusEntity;
import com.renridor.constant.SharedPreferencesUtil;
import com.zalmefen.newpage.SqqtzActivity;
import com.galralix.P05Service;
import com.galralix.activity.DingdanActivity;
import com.galralix.activity.JsbyActivity;
import com.galralix.activity.QianbaoActivity;
import com.galralix.activity.QtzscActivity;
import com.galralix.activity.QtzszActivity;
import com.galralix.activity.YeczActivity;
import com.galralix.dialog.JiedanDialog;
import com.galralix.dialog.TimePickerDialog;
import com.galralix.entity.MyListenerInfoEntity;
import com.valnevan.activity.CollectionListActivity;
import com.valnevan.adapter.TopListenerMineAdapter;
import com.valnevan.base.BaseFragment;
import com.valnevan.entity.BaseResponse;
import com.valnevan.entity.PartnerBean;
import com.valnevan.utils.TextViewColorListenerUtil;
import com.welnobex.api.VipService;
import com.welnobex.entity.VipBean;
import com.welnobex.ui.vip.MyFriendsCardActivity;
import com.welnobex.ui.vip.VipHomeActivity;
import com.welnobex.ui.web.WebViewActivity;
import com.welnobex.utils.DateChange;
import com.ixlario.base.utils.Log;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newxunijiating.GuanzhuwoActivity;
import com.xj.activity.tab4.FeedbackActivity;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.tab4.SetActivity;
import com.xj.divineloveparadise.R;
import com.xj.find.MyDynamicActivity;
import com.xj.model.SceneInfoModel;
import com.xj.newMvp.MyFollowActivity;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.utils.CommonUtil;
import com.xj.utils.HttpUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.villa.MyVillaActivity;
import com.xj.villa.visitor.VisitorActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ListenerMineFragment extends BaseFragment {

    /**
     * Views bound by ButterKnife from the layout that getContainerId returns; the four
     * tv_villa_top_* ids are also dispatched in onViewClicked.
     */
    @BindView(R.id.tv_villa_top_fk)
    TextView tvFankeNum;
    @BindView(R.id.tv_villa_top_fs)
    TextView tvFensiCount;
    @BindView(R.id.tv_villa_top_gz)
    TextView tvVillaTopCare;
    @BindView(R.id.tv_villa_top_collect)
    TextView tvCollectNum;
    @BindView(R.id.topLayout)
    ConstraintLayout topLayout;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_vip_time)
    TextView tvVipTime;
    @BindView(R.id.tv_accept_order_state)
    TextView tvAcceptOrderState;
    @BindView(R.id.rv_mine)
    RecyclerView rvMine;
    @BindView(R.id.ll_qtz_mine)
    LinearLayout llQtzMine;
    @BindView(R.id.switch_set_asleep_time)
    Switch switchSetAsleepTime;
    /**
     * Replaced with a new instance each time the partner request succeeds.
     */
    private TopListenerMineAdapter topListenerMineAdapter;

    /**
     * Created in onCreateView and reused for the customer-service call confirmation in
     * onViewClicked.
     */
    protected ShowDialog showDialog;

    @Override
    protected int getContainerId() {
        return R.layout.fm_listener_mine;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        showDialog = new ShowDialog(getActivity());
        // The grid gets only its layout manager here; its adapter arrives later from the partner
        // callback, so it stays empty until that response.
        rvMine.setLayoutManager(new GridLayoutManager(getContext(), 5));
    }

    @Override
    protected void setListener() {
        // Opens the application screen; getData hides this row for listeners, so only
        // non-listeners can reach it.
        llQtzMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SqqtzActivity.class));
            }
        });
        ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Only a change to checked opens the time picker; turning the switch off does nothing
        // here. The switch is reset to off by the "refresh_sleep_time" event, so the picker can
        // open again on the next check.
        switchSetAsleepTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    TimePickerDialog tp = new TimePickerDialog();
                    tp.show(getActivity().getFragmentManager(), "manage");
                }


            }
        });
    }

    @Override
    protected void getData() {
        // A missing "is_listenter" value reads as 0, which counts as not a listener and hides the
        // listener-only rows.
        boolean isQItEnterController = SharedPreferencesUtil.getInt("is_listenter", 0) == 1;
        if (!isQItEnterController) {
            getContentView().findViewById(R.id.ll_qtz_paper_mine).setVisibility(View.GONE);
            getContentView().findViewById(R.id.ll_qtz_setting_mine).setVisibility(View.GONE);
            getContentView().findViewById(R.id.ll_qtz_service_mine).setVisibility(View.GONE);
            getContentView().findViewById(R.id.ll_qtz_jdzt_mine).setVisibility(View.GONE);
            getContentView().findViewById(R.id.ll_qtz_xxsj_mine).setVisibility(View.GONE);
            // The v11 view is hidden together with the five listener rows.
            getContentView().findViewById(R.id.v11).setVisibility(View.GONE);
        } else {
            llQtzMine.setVisibility(View.GONE);
        }
        // Partner status is fetched again on each getData call, and each response rebuilds the
        // grid adapter.
        isPartner();
    }

    @Override
    protected void initData() {
        // Must run only once per instance, because EventBus rejects a second registration of the
        // same subscriber; onDestroy removes it.
        EventBus.getDefault().register(this);
        // In the shown code only getMyVillaInfo dismisses this dialog, in both its failure and
        // success paths, so the other two requests never close it.
        showProgressDialog(getActivity(), "请稍后...", true);
        getListenerInfo();
        getMyVillaInfo();
        getUserVip();
    }

    /**
     * Fetches listener details for the current uid. On success it stores the status, refreshes the
     * status label, and fills the visitor and collection counters.
     */
    private void getListenerInfo() {
        MyRequestUtils.getRequestServices(P05Service.class)
                .getListener(AppUserHelp.getAppManager().getUserInfo().getUid())
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<MyListenerInfoEntity>(getActivity()) {
            @Override
            public void taskSuccess(MyListenerInfoEntity myInfo) {
                // The status is saved before setJdzt because setJdzt reads the preference, not
                // this response.
                SharedPreferencesUtil.saveInt("listenterStatus", myInfo.details.status);
                setJdzt();

                tvFankeNum.setText(myInfo.ziliao.visitcount);
                tvCollectNum.setText(myInfo.ziliao.collectioncount);

            }
        });
    }


    private void isPartner() {

        MyRequestUtils.getRequestServices(P05Service.class).isPartner()
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<PartnerBean>(getActivity()) {
            @Override
            public void taskSuccess(PartnerBean partnerBean) {
                Log.i("app_okhttp",partnerBean.toString());
                String[] labelList;
                TypedArray labelTypedArray;
                // Any ispartner value other than 1 falls back to the default title and image
                // arrays.
                if(partnerBean.ispartner==1){
                    labelList = getResources().getStringArray(R.array.array_mine_title1);
                    labelTypedArray = getResources().obtainTypedArray(R.array.array_mine_image1);
                }else {
                    labelList = getResources().getStringArray(R.array.array_mine_title);
                    labelTypedArray = getResources().obtainTypedArray(R.array.array_mine_image);
                }

                // The adapter receives the label strings and the matching typed image array, which
                // are expected to line up by index.
                topListenerMineAdapter = new TopListenerMineAdapter(getContext(), labelList, labelTypedArray);
                topListenerMineAdapter.setiClickItem(new TopListenerMineAdapter.IAdapterOnClickItem() {
                    @Override
                    public void onclick(int pos) {
                        // Positions map to screens by index, whichever label set was loaded, so
                        // both arrays must keep the same order for their first six entries;
                        // positions above 5 do nothing.
                        switch (pos) {
                            case 0:
                                PublicStartActivityOper.startActivity(getActivity(), QianbaoActivity.class);
                                break;
                            case 1:
                                PublicStartActivityOper.startActivity(getActivity(), YeczActivity.class);
                                break;
                            case 2:
                                Intent dingdan = new Intent(getActivity(), DingdanActivity.class);
                                // DingdanActivity is opened with the "type" extra set to the
                                // string "1".
                                dingdan.putExtra("type", "1");
                                startActivity(dingdan);
                                break;
                            case 3:
                                PublicStartActivityOper.startActivity(getActivity(), MyDynamicActivity.class);
                                break;
                            case 4:

                                MyFriendsCardActivity.startActivity(getActivity());

                                break;
                            case 5:
                                // The user id is appended as a query parameter; with uid 42 the
                                // page is HOST + "/index.php?c=partner&m=index&userid=42".
                                WebViewActivity.startActivity(getActivity(), UrlUtils.HOST + "/index.php?c=partner&m=index&userid="+AppUserHelp.getAppManager().getUserInfo().getUid());
                                break;
                        }
                    }
                });
                rvMine.setAdapter(topListenerMineAdapter);


            }
        });

    }


    /**
     * Chooses between two fixed labels from the boolean that SharedPreferencesUtil returns, so
     * callers must save "listenterStatus" before calling it.
     */
    public void setJdzt() {
        boolean isShowOrdce = SharedPreferencesUtil.是否接单中();
        if (isShowOrdce) {
            tvAcceptOrderState.setText("接单中");
        } else {
            tvAcceptOrderState.setText("休息中");
        }
    }

    /**
     * Renders the VIP line from the level string. "1" and "3" share one label and "2" gets
     * another, both showing the expiry date. "0" shows a two-part promotion with a clickable
     * second part and hides the expiry. Any other level leaves both views as they were. Data and
     * level must be non-null for the comparisons to run.
     */
    private void getUserVip() {
        MyRequestUtils.getCommonRequestServices(VipService.class).getUserVip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<BaseResponse<VipBean>>(getActivity()) {
            @Override
            public void taskSuccess(BaseResponse<VipBean> user) {

                VipBean vipBean = user.getData();
                if (vipBean.getLevel().equals("1") || vipBean.getLevel().equals("3")) {
                    tvVip.setText("普通会员");
                    tvVipTime.setVisibility(View.VISIBLE);
                    // The expiry text is parsed with the "yyyy-MM-dd HH:mm:ss" pattern into a
                    // timestamp. That timestamp is then passed as a string, by concatenating it
                    // with "", to be reformatted with the display pattern.
                    long times = DateChange.dateTimeStamp(vipBean.getYouxiaotime(), "yyyy-MM-dd HH:mm:ss");
                    tvVipTime.setText(DateChange.timeStamp2Date("" + times, "yyyy年MM月dd日到期"));
                } else if (vipBean.getLevel().equals("2")) {
                    tvVip.setText("VIP会员");
                    tvVipTime.setVisibility(View.VISIBLE);
                    long times = DateChange.dateTimeStamp(vipBean.getYouxiaotime(), "yyyy-MM-dd HH:mm:ss");
                    tvVipTime.setText(DateChange.timeStamp2Date("" + times, "yyyy年MM月dd日到期"));
                } else if (vipBean.getLevel().equals("0")) {
                    // Text segments and colors pair by index, so segment 0 takes the first color
                    // and segment 1, the clickable "open now" part, takes the second.
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add("开通VIP，畅享多重权益，");
                    strings.add("立即开通>");
                    ArrayList<Integer> colors = new ArrayList<>();
                    colors.add(Color.parseColor("#FFFFFF"));
                    colors.add(Color.parseColor("#F0375A"));


                    TextViewColorListenerUtil.setText(getActivity(), tvVip, strings, colors, null, new TextViewColorListenerUtil.ClickListener() {
                        @Override
                        public void click(int position) {

                            // Click position 1 is the second text segment; clicks on the first
                            // segment are ignored.
                            if (position == 1) {
                                VipHomeActivity.startActivity(getActivity());
                            }

                        }
                    });


                    tvVipTime.setVisibility(View.GONE);
                }


            }
        });
    }


    /**
     * Dispatches row clicks by view id to their screens; rows hidden in getData cannot be clicked.
     * Both ll_qtz_paper_mine and ll_qtz_service_mine open QtzscActivity.
     */
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.ll_qtz_paper_mine:
                PublicStartActivityOper.startActivity(getActivity(), QtzscActivity.class);

                break;
            case R.id.iv_grzl:

                PublicStartActivityOper.startActivity(getActivity(), InfoDetailActivity.class);


                break;
            case R.id.ll_setting_mine:
                PublicStartActivityOper.startActivity(getActivity(), SetActivity.class);

                break;
            case R.id.ll_qtz_service_mine:
                PublicStartActivityOper.startActivity(getActivity(), QtzscActivity.class);

                break;
            case R.id.ll_qtz_setting_mine:
                PublicStartActivityOper.startActivity(getActivity(), QtzszActivity.class);

                break;
            case R.id.ll_qtz_xxsj_mine:
                // Checking the switch fires its change listener, which opens the time picker; if
                // the switch is already on, setChecked(true) fires no change and no picker opens.
                switchSetAsleepTime.setChecked(true);

                break;
            case R.id.ll_qtz_jdzt_mine:
                JiedanDialog jiedanDialog = new JiedanDialog();
                jiedanDialog.show(getActivity().getFragmentManager(), "manage");

                break;
            case R.id.ll_yjfk_mine:
                PublicStartActivityOper.startActivity(getActivity(), FeedbackActivity.class);

                break;
            case R.id.ll_cfdh_mine:
                // The right button asks for CALL_PHONE through RxPermissions and dials the number
                // from kefurexian_content only when it is granted; a denial or the left button
                // does nothing.
                showDialog.show("是否拨打客服电话?此功能需要赋予拨打电话权限!", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String inputMessage) {
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.requestEach(Manifest.permission.CALL_PHONE).
                                subscribe(permission -> {
                                    if (permission.granted) {
                                        // `permission.name` is granted !
                                        PhoneUtils.playPhone(getActivity(), getString(R.string.kefurexian_content));
                                    }
                                });


                    }

                    @Override
                    public void leftOnclick(String inputMessage) {

                    }
                });

                break;
            case R.id.ll_cjwt_mine:
                // The URL and the page title are passed to the starter as a two-element String
                // array, in that order.
                PublicStartActivityOper.startActivity(getActivity(), PublicInfoWebActivity.class, new String[]{com.xj.utils.UrlUtils.HOST + "/txt/index.htm", "使用指南"});


                break;
            case R.id.ll_about_mine:
                Intent intent = new Intent(getActivity(), WebDetailActivity.class);
                intent.putExtra("title", "关于乐园");
                intent.putExtra("url", com.xj.utils.UrlUtils.HOST + "/txt/about.htm");
                startActivity(intent);

                break;
            case R.id.ll_zhizunbao_mine:
                PublicStartActivityOper.startActivity(getActivity(), JsbyActivity.class);

                break;
            case R.id.tv_villa_top_fk://访客
                PublicStartActivityOper.startActivity(getActivity(), VisitorActivity.class);
                break;
            case R.id.tv_villa_top_fs://粉丝
                //关注我的
                PublicStartActivityOper.startActivity(getActivity(), GuanzhuwoActivity.class);
                break;
            case R.id.tv_villa_top_gz:
                PublicStartActivityOper.startActivity(getActivity(), MyFollowActivity.class);
                //我关注的
                break;
            case R.id.tv_villa_top_collect://我的收藏
                PublicStartActivityOper.startActivity(getActivity(), CollectionListActivity.class);
                break;

            case R.id.ll_xuni_home_mine:

                Intent intentPre = new Intent(getActivity(), MyVillaActivity.class);
                // The house id and main id stored by CommonUtil are passed as the "data0" and
                // "data1" extras.
                intentPre.putExtra("data0", CommonUtil.getHourseId(getActivity()));
                intentPre.putExtra("data1", CommonUtil.getMainId(getActivity()));
                startActivity(intentPre);


                break;
        }


    }

    /**
     * Holds the last parsed scene info; it is written only inside the main-thread runnable of
     * getMyVillaInfo.
     */
    private SceneInfoModel sceneInfoModel;

    /**
     * 获取我的梦想小窝信息
     */
    private void getMyVillaInfo() {
        // Sends a form POST with the app version code, user token, platform and fixed sub_type and
        // key values to the scene-info endpoint, then fills the header from the reply.
        String token = AppUserHelp.getAppManager().getToken();
        String version = "";
        if (!StringUtil.isEmpty(VersionUtils.getVersionCode(getContext()) + "")) {
            version = VersionUtils.getVersionCode(getContext()) + "";
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("version", version);
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("sub_type", "1");

        params.put("key", "5");
        // OkHttp calls these methods off the main thread, so every UI change is posted with
        // runOnUiThread. If the fragment is detached and getActivity returns null, the result is
        // dropped and the progress dialog stays open.
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getsceneinfo"), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the background thread before switching threads, and it can
                // be consumed only once.
                final String responseData = response.body().string();
                KLog.d("别墅场景信息：" + responseData);

                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissed before parsing, so the dialog closes even when parsing or a
                        // nested getter fails.
                        dismissProgressDialog();
                        // Any parse error or null nested object is caught and printed; the views
                        // and saved flags keep their earlier values.
                        try {


                            Gson gson = new Gson();
                            SceneInfoModel sceneInfoModel = gson.fromJson(responseData, SceneInfoModel.class);


                            ListenerMineFragment.this.sceneInfoModel = sceneInfoModel;
                            setData(sceneInfoModel);

                            // Any house grade of 1 or more saves "1": a grade of 2 saves "1" and a
                            // grade of 0 saves "0".
                            if (sceneInfoModel.getData().getHouseinfo().getHouse_grade() >= 1) {
                                CommonUtil.saveHourse(getActivity(), "1");
                            } else {
                                CommonUtil.saveHourse(getActivity(), "0");
                            }
                            // Only an exact value of 1 saves "1"; any other value, 2 included,
                            // saves "0".
                            if (sceneInfoModel.getData().getHaveemptyhouse() == 1) {
                                CommonUtil.saveHaveEmptyRoom(getActivity(), "1");
                            } else {
                                CommonUtil.saveHaveEmptyRoom(getActivity(), "0");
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
     * Handles four fixed string events on the main thread, and any other string is ignored. The
     * two status events save 1 or 0 before relabelling, and "update_head" reloads the scene info
     * to refresh the avatar and header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifySwichClose(String str) {
        if (str.equals("refresh_sleep_time")) {
            Log.i("okhttp", "sdas");
            switchSetAsleepTime.setChecked(false);
        } else if (str.equals("refresh_jiedan_status1")) {
            SharedPreferencesUtil.saveInt("listenterStatus", 1);
            setJdzt();

        } else if (str.equals("refresh_jiedan_status2")) {
            SharedPreferencesUtil.saveInt("listenterStatus", 0);
            setJdzt();

        } else if (str.equals("update_head")) {
            getMyVillaInfo();
        }

    }


    /**
     * Refetches VIP status only when the payment event reports a VIP purchase.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(EventBusEntity eventBusEntity) {
        if (eventBusEntity.payVipSuccess) {
            getUserVip();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so EventBus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the avatar through the application context with a circular transform and a 1000 ms
     * cross-fade, then writes the fan and follow counts, member id and nickname, and asks
     * GetUserMedalUtil for the medal using the level and gender.
     */
    private void setData(SceneInfoModel sceneInfoModel) {

        Glide.with(MyApplication.getContext()).load(sceneInfoModel.getData().getBase().getUserurl())
                .bitmapTransform(new GlideCircleTransform(getContext())).crossFade(1000).into(ivHeader);
        // Concatenating with "" passes a String; a bare int would select the setText overload that
        // treats it as a resource id. A care count of 12, for example, is shown as "12".
        tvFensiCount.setText(sceneInfoModel.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(sceneInfoModel.getData().getBase().getMycare() + "");
        tvId.setText("（门牌号：" + sceneInfoModel.getData().getBase().getUsermemberid() + "）");


        tvNickname.setText(sceneInfoModel.getData().getBase().getUserusername());

        GetUserMedalUtil getUserMedalUtil = new GetUserMedalUtil();
        getUserMedalUtil.getMedal(sceneInfoModel.getData().getBase().getClevel(), sceneInfoModel.getData().getBase().getUsergender() + "");
    }
}
