/*
 * Shows one user's photo gallery as a swipeable pager under a profile header, and lets the viewer
 * like, reward, gift, follow or message that user. onCreate binds the views and registers on the
 * EventBus, then initView reads the intent extras, sends the detail request and builds the reward
 * popup. The detail response is stored in singDetailModel on the UI thread, and setData and
 * setPage render the header and the pages from it. Likes, follows, gifts and unlocks all act on an
 * entry of that same model, picked by nowNum or currentPosition, so they work only after the
 * detail response has been applied. A like response or a HelpTarenWishEvent changes the model and
 * then rebuilds every page through setPage.
 */
package com.xj.activity.newactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.socks.library.KLog;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.TarenInfoMoreActivityV4;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.find.MyDynamicActivity;
import com.xj.model.AwardModel;
import com.xj.model.FocusModel;
import com.xj.model.LikeModel;
import com.xj.model.SingDetailModel;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.ui.VillaBaseActivity;
import com.xj.saikenew.newdemand.ui.villa.adapter.PhotoDetailAdatper;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.saikenew.newdemand.util.glide.GlideRoundTransform;
import com.xj.utils.CommonUtil;
import com.xj.utils.HttpUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 对外展示美图秀一秀
 */
public class MitoDetailActivity extends VillaBaseActivity {

    /**
     * Holds one inflated page per photo. Each setPage call replaces its adapter with a new one.
     */
    @Bind(R.id.vp_music_detail)
    ViewPager vpMusicDetail;

    /**
     * Pages are in list order, so page i shows entry i of the model's list; newView depends on
     * this when it reads like state by position.
     */
    private ArrayList<View> mViewList = new ArrayList<>();
    /**
     * Starting index from the "data2" extra. setData overwrites it with the server's mindex, so
     * the extra only holds until the response arrives.
     */
    private int position = 0;//传递过来的position
    /**
     * Set to list size minus one in setData, e.g. 5 photos give 4.
     */
    private int maxNum = 0; //最多可左划的次数
    /**
     * Index of the page on screen, kept current by onPageSelected; like, follow and the gift
     * buttons all act on the photo at this index.
     */
    private int nowNum = 0; //卡片展示位置
    private PhotoDetailAdatper photoDetailAdatper;
    /**
     * Read from the "data0" extra and sent as "uid" in the detail request; also passed to the
     * family screen.
     */
    private String house_uid; //获取对方uid
    /**
     * Read from the "data1" extra and sent as "mid" in both the detail and the reward requests.
     */
    private String main_id; //读取单条信息详情id

    /**
     * Built once in initView and shared by every page's reward button; closed only after a reward
     * the server accepts.
     */
    private PopupWindow mPopupWindow;
    private View popupView;

    /**
     * Assigned only in the detail response callback and null before it, so the click handlers and
     * requests that read it need that response to have been applied.
     */
    private SingDetailModel singDetailModel;// 全局数据

    /**
     * Its text changes to the followed label when the follow request returns status 1.
     */
    TextView gzTv;
    private LinearLayout layout_buy;
    LinearLayout layout_whisper, layout_focus, layout_gift;
    private TextView tv_name, tv_diamonds8, tv_diamonds52, tv_diamonds99, tv_diamonds168, tv_diamonds520, tv_diamonds1314, tv_buy_num;
    private EditText et_num;

    ImageView ivIncludeBack;
    TextView tvIncludeTitle;

    ImageView topRankBtn;
    TextView tvVillaTopDynamic;
    LinearLayout mineTopLayout;
    LinearLayout otherTopLayout;
    ImageView ivVillaBg;
    ImageView ivVillaTopNoBg;
    ImageView ivVillaTopSex;
    ImageView ivVillaIcon;
    TextView tvVillaName;
    TextView tvVillaNic;
    TextView tvVillaTopGender;
    TextView tvVillaTopClevel;
    TextView tvVillaTopHot;
    TextView tvVillaTopCare;
    TextView tvVillaTopCharm;
    TextView tvVillaTopCharmName;
    TextView tvVillaTopAge;
    TextView ageTv, grTv;//年龄,等级
    TextView tv_sign;
    ImageView sexImg;
    TextView nameTv, tvMedalName, infoTv1, infoTv2;//昵称,勋章名,门牌号,家乡
    ImageView typeImg;
    ImageView head, ivRankMedal, rImg;//头像, 等级勋章,R标
    TextView tvGrade;//用户等级数

    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Shared by the lock-overlay dialog and the family dialog; the reward callback builds its own
     * instance instead.
     */
    private ShowDialog showDialog;
    /**
     * Index of the locked photo whose unlock flow was started; -1 means none, and
     * onEventMainThread then ignores the event.
     */
    private int currentPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mito_detail);
        // Must run before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        // Registration lets onEventMainThread receive HelpTarenWishEvent; onDestroy pairs it with
        // unregister.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        tvIncludeTitle.setText("美图秀一秀");
        ivIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Extras: "data0" is the gallery owner's uid, "data1" the media id, "data2" the start
        // index.
        if (getIntent() != null) {
            house_uid = getIntent().getStringExtra("data0");
            main_id = getIntent().getStringExtra("data1");
            position = getIntent().getIntExtra("data2", 0);
            KLog.e("house_uid = " + house_uid + " === main_id = " + main_id + ",position=" + position);
            // Only when the viewer owns the gallery are the layouts switched; otherwise both keep
            // their layout-file visibility. The null check skips this when no uid came in.
            if (house_uid != null && AppUserHelp.getAppManager().getUserInfo().getUid().equals(house_uid)) {
                mineTopLayout.setVisibility(View.VISIBLE);
                otherTopLayout.setVisibility(View.GONE);
            }
        }
        // The response is handled in a posted UI runnable, so initView finishes first and tv_name
        // is assigned before the callback sets its text.
        sendPersonalRequest();
        showDialog = new ShowDialog(this);
        topRankBtn.setVisibility(View.GONE);

        // Content of the reward popup; the preset, input and buy views below are all looked up
        // inside it.
        popupView = LayoutInflater.from(this).inflate(R.layout.item_popup, null);
        et_num = popupView.findViewById(R.id.et_num);
        tv_name = popupView.findViewById(R.id.tv_name);
        tv_diamonds8 = popupView.findViewById(R.id.tv_diamonds8);
        // Each preset button writes a fixed amount into et_num; the TextWatcher below then copies
        // it into tv_buy_num.
        tv_diamonds8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_num.setText("8");
            }
        });
        tv_diamonds52 = popupView.findViewById(R.id.tv_diamonds52);
        tv_diamonds52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_num.setText("52");
            }
        });
        tv_diamonds99 = popupView.findViewById(R.id.tv_diamonds99);
        tv_diamonds99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_num.setText("99");
            }
        });
        tv_diamonds168 = popupView.findViewById(R.id.tv_diamonds168);
        tv_diamonds168.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_num.setText("168");
            }
        });
        tv_diamonds520 = popupView.findViewById(R.id.tv_diamonds520);
        tv_diamonds520.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_num.setText("520");
            }
        });
        tv_diamonds1314 = popupView.findViewById(R.id.tv_diamonds1314);
        tv_diamonds1314.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_num.setText("1314");
            }
        });
        tv_buy_num = popupView.findViewById(R.id.tv_buy_num);
        // Puts the cursor after any default text in the input.
        et_num.setSelection(et_num.getText().toString().length());
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                KLog.d("2 == " + et_num.getText().toString());
                tv_buy_num.setText(et_num.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        layout_buy = popupView.findViewById(R.id.layout_buy);
        layout_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact strings "" and "0" are rejected; any other text, such as "00", is
                // sent unchanged as num.
                if (!et_num.getText().toString().equals("") && !et_num.getText().toString().equals("0")) {
                    sendAwardRequest();
                } else {
                    ToastUtils.show("请输入正确的数量！");
                }
            }
        });

        // Full-screen and focusable. Outside touches do not dismiss it, and it is given an empty
        // bitmap drawable as its background.
        mPopupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    }

    /**
     * Posts the amount with mid to the reward endpoint. A status of -1 means too few coins and
     * opens a top-up dialog; any other status shows the server's message and closes the popup.
     */
    private void sendAwardRequest() {
        String userToken = AppUserHelp.getAppManager().getToken();
        String version = StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? "" : VersionUtils.getVersionCode(this) + "";
        Map<String, String> params = new HashMap<>();
        params.put("mid", main_id);
        params.put("num", et_num.getText().toString());
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("user_token", userToken);
        params.put("version", version);
        KLog.d("打赏金额：" + et_num.getText().toString());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=sendusercc"), params, new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on OkHttp's background thread; parsing and every view change
                // happen in runOnUiThread, because views may only be touched on the main thread.
                final String responseData = response.body().string();
                KLog.d("打赏数据：" + responseData);
                MitoDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AwardModel awardModel = new Gson().fromJson(responseData, AwardModel.class);
                        // The right button opens TopUpActivity and the left does nothing. In both
                        // cases the popup stays open.
                        if (awardModel.getData().getStatus() == -1) {
                            ShowDialog showDialog = new ShowDialog(MitoDetailActivity.this);
                            showDialog.show("温馨提示",
                                    "先逛逛再说",
                                    "确定",
                                    "您的C币不足,是否前去购买？",
                                    new ShowDialog.OperOnClickListener() {
                                        @Override
                                        public void leftOnclick(String msg) {

                                        }

                                        @Override
                                        public void rightOnclick(String msg) {
                                            PublicStartActivityOper.startActivity(MitoDetailActivity.this, TopUpActivity.class, new String[0]);
                                        }
                                    });
                        } else {
                            // Every status other than -1 is treated as done: the server's desc is
                            // shown and the popup is closed.
                            ToastUtils.show(awardModel.getData().getDesc());
                            mPopupWindow.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                MitoDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On network failure the popup stays open, so the user can retry.
                        ToastUtils.show("网络异常，请稍后重试");
                    }
                });
            }
        });
    }

    /**
     * Asks for the owner's media list and profile with type and sub_type 1, passing main_id and
     * house_uid.
     */
    private void sendPersonalRequest() {
        String userToken = AppUserHelp.getAppManager().getToken();
        int vCode = VersionUtils.getVersionCode(this);
        String version = "";
        if (!StringUtil.isEmpty(vCode + "")) {
            version = VersionUtils.getVersionCode(this) + "";
        }
        KLog.d("当前version =" + version);
        Map<String, String> params = new HashMap<>();
        params.put("mid", main_id);
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("type", "1");
        params.put("uid", house_uid);
        params.put("user_token", userToken);
        params.put("version", version);
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=othermedialist"), params, new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("美图秀一秀详情页返回测试：" + responseData);

                MitoDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //                        开始解析数据
                        SingDetailModel singDetailModel = new Gson().fromJson(responseData, SingDetailModel.class);
                        // Copies the parsed model into the field that every later handler reads;
                        // the local variable hides that field in this block.
                        MitoDetailActivity.this.singDetailModel = singDetailModel;
                        // Popup heading is built from the owner's user name.
                        tv_name.setText("大方打赏赠予" + singDetailModel.getData().getBase().getUserusername());
                        setData(singDetailModel);
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                MitoDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("网络异常，请稍后重试");
                        // Closes the screen on failure, since without the model there is nothing
                        // to show.
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Fills two sets of header views from the same base record, then sets the start index and
     * builds the pages.
     */
    private void setData(final SingDetailModel photoWallModel) {
        tvVillaName.setText(photoWallModel.getData().getBase().getUsermemberid() + "");
        tvVillaNic.setText(photoWallModel.getData().getBase().getUserusername());
        if (ivVillaBg != null) {
            // Loaded with the application context, so the load is not tied to this activity's
            // lifecycle; a failed cover falls back to the banner drawable.
            Glide.with(MyApplication.getContext()).load(photoWallModel.getData().getBase().getCoverurl())
                    .error(R.drawable.grzl_banner).into(ivVillaBg);
        }
        Glide.with(MyApplication.getContext()).load(photoWallModel.getData().getBase().getUserurl())
                .bitmapTransform(new GlideCircleTransform(this))
                .crossFade(1000)
                .into(ivVillaIcon);
        GetUserMedalUtil.UserMedalDta data = new GetUserMedalUtil.UserMedalDta();
        // Medal picked from clevel and gender. 381 and 383 repeat the same lookup for the second
        // header.
        data = new GetUserMedalUtil().getMedal(photoWallModel.getData().getBase().getClevel(), String.valueOf(photoWallModel.getData().getBase().getUsergender()));
        ivVillaTopNoBg.setImageResource(data.getRes());
        tvVillaTopGender.setText(data.getMedalName());
        tvVillaTopClevel.setText(photoWallModel.getData().getBase().getClevel() + "");
        tvVillaTopHot.setText(photoWallModel.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(photoWallModel.getData().getBase().getMycare() + "");
        tvVillaTopDynamic.setText(photoWallModel.getData().getBase().getDynamic() + "");
        tvVillaTopCharm.setText(photoWallModel.getData().getBase().getCharm() + "");
        // Gender is compared here as the string "1"; the two branches differ only in the sex icon.
        if ("1".equals(photoWallModel.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
        }
        // Resource 0 clears the background before the charm rank is shown as text.
        tv_sign.setBackgroundResource(0);
        tv_sign.setText(photoWallModel.getData().getBase().getCharmrank() + "");
        tvVillaTopAge.setText(photoWallModel.getData().getBase().getUserage() + "");
        Glide.with(MyApplication.getContext()).load(photoWallModel.getData().getBase().getUserurl())
                .bitmapTransform(new GlideRoundTransform(this))
                .crossFade(1000)
                .into(head);
        ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(photoWallModel.getData().getBase().getClevel(), String.valueOf(photoWallModel.getData().getBase().getUsergender())).getRes());
        tvGrade.setText(photoWallModel.getData().getBase().getClevel() + "");
        tvMedalName.setText(new GetUserMedalUtil().getMedal(photoWallModel.getData().getBase().getClevel(), String.valueOf(photoWallModel.getData().getBase().getUsergender())).getMedalName());
        nameTv.setText(photoWallModel.getData().getBase().getUserusername());
        infoTv1.setText("门牌号：" + photoWallModel.getData().getBase().getUsermemberid());
        infoTv2.setText("家乡：" + photoWallModel.getData().getBase().getUserprovince() + " - " + photoWallModel.getData().getBase().getUsercity());
        // Here gender is parsed as an int, so it must be a numeric string: 1 picks the boy icons
        // and any other number the girl ones.
        if (Integer.valueOf(photoWallModel.getData().getBase().getUsergender()) == 1) {
            sexImg.setImageResource(R.mipmap.trlly_icon_boy);
            rImg.setImageResource(R.mipmap.dyj_nan);
        } else {
            sexImg.setImageResource(R.mipmap.trlly_icon_gril);
            rImg.setImageResource(R.mipmap.dyj_nv);
        }
        ageTv.setText(" " + photoWallModel.getData().getBase().getUserage() + " ");
        grTv.setText("LV 99");

        // Highest valid page index, e.g. 5 photos give 4.
        maxNum = photoWallModel.getData().getList().size() - 1;

        // The server's mindex becomes both the start page and position. It reads the field
        // assigned at 327, which holds the same object as photoWallModel.
        nowNum = position = singDetailModel.getData().getMindex();
        setPage(photoWallModel);

    }

    /**
     * Rebuilds every page view and a new adapter from the model, then returns to nowNum so the
     * user stays on the same photo after a like or an unlock.
     */
    private void setPage(final SingDetailModel photoWallModel) {
        mViewList = new ArrayList<>();
        for (int i = 0; i < photoWallModel.getData().getList().size(); i++) {
            mViewList.add(newView(photoWallModel.getData().getList().get(i), i));
        }
        photoDetailAdatper = new PhotoDetailAdatper(mViewList);
        vpMusicDetail.setAdapter(photoDetailAdatper);
        // Selecting after setAdapter opens the chosen photo, e.g. nowNum 2 of 5 opens the third.
        vpMusicDetail.setCurrentItem(nowNum);
        vpMusicDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps nowNum in step with the visible page so the action buttons target the
                // right photo.
                nowNum = position;
                KLog.d("滑动后的 position = " + position + "//// nowNum = " + nowNum);
                KLog.d("当前图片地址：" + photoWallModel.getData().getList().get(nowNum).getMurl());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Overwritten by each newView call, so after setPage it points at the last page's image view.
     */
    private ImageView iv;

    /**
     * Runs on the main thread when an unlocking gift flow posts its event. It marks the remembered
     * photo visible and rebuilds the pages so that photo shows clear. currentPosition is not reset
     * here.
     */
    public void onEventMainThread(HelpTarenWishEvent helpTarenWishEvent) {
        if (currentPosition != -1) {
            singDetailModel.getData().getList().get(currentPosition).setCansee(1);
            setPage(singDetailModel);
        }
    }

    /**
     * Builds one page for the photo at position, with its image, like heart and action buttons.
     */
    public View newView(final SingDetailModel.DataBean.ListBean model, final int position) {
        View view = View.inflate(this, R.layout.item_mito_detail, null);
        iv = view.findViewById(R.id.iv_item_music_detail_icon);
        ImageView ivPhotoForeBack = view.findViewById(R.id.iv_item_photo_foreBack);
        ImageView ivLockIcon = view.findViewById(R.id.iv_lock_icon);
        // Indices 0, 1 and 2 are always shown clear. From index 3 a photo whose cansee is not 1 is
        // blurred and covered by the lock overlay: index 4 with cansee 0 is locked, while index 1
        // with cansee 0 is clear.
        if (model.getCansee() != 1 && position > 2) {
            Glide.with(MyApplication.getContext()).load(model.getMurl()).error(R.color.actionsheet_gray)
                    .bitmapTransform(new BlurTransformation(this))
                    .into(iv);
            ivPhotoForeBack.setVisibility(View.VISIBLE);
            ivLockIcon.setVisibility(View.VISIBLE);
        } else {
            Glide.with(MyApplication.getContext()).load(model.getMurl()).error(R.color.actionsheet_gray).fitCenter().into(iv);
            ivPhotoForeBack.setVisibility(View.GONE);
            ivLockIcon.setVisibility(View.GONE);
        }
        final ImageView ivHeart = view.findViewById(R.id.iv_heart);
        // Like state is read from the model list by position, the same entry as model. 0 shows the
        // empty heart and any other value the filled one.
        if (singDetailModel.getData().getList().get(position).getLike() == 0) {
            ivHeart.setBackgroundResource(R.drawable.big_heart_nor);
        } else {
            ivHeart.setBackgroundResource(R.drawable.big_heart_pre);
        }
        //        点赞
        view.findViewById(R.id.layout_heart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Likes the photo at nowNum, the selected page, not this view's position.
                sendLikeRequest();
            }
        });
        //        礼物
        view.findViewById(R.id.layout_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), HelpTawishActivityV2.class);
                // Gift goes to the uid of the photo at nowNum.
                intent.putExtra("data0", singDetailModel.getData().getList().get(nowNum).getUid());
                KLog.d("美图秀一秀详情送礼uid=" + singDetailModel.getData().getList().get(nowNum).getUid());
                startActivity(intent);
            }
        });
        //        打赏
        view.findViewById(R.id.layout_reward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the shared reward popup over the window; the amount typed there applies to
                // main_id, not to a single photo.
                mPopupWindow.showAtLocation(view, 17, 0, 0);
            }
        });
        ivPhotoForeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the lock overlay offers a gift. The right button stores this page's
                // index in currentPosition so the later event unlocks it, and passes the owner's
                // uid as "data0" and the photo id as "data4".
                showDialog.show("温馨提示", "残忍拒绝", "立即送出", "查看该照片需要先传情哦~请选择你要赠送的礼物！", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String msg) {
                        showDialog.dismiss();
                    }

                    @Override
                    public void rightOnclick(String msg) {
                        currentPosition = position;
                        Intent intent = new Intent(MitoDetailActivity.this, HelpTawishActivityV2.class);
                        intent.putExtra("data0", model.getUid());
                        intent.putExtra("data4", model.getId());
                        startActivity(intent);
                    }
                });

            }
        });

        return view;
    }

    /**
     * ButterKnife routes clicks on these header ids here; each branch reads the model, so it needs
     * the detail response first.
     */
    @OnClick({R.id.iv_villa_icon, R.id.typeImg, R.id.tv_villa_top_dt,
            R.id.iv_villa_bg, R.id.layout_whisper, R.id.layout_focus, R.id.layout_gift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //            基本信息
            case R.id.iv_villa_icon:

                //点击照片可进入个人主页
                String houseUid = singDetailModel.getData().getBase().getUseruid();
                // The viewer's own avatar opens InfoDetailActivity with request code 1; any other
                // avatar opens that user's profile.
                if (AppUserHelp.getAppManager().getUserInfo().getUid().equals(houseUid)) {
                    Intent intent = new Intent(MitoDetailActivity.this, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    PublicStartActivityOper.startActivity(this, TarenInfoMoreActivityV4.class, new String[]{singDetailModel.getData().getBase().getUseruid()});
                }
                break;
            case R.id.iv_villa_bg:
                upType = 1;
                upbg();
                break;
            //            点击发布动态跳转自己动态
            case R.id.tv_villa_top_dt:
                // Always opens the viewer's own dynamics, whatever gallery is shown.
                PublicStartActivityOper.startActivity(this, MyDynamicActivity.class, new String[]{AppUserHelp.getAppManager().getUserInfo().getUid()});
                break;
            //            对方家族
            case R.id.typeImg:
                // The family screen opens only when CommonUtil.getHourse returns "1"; otherwise a
                // dialog offers HousingMallActivity.
                if (CommonUtil.getHourse(this).equals("1")) {
                    Intent intent = new Intent(MitoDetailActivity.this, FamilyRequestActivity.class);
                    intent.putExtra("data", house_uid);
                    startActivity(intent);
                } else {
                    showDialog.show("温馨提示", "错过TA", "立即购置", "sorry\uFF0C我只愿意和有别墅的用户结交密友哦，你目前没有别墅，赶紧去购置吧~", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String msg) {
                            showDialog.dismiss();
                        }

                        @Override
                        public void rightOnclick(String msg) {
                            PublicStartActivityOper.startActivity(MitoDetailActivity.this, HousingMallActivity.class, new String[0]);
                        }
                    });
                }
                break;
            //            私信
            case R.id.layout_whisper:
                String name = singDetailModel.getData().getBase().getUserusername();
                // Starts a chat with the gallery owner by uid and user name.
                PublicStartActivityOper.startChat(view.getContext(), 3,
                        false, singDetailModel.getData().getBase().getUseruid(), name);
                break;
            //            关注
            case R.id.layout_focus:
                sendFocusRequest();
                break;
            //            礼物
            case R.id.layout_gift:

                // Same target as the page gift button: the uid of the photo at nowNum.
                Intent intent = new Intent(view.getContext(), HelpTawishActivityV2.class);
                intent.putExtra("data0", singDetailModel.getData().getList().get(nowNum).getUid());
                startActivity(intent);
                break;
        }
    }

    /**
     * Follows the uid of the photo at nowNum. Only a response with gz_status 1 changes gzTv and
     * shows the message; other statuses and network failures are dropped without notice.
     */
    private void sendFocusRequest() {
        String userToken = AppUserHelp.getAppManager().getToken();
        String version = StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? "" : VersionUtils.getVersionCode(this) + "";
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("user_token", userToken);
        params.put("version", version);
        params.put("visitor_uid", singDetailModel.getData().getList().get(nowNum).getUid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=visitor&m=add"), params, new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("关注返回测试：" + responseData);
                MitoDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FocusModel focusModel = new Gson().fromJson(responseData, FocusModel.class);
                        if (focusModel.getGz_status() == 1) {
                            gzTv.setText("已关注");
                            ToastUtils.show(focusModel.getDesc());
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 点赞
     */
    private void sendLikeRequest() {
        String userToken = AppUserHelp.getAppManager().getToken();
        String version = StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? "" : VersionUtils.getVersionCode(this) + "";
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("user_token", userToken);
        params.put("version", version);
        // Likes the photo at nowNum by its id.
        params.put("id", singDetailModel.getData().getList().get(nowNum).getId());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=addmedialike"), params, new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("点赞返回：" + responseData);

                MitoDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LikeModel likeModel = new Gson().fromJson(responseData, LikeModel.class);
                        // Stores the server's like_num in the like field and rebuilds the pages.
                        // newView treats any nonzero value as liked, so a like_num of 3 shows the
                        // filled heart.
                        singDetailModel.getData().getList().get(nowNum).setLike(likeModel.getLike_num());
                        KLog.d("当前是否点赞了", singDetailModel.getData().getList().get(nowNum).getLike());
                        setPage(singDetailModel);
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus stops delivering events to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
