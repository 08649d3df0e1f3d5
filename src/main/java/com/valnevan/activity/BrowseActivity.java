/*
 * Builds another user's profile page: it takes the target uid from the launching intent and fires
 * six independent network requests, each of whose success callbacks fills one part of the screen
 * (profile header and statistics, service categories, service list, fan count, visitor count,
 * reviews). Rx requests are subscribed on the io scheduler and observed on the main thread, while
 * the OkHttp requests hop back with runOnUiThread before touching any view. The uid field is
 * shared by every request and by the tab and button handlers. The userInfo field stays null until
 * the profile request succeeds, and the chat and more-menu actions depend on it. The tab bar
 * either scrolls to a section of this page or opens a separate screen for the same user.
 */
package com.valnevan.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.renridor.constant.SharedPreferencesUtil;
import com.zalmefen.entity.LabelEntity;
import com.galralix.P05Service;
import com.galralix.activity.PingjiaLisActivity;
import com.galralix.entity.MyListenerInfoEntity;
import com.galralix.entity.PingjiaListEntity;
import com.valnevan.P10Service;
import com.valnevan.adapter.EvaluateAdapter;
import com.valnevan.adapter.ServiceAdapter;
import com.valnevan.adapter.ServiceTypeAdapter;
import com.valnevan.base.BaseActivity;
import com.valnevan.base.MealTypeBean;
import com.valnevan.base.UserInfoBean;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.valnevan.entity.BrowseBook;
import com.valnevan.entity.BrowseService;
import com.valnevan.popup.BrowseMorePopupWindow;
import com.valnevan.popup.SaikePlarmPopupWindow;
import com.valnevan.utils.DecorUtils;
import com.socks.library.KLog;
import com.xj.activity.tixian.TADtActivity;
import com.xj.divineloveparadise.R;
import com.xj.model.FocusModel;
import com.xj.model.SceneInfoModel;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.MyApplication;
import com.xj.share.ShareManageer;
import com.xj.utils.HttpUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.villa.HisVillaActivity;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrowseActivity extends BaseActivity {
    @BindView(R.id.con_layout)
    ConstraintLayout conLayout;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.star)
    RatingBar star;
    @BindView(R.id.tv_visiter_count)
    TextView tvVisiterCount;
    @BindView(R.id.tv_visiter_fan_count)
    TextView tvFanCount;
    @BindView(R.id.tv_evaluate_number)
    TextView tvEvaluateNumber;
    LinearLayout baseInfo;
    @BindView(R.id.ll_base_info)
    ConstraintLayout baseInfoLayout;
    @BindView(R.id.ll_1)
    LinearLayout introLayout;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.ll_2)
    LinearLayout bottomLayout;


     @BindView(R.id.rv_service_type)
    RecyclerView rvServiceType;

    @BindView(R.id.rv_service)
    RecyclerView rvService;

    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_more)
    ImageView titleMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_share)
    ImageView titleShare;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.fl_evaluate_type)
    FlexboxLayout flEvaluateType;
    @BindView(R.id.tv_evaluate_title)
    TextView tvEvaluateTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_see_service)
    TextView tvSeeService;
    @BindView(R.id.tv_pj_num)
    TextView tvPjNum;
    @BindView(R.id.tv_pj_rank)
    TextView tvPjRank;
    @BindView(R.id.tv_qbj)
    TextView tvQbj;
    @BindView(R.id.tv_qbj_text)
    TextView tvQbjText;
    @BindView(R.id.tv_bzrs)
    TextView tvBzrs;
    @BindView(R.id.tv_bzrs_text)
    TextView tvBzrsText;
    @BindView(R.id.tv_yssc)
    TextView tvYssc;
    @BindView(R.id.tv_yssc_text)
    TextView tvYsscText;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_base_info_title)
    ImageView ivBaseInfoTitle;
    @BindView(R.id.tv_base_info)
    TextView tvBaseInfo;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.fl_good_field)
    FlexboxLayout flGoodField;
    @BindView(R.id.ll_good_field)
    LinearLayout goodField;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_intro_title)
    TextView tvIntroTitle;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.fl_bq)
    FlexboxLayout flBq;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.iv_good_field_title)
    ImageView ivGoodFieldTitle;
    @BindView(R.id.iv_intro_title)
    ImageView ivIntroTitle;

    private boolean isListener;

    /**
     * Id of the profile owner, read from the intent extra "uid" or, failing that, "data0". Every
     * request and every launched screen receives it, so it is null everywhere when neither extra
     * was supplied.
     */
    private String uid;
    /**
     * Kept as a field so the category click listener can update the selected position on it. It is
     * replaced by a new instance each time the category request succeeds.
     */
    private ServiceTypeAdapter adapter;

    /**
     * Null until browsebook succeeds. The chat button returns early while it is null, and the more
     * popup receives whatever value is current at click time, null included.
     */
    private UserInfoBean userInfo;



    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {


        DecorUtils.fullScreen(this,true);
        // A missing preference defaults to 0, so any stored value other than 1 gives false.
        isListener = SharedPreferencesUtil.getInt("is_listenter",0) == 1 ? true :false;
        uid = getIntent().getStringExtra("uid");
        // Accepts either extra key, trying "uid" first. "data0" is the same key this screen itself
        // uses when it launches HisVillaActivity.
        if (uid == null){
            uid = getIntent().getStringExtra("data0");
        }
    }

    @Override
    protected void setListener() {
        //Tab选中
        tabLayout.addTab(tabLayout.newTab().setText("服务").setTag(0));
        tabLayout.addTab(tabLayout.newTab().setText("评价").setTag(1));
        tabLayout.addTab(tabLayout.newTab().setText("介绍").setTag(2));
        tabLayout.addTab(tabLayout.newTab().setText("心情").setTag(3));
        tabLayout.addTab(tabLayout.newTab().setText("角色扮演").setTag(4));
        // Each tab's tag equals its position 0–4, and the switch casts the tag back to int. Any
        // tab added without an Integer tag would fail on that cast or unboxing.
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                switch ((int) tab.getTag()){
                    case 0:
                        // The service list sits at the top of the scroll content, so offset 0
                        // shows it. Collapsing the app bar gives that section the full height.
                        scrollView.scrollTo(0,0);
                        appBarLayout.setExpanded(false);
                        break;
                    case 1:
                        // getTop is measured within the title's parent, so the scroll lands on the
                        // title only while that parent starts at the top of the scroll content.
                        // The same holds for the introduction title below.
                        scrollView.scrollTo(0,tvEvaluateTitle.getTop());
                        appBarLayout.setExpanded(false);
                        break;
                    case 2:
                        scrollView.scrollTo(0,tvIntroTitle.getTop());
                        appBarLayout.setExpanded(false);
                        break;
                    // Tabs 3 and 4 open other screens instead of scrolling. Because
                    // onTabReselected is empty, tapping the still-selected tab again after
                    // returning does nothing.
                    case 3:
                        Intent intent=new Intent(BrowseActivity.this,TADtActivity.class);
                        // The mood screen reads the uid under "data", while the role-play screen
                        // in case 4 reads it under "data0".
                        intent.putExtra("data",uid);
                        startActivity(intent);
                        break;
                    case 4:
                        Intent intent1=new Intent(BrowseActivity.this, HisVillaActivity.class);
                        intent1.putExtra("data0",uid);
                        startActivity(intent1);


                        break;

                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        tvSeeService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors tab 0 and also moves the tab strip's indicator to the first tab, so the
                // indicator matches the section shown.
                scrollView.scrollTo(0,0);
                appBarLayout.setExpanded(false);
                tabLayout.setScrollPosition(0,0,true);
            }
        });

        titleLeft.setOnClickListener(v -> finish());
        titleShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share content is fixed and carries neither the uid nor any profile data, so
                // every profile shares the same link.
                ShareManageer.share(BrowseActivity.this, R.mipmap.ic_launcher, "", "http://app.example/index.php?c=meal&m=sale", getString(com.cjj.R.string.app_name), "", "");
            }
        });
        titleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built from userInfo as it stands at click time, which is null
                // before the profile has loaded.
                new BrowseMorePopupWindow(BrowseActivity.this,userInfo).showPopupWindow(titleMore);
            }
        });

        conLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SaikePlarmPopupWindow(BrowseActivity.this).showPopupWindow();
            }
        });
        findViewById(R.id.tv_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat needs the user name from the loaded profile, so taps before browsebook
                // succeeds are ignored.
                if (userInfo == null) {
                    return;
                }
                PublicStartActivityOper.openChat(BrowseActivity.this,uid, userInfo.getUser_name());
            }
        });
        findViewById(R.id.tv_focus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFocusRequest();
            }
        });
        findViewById(R.id.tv_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverses what the tab handlers do: it expands the collapsed app bar and returns
                // to the top.
                appBarLayout.setExpanded(true);
                scrollView.scrollTo(0,0);
            }
        });


    }

    @Override
    protected void initData() {
        // All six requests start together and do not depend on each other, so their callbacks can
        // fill the views in any order. The initial getServiceList("0") uses the same id as the
        // synthetic "all" category that getServiceTypeList adds.
        browsebook();
        getServiceTypeList();
        getServiceList("0");
        getMyVillaInfo();
        getListenerInfo();
        getEvaluteList();
    }

    @Override
    protected int getContainerId() {
        return R.layout.activity_browse;
    }


    private void getListenerInfo() {
        MyRequestUtils.getRequestServices(P05Service.class).getListener(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<MyListenerInfoEntity>(this) {
                    @Override
                    public void taskSuccess(MyListenerInfoEntity info) {
                        // Only the visitor count from the listener info is shown; the label text
                        // is concatenated with visitcount as received.
                        tvVisiterCount.setText("访客数"+info.ziliao.visitcount);
                    }
                });
    }


    /**
     * 获取别墅场景信息
     */
    private void getMyVillaInfo() {
        String userToken = AppUserHelp.getAppManager().getToken();
        String version = VersionUtils.getVersionCode(this) + "";
        if (!StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "")) {
            version = VersionUtils.getVersionCode(this) + "";
        }
        // Sent as form fields of a POST. The token comes from the app's user manager and the
        // version from the app's version code.
        Map<String, String> map = new HashMap<String, String>();
        map.put("version", version);
        map.put("user_token", userToken);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("key", "5");

        HttpUtil.sendOkHttpPostRequest("https://app.example/index.php?c=scene&m=getsceneinfo", map, new Callback() {
            @Override
            public void onFailure( Call call,  IOException e) {

                // OkHttp invokes the callback on a background thread, so the dialog is dismissed
                // via runOnUiThread. On failure the fan count keeps its layout text.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onResponse( Call call, Response response) throws IOException {
                // The body is read on the background thread before the UI hop, because string()
                // blocks and consumes the body, which can be read only once.
                final String responseData = response.body().string();
                KLog.d("别墅场景信息：" + responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();

                        // The catch covers malformed JSON and any null along the
                        // getData().getBase() chain, leaving the fan count unchanged instead of
                        // ending the callback with an exception.
                        try {
                            SceneInfoModel sceneInfoModel = new Gson().fromJson(responseData, SceneInfoModel.class);
                            tvFanCount.setText("粉丝数" + sceneInfoModel.getData().getBase().getCare());
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    }
                });
            }
        });
    }

    /**
     * Clears the container first, so each call replaces the labels rather than appending to them.
     * An empty list leaves the container empty.
     */
    private void checkLabel(FlexboxLayout flGoodField, List<LabelEntity> goodField,int resId) {
        flGoodField.removeAllViews();
        for (int i = 0; i < goodField.size(); i++) {
            addChildToFlexboxLayout(flGoodField, goodField.get(i),resId);
        }
    }

    /**
     * 数据绑定
     *
     * @param labelEntity
     */
    private void addChildToFlexboxLayout(FlexboxLayout flGoodField, LabelEntity labelEntity,int resId) {
        // Inflating with a null parent drops the layout_ attributes of the label layout's root, so
        // the FlexboxLayout applies its default layout params to each child.
        View child = LayoutInflater.from(this).inflate(resId, null);
        TextView mTvName = (TextView) child.findViewById(R.id.tv_label);
        mTvName.setText(labelEntity.label);
        child.setTag(labelEntity);
        flGoodField.addView(child);
    }


    private void sendFocusRequest() {
        String userToken = AppUserHelp.getAppManager().getToken();
        String version = VersionUtils.getVersionCode(this) + "";
        if (!StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "")) {
            version = VersionUtils.getVersionCode(this) + "";
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("user_token", userToken);
        map.put("version", version);
        // The follow request targets the profile owner through visitor_uid. Network failures are
        // ignored, so the button simply keeps its text.
        map.put("visitor_uid", uid);

        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=visitor&m=add"), map, new Callback() {
            @Override
            public void onFailure( Call call,  IOException e) {
            }

            @Override
            public void onResponse( Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("ta人别墅关注返回：" + responseData);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            FocusModel focusModel = new Gson().fromJson(responseData, FocusModel.class);
                            // Only statuses 1 and 3 switch the button text to "followed" and show
                            // the server's description. Any other status, or an unparseable
                            // response, changes nothing on screen.
                            if (focusModel.getGz_status() == 1 || focusModel.getGz_status() == 3){
                                ((TextView) BrowseActivity.this.findViewById(R.id.tv_focus)).setText("已关注");
                                ToastUtils.show(focusModel.getDesc());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                });

            }
        });
    }

    private void browsebook() {
         MyRequestUtils.getCommonRequestServices(P10Service.class)
                 .browsebook(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<BrowseBook>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<BrowseBook> mealEntity) {
                        // Start, help and attitude values are shown as the strings the server
                        // returned, with no formatting.
                        tvQbj.setText(mealEntity.getData().getStart());
                        tvBzrs.setText(mealEntity.getData().getHelp());
                        tvPjRank.setText(mealEntity.getData().getAttitude());
                        // An empty comment count is shown as "0", so the two labels read "0条" and
                        // "0人评价>" rather than "条" and "人评价>".
                        String comment = TextUtils.isEmpty(mealEntity.getData().getComment()) ? "0" : mealEntity.getData().getComment();
                        tvEvaluateNumber.setText(comment+"条");
                        tvPjNum.setText(comment+"人评价>");
                        // Both the count and the review-number labels open the full review list
                        // for the uid in this response. The value is read when the click happens,
                        // from the captured response.
                        tvPjNum.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(BrowseActivity.this, PingjiaLisActivity.class);
                                intent.putExtra("item_id", mealEntity.getData().getUserinfo().getUid());
                                startActivity(intent);
                            }
                        });
                        tvEvaluateNumber.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(BrowseActivity.this, PingjiaLisActivity.class);
                                intent.putExtra("item_id", mealEntity.getData().getUserinfo().getUid());
                                startActivity(intent);
                            }
                        });
                        star.setMax(5);
                        // The attitude string drives both the rank text and the rating bar. The
                        // bar's maximum is set to 5 just before the parsed value is applied.
                        star.setRating(Float.valueOf(mealEntity.getData().getAttitude()));

                        DecimalFormat df = new DecimalFormat("######0.00");
                        // Shichang is divided by 60 and formatted to two decimals, so "150"
                        // becomes "2.50" and "45" becomes "0.75".
                        tvYssc.setText(df.format(Double.parseDouble(mealEntity.getData().getShichang()) / 60.0) + "");
                        // Assigning userInfo here is what enables the chat button and gives the
                        // more popup real data.
                        userInfo = mealEntity.getData().getUserinfo();
                        Glide.with(MyApplication.getContext()).load(userInfo.getImage_url()).crossFade(1000).into(ivLogo);
                        tvPosition.setText("门牌号："+userInfo.getMember_id());
                        tvName.setText(userInfo.getUser_name());
                        // Only gender "2" maps to female; any other value is shown as male.
                        String sex = userInfo.getGender().equals("2") ? "女" : "男";
                        // Age is the current calendar year minus the birth year, with no month or
                        // day taken into account, so a birth year 30 below the current year always
                        // shows 30. A non-numeric birth year makes parseInt throw.
                        int age =Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(userInfo.getBirthyear());
                        tvBaseInfo.setText(userInfo.getVocation()+"|"+userInfo.getFamily_status()+"|"+userInfo.getEducational_leve()+"|"+sex+" "+age);
                        tvIntro.setText(userInfo.getPresent());

                        List<LabelEntity> goodField = new ArrayList<>();
                        // Conversation topics are a "|"-separated string. Empty pieces are
                        // skipped, and each piece keeps only the text before its first "/", so
                        // "music/12|travel||art/3" yields music, travel and art.
                        if (!TextUtils.isEmpty(userInfo.getConversation())){
                            String[] split = userInfo.getConversation().split("\\|");
                            for (int i = 0; i < split.length; i++) {
                                if (!android.text.TextUtils.isEmpty(split[i])){
                                    String s = split[i];
                                    if (split[i].contains("/")){
                                         s = split[i].split("/")[0];
                                    }
                                    LabelEntity labelEntity = new LabelEntity();
                                    labelEntity.label = s;
                                    goodField.add(labelEntity);
                                }
                            }
                        }

                        checkLabel(flGoodField,goodField, R.layout.browse_skilled_label);

                        // Appeals use the same split-and-trim rule as the conversation topics.
                        // They are rendered with the title label layout into flBq instead of the
                        // good-field container.
                        List<LabelEntity> bq = new ArrayList<>();
                        if (!TextUtils.isEmpty(userInfo.getAppeals())){
                            String[] split1 = userInfo.getAppeals().split("\\|");
                            for (int i = 0; i < split1.length; i++) {
                                if (!android.text.TextUtils.isEmpty(split1[i])){
                                    String s = split1[i];
                                    if (split1[i].contains("/")){
                                        s = split1[i].split("/")[0];
                                    }
                                    LabelEntity labelEntity = new LabelEntity();
                                    labelEntity.label = s;
                                    bq.add(labelEntity);
                                }
                            }
                        }
                        checkLabel(flBq,bq, R.layout.browse_title_label);

                    }
                });

    }

    /**
     * 获取服务分类列表
     */
    public void getServiceTypeList() {
         MyRequestUtils.getCommonRequestServices(P10Service.class)
                 .mealonly(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<MealTypeBean>>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<List<MealTypeBean>> mealEntity) {
                        // A synthetic "all" entry with id "0" is placed at position 0, so each
                        // adapter position is one more than that item's index in the server list.
                        List<MealTypeBean> data1 = new ArrayList<>();
                        MealTypeBean m1 = new MealTypeBean();
                        m1.setName("全部");
                        m1.setId("0");
                        data1.add(m1);
                        data1.addAll(mealEntity.getData());
                        adapter = new ServiceTypeAdapter(BrowseActivity.this, data1, R.layout.item_service_type);
                        rvServiceType.setAdapter(adapter);
                        adapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, Object o, int position) {
                                // Marks the tapped position as selected and redraws every row,
                                // then reloads the services for that category. Tapping "all"
                                // requests id "0", the same as the initial load.
                                adapter.setSePos(position);
                                adapter.notifyDataSetChanged();
                                MealTypeBean entity = (MealTypeBean) o;
                                getServiceList(entity.getId());

                            }

                            @Override
                            public void onItemLongClick(View view, Object o, int position) {

                            }
                        });
                    }
                });
    }


    /**
     * 获取服务列表
     * @param typeId
     */
    public void getServiceList(String typeId){
        MyRequestUtils.getCommonRequestServices(P10Service.class).fuwu(uid,typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<BrowseService>>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<List<BrowseService>> browseServiceEntity) {
                        // Each response gets a fresh adapter. If categories are tapped quickly,
                        // responses may arrive out of order, and the list shows whichever response
                        // arrives last.
                        ServiceAdapter adapter = new ServiceAdapter(BrowseActivity.this,browseServiceEntity.getData(),R.layout.adapter_browse_service_item);
                        rvService.setAdapter(adapter);
                    }
                });
    }

    public void getEvaluteList(){
        MyRequestUtils.getRequestServices(P05Service.class).getUserPing(uid,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<PingjiaListEntity>(this) {
                    @Override
                    public void taskSuccess(PingjiaListEntity pingjiaListEntity) {
                        // The review list shows only the info entries of this single request. The
                        // count labels link to the full list screen.
                        EvaluateAdapter adapter = new EvaluateAdapter(BrowseActivity.this,pingjiaListEntity.info,R.layout.adapter_browse_evalute_item);
                        rvEvaluate.setAdapter(adapter);
                    }
                });
    }
}
