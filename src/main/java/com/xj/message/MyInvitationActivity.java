/*
 * Shows a two-tab pager of gift lists with a rotating banner of gift tips above it. initView finds
 * the banner views and rebuilds the tab strip with custom icon-and-title tabs. initData posts the
 * user token, app version and platform to the gift-tips endpoint and hands the parsed model to
 * setTipsData on the UI thread. setTipsData shows one tip, then a Timer moves the shared tipIndex
 * on every five seconds and posts each new tip back to the banner. Every shown tip runs
 * setAnimation, which slides the banner in and later fades it out, and onDestroy cancels the
 * Timer.
 */
package com.xj.message;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseTabViewPagerActivity;
import com.ly.utils.Logger;
import com.xj.divineloveparadise.R;
import com.xj.model.GetGiftTipsModel;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.utils.HttpUtil;
import com.xj.utils.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的邀请
 */

public class MyInvitationActivity extends BaseTabViewPagerActivity {

    /**
     * Kept as fields so the same instances are the ones placed in the list that getFragments
     * returns.
     */
    private TodayGiftFragment todayGiftFragment;
    private MyFreeGiftFragment myFreeGiftFragment;

    private LinearLayout giftTipLayout;
    private ImageView userImg;
    private TextView giftTip;

    /**
     * Position in the tips list of the tip on screen; the Timer thread advances it and the posted
     * runnables read it, and it wraps back to 0 after the last entry.
     */
    private int tipIndex = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invitation;
    }


    @Override
    protected List<Fragment> getFragments() {
        // Fragment order must match the order in getTitles and setTabLayout: today's gifts at
        // index 0, free gifts at index 1.
        todayGiftFragment = new TodayGiftFragment();
        myFreeGiftFragment = new MyFreeGiftFragment();
        fragments.add(todayGiftFragment);
        fragments.add(myFreeGiftFragment);
        return fragments;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("我的邀请");

        giftTipLayout = (LinearLayout) findViewById(R.id.giftTip_layout);
        userImg = (ImageView) findViewById(R.id.user_img);
        giftTip = (TextView) findViewById(R.id.gift_tip);
        setTabLayout();
    }

    private void setTabLayout(){
        // Existing tabs are removed first so only the two custom tabs remain; each tab inflates
        // its own copy of the tab layout so its icon and title views are not shared.
        tabLayout.removeAllTabs();
        TabLayout.Tab tab = tabLayout.newTab();
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_my_invitation_tab, null);
        ImageView icon = (ImageView) view.findViewById(com.cjj.R.id.icon);
        TextView title = (TextView) view.findViewById(com.cjj.R.id.title);
        icon.setBackgroundResource(R.drawable.today_gift_selector);
        title.setText("今日礼品");
        tab.setCustomView(view);
        tabLayout.addTab(tab);

        TabLayout.Tab tab2 = tabLayout.newTab();
        View view2 = LayoutInflater.from(activity).inflate(R.layout.layout_my_invitation_tab, null);
        ImageView icon2 = (ImageView) view2.findViewById(com.cjj.R.id.icon);
        TextView title2 = (TextView) view2.findViewById(com.cjj.R.id.title);
        icon2.setBackgroundResource(R.drawable.my_free_gift_selector);
        title2.setText("我的免费礼品");
        tab2.setCustomView(view2);
        tabLayout.addTab(tab2);
    }

    @Override
    protected ArrayList<String> getTitles() {
        // Titles are added in the same order as the fragments so each tab label lines up with its
        // page.
        titles.add("今日礼品");
        titles.add("我的免费礼品");

        return titles;
    }

    @Override
    public void initData() {
        String token = AppUserHelp.getAppManager().getToken();
        // The version code is sent as a decimal string, so a version code of 42 is sent as "42".
        String version = (!StringUtil.isEmpty("" + VersionUtils.getVersionCode(activity))) ? "" + VersionUtils.getVersionCode(activity) : "";
        Map<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("version", version);
        jsonParams.put("user_token", token);
        jsonParams.put("platform", "android");
        jsonParams.put("sub_type", "1");
        // On network failure nothing is done, so the banner keeps the visibility its layout gives
        // it.
        HttpUtil.sendOkHttpPostRequest("https://api.example/index.php?c=gift&m=getgifttips", jsonParams, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's background thread, and parsing plus view updates
                // move to the UI thread because views may only be changed there.
                final String responseData = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Gson yields null for an empty body, and setTipsData treats a null model
                        // like an empty list.
                        GetGiftTipsModel model = new Gson().fromJson(responseData, GetGiftTipsModel.class);
                        setTipsData(model);
                    }
                });
            }
        });
    }

    private Timer timer;

    private void setTipsData(final GetGiftTipsModel model) {
        // The banner is shown only when at least one tip exists; a null model, a null list or an
        // empty list hides it.
        if (model != null && model.getList() != null && model.getList().size() > 0) {
            giftTipLayout.setVisibility(View.VISIBLE);
            // The first tip shown is the one at the current tipIndex, which is 0 on the first
            // call.
            giftTip.setText(model.getList().get(tipIndex).getTitle());
            // The tip image is loaded into a circular shape with a 1000 ms cross-fade, using the
            // application context.
            Glide.with(MyApplication.getContext()).load(model.getList().get(tipIndex).getImg()).bitmapTransform(new GlideCircleTransform(activity)).crossFade(1000).into(userImg);
            setAnimation(giftTipLayout);
            // The Timer first fires 5000 ms after scheduling and then every 5000 ms. With three
            // tips the index goes 0, then 1 at 5 s, 2 at 10 s and back to 0 at 15 s.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // This runs on the Timer's own thread, so only the index changes here and all
                    // view work is posted to giftTipLayout to run on the main thread.
                    tipIndex++;
                    if (tipIndex > model.getList().size() - 1) {
                        tipIndex = 0;
                    }
                    // The runnable reads tipIndex when it runs, not when it is posted.
                    giftTipLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            giftTip.setText(model.getList().get(tipIndex).getTitle());
                            Glide.with(MyApplication.getContext()).load(model.getList().get(tipIndex).getImg()).bitmapTransform(new GlideCircleTransform(activity)).crossFade(1000).into(userImg);
                            setAnimation(giftTipLayout);
                        }
                    });
                }
            }, 5000, 5000);
        } else {
            giftTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the view by sliding it down 160 px into place while fading it in over 300 ms, then
     * fades it out and slides it back up over 900 ms after a 3700 ms start delay, and finally sets
     * it to GONE.
     */
    public void setAnimation(final View view) {
        // Logs the view's current Y position before the animation starts.
        Logger.errord("控件位置；" + view.getY());
        view.setVisibility(View.VISIBLE);
        //两个动画，将控件从消失状态恢复原位
        ObjectAnimator imgAni0 = ObjectAnimator.ofFloat(view, "translationY", -160, 0);
        ObjectAnimator imgAni1 = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        //两个动画，将控件缓慢隐藏
        ObjectAnimator imgAni2 = ObjectAnimator.ofFloat(view, "translationY", 0, -160);
        ObjectAnimator imgAni3 = ObjectAnimator.ofFloat(view, "alpha", 1, 0);

        //显示动画
        final AnimatorSet as = new AnimatorSet();

        //隐藏动画
        final AnimatorSet as2 = new AnimatorSet();

        as.play(imgAni0).with(imgAni1);
        as.setDuration(300);
        as.start();
        // When the show set ends, its listener starts the hide set.
        as.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                as2.start();

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // The 3700 ms delay keeps the tip fully visible before the 900 ms fade begins.
        as2.setStartDelay(3700);
        as2.play(imgAni2).with(imgAni3);
        as2.setDuration(900);
        as2.start();
        as2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Once the fade ends, the view is set to GONE so it takes no layout space until
                // the next call makes it VISIBLE again.
                view.clearAnimation();
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    /**
     * Lifecycle hooks required by the base class; this screen does no work in them.
     */
    @Override
    public void event() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer stays null when no tips were received; cancelling it stops further ticks from
        // posting updates after the activity is destroyed.
        if(timer != null){
            timer.cancel();
        }
    }
}
