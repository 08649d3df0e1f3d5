/*
 * Shows a swipeable pager of scene pages for the scene types passed in the starting intent, plus a
 * top-right menu to whisper to, call home, or break off with the partner described by a
 * SceneInfoModel. initView reads the intent extras, initData builds the page list through
 * getFragments and puts it in the pager, and event adds a listener that turns the extra first and
 * last pages into a wrap-around. Each menu action returns at once until setPopIndfo has supplied a
 * model, and each reads the partner's uid from that model.
 */
package com.xj.villa.scene;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.view.ShowDialog;
import com.socks.library.KLog;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.divineloveparadise.R;
import com.xj.model.SceneInfoModel;
import com.xj.model.TopRightPopupData;
import com.xj.model.VillaSceneTypeBean;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HerAndMeHuijiaWrapper;
import com.xj.wrapper.HerAndMeJiechuWrapper;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import org.pelvenix.skutils.utils.ToastUtils;

public class VillaScenesActivity extends BaseAppCompatActivityLy {
    protected ViewPager viewPager;
    protected List<Fragment> fragments = new ArrayList<>();
    private MyAdapter myad;
    public static final String SCENEPOSITION = "scenePosition";
    public static final String SCENETYPELIST = "sceneTypeList";
    public static final String SCENEISACTION = "sceneIsAction";
    /**
     * Scene types from the SCENETYPELIST extra; each one becomes one page between the two filler
     * pages.
     */
    private ArrayList<VillaSceneTypeBean> sceneTypeList = new ArrayList<>();
    /**
     * Pager index to open first; it counts the leading filler page as index 0, so 1 is the first
     * real scene.
     */
    private int scenePosition;
    /**
     * Passed unchanged to the setSceneType call of every page, fillers included.
     */
    private boolean isAction;
    /**
     * Menu entries; their order fixes which action popup position 0, 1 or 2 triggers in
     * setRightAddView.
     */
    private List<TopRightPopupData> toplist = new ArrayList<>();
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    /**
     * Partner and house data for the menu actions; stays null until setPopIndfo is called.
     */
    private SceneInfoModel model;

    @Override
    public int getLayoutId() {
        return R.layout.activity_villa_scene;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initView() {
        ShowContentView();
        viewPager = (ViewPager) findViewById(R.id.scenes_viewpager);
        // getFragments and initData later read these three values, so they must be set before
        // initData runs.
        sceneTypeList = getIntent().getParcelableArrayListExtra(SCENETYPELIST);
        scenePosition = getIntent().getIntExtra(SCENEPOSITION, 0);
        isAction = getIntent().getBooleanExtra(SCENEISACTION, false);
        KLog.e("场景总数：" + sceneTypeList.size());
        setRightAddView();
        showRightAddView(true);
    }

    @Override
    public void initData() {
        // getFragments appends to this same list and returns it, so the field, the returned value
        // and the adapter all share one list.
        fragments = getFragments();
        if (fragments != null && fragments.size() != 0) {
            myad = new MyAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(myad);
            viewPager.setCurrentItem(Integer.valueOf(scenePosition).intValue(), false);
        }
    }

    public void setCurrentFragment(int position) {
        // Positions past the last index are ignored; the bound uses the padded list, so the
        // trailing filler page can still be selected.
        if (position > fragments.size() - 1)
            return;
        viewPager.setCurrentItem(position, false);
    }

    public void showRightAddView(boolean isCamera) {
        setRightLayoutVisibility(isCamera);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void setValue() {

    }

    /**
     * Builds the pages in order: a filler VillaSceneFragment with "5", "0", "0", one page per
     * scene type, then a second identical filler. The room id picks the page class: "4" picture,
     * "8" music, "9" video, anything else the plain scene page. Each page gets the type's scene
     * type, room id and floor id plus isAction. Example: three types with room ids "4", "1", "9"
     * give five pages: filler, picture, plain, video, filler.
     */
    protected List<Fragment> getFragments() {
        VillaSceneFragment villaSceneFragment = new VillaSceneFragment();
        villaSceneFragment.setSceneType("5", "0", "0",isAction);
        fragments.add(villaSceneFragment);
        for (VillaSceneTypeBean sceneTypeBean : sceneTypeList) {
            if ("4".equals(sceneTypeBean.getRoomId())) {
                VillaScenePictureFragment fragment = new VillaScenePictureFragment();
                fragment.setSceneType(sceneTypeBean.getSceneType(), sceneTypeBean.getRoomId(), sceneTypeBean.getFloorId(),isAction);
                fragments.add(fragment);
            } else if ("8".equals(sceneTypeBean.getRoomId())) {
                VillaSceneMusicFragment fragment = new VillaSceneMusicFragment();
                fragment.setSceneType(sceneTypeBean.getSceneType(), sceneTypeBean.getRoomId(), sceneTypeBean.getFloorId(),isAction);
                fragments.add(fragment);
            } else if ("9".equals(sceneTypeBean.getRoomId())) {
                VillaSceneVideoFragment fragment = new VillaSceneVideoFragment();
                fragment.setSceneType(sceneTypeBean.getSceneType(), sceneTypeBean.getRoomId(), sceneTypeBean.getFloorId(),isAction);
                fragments.add(fragment);
            } else {
                VillaSceneFragment fragment = new VillaSceneFragment();
                fragment.setSceneType(sceneTypeBean.getSceneType(), sceneTypeBean.getRoomId(), sceneTypeBean.getFloorId(),isAction);
                fragments.add(fragment);
            }
        }
        VillaSceneFragment villaSceneFragment1 = new VillaSceneFragment();
        villaSceneFragment1.setSceneType("5", "0", "0",isAction);
        fragments.add(villaSceneFragment1);
        return fragments;
    }

    /**
     * 设置右上角添加按钮
     */
    private void setRightAddView() {

        // Filling the list only when it is empty keeps repeated calls from doubling the entries.
        if (toplist.size() == 0) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_17, "说悄悄话"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_18, "喊TA回家"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_23, "解除关系"));
        }
        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context, toplist);

        rightImg.setScaleType(ImageView.ScaleType.CENTER);
        rightImg.setImageResource(R.drawable.hs_topr_jia);
        setRightLayoutVisibility(true);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topRightBasePopupWindow.show(v, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View view, int position, String item) {
                        // Positions follow the toplist order: 0 whisper, 1 call home, 2 break off.
                        switch (position) {
                            case 0:
                                qiaoqiaohua();

                                break;
                            case 1:
                                huijia();
                                break;
                            case 2:

                                // The left button, labelled "确定", confirms and runs jiechu; the
                                // right button runs nothing here.
                                showDialog.show("解除关系提醒", "确定", "取消", "确定要和Ta解除密友关系吗？", new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void leftOnclick(String width) {
                                        jiechu();

                                    }

                                    @Override
                                    public void rightOnclick(String width) {

                                    }
                                });

                                break;

                        }
                    }
                });

            }
        });
    }

    @Override
    public void event() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Wrap-around: landing on the leading filler jumps to the last real scene at size
                // - 2, and landing on the trailing filler jumps to the first real scene at 1.
                // Example: with five pages, selecting 0 moves to 3 and selecting 4 moves to 1,
                // both without animation.
                if (position == 0) {
                    viewPager.setCurrentItem(fragments.size() - 2, false);
                }
                if (position == fragments.size() - 1) {
                    viewPager.setCurrentItem(1, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Serves pages by index straight from the list handed to the constructor, which is the
     * activity's fragments list.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments = new ArrayList<>();

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Supplies the model that qiaoqiaohua, huijia and jiechu need.
     */
    public void setPopIndfo(SceneInfoModel model) {
        this.model = model;
    }

    /**
     * 悄悄话
     */
    public void qiaoqiaohua() {
        if (model == null) {
            return;
        }
        // Chat is refused only when the current user's house flag is not 1 and the model's
        // isfamily is not 1 as well; then the dialog's right button, "去买房", opens
        // HousingMallActivity. Otherwise a private chat opens with the partner's uid and username.
        if (getUserInfo().getHavehouse_new() != 1 && model.getData().getIsfamily() != 1) {

            showDialog.show("温馨提醒", "取消", "去买房", "悄悄话传情有房用户才能使用哦~", new ShowDialog.OperOnClickListener() {
                @Override
                public void rightOnclick(String width) {
                    startActivity(new Intent(context, HousingMallActivity.class));
                }

                @Override
                public void leftOnclick(String width) {

                }
            });


        } else {
            RongIM.getInstance().startPrivateChat(this, model.getData().getLover().getUid(), model.getData().getLover().getUsername());
        }

    }

    /**
     * 喊回家
     */
    public void huijia() {
        if (model == null) {
            return;
        }
        // The success toast and the dialog dismissal below follow straight after the request is
        // queued, not after a reply arrives.
        showProgressDialog(this, "请稍后...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", model.getData().getLover().getUid()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.HANTAHUIJIA), "outside", parameter, HerAndMeHuijiaWrapper.class, false, null, "huijia");


        ToastUtils.showToast(VillaScenesActivity.this, "成功");
        dismissProgressDialog();

    }

    /**
     * 解除关系
     */
    public void jiechu() {
        if (model == null) {
            return;
        }

        showProgressDialog(this, "请稍后...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", model.getData().getLover().getUid()));
        // Type "1" when the house id equals the current user's uid, otherwise "2"; any exception
        // while reading that chain, such as missing house info, also falls back to "2".
        try {
            if (model.getData().getHouseinfo().getHouse_id().equals(getUserInfo().getUid())) {
                parameter.add(new RequestParameter("type", "1"));
            } else {
                parameter.add(new RequestParameter("type", "2"));

            }
        }catch (Exception e){
            parameter.add(new RequestParameter("type", "2"));
            e.printStackTrace();

        }

        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILY_DELETE), "outside", parameter, HerAndMeJiechuWrapper.class, false, getClass().getName(), getClass().getName());


        ToastUtils.showToast(VillaScenesActivity.this, "成功");
        dismissProgressDialog();
        // The activity closes right after the request is queued, without waiting for the reply.
        finish();

    }

}
