/*
 * Shows one home scene of a given house owner, either to the owner or to a visitor; the scene is
 * picked by an integer scene type. initView reads the launch extras and builds the dialogs and the
 * presenter. event registers this activity as the target of each presenter view interface, and
 * initData then asks for the action list and the scene data. The presenter's results come back
 * through the on...Result methods, which keep the latest scene wrapper in data and redraw the
 * screen through setValue, while a separate OkHttp request fills the top profile banner through
 * setData on the UI thread. Clicks arrive through onClick for the inflated header and oncli for
 * the fixed views; changing the scene type in oncli reruns event and initData, and follow and like
 * changes are shown at once and undone when the matching result fails.
 */
package com.xj.mvp.view.activity;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.utils.GsonTools;
import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.PublicInterfaceInstance;
import com.ly.model.ChongWu;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.utils.Log;
import com.socks.library.KLog;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newxunijiating.GuanzhuwoActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.tixian.TarenDetailActivity;
import com.xj.divineloveparadise.R;
import com.xj.event.TabChangeEvent;
import com.xj.find.MyDynamicActivity;
import com.xj.main.MainActivity;
import com.xj.model.SceneInfoModel;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IDyjActionView;
import com.xj.mvp.view.IDyjBuyCjView;
import com.xj.mvp.view.IDyjCjView;
import com.xj.mvp.view.IDyjLingyangCwView;
import com.xj.mvp.view.IDyjWeiyangCwView;
import com.xj.mvp.view.IGuanzhuView;
import com.xj.mvp.view.ILiuyanView;
import com.xj.mvp.view.IUpLoadImgView;
import com.xj.mvp.view.IZanView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.newMvp.AnswerActivity;
import com.xj.newMvp.Entity.GetIntegralEntity;
import com.xj.newMvp.Entity.HKTextInfoEntity;
import com.xj.newMvp.MyFollowActivity;
import com.xj.newMvp.dialog.GetIntegralDialog;
import com.xj.newMvp.fragment.SceneListFragment;
import com.xj.newMvp.utils.GetActionButtonUtil;
import com.xj.newMvp.utils.GetIntegralReq;
import com.xj.newMvp.utils.GetMedalUtil;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.newMvp.view.ActionView;
import com.xj.newMvp.view.CircleImageView;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.utils.CommonUtil;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.wrapper.DyjActionWrapper;
import com.xj.wrapper.DyjBuyCjWrapper;
import com.xj.wrapper.DyjCjWrapper;
import com.xj.wrapper.DyjLIngyangCwWrapper;
import com.xj.wrapper.DyjWeiyangWrapper;
import com.xj.wrapper.PublicPresenterLiuyanReplyWrapper;
import com.xj.wrapper.UpLoadWrapper;
import com.xj.wrapper.WoguanzhuGzWrapper;
import com.xj.wrapper.XuniFamillyDetailFagment1Wrapper;
import com.xj.wrapper.ZanWrapper;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DyjHouseActivityV2  extends BaseAppCompatActivityMvpLy implements IDyjCjView, IDyjWeiyangCwView, IDyjLingyangCwView, IDyjBuyCjView, View.OnClickListener, IGuanzhuView, IZanView, ILiuyanView, IUpLoadImgView, IDyjActionView {

    /**
     * Hosts the scene list as its right drawer. initView locks it closed, so it opens only through
     * openRightLayout.
     */
    public DrawerLayout drawerLayout;
    private LinearLayout llLeft;
    private LinearLayout llRight;
    private TextView tvLeft;
    private TextView tvRight;
    ImageView cwImg;
    PetAttributeDialog petAttributeDialog;
    ImageView bgImg;
    ActionView av;
    ImageView lftuserImg;
    LinearLayout llActionButton;
    ImageView ivButtonView;
    View viewButton;
    RelativeLayout rtuserLayout;
    View cwLayout;
    /**
     * Current scene. setValue titles 1 as 农庄, 2 as 招摇山, 3 as 财富基地, 4 as 海岛 and 5 as 别墅. initView
     * parses it from the data0 extra, and the left and right buttons in oncli move it among 1, 2
     * and 4.
     */
    private int scene_type = 1;
    /**
     * Owner of the shown home, replaced by the data1 extra in initView. Comparing it with
     * CommonUtil.getHourseId tells the owner's own view from a visitor's, and it is sent with the
     * follow, like, feed and message requests.
     */
    private String house_uid = "0";
    ImageView rtuserImg;
    ImageView btLy;
    ImageView btMy;
    TextView usernemeTv;
    ImageView head;
    TextView menpaiTv;
    TextView fromTv;
    TextView pgTv;
    TextView zzTv;
    TextView zanTv;
    ImageView wo1;
    ImageView wo2;
    ImageView miyouHead1;
    ImageView miyouHead2;
    TextView miyouName1;
    TextView miyouName2;
    ImageView monv;
    /**
     * Copied from the right and left parties of each successful scene result, after setValue has
     * run.
     */
    public List<XuniFamillyDetailFagment1Wrapper.Actions> rightAction;
    public List<XuniFamillyDetailFagment1Wrapper.Actions> leftActions;
    /**
     * Latest successful scene result. It stays null until the first one arrives, which is why
     * setValue, guanOpser and zanOper check it; the click handlers that read it without a check
     * expect a result to have arrived.
     */
    private DyjCjWrapper data;
    /**
     * Scene list inside the drawer. It also holds the jump link, and the action id and uid that
     * onActivityResult reads back after the game page returns.
     */
    public SceneListFragment mNavigationDrawerFragment;
    /**
     * Pet of the shown home. It is set from data in setValue and from feed results, and setPetPr
     * and the pet dialog read it.
     */
    private ChongWu pet;
    TextView infoTv;
    TextView jiTv;
    TextView lvTv;
    View cm_layout;
    TextView tvTitle;
    LinearLayout userLayout;
    TextView feimiyouGuanzhu;
    ImageView feimiyouHead;
    TextView feimiyouJiejiao;
    TextView feimiyouMenpaiTv;
    TextView feimiyouUsernemeTv;
    ImageView feimiyouZanimg;
    TextView feimiyouZanTv;
    LinearLayout feimiyouZanLayout;
    /**
     * Pet adoption picker opened by wenhao.
     */
    DyjCwLingyangShowDialog dialog;
    TextView tvPopularity;
    TextView tvRank;
    TextView tvLove;
    TextView tvLeftPopularity;
    TextView tvRightAge;
    TextView tvRightHot;
    TextView tvMakeFriend;
    TextView tvName;
    TextView tvAge;
    CircleImageView cvHeard;
    ImageView ivGender;
    private ImageView ivMedal;
    private ImageView ivMyMedal;
    private TextView tvMyPopularity;
    private ImageView ivLeftMedal;
    private ImageView ivRightMedal;
    private TextView tvGrade;
    private TextView tvMedalName;
    private TextView rightTvGrade;
    private TextView rightTvMedalName;
    CircleImageView cvRightHeard;
    TextView tvRightName;
    ImageView ivRightGender;
    LinearLayout llLove;
    LinearLayout rightInfo;
    LinearLayout llTwoPopularity;
    LinearLayout llRightHot;
    private ImageView ivRankMedal;
    private ImageView rightIvRankMedal;

    @Override
    public void initView() {
        // The dialogs, the drawer fragment and the presenter are built here, before any request is
        // sent, because the callbacks of initData and sendPersonalRequest use them.
        photoDialog = new PhotoDialog(activity);
        mNavigationDrawerFragment = (SceneListFragment)
                getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        llLeft = (LinearLayout) findViewById(R.id.rl_left);
        llRight = (LinearLayout) findViewById(R.id.rl_right);
        tvLeft = (TextView) findViewById(R.id.tv_heardleft);
        tvRight = (TextView) findViewById(R.id.tv_heardright);
        tvTitle = (TextView) findViewById(R.id.public_toolbar_title_tv);
        av = (ActionView) findViewById(R.id.av_dialog);
        // The extras data2 to data7 configure the action button: the flag, whether and how to
        // jump, the link, the button label, the action type and the action id. strNullToEmp turns
        // each missing one into an empty string.
        flag = StringUtil.strNullToEmp(getIntent().getStringExtra("data2"));
        // Throws NumberFormatException when data0 is missing or is not a whole number, so every
        // launcher must pass the scene type as a numeric string.
        scene_type = Integer.parseInt(getIntent().getStringExtra("data0"));
        jump = StringUtil.strNullToEmp(getIntent().getStringExtra("data3"));
        jumpLink = StringUtil.strNullToEmp(getIntent().getStringExtra("data4"));
        buttonName = StringUtil.strNullToEmp(getIntent().getStringExtra("data5"));
        aType = StringUtil.strNullToEmp(getIntent().getStringExtra("data6"));
        actionId = StringUtil.strNullToEmp(getIntent().getStringExtra("data7"));
        Log.e("creatactionId", actionId + "ssssss");
        setIsBackOpen(true);
        // Later code calls house_uid.equals directly, so callers are expected to pass data1.
        house_uid = getIntent().getStringExtra("data1");
        replyViewimg = new ReplyView(context, true, activity);
        dialog = new DyjCwLingyangShowDialog(context);
        publicPresenter = new PublicPresenter();
        petAttributeDialog = new PetAttributeDialog(context);
        // nextInt(21) yields 0 to 20, so treeNum ends up from 10 to 30; for example 7 gives 17. It
        // stays fixed for this screen, and the same number is shown in the message prompt and sent
        // with each message.
        treeNum = new Random().nextInt(21) + 10;
        // Hides the message entry on the user's own home, or when no owner was passed.
        if (TextUtils.isEmpty(house_uid) || house_uid.equals(AppUserHelp.getAppManager().getUserInfo().getUid())) {
            cm_layout.setVisibility(View.GONE);
        }
        // Locked closed, so a swipe cannot open the drawer; openRightLayout still opens it in
        // code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // TOPALY is handed to the drawer fragment as its callback code; onActivityResult treats
        // the same code as the game page returning.
        mNavigationDrawerFragment.setCallback(TOPALY);
        mNavigationDrawerFragment.setDrawerLayout(drawerLayout);
        // Parses the JSON bean kept by CommonUtil into the text settings object.
        hkTextInfoEntity = new Gson().fromJson(CommonUtil.getBean(activity),HKTextInfoEntity.class);
        ivLeftGetPet.setVisibility(View.GONE);
        // Starts the banner request on its own, apart from the presenter requests that initData
        // sends.
        sendPersonalRequest();
    }

    /**
     * Posts the version code, the login token, the platform and sub_type 1 to the scene info
     * endpoint, then hands the parsed reply to setData. A network failure is ignored and leaves
     * the banner as it was.
     */
    private void sendPersonalRequest() {
        String token  = AppUserHelp.getAppManager().getToken();
        String version  = VersionUtils.getVersionCode(this) + "";
        version = StringUtil.isEmpty(version) ? "" : (VersionUtils.getVersionCode(this) + "");
        Map<String, String> mapString = new HashMap<>();
        mapString.put("version", version);
        mapString.put("user_token", token);
        mapString.put("platform", "android");
        mapString.put("sub_type", "1");
        // The request runs asynchronously, so initView returns before the banner is filled.
        HttpUtil.sendOkHttpPostRequest("https://app.sceneapp.example/index.php?c=scene&m=getsceneinfo", mapString, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse on a background thread. The body is read here, and the
                // parsing and view updates are posted to the UI thread, because views may only be
                // touched there.
                final String responseData = response.body().string();
                KLog.d("返回测试：" + responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SceneInfoModel sceneInfoModel = GsonTools.getGson(responseData, SceneInfoModel.class);
                        // A reply missing the model, its data or its base is dropped silently,
                        // because setData dereferences all three.
                        if (sceneInfoModel == null || sceneInfoModel.getData() == null || sceneInfoModel.getData().getBase() == null) {
                            return;
                        }
                        setData(sceneInfoModel);
                    }
                });
            }
        });
    }
    /**
     * Shared generator for the random pet pick in wenhao.
     */
    Random random = new Random();

    ImageView ivVillaIcon;
    ImageView ivVillaBg;
    TextView tvVillaNic;
    TextView tvVillaName;
    ImageView ivVillaTopSex;
    TextView tvVillaTopAge;
    ImageView ivVillaTopNoBg;
    TextView tvVillaTopGender;
    TextView tvVillaTopClevel;
    TextView tvVillaTopHot;
    TextView tvVillaTopCare;
    TextView tvVillaTopDynamic;
    TextView tvVillaTopCharm;
    TextView tvVillaTopCharmName;
    ImageView iv_modular1;
    ImageView iv_modular2;
    ImageView iv_modular3;
    /**
     * Fills the top profile banner from the scene info reply: a round avatar that fades in over
     * 1000 ms, the cover image with a default banner on error, the member number, the nickname,
     * the level medal, the counters and the age. The last step expects the reply's scene list to
     * hold at least one entry, whose image goes into the first module tile.
     */
    private void setData(SceneInfoModel sceneInfoModel) {
        Glide.with(MyApplication.getContext())
                .load(sceneInfoModel.getData().getBase().getUserurl())
                .bitmapTransform(new GlideCircleTransform(this))
                .crossFade(1000)
                .into(ivVillaIcon);
        // The avatar opens InfoDetailActivity with no extras.
        ivVillaIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InfoDetailActivity.class);
                startActivity(intent);
            }
        });
        Glide.with(MyApplication.getContext())
                .load(sceneInfoModel.getData().getBase().getCoverurl())
                .error(R.drawable.grzl_banner)
                .into(ivVillaBg);
        // The right-side image from the reply goes into wo1.
        Glide.with(MyApplication.getContext())
                .load(sceneInfoModel.getData().getRight_url())
                .into(wo1);
        tvVillaName.setText("" + sceneInfoModel.getData().getBase().getUsermemberid());
        tvVillaNic.setText(sceneInfoModel.getData().getBase().getUserusername());
        new GetUserMedalUtil.UserMedalDta();
        // The medal image and its name are both chosen from the level and the gender, with the
        // gender passed in its string form.
        GetUserMedalUtil.UserMedalDta medal = new GetUserMedalUtil().getMedal(sceneInfoModel.getData().getBase().getClevel(), String.valueOf(sceneInfoModel.getData().getBase().getUsergender()));
        ivVillaTopNoBg.setImageResource(medal.getRes());
        tvVillaTopGender.setText(medal.getMedalName());
        tvVillaTopClevel.setText(""+sceneInfoModel.getData().getBase().getClevel());
        tvVillaTopHot.setText(""+sceneInfoModel.getData().getBase().getCare());
        tvVillaTopCare.setText(""+sceneInfoModel.getData().getBase().getMycare());
        tvVillaTopDynamic.setText(""+sceneInfoModel.getData().getBase().getDynamic());
        tvVillaTopCharm.setText("" + sceneInfoModel.getData().getBase().getCharm());
        // A gender of "1" picks the male icon. Any other value picks the female icon.
        if ("1".equals(sceneInfoModel.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
        }
        tvVillaTopAge.setText(""+sceneInfoModel.getData().getBase().getUserage());
        Glide.with(context).load(sceneInfoModel.getData().getBase().getScenelist().get(0).getUrl()).into(iv_modular1);
    }

    /**
     * Makes the action button bob. The X offset stays at 50 px while Y moves from 150 to 250 px
     * over one second, then moves back, without end, speeding up on each leg.
     */
    private void actionButton() {
        TranslateAnimation animation = new TranslateAnimation(50, 50, 150, 250);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);  //动画的反复次数
        animation.setRepeatMode(Animation.REVERSE);   //设置反方向执行
        animation.setInterpolator(activity, android.R.anim.accelerate_interpolator); //设置插入器
        llActionButton.setAnimation(animation);
        animation.start();
    }

    /**
     * Prefix and scene name that setValue joins for the toolbar title; for example, status 3 in
     * scene 2 gives Ta的招摇山, and status 1 in scene 1 gives 农庄.
     */
    String title1 = "";
    String title2 = "";

    /**
     * Launch extra data2, empty when absent.
     */
    String flag;
    @Override
    public void event() {
        // Registers this activity under each view interface it implements, so the presenter can
        // deliver results here. initData depends on this having run first, and onRef repeats it
        // before reloading.
        publicPresenter.addIView(IDyjActionView.class,this);
        publicPresenter.addIView(IDyjCjView.class, this);
        publicPresenter.addIView(IDyjLingyangCwView.class, this);
        publicPresenter.addIView(IDyjBuyCjView.class, this);
        publicPresenter.addIView(IDyjWeiyangCwView.class, this);
        publicPresenter.addIView(ILiuyanView.class, this);
        publicPresenter.addIView(IUpLoadImgView.class, this);
        publicPresenter.addIView(IGuanzhuView.class, this);
        publicPresenter.addIView(IZanView.class, this);
    }

    @Override
    public void initData() {
        // Shows list loading, which onDyjCjResult clears. It then requests the action list,
        // answered in onDyjActionView, and the scene data, answered in onDyjCjResult. It runs
        // again after a scene is bought or a pet is adopted, so the screen redraws.
        setListLoading(true);
        publicPresenter.getCJActionList();
        publicPresenter.getdyjcj();
    }

    ImageView ivLeftMan;
    TextView tvActionButtonName;


    @Override
    public void setValue() {
        // Redraws everything from data and does nothing until a scene result has arrived. The
        // order is: the figures and pet for a visitor or for the owner, the action button, the
        // scene labels and module tiles, the header chosen by open_scene_status, the title, and
        // last the pet panel.
        if (data != null) {
            infoTv.setVisibility(View.GONE);
            // A visitor sees figures chosen by the two parties' genders and cannot tap the left
            // figure. The owner sees the keeper thumbnail, and both figures are tappable.
            if (!house_uid.equals(CommonUtil.getHourseId(this))) {
                if (data.getLeft().getGender() == 1) {
                    ivLeftMan.setImageDrawable(getResources().getDrawable(R.mipmap.dyj_nan));
                } else {
                    ivLeftMan.setImageDrawable(getResources().getDrawable(R.mipmap.dyj_nvleft));
                }
                if (data.getRight().getGender() == 1) {
                    rtuserImg.setImageDrawable(getResources().getDrawable(R.mipmap.dyj_nanright));
                } else {
                    rtuserImg.setImageDrawable(getResources().getDrawable(R.mipmap.dyj_nv));
                }
                // Both branches keep the pet views hidden; a non-empty left_pet URL is still
                // loaded into ivLeftPet.
                if (StringUtil.isEmpty(data.getLeft().getLeft_pet())) {
                    ivLeftGetPet.setVisibility(View.GONE);
                    ivLeftPet.setVisibility(View.GONE);
                } else {
                    ivLeftGetPet.setVisibility(View.GONE);
                    ivLeftPet.setVisibility(View.GONE);
                    imageLoader.displayImage(data.getLeft().getLeft_pet(), ivLeftPet, ImageOptions.options_heaadrounds);
                }
                ivLeftMan.setEnabled(false);
                rtuserImg.setEnabled(true);
            } else {
                imageLoader.displayImage(data.getLeft().getLeft_keeper().getHk().getHk_thumb(), ivLeftMan, ImageOptions.options_head);
                rtuserImg.setEnabled(true);
                ivLeftMan.setEnabled(true);
                ivLeftPet.setVisibility(View.GONE);
            }

            Log.e("jump","" +  jump);
            // An empty jump shows the built-in action view. Otherwise the floating button is shown
            // and animated, and it is labelled with buttonName and an icon chosen by aType.
            if (StringUtil.isEmpty(jump)) {
                llActionButton.setVisibility(View.GONE);
                viewButton.setVisibility(View.GONE);
                av.setVisibility(View.VISIBLE);
            } else {
                av.setVisibility(View.GONE);
                llActionButton.setVisibility(View.VISIBLE);
                viewButton.setVisibility(View.VISIBLE);
                actionButton();
                tvActionButtonName.setText(buttonName);
                ivButtonView.setImageResource(new GetActionButtonUtil().getButtonRes(aType));
                // The drawer gets the link and label up front, and again on each tap, so it holds
                // them before it is first opened.
                mNavigationDrawerFragment.setJumpLink(jumpLink,buttonName);
                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The drawer gets the action id and the right party's uid here;
                        // onActivityResult later reads them back as id and uid to request integral
                        // points.
                        mNavigationDrawerFragment.setIdUid(actionId,data.getRight().getUid());
                        Log.e("jumpLinks", "" + jumpLink);
                        // A jump of "1" opens the drawer, first refreshing its list with "8" when
                        // aType is "5". Any other non-empty jump opens jumpLink in a web page,
                        // whose OK result arrives as TOPALY.
                        if (jump.equals("1")) {
                            if (aType.equals("5")) {
                                mNavigationDrawerFragment.onRefush("8");
                            }
                            mNavigationDrawerFragment.setJumpLink(jumpLink,buttonName);
                            openRightLayout();
                        } else {
                            Intent intent = new Intent(activity, PublicInfoWebActivity.class);
                            intent.putExtra("data0",jumpLink);
                            intent.putExtra("data1",buttonName);
                            intent.putExtra("game", "1");
                            startActivityForResult(intent, TOPALY);
                        }
                    }
                });
            }

            // For scenes 1, 2 and 4, the left and right labels and the second and third tiles name
            // the other two of these three scenes, which matches where rl_left and rl_right in
            // oncli move to. Scenes 3 and 5 only set the title, and the tiles keep their previous
            // listeners.
            switch (scene_type) {
                case 1:
                    title2 = "农庄";
                    tvLeft.setText("海岛");
                    tvRight.setText("招摇山");
                    // The first tile always opens XuanGuanActivity with the user's own stored
                    // house and main ids, not house_uid.
                    iv_modular1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity,XuanGuanActivity.class);
                            intent.putExtra("data0", CommonUtil.getHourseId(activity));
                            intent.putExtra("data1", CommonUtil.getMainId(activity));
                            startActivity(intent);
                        }
                    });
                    iv_modular2.setBackgroundResource(R.drawable.icon_xgmountain);
                    iv_modular2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The other tiles relaunch this activity with the target scene number,
                            // the same house owner and "1".
                            PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class, 2, house_uid, "1");
                        }
                    });
                    iv_modular3.setBackgroundResource(R.drawable.icon_xgisland);
                    iv_modular3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class, 4, house_uid, "1");
                        }
                    });
                    break;
                case 2:
                    title2 = "招摇山";
                    tvLeft.setText("农庄");
                    tvRight.setText("海岛");
                    iv_modular1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity,XuanGuanActivity.class);
                            intent.putExtra("data0", CommonUtil.getHourseId(activity));
                            intent.putExtra("data1", CommonUtil.getMainId(activity));
                            startActivity(intent);
                        }
                    });
                    iv_modular2.setBackgroundResource(R.drawable.icon_xgcf);
                    iv_modular2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class, 1, house_uid, "1");
                        }
                    });
                    iv_modular3.setBackgroundResource(R.drawable.icon_xgisland);
                    iv_modular3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class, 4, house_uid, "1");
                        }
                    });
                    break;
                case 3:
                    title2 = "财富基地";
                    break;
                case 4:
                    title2 = "海岛";
                    tvLeft.setText("农庄");
                    tvRight.setText("招摇山");
                    iv_modular1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity,XuanGuanActivity.class);
                            intent.putExtra("data0", CommonUtil.getHourseId(activity));
                            intent.putExtra("data1", CommonUtil.getMainId(activity));
                            startActivity(intent);
                        }
                    });
                    iv_modular2.setBackgroundResource(R.drawable.icon_xgcf);
                    iv_modular2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class, 1, house_uid, "1");
                        }
                    });
                    iv_modular3.setBackgroundResource(R.drawable.icon_xgmountain);
                    iv_modular3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class, 2, house_uid, "1");
                        }
                    });
                    break;
                case 5:
                    title2 = "别墅";
                    break;
            }

            // wo2 is shown only for statuses 3 to 6. title1 stays Ta的 for those statuses and is
            // cleared for 1 and 2, so the title names the scene alone on the user's own scenes.
            wo2.setVisibility(View.INVISIBLE);
            title1 = "Ta的";
            // open_scene_status picks the header layout: 1 and 2 use the own-home layout, and 3 to
            // 6 use the other-party layout. Any other value leaves the header as it was.
            switch (data.getOpen_scene_status()) {
                case 1:
                    title1 = "";
                    infoTv.setVisibility(View.VISIBLE);
                    userLayout.setVisibility(View.VISIBLE);
                    // Old header views are removed before inflating, so each redraw holds exactly
                    // one header.
                    userLayout.removeAllViews();
                    View p = LayoutInflater.from(context).inflate(R.layout.dyj_house_my_ykt_top, null);
                    userLayout.addView(p);
                    ivMyMedal  = (ImageView) p.findViewById(R.id.iv_mymedal);
                    tvMyPopularity = (TextView) p.findViewById(R.id.iv_mypopularity);
                    // left_hot must be a whole-number string, or parseInt throws.
                    ivMyMedal.setImageResource(new GetMedalUtil().getMedal(Integer.parseInt(data.getLeft().getLeft_hot())));
                    // A rank above 100 shows as not ranked. For example, rank 37 shows (排名37) and
                    // rank 101 shows (未上榜).
                    if (data.getLeft().getLeft_rank() > 100){
                        tvMyPopularity.setText("人气:" + data.getLeft().getLeft_hot() + "(未上榜)");
                    }else {
                        tvMyPopularity.setText("人气:" + data.getLeft().getLeft_hot() + "(排名" + data.getLeft().getLeft_rank() + ")");
                    }
                    break;
                case 2:
                    title1 = "";
                    infoTv.setVisibility(View.GONE);
                    userLayout.setVisibility(View.VISIBLE);
                    userLayout.removeAllViews();
                    View p2 = LayoutInflater.from(context).inflate(R.layout.dyj_house_my_ykt_top, null);
                    userLayout.addView(p2);

                    // Status 2 also fills the nickname with gender, the house number, the city and
                    // three counters, and loads the avatar.
                    usernemeTv = (TextView) p2.findViewById(R.id.usernemeTv);
                    menpaiTv = (TextView) p2.findViewById(R.id.menpaiTv);
                    fromTv = (TextView) p2.findViewById(R.id.fromTv);
                    pgTv = (TextView) p2.findViewById(R.id.pgTv);
                    zzTv = (TextView) p2.findViewById(R.id.zzTv);
                    zanTv = (TextView) p2.findViewById(R.id.zanTv);
                    head = (ImageView) p2.findViewById(R.id.head);

                    ivMyMedal  = (ImageView) p2.findViewById(R.id.iv_mymedal);
                    tvMyPopularity = (TextView) p2.findViewById(R.id.iv_mypopularity);
                    ivMyMedal.setImageResource(new GetMedalUtil().getMedal(Integer.parseInt(data.getLeft().getLeft_hot())));
                    if (data.getLeft().getLeft_rank() > 100){
                        tvMyPopularity.setText("人气:" + data.getLeft().getLeft_hot() + "(未上榜)");
                    }else {
                        tvMyPopularity.setText("人气:" + data.getLeft().getLeft_hot() + "(排名" + data.getLeft().getLeft_rank() + ")");
                    }

                    imageLoader.displayImage(data.getImage_url(), head, ImageOptions.options_head);
                    usernemeTv.setText("昵称:" + data.getUser_name() + "(" + data.getGender_name() + ")");
                    menpaiTv.setText("门牌号:" + data.getMember_id());
                    fromTv.setText("来自:" + data.getCity());
                    pgTv.setText("" + data.getPingguo());
                    zzTv.setText("" + data.getShu());
                    zanTv.setText("" + data.getZans());
                    break;
                case 3:
                case 5:
                    wo2.setVisibility(View.VISIBLE);
                    // The text is set, but infoTv stays hidden in this case.
                    infoTv.setText("对方未开通，开通后双方宠物都可以加速成长哦");
                    infoTv.setVisibility(View.GONE);
                    userLayout.setVisibility(View.VISIBLE);
                    userLayout.removeAllViews();
                    View p3 = LayoutInflater.from(context).inflate(R.layout.dyj_house_feimiyou_ykt_top, null);
                    userLayout.addView(p3);

                    feimiyouGuanzhu = (TextView) p3.findViewById(R.id.feimiyou_guanzhu);
                    feimiyouHead = (ImageView) p3.findViewById(R.id.feimiyou_head);
                    feimiyouJiejiao = (TextView) p3.findViewById(R.id.feimiyou_jiejiao);
                    feimiyouMenpaiTv = (TextView) p3.findViewById(R.id.feimiyou_menpaiTv);
                    feimiyouUsernemeTv = (TextView) p3.findViewById(R.id.feimiyou_usernemeTv);
                    feimiyouZanimg = (ImageView) p3.findViewById(R.id.feimiyou_zanimg);
                    feimiyouZanLayout = (LinearLayout) p3.findViewById(R.id.feimiyou_zan_layout);
                    feimiyouZanTv = (TextView) p3.findViewById(R.id.feimiyou_zanTv);


                    feimiyouUsernemeTv.setText("昵称:" + data.getUser_name() + "(" + data.getGender_name() + ")");
                    feimiyouMenpaiTv.setText("门牌号:" + data.getMember_id());
                    feimiyouZanTv.setText("" + data.getZans());
                    // The like icon and the follow button start from the flags in data; onClick
                    // changes them later.
                    if (data.getIszan() == 1) {
                        feimiyouZanimg.setImageResource(R.drawable.icon_zan_cur);
                    } else {
                        feimiyouZanimg.setImageResource(R.drawable.icon_zan);
                    }
                    // guanOpser also writes the flag back into data.
                    if (data.getIsguanzhu() == 1) {
                        guanOpser(true);
                    } else {
                        guanOpser(false);
                    }

                    // These clicks go to onClick. newInfo then binds and fills the relation
                    // widgets of this header.
                    feimiyouGuanzhu.setOnClickListener(this);
                    feimiyouJiejiao.setOnClickListener(this);
                    feimiyouZanLayout.setOnClickListener(this);
                    feimiyouHead.setOnClickListener(this);
                    newInfo(p3);
                    break;
                // Same as statuses 3 and 5, except that the infoTv text is not set.
                case 4:
                case 6:
                    wo2.setVisibility(View.VISIBLE);
                    infoTv.setVisibility(View.GONE);
                    userLayout.setVisibility(View.VISIBLE);
                    userLayout.removeAllViews();
                    View p5 = LayoutInflater.from(context).inflate(R.layout.dyj_house_feimiyou_ykt_top, null);
                    userLayout.addView(p5);

                    feimiyouGuanzhu = (TextView) p5.findViewById(R.id.feimiyou_guanzhu);
                    feimiyouHead = (ImageView) p5.findViewById(R.id.feimiyou_head);
                    feimiyouJiejiao = (TextView) p5.findViewById(R.id.feimiyou_jiejiao);
                    feimiyouMenpaiTv = (TextView) p5.findViewById(R.id.feimiyou_menpaiTv);
                    feimiyouUsernemeTv = (TextView) p5.findViewById(R.id.feimiyou_usernemeTv);
                    feimiyouZanimg = (ImageView) p5.findViewById(R.id.feimiyou_zanimg);
                    feimiyouZanLayout = (LinearLayout) p5.findViewById(R.id.feimiyou_zan_layout);
                    feimiyouZanTv = (TextView) p5.findViewById(R.id.feimiyou_zanTv);


                    feimiyouUsernemeTv.setText("昵称:" + data.getUser_name() + "(" + data.getGender_name() + ")");
                    feimiyouMenpaiTv.setText("门牌号:" + data.getMember_id());
                    feimiyouZanTv.setText("" + data.getZans());
                    if (data.getIszan() == 1) {
                        feimiyouZanimg.setImageResource(R.drawable.icon_zan_cur);
                    } else {
                        feimiyouZanimg.setImageResource(R.drawable.icon_zan);
                    }
                    if (data.getIsguanzhu() == 1) {
                        guanOpser(true);
                    } else {
                        guanOpser(false);
                    }

                    feimiyouGuanzhu.setOnClickListener(this);
                    feimiyouJiejiao.setOnClickListener(this);
                    feimiyouZanLayout.setOnClickListener(this);
                    feimiyouHead.setOnClickListener(this);
                    newInfo(p5);
                    break;
            }

            // Joins the prefix and the scene name, for example Ta的 and 海岛 for a visitor in scene
            // 4.
            setActivityTitle(tvTitle, title1 + title2);
            // Assigns pet and tests it in one step. The pet image and the panel are filled only
            // when a pet exists and have_pet is 1; both branches keep the pet layout and the adopt
            // button hidden.
            if ((pet = data.getUserpet()) != null && data.getHave_pet() == 1) {
                btLy.setVisibility(View.GONE);
                cwLayout.setVisibility(View.GONE);
                imageLoader.displayImage(pet.getPet_img(), cwImg, ImageOptions.petOptions);
                setPetPr();
            } else {
                cwLayout.setVisibility(View.GONE);
                btLy.setVisibility(View.GONE);
            }
            // The gender in data picks the left user figure; 1 gives the male one.
            if (data.getGender() == 1) {
                lftuserImg.setImageResource(R.mipmap.dyj_nan);
            } else {
                lftuserImg.setImageResource(R.mipmap.dyj_nv);
            }
        }
    }


    /**
     * Right party's gender as text, stored after each successful scene result.
     */
    private String gender = "0";
    /**
     * Universal Image Loader singleton, used for every image not loaded through Glide.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    ImageView ivLeftPet;
    ImageView ivLeftGetPet;

    /**
     * Text settings parsed in initView.
     */
    private HKTextInfoEntity hkTextInfoEntity;
    /**
     * have_love from the latest scene result.
     */
    private String havelove = "";
    /**
     * Binds the relation widgets inside the other-party header p and fills them according to
     * guanxi. A value of 2 shows both parties side by side with their intimacy; 3 shows only the
     * right party, with a make-friend button; other values leave the widgets unfilled. It reads
     * data, so it runs only from setValue.
     */
    private void newInfo(View p) {
        tvName = (TextView) p.findViewById(R.id.tv_name);
        tvAge = (TextView) p.findViewById(R.id.tv_age);
        ivMedal  = (ImageView) p.findViewById(R.id.iv_medal);
        ivGender = (ImageView) p.findViewById(R.id.iv_gender);
        cvHeard = (CircleImageView) p.findViewById(R.id.cv_heard);
        tvPopularity = (TextView) p.findViewById(R.id.tv_popularity);
        tvRank = (TextView) p.findViewById(R.id.tv_ranking);
        tvMakeFriend = (TextView) p.findViewById(R.id.tv_makefriend);
        llLove = (LinearLayout) p.findViewById(R.id.ll_love);
        rightInfo = (LinearLayout) p.findViewById(R.id.ll_rightinfo);
        llTwoPopularity = (LinearLayout) p.findViewById(R.id.ll_twopopularity);
        ivLeftMedal  = (ImageView) p.findViewById(R.id.iv_leftmedal);
        tvLeftPopularity = (TextView) p.findViewById(R.id.tv_lefthot);
        tvLove = (TextView) p.findViewById(R.id.tv_intimacy);
        tvRightName = (TextView) p.findViewById(R.id.tv_rightname);
        ivRightGender = (ImageView) p.findViewById(R.id.iv_gender1);
        tvRightAge = (TextView) p.findViewById(R.id.tv_rightage);
        cvRightHeard = (CircleImageView) p.findViewById(R.id.cv_rightheard);
        tvRightHot = (TextView) p.findViewById(R.id.tv_righthot);
        ivRightMedal  = (ImageView) p.findViewById(R.id.iv_rightmedal);
        llRightHot = (LinearLayout) p.findViewById(R.id.ll_righthot);

        ivRankMedal = (ImageView) p.findViewById(R.id.iv_rankmedal);
        tvGrade = (TextView) p.findViewById(R.id.tv_usergrade);
        tvMedalName = (TextView) p.findViewById(R.id.tv_medalname);
        rightIvRankMedal = (ImageView) p.findViewById(R.id.iv_rightrankmedal);
        rightTvGrade = (TextView) p.findViewById(R.id.tv_rightusergrade);
        rightTvMedalName = (TextView) p.findViewById(R.id.tv_rightmedalname);

        // In the guanxi 3 case this listener is replaced below by one that opens the friend
        // request screen for a result. In guanxi 2 the button is hidden.
        tvMakeFriend.setOnClickListener(this);

        if(data.getGuanxi() == 2){
            llRightHot.setVisibility(View.GONE);
            llTwoPopularity.setVisibility(View.VISIBLE);
            tvMakeFriend.setVisibility(View.GONE);
            llLove.setVisibility(View.VISIBLE);
            rightInfo.setVisibility(View.VISIBLE);
            imageLoader.displayImage(data.getLeft().getImage_url(), cvHeard, ImageOptions.petOptions);
            imageLoader.displayImage(data.getRight().getImage_url(), cvRightHeard, ImageOptions.petOptions);
            tvName.setText(data.getLeft().getUser_name());
            tvAge.setText(data.getLeft().getLeft_age());
            tvRightAge.setText(data.getRight().getRight_age());

            // Each level medal is looked up twice, once for its image and once for its name, from
            // the same level and gender.
            ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(data.getLeft().getClevel(), String.valueOf(data.getLeft().getGender())).getRes());
            tvGrade.setText(String.valueOf(data.getLeft().getClevel()));
            tvMedalName.setText(new GetUserMedalUtil().getMedal(data.getLeft().getClevel(), String.valueOf(data.getLeft().getGender())).getMedalName());

            rightIvRankMedal.setImageResource(new GetUserMedalUtil().getMedal(data.getRight().getClevel(), String.valueOf(data.getRight().getGender())).getRes());
            rightTvGrade.setText(String.valueOf(data.getRight().getClevel()));
            rightTvMedalName.setText(new GetUserMedalUtil().getMedal(data.getRight().getClevel(), String.valueOf(data.getRight().getGender())).getMedalName());


            // Hot values must be whole-number strings, and ranks above 100 show as not ranked, as
            // in setValue.
            ivLeftMedal.setImageResource(new GetMedalUtil().getMedal(Integer.parseInt(data.getLeft().getLeft_hot())));
            if (data.getLeft().getLeft_rank() > 100){
                tvLeftPopularity.setText("人气:" + data.getLeft().getLeft_hot() + "(未上榜)");
            }else {
                tvLeftPopularity.setText("人气:" + data.getLeft().getLeft_hot() + "(排名" + data.getLeft().getLeft_rank() + ")");
            }
            tvLove.setText("亲密度:" + data.getLove());

            ivRightMedal.setImageResource(new GetMedalUtil().getMedal(Integer.parseInt(data.getRight().getRight_hot())));
            if (data.getRight().getRight_rank() > 100){
                tvRightHot.setText("人气:" + data.getRight().getRight_hot() + "(未上榜)");
            }else {
                tvRightHot.setText("人气:" + data.getRight().getRight_hot() + "(排名" + data.getRight().getRight_rank() + ")");
            }
            tvRightName.setText(data.getRight().getUser_name());

            if (data.getLeft().getGender() == 1){
                ivGender.setImageResource(R.drawable.icon_man);
            }else {
                ivGender.setImageResource(R.drawable.icon_woman);
            }

            if (data.getRight().getGender() == 1){
                ivRightGender.setImageResource(R.drawable.icon_man);
            }else {
                ivRightGender.setImageResource(R.drawable.icon_woman);
            }
        }else if(data.getGuanxi() == 3){
            llRightHot.setVisibility(View.VISIBLE);
            llTwoPopularity.setVisibility(View.GONE);
            tvMakeFriend.setVisibility(View.VISIBLE);
            llLove.setVisibility(View.GONE);
            rightInfo.setVisibility(View.GONE);
            // With only the right party shown, the left-card widgets hold the right party's
            // avatar, name, age, medal and level.
            imageLoader.displayImage(data.getRight().getImage_url(), cvHeard, ImageOptions.petOptions);
            tvName.setText(data.getRight().getUser_name());
            tvAge.setText(data.getRight().getRight_age());
            ivMedal.setImageResource(new GetMedalUtil().getMedal(Integer.parseInt(data.getRight().getRight_hot())));
            tvPopularity.setText("人气:" + data.getRight().getRight_hot());
            ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(data.getRight().getClevel(), String.valueOf(data.getRight().getGender())).getRes());
            tvGrade.setText(String.valueOf(data.getRight().getClevel()));
            tvMedalName.setText(new GetUserMedalUtil().getMedal(data.getRight().getClevel(), String.valueOf(data.getRight().getGender())).getMedalName());
            // Here the rank text stands alone, apart from the popularity text: (未上榜) above 100,
            // otherwise (排名N).
            if (data.getRight().getRight_rank() > 100){
                tvRank.setText("(未上榜)");
            }else {
                tvRank.setText("(排名" + data.getRight().getRight_rank() + ")");
            }
            if (data.getRight().getGender() == 1){
                ivGender.setImageResource(R.drawable.icon_man);
            }else {
                ivGender.setImageResource(R.drawable.icon_woman);
            }
            tvMakeFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, FamilyRequestActivity.class);
                    intent.putExtra("data", data.getRight().getUid());
                    startActivityForResult(intent, 1);
                }
            });
        }
    }

    /**
     * Shows the pet's training label with its remaining feed count in brackets, and the pet's
     * grade. It greys the label when no feed is left: allow_feed_num 0 gives the grey background
     * and 3 gives the normal one. pet must be set first, and both callers assign it.
     */
    private void setPetPr() {
        jiTv.setText(data.getUserpet().getXunlian() + "(" + data.getUserpet().getAllow_feed_num() + ")");
        petAttributeDialog.setChongWu(pet);
        lvTv.setText("Lv" + pet.getPet_grade());
        if (pet.getAllow_feed_num() == 0) {
            jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
        } else {
            jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
        }
    }

    /**
     * Toggles the right drawer, closing it if open and opening it otherwise.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) { // 关闭右侧边栏
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else { // 打开右侧边栏
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Reloads after a scene change: event registers again, then initData sends both requests.
     */
    private void onRef() {
        event();
        initData();
    }

    /**
     * Handles clicks on the fixed views by id. Several cases read data, so they expect a scene
     * result to have arrived.
     */
    public void oncli(View v) {
        switch (v.getId()) {
            case R.id.tv_makefriend:
                Intent intent = new Intent(activity, FamilyRequestActivity.class);
                intent.putExtra("data", data.getRight().getUid());
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_villa_top_fs:
                PublicStartActivityOper.startActivity(this, GuanzhuwoActivity.class);
                break;
            case R.id.tv_villa_top_gz:
                PublicStartActivityOper.startActivity(this, MyFollowActivity.class);
                break;
            case R.id.tv_villa_top_dt:
                PublicStartActivityOper.startActivity(this, MyDynamicActivity.class, AppUserHelp.getAppManager().getUserInfo().getUid());
                break;
            // The left and right buttons step among scenes 1, 2 and 4. Left goes from 1 to 4 and
            // from 2 or 4 to 1; right goes from 1 or 4 to 2 and from 2 to 4. Other scenes stay
            // where they are.
            case R.id.rl_left:
                if ("1".equals(String.valueOf(scene_type))) {
                    scene_type = 4;
                    onRef();
                } else if ("2".equals(String.valueOf(scene_type)) || "4".equals(String.valueOf(scene_type))) {
                    scene_type = 1;
                    onRef();
                }
                break;
            case R.id.rl_right:
                if ("1".equals(String.valueOf(scene_type)) || "4".equals(String.valueOf(scene_type))) {
                    scene_type = 2;
                    onRef();
                } else if ("2".equals(String.valueOf(scene_type))) {
                    scene_type = 4;
                    onRef();
                }
                break;
            // Clears the drawer's jump link and button name.
            case R.id.iv_leftman:
                mNavigationDrawerFragment.setJumpLink("","");
                break;
            case R.id.rtuserImg:
                // Only the owner gets the answer screen in scene 2 or the web game in scene 1; a
                // visitor's tap does nothing.
                if (scene_type == 2) {//跳问答
                    if (house_uid.equals(CommonUtil.getHourseId(this))) {
                        toAnswerActivity();
                    }
                } else if (scene_type == 1) {//跳仙参
                    if (house_uid.equals(CommonUtil.getHourseId(this))) {
                        String[] strings = {"http://shen.sceneapp.example?", "仙参大作战"};
                        PublicStartActivityOper.startActivity(this, PublicInfoWebActivity.class, strings);
                    }
                }
                break;
            case R.id.bt_my:
                openRightLayout();
                break;
            case R.id.bt_ly:
                wenhao();
                break;
            case R.id.cm_layout:  //留言
                liuyan();
                break;
            case R.id.cwImg:   //宠物
                // The pet dialog gets the pet, the status and the scene. Its training callback
                // leads the owner to the same places as the right figure does.
                petAttributeDialog.showD(data.getUserpet(), new PetAttributeDialog.CallBack() {
                    @Override
                    public void xunlian(View view, String type) {
                        if (scene_type == 2) { //招摇山 跳问答
                            if (house_uid.equals(CommonUtil.getHourseId(DyjHouseActivityV2.this))) {
                                toAnswerActivity();
                            }
                        } else if (scene_type == 1) { //农庄 跳仙参
                            if (house_uid.equals(CommonUtil.getHourseId(DyjHouseActivityV2.this))) {
                                String str[] = {"http://shen.sceneapp.example?", "【仙参大作战】快和我一起来悦游对战吧。", "快来悦游和我一起先仙参大作战。千年人参和万年雪参等你来拿。"};
                                PublicStartActivityOper.startActivity(DyjHouseActivityV2.this, PublicInfoWebActivity.class, str);
                            }
                        }
                    }
                }, data.getOpen_scene_status(), scene_type);
                break;
            case R.id.jiTv:
                // The owner in scene 1 or 2 goes to the web game or the answers. A visitor, or
                // anyone in another scene, gets the pet dialog, whose training callback feeds the
                // pet.
                if (scene_type == 2) {//招摇山 跳问答
                    if (house_uid.equals(CommonUtil.getHourseId(this))) {
                        toAnswerActivity();
                    } else {
                        showDialogs(scene_type);
                    }
                } else if (scene_type == 1) {//农庄 跳仙参
                    if (house_uid.equals(CommonUtil.getHourseId(this))) {
                        String[] strings = {"http://shen.sceneapp.example?", "仙参大作战"};
                        PublicStartActivityOper.startActivity(this, PublicInfoWebActivity.class, strings);
                    } else {
                        showDialogs(scene_type);
                    }
                } else {
                    showDialogs(scene_type);
                }
                break;
            case R.id.tab1_layout:
                // Each tab posts its index, 1 to 5, on EventBus and then brings MainActivity
                // forward.
                EventBus.getDefault().post(new TabChangeEvent(1, 1, ""));
                AppManager.getAppManager().goActivity(MainActivity.class);
                break;
            case R.id.tab2_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 2, ""));
                AppManager.getAppManager().goActivity(MainActivity.class);
                break;
            case R.id.tab3_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 3, ""));
                AppManager.getAppManager().goActivity(MainActivity.class);
                break;
            case R.id.tab4_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 4, ""));
                AppManager.getAppManager().goActivity(MainActivity.class);
                break;
            case R.id.tab5_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 5, ""));
                AppManager.getAppManager().goActivity(MainActivity.class);
                break;
            // Opens the housing mall.
            case R.id.infoTv: //对方未开通 去开通
                topWeikaitong();
                break;
        }
    }

    /**
     * The parameter shadows the field, and callers pass the field's value. Training from this
     * dialog sends a feed request through weiyang.
     */
    private void showDialogs(final int scene_type) {
        petAttributeDialog.showD(data.getUserpet(), new PetAttributeDialog.CallBack() {
            @Override
            public void xunlian(View view, String type) {
                weiyang();
            }
        }, data.getOpen_scene_status(), scene_type);
    }

    /**
     * Passes the pet's feed counts, the house, the charm and the question progress as strings. An
     * OK result reloads the scene and the actions in onActivityResult. It needs a pet in data.
     */
    private void toAnswerActivity() {
        Intent intent = new Intent(this, AnswerActivity.class);
        intent.putExtra("feedNum", "" + data.getUserpet().getAllow_feed_num());
        intent.putExtra("feedtotal", "" + data.getUserpet().getFeed_total());
        intent.putExtra("hourserId", data.getHouse_uid());
        intent.putExtra("charm", "" + data.getTotalcharm());
        intent.putExtra("totalNumber", "" + data.getQuestiontotal());
        intent.putExtra("nowNumber", "" + data.getQuestioncurrent());
        startActivityForResult(intent, TOANSWERACTIVITY);
    }

    /**
     * Wishing trees the message prompt asks for. initView replaces it with a value from 10 to 30.
     */
    private int treeNum = 10;

    /**
     * Opens the reply box. A user whose stored sex is 男 must first confirm sending treeNum trees;
     * others send directly. Without a picture the text goes straight to sendliuyan; with one, the
     * picture is uploaded first and onUpLoadImgResult sends the text.
     */
    private void liuyan() {
        replyViewimg.show("留言", new ReplyView.ReplyBackImg() {
            @Override
            public void okClick(final String msg, final String str) {
                if (CommonUtil.getSex(activity).equals("男")) {
                    showDialog.show("温馨提示","先逛逛再说", "立即送出", "留言需要先送出" + treeNum + "棵愿望树传情下哦~~", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String s) {

                        }

                        @Override
                        public void rightOnclick(String s) {
                            // An empty second value means no picture was attached.
                            if (TextUtils.isEmpty(str)) {
                                sendliuyan(msg, "");
                            } else {
                                upImg(msg, str);
                            }
                        }
                    });
                }else {
                    if (TextUtils.isEmpty(str)){
                        sendliuyan(msg,"");
                    }else {
                        upImg(msg,str);
                    }
                }
            }
            @Override
            public void okClick(String s) {

            }
        });
    }

    /**
     * Sends the message to house_uid with the picture JSON, empty when there is none, and with
     * treeNum. The reply arrives in onLiuyanResult.
     */
    private void sendliuyan(String msg, String imgStr) {
        publicPresenter.liuyan(house_uid, msg, imgStr, treeNum);
    }

    /**
     * Shows a progress dialog, has PhotoDialog encode the picture at 480 by 480, then uploads it
     * with msg. onUpLoadImgResult reads msg back as the first tag object and dismisses the dialog.
     */
    private void upImg(final String msg, String str) {
        showProgressDialog(context, "图片上传中...1/1", false);
        photoDialog.toHexString(str, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String img, String w_h) {
                super.callBack(img, w_h);
                publicPresenter.upLoadImg(img, msg);
            }
        },activity);
    }

    /**
     * Current scene, as exposed through the view interfaces.
     */
    @Override
    public int getscene_type() {
        return scene_type;
    }

    /**
     * Current house owner, as exposed through the view interfaces.
     */
    @Override
    public String gethouse_uid() {
        return house_uid;
    }

    //问号
    void wenhao() {
        // Status 1 or 2 opens the adoption picker, and 3 to 6 show the not-claimed notice. The
        // picker's right button adopts the pet type at the chosen index, passing 1 when in re-pick
        // mode and 0 otherwise.
        switch (data.getOpen_scene_status()) {
            case 1:
            case 2:
                dialog.show(data.getPetlist(), data.getPay_num(), new DyjCwLingyangShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(int msg) {
                        if (dialog.isChongxuan()) {
                            publicPresenter.lingyang(data.getPetlist().get(msg).getPet_type(), 1);
                        } else {
                            publicPresenter.lingyang(data.getPetlist().get(msg).getPet_type(), 0);
                        }
                    }

                    @Override
                    public void leftOnclick() {
                        if (dialog.isChongxuan()) {
                            // In re-pick mode an index from 0 to 2 is picked at once, which
                            // expects petlist to hold at least three entries.
                            dialog.setCk(random.nextInt(3));
                        } else {
                            // Re-picking costs pay_num wishing trees, so the user confirms first.
                            // Then an index within petlist is picked.
                            showDialog.show("重选宠物需要" + data.getPay_num() + "颗愿望树，是否要重选？", new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String msg) {

                                }

                                @Override
                                public void rightOnclick(String msg) {
                                    // nextInt(size) gives 0 to size-1, for example 0 to 4 for five
                                    // pets.
                                    dialog.setCk(random.nextInt(data.getPetlist().size()));
                                }
                            });
                        }
                    }
                });
                break;
            case 3:
            case 5:
                weilingqu();
                break;
            case 4:
            case 6:
                weilingqu();
                break;
        }
    }


    /**
     * Reached from infoTv on the user's own scene.
     */
    private void topWeikaitong() {
        PublicStartActivityOper.startActivity(context, HousingMallActivity.class);
    }

    /**
     * Confirms with the scene's price text, then buys the current scene. The answer arrives in
     * onDyjBuyCjResult, which reloads on success.
     */
    private void buyCj() {
        showDialog.show("温馨提示", "先逛逛", "立即购置", data.getScene_data().getMoneydesc(), new ShowDialog.OperOnClickListener() {
            @Override
            public void leftOnclick(String msg) {

            }

            @Override
            public void rightOnclick(String msg) {
                publicPresenter.buyCj(scene_type);
            }
        });
    }


    /**
     * Feeds the pet of the current scene and house; onDyjWeiyangCwResult handles the reply.
     */
    private void weiyang() {
        publicPresenter.weiyang(scene_type, house_uid);
    }


    //对方未开通
    private void weikaitong() {
        showDialog.show("温馨提示", "先逛逛", "提醒开通", "对方未开通，提醒他开通吧",
                new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String msg) {

                    }

                    @Override
                    public void rightOnclick(String msg) {
                    }
                });
    }


    /**
     * Notice shown by wenhao for statuses 3 to 6.
     */
    private void weilingqu() {
        showDialog.show("温馨提示", "先逛逛", "提醒开通", "对方未领取，提醒他领取吧",
                new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String msg) {

                    }

                    @Override
                    public void rightOnclick(String msg) {
                    }
                });
    }


    /**
     * The confirm button opens a friend request to the house owner.
     */
    private void jiamiyou() {
        showDialog.show("温馨提示", "先逛逛", "加密友", "需要加为密友才能帮助喂养宠物",
                new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String msg) {

                    }

                    @Override
                    public void rightOnclick(String msg) {
                        Intent intent = new Intent(context, FamilyRequestActivity.class);
                        intent.putExtra("data", house_uid);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Clears both loading states. On status 10000 it shows the scene views and stores the result
     * before calling setValue, which reads data; any other status shows the server's text. An
     * error wrapper changes nothing beyond the loading states.
     */
    @Override
    public void onDyjCjResult(DyjCjWrapper dyjCjWrapper) {
        dismissInitLoading();
        setListLoading(false);
        if (!dyjCjWrapper.isError()) {
            if (dyjCjWrapper.getStatus() != 10000) {
                showDialog.show(dyjCjWrapper.getDesc());
            } else {
                av.setVisibility(View.VISIBLE);
                rlTwoMan.setVisibility(View.VISIBLE);
                havelove = dyjCjWrapper.getHave_love();
                this.data = dyjCjWrapper;
                setValue();
                // The action lists are taken from data after the redraw, so setValue sees the
                // previous lists.
                leftActions = data.getLeft().getLeft_actions();
                rightAction = data.getRight().getRight_actions();
                gender = data.getRight().getGender() + "";
            }
        }
    }

    /**
     * A failure is shown only when the wrapper names this class, the same string getViewClassName
     * returns. Success reloads both lists.
     */
    @Override
    public void onDyjBuyCjResult(DyjBuyCjWrapper dyjBuyCjWrapper) {
        dismissProgressDialog();
        if (!dyjBuyCjWrapper.isError()) {
            if (dyjBuyCjWrapper.getStatus() != 10000) {
                if (dyjBuyCjWrapper.getClassName().equals(getClass().getName())) {
                    PublicShowDiglogFactory.codeBackResultOper(dyjBuyCjWrapper.getStatus(), null, context);
                }
            } else {
                initData();
            }
        }
    }

    /**
     * Success toasts the server text and reloads, so the new pet appears.
     */
    @Override
    public void onDyjLingyangCwResult(DyjLIngyangCwWrapper dyjLIngyangCwWrapper) {
        dismissProgressDialog();
        if (!dyjLIngyangCwWrapper.isError()) {
            if (dyjLIngyangCwWrapper.getStatus() != 10000) {
                PublicShowDiglogFactory.codeBackResultOper(dyjLIngyangCwWrapper.getStatus(), null, context);
            } else {
                ToastUtils.CenterToast(dyjLIngyangCwWrapper.getDesc(), 1, 2);
                initData();
            }
        }
    }

    /**
     * Status 10000 takes the fed pet from the reply and redraws only the pet panel. 10131 offers
     * buyCj, and any other status shows a dialog with shortcuts to the entrance screen or to
     * scenes 2 and 1.
     */
    @Override
    public void onDyjWeiyangCwResult(DyjWeiyangWrapper dyjWeiyangWrapper) {
        dismissProgressDialog();
        if (!dyjWeiyangWrapper.isError()) {
            switch (dyjWeiyangWrapper.getStatus()) {
                case 10000:
                    ToastUtils.centerMyToast(dyjWeiyangWrapper.getDesc(),1000, 2);
                    // Both pet and data get the new pet, because setPetPr reads from each.
                    pet = dyjWeiyangWrapper.getUserpet();
                    data.setUserpet(pet);
                    setPetPr();
                    break;
                case 10131:
                    showDialog.show(dyjWeiyangWrapper.getDesc(), new ShowDialog.OperOneOnClickListener() {
                        @Override
                        public void onclick(String msg) {
                            buyCj();
                        }
                    });
                    break;
                default:
                    showDialog.show(dyjWeiyangWrapper.getDesc(), pet, new ShowDialog.ToActivity() {
                        @Override
                        public void toWY() {
                            PublicStartActivityOper.startActivity(context, XuanGuanActivity.class, house_uid,CommonUtil.getMainId(DyjHouseActivityV2.this));
                        }

                        @Override
                        public void toQS() {
                            PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class, 2, house_uid, "1");
                        }

                        @Override
                        public void toSM() {
                            PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class, 1, house_uid, "1");
                        }

                        @Override
                        public void toZH() {

                        }
                    });
                     break;
            }
        }
    }

    /**
     * Same string that onDyjBuyCjResult compares with the wrapper's class name.
     */
    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    @Override
    public void showWarning(int code, String msg) {
        showDialog.show(msg);
    }

    @Override
    public void showLoading(String msg) {
        this.showProgressDialog(context, msg, false);
    }
    /**
     * Shown on each successful scene result.
     */
    RelativeLayout rlTwoMan;

    /**
     * Handles the other-party header widgets that setValue wires to this listener, plus the first
     * friend's head.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.miyou_head1:
                Intent intent = new Intent(context, TarenDetailActivity.class);
                intent.putExtra("data", data.getLeft().getUid());
                startActivity(intent);
                break;
            case R.id.feimiyou_guanzhu: //关注
                // Followed is shown at once; onguanzhuResult sets it back on failure.
                publicPresenter.guanzhuoper(house_uid);
                guanOpser(true);
                break;
            case R.id.feimiyou_head: //头像
                Intent intent_e = new Intent(context, TarenDetailActivity.class);
                // The head opens the profile of data's house uid, while follow and befriend use
                // house_uid.
                intent_e.putExtra("data", data.getHouse_uid());
                startActivity(intent_e);
                break;
            case R.id.feimiyou_jiejiao: //结交
                Intent intent_t = new Intent(context, FamilyRequestActivity.class);
                intent_t.putExtra("data", house_uid);
                startActivity(intent_t);
                break;
            case R.id.feimiyou_zan_layout: //点赞
                // Likes only when not yet liked. The count goes up at once, and zan sends the
                // request.
                if (data.getIszan() != 1) {
                    zanOper(true);
                    zan();
                }
                break;
        }
    }

    /**
     * Writes the follow flag into data and sets the button text. feimiyouGuanzhu must already be
     * bound by setValue; with no data, only a toast is shown.
     */
    private void guanOpser(boolean isguanzhu) {
        if (data != null) {
            if (isguanzhu) {
                data.setIsguanzhu(1);
                feimiyouGuanzhu.setText("已关注");
            } else {
                data.setIsguanzhu(0);
                feimiyouGuanzhu.setText("+关注");
            }
        } else {
            ToastUtils.show("数据异常,请重新进入该页");
        }
    }

    @Override
    public void onguanzhuResult(WoguanzhuGzWrapper woguanzhuGzWrapper) {
        // An error, or any status other than 10000, resets the button to unfollowed, and success
        // confirms followed.
        dismissProgressDialog();
        //结果属于当前家园才处理
        if (house_uid.equals(woguanzhuGzWrapper.getUid())) {
            if (woguanzhuGzWrapper.isError()) {
                guanOpser(false);
            } else {
                if (woguanzhuGzWrapper.getStatus() != 10000) {
                    guanOpser(false);
                } else {
                    guanOpser(true);
                }
            }
        }
    }

    private void zan() {
        publicPresenter.zan(house_uid);
    }

    /**
     * Applies or undoes a like in data and on screen. For example, 12 likes become 13 when applied
     * and go back to 12 when undone.
     */
    private void zanOper(boolean iszan) {
        if (data != null) {
            if (iszan) {
                data.setIszan(1);
                data.setZans(data.getZans() + 1);
                feimiyouZanimg.setImageResource(R.drawable.icon_zan_cur);
            } else {
                data.setIszan(0);
                data.setZans(data.getZans() - 1);
                feimiyouZanimg.setImageResource(R.drawable.icon_zan);
            }
            feimiyouZanTv.setText(data.getZans() + "");
        } else {
            ToastUtils.show("数据异常,请重新进入该页");
        }
    }

    /**
     * Each result carries a house uid as its first tag. Results with no tags, or for another
     * house, are ignored. A failure undoes the like shown in advance; success needs nothing more,
     * because onClick already applied it.
     */
    @Override
    public void onZanResult(ZanWrapper zanWrapper) {
        if (zanWrapper.getTagObjects() == null || zanWrapper.getTagObjects().length == 0) {
            return;
        }
        if (house_uid.equals(zanWrapper.getTagObjects()[0])) { //和当前uid相等才设置值
            if (zanWrapper.isError()) {
                zanOper(false);
            } else {
                if (zanWrapper.getStatus() != 10000) {
                    zanOper(false);
                }
            }
        }
    }

    /**
     * Success toasts, and a failure status goes to the shared status handler; an error wrapper
     * shows nothing.
     */
    @Override
    public void onLiuyanResult(PublicPresenterLiuyanReplyWrapper publicPresenterLiuyanReplyWrapper) {
        if (!publicPresenterLiuyanReplyWrapper.isError()) {
            if (publicPresenterLiuyanReplyWrapper.getStatus() != 10000) {
                PublicShowDiglogFactory.codeBackResultOper(publicPresenterLiuyanReplyWrapper.getStatus(), null, context);
            } else {
                ToastUtils.CenterToast("留言成功", 1, 2);
            }
        }
    }


    @Override
    public void dissShowLoading() {
        dismissProgressDialog();
    }

    /**
     * Picture list sent as JSON with a message.
     */
    private List<String> imgpr = new ArrayList<>();

    @Override
    public void onUpLoadImgResult(UpLoadWrapper upLoadWrapper) {
        dismissProgressDialog();
        if (!upLoadWrapper.isError()) {
            if (upLoadWrapper.getStatus() != 10000) {
                PublicShowDiglogFactory.codeBackResultOper(upLoadWrapper.getStatus(), null, context);
            } else {
                // Cleared each time, so the message carries a one-element JSON array holding the
                // new URL.
                imgpr.clear();
                imgpr.add(upLoadWrapper.getImage_url());
                sendliuyan(upLoadWrapper.getTagObjects()[0].toString(), new Gson().toJson(imgpr));
            }
        }
    }


    /**
     * Request codes for the answer screen and the game page. TOPALY is also the drawer fragment's
     * callback code.
     */
    private int TOANSWERACTIVITY = 10089;
    private int TOPALY = 10021;
    private PhotoDialog photoDialog;
    private ReplyView replyViewimg;
    private String jump = "";
    private String jumpLink = "";
    private String buttonName = "";
    private String aType = "";
    private String actionId = "";

    /**
     * Only RESULT_OK is handled. The answer screen returning reloads the scene and the actions.
     * The game page returning asks for integral points with the drawer's action id and uid and the
     * current scene.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == TOANSWERACTIVITY) {
            publicPresenter.getdyjcj();
            publicPresenter.getCJActionList();
        } else if (requestCode == TOPALY) {
            Log.e("mNavigationDrawerFragment.id", mNavigationDrawerFragment.id);
            new GetIntegralReq().getIntegral(activity, mNavigationDrawerFragment.id, mNavigationDrawerFragment.uid, scene_type, new GetIntegralReq.OnSuc() {
                @Override
                public void l(GetIntegralEntity integralEntity) {
                    // The integral dialog gets type 2 on the user's own home and type 1 when
                    // visiting.
                    new GetIntegralDialog.Builder(activity)
                            .setType(house_uid.equals(CommonUtil.getHourseId(DyjHouseActivityV2.this)) ? "2" : "1")
                            .setData(integralEntity)
                            .create()
                            .show();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dyjhousev2;
    }

    @Override
    public void refresh() {

    }

    /**
     * Stores the action list on success; any other status shows the server text.
     */
    @Override
    public void onDyjActionView(DyjActionWrapper dyjActionWrapper) {
        if (!dyjActionWrapper.isError()) {
            if (dyjActionWrapper.getStatus() != 10000) {
                showDialog.show(dyjActionWrapper.getDesc());
            } else {
                actionData = dyjActionWrapper;
            }
        }
    }

    @Override
    public void refreshByNet() {

    }

    public List<DyjActionWrapper.DyjAction> dyjActions;
    private DyjActionWrapper actionData;


}
