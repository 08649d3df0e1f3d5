/*
 * Displays a scene with a left and a right character panel, filled from scene data that the
 * presenter loads for ids passed in the intent, plus a SceneListFragment inside a right-hand
 * drawer. onCreate reads the extras, starts the load and sets up the fragment, and getData later
 * fills the panels and records uid. The white action button passes actionId and uid to the
 * fragment. With jump "1" it prepares the fragment and toggles the drawer; otherwise it opens a
 * web page for a result. A RESULT_OK return under TOPALY requests an integral for the fragment's
 * id and uid and shows it in a dialog.
 */
package com.xj.newMvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ixlario.base.utils.Log;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GetIntegralEntity;
import com.xj.newMvp.Entity.HKTextInfoEntity;
import com.xj.newMvp.dialog.GetIntegralDialog;
import com.xj.newMvp.fragment.SceneListFragment;
import com.xj.newMvp.mvpPresent.VillaContainerPresent;
import com.xj.newMvp.mvpView.VillaContainerView;
import com.xj.newMvp.utils.GetActionButtonUtil;
import com.xj.newMvp.utils.GetIntegralReq;
import com.xj.newMvp.utils.GetMedalUtil;
import com.xj.newMvp.view.ActionView;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;
import com.xj.wrapper.XuniFamillyDetailFagment1Wrapper;

public class VillaContainerActivity extends MvpActivity<VillaContainerPresent> implements VillaContainerView {
    DrawerLayout drawerLayout;
    RelativeLayout rlLeft;
    ImageView ivLeftHeard;
    LinearLayout llActionButton;
    RelativeLayout rlRight;
    TextView tvTitle;
    LinearLayout llMyHotInfo;
    TextView tvMyHourseHot;
    ImageView ivMyMedal;
    ImageView ivGender;
    TextView tvLeftName;
    TextView tvLeftAge;
    ImageView ivLeftMedal;
    TextView tvLeftHot;
    ImageView ivRightGender;
    TextView tvRightName;
    TextView tvRightAge;
    ImageView ivRightHead;
    ImageView ivRightMedal;
    TextView tvRightHot;
    ImageView ivBack;
    TextView tvLove;
    TextView tvButonName;
    ImageView ivButtonView;
    ActionView av;
    ImageView ivBG;
    LinearLayout llFriend;
    ImageView ivLeftPet;
    ImageView ivRightPet;
    View viewButton;
    ImageView ivWo2;
    ImageView ivLeftGetPet;
    ImageView ivRightGetPet;
    ImageView ivLeftMan;
    ImageView ivRightMan;
    private SceneListFragment mNavigationDrawerFragment;
    /**
     * These are intent extras kept for the life of the screen. uid is filled only by getData's
     * non-jump branch, and havelove by every non-null getData.
     */
    private String hourseId, foolId, ascene, jump, jumpLink, buttonName, uid, havelove, aType, actionId;
    /**
     * This request code is used both for the web page started from the action button and as the
     * fragment's callback code. onActivityResult acts only on this value.
     */
    int TOPALY = 10021;
    private HKTextInfoEntity hkTextInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_villacontainer);
        hourseId = StringUtil.strNullToEmp(getIntent().getStringExtra("hourseId"));
        foolId = StringUtil.strNullToEmp(getIntent().getStringExtra("foolId"));
        ascene = StringUtil.strNullToEmp(getIntent().getStringExtra("ascene"));
        jump = StringUtil.strNullToEmp(getIntent().getStringExtra("jump"));
        jumpLink = StringUtil.strNullToEmp(getIntent().getStringExtra("jumpLink"));
        buttonName = StringUtil.strNullToEmp(getIntent().getStringExtra("buttonName"));
        aType = StringUtil.strNullToEmp(getIntent().getStringExtra("atype"));
        actionId = StringUtil.strNullToEmp(getIntent().getStringExtra("actionId"));
        // ascene must parse as an integer. Above 7 the second argument is foolId, otherwise it is
        // ascene itself. For example, ascene "9" loads (hourseId, foolId) and ascene "3" loads
        // (hourseId, "3").
        if (Integer.parseInt(ascene) > 7) {
            Log.e("ascene", Integer.parseInt(ascene) + "");
            presenter.getHourseData(hourseId, foolId);
        } else {
            presenter.getHourseData(hourseId, ascene);
        }

        // The drawer fragment is declared in the layout, so it can be found by id only after
        // setContentView. It receives the request code and the starting jump link and label before
        // the drawer layout is attached.
        mNavigationDrawerFragment = (SceneListFragment)
                getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        mNavigationDrawerFragment.setCallback(TOPALY);
        mNavigationDrawerFragment.setJumpLink(jumpLink, buttonName);
        // Set up the drawer.
        mNavigationDrawerFragment.setDrawerLayout(drawerLayout);
        hkTextInfoEntity = new Gson().fromJson(CommonUtil.getBean(m_Instance), HKTextInfoEntity.class);
        // initView runs after the fragment is set up because its click handlers call into
        // mNavigationDrawerFragment.
        initView();
    }

    private void initView() {
        Log.e("atype", aType);
        tvButonName.setText(buttonName);
        // The button label comes from the buttonName extra, and its icon from
        // GetActionButtonUtil's mapping of aType.
        ivButtonView.setImageResource(new GetActionButtonUtil().getButtonRes(aType));
        /**
         * 左边小人点击事件
         */
        ivLeftMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping either character clears the fragment's jump link by passing an empty
                // link and label.
                mNavigationDrawerFragment.setJumpLink("", "");
            }
        });
        /**
         * 右边小人点击事件
         */
        ivRightMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigationDrawerFragment.setJumpLink("", "");
            }
        });

        /**
         * 小人谈心点击事件（白框）
         */
        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // uid is whatever getData last stored. Before any data arrives, or when jump is
                // "1", it is still null.
                mNavigationDrawerFragment.setIdUid(actionId, uid);
                // With jump "1" the user stays on this screen. If aType is "5", the fragment is
                // first refreshed with "8". Then it receives the jump link, and the right drawer
                // toggles.
                if (jump.equals("1")) {
                    if (aType.equals("5")) {
                        mNavigationDrawerFragment.onRefush("8");
                    }
                    mNavigationDrawerFragment.setJumpLink(jumpLink, buttonName);
                    openRightLayout();
                } else {
                    // Any other jump value opens PublicInfoWebActivity with the link, the label
                    // and the game flag "1". Its result comes back to onActivityResult under
                    // TOPALY.
                    Intent intent = new Intent(m_Instance, PublicInfoWebActivity.class);
                    intent.putExtra("data0", jumpLink);
                    intent.putExtra("data1", buttonName);
                    intent.putExtra("game", "1");
                    startActivityForResult(intent, TOPALY);
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionButton();
    }

    /**
     * Called from the action button, so a second tap closes the drawer that the first tap opened.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }

    }

    private void actionButton() {
        // The arguments are fromX, toX, fromY and toY in pixels. x stays at 50 while y moves from
        // 150 to 250 in 1000 ms. INFINITE with REVERSE sends it back up each time, so the action
        // row bobs down and up every 2 seconds without stopping.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                50, 50, 150, 250);
        mHiddenAction.setDuration(1000);//设置动画时间
        mHiddenAction.setRepeatCount(Animation.INFINITE);//设置重复
        mHiddenAction.setRepeatMode(Animation.REVERSE);
        mHiddenAction.setInterpolator(m_Instance,
                android.R.anim.accelerate_interpolator);//设置动画插入器
        // setAnimation attaches the animation to llActionButton, and start begins it at once.
        llActionButton.setAnimation(mHiddenAction);
        mHiddenAction.start();//开始动画
    }

    @Override
    public void getData(XuniFamillyDetailFagment1Wrapper xuniFamillyDetailFagment1Wrapper) {
        // A null wrapper leaves the screen unchanged.
        if (xuniFamillyDetailFagment1Wrapper != null) {
            havelove = xuniFamillyDetailFagment1Wrapper.getHave_love();
            // Both panels, the action row and the white button become visible only once data has
            // arrived.
            rlRight.setVisibility(View.VISIBLE);
            rlLeft.setVisibility(View.VISIBLE);
            llActionButton.setVisibility(View.VISIBLE);
            viewButton.setVisibility(View.VISIBLE);
            tvTitle.setText(xuniFamillyDetailFagment1Wrapper.getNav_title());
            imageLoader.displayImage(xuniFamillyDetailFagment1Wrapper.getBack_android(), ivBG, ImageOptions.petOptions);
            // A rank above 100 shows the unranked suffix instead of a number. Rank 101 prints the
            // hot value with (未上榜), while rank 100 prints (排名100). The same rule is repeated for
            // the left and right panels below.
            if (xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_rank() > 100) {
                tvMyHourseHot.setText("人气:" + xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_hot() + "(未上榜)");
            } else {
                tvMyHourseHot.setText("人气:" + xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_hot() + "(排名" + xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_rank() + ")");
            }
            // With jump "1", ivWo2 and the friend row are hidden and only the left character is
            // clickable. The left character's image is the keeper thumbnail, and the right
            // character's gender icon and image follow the left info's gender.
            if (jump.equals("1")) {
                ivWo2.setVisibility(View.GONE);
                ivLeftMan.setEnabled(true);
                ivRightMan.setEnabled(false);
                ivLeftPet.setVisibility(View.GONE);
                llFriend.setVisibility(View.GONE);
                llMyHotInfo.setVisibility(View.VISIBLE);
                ivMyMedal.setImageResource(new GetMedalUtil().getMedal(xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_hot()));
                imageLoader.displayImage(xuniFamillyDetailFagment1Wrapper.getKeeperInfo().getHk().getHk_thumb(), ivLeftMan, ImageOptions.petOptions);
                // Gender "1" selects the male icon and image; any other value selects the female
                // ones.
                if (xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_gender().equals("1")) {
                    ivRightGender.setImageResource(R.drawable.icon_man);
                    ivRightMan.setImageResource(R.mipmap.dyj_nanright);
                } else {
                    ivRightGender.setImageResource(R.drawable.icon_woman);
                    ivRightMan.setImageResource(R.mipmap.dyj_nv);
                }
            } else {
                // Otherwise both people are shown. uid is taken from the right info for the action
                // button, only the right character is clickable, and the friend row replaces the
                // hot-info row.
                ivWo2.setVisibility(View.VISIBLE);
                uid = xuniFamillyDetailFagment1Wrapper.getRightInfo().getRight_uid();
                ivLeftMan.setEnabled(false);
                ivRightMan.setEnabled(true);
                llFriend.setVisibility(View.VISIBLE);
                llMyHotInfo.setVisibility(View.GONE);
                if(StringUtil.isEmpty(xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_pet())){
                    ivLeftPet.setVisibility(View.GONE);
                    ivLeftGetPet.setVisibility(View.GONE);
                }else {
                    ivLeftPet.setVisibility(View.GONE);
                    ivLeftGetPet.setVisibility(View.GONE);
                    imageLoader.displayImage(xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_pet(), ivLeftPet, ImageOptions.petOptions);
                }
                tvLove.setText(xuniFamillyDetailFagment1Wrapper.getLove());
                //赋值左侧头像
                if (xuniFamillyDetailFagment1Wrapper.getLeftInfo() != null) {
                    tvLeftName.setText(xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_user_name());
                    imageLoader.displayImage(xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_image_url(), ivLeftHeard, ImageOptions.petOptions);
                    // Left gender is compared as the string "1", while right gender below is
                    // compared as the int 1.
                    if (xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_gender().equals("1")) {
                        ivGender.setImageResource(R.drawable.icon_man);
                        ivLeftMan.setImageResource(R.mipmap.dyj_nan);
                    } else {
                        ivGender.setImageResource(R.drawable.icon_woman);
                        ivLeftMan.setImageResource(R.mipmap.dyj_nvleft);
                    }
                    tvLeftAge.setText(xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_age());
                    ivLeftMedal.setImageResource(new GetMedalUtil().getMedal(xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_hot()));
                    if (xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_rank() > 100) {
                        tvLeftHot.setText("人气:" + xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_hot() + "(未上榜)");
                    } else {
                        tvLeftHot.setText("人气:" + xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_hot() + "(排名" + xuniFamillyDetailFagment1Wrapper.getLeftInfo().getLeft_rank() + ")");
                    }
                }
                //赋值右侧信息
                if (xuniFamillyDetailFagment1Wrapper.getRightInfo() != null) {
                    tvRightName.setText(xuniFamillyDetailFagment1Wrapper.getRightInfo().getRight_user_name());
                    if (xuniFamillyDetailFagment1Wrapper.getRightInfo().getRight_gender() == 1) {
                        ivRightGender.setImageResource(R.drawable.icon_man);
                        ivRightMan.setImageResource(R.mipmap.dyj_nanright);
                    } else {
                        ivRightGender.setImageResource(R.drawable.icon_woman);
                        ivRightMan.setImageResource(R.mipmap.dyj_nv);
                    }
                    tvRightAge.setText(xuniFamillyDetailFagment1Wrapper.getRightInfo().getRight_age());
                    imageLoader.displayImage(xuniFamillyDetailFagment1Wrapper.getRightInfo().getRight_image_url(), ivRightHead, ImageOptions.petOptions);
                    ivRightMedal.setImageResource(new GetMedalUtil().getMedal(xuniFamillyDetailFagment1Wrapper.getRightInfo().getRight_hot()));
                    if (xuniFamillyDetailFagment1Wrapper.getRightInfo().getRight_rank() > 100) {
                        tvRightHot.setText("人气:" + xuniFamillyDetailFagment1Wrapper.getRightInfo().getRight_hot() + "(未上榜)");
                    } else {
                        tvRightHot.setText("人气:" + xuniFamillyDetailFagment1Wrapper.getRightInfo().getRight_hot() + "(排名" + xuniFamillyDetailFagment1Wrapper.getRightInfo().getRight_rank() + ")");
                    }
                }

            }
            // The right pet is handled after both branches, so it runs whatever the value of jump.
            // A non-empty pet URL is loaded into ivRightPet.
            if(StringUtil.isEmpty(xuniFamillyDetailFagment1Wrapper.getRightInfo().getRight_pet())){
                ivRightPet.setVisibility(View.GONE);
                ivRightGetPet.setVisibility(View.GONE);
            }else {
                ivRightPet.setVisibility(View.GONE);
                ivRightGetPet.setVisibility(View.GONE);
                imageLoader.displayImage(xuniFamillyDetailFagment1Wrapper.getRightInfo().getRight_pet(), ivRightPet, ImageOptions.petOptions);
            }

        }
    }

    @Override
    protected VillaContainerPresent createPresenter() {
        return new VillaContainerPresent(m_Instance);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for TOPALY is handled. The fragment's public id and uid select
        // what the integral request is for.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TOPALY) {
                Log.e("mNavigationDrawerFragment.id", mNavigationDrawerFragment.id);
                // The integer 5 is passed unchanged as the request's fourth argument. On success
                // the callback l receives the entity, and a GetIntegralDialog of type "2" shows
                // it.
                new GetIntegralReq().getIntegral(m_Instance, mNavigationDrawerFragment.id, mNavigationDrawerFragment.uid, 5, new GetIntegralReq.OnSuc() {
                    @Override
                    public void l(GetIntegralEntity getIntegralEntity) {
                        new GetIntegralDialog.Builder(m_Instance).setType("2").setData(getIntegralEntity).create().show();
                    }
                });

            }
        }
    }
}
