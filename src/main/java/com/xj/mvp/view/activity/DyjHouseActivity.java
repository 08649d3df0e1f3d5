/*
 * Shows one pet scene "house" for the user and scene picked by the launching intent, builds its
 * header from the loaded scene data, and handles adopting, feeding, buying the scene, following,
 * liking and leaving messages. initView reads the intent and creates the presenter. event
 * registers this activity with that presenter under every view interface. initData asks for the
 * scene data, and onDyjCjResult keeps a successful response in data and calls setValue to draw it.
 * Most click handlers branch on data's open_scene_status (1–6) and read data directly, so they
 * expect a successful load first. Adopting and buying reload everything through initData, while
 * feeding, following and liking update only their own views.
 */
package com.xj.mvp.view.activity;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ly.appmanager.AppManager;
import com.ly.base.PublicInterfaceInstance;
import com.ly.model.ChongWu;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.divineloveparadise.R;
import com.xj.event.TabChangeEvent;
import com.xj.main.MainActivity;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IDyjBuyCjView;
import com.xj.mvp.view.IDyjCjView;
import com.xj.mvp.view.IDyjLingyangCwView;
import com.xj.mvp.view.IDyjWeiyangCwView;
import com.xj.mvp.view.IGuanzhuView;
import com.xj.mvp.view.ILiuyanView;
import com.xj.mvp.view.IUpLoadImgView;
import com.xj.mvp.view.IZanView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.wrapper.DyjBuyCjWrapper;
import com.xj.wrapper.DyjCjWrapper;
import com.xj.wrapper.DyjLIngyangCwWrapper;
import com.xj.wrapper.DyjWeiyangWrapper;
import com.xj.wrapper.PublicPresenterLiuyanReplyWrapper;
import com.xj.wrapper.UpLoadWrapper;
import com.xj.wrapper.WoguanzhuGzWrapper;
import com.xj.wrapper.ZanWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DyjHouseActivity extends BaseAppCompatActivityMvpLy implements IDyjCjView, IDyjWeiyangCwView,
        IDyjLingyangCwView, IDyjBuyCjView, View.OnClickListener, IGuanzhuView, IZanView, ILiuyanView, IUpLoadImgView {
    /**
     * Parsed from the intent extra "data0". Values 1–5 choose the title in setValue, and the value
     * is also sent with the buy-scene and feed requests.
     */
    private int scene_type = 1;
    /**
     * Uid of the house being shown, from the intent extra "data1". It is sent with the follow,
     * like, feed and friend requests, and follow and like results are matched against it.
     */
    private String house_uid = "0";
    ImageView bgImg;
    ImageView monv;
    TextView infoTv;
    LinearLayout userLayout;// 用户布局
    LinearLayout cwLayout;// 宠物层
    ProgressBar progressBar1;
    ProgressBar progressBar2;
    ProgressBar progressBar3;
    TextView progressBar_tv;
    TextView cwdjTv;
    ImageView cwImg;
    ImageView cwbtImg;
    ImageView btLy;//领养
    ImageView btMy;//密友
    /**
     * Rebound each time setValue inflates the two-user header for status 3 or 4.
     */
    TextView miyouName1;
    TextView miyouName2;
    ImageView miyouHead1;
    ImageView miyouHead2;

    TextView usernemeTv;
    TextView fromTv;

    /**
     * Bound only when setValue inflates the single-user header for status 5 or 6. guanOpser writes
     * through feimiyouGuanzhu, so it expects that header to be present.
     */
    ImageView feimiyouHead;
    TextView feimiyouJiejiao;
    TextView feimiyouGuanzhu;
    TextView feimiyouMenpaiTv;

    ImageView head;
    TextView menpaiTv;
    TextView pgTv;
    TextView zzTv;
    TextView zanTv;
    /**
     * Made visible for statuses 5 and 6. Its click goes through oncli to liuyan, which opens the
     * message composer.
     */
    View cm_layout;

    /**
     * Last scene response that came back with status 10000. It stays null until then, and setValue
     * does nothing while it is null.
     */
    private DyjCjWrapper data;
    private ReplyView replyViewimg;
    private PhotoDialog photoDialog;
    /**
     * Taken from data in setValue and replaced by the pet in a successful feed result. setPetPr
     * reads it.
     */
    private ChongWu pet;
    /**
     * Reused list that holds one uploaded image URL at a time and is sent with the message as
     * JSON.
     */
    private List<String> imgpr = new ArrayList<>();
    /**
     * Picks the pet index when a reroll is made in the adoption dialog.
     */
    Random random = new Random();
    @Override
    public void initView() {
        // Used by upImg to prepare the chosen photo at 480 by 480 before it is uploaded.
        photoDialog = new PhotoDialog(activity);
        mNavigationDrawerFragment = (MiyouNavigationDrawerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.navigation_drawer);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Integer.parseInt throws NumberFormatException when "data0" is missing or not a decimal
        // string, so the launcher must pass something like "3".
        scene_type = Integer.parseInt(getIntent().getStringExtra("data0"));
        // If "data1" is absent, null replaces the default "0", and the house_uid.equals checks in
        // the result callbacks would then throw.
        house_uid = getIntent().getStringExtra("data1");
        replyViewimg = new ReplyView(context, true, activity);
        Logger.LOG("TAG_LOG", scene_type + "," + house_uid);
        dialog = new DyjCwLingyangShowDialog(context);
        // event registers views on this presenter, so initView has to run before event.
        publicPresenter=new PublicPresenter();
    }

    @Override
    public void event() {
        // Each view interface is registered separately, all with this same instance, so the
        // presenter can reach each result callback through its own interface.
        publicPresenter.addIView(IDyjCjView.class, this);
        publicPresenter.addIView(IDyjLingyangCwView.class, this);
        publicPresenter.addIView(IDyjBuyCjView.class, this);
        publicPresenter.addIView(IDyjWeiyangCwView.class, this);
        publicPresenter.addIView(ILiuyanView.class, this);
        publicPresenter.addIView(IUpLoadImgView.class, this);
        publicPresenter.addIView(IGuanzhuView.class, this);
        publicPresenter.addIView(IZanView.class, this);

        // openRightLayout toggles the drawer, so this closes the right drawer when it is open.
        mNavigationDrawerFragment.setCloseClallBack(new MiyouNavigationDrawerFragment.CloseClallBack() {
            @Override
            public void close() {
                openRightLayout();
            }
        });
    }

    @Override
    public void initData() {
        // The loading state is cleared in onDyjCjResult on every result, including errors.
        setListLoading(true);
        // The presenter can read this screen's parameters through getscene_type and gethouse_uid
        // below.
        publicPresenter.getdyjcj();
    }

    public DrawerLayout drawerLayout;
    private MiyouNavigationDrawerFragment mNavigationDrawerFragment;

    @Override
    public void setValue() {
        if (data != null) {
            // The default notice is set first on every render. Statuses 3 and 5 then overwrite it,
            // and the next render restores it.
            infoTv.setText("您还未开通该场景,开通可加速宠物成长哦");
            // A scene_type outside 1–5 leaves the title as it was.
            switch (scene_type) {
                case 1:
                    setActivityTitle("农庄");
                    break;
                case 2:
                    setActivityTitle("招摇山");
                    break;
                case 3:
                    setActivityTitle("财富基地");
                    break;
                case 4:
                    setActivityTitle("海岛");
                    break;
                case 5:
                    setActivityTitle("\u5225\u5885");
                    break;
            }
            // Choice of header. Status 1 shows only the notice. Status 2 shows the user's own
            // header. Statuses 3 and 4 show two users side by side, with the notice only in 3.
            // Statuses 5 and 6 show one other user with follow, like and friend-request controls
            // plus the message area, with the notice only in 5. Any other value leaves the header
            // unchanged.
            switch (data.getOpen_scene_status()) {
                case 1:
                    infoTv.setVisibility(View.VISIBLE);
                    userLayout.setVisibility(View.GONE);
                    // The old header is removed before a new one is inflated, so the reloads after
                    // an adoption or purchase don't stack headers.
                    userLayout.removeAllViews();
                    break;
                case 2:
                    infoTv.setVisibility(View.GONE);
                    userLayout.setVisibility(View.VISIBLE);
                    userLayout.removeAllViews();
                    View view = LayoutInflater.from(context).inflate(R.layout.dyj_house_my_ykt_top, null);
                    userLayout.addView(view);
                    usernemeTv = (TextView) view.findViewById(R.id.usernemeTv);
                    menpaiTv = (TextView) view.findViewById(R.id.menpaiTv);
                    fromTv = (TextView) view.findViewById(R.id.fromTv);
                    pgTv = (TextView) view.findViewById(R.id.pgTv);
                    zzTv = (TextView) view.findViewById(R.id.zzTv);
                    zanTv = (TextView) view.findViewById(R.id.zanTv);
                    head = (ImageView) view.findViewById(R.id.head);
                    imageLoader.displayImage(data.getImage_url(), head, ImageOptions.options_head);
                    usernemeTv.setText("昵称:" + data.getUser_name() + "(" + data.getGender_name() + ")");
                    menpaiTv.setText("门牌号:" + data.getMember_id());
                    fromTv.setText("来自:" + data.getCity());
                    // Appending "" passes a String. An int given to setText would be looked up as
                    // a string resource id.
                    pgTv.setText(data.getPingguo() + "");
                    zzTv.setText(data.getShu() + "");
                    zanTv.setText(data.getZans() + "");
                    break;
                case 3:
                    infoTv.setVisibility(View.VISIBLE);
                    infoTv.setText("对方未开通，开通后双方宠物都可以加速成长哦");
                    userLayout.setVisibility(View.VISIBLE);
                    userLayout.removeAllViews();
                    View view3 = LayoutInflater.from(context).inflate(R.layout.dyj_house_miyou_ykt_top, null);
                    userLayout.addView(view3);
                    miyouHead1 = (ImageView) view3.findViewById(R.id.miyou_head1);
                    miyouHead2 = (ImageView) view3.findViewById(R.id.miyou_head2);
                    miyouName1 = (TextView) view3.findViewById(R.id.miyou_name1);
                    miyouName2 = (TextView) view3.findViewById(R.id.miyou_name2);
                    // getLeft and getRight supply the two users shown in the pair header.
                    imageLoader.displayImage(data.getLeft().getImage_url(), miyouHead1, ImageOptions.options_head);
                    imageLoader.displayImage(data.getRight().getImage_url(), miyouHead2, ImageOptions.options_head);
                    miyouName1.setText(data.getLeft().getUser_name());
                    miyouName2.setText(data.getRight().getUser_name());
                    break;
                case 4:
                    infoTv.setVisibility(View.GONE);
                    userLayout.setVisibility(View.VISIBLE);
                    userLayout.removeAllViews();
                    View view4 = LayoutInflater.from(context).inflate(R.layout.dyj_house_miyou_ykt_top, null);
                    userLayout.addView(view4);
                    miyouHead1 = (ImageView) view4.findViewById(R.id.miyou_head1);
                    miyouHead2 = (ImageView) view4.findViewById(R.id.miyou_head2);
                    miyouName1 = (TextView) view4.findViewById(R.id.miyou_name1);
                    miyouName2 = (TextView) view4.findViewById(R.id.miyou_name2);
                    imageLoader.displayImage(data.getLeft().getImage_url(), miyouHead1, ImageOptions.options_head);
                    imageLoader.displayImage(data.getRight().getImage_url(), miyouHead2, ImageOptions.options_head);
                    miyouName1.setText(data.getLeft().getUser_name());
                    miyouName2.setText(data.getRight().getUser_name());
                    break;
                case 5:
                    infoTv.setVisibility(View.VISIBLE);
                    infoTv.setText("对方未开通，开通后双方宠物都可以加速成长哦");
                    userLayout.setVisibility(View.VISIBLE);
                    cm_layout.setVisibility(View.VISIBLE);
                    userLayout.removeAllViews();
                    // Status 6 below uses the same layout and bindings. Only the notice text and
                    // its visibility differ.
                    View view5 = LayoutInflater.from(context).inflate(R.layout.dyj_house_feimiyou_ykt_top, null);
                    userLayout.addView(view5);
                    feimiyouGuanzhu=(TextView)view5.findViewById(R.id.feimiyou_guanzhu);
                    feimiyouHead = (ImageView) view5.findViewById(R.id.feimiyou_head);
                    feimiyouJiejiao = (TextView) view5.findViewById(R.id.feimiyou_jiejiao);
                    feimiyouMenpaiTv = (TextView) view5.findViewById(R.id.feimiyou_menpaiTv);

                    feimiyouUsernemeTv = (TextView) view5.findViewById(R.id.feimiyou_usernemeTv);
                    feimiyouZanimg = (ImageView) view5.findViewById(R.id.feimiyou_zanimg);
                    feimiyouZanLayout=(LinearLayout)view5.findViewById(R.id.feimiyou_zan_layout);
                    feimiyouZanTv = (TextView) view5.findViewById(R.id.feimiyou_zanTv);


                    imageLoader.displayImage(data.getImage_url(), feimiyouHead, ImageOptions.options_head);
                    feimiyouUsernemeTv.setText("昵称:" + data.getUser_name() + "(" + data.getGender_name() + ")");
                    feimiyouMenpaiTv.setText("门牌号:" + data.getMember_id());
                    feimiyouZanTv.setText(data.getZans()+"");
                    // Only an iszan value of 1 shows the filled icon. Any other value shows the
                    // plain one.
                    if(data.getIszan()==1){
                        feimiyouZanimg.setImageResource(R.drawable.icon_zan_cur);
                    }else{
                        feimiyouZanimg.setImageResource(R.drawable.icon_zan);
                    }
                    // guanOpser writes the same follow flag back into data and sets the label to
                    // match it.
                    if(data.getIsguanzhu()==1){
                        guanOpser(true);
                    }else{
                        guanOpser(false);
                    }
                    // These three controls go to this activity's onClick. The other views route
                    // their clicks through oncli.
                    feimiyouGuanzhu.setOnClickListener(this);
                    feimiyouJiejiao.setOnClickListener(this);
                    feimiyouZanLayout.setOnClickListener(this);
                    break;
                case 6:
                    cm_layout.setVisibility(View.VISIBLE);
                    infoTv.setVisibility(View.GONE);
                    userLayout.setVisibility(View.VISIBLE);
                    userLayout.removeAllViews();
                    View view6 = LayoutInflater.from(context).inflate(R.layout.dyj_house_feimiyou_ykt_top, null);
                    userLayout.addView(view6);
                    feimiyouGuanzhu=(TextView)view6.findViewById(R.id.feimiyou_guanzhu);
                    feimiyouHead = (ImageView) view6.findViewById(R.id.feimiyou_head);
                    feimiyouJiejiao = (TextView) view6.findViewById(R.id.feimiyou_jiejiao);
                    feimiyouMenpaiTv = (TextView) view6.findViewById(R.id.feimiyou_menpaiTv);
                    feimiyouUsernemeTv = (TextView) view6.findViewById(R.id.feimiyou_usernemeTv);
                    feimiyouZanimg = (ImageView) view6.findViewById(R.id.feimiyou_zanimg);
                    feimiyouZanLayout=(LinearLayout)view6.findViewById(R.id.feimiyou_zan_layout);
                    feimiyouZanTv = (TextView) view6.findViewById(R.id.feimiyou_zanTv);
                    imageLoader.displayImage(data.getImage_url(), feimiyouHead, ImageOptions.options_head);
                    feimiyouUsernemeTv.setText("昵称:" + data.getUser_name() + "(" + data.getGender_name() + ")");
                    feimiyouMenpaiTv.setText("门牌号:" + data.getMember_id());
                    feimiyouZanTv.setText(data.getZans()+"");
                    if(data.getIszan()==1){
                        feimiyouZanimg.setImageResource(R.drawable.icon_zan_cur);
                    }else{
                        feimiyouZanimg.setImageResource(R.drawable.icon_zan);
                    }
                    if(data.getIsguanzhu()==1){
                        guanOpser(true);
                    }else{
                        guanOpser(false);
                    }
                    feimiyouGuanzhu.setOnClickListener(this);
                    feimiyouJiejiao.setOnClickListener(this);
                    feimiyouZanLayout.setOnClickListener(this);
                    break;
            }
            // The pet area appears only when a pet object exists and have_pet is 1. Otherwise the
            // adopt button btLy takes its place.
            pet = data.getUserpet();
            if (pet != null) {
                if (data.getHave_pet() == 1) {
                    btLy.setVisibility(View.GONE);
                    cwLayout.setVisibility(View.VISIBLE);
                    imageLoader.displayImage(pet.getPet_img(), cwImg, ImageOptions.petOptions);
                    setPetPr();
                } else {
                    cwLayout.setVisibility(View.GONE);
                    btLy.setVisibility(View.VISIBLE);
                }
            } else {
                cwLayout.setVisibility(View.GONE);
                btLy.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows growth, title and the feed-button image for the current pet. A growth of 37 sets the
     * progress to 37 and the text to "37/100". For statuses 1 and 2 the image depends on
     * allow_feed_num: 2 gives dyj_cw_wy_p and 0 gives dyj_cw_wy_n. Status 4 uses the _p image, and
     * statuses 3, 5 and 6 use the _n one.
     */
    private void setPetPr() {
        progressBar1.setProgress(pet.getPet_growth());
        progressBar_tv.setText(pet.getPet_growth() + "/100");
        cwdjTv.setText(pet.getPet_title());
        switch (data.getOpen_scene_status()) {
            case 1:
            case 2:
                if(pet.getAllow_feed_num()>0){
                    cwbtImg.setImageResource(R.drawable.dyj_cw_wy_p);
                }else{
                    cwbtImg.setImageResource(R.drawable.dyj_cw_wy_n);
                }
                break;
            case 3:
                cwbtImg.setImageResource(R.mipmap.dyj_cw_bzwy_n);
                break;
            case 4:
                cwbtImg.setImageResource(R.mipmap.dyj_cw_bzwy_p);
                break;
            case 5:
                cwbtImg.setImageResource(R.mipmap.dyj_cw_bzwy_n);
                break;
            case 6:
                cwbtImg.setImageResource(R.mipmap.dyj_cw_bzwy_n);
                break;
        }
    }


    /**
     * Toggles the right drawer. It is used by the bt_my button and by the drawer fragment's close
     * callback.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dyjhouse;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    /**
     * Routes clicks by view id. Each tab id posts a TabChangeEvent with its tab number, 1–5, as
     * the second argument and then goes to MainActivity.
     */
    public void oncli(View v) {
        switch (v.getId()) {
            case R.id.tab1_layout:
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
            // The remaining handlers branch on data's open_scene_status, so they need a completed
            // load.
            case R.id.bt_my:
                openRightLayout();
                break;
            case R.id.bt_ly:
                wenhao();
                break;
            case R.id.cwbtImg:
                weiyang();
                break;
            case R.id.cm_layout:
                liuyan();
                break;
            case R.id.infoTv:
                topWeikaitong();
                break;
        }
    }

    /**
     * The composer's single-argument okClick does nothing here. With the two-argument version, an
     * empty image path sends the comment at once, and any other path uploads the image first.
     */
    private void liuyan() {
        replyViewimg.show("留言", new ReplyView.ReplyBackImg() {
            @Override
            public void okClick(String ss) {

            }

            @Override
            public void okClick(String comment, String path) {
                if (TextUtils.isEmpty(path)) {
                    sendliuyan(comment, "");
                } else {
                    upImg(comment, path);
                }
            }
        });
    }

    /**
     * The progress dialog cannot be cancelled and is closed in onUpLoadImgResult. The callback's
     * own path parameter, not the original one, is the one uploaded.
     */
    private void upImg(final String comment, String path) {
        showProgressDialog(context, "图片上传中...1/1", false);
        photoDialog.toHexString(path, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String path, String bitmap) {
                super.callBack(path, bitmap);
                // onUpLoadImgResult takes the comment back from the wrapper's first tag object.
                publicPresenter.upLoadImg(path, comment);
            }
        }, activity);
    }

    @Override
    public int getscene_type() {
        return scene_type;
    }

    @Override
    public String gethouse_uid() {
        return house_uid;
    }

    /**
     * Both loading indicators are cleared first. An error result does nothing more, status 10000
     * stores and renders the data, and any other status shows its description.
     */
    @Override
    public void onDyjCjResult(DyjCjWrapper data) {
        dismissInitLoading();
        setListLoading(false);
        if (!data.isError()) {
            if (data.getStatus() == 10000) {
                // The parameter hides the field, so this.data is needed to store the response.
                this.data = data;
                setValue();
            } else {
                showDialog.show(data.getDesc());
            }
        }
    }

    /**
     * On success a toast is shown and everything reloads, so the header and pet area show the new
     * pet. Other codes are handed to PublicShowDiglogFactory.
     */
    @Override
    public void onDyjLingyangCwResult(DyjLIngyangCwWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 2);
                initData();
            } else {// 其他错误码
                PublicShowDiglogFactory.codeBackResultOper(wrapper.getStatus(), null, context);
            }
        }
    }

    /**
     * Status 10000 replaces the pet with the returned one and redraws only the pet area. Status
     * 10131 shows the description with a button that opens the buy-scene offer. Any other status
     * only shows the description.
     */
    @Override
    public void onDyjWeiyangCwResult(DyjWeiyangWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            switch (wrapper.getStatus()) {
                case 10000:
                    ToastUtils.CenterToast(wrapper.getDesc(), 1, 2);
                    pet = wrapper.getUserpet();
                    setPetPr();
                    break;
                case 10131:
                    showDialog.show(wrapper.getDesc(), new ShowDialog.OperOneOnClickListener() {
                        @Override
                        public void onclick(String s) {
                            buyCj();
                        }
                    });
                    break;
                default:
                    showDialog.show(wrapper.getDesc());
                    break;
            }
        }
    }

    DyjCwLingyangShowDialog dialog;

    /**
     * The adopt button opens the pet picker with petlist and pay_num for statuses 1 and 2.
     * Statuses 3–6 show the not-yet-claimed prompt instead.
     */
    void wenhao() {
        switch (data.getOpen_scene_status()) {
            case 1:
            case 2:
                dialog.show(data.getPetlist(), data.getPay_num(), new DyjCwLingyangShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick() {// 重选
                        if (dialog.isChongxuan()) {
                            dialog.setCk(random.nextInt(3));
                        } else {
                            showDialog.show("重选宠物需要"
                                            + data.getPay_num() + "颗愿望树，是否要重选？",
                                    new ShowDialog.OperOnClickListener() {
                                        @Override
                                        public void rightOnclick(String content) {
                                            // After the paid reroll is confirmed, the index is
                                            // drawn within the size of petlist, which it also
                                            // ends up indexing.
                                            dialog.setCk(random.nextInt(data.getPetlist().size()));
                                        }

                                        @Override
                                        public void leftOnclick(String content) {
                                        }
                                    });
                        }
                    }

                    // ck_num indexes petlist. The last argument is 1 when dialog.isChongxuan() is
                    // true and 0 otherwise, and the reply arrives in onDyjLingyangCwResult.
                    @Override
                    public void rightOnclick(int ck_num) {
                        if (dialog.isChongxuan()) {
                            publicPresenter.lingyang(data.getPetlist().get(ck_num).getPet_type(), 1);
                        } else {
                            publicPresenter.lingyang(data.getPetlist().get(ck_num).getPet_type(), 0);
                        }
                    }
                });
                break;
            case 3:
                weilingqu();
                break;
            case 4:
                weilingqu();
                break;
            case 5:
                weilingqu();
                break;
            case 6:
                weilingqu();
                break;
        }
    }

    /**
     * Handles clicks on the notice text. Statuses 1 and 2 offer to buy the scene, and statuses 3–6
     * show the not-yet-opened prompt.
     */
    private void topWeikaitong() {
        switch (data.getOpen_scene_status()) {
            case 1:
            case 2:
                buyCj();
                break;
            case 3:
                weikaitong();
                break;
            case 4:
                weikaitong();
                break;
            case 5:
                weikaitong();
                break;
            case 6:
                weikaitong();
                break;
        }
    }

    /**
     * The dialog text is the scene's moneydesc. Confirming sends buyCj for the current scene_type.
     * This is also reached from a feed result with status 10131.
     */
    private void buyCj() {
        showDialog.show("温馨提示", "先逛逛", "立即购置", data.getScene_data().getMoneydesc(), new ShowDialog.OperOnClickListener() {
            @Override
            public void rightOnclick(String content) {
                publicPresenter.buyCj(scene_type);
            }

            @Override
            public void leftOnclick(String content) {
            }
        });
    }

    /**
     * Success reloads all scene data. A failure is shown only when the wrapper's class name equals
     * this activity's name, so failures tagged for another class are skipped here.
     */
    @Override
    public void onDyjBuyCjResult(DyjBuyCjWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                initData();// 重新获取数据
            } else {
                if (wrapper.getClassName().equals(getClass().getName())) {
                    PublicShowDiglogFactory.codeBackResultOper(wrapper.getStatus(), null, context);
                }
            }
        }
    }

    /**
     * Returns the fully qualified class name, the same value onDyjBuyCjResult compares against.
     */
    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    @Override
    public void showWarning(int type, String dec) {
        showDialog.show(dec);
    }

    @Override
    public void showLoading(String msg) {
        showProgressDialog(context, msg, false);
    }

    LinearLayout feimiyouZanLayout;
    TextView feimiyouUsernemeTv;
    ImageView feimiyouZanimg;
    TextView feimiyouZanTv;
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.feimiyou_jiejiao:
                // Opens the friend request for this house, passing house_uid as "data".
                Intent intent=new Intent(context, FamilyRequestActivity.class);
                intent.putExtra("data",house_uid);
                startActivity(intent);
                break;
            case R.id.feimiyou_guanzhu:
                // Every click sends a follow request, whatever the current state. The label
                // switches at once, and onguanzhuResult resets it if the request fails.
                publicPresenter.guanzhuoper(house_uid);
                guanOpser(true);
                break;
            case R.id.feimiyou_zan_layout:
                // A like is sent only when the page is not already marked as liked. The icon and
                // count update at once, and onZanResult rolls them back if the like fails.
                if(data.getIszan()!=1) {
                    zanOper(true);
                    zan();
                }
                break;
        }
    }
    private void weilingqu() {
        showDialog.show("温馨提示", "先逛逛", "提醒开通",
                "对方未领取，提醒他领取吧",
                new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String content) {

                    }

                    @Override
                    public void leftOnclick(String content) {

                    }
                });
    }
    /**
     * The feed button sends a feed request for statuses 1, 2 and 4. Statuses 3 and 5 show the
     * not-yet-opened prompt, and status 6 asks the user to add a close friend first.
     */
    private void weiyang() {
        switch (data.getOpen_scene_status()) {
            case 1:
            case 2:
                publicPresenter.weiyang(scene_type,house_uid);
                break;
            case 3:
                weikaitong();
                break;
            case 4:
                publicPresenter.weiyang(scene_type,house_uid);
                break;
            case 5:
                weikaitong();
                break;
            case 6:
                jiamiyou();
                break;
        }
    }
    private void weikaitong() {
        showDialog.show("温馨提示", "先逛逛", "提醒开通",
                "对方未开通，提醒他开通吧",
                new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String content) {

                    }

                    @Override
                    public void leftOnclick(String content) {

                    }
                });
    }
    /**
     * Confirming opens the same friend-request screen as the header's friend button, passing
     * house_uid.
     */
    private void jiamiyou(){
        showDialog.show("温馨提示", "先逛逛", "加密友",
                "需要加为密友才能帮助喂养宠物",
                new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String content) {
                        Intent intent=new Intent(context,FamilyRequestActivity.class);
                        intent.putExtra("data",house_uid);
                        startActivity(intent);
                    }

                    @Override
                    public void leftOnclick(String content) {

                    }
                });
    }

    /**
     * Sets both data's follow flag and the label. When data is null, a toast is shown instead and
     * nothing changes.
     */
    private void guanOpser(boolean isGuanzhu){
        if(data!=null) {
            if (isGuanzhu) {
                data.setIsguanzhu(1);
                feimiyouGuanzhu.setText("已关注");
            } else {
                data.setIsguanzhu(0);
                feimiyouGuanzhu.setText("+关注");
            }
        }else{
            ToastUtils.show("数据异常,请重新进入该页");
        }
    }
    /**
     * The progress dialog is closed for every result. For this house, an error or any status other
     * than 10000 resets the label to not-followed.
     */
    @Override
    public void onguanzhuResult(WoguanzhuGzWrapper wrapper) {
        dismissProgressDialog();
        // Results for another house are ignored.
        if(house_uid.equals(wrapper.getUid())) {
            if (wrapper.isError()){
                guanOpser(false);
            }else{
                if (wrapper.getStatus()==10000){
                    guanOpser(true);
                }else{
                    guanOpser(false);
                }
            }
        }
    }

    /**
     * onZanResult finds the reply for this house by comparing its first tag object with house_uid.
     */
    private void zan() {
        publicPresenter.zan(house_uid);
    }

    /**
     * Updates the like flag, count and icon together. A count of 12 becomes 13 with the filled
     * icon, and a rollback returns it to 12 with the plain icon.
     */
    private void zanOper(boolean zan) {
        if (data != null) {
            if (zan) {
                data.setIszan(1);
                data.setZans(data.getZans() + 1);
                feimiyouZanimg.setImageResource(R.drawable.icon_zan_cur);
            } else {
                data.setIszan(0);
                data.setZans(data.getZans() - 1);
                feimiyouZanimg.setImageResource(R.drawable.icon_zan);
            }
            feimiyouZanTv.setText(data.getZans()+"");
        } else {
            ToastUtils.show("数据异常,请重新进入该页");
        }
    }

    @Override
    public void onZanResult(ZanWrapper wrapper) {
        // Null and length are checked before the first tag object is read, so an empty tag array
        // cannot throw here.
        if (wrapper.getTagObjects() != null && wrapper.getTagObjects().length != 0 && house_uid.equals(wrapper.getTagObjects()[0])) {
            if (wrapper.isError() || wrapper.getStatus() != 10000) {
                zanOper(false);
            }
        }
    }

    @Override
    public void onLiuyanResult(PublicPresenterLiuyanReplyWrapper wrapper) {
        if(!wrapper.isError()){
            if (wrapper.getStatus()==10000){
                ToastUtils.CenterToast("留言成功", 1, 2);
            }else{// 其他错误码
                PublicShowDiglogFactory.codeBackResultOper(wrapper.getStatus(), null, context);
            }
        }
    }
    @Override
    public void dissShowLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onUpLoadImgResult(UpLoadWrapper wrapper) {
        dismissProgressDialog();
        if(!wrapper.isError()){
            if (wrapper.getStatus()==10000){// 成功
                imgpr.clear();
                imgpr.add(wrapper.getImage_url());
                sendliuyan(wrapper.getTagObjects()[0].toString(), new Gson().toJson(imgpr));
            }else{// 其他错误码
                PublicShowDiglogFactory.codeBackResultOper(wrapper.getStatus(), null, context);
            }
        }
    }
    private void sendliuyan(String comment, String path) {
    }
}
