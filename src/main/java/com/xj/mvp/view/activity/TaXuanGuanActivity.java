/*
 * Shows another user's house entrance, identified by two intent extras, and sends visitors on to
 * its rooms. initView reads the extras, builds the dialogs and presenter, and sets up a locked
 * right-hand drawer fragment. initData starts two requests, and the entrance result chains a
 * third; results come back through the four view interfaces this class implements. The entrance
 * result fills the title, star image and floor list, and the scene result fills the avatars and
 * pet views through set2. Clicks open room details, a pet feeding dialog or notices, and a
 * matching activity result from the drawer fetches and shows an integral reward.
 */
package com.xj.mvp.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.ChongWu;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.activity.new20170106_v3.TamilyDetaiActvityV3;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.divineloveparadise.R;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IDyjActionView;
import com.xj.mvp.view.IDyjCjView;
import com.xj.mvp.view.IDyjWeiyangCwView;
import com.xj.mvp.view.IXuanGuanView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.newMvp.Entity.GetIntegralEntity;
import com.xj.newMvp.Entity.HKTextInfoEntity;
import com.xj.newMvp.dialog.CustomDialog;
import com.xj.newMvp.dialog.GetIntegralDialog;
import com.xj.newMvp.fragment.SceneListFragment;
import com.xj.newMvp.utils.GetIntegralReq;
import com.xj.newMvp.view.ActionView;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.DyjActionWrapper;
import com.xj.wrapper.DyjCjWrapper;
import com.xj.wrapper.DyjWeiyangWrapper;
import com.xj.wrapper.MyFamillyWaiWrapper_v3;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class TaXuanGuanActivity extends BaseAppCompatActivityMvpLy implements
    IDyjWeiyangCwView, IDyjCjView, IXuanGuanView, IDyjActionView {

    /**
     * These package-visible view fields are never assigned in this class; drawerLayout and
     * lftuserImg must already be set when initView dereferences them.
     */
    ActionView av;
    ImageView bgImg;
    ImageView cwImg;
    ImageView starImg;
    AutoRelativeLayout cwLayout;
    DyjCwLingyangShowDialog dialog;
    PetAttributeDialog petAttributeDialog;
    ImageView wo1;
    ImageView wo2;
    TextView topBt;
    TextView titleTv;
    DrawerLayout drawerLayout;
    private SceneListFragment mNavigationDrawerFragment;
    ImageView rtuserImg;
    ImageView lftuserImg;
    TextView lvTv;
    TextView jiTv;
    ImageView btLy;
    AutoLinearLayout lftuserLayout;
    AutoLinearLayout rtuserLayout;
    LinearLayout llPerSon;
    /**
     * Taken from the "data0" extra; it is handed to the presenter through the two uid getters and
     * passed on to every activity opened here.
     */
    private String house_uid;
    private String main_id;
    private MyFamillyWaiWrapper_v3 wrapper;
    /**
     * The pet being shown, set in set2 and replaced by each successful feeding; null when the
     * scene result has no pet.
     */
    private ChongWu pet;
    private DyjActionWrapper actionData;
    private int havefamily = 0;
    private int havehouse = 0;
    /**
     * The last successful scene result; it stays null until onDyjCjResult succeeds, and both set2
     * and the pet click read it.
     */
    private DyjCjWrapper data;
    /**
     * A single list that is cleared and refilled, never replaced, and sent as "data0" to the room
     * detail activity.
     */
    private ArrayList<String> floors = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_taxuanguan;
    }

    @Override
    public void initView() {
        // If an extra is absent, getStringExtra gives null and the matching id stays null.
        if (getIntent() != null) {
            house_uid = getIntent().getStringExtra("data0");
            main_id = getIntent().getStringExtra("data1");
        }
        dialog = new DyjCwLingyangShowDialog(context);
        petAttributeDialog = new PetAttributeDialog(context);
        publicPresenter = new PublicPresenter();
        // The cast and the calls after it assume the layout holds a SceneListFragment at
        // navigation_drawer.
        mNavigationDrawerFragment = (SceneListFragment) getSupportFragmentManager()
            .findFragmentById(R.id.navigation_drawer);
        // TOPALY is already 10021 here because field initializers run at construction;
        // onActivityResult matches the same code.
        mNavigationDrawerFragment.setCallback(TOPALY);
        mNavigationDrawerFragment.setDrawerLayout(drawerLayout);
        // Swiping cannot open the drawer; openRightLayout can still open and close it in code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//设置禁止滑动
        lftuserImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
            }
        });

        hkTextInfoEntity = new Gson()
            .fromJson(CommonUtil.getBean(activity), HKTextInfoEntity.class);
    }

    private HKTextInfoEntity hkTextInfoEntity;
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    @Override
    public void event() {
        // The activity registers under each interface it implements, so every kind of result has a
        // matching callback here.
        publicPresenter.addIView(IDyjActionView.class, this);
        publicPresenter.addIView(IDyjWeiyangCwView.class, this);
        publicPresenter.addIView(IDyjCjView.class, this);
        publicPresenter.addIView(IXuanGuanView.class, this);
    }

    void click(View v) {
        switch (v.getId()) {
            case R.id.topBt:
                PublicStartActivityOper.startActivity(context, HousingMallActivity.class);
                break;
            case R.id.cw_layout:
                // data.getOpen_scene_status() needs data to be set, which happens only after a
                // successful scene result.
                petAttributeDialog
                    .showD(pet, new PetAttributeDialog.CallBack() {
                        @Override
                        public void xunlian(View v, String type) {
                            // Sends a feeding request for this house; the reply arrives in
                            // onDyjWeiyangCwResult.
                            publicPresenter.weiyang(5, house_uid);
                        }
                    }, data.getOpen_scene_status(), true, "帮助喂养");
                break;
            // The six room buttons differ only in the "data2" index: dtBt 0, zwBt 1, cfBt 2, ytBt
            // 3, ysBt 4, cwfBt 5.
            case R.id.dtBt:
                Intent intent = new Intent(context, TamilyDetaiActvityV3.class);
                intent.putStringArrayListExtra("data0", floors);
                intent.putExtra("data1", house_uid);
                intent.putExtra("data2", 0);
                startActivity(intent);
                break;
            case R.id.zwBt:
                Intent intent1 = new Intent(context, TamilyDetaiActvityV3.class);
                intent1.putStringArrayListExtra("data0", floors);
                intent1.putExtra("data1", house_uid);
                intent1.putExtra("data2", 1);
                startActivity(intent1);
                break;
            case R.id.cfBt:
                Intent intent2 = new Intent(context, TamilyDetaiActvityV3.class);
                intent2.putStringArrayListExtra("data0", floors);
                intent2.putExtra("data1", house_uid);
                intent2.putExtra("data2", 2);
                startActivity(intent2);
                break;
            case R.id.ytBt:
                Intent intent3 = new Intent(context, TamilyDetaiActvityV3.class);
                intent3.putStringArrayListExtra("data0", floors);
                intent3.putExtra("data1", house_uid);
                intent3.putExtra("data2", 3);
                startActivity(intent3);
                break;
            case R.id.ysBt:
                Intent intent4 = new Intent(context, TamilyDetaiActvityV3.class);
                intent4.putStringArrayListExtra("data0", floors);
                intent4.putExtra("data1", house_uid);
                intent4.putExtra("data2", 4);
                startActivity(intent4);
                break;
            case R.id.cwfBt:
                Intent intent5 = new Intent(context, TamilyDetaiActvityV3.class);
                intent5.putStringArrayListExtra("data0", floors);
                intent5.putExtra("data1", house_uid);
                intent5.putExtra("data2", 5);
                startActivity(intent5);
                break;
            case R.id.kfBt:
                // The notice appears only once the entrance result is loaded and its star is
                // non-zero; otherwise the tap does nothing.
                if (wrapper != null && wrapper.getHouse_star() != 0) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                    builder.setTitle("提示").setMessage("这是属于他人的密友房间，你不\n能进去哦！")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
                }
                break;
            case R.id.bt_ly:
                weilingqu();
                break;
            default:
                break;
        }
    }

    @Override
    public void setValue() {

    }

    @Override
    public void initData() {
        // The scene request is not made here; it follows only a successful entrance result, and
        // its reply turns the loading state off.
        setListLoading(true);
        publicPresenter.getCJActionList();
        publicPresenter.getXuanguan();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }

    /**
     * Called from both the scene and action callbacks, but it reads only data, so nothing is shown
     * until a scene result succeeds.
     */
    private void set2() {
        if (data != null) {
            llPerSon.setVisibility(View.VISIBLE);
            // pet is assigned even when have_pet is not 1. For example, with have_pet 0 and a
            // non-null userpet the else branch runs, yet setPetPr below still runs.
            if ((pet = data.getUserpet()) != null && data.getHave_pet() == 1) {
                btLy.setVisibility(View.INVISIBLE);
                lvTv.setText("Lv" + pet.getPet_grade());
                cwLayout.setVisibility(View.INVISIBLE);
                imageLoader.displayImage(pet.getPet_img(), cwImg, ImageOptions.options);
            } else {
                cwLayout.setVisibility(View.INVISIBLE);
                btLy.setVisibility(View.INVISIBLE);
            }

            // Gender 1 picks the male icon and any other value the female one; the left avatar
            // uses the result and the right avatar the logged-in user.
            if (data.getGender() == 1) {
                lftuserImg.setImageResource(R.mipmap.dyj_nan);
            } else {
                lftuserImg.setImageResource(R.mipmap.dyj_nv);
            }
            if (AppUserHelp.getInstance().getUserInfo().getGender() == 1) {
                rtuserImg.setImageResource(R.mipmap.dyj_nan);
            } else {
                rtuserImg.setImageResource(R.mipmap.dyj_nv);
            }
            // setPetPr reads pet and data.getUserpet() without null checks, so it runs only with a pet.
            if (pet != null) {
                setPetPr();
            }
            av.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the allowed feed count, so 3 gives "帮助喂养(3)", and a count of 0 switches to the gray
     * background.
     */
    private void setPetPr() {
        jiTv.setText("帮助喂养(" + pet.getAllow_feed_num() + ")");
        petAttributeDialog.setChongWu(pet);
        // The image comes from data's pet, which the feeding callback keeps equal to pet through
        // setUserpet.
        imageLoader.displayImage(data.getUserpet().getPet_img(), cwImg, ImageOptions.options);
        if (pet.getAllow_feed_num() == 0) {
            jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
        } else {
            jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
        }
    }

    @Override
    public void showLoading(String msg) {
        showProgressDialog(context, msg, false);
    }

    /**
     * Returns the fixed scene type 5 whenever it is asked.
     */
    @Override
    public int getscene_type() {
        return 5;
    }

    private void weilingqu() {
        showDialog.show("温馨提示", "取消", "确定", "对方未领取，提醒他领取吧", new ShowDialog.OperOnClickListener() {

            @Override
            public void rightOnclick(String extra) {

            }

            @Override
            public void leftOnclick(String extra) {

            }
        });
    }

    @Override
    public void onDyjWeiyangCwResult(DyjWeiyangWrapper result) {
        // The progress dialog is dismissed before the error check, so it closes even when the
        // result is an error.
        dismissProgressDialog();
        if (!result.isError()) {
            // Status 10000 means success; any other status closes the attribute dialog and offers
            // jumps to DyjHouseActivityV2 with room indexes 1, 4 or 2.
            if (result.getStatus() == 10000) {
                ToastUtils.CenterToast(result.getDesc(), 1, 2);
                pet = result.getUserpet();
                // Writing the new pet back into data keeps setPetPr's image in step with its text;
                // this requires data to be set.
                data.setUserpet(pet);
                setPetPr();
            } else {
                petAttributeDialog.setDismiss();
                showDialog.show(result.getDesc(), pet,
                    new ShowDialog.ToActivity() {
                        @Override
                        public void toSM() {
                            PublicStartActivityOper.startActivity(context,
                                DyjHouseActivityV2.class, 1, house_uid,
                                "1");
                        }

                        @Override
                        public void toZH() {
                            PublicStartActivityOper.startActivity(context,
                                DyjHouseActivityV2.class, 4, house_uid,
                                "1");
                        }

                        @Override
                        public void toWY() {

                        }

                        @Override
                        public void toQS() {
                            PublicStartActivityOper.startActivity(context,
                                DyjHouseActivityV2.class, 2, house_uid,
                                "1");
                        }
                    });
            }
        }
    }

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    @Override
    public void showWarning(int errorCode, String msg) {
        showDialog.show(msg);
    }

    /**
     * Two getters return the same house_uid, one for each interface that asks for it.
     */
    @Override
    public String gethouse_uid() {
        return house_uid;
    }

    @Override
    public String getHouse_uid() {
        return house_uid;
    }

    @Override
    public String getMain_id() {
        return main_id;
    }

    @Override
    public void onDyjCjResult(DyjCjWrapper result) {
        // Loading is turned off before the checks, so an error result only stops the loading
        // state.
        setListLoading(false);
        if (!result.isError()) {
            if (result.getStatus() == 10000) {
                data = result;
                set2();
            } else {
                showDialog.show(result.getDesc());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold; the drawer fragment's id and uid, with type 5, select the
        // reward, and the dialog shows only on success.
        if (resultCode == Activity.RESULT_OK && requestCode == TOPALY) {
            GetIntegralReq getIntegralReq = new GetIntegralReq();
            getIntegralReq.getIntegral(activity, mNavigationDrawerFragment.id,
                    mNavigationDrawerFragment.uid, 5, new GetIntegralReq.OnSuc() {
                        @Override
                        public void l(GetIntegralEntity entity) {
                            GetIntegralDialog dialog = new GetIntegralDialog.Builder(activity)
                                    .setType("2").setData(entity).create();
                            dialog.show();
                        }
                    });
        }
    }

    int TOPALY = 10021;

    @Override
    public void getXuanGuanResult(MyFamillyWaiWrapper_v3 result) {
        if (!result.isError()) {
            if (result.getStatus() == 10000) {
                setValue(result);
                publicPresenter.getdyjcj();
            } else {
                ToastUtils.show(result.getDesc());
            }
        }
    }

    /**
     * Unlike the empty no-argument setValue, this one applies an entrance result; getUserinfo must
     * not be null.
     */
    private void setValue(MyFamillyWaiWrapper_v3 result) {
        wrapper = result;
        havefamily = result.getHavefamily();
        havehouse = result.getHavehouse();
        // A null floor list keeps the previous floors rather than clearing them.
        if (result.getFloors() != null) {
            this.floors.clear();
            this.floors.addAll(result.getFloors());
        }
        setActivityTitle(result.getUserinfo().getUser_name() + "的玄关");
        titleTv.setText(result.getHouse_name());
        // Stars 0 to 7 map to their own drawables; any other value leaves the star image
        // unchanged.
        switch (result.getHouse_star()) {
            case 0:
                starImg.setImageResource(R.drawable.star_0);
                break;
            case 1:
                starImg.setImageResource(R.drawable.star_1);
                break;
            case 2:
                starImg.setImageResource(R.drawable.star_2);
                break;
            case 3:
                starImg.setImageResource(R.drawable.star_3);
                break;
            case 4:
                starImg.setImageResource(R.drawable.star_4);
                break;
            case 5:
                starImg.setImageResource(R.drawable.star_5);
                break;
            case 6:
                starImg.setImageResource(R.drawable.star_6);
                break;
            case 7:
                starImg.setImageResource(R.drawable.star_7);
                break;
        }
    }

    @Override
    public void onDyjActionView(DyjActionWrapper result) {
        if (!result.isError()) {
            if (result.getStatus() == 10000) {
                actionData = result;
                // set2 redraws from data, not actionData, so this only refreshes the scene views
                // if a scene result has arrived.
                set2();
            } else {
                showDialog.show(result.getDesc());
            }
        }
    }
}
