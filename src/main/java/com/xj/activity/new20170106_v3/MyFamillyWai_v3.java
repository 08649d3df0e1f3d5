/*
 * Shows a family home screen. It loads the home's outside view from the server, then the pet
 * state, and routes taps to the room detail screen, the right drawer and the main tabs. initView
 * reads house_uid and main_id from the launching intent and builds the presenter, the dialogs and
 * the top-right popup. event then registers this activity as the presenter's three views, and
 * initData posts the "outside" request. onEventMainThread fills the images, floors and popup rows
 * through setValue, and only after a 10000 status asks the presenter for pet data, whose callback
 * stores data and drives set2. Successful adoption reloads through initData, and successful
 * feeding replaces the pet in both pet and data.
 */
package com.xj.activity.new20170106_v3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.appmanager.AppManager;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.model.ChongWu;
import com.ly.net.RequestParameter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.chat.GroupListActivity;
import com.xj.divineloveparadise.R;
import com.xj.event.TabChangeEvent;
import com.xj.main.MainActivity;
import com.xj.model.Room_v3;
import com.xj.model.TopRightPopupData;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IDyjCjView;
import com.xj.mvp.view.IDyjLingyangCwView;
import com.xj.mvp.view.IDyjWeiyangCwView;
import com.xj.mvp.view.activity.DyjCwLingyangShowDialog;
import com.xj.mvp.view.activity.MiyouNavigationDrawerFragment;
import com.xj.mvp.view.activity.PetAttributeDialog;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DyjCjWrapper;
import com.xj.wrapper.DyjLIngyangCwWrapper;
import com.xj.wrapper.DyjWeiyangWrapper;
import com.xj.wrapper.MyFamillyWaiWrapper_v3;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements three presenter view interfaces so PublicPresenter can deliver feeding, pet-data and
 * adoption results back to this activity.
 */
public class MyFamillyWai_v3 extends BaseAppCompatActivityLy implements IDyjWeiyangCwView, IDyjCjView, IDyjLingyangCwView {
    /**
     * 点击背景跳转页面
     */
    ImageView bgImg;
    TextView trmsg;
    /**
     * 点击房间图片跳转
     */
    ImageView houseImg;

    /**
     * 宠物图片
     */
    ImageView cwImg;
    TextView jiTv;
    ImageView btLy;
    /**
     * 显示用户的性别
     */
    ImageView rtuserImg;
    View cwLayout;
    TextView lvTv;

    /**
     * Last successful pet-data response, set only in onDyjCjResult; set2, setPetPr, wenhao and the
     * pet-card tap all read it.
     */
    private DyjCjWrapper data;
    /**
     * Both defaults are overwritten in initView by the data0 and data1 extras; getStringExtra
     * returns null for a missing extra, and the "" + prefix in initData then sends the text
     * "null".
     */
    private String house_uid = "0";
    private String main_id = "0";
    /*right那个源望树*/
    private List<TopRightPopupData> toplist = new ArrayList<>();
    private ChongWu pet;
    /**
     * Floor names from the outside response, forwarded as the data0 extra to FamilyDetaiActvityV3;
     * replaced only when the response carries a non-null list.
     */
    private ArrayList<String> floors = new ArrayList<>();
    private int havefamily = 0;//没有家： 0 没有  1 有
    private int havehouse = 0;//没有房间： 0 没有  1 有
    /**
     * Window width read once in initView; it is the house image's width and the base for its
     * height.
     */
    private int phonewd;
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    protected PublicPresenter publicPresenter;
    /**
     * 侧滑栏
     */
    private MiyouNavigationDrawerFragment mNavigationDrawerFragment;
    public DrawerLayout drawerLayout;//侧滑
    DyjCwLingyangShowDialog dialog;
    /**
     * Picks a pet index when the adoption dialog's left button asks for another pet.
     */
    Random random = new Random();

    /**
     * 宠物弹框
     */
    PetAttributeDialog petAttributeDialog;

    /**
     * Detaches the presenter's views and cancels pending Volley requests tagged with this class
     * name, the same tag initData uses, before the base teardown.
     */
    @Override
    protected void onDestroy() {
        if (null != publicPresenter) {
            publicPresenter.unRegisterView();
            publicPresenter.cancelVolley(getClass().getName());
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // ButterKnife.bind creates MyFamillyWai_v3_ViewBinding, which fills the view fields and
        // routes taps to click and bmClick, so those fields are usable after this line.
        ButterKnife.bind(this);
        if (null != getIntent()) {
            house_uid = getIntent().getStringExtra("data0");
            main_id = getIntent().getStringExtra("data1");
        }
        // Registration lets onEventMainThread receive posted MyFamillyWaiWrapper_v3 events.
        EventBus.getDefault().register(this);
        publicPresenter = new PublicPresenter();
        dialog = new DyjCwLingyangShowDialog(context);
        petAttributeDialog = new PetAttributeDialog(context);
        // The drawer fragment comes from the layout; event() later attaches its close callback, so
        // initView must run before event.
        mNavigationDrawerFragment = (MiyouNavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        // Set up the drawer.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        setTitleText("我的家");
        /**
         * 原望树
         */
        phonewd = PhoneUtils.getWindowsWidth(activity);
        // toplist is still empty here; setValue fills the same list object later.
        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context, toplist);
        rightImg.setScaleType(ImageView.ScaleType.CENTER);
        rightImg.setImageResource(R.drawable.hs_topr_jia);
        setRightLayoutVisibility(true);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is passed again on each show, so rows that setValue added after
                // construction appear.
                topRightBasePopupWindow.show(v, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View view, int i, String s) {
                        // Checked before the switch because the last row is always the appended
                        // group row: with seven rooms index 7 lands here, and with three rooms
                        // index 3 opens the group list instead of a room.
                        if (i == toplist.size() - 1) {
                            PublicStartActivityOper.startActivity(context, GroupListActivity.class);
                            return;
                        }
                        // Room rows open the detail screen with floors and house_uid, passing the
                        // tapped row index as data2.
                        switch (i) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5: {
                                Intent intent = new Intent(context, FamilyDetaiActvityV3.class);
                                intent.putStringArrayListExtra("data0", floors);
                                intent.putExtra("data1", house_uid);
                                intent.putExtra("data2", i);
                                startActivity(intent);
                            }
                            break;
                            case 6: {
                                Intent intent = new Intent(context, FamilyDetaiActvityV3.class);
                                intent.putStringArrayListExtra("data0", floors);
                                intent.putExtra("data1", house_uid);
                                intent.putExtra("data2", i);
                                startActivity(intent);
                            }
                            break;
                            case 7:
                                PublicStartActivityOper.startActivity(context, GroupListActivity.class);
                                break;

                        }


                    }
                });
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void event() {
        // Registers this activity under each view interface so the presenter's results reach
        // onDyjWeiyangCwResult, onDyjCjResult and onDyjLingyangCwResult.
        publicPresenter.addIView(IDyjWeiyangCwView.class, this);
        publicPresenter.addIView(IDyjCjView.class, this);
        publicPresenter.addIView(IDyjLingyangCwView.class, this);
        // The drawer's close callback calls the toggle, so a close request from an open drawer
        // closes it.
        mNavigationDrawerFragment.setCloseClallBack(new MiyouNavigationDrawerFragment.CloseClallBack() {
            @Override
            public void close() {
                openRightLayout();
            }
        });
    }

    /**
     * Toggles the right-hand drawer; both the bt_my tap and the drawer fragment's close callback
     * use it.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Posts house_uid, main_id and the user token to the outside endpoint, tagged with the class
     * name so onDestroy can cancel it; a successful adoption calls it again to reload the page.
     */
    @Override
    public void initData() {
        parameter.add(new RequestParameter("house_uid", "" + house_uid));
        parameter.add(new RequestParameter("main_id", "" + main_id));
        parameter.add(new RequestParameter("user_token", getToken()));

        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_WAI_V3), "outside", parameter, MyFamillyWaiWrapper_v3.class, false, getClass().getName());
    }

    /**
     * Applies a successful outside response: stores the family and house flags, sets the message,
     * copies floors, rebuilds the popup rows and loads the background and house images.
     */
    private void setValue(MyFamillyWaiWrapper_v3 wrapper) {
        havefamily = wrapper.getHavefamily();
        havehouse = wrapper.getHavehouse();
        trmsg.setText(wrapper.getContent());
        if (null != wrapper.getFloors()) {
            floors.clear();
            floors.addAll(wrapper.getFloors());
        }
        List<Room_v3> room = wrapper.getRoom();
        int icon;
        if (null != room) {
            // 重新加载时不重复添加菜单项
            toplist.clear();
            String name;
            // Each of the first seven rooms gets its own dropdown icon; rooms past index 6 match
            // no case and get no row, so the popup holds at most eight rows.
            for (int i = 0; i < room.size(); i++) {
                switch (i) {
                    case 0:
                        icon = R.drawable.icon_dropdown_27;
                        name = room.get(i).getName();
                        toplist.add(new TopRightPopupData(icon, name));
                        break;
                    case 1:
                        icon = R.drawable.icon_dropdown_11;
                        name = room.get(i).getName();
                        toplist.add(new TopRightPopupData(icon, name));
                        break;
                    case 2:
                        icon = R.drawable.icon_dropdown_12;
                        name = room.get(i).getName();
                        toplist.add(new TopRightPopupData(icon, name));
                        break;
                    case 3:
                        icon = R.drawable.icon_dropdown_13;
                        name = room.get(i).getName();
                        toplist.add(new TopRightPopupData(icon, name));
                        break;
                    case 4:
                        icon = R.drawable.icon_dropdown_14;
                        name = room.get(i).getName();
                        toplist.add(new TopRightPopupData(icon, name));
                        break;
                    case 5:
                        icon = R.drawable.icon_dropdown_15;
                        name = room.get(i).getName();
                        toplist.add(new TopRightPopupData(icon, name));
                        break;
                    case 6:
                        icon = R.drawable.icon_dropdown_16;
                        name = room.get(i).getName();
                        toplist.add(new TopRightPopupData(icon, name));
                        break;
                }
            }
            // Appended only when room is non-null; with a null room list the previous rows, group
            // row included, stay as they were.
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_16, "群组"));
        }


        imageLoader.displayImage(wrapper.getBack_img(), bgImg, options);
        imageLoader.displayImage(wrapper.getHouse_img(), houseImg, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                // Until the bitmap arrives the view is a phonewd square, so the layout already has
                // a size.
                houseImg.setLayoutParams(new RelativeLayout.LayoutParams(phonewd, phonewd));
                super.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
            }

            // Keeps the bitmap's aspect ratio at full width: with phonewd 1080 and an 800x600
            // bitmap the height is 1080*600/800 = 810; multiplying first keeps the integer result
            // exact.
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                //设置高度
                houseImg.setLayoutParams(new RelativeLayout.LayoutParams(phonewd, phonewd * loadedImage.getHeight() / loadedImage.getWidth()));
                super.onLoadingComplete(imageUri, view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                super.onLoadingCancelled(imageUri, view);
            }
        });
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }

    /**
     * Constant scene type 5 reported to the presenter through this view interface.
     */
    @Override
    public int getscene_type() {
        return 5;
    }

    @Override
    public String gethouse_uid() {
        return "0";
    }


    /**
     * Main-thread EventBus handler for the outside response. Error responses are dropped, a status
     * other than 10000 shows desc as a toast, and only 10000 fills the page and then starts the
     * pet-data request, so pet data never loads before the outside data.
     */
    public void onEventMainThread(MyFamillyWaiWrapper_v3 wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                /**
                 * 这里走到后才可以逐步展示其他功能
                 */
                setValue(wrapper);
                publicPresenter.getdyjcj();
            }
        }

    }

    /**
     * Shows the content and hides the loading layout for every outcome, errors included; on status
     * 10000 it stores data and renders through set2, and any other status shows desc in a dialog.
     */
    @Override
    public void onDyjCjResult(DyjCjWrapper data) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        if (!data.isError()) {
            if (data.getStatus() != 10000) {
                showDialog.show(data.getDesc());
            } else {
                this.data = data;
                set2();
            }
        }
    }

    /**
     * Shows the pet card only when userpet is non-null and have_pet is 1, otherwise the adopt
     * button; the assignment inside the condition updates pet even when have_pet is not 1. Gender
     * 1 picks dyj_nan and any other value picks dyj_nv.
     */
    private void set2() {
        if (null != data) {
            if (null != (pet = data.getUserpet()) && data.getHave_pet() == 1) {
                btLy.setVisibility(View.GONE);
                cwLayout.setVisibility(View.VISIBLE);
                imageLoader.displayImage(pet.getPet_img(), cwImg, options);
                setPetPr();
            } else {
                cwLayout.setVisibility(View.GONE);
                btLy.setVisibility(View.VISIBLE);
            }
            if (data.getGender() == 1) {
                rtuserImg.setImageResource(R.mipmap.dyj_nan);
            } else {
                rtuserImg.setImageResource(R.mipmap.dyj_nv);
            }
        }
    }

    /**
     * jiTv shows xunlian with allow_feed_num in brackets, so 3 and 2 give "3(2)", and a zero feed
     * count switches it to the gray background. The image comes from data.getUserpet(), so callers
     * update data's pet to match pet first, as onDyjWeiyangCwResult does.
     */
    private void setPetPr() {
        jiTv.setText("" + pet.getXunlian() + "(" + pet.getAllow_feed_num() + ")");
        petAttributeDialog.setChongWu(pet);
        lvTv.setText("Lv" + pet.getPet_grade());
        imageLoader.displayImage(data.getUserpet().getPet_img(), cwImg, options);
        if (pet.getAllow_feed_num() == 0) {
            jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
        } else {
            jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myfamilly_wc_v3;
    }

    /**
     * Handles taps routed by the binding. The background and house image open the detail screen
     * without a room index and finish this activity, bt_my toggles the drawer, and bt_ly opens
     * adoption. The pet card opens the attribute dialog, whose xunlian callback sends a feed
     * request with the value 5 and house_uid.
     */
    void click(View view) {
        switch (view.getId()) {
            case R.id.bg_img:
            case R.id.houseImg: {
                Intent intent = new Intent(context, FamilyDetaiActvityV3.class);
                intent.putStringArrayListExtra("data0", floors);
                intent.putExtra("data1", house_uid);
                startActivity(intent);
                doFinish();
            }
            break;
            case R.id.bt_my:
                openRightLayout();
                break;
            case R.id.bt_ly:
                wenhao();
                break;
            case R.id.cw_layout:
                petAttributeDialog.showD(pet, new PetAttributeDialog.CallBack() {
                    @Override
                    public void xunlian(View v, String s) {
                        publicPresenter.weiyang(5, house_uid);//喂养
                    }
                }, data.getOpen_scene_status());

                break;
        }
    }

    /**
     * Bottom taps post TabChangeEvent with tab numbers 1 to 5, and infoTv opens the housing mall;
     * in every case, including an unmatched id, control then moves to MainActivity through
     * AppManager.
     */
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
            case R.id.infoTv:
                PublicStartActivityOper.startActivity(context, HousingMallActivity.class);
                break;
        }
        AppManager.getAppManager().goActivity(MainActivity.class);
    }

    /**
     * 问号、灵养弹框显示
     */
    private void wenhao() {
        // Opens the adoption dialog with the pet list and pay_num; the right button adopts the pet
        // type at index ck, passing 1 when isChongxuan() is true and 0 otherwise.
        dialog.show(data.getPetlist(), data.getPay_num(), new DyjCwLingyangShowDialog.OperOnClickListener() {
            @Override
            public void rightOnclick(int ck) {
                if (dialog.isChongxuan()) {
                    publicPresenter.lingyang(data.getPetlist().get(ck).getPet_type(), 1);
                } else {
                    publicPresenter.lingyang(data.getPetlist().get(ck).getPet_type(), 0);
                }
            }

            @Override
            public void leftOnclick() {
                if (dialog.isChongxuan()) {
                    // When isChongxuan() is true, an index from 0 to 2 is set directly, with no
                    // confirmation.
                    dialog.setCk(random.nextInt(3));
                } else {
                    // Otherwise the user must first confirm paying pay_num wish-tree points; then
                    // an index within petlist is picked.
                    showDialog.show("重选宠物需要" + data.getPay_num() + "颗愿望树，是否要重选？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String inputMsg) {
                            dialog.setCk(random.nextInt(data.getPetlist().size()));
                        }

                        @Override
                        public void leftOnclick(String inputMsg) {
                            //取消按钮
                        }
                    });
                }
            }
        });
    }

    @Override
    public void myOnClick(View view) {
        super.myOnClick(view);
        switch (view.getId()) {

        }
    }

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    /**
     * Presenter hooks: loading shows the base class's progress dialog, and warnings show msg in
     * the shared message dialog.
     */
    @Override
    public void showLoading(String msg) {
        showProgressDialog(context, msg, false);
    }

    @Override
    public void showWarning(int aciton, String msg) {
        showDialog.show(msg);
    }

    /**
     * 宠物领养返回
     */
    @Override
    public void onDyjLingyangCwResult(DyjLIngyangCwWrapper data) {
        dismissProgressDialog();
        if (!data.isError()) {
            if (data.getStatus() != 10000) {
                PublicShowDiglogFactory.codeBackResultOper(data.getStatus(), null, context);
            } else {
                ToastUtils.CenterToast(data.getDesc(), 1, 2);
                initData();//领取成功后重新加载页面
            }
        }
    }

    /**
     * 喂养返回
     */
    @Override
    public void onDyjWeiyangCwResult(DyjWeiyangWrapper data) {
        dismissProgressDialog();
        if (!data.isError()) {
            if (data.getStatus() != 10000) {
                showDialog.show(data.getDesc());
            } else {
                ToastUtils.CenterToast(data.getDesc(), 1, 2);
                pet = data.getUserpet();
                this.data.setUserpet(pet);
                setPetPr();
            }
        }
    }

}
