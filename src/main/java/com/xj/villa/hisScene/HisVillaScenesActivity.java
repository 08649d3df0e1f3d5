/*
 * Shows another user's villa scenes as swipeable pages in a ViewPager. initView reads the intent
 * extras (scene type list, start page, user id, scene info, action flag) and builds the title
 * bar's top-right popup menu. initData then calls getFragments, which reads those fields, so
 * initView has to run first. getFragments puts one page per scene type between two extra pages
 * built with the fixed values "5", "0", "0". The page listener added in event jumps from either
 * end page to the real page at the other end, so swiping wraps around. The popup menu opens the
 * user's profile, starts a chat, or sends a family request, using the user data in the scene info
 * extra.
 */
package com.xj.villa.hisScene;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.view.ShowDialog;
import com.socks.library.KLog;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.TarenInfoMoreActivityV4;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.divineloveparadise.R;
import com.xj.model.SceneInfoModel;
import com.xj.model.TopRightPopupData;
import com.xj.model.VillaSceneTypeBean;
import com.xj.utils.CommonUtil;
import com.xj.utils.PublicStartActivityOper;

import java.util.ArrayList;
import java.util.List;

/**
 * 用来用户的查看他场景数据
 */

public class HisVillaScenesActivity extends BaseAppCompatActivityLy {


    /**
     * 场景总类的列表
     */
    public static final String SCENETYPELIST = "sceneTypeList";
    /**
     * 刚开始显示的场景index
     */
    public static final String SCENEPOSITION = "scenePosition";

    protected ViewPager viewPager;
    /**
     * Page list shared with MyAdapter, which holds this same list rather than a copy. After
     * initData it holds the leading end page, one page per scene type and the trailing end page,
     * so the real scenes sit at indexes 1 to size - 2.
     */
    protected List<Fragment>   fragments    = new ArrayList<>();
    private   MyAdapter        myad;
    private   ArrayList<VillaSceneTypeBean> sceneTypeList = new ArrayList<>();
    /**
     * Index into the full page list, where 0 is the leading end page; it falls back to 0 when the
     * extra is absent.
     */
    private   int              scenePosition;
    public static final String SCENEUID = "sceneUid";
    public static final String SCENEINFO = "sceneInfo";
    public static final String SCENEISACTION = "isAction";

    /**
     * Other user's id, passed to every page fragment.
     */
    private String uid;
    /**
     * Used only by the popup menu, which does nothing when it is null.
     */
    private SceneInfoModel sceneInfoModel;
    /**
     * Passed unchanged to every page fragment.
     */
    private boolean isAction;


    @Override
    public int getLayoutId() {
        return R.layout.activity_villa_scene;
    }


    @Override
    public void initView() {
        ShowContentView();
        viewPager = (ViewPager) findViewById(R.id.scenes_viewpager);
        sceneTypeList = getIntent().getParcelableArrayListExtra(SCENETYPELIST);
        scenePosition = getIntent().getIntExtra(SCENEPOSITION, 0);
        uid = getIntent().getStringExtra(SCENEUID);
        sceneInfoModel= (SceneInfoModel) getIntent().getSerializableExtra(SCENEINFO);
        isAction = getIntent().getBooleanExtra(SCENEISACTION,false);
        // The scene type list extra is required, since its size is read here with no null check.
        KLog.e("HisVillaScenesActivity 场景总数：" + sceneTypeList.size());
        //设置右上角按钮显示
        setRightAddView();
        showRightAddView(true);

    }

    @Override
    public void initData() {
        // getFragments appends to the existing field and returns that same list, so a second call
        // to initData would add every page again.
        fragments = getFragments();
        // getFragments always adds at least the two end pages, so this early return can only
        // happen if a subclass overrides it.
        if (fragments == null || fragments.size() == 0) return;
        myad = new MyAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(myad);
        //设置要启动时初始的item
        viewPager.setCurrentItem(Integer.valueOf(scenePosition));

    }

    @Override
    public void setValue() {

    }

    @Override
    public void event() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This makes swiping wrap around. With 3 scene types there are 5 pages, indexes 0
                // to 4. Selecting 0 jumps to 3, the last real scene, and selecting 4 jumps to 1,
                // the first real scene.
                if (position == 0) {
                    viewPager.setCurrentItem(fragments.size() - 2);
                }
                if (position == (fragments.size() - 1)) {
                    viewPager.setCurrentItem(1);

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    /**
     * 切换到指定位置的页面，位置越界时不做处理
     *
     * @param position 页面位置
     */
    public void setCurrentFragment(int position) {
        // Only the upper bound is checked here. Index 0 and the last index are end pages, and the
        // listener above moves off them as soon as they are selected.
        if (position > fragments.size() - 1) {
            return;
        }
        viewPager.setCurrentItem(position);
    }


    /**
     * Returns the pages from the activity's shared list, in list order.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {
        /**
         * This starting list is replaced in the constructor by the list passed in.
         */
        List<Fragment> fragments = new ArrayList<Fragment>();

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {

            return fragments.size();
        }

        public MyAdapter(FragmentManager fm, List<Fragment> sDatas) {
            super(fm);
            this.fragments = sDatas;
        }

        /**
         * Returning null gives the ViewPager no saved page state or fragment references for this
         * adapter to restore later.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * 设置标题栏右上角图标是否显示
     *
     * @param b 标题栏右上角图标是否显示
     */
    public void showRightAddView(boolean b) {
        setRightLayoutVisibility(b);
    }

    /**
     * The leading and trailing pages are plain scene fragments built with "5", "0", "0". Between
     * them, each scene type gets a page whose class depends on its room id: "4" gives a picture
     * page, "8" a music page, "9" a video page, and any other id a plain scene page. Every page
     * also gets uid and isAction.
     */
    protected List<Fragment> getFragments() {
        HisVillaSceneFragment hisVillaSceneFragment;
        hisVillaSceneFragment = new HisVillaSceneFragment();
        hisVillaSceneFragment.setSceneType("5", "0", "0",uid,isAction);
        fragments.add(hisVillaSceneFragment);

        for (VillaSceneTypeBean bean:sceneTypeList){
            // The literal goes first in equals, so a null room id falls through to the plain scene
            // page.
            if ("4".equals(bean.getRoomId())){
                HisVillaScenePictureFragment mHisVillaScenePictureFragment = new HisVillaScenePictureFragment();
                mHisVillaScenePictureFragment.setSceneType(bean.getSceneType(),bean.getRoomId(),bean.getFloorId(),uid,isAction);
                fragments.add(mHisVillaScenePictureFragment);

            }else if ("8".equals(bean.getRoomId())){
                HisVillaSceneMusicFragment mHisVillaSceneMusicFragment = new HisVillaSceneMusicFragment();
                mHisVillaSceneMusicFragment.setSceneType(bean.getSceneType(),bean.getRoomId(),bean.getFloorId(),uid,isAction);
                fragments.add(mHisVillaSceneMusicFragment);
            }else if ("9".equals(bean.getRoomId())){
                HisVillaSceneVideoFragment mHisVillaSceneVideoFragment = new HisVillaSceneVideoFragment();
                mHisVillaSceneVideoFragment.setSceneType(bean.getSceneType(),bean.getRoomId(),bean.getFloorId(),uid,isAction);
                fragments.add(mHisVillaSceneVideoFragment);
            }else {
                HisVillaSceneFragment mHisVillaSceneFragment = new HisVillaSceneFragment();
                mHisVillaSceneFragment.setSceneType(bean.getSceneType(),bean.getRoomId(),bean.getFloorId(),uid,isAction);
                fragments.add(mHisVillaSceneFragment);
            }
        }

        // Trailing end page, which the listener in event uses to jump back to index 1.
        HisVillaSceneFragment mHisVillaSceneFragment = new HisVillaSceneFragment();
        mHisVillaSceneFragment.setSceneType("5", "0", "0",uid,isAction);
        fragments.add(mHisVillaSceneFragment);
        return fragments;
    }

    /**
     * 标题栏右侧图标
     */
    private List<TopRightPopupData>         toplist = new ArrayList<>();
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;

    private void setRightAddView() {
        // The guard stops the three entries from being added again if this method runs more than
        // once. Their order must match the switch cases in the click handler (0 profile, 1 chat, 2
        // family).
        if (toplist.size() == 0) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_07,"个人资料"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_17,"说悄悄话"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_10,"组建家庭"));
        }

        // A new popup is built on every call, but it reuses the same toplist.
        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context, toplist);
        rightImg.setScaleType(ImageView.ScaleType.CENTER);
        rightImg.setImageResource(R.drawable.hs_topr_jia);
        setRightLayoutVisibility(true);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topRightBasePopupWindow.show(v, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View parent, int position, String msg) {
                        // Each case returns early when no scene info was passed in, so a tap does
                        // nothing. The target user id always comes from sceneInfoModel, not from
                        // the uid field.
                        switch (position){
                            case 0:
                                if (sceneInfoModel==null) return;
                                PublicStartActivityOper.startActivity(context, TarenInfoMoreActivityV4.class, sceneInfoModel.getData().getBase().getUseruid());
                                break;
                            case 1:
                                if (sceneInfoModel==null) return;
                                String couid = sceneInfoModel.getData().getBase().getUseruid();
                                String couname = sceneInfoModel.getData().getBase().getUserusername();
                                KLog.e("发起悄悄话uid:"+couid+",userName:"+couname);
                                PublicStartActivityOper.startChat(context,3,false,couid,couname);
                                break;
                            case 2:
                                if (sceneInfoModel==null) return;
                                // A family request is sent only when both CommonUtil checks return
                                // "1". Otherwise a dialog appears whose right button opens
                                // HousingMallActivity and whose left button closes it.
                                if (CommonUtil.getHourse(activity).equals("1")) {
                                    if(CommonUtil.getHaveEmptyRoom(activity).equals("1")){
                                        Intent intent = new Intent(context, FamilyRequestActivity.class);
                                        intent.putExtra("data",sceneInfoModel.getData().getBase().getUseruid());
                                        startActivity(intent);
                                    }else{
                                        // This dialog says there is no spare room for a new family
                                        // and offers a villa upgrade.
                                        showDialog.show("温馨提示","错过TA", "升级别墅", "sorry，你目前暂时没有空余的房间可以来组建家庭哦。可通过升级别墅来组建更多的家庭哦", new ShowDialog.OperOnClickListener() {
                                            @Override
                                            public void leftOnclick(String msg) {
                                                showDialog.dismiss();
                                            }

                                            @Override
                                            public void rightOnclick(String msg) {
                                                PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                                            }
                                        });
                                    }
                                } else {
                                    // This dialog says family requests need a villa and offers to
                                    // buy one.
                                    showDialog.show("温馨提示","错过TA", "立即购置", "sorry，我只愿意和有别墅的用户组建家庭哦，你目前没有别墅，赶紧去购置吧~", new ShowDialog.OperOnClickListener() {
                                        @Override
                                        public void leftOnclick(String msg) {
                                            showDialog.dismiss();
                                        }

                                        @Override
                                        public void rightOnclick(String msg) {
                                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                                        }
                                    });
                                }
                                break;
                        }
                    }
                });
            }
        });

    }
}
