/*
 * Shows another user's villa scene: a profile header and a two-column media grid sit inside a
 * pull-to-refresh XListView, and a question task rewards the visitor with a particle animation.
 * getData and onRefresh reset paging and call getRoomInfo, whose response fills the header through
 * setData, replaces the grid through setSceneVideoData and feeds tip info to the ActionView.
 * onLoadMore pages further media in through getMediaList. The task runs getActionInfo, then
 * setActionView, then the question dialog, then submitAnwerInfo and finally setLeonidsAnimation,
 * and each step reads the owner uid from the stored sceneInfoModel. Locked media are unlocked by
 * sending a gift, which is tracked through currentPosition and a HelpTarenWishEvent from EventBus.
 * Every OkHttp callback reads the body on its own thread and touches views only inside
 * activity.runOnUiThread.
 */
package com.xj.villa.hisScene;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.plattysoft.leonids.ParticleSystem;
import com.socks.library.KLog;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.TarenInfoMoreActivityV4;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.adapter.Tab2Adapter;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.main.MainActivity;
import com.xj.model.ActionInfoModel;
import com.xj.model.AnswerResultModel;
import com.xj.model.FocusModel;
import com.xj.model.RibaoInfo;
import com.xj.model.SceneInfoModel;
import com.xj.model.SceneMediaModel;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.newMvp.view.ActionView;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.model.photowall.PhotoWallListModel;
import com.xj.saikenew.newdemand.util.glide.GlideRoundTransform;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.widget.ActionQuestionDialog;
import com.zhy.autolayout.AutoLinearLayout;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Relies on the base-class fields activity, context, m_view, imageLoader and showDialog. The host
 * activity must be a HisVillaScenesActivity, because setData and getData cast activity to it to
 * set the title. The fragment handles the list's refresh and load-more callbacks itself and also
 * receives taps on the header, focus, whisper, gift, avatar and type views.
 */
public class HisVillaSceneVideoFragment extends BaseFragmentMvpLy implements XListView.IXListViewListener, View.OnClickListener {

    private XListView mListView;

    /**
     * Backs the Tab2Adapter of the XListView. The scene content itself lives in headView, which is
     * added as the list header.
     */
    private List<RibaoInfo> contentList = new ArrayList<>();
    private TextView infoTv1;
    private TextView infoTv2;

    /**
     * Set from setUserVisibleHint and combined with isCreated, so loading waits until the fragment
     * is both visible and has its views.
     */
    private boolean isVisible = false;//当前Fragment是否可见
    /**
     * Set once onViewCreated runs. It stops setUserVisibleHint from loading data into views that
     * do not exist yet.
     */
    private boolean isCreated = false;//Fragment的View是否以创建完成

    private TextView gzTv;

    private LinearLayout focusLayout;
    private LinearLayout chatLayout;
    private LinearLayout giftLayout;
    private SceneInfoModel sceneInfoModel;
    private TextView tv_sign;
    private AutoLinearLayout actionViewLayout;
    private ImageView valueName;
    private ImageView valueSize;
    private TextView tvGrade;
    private TextView nameTv;
    private TextView ageTv;
    private TextView tvVillaTopCharm, tvVillaTopCharmName;
    private TextView tvVillaTopDynamic;
    private TextView tvVillaTopHot;
    private TextView tvVillaTopCare;
    private TableRow valueLayout;
    private ImageView actionIcon;
    private TextView actionName;
    private TextView grTv;
    private ImageView typeImg;
    private ImageView sexImg;
    private ImageView ivRankMedal;
    private ImageView head;
    private LinearLayout actionFinishLayout;
    private ImageView rImg;
    private ImageView leftUserImg;
    private ImageView rightUserImg;
    private RelativeLayout llPerSon;
    private View actionViewBtn;
    private View centerView;
    private TextView tvMedalName;
    private TextView tvAnalog;
    private String sceneType;
    private String floorId;
    private ActionQuestionDialog actionQuestionDialog;
    /**
     * The uid passed in through setSceneType and sent as "uid" by the room and media requests.
     * Later requests instead use the useruid read back from the room response.
     */
    private String uid;
    private ActionView av;
    private HisSceneVideoAdapter sceneVideoAdapter;
    private DCGridView videoGridLayout;
    private LinearLayout mediaEmptyLayout;

    private View headView;
    /**
     * Sent as the "type" field of the scene detail request.
     */
    private String roomId;
    /**
     * One-based page index. getData and onRefresh reset it to 1, onLoadMore increments it, and a
     * failed media request steps it back so the same page is asked for again.
     */
    private int page = 1;
    /**
     * Index in dataList of the locked item the user chose to unlock with a gift, or -1 when none
     * is pending. It is cleared whenever page 1 replaces the list, because old indices would then
     * point at the wrong items.
     */
    private int currentPosition = -1;
    /**
     * The same list instance is handed to HisSceneVideoAdapter in initHeadView and again through
     * setDataList. Appending here is what grows the grid.
     */
    private List<SceneMediaModel> dataList = new ArrayList<>();
    /**
     * When true, a successful room load fetches the task question straight away if the tip info
     * says the task is unfinished.
     */
    private boolean isAction;

    /**
     * Loads the full scene detail: owner profile, first media page and task tip info. Both callers
     * set page to 1 first, so the response always replaces the grid rather than appending to it.
     */
    private void getRoomInfo() {
        Map<String, String> requestBodys = new HashMap<String, String>();
        String user_token = AppUserHelp.getAppManager().getToken();
        // The app version code is sent as a string.
        requestBodys.put("version", StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? "" : VersionUtils.getVersionCode(context) + "");
        requestBodys.put("user_token", user_token);
        requestBodys.put("platform", "android");
        requestBodys.put("sub_type", "1");
        requestBodys.put("type", roomId);
        requestBodys.put("page", page + "");
        requestBodys.put("uid", uid);
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getscenedetail"),
                requestBodys, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // OkHttp invokes callbacks on a background thread, so the list and the
                        // toast are touched only after posting to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clears the loading state and stops both pull indicators, so a
                                // failed refresh does not leave the list spinning.
                                setListLoading(false);
                                mListView.stopLoadMore();
                                mListView.stopRefresh();
                                ToastUtils.show("网络异常，请稍后重试");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read on the callback thread before posting, because string()
                        // performs I/O and the body can be consumed only once.
                        final String responseData = response.body().string();
                        KLog.d(roomId + "媒体信息：" + responseData);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setListLoading(false);
                                mListView.setVisibility(View.VISIBLE);
                                // sceneInfoModel is stored before anything else uses it. The click
                                // handlers, the focus request and the task requests all read the
                                // owner uid from it, and onClick bails out while it is still null.
                                SceneInfoModel model = new Gson().fromJson(responseData, SceneInfoModel.class);
                                sceneInfoModel = model;
                                setData(model);
                                // The media list embedded in the detail response fills the grid.
                                // With page at 1 this clears the old items first.
                                setSceneVideoData(model.getData().getMedialist());
                                // Hands the tip info to the ActionView with the same mode value 3
                                // that is used after an answer is submitted.
                                av.setActionData(model.getData().getTipinfo(), 3);
                                // The question is fetched automatically only when homefinishtype
                                // is -1 and the fragment was opened with isAction true. Otherwise
                                // it is fetched only when the user taps the ActionView.
                                if (model.getData().getTipinfo().getHomefinishtype() == -1 && isAction)
                                    getActionInfo(model.getData().getTipinfo().getHometype() + "");
                                mListView.stopLoadMore();
                                mListView.stopRefresh();
                            }
                        });

                    }
                });
    }

    /**
     * Requests the question for a task type. It sends the owner uid from sceneInfoModel, so it may
     * only run after getRoomInfo has stored a model. The parsed result goes to setActionView,
     * which decides whether anything is shown.
     */
    private void getActionInfo(String hometype) {
        Map<String, String> requestBodys = new HashMap<String, String>();
        String user_token = AppUserHelp.getAppManager().getToken();
        requestBodys.put("version", StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? "" : VersionUtils.getVersionCode(context) + "");
        requestBodys.put("user_token", user_token);
        requestBodys.put("platform", "android");
        requestBodys.put("hometype", hometype);
        requestBodys.put("uid", sceneInfoModel.getData().getBase().getUseruid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=gethomequestion"),
                requestBodys, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String responseData = response.body().string();
                        KLog.d(roomId + "任务信息：" + responseData);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Parsing happens on the UI thread right before the views are
                                // updated.
                                ActionInfoModel model = new Gson().fromJson(responseData, ActionInfoModel.class);
                                setActionView(model);
                            }
                        });

                    }
                });
    }

    /**
     * Sends the answer and the question id picked in ActionQuestionDialog, together with the owner
     * uid. The response drives the reward sequence.
     */
    private void submitAnwerInfo(final String answer, final String id) {
        Map<String, String> requestBodys = new HashMap<String, String>();
        String user_token = AppUserHelp.getAppManager().getToken();
        requestBodys.put("version", StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? "" : VersionUtils.getVersionCode(context) + "");
        requestBodys.put("user_token", user_token);
        requestBodys.put("platform", "android");
        requestBodys.put("answer", answer);
        requestBodys.put("id", id);
        requestBodys.put("uid", sceneInfoModel.getData().getBase().getUseruid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=finishhome"),
                requestBodys, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String responseData = response.body().string();
                        KLog.d(roomId + "回答问题：" + responseData);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AnswerResultModel model = new Gson().fromJson(responseData, AnswerResultModel.class);
                                // The analog text is replaced only when the server sent a
                                // non-empty value. Otherwise the previous text stays.
                                if (!TextUtils.isEmpty(model.analog)) {
                                    tvAnalog.setText(model.analog);
                                }
                                // Closes the dialog and hides the trigger button before the
                                // celebration plays, so the same question cannot be answered again
                                // from this button.
                                actionQuestionDialog.dismiss();
                                actionViewBtn.setVisibility(View.GONE);
                                // getAnimation returns null when nothing is attached. Cancelling
                                // the looping animation started in startAnimation fires its end
                                // listener, which clears and hides actionViewLayout.
                                if (actionViewLayout.getAnimation() != null)
                                    actionViewLayout.getAnimation().cancel();
                                setLeonidsAnimation(model);
                            }
                        });

                    }
                });
    }

    /**
     * Merges one page of media into dataList and decides whether more pages can be pulled. For
     * example, page 1 with 10 items gives 10 entries and enables load-more. Page 2 with 4 items
     * then gives 14 entries and disables it. Page 1 with an empty or null list shows the empty
     * layout and hides the grid.
     */
    private void setSceneVideoData(List<SceneMediaModel> list) {
        // A first page replaces everything, so a pending unlock index is dropped along with the
        // old items.
        if (page==1) {
            dataList.clear();
            currentPosition = -1;
        }
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }

        // The empty state depends on the merged list, not on this page. An empty later page
        // therefore keeps the existing grid and only turns load-more off.
        if (dataList.size() == 0) {
            mediaEmptyLayout.setVisibility(View.VISIBLE);
            videoGridLayout.setVisibility(View.GONE);
            mListView.setPullLoadEnable(false);
        } else {
            mediaEmptyLayout.setVisibility(View.GONE);
            videoGridLayout.setVisibility(View.VISIBLE);
            // Only a page of exactly 10 items enables load-more, because a shorter page is taken
            // as the last one.
            if (list != null && list.size() == 10) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        sceneVideoAdapter.setDataList(dataList);

    }

    /**
     * Copies the owner's profile from the room response into the header views and sets the host
     * activity's title. It expects getData(), getBase() and getLogin() to be non-null.
     */
    private void setData(SceneInfoModel model) {
        ((HisVillaScenesActivity) activity).setTitleText(model.getData().getTitle());
        tv_sign.setText(model.getData().getBase().getCharmrank() + "");
        Glide.with(MyApplication.getContext()).load(model.getData().getBase().getUserurl()).
                bitmapTransform(new GlideRoundTransform(context)).
                crossFade(1000).into(head);

        // The medal icon and name are looked up from the owner's clevel together with the gender
        // passed as a string.
        GetUserMedalUtil.UserMedalDta medalDta = new GetUserMedalUtil().getMedal(model.getData().getBase().getClevel(), String.valueOf(model.getData().getBase().getUsergender()));
        ivRankMedal.setImageResource(medalDta.getRes());
        tvGrade.setText(model.getData().getBase().getClevel() + "");
        tvMedalName.setText(medalDta.getMedalName());

        nameTv.setText(model.getData().getBase().getUserusername());
        infoTv1.setText("门牌号：" + model.getData().getBase().getUsermemberid());
        infoTv2.setText("家乡：" + model.getData().getBase().getUserprovince() + " - " + model.getData().getBase().getUsercity());

        tvVillaTopHot.setText(model.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(model.getData().getBase().getMycare() + "");
        tvVillaTopDynamic.setText(model.getData().getBase().getDynamic() + "");
        tvVillaTopCharm.setText(model.getData().getBase().getCharm() + "");
        // Gender "1" selects the male images, and any other value, including null, selects the
        // female ones.
        if ("1".equals(model.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数"); //男生是幸福指数
            rImg.setImageResource(R.mipmap.dyj_nan);
            sexImg.setImageResource(R.drawable.icon_man);
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            rImg.setImageResource(R.mipmap.dyj_nv);
            sexImg.setImageResource(R.drawable.icon_woman);
        }
        // Unlike the lines around it, this picks the value icon by the logged-in viewer's gender
        // from getLogin(), not by the owner's.
        if ("1".equals(model.getData().getLogin().getUsergender())) {
            valueName.setImageResource(R.mipmap.icon_action_haoqi);
        } else {
            valueName.setImageResource(R.mipmap.icon_action_meili);
        }
        ageTv.setText(" " + model.getData().getBase().getUserage() + " ");
        grTv.setText("LV " + "99");

        if ("1".equals(model.getData().getBase().getUsergender())) {
            rightUserImg.setImageResource(R.mipmap.dyj_nan);
        } else {
            rightUserImg.setImageResource(R.mipmap.dyj_nv);
        }
        // rImg and rightUserImg both receive right_url after their gender images were set above.
        // leftUserImg receives left_url.
        imageLoader.displayImage(model.getData().getRight_url(), rImg, ImageOptions.options_head);
        imageLoader.displayImage(model.getData().getLeft_url(), leftUserImg, ImageOptions.options_head);
        imageLoader.displayImage(model.getData().getRight_url(), rightUserImg, ImageOptions.options_head);
        // The person block is revealed only once all header fields are filled.
        llPerSon.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the task entry for a fetched question and binds its button to this model. It returns
     * without showing anything when the question has no name.
     */
    private void setActionView(final ActionInfoModel model) {
        if (model.getHomedetail().getHname() == null || model.getHomedetail().getHname().equals(""))
            return;
        imageLoader.displayImage(model.getHomedetail().getHurl(), actionIcon, ImageOptions.options_head);
        actionName.setText(model.getHomedetail().getHname());
        actionViewLayout.setVisibility(View.VISIBLE);
        actionViewBtn.setVisibility(View.VISIBLE);
        startAnimation(actionViewLayout);
        av.translationViewShow();
        // The click listener is replaced on each call, so the button always opens the most
        // recently fetched question.
        actionViewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created in initData. Picking an answer forwards the answer and id
                // straight to submitAnwerInfo.
                actionQuestionDialog.show(model, new ActionQuestionDialog.OnAnswerClickListener() {
                    @Override
                    public void onAnswerClick(String answer, String id) {
                        submitAnwerInfo(answer, id);
                    }
                });

            }
        });
    }

    /**
     * Bobs the given view: X stays at 50 px while Y moves between 150 and 250 px, taking 1000 ms
     * each way. The repeat count is infinite and each pass reverses. The parameter shadows the
     * valueLayout field.
     */
    private void startAnimation(final View valueLayout) {
        TranslateAnimation animation = new TranslateAnimation(50, 50, 150, 250);
        animation.setDuration(1000);//设置动画持续时间
        animation.setRepeatCount(TranslateAnimation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(activity, android.R.anim.accelerate_interpolator);
        // Attaches the animation to the view and starts it. The listener is set right afterwards,
        // before any frame runs.
        valueLayout.setAnimation(animation);
        animation.start();
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With infinite repeats this runs when the animation is cancelled in the answer
                // callback, and it hides the task entry.
                actionViewLayout.clearAnimation();
                actionViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Plays the reward sequence after an answer. A charm of 0 to 9 selects the matching digit
     * image. After a 1000 ms delay, valueLayout scales 1 to 2 to 1.5 and fades 0.5 to 1 over 1500
     * ms, so it ends 2500 ms after the call. The particle bursts start immediately.
     */
    private void setLeonidsAnimation(final AnswerResultModel model) {
        actionFinishLayout.setVisibility(View.VISIBLE);
        // A charm of -1, or any value outside 0 to 9, leaves the previous digit image in place.
        if (model != null && model.getCharm() != -1) {
            switch (model.getCharm()) {
                case 0:
                    valueSize.setImageResource(R.mipmap.icon_value_0);
                    break;
                case 1:
                    valueSize.setImageResource(R.mipmap.icon_value_1);
                    break;
                case 2:
                    valueSize.setImageResource(R.mipmap.icon_value_2);
                    break;
                case 3:
                    valueSize.setImageResource(R.mipmap.icon_value_3);
                    break;
                case 4:
                    valueSize.setImageResource(R.mipmap.icon_value_4);
                    break;
                case 5:
                    valueSize.setImageResource(R.mipmap.icon_value_5);
                    break;
                case 6:
                    valueSize.setImageResource(R.mipmap.icon_value_6);
                    break;
                case 7:
                    valueSize.setImageResource(R.mipmap.icon_value_7);
                    break;
                case 8:
                    valueSize.setImageResource(R.mipmap.icon_value_8);
                    break;
                case 9:
                    valueSize.setImageResource(R.mipmap.icon_value_9);
                    break;
            }
        }
        // These animate the valueLayout field, the TableRow found in initView, not the view that
        // startAnimation bobs.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(valueLayout, "scaleX", 1f, 2f, 1.5f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(valueLayout, "scaleY", 1f, 2f, 1.5f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(valueLayout, "alpha", 0.5f, 0.8f, 1f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(scaleX, scaleY, alpha);
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the scale animation ends, the layout is hidden and the next tip info is
                // pushed to the ActionView. Then the server's tip text is shown, and its button
                // leads on to the rewards dialog.
                actionFinishLayout.setVisibility(View.GONE);
                av.setActionData(model.getNtipinfo(), 3);
                showDialog.show(model.getTipinfo(), false, new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String text) {
                        String rewards;
                        if ("1".equals(sceneInfoModel.getData().getLogin().getUsergender())) {
                            // The rewards line appends the raw charm value, so a charm of 3 gives
                            // a line ending in "+3".
                            rewards = "幸福指数：+" + model.getCharm();
                        } else {
                            rewards = "幸福指数：+" + model.getCharm();
                        }
                        // The left button opens MainActivity. The right button runs no code in its
                        // handler.
                        showDialog.show(false, "你和该邻居玩的都很开心！", "回家", "继续访问Ta家", rewards, new ShowDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(String msg) {
                                //返回首页
                                startActivity(new Intent(context, MainActivity.class));
                            }

                            @Override
                            public void rightOnclick(String msg) {
                                //继续访问Ta家
                            }
                        });
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animSet.setDuration(1500);
        animSet.setStartDelay(1000);
        animSet.start();
        // Each system allows up to 1000 particles that live 3000 ms and fly out in every direction
        // from 0 to 360 degrees. The oneShot count is the number emitted once from centerView. The
        // sixteen systems emit 260 particles in total.
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani1, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 8);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani2, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani3, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani4, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani5, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani6, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 20);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani7, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani8, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani9, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani10, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani11, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani12, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 20);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani13, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani14, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani15, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 4);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani16, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 3);
    }

    @Override
    public void initView() {
        // Every view found here comes from m_view, which the base class has inflated from
        // getLayoutId.
        mListView = (XListView) m_view.findViewById(R.id.xlistview);
        actionFinishLayout = (LinearLayout) m_view.findViewById(R.id.action_finish_layout);
        tvAnalog = (TextView) m_view.findViewById(R.id.tv_analog);
        valueLayout = (TableRow) m_view.findViewById(R.id.value_layout);
        valueName = (ImageView) m_view.findViewById(R.id.villa_value_name);
        valueSize = (ImageView) m_view.findViewById(R.id.villa_value);
        centerView = m_view.findViewById(R.id.centerView);


        rightUserImg = (ImageView) m_view.findViewById(R.id.right_userImg);
        av = (ActionView) m_view.findViewById(R.id.av_dialog);

        leftUserImg = (ImageView) m_view.findViewById(R.id.left_userImg);
        llPerSon = (RelativeLayout) m_view.findViewById(R.id.ll_person);
        actionViewBtn = m_view.findViewById(R.id.actionViewBtn);
        actionViewLayout = (AutoLinearLayout) m_view.findViewById(R.id.actionView_layout);
        actionName = (TextView) m_view.findViewById(R.id.tv_actionName);
        actionIcon = (ImageView) m_view.findViewById(R.id.iv_actionIcon);
        focusLayout = (LinearLayout) m_view.findViewById(R.id.layout_focus);
        chatLayout = (LinearLayout) m_view.findViewById(R.id.layout_whisper);
        giftLayout = (LinearLayout) m_view.findViewById(R.id.layout_gift);
        gzTv = (TextView) m_view.findViewById(R.id.gzTv);

        // initHeadView must run first because it creates headView and finds the header views that
        // setData and setSceneVideoData write to. The header is added before setAdapter.
        initHeadView();
        mListView.addHeaderView(headView);
        // Load-more stays off until setSceneVideoData sees a full page of 10 items.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        mListView.setAdapter(new Tab2Adapter(mListView, contentList));
        mListView.setXListViewListener(this);
        focusLayout.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
        giftLayout.setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the fragment stops receiving
        // HelpTarenWishEvent once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 注册事件
         */
        EventBus.getDefault().register(this);
    }

    /**
     * Covers the case where the fragment became visible before its views existed. The load happens
     * here once the views are ready.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreated = true;
        if (isVisible) {
            //在该方法中进行数据的加载
            getData();
        }
    }

    /**
     * In a pager this hint can arrive before or after onViewCreated. Whichever of the two comes
     * last triggers the load, and each later return to visibility reloads the data.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;

        if (isVisible && isCreated) {
            //在该方法中进行数据的加载
            getData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_his_villa_media_scene;
    }

    @Override
    public void event() {

    }

    /**
     * Starts a fresh load: it clears the title until the response sets it, goes back to page 1 and
     * shows the loading state.
     */
    private void getData() {
        ((HisVillaScenesActivity) activity).setTitleText("");
        page = 1;
        setListLoading(true);
        getRoomInfo();
    }

    @Override
    public void initData() {
        // The dialog must exist before setActionView's button or submitAnwerInfo use it.
        actionQuestionDialog = new ActionQuestionDialog(context);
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
     * Stores the request parameters. It must be called before the first load, because getRoomInfo
     * and getMediaList read roomId, uid and isAction when they build each request.
     */
    public void setSceneType(String sceneType, String roomId, String floorId, String uid, boolean isAction) {
        this.sceneType = sceneType;
        this.roomId = roomId;
        this.floorId = floorId;
        this.uid = uid;
        this.isAction = isAction;
    }

    /**
     * Inflates the list header without a parent, finds its views and wires up the media grid. The
     * adapter shares dataList, so later merges only need setDataList or notifyDataSetChanged.
     */
    private void initHeadView() {
        headView = LayoutInflater.from(context).inflate(R.layout.layout_his_villa_media_scene_head, null);
        tv_sign = (TextView) headView.findViewById(R.id.tv_sign);
        tvVillaTopHot = (TextView) headView.findViewById(R.id.tv_villa_top_hot);
        tvVillaTopCare = (TextView) headView.findViewById(R.id.tv_villa_top_care);
        tvVillaTopDynamic = (TextView) headView.findViewById(R.id.tv_villa_top_dynamic);
        tvVillaTopCharm = (TextView) headView.findViewById(R.id.tv_villa_top_charm);
        tvVillaTopCharmName = (TextView) headView.findViewById(R.id.tv_villa_top_charm_name);
        head = (ImageView) headView.findViewById(R.id.head);

        ivRankMedal = (ImageView) headView.findViewById(R.id.iv_rankmedal);
        tvGrade = (TextView) headView.findViewById(R.id.tv_usergrade);
        tvMedalName = (TextView) headView.findViewById(R.id.tv_medalname);
        nameTv = (TextView) headView.findViewById(R.id.nameTv);
        infoTv1 = (TextView) headView.findViewById(R.id.infoTv1);
        infoTv2 = (TextView) headView.findViewById(R.id.infoTv2);
        rImg = (ImageView) headView.findViewById(R.id.rImg);
        sexImg = (ImageView) headView.findViewById(R.id.sexImg);
        ageTv = (TextView) headView.findViewById(R.id.ageTv);
        grTv = (TextView) headView.findViewById(R.id.grTv);
        typeImg = (ImageView) headView.findViewById(R.id.typeImg);

        //头像上的排名隐藏
        headView.findViewById(R.id.iv_topRank).setVisibility(View.GONE);

        mediaEmptyLayout = (LinearLayout) headView.findViewById(R.id.empty_layout);
        videoGridLayout = (DCGridView) headView.findViewById(R.id.media_gridLayout);
        sceneVideoAdapter = new HisSceneVideoAdapter(context, dataList);
        videoGridLayout.setAdapter(sceneVideoAdapter);
        videoGridLayout.setNumColumns(2);

        sceneVideoAdapter.setOnItemClickListenr(new HisSceneVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final SceneMediaModel itemBean, final int position) {
                // The first three items (positions 0, 1 and 2) open without the prompt. From
                // position 3 onward an item with cansee 0 shows the gift prompt, so position 3
                // with cansee 0 prompts while position 2 does not. Items that are already visible
                // get no handling here.
                if (itemBean.getCansee()==0&& position>2){//不能查看，并且不是前三个的时候
                    showDialog.show("温馨提示", "残忍拒绝", "立即送出", "查看该视频需要先传情哦~请选择你要赠送的礼物！", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String msg) {
                            showDialog.dismiss();
                        }

                        @Override
                        public void rightOnclick(String msg) {
                            // The position is remembered before opening the gift screen, so the
                            // HelpTarenWishEvent that follows can unlock exactly this item.
                            currentPosition = position;
                            Intent intent = new Intent(context, HelpTawishActivityV2.class);
                            intent.putExtra("data0", sceneInfoModel.getData().getBase().getUseruid());
                            intent.putExtra("data4", itemBean.getId());
                            // Opens the gift screen with the owner uid and the media id, using
                            // request code 1.
                            startActivityForResult(intent, 1);
                        }
                    });
                }
            }
        });

        head.setOnClickListener(this);
        rightUserImg.setOnClickListener(this);
        typeImg.setOnClickListener(this);
        // Tapping the ActionView fetches the question for the tapped tip's hometype through the
        // same path as the automatic fetch.
        av.setOnActivonClickListener(new ActionView.OnActivonClickListener() {
            @Override
            public void onActionClick(SceneInfoModel.DataBean.TipInfoBean bean) {
                getActionInfo(bean.getHometype() + "");
            }
        });
    }

    /**
     * The cases for the avatar, whisper, gift and type views return early while sceneInfoModel is
     * still null, because each needs the owner uid. The right avatar only opens the ActionView
     * panel, and the focus case does its own check in sendFocusRequest.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head:
                if (sceneInfoModel == null) {
                    return;
                }
                PublicStartActivityOper.startActivity(context, TarenInfoMoreActivityV4.class, new String[]{sceneInfoModel.getData().getBase().getUseruid()});
                break;
            case R.id.layout_focus:
                sendFocusRequest();
                break;
            case R.id.layout_whisper:
                if (sceneInfoModel == null) {
                    return;
                }
                // The owner uid and name come from the loaded model and are passed to the chat
                // screen.
                String useruid = sceneInfoModel.getData().getBase().getUseruid();
                String userusername = sceneInfoModel.getData().getBase().getUserusername();
                KLog.e("发起悄悄话uid:" + useruid + ",userName:" + userusername);
                PublicStartActivityOper.startChat(context, 3, false, useruid, userusername);
                break;
            case R.id.layout_gift:
                if (sceneInfoModel == null) {
                    return;
                }

                // This gift entry sends only the owner uid without a media id, and it does not
                // touch currentPosition.
                Intent intent = new Intent(context, HelpTawishActivityV2.class);
                intent.putExtra("data0", sceneInfoModel.getData().getBase().getUseruid());
                startActivity(intent);
                break;
            case R.id.right_userImg:
                av.translationViewShow();
                break;
            case R.id.typeImg:
                if (sceneInfoModel == null) {
                    return;
                }

                if (sceneInfoModel == null) {
                    return;
                }
                Intent intent1 = new Intent(context, FamilyRequestActivity.class);
                intent1.putExtra("data", sceneInfoModel.getData().getBase().getUseruid());
                startActivity(intent1);

                break;
            default:
                break;
        }
    }

    /**
     * Asks the server to record a follow of the owner. The owner uid comes from sceneInfoModel, so
     * a toast is shown instead while the model is still loading.
     */
    private void sendFocusRequest() {
        if (sceneInfoModel == null) {
            ToastUtils.show("数据加载中，请稍后！");
            return;
        }
        String userToken = AppUserHelp.getAppManager().getToken();
        String version = StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? "" : VersionUtils.getVersionCode(context) + "";
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("platform", "android");
        stringMap.put("sub_type", "1");
        stringMap.put("user_token", userToken);
        stringMap.put("version", version);
        stringMap.put("visitor_uid", sceneInfoModel.getData().getBase().getUseruid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=visitor&m=add"),
                stringMap, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String responseData = response.body().string();
                        KLog.d("ta人别墅关注返回：" + responseData);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                FocusModel focusModel = new Gson().fromJson(responseData, FocusModel.class);
                                // Only a gz_status of 1 or 3 changes the label and shows the
                                // server's description. Any other status leaves the view as it is.
                                if (focusModel.getGz_status() == 1 || focusModel.getGz_status() == 3) {
                                    gzTv.setText("已关注");
                                    ToastUtils.show(focusModel.getDesc());
                                    return;
                                }
                            }
                        });

                    }
                });
    }

    /**
     * Fetches the next media page for load-more, with type fixed to "3" and the current page. With
     * page above 1, setSceneVideoData appends to the grid.
     */
    private void getMediaList() {
        Map<String, String> requestBodys = new HashMap<String, String>();
        String user_token = AppUserHelp.getAppManager().getToken();
        requestBodys.put("version", StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? "" : VersionUtils.getVersionCode(context) + "");
        requestBodys.put("user_token", user_token);
        requestBodys.put("platform", "android");
        requestBodys.put("sub_type", "1");
        requestBodys.put("type","3");
        requestBodys.put("page", page + "");
        requestBodys.put("uid", uid);
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getmedialist"),
                requestBodys, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Rolls back the increment from onLoadMore, so a failure on page 2
                                // returns page to 1 and the next pull asks for page 2 again.
                                page -= 1;
                                mListView.stopLoadMore();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String responseData = response.body().string();
                        KLog.d(roomId + "直播间列表：" + responseData);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setListLoading(false);
                                mListView.setVisibility(View.VISIBLE);
                                // The page arrives as a PhotoWallListModel, whose data list feeds
                                // the same merge as the room response.
                                PhotoWallListModel model = new Gson().fromJson(responseData, PhotoWallListModel.class);
                                setSceneVideoData(model.getData());
                                mListView.stopLoadMore();
                                mListView.stopRefresh();
                            }
                        });

                    }
                });
    }

    /**
     * Runs on the main thread when a gift is sent. It marks the remembered item as viewable,
     * clears the pending index and redraws the grid. It does nothing when no item is pending.
     */
    public void onEventMainThread(HelpTarenWishEvent event) {
        if (currentPosition!=-1){
            dataList.get(currentPosition).setCansee(1);
            currentPosition = -1;
            sceneVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A pull-to-refresh reloads the whole scene from page 1, which replaces the grid and refreshes
     * the header and the task tip.
     */
    @Override
    public void onRefresh() {
        page = 1;
        getRoomInfo();
    }

    /**
     * Advances the page before requesting, and getMediaList undoes this if the request fails.
     */
    @Override
    public void onLoadMore() {
        page += 1;
        getMediaList();
    }
}
