/*
 * Shows another user's house as a pager of floor pages, with a page counter, a right-hand scene
 * drawer, and buttons for pets and friend requests. initView reads the floor list, house id and
 * starting page from the launching intent and registers the activity on EventBus. initData then
 * asks for home info, and the MyHourseInfoWrapper event handler stores it in the static wrapper
 * and calls setFragment. setFragment builds one fragment per floor through getFragments and opens
 * the pager at the starting page. Each page change re-requests the action popup data into
 * actionData and updates the counter and which controls are shown.
 */
package com.xj.activity.new20170106_v3;

import android.content.Intent;
import android.os.Bundle;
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

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.view.ShowDialog;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.event.TabChangeEvent;
import com.xj.main.MainActivity;
import com.xj.newMvp.Entity.GetIntegralEntity;
import com.xj.newMvp.Entity.HKTextInfoEntity;
import com.xj.newMvp.dialog.GetIntegralDialog;
import com.xj.newMvp.fragment.SceneListFragment;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.CreatePetDialog;
import com.xj.newMvp.utils.GetIntegralReq;
import com.xj.newMvp.utils.mViewPage;
import com.xj.newMvp.view.ActionView;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.CommonUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DyjActionWrapper;
import com.xj.wrapper.DyjCjWrapper;
import com.xj.wrapper.MyHourseInfoWrapper;
import com.xj.wrapper.XuniFamillyDetailFagment1Wrapper;

import io.rong.callkit.R;
import io.rong.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 他的详情
 */
public class TamilyDetaiActvityV3 extends BaseAppCompatActivityLy {

    /**
     * Pages handed to MyAdapter; getFragments replaces this field with a new list on each call,
     * while an adapter already created keeps the list it was given.
     */
    protected List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> floors = new ArrayList<>();
    /**
     * Static, so the last home info received is shared by every instance and outlives this
     * activity; getFragments reads the per-floor thumbnails from it.
     */
    public static MyHourseInfoWrapper wrapper = new MyHourseInfoWrapper();
    protected mViewPage viewPager;
    /**
     * Id of the viewed house from the "data1" extra; sent with pet requests and passed to every
     * floor page as "data0".
     */
    private String house_uid = "";
    /**
     * Starting page index from the "data2" extra, 0 when the extra is absent; used for the counter
     * and as the first selected page.
     */
    private int ck = 0;
    private ImageView ivLeftMan;//左上角男女头像
    public RelativeLayout rlRight;   //左右房间
    public RelativeLayout rlLeft;
    ImageView ivLeftPet; //移动宠物
    ImageView ivRightPet;
    public ImageView ivLeftGetPet; //领取宠物
    public ImageView ivRightGetPet;
    public ImageView ivWo; //我
    /**
     * Last pet response, kept only when non-null, then handed to the pet creation dialog.
     */
    private DyjCjWrapper dataPet;
    public CircleImageView cvHeard; //当前用户头像
    public CircleImageView cvRightHeard; //他人用户头像
    public LinearLayout llTwoPopuLarity; //有两个人才显示
    public TextView tvIntimacy; //亲密度
    DrawerLayout drawerLayout;
    private SceneListFragment mNavigationDrawerFragment;
    public TextView tvName; //当前用户名称
    public ImageView ivGender; //性别
    public TextView tvAge; //年龄
    public ImageView ivMedal; //当前用户勋章
    public TextView tvGrade; //等级
    public TextView tvMakeFriend; //交友请求
    public TextView tvPopularity; //人气
    public ImageView ivRankMedal; //前5名的勋章
    public TextView tvRank;
    private MyAdapter myad;
    public LinearLayout llRight;
    public LinearLayout rightInfo;
    public TextView rightTvGrade;
    public ImageView rightIvRankMedal;
    private LinearLayout llTopView; //上下左右menu
    public ActionView av;
    private TextView pageTv;
    public TextView tvRightName;
    public ImageView ivRightGender;
    public TextView tvRightAge;
    public ImageView ivRightMedal; //爱情勋章
    public TextView tvRightHot;
    public TextView tvMedalName;
    public TextView tvLeftHot;
    /**
     * Latest action popup data, written both by doActionNetWork and by the DyjActionWrapper event
     * handler, whichever arrives last.
     */
    private DyjActionWrapper actionData;
    public HKTextInfoEntity hkTextInfoEntity; //各种提示语
    public List<XuniFamillyDetailFagment1Wrapper.Actions> leftActions;
    public List<XuniFamillyDetailFagment1Wrapper.Actions> rightAction;
    /**
     * Scratch value reused by getFragments; after a build it holds the thumbnail of the highest of
     * pages 0 to 4 that was created.
     */
    private String imgUrl;
    public LinearLayout llLove; //爱情寻宝
    public ImageView ivLeftMedal;
    public TextView rightTvMedalName;
    public ImageView ivRightMan;

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public int getLayoutId() {
        return com.xj.divineloveparadise.R.layout.activity_taxunifamillydetail_v3;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Must stay paired with the unregister in onDestroy so the two onEventMainThread handlers
        // stop receiving events once the activity is gone.
        EventBus.getDefault().register(this);
        ShowContentView();
        setTitle_layoutVisbility(false); //隐藏标题
        viewPager = (mViewPage) findViewById(R.id.viewpager);
        ivLeftMan = (ImageView) findViewById(com.xj.divineloveparadise.R.id.iv_leftman);
        rlRight = (RelativeLayout) findViewById(com.xj.divineloveparadise.R.id.rl_right);
        rlLeft = (RelativeLayout) findViewById(com.xj.divineloveparadise.R.id.rl_left);
        ivWo = (ImageView) findViewById(com.xj.divineloveparadise.R.id.wo2);
        llTopView = (LinearLayout) findViewById(com.xj.divineloveparadise.R.id.view_topview);
        av = (ActionView) findViewById(com.xj.divineloveparadise.R.id.av_dialog);

        // 默认选中第0个
        floors = getIntent().getStringArrayListExtra("data0");
        // The floor list comes from "data0" and must be present, since its size is read a few
        // lines below; house_uid becomes null and ck becomes 0 when their extras are missing.
        house_uid = getIntent().getStringExtra("data1");
        ck = getIntent().getIntExtra("data2", 0);

        pageTv = (TextView) findViewById(com.xj.divineloveparadise.R.id.pageTv);
        // ck + 1 is integer addition done before the string join, so ck = 2 with 7 floors shows
        // "3/7", turning the 0-based index into a 1-based label.
        String firstStr = ck + 1 + "";
        pageTv.setText(firstStr + "/" + floors.size());
        // Locked closed means the user cannot swipe the drawer open, while openRightLayout can
        // still open it from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        //初始化右边Menu
        mNavigationDrawerFragment = (SceneListFragment) getSupportFragmentManager().findFragmentById(com.xj.divineloveparadise.R.id.navigation_drawer);
        // The same value, 10021, is the only request code onActivityResult acts on.
        mNavigationDrawerFragment.setCallback(TOPALY);
        mNavigationDrawerFragment.setDrawerLayout(drawerLayout);
        // Prompt texts are parsed by Gson from the string CommonUtil.getBean returns for this
        // activity.
        hkTextInfoEntity = new Gson().fromJson(CommonUtil.getBean(activity), HKTextInfoEntity.class);

        ivWo.setVisibility(View.VISIBLE);
        ivLeftPet.setVisibility(View.GONE);
        ivLeftGetPet.setVisibility(View.GONE);
        ivRightPet.setVisibility(View.GONE);
        ivRightGetPet.setVisibility(View.GONE);

        // Action data is requested here, again in initData and on every page change.
        doActionNetWork();
        onClick();
    }

    /**
     * Wires the pet, reminder and friend request buttons; the left room starts disabled and the
     * right one enabled.
     */
    private void onClick() {
        rlLeft.setEnabled(false);
        rlRight.setEnabled(true);
        ivLeftGetPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置领取宠物布局
                doPetNetWork();
            }
        });
        ivRightGetPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both button callbacks have empty bodies, so neither choice sends anything from
                // this class.
                showDialog.show("温馨提示", "取消", "确定", "对方未领取，提醒他领取吧", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String obj) {

                    }

                    @Override
                    public void rightOnclick(String obj) {

                    }
                });
            }
        });
        tvMakeFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //交友请求
                Intent intent = new Intent(activity, FamilyRequestActivity.class);
                // Passes the public uid field; results for request code 1 get no handling in
                // onActivityResult beyond the superclass.
                intent.putExtra("data", uid);
                startActivityForResult(intent, 1);
            }
        });
    }

    //打开/关闭 rightMenu
    public void openRightLayout() {
        // Toggles the right drawer, closing it when open and opening it otherwise; DrawerLayout
        // throws if no drawer has RIGHT gravity, so the layout must keep one there.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Runs on each home info event, rebuilding the page list from the static wrapper and
     * installing a new adapter.
     */
    private void setFragment() {
        fragments = getFragments();
        //图像设置
        if (CommonUtil.getSex(activity).equals("男")) {
            // The left avatar uses the male image when the stored sex is "男" and the female image
            // for any other value.
            ivLeftMan.setImageResource(com.xj.divineloveparadise.R.mipmap.dyj_nan);
        } else {
            ivLeftMan.setImageResource(com.xj.divineloveparadise.R.mipmap.dyj_nvleft);
        }

        // An empty floor list only logs an error and leaves the pager without an adapter.
        if (fragments == null || fragments.size() == 0) {
            Logger.errord(true, "BaseTabViewPagerActivity:The number of titles and fragments is wrong.Please make sure that their number is not 0 and the number is equal. ");
        } else {
            myad = new MyAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(myad);
            // The starting index is applied only when it names an existing page, so ck = 7 with 7
            // pages leaves the pager at the position it has after setAdapter.
            if (ck < fragments.size()) {
                viewPager.setCurrentItem(ck);
            }
        }
    }

    /**
     * Sets the starting state: swiping off, both rooms, the action view and the left pet hidden,
     * then listens for page changes.
     */
    @Override
    public void event() {
        viewPager.setScrollble(false);
        rlLeft.setVisibility(View.GONE);
        rlRight.setVisibility(View.GONE);
        av.setVisibility(View.GONE);
        ivLeftPet.setVisibility(View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //领取操作
                doActionNetWork();
                // The counter is rebuilt as 1-based index over floor count, so position 4 of 7
                // reads "5/7".
                String index = position + 1 + "";
                pageTv.setText(index + "/" + floors.size());

                // The top menu shows on positions 0 to 5 and hides from 6 on, while swiping is
                // allowed only from position 5 on; position 5 thus keeps the menu and allows
                // swiping, and going back to 0 to 4 turns swiping off again.
                if (position > 5) {
                    llTopView.setVisibility(View.GONE);
                } else {
                    llTopView.setVisibility(View.VISIBLE);
                }
                if (position > 4) {
                    viewPager.setScrollble(true);
                } else {
                    viewPager.setScrollble(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Requests pet data for the viewed house with scene_type 5; a non-null response is stored in
     * dataPet and opens the pet creation dialog, whose create callback does nothing here, and a
     * null one is ignored.
     */
    public void doPetNetWork() {
        String url = UrlUtils.getUrl(UrlUtils.DYJ_CJ);
        Type type = new TypeToken<DyjCjWrapper>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(activity, url);
        commonRequest.add("scene_type", "5");
        commonRequest.add("house_uid", house_uid);
        new DoNetWork<>(activity, url, type, commonRequest, "", new DoNetWork.EntityAccessListener<DyjCjWrapper>() {
            @Override
            public void onSuccess(DyjCjWrapper entity) {
                if (entity != null) {
                    dataPet = entity;
                    CreatePetDialog.creatPet(activity, dataPet, new CreatePetDialog.create() {
                        @Override
                        public void create() {

                        }
                    });
                }
            }
        }, true, false);
    }

    /**
     * Sends the current user's token to the action popup endpoint; joining with "" turns a null
     * token into the text "null". Non-null responses replace actionData.
     */
    public void doActionNetWork() {
        String url = UrlUtils.getUrl(UrlUtils.DYJ_NEW_POPUP);
        Type type = new TypeToken<DyjActionWrapper>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(activity, url);
        commonRequest.add("user_token", AppUserHelp.getInstance().getToken() + "");
        new DoNetWork<>(activity, url, type, commonRequest, "",
                new DoNetWork.EntityAccessListener<DyjActionWrapper>() {
                    @Override
                    public void onSuccess(DyjActionWrapper entity) {
                        if (entity != null) {
                            actionData = entity;
                        }
                    }
                }, true, false);
    }

    // 创角
    void cmClick(View v) {
        // Only the cm_layout id opens the publish activity; any other id does nothing.
        switch (v.getId()) {
            case com.xj.divineloveparadise.R.id.cm_layout:
                PublicStartActivityOper.startActivity(context, LajiacFabuActivity.class);
                break;
        }
    }

    // 底部菜单
    void bmClick(View v) {
        // Each tab id posts a TabChangeEvent whose second value is the tab number 1 to 5.
        switch (v.getId()) {
            case com.xj.divineloveparadise.R.id.tab1_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 1, ""));
                break;
            case com.xj.divineloveparadise.R.id.tab2_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 2, ""));
                break;
            case com.xj.divineloveparadise.R.id.tab3_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 3, ""));
                break;
            case com.xj.divineloveparadise.R.id.tab4_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 4, ""));
                break;
            case com.xj.divineloveparadise.R.id.tab5_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 5, ""));
                break;
        }
        // Runs after the switch for any id, so an unmatched view still returns to MainActivity,
        // just without a tab event.
        AppManager.getAppManager().goActivity(MainActivity.class);
    }

    /**
     * Serves pages straight from the list given to its constructor; the field initializer is
     * replaced there, so count and items follow that exact list object.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments = new ArrayList<>();

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }
    }

    /**
     * Builds one page per floor into a fresh fragments list, which is then returned.
     * Pages 0 to 4 each get their own fragment class plus the thumbnail from dlist at the same
     * index. Every later page shares one generic fragment with no imgUrl. dlist must therefore
     * hold at least min(floors.size(), 5) entries.
     */
    protected List<Fragment> getFragments() {
        // The field is pointed at a new list before the loop, so pages from a previous build are
        // not carried over.
        fragments = new ArrayList<>();
        for (int i = 0; i < floors.size(); i++) {
            Bundle bundle;
            Fragment fragment;
            switch (i) {
                case 0:
                    // Cases 0 to 4 differ only in fragment class and dlist index; each bundle
                    // carries the house id, the floor value and the index as text, such as "2" for
                    // the third page.
                    imgUrl = wrapper.getDlist().get(0).getDecorate_thumb();
                    fragment = new TaXuniFamillyDetailFragment1();
                    bundle = new Bundle();
                    bundle.putString("data0", house_uid);
                    bundle.putString("data1", floors.get(i));
                    bundle.putString("data2", i + "");
                    bundle.putString("imgUrl", imgUrl);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
                case 1:
                    imgUrl = wrapper.getDlist().get(1).getDecorate_thumb();
                    fragment = new TaXuniFamillyDetailFragment2();
                    bundle = new Bundle();
                    bundle.putString("data0", house_uid);
                    bundle.putString("data1", floors.get(i));
                    bundle.putString("data2", i + "");
                    bundle.putString("imgUrl", imgUrl);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
                case 2:
                    imgUrl = wrapper.getDlist().get(2).getDecorate_thumb();
                    fragment = new TaXuniFamillyDetailFragment3();
                    bundle = new Bundle();
                    bundle.putString("data0", house_uid);
                    bundle.putString("data1", floors.get(i));
                    bundle.putString("data2", i + "");
                    bundle.putString("imgUrl", imgUrl);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
                case 3:
                    imgUrl = wrapper.getDlist().get(3).getDecorate_thumb();
                    fragment = new TaXuniFamillyDetailFragment4();
                    bundle = new Bundle();
                    bundle.putString("data0", house_uid);
                    bundle.putString("data1", floors.get(i));
                    bundle.putString("data2", i + "");
                    bundle.putString("imgUrl", imgUrl);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
                case 4:
                    imgUrl = wrapper.getDlist().get(4).getDecorate_thumb();
                    fragment = new TaXuniFamillyDetailFragment5();
                    bundle = new Bundle();
                    bundle.putString("data0", house_uid);
                    bundle.putString("data1", floors.get(i));
                    bundle.putString("data2", i + "");
                    bundle.putString("imgUrl", imgUrl);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
                default:
                    // Pages from index 5 on share TaXuniFamillyDetailFragment and get no imgUrl
                    // key, so dlist is not read for them.
                    fragment = new TaXuniFamillyDetailFragment();
                    bundle = new Bundle();
                    bundle.putString("data0", house_uid);
                    bundle.putString("data1", floors.get(i));
                    bundle.putString("data2", i + "");
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
            }
        }
        return fragments;
    }

    /**
     * User id sent with friend requests; no shown code assigns it after the empty start value.
     */
    public String uid = "";
    public String Gender = "0"; //userid和性别
    /**
     * Field initializers run before initView, so setCallback already sees 10021.
     */
    private int TOPALY = 10021;//一些相关回调
    public String haveLove = ""; //是否有爱情勋章

    //第一次进来
    @Override
    public void initData() {
        // Clears the shared parameter list first so entries from an earlier request are not sent,
        // then posts the home info request tagged with this class name.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.My_HOMEINFO,
                "", parameter,
                MyHourseInfoWrapper.class,
                false,
                getClass().getName());
        doActionNetWork();
    }

    /**
     * Non-null home info shows the content, hides loading, replaces the static wrapper and
     * rebuilds the pages; a null event changes nothing.
     */
    public void onEventMainThread(MyHourseInfoWrapper wrapper) {
        if (wrapper != null) {
            ShowContentView();
            SetLoadingLayoutVisibility(false);
            // The parameter shadows the static field, so the class name is needed to write to it.
            TamilyDetaiActvityV3.wrapper = wrapper;
            setFragment();
        }
    }

    public void onEventMainThread(DyjActionWrapper data) {
        // Replaces actionData with data from the bus, the same field doActionNetWork writes.
        actionData = data;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //显示
        if (resultCode == RESULT_OK && requestCode == TOPALY) {
            // Reached only for RESULT_OK with request code 10021; asks for integral using the
            // drawer fragment's current id and uid with 5 and shows the returned entity in a
            // GetIntegralDialog.
            GetIntegralReq getIntegralReq = new GetIntegralReq();
            getIntegralReq.getIntegral(activity, mNavigationDrawerFragment.id, mNavigationDrawerFragment.uid, 5, new GetIntegralReq.OnSuc() {
                @Override
                public void l(GetIntegralEntity entity) {
                    GetIntegralDialog getIntegralDialog = new GetIntegralDialog.Builder(activity)
                            .setData(entity)
                            .create();
                    getIntegralDialog.show();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 请求领取操作的接口
     */
    public void getCJActionList() {
        // Uses the same endpoint and token as doActionNetWork, but sends through urlPost_mvp with
        // the "IDyjActionView" tags and only when a user is logged in; nothing is returned here.
        AppUserHelp appUserHelp = AppUserHelp.getInstance();
        if (appUserHelp.isLogin()) {
            List<RequestParameter> parameters = new ArrayList<>();
            parameters.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken() + ""));
            volleyRequest.urlPost_mvp(UrlUtils.getUrl(UrlUtils.DYJ_NEW_POPUP), parameters, DyjActionWrapper.class, false, "IDyjActionView", "IDyjActionView");
        }
    }

}
