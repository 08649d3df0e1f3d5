/*
 * Shows a family's rooms as swipeable pages in a ViewPager, building one fragment per floor name
 * from the launching intent once room-scene data arrives from the server. initView reads the
 * intent extras and binds views. initData starts a home-info request, whose result
 * onEventMainThread handles, plus a popup request and a scene-detail request over OkHttp. Both the
 * EventBus handler and the scene-detail response call setFragment, which does nothing until
 * myVillaRoomModel is set and then rebuilds the fragment list and adapter. Page selection keeps
 * mType in step with the visible page, and a successful return from the decorate, keep or pet
 * screens clears the pages and repeats initData.
 */
package com.xj.activity.new20170106_v3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.socks.library.KLog;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.event.TabChangeEvent;
import com.xj.main.MainActivity;
import com.xj.model.MyVillaRoomModel;
import com.xj.newMvp.Entity.GetIntegralEntity;
import com.xj.newMvp.Entity.HKTextInfoEntity;
import com.xj.newMvp.dialog.GetIntegralDialog;
import com.xj.newMvp.fragment.SceneListFragment;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.GetIntegralReq;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.newMvp.view.ActionView;
import com.xj.utils.CommonUtil;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DyjActionWrapper;
import com.xj.wrapper.MyHourseInfoWrapper;
import com.xj.wrapper.XuniFamillyDetailFagment1Wrapper;

import io.rong.callkit.R;
import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 家庭详情界面
 */

public class FamilyDetaiActvityV3 extends BaseAppCompatActivityLy {

    /**
     * Static, so the latest home-info result is shared by every instance of this screen and is
     * overwritten each time onEventMainThread receives a non-null one.
     */
    public static MyHourseInfoWrapper wrapper = new MyHourseInfoWrapper();
    public static XuniFamillyDetailFagment1Wrapper nextWrapper = new XuniFamillyDetailFagment1Wrapper();
    LinearLayout cmLayout;
    TextView cmTv;
    public ImageView ivLeftGetPet, ivLeftPet;
    public ImageView ivRightGetPet, ivRightPet;
    public RelativeLayout rlLeft, rlRight;
    public ActionView av;
    public ImageView ivLeftMan, ivRightMan;
    DrawerLayout drawerLayout;
    protected ViewPager viewPager;
    /**
     * The adapter reads this same list object: setFragment assigns it, getFragments appends to it
     * and MyAdapter.clean clears it, so all three work on one list.
     */
    protected List<Fragment> fragments = new ArrayList<Fragment>();
    private MyAdapter myad;
    /**
     * 楼层信息
     */
    private ArrayList<String> floors = new ArrayList<String>();

    private String house_uid = "";
    private String main_id = "";
    /**
     * 初始显示的页面
     */
    private int ck = 0;

    /**
     * 悬浮框
     */
    private LinearLayout tab2_layout;

    private ImageView ivBack;

    public List<XuniFamillyDetailFagment1Wrapper.Actions> leftActions;
    public List<XuniFamillyDetailFagment1Wrapper.Actions> rightAction;
    public List<RequestParameter> parameter = new ArrayList<RequestParameter>();
    /**
     * Request codes checked in onActivityResult: the first three make the screen reload its pages,
     * and TOPALY, also handed to the drawer fragment through setCallback, leads to an integral
     * request and dialog.
     */
    public int TOHOURSEDECORATE = 10010;
    public int TOHOURSEKEEP = 10011;
    public int TOPETHOURSE = 10012;
    public int TOPALY = 10021;

    /**
     * 当前fragment
     */

    private Fragment currentFragment = new Fragment();

    /**
     * Popup data from doActionNetWork; it is replaced only when a response is non-null.
     */
    DyjActionWrapper actionData;

    public String Gender = "0";
    public String haveLove = "";

    private TextView pageTv;
    /**
     * Sent as the "type" parameter of the scene-detail request; it holds the selected page index
     * plus one, so page index 2 gives "3".
     */
    private String mType;
    /**
     * Scene-detail response; getFragments and setFragment read the background and portrait URLs
     * from it, so no pages are built while it is null.
     */
    private MyVillaRoomModel myVillaRoomModel;

    private SceneListFragment mNavigationDrawerFragment;
    private String imgUrl;
    private XuniFamillyDetailFragment6 fragment6;
    public HKTextInfoEntity hkTextInfoEntity;

    @Override
    public int getLayoutId() {
        return com.xj.divineloveparadise.R.layout.activity_myxunifamillydetail_v3;
    }

    @Override
    public void setValue() {

    }

    @Override
    public void initView() {
        // Binding must come first, because drawerLayout, rlLeft, rlRight, av and the pet and
        // portrait views used later are assigned by the view binding, not by findViewById.
        ButterKnife.bind(this);
        // Registration lets onEventMainThread receive the home-info result; onDestroy unregisters.
        EventBus.getDefault().register(this);
        ShowContentView();
        setTitle_layoutVisbility(false);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The size of the data0 list decides how many floors getFragments walks through.
        floors = getIntent().getStringArrayListExtra("data0");
        house_uid = getIntent().getStringExtra("data1");
        // Index of the page shown first; when it is not below the page count, setFragment leaves
        // the pager on its default first page.
        ck = getIntent().getIntExtra("data2", 0);
        main_id = getIntent().getStringExtra("data3");
        // Openers that name no room type (the old home's front) get the type the pager gives the first page shown.
        mType = getIntent().getExtras().getString("decorateType", (ck + 1) + "");

        pageTv = (TextView) findViewById(com.xj.divineloveparadise.R.id.pageTv);
        pageTv.setVisibility(View.GONE);

        //设置抽屉类型--关闭手动侧滑打开菜单栏行为
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mNavigationDrawerFragment = (SceneListFragment) getSupportFragmentManager().findFragmentById(com.xj.divineloveparadise.R.id.navigation_drawer);
        mNavigationDrawerFragment.setCallback(TOPALY);
        mNavigationDrawerFragment.setDrawerLayout(drawerLayout);

        String beanStr = CommonUtil.getBean(activity);
        Gson gson = new Gson();
        // Gson returns null for a null or empty string, so hkTextInfoEntity can be null when no
        // bean is stored.
        hkTextInfoEntity = gson.fromJson(beanStr, HKTextInfoEntity.class);
        onClick();

        rlLeft.setVisibility(View.GONE);
        rlRight.setVisibility(View.GONE);
        av.setVisibility(View.GONE);
    }

    /**
     * Toggles the right drawer; initView locks it closed against swipes, so it opens only through
     * calls like this one.
     */
    public void openRightLayout(){
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }

    }

    @Override
    public void event() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int index) {
                // Keeps mType as a 1-based room type: page index 0 sets "1" and index 3 sets "4";
                // a later initData sends this value to the scene-detail request.
                mType = (index + 1) + "";

                KLog.d("当前页面 = " + mType);

            }

        });
    }

    @Override
    public void goHome(View v) {
        Intent intent = new Intent();
        intent.setAction("ShareSuccess");
        sendBroadcast(intent);
        doFinish();
    }

    /**
     * Posts a TabChangeEvent carrying the tab index, then brings MainActivity forward.
     */
    private void toMainActivity(int index) {
        EventBus.getDefault().post(new TabChangeEvent(1, index, ""));
        AppManager.getAppManager().goActivity(MainActivity.class);
    }

    @Override
    public void initData() {

        // Cleared first because onActivityResult reruns initData; without it, user_token
        // parameters would pile up across calls.
        parameter.clear();
        parameter.add(new RequestParameter("user_token",
                getToken()));
        volleyRequest.urlPost(UrlUtils.My_HOMEINFO, "", parameter,
                MyHourseInfoWrapper.class, false, getClass().getName());

        doActionNetWork();

        ivLeftPet.setVisibility(View.GONE);
        ivLeftGetPet.setVisibility(View.GONE);
        ivRightPet.setVisibility(View.GONE);
        ivRightGetPet.setVisibility(View.GONE);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }


    public void onEventMainThread(MyHourseInfoWrapper wrapper) {
        // Null events are ignored; a non-null one replaces the static wrapper and attempts a page
        // rebuild, which still waits for myVillaRoomModel.
        if (wrapper != null) {
            ShowContentView();
            this.SetLoadingLayoutVisibility(false);
            FamilyDetaiActvityV3.wrapper = wrapper;
            setFragment();
        }

    }

    private void setFragment() {
        // Scene detail may arrive after home info; returning here defers the build until the
        // OkHttp response calls setFragment again.
        if (myVillaRoomModel == null) {
            return;
        }
        // Clearing and refilling the same list means each call discards the earlier fragments and
        // installs a new adapter, so every later response resets the pager.
        this.fragments.clear();
        List<Fragment> fragments = getFragments();
        this.fragments = fragments;
        if (fragments == null || fragments.size() == 0) {
            Logger.errord(true, "BaseTabViewPagerActivity:The number of titles and fragments is wrong.Please make sure that their number is not 0 and the number is equal. ");
        } else {
            MyAdapter myad = new MyAdapter(getSupportFragmentManager(), this.fragments);
            this.myad = myad;
            viewPager.setAdapter(myad);
            // Keeps setCurrentItem in range: with five floor names (pages 0-4) a ck of 4 is used,
            // while a ck of 5 is skipped and the first page stays.
            if (ck < this.fragments.size()) {
                viewPager.setCurrentItem(ck);
            }

            // Portraits are drawn again here with this screen's options, after sendRoomRequest
            // already drew them with ImageOptions.options_head.
            imageLoader.displayImage(myVillaRoomModel.getData().getLeft_url(),ivLeftMan, options);
            imageLoader.displayImage(myVillaRoomModel.getData().getRight_url(),ivRightMan, options);

        }

    }

    /**
     * Builds pages by floor index and appends them to the field list: 0 hall, 1 bedroom, 2
     * kitchen, 3 photo wall, 4 a fifth room page, 5 nothing and 6 onward a generic page. Each
     * fragment gets house_uid, the floor name and the floor index as data0 to data2, and every
     * page for indexes 0-4 also gets the same scene background as imgUrl.
     */
    protected List<Fragment> getFragments() {
        KLog.d("页面滑动切换的长度 = " + floors.size());
        for (int i = 0; i < floors.size(); i++) {
            if (i ==0){//大厅
                imgUrl = myVillaRoomModel.getData().getScenebg();
                KLog.d("大厅url背景 = " + imgUrl);
                XuniFamillyDetailFragment1 jjFragment1 = new XuniFamillyDetailFragment1();
                Bundle b = new Bundle();
                b.putString("data0", house_uid);
                b.putString("data1", floors.get(i));
                b.putString("data2", String.valueOf(i));
                b.putString("imgUrl",imgUrl);
                jjFragment1.setArguments(b);
                fragments.add(jjFragment1);
                KLog.d("FamilyDetaiActvityV3当前的UID = " + house_uid);
            }else if (i==1){//卧室
                imgUrl = myVillaRoomModel.getData().getScenebg();
                KLog.d("卧室url背景 = " + imgUrl);
                // More than two floor names gives the bedroom page; exactly two gives
                // XuniFamillyDetailFragmentNoHouse as the last page instead.
                if (floors.size()>2){
                    XuniFamillyDetailFragment2 jjFragment2 = new XuniFamillyDetailFragment2();
                    Bundle b = new Bundle();
                    b.putString("data0", house_uid);
                    b.putString("data1", floors.get(i));
                    b.putString("data2", String.valueOf(i));
                    b.putString("imgUrl",imgUrl);
                    jjFragment2.setArguments(b);
                    fragments.add(jjFragment2);
                }else {
                    XuniFamillyDetailFragmentNoHouse jjFragment6 = new XuniFamillyDetailFragmentNoHouse();
                    Bundle b = new Bundle();
                    b.putString("data0", house_uid);
                    b.putString("data1", floors.get(i));
                    b.putString("data2", String.valueOf(i));
                    b.putString("imgUrl",imgUrl);
                    jjFragment6.setArguments(b);
                    fragments.add(jjFragment6);
                }
            }
            else if (i == 2) {//厨房
                imgUrl = myVillaRoomModel.getData().getScenebg();
                KLog.d("厨房url背景 = " + imgUrl);
                XuniFamillyDetailFragment3 jjFragment2 = new XuniFamillyDetailFragment3();
                Bundle b = new Bundle();
                b.putString("data0", house_uid);
                b.putString("data1", floors.get(i));
                b.putString("data2", String.valueOf(i));
                b.putString("imgUrl",imgUrl);
                jjFragment2.setArguments(b);
                fragments.add(jjFragment2);
            } else if (i == 3) {//照片墙
                imgUrl = myVillaRoomModel.getData().getScenebg();
                KLog.d("照片墙url背景 = " + imgUrl);
                XuniFamillyDetailFragment4 jjFragment3 = new XuniFamillyDetailFragment4();
                Bundle b = new Bundle();
                b.putString("data0", house_uid);
                b.putString("data1", floors.get(i));
                b.putString("data2", String.valueOf(i));
                b.putString("imgUrl",imgUrl);
                jjFragment3.setArguments(b);
                fragments.add(jjFragment3);
            } else if (i == 4) {
                imgUrl = myVillaRoomModel.getData().getScenebg();
                XuniFamillyDetailFragment5 fragment5 = new XuniFamillyDetailFragment5();
                Bundle b = new Bundle();
                b.putString("data0", house_uid);
                b.putString("data1", floors.get(i));
                b.putString("data2", String.valueOf(i));
                b.putString("imgUrl",imgUrl);
                fragment5.setArguments(b);
                fragments.add(fragment5);
            } else if (i == 5) {
                // 第六页不添加页面
            } else {
                // Floors from index 6 on land one page earlier than their index because index 5
                // adds none: floor 6 becomes page 5 while its data2 stays "6".
                XuniFamillyDetailFragment fragment = new XuniFamillyDetailFragment();
                Bundle b = new Bundle();
                b.putString("data0", house_uid);
                b.putString("data1", floors.get(i));
                b.putString("data2", String.valueOf(i));
                fragment.setArguments(b);
                fragments.add(fragment);
            }
        }
        return fragments;
    }




    /**
     * Serves the activity's fragment list by position; it holds that list itself rather than a
     * copy, so clean() empties the activity's list too.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments = new ArrayList<Fragment>();

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Empties the shared list and notifies the pager so it drops its current pages before
         * onActivityResult reloads them.
         */
        public void clean() {
            fragments.clear();
            notifyDataSetChanged();
        }

        public MyAdapter(FragmentManager fm,
                         List<Fragment> fragments2) {
            super(fm);
            this.fragments = fragments2;
        }

        /**
         * Returning null means the adapter saves no page state, so restoreState gets nothing back
         * from it after recreation.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    private void onClick() {
    }

    public void doActionNetWork() {
        // Starts two independent requests: a popup request through DoNetWork, kept in actionData,
        // and the scene-detail POST whose response drives page building.
        String url = UrlUtils.getUrl(UrlUtils.DYJ_NEW_POPUP);
        Type type = new TypeToken<DyjActionWrapper>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("user_token", "" + AppUserHelp.getInstance().getToken());
        new DoNetWork<DyjActionWrapper>(activity, url, type, request, "", new DoNetWork.EntityAccessListener<DyjActionWrapper>() {

            @Override
            public void onSuccess(DyjActionWrapper account) {
                if (account != null) {
                    actionData = account;
                }
            }


        }, true, false);

        Map<String,String> map = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        // The version code goes as a decimal string, and platform "android" and sub_type "1" are
        // fixed.
        map.put("version",  !StringUtil.isEmpty("" + VersionUtils.getVersionCode(this)) ? ""  + VersionUtils.getVersionCode(this) : "");
        map.put("user_token",token);
        map.put("platform","android");
        map.put("sub_type","1");
        // mType comes from the intent or from the last selected page, so a reload after
        // onActivityResult asks for the visible room's scene.
        map.put("type",mType);
        HttpUtil.sendOkHttpPostRequest(UrlUtils.HOST + "/index.php?c=scene&m=getscenedetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(FamilyDetaiActvityV3.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's worker thread; fields and views are then touched
                // only inside runOnUiThread.
                final String responseData = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        MyVillaRoomModel model = gson.fromJson(responseData, MyVillaRoomModel.class);
                        KLog.d("当前是从-"+model.getData().getTitle()+"-返回的数据："+responseData);
                        // Storing the model first lets the setFragment call below get past its
                        // null check.
                        myVillaRoomModel = model;
                        sendRoomRequest(model);
                        setFragment();
                    }
                });
            }
        });
    }

    /**
     * Draws the left and right portraits from the scene response with the head image options.
     */
    private void sendRoomRequest(MyVillaRoomModel nextModel) {
       imageLoader.displayImage(nextModel.getData().getLeft_url(), ivLeftMan,
                ImageOptions.options_head);
        imageLoader.displayImage(nextModel.getData().getRight_url(), ivRightMan,
                ImageOptions.options_head);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so a destroyed screen gets no more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Click handler the view binding attaches to cm_layout; any other id is ignored.
     */
    void cmClick(View v) {
        switch (v.getId()) {
            case com.xj.divineloveparadise.R.id.cm_layout:
                PublicStartActivityOper.startActivity(context, LajiacFabuActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results count; a cancelled return changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == TOHOURSEDECORATE ||
                    requestCode == TOHOURSEKEEP ||
                    requestCode == TOPETHOURSE) {
                // Drops the current pages and then refetches; new pages appear once setFragment
                // runs again with the fresh responses.
                myad.clean();
                fragments.clear();
                initData();
                // The pet page refresh runs only when fragment6 has been set.
                if (requestCode == TOPETHOURSE && fragment6 != null) {
                    fragment6.doPetNetWork();
                }
            } else if (requestCode == TOPALY){
                GetIntegralReq getIntegralReq = new GetIntegralReq();
                // Sends the drawer fragment's id and uid with the fixed value 5, then shows the
                // returned entity in a type "2" dialog.
                getIntegralReq.getIntegral(activity, mNavigationDrawerFragment.id, mNavigationDrawerFragment.uid, 5, new GetIntegralReq.OnSuc() {
                    @Override
                    public void l(GetIntegralEntity entity) {
                        new GetIntegralDialog.Builder(activity)
                                .setType("2")
                                .setData(entity)
                                .create().show();
                    }
                });

            }
        }

    }
}
