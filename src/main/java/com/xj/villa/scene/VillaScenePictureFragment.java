/*
 * Drives one scene page of a villa, made of a header with the owner's profile and a three-column
 * picture grid, a floating task prompt with a question dialog, and an upload button that adds a
 * picture. Loading starts only when the view exists and the page is visible: getData calls
 * getRoomInfo, whose response fills the header (setData) and the grid (setSceneMusicData), and can
 * chain into getActionInfo, setActionView, submitAnwerInfo and finally setLeonidsAnimation.
 * Uploading runs upPic, then doUpload, then addmedia, and reloads page one on success. Shared
 * state is the page counter, the accumulated dataList and the last parsed sceneInfoModel. That
 * model must be loaded before any task request or wall shortcut, because those read owner ids from
 * it.
 */
package com.xj.villa.scene;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.DialogUtil;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.xlistview.XListView;
import com.plattysoft.leonids.ParticleSystem;
import com.socks.library.KLog;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.xj.activity.newactivity.MitoActivity;
import com.xj.activity.newactivity.SingAndSayActivity;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab3.LiveActivity;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.adapter.Tab2Adapter;
import com.xj.divineloveparadise.R;
import com.xj.model.ActionInfoModel;
import com.xj.model.AnswerResultModel;
import com.xj.model.RibaoInfo;
import com.xj.model.SceneInfoModel;
import com.xj.model.SceneMediaModel;
import com.xj.mvp.view.activity.DongtaiActivityV4;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.newMvp.FindManActivity;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.newMvp.view.ActionView;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.ui.PhotoWallActivity;
import com.xj.saikenew.newdemand.ui.villa.MusicWallActivity;
import com.xj.saikenew.newdemand.ui.villa.PhotoWallDetailActivity;
import com.xj.saikenew.newdemand.ui.villa.VideoWallActivity;
import com.xj.saikenew.newdemand.util.CountingRequestBody;
import com.xj.saikenew.newdemand.util.JsonUtils;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.LogUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.widget.ActionQuestionDialog;
import com.xj.wrapper.UpLoadWrapper;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class VillaScenePictureFragment extends BaseFragmentMvpLy implements XListView.IXListViewListener,View.OnClickListener {
    private XListView mListView;
    private View headView;
    /**
     * Backing list for the Tab2Adapter set on the XListView in initView; the grid of pictures
     * lives in the header and uses dataList instead.
     */
    private List<RibaoInfo> contentList = new ArrayList<>();


    private ImageView ivVillaBg;
    private ImageView ivVillaIcon;
    private TextView tvVillaName;
    private ImageView ivVillaTopSex;
    private TextView tvVillaTopAge;
    private TextView tvVillaNic;
    private ImageView ivVillaTopNoBg;
    private TextView tvVillaTopClevel;
    private TextView tvVillaTopGender;
    private TextView tvVillaTopHot;
    private TextView tvVillaTopCare;
    private TextView tvVillaTopDynamic;
    private TextView tvVillaTopCharm;
    private TextView tvVillaTopCharmName;
    private RelativeLayout llPerSon;
    private ImageView rightUserImg;
    private ImageView leftUserImg;
    private ActionView av;
    private ImageView zhizunbaoView;
    private String sceneType;
    /**
     * Sent as the "type" parameter of every scene detail request, so setSceneType must run before
     * the first load.
     */
    private String roomId;
    private String floorId;
    /**
     * Last scene response parsed on the UI thread. It stays null until the first getRoomInfo
     * succeeds, yet getActionInfo, submitAnwerInfo and action cases 10 to 12 dereference it.
     */
    private SceneInfoModel sceneInfoModel;
    /**
     * isVisible and isCreated together gate lazy loading: whichever of onViewCreated or
     * setUserVisibleHint sees both true second triggers getData.
     */
    private boolean isVisible=false;//是否可见
    private boolean isCreated=false;//是否初始化完毕
    /**
     * When true, a scene response whose tip has finish type -1 fetches the task question
     * automatically instead of waiting for a tap.
     */
    private boolean isAction=false;
    private ImageView mediaBtn;
    /**
     * One-based page index sent with each scene request. A value of 1 makes setSceneMusicData
     * clear the grid, onLoadMore raises it, and a failed request lowers it back.
     */
    private int page=1;

    @Override
    public void setValue() {

    }

    /**
     * Binds the views of the fragment layout from m_view, builds the header, wires the list for
     * pull-to-refresh and creates the photo picker dialog used by upPic.
     */
    @Override
    public void initView() {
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
        mediaBtn = (ImageView) m_view.findViewById(R.id.iv_media_Btn);

        // Must run after leftUserImg, mediaBtn and av are looked up above, because initHeadView
        // attaches click listeners to them and would otherwise hit null fields.
        initHeadView();

        // The header must exist before addHeaderView, which is why initHeadView is called first.
        mListView.addHeaderView(headView);
        // Load-more starts disabled; setSceneMusicData turns it on only when a response returns a
        // full page of ten items.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        mListView.setAdapter(new Tab2Adapter(mListView,contentList));
        mListView.setXListViewListener(this);

        mediaBtn.setImageResource(R.drawable.big_camera);
        photoDialog=new PhotoDialog(activity);
    }

    @Override
    public void event() {

    }

    @Override
    public void initData() {
        Logger.errord("initData………………"+activity);
        // The question dialog created here is shown by setActionView's button and dismissed in
        // submitAnwerInfo, so initData has to run before any task arrives.
        actionQuestionDialog=new ActionQuestionDialog(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_villa_media_scene;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    /**
     * Marks the view as ready. If the page was already reported visible, the deferred load starts
     * now.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreated=true;
        if (isVisible) {
            getData();
        }
    }

    /**
     * Can be called before the view exists; the isCreated guard keeps getData from touching
     * unbound views. For example, a hint of true before creation only records visibility, and
     * onViewCreated then loads. Each later switch back to visible reloads from page one.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible=isVisibleToUser;
        if (isCreated && isVisible) {
            getData();
        }
    }

    /**
     * Casts the host to VillaScenesActivity, so this fragment only works inside that activity.
     * page is reset to 1 before the request so the response replaces the grid instead of appending
     * to it.
     */
    private void getData() {
        ((VillaScenesActivity)activity).showRightAddView(false);
        ((VillaScenesActivity)activity).setTitleText("");
        setListLoading(true);
        page=1;
        getRoomInfo();
    }


    /**
     * Stores the scene identifiers and the auto-task flag. It has to be called before the fragment
     * becomes visible, since getRoomInfo reads roomId and the response handler reads isAction.
     */
    public void setSceneType(final String sceneType,final String roomId,final String floorId,boolean isAction) {
        this.sceneType = sceneType;
        this.roomId=roomId;
        this.floorId=floorId;
        this.isAction=isAction;
    }

    /**
     * Inflates the header with no parent, so it takes layout params from addHeaderView. The grid
     * adapter shares the dataList instance, which setSceneMusicData later fills and hands back.
     */
    private void initHeadView() {
        headView = LayoutInflater.from(context).inflate(R.layout.layout_villa_media_scene_head, null);
        zhizunbaoView = (ImageView) headView.findViewById(R.id.zhizunbao_img);
        ivVillaBg = (ImageView) headView.findViewById(R.id.iv_villa_bg);
        ivVillaIcon = (ImageView) headView.findViewById(R.id.iv_villa_icon);
        tvVillaName = (TextView) headView.findViewById(R.id.tv_villa_name);
        ivVillaTopSex = (ImageView) headView.findViewById(R.id.iv_villa_top_sex);
        tvVillaTopAge = (TextView) headView.findViewById(R.id.tv_villa_top_age);
        tvVillaNic = (TextView) headView.findViewById(R.id.tv_villa_nic);
        ivVillaTopNoBg = (ImageView) headView.findViewById(R.id.iv_villa_top_no_bg);
        tvVillaTopClevel = (TextView) headView.findViewById(R.id.tv_villa_top_clevel);
        tvVillaTopGender = (TextView) headView.findViewById(R.id.tv_villa_top_gender);
        tvVillaTopHot = (TextView) headView.findViewById(R.id.tv_villa_top_hot);
        tvVillaTopCare = (TextView) headView.findViewById(R.id.tv_villa_top_care);
        tvVillaTopDynamic = (TextView) headView.findViewById(R.id.tv_villa_top_dynamic);
        tvVillaTopCharm = (TextView) headView.findViewById(R.id.tv_villa_top_charm);
        tvVillaTopCharmName = (TextView) headView.findViewById(R.id.tv_villa_top_charm_name);

        mediaEmptyLayout = (LinearLayout) headView.findViewById(R.id.empty_layout);
        videoGridLayout = (DCGridView) headView.findViewById(R.id.media_gridLayout);
        scenePictureAdapter = new ScenePictureAdapter(context, dataList);
        videoGridLayout.setAdapter(scenePictureAdapter);
        videoGridLayout.setNumColumns(3);
        // A tapped cell opens the picture detail, passing the item's uid as "data0" and its id as
        // "data1".
        scenePictureAdapter.setOnItemClickListenr(new ScenePictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(List<SceneMediaModel> dataList, int position) {
                Intent intent=new Intent();
                intent.putExtra("data0",dataList.get(position).getUid());
                intent.putExtra("data1",dataList.get(position).getId());
                intent.setClass(context, PhotoWallDetailActivity.class);
                startActivity(intent);
            }
        });

        ivVillaIcon.setOnClickListener(this);
        leftUserImg.setOnClickListener(this);
        mediaBtn.setOnClickListener(this);
        zhizunbaoView.setOnClickListener(this);
        // A finish type of -1 means the tip has no destination, so the task question for its
        // hometype is fetched. Other codes pick a screen: 7 and 8 both switch the host to fragment
        // index 10, and 10 to 12 pass the owner uid from sceneInfoModel. Unknown codes do nothing.
        av.setOnActivonClickListener(new ActionView.OnActivonClickListener() {
            @Override
            public void onActionClick(SceneInfoModel.DataBean.TipInfoBean d) {
                if (d.getHomefinishtype() != -1) {
                    switch (d.getHomefinishtype()) {
                        case 1:
                            Intent intent = new Intent(context, LiveActivity.class);
                            startActivity(intent);
                            break;
                        case 2:
                            Intent ksintent = new Intent(context, SingAndSayActivity.class);
                            startActivity(ksintent);
                            break;
                        case 3:
                            Intent intentMito = new Intent(context, MitoActivity.class);
                            startActivity(intentMito);
                            break;
                        case 4:
                            PublicStartActivityOper.startActivity(context, DongtaiActivityV4.class);
                            break;
                        case 5:
                            PublicStartActivityOper.startActivity(activity, FindManActivity.class);
                            break;
                        case 6:
                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                            break;
                        case 7:
                        case 8:
                            ((VillaScenesActivity)activity).setCurrentFragment(10);
                            break;
                        case 9:
                            PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{"http://game.example?", "仙参大作战"});
                            break;
                        case 10:
                            Intent photoIntent = new Intent(context, PhotoWallActivity.class);
                            photoIntent.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                            startActivity(photoIntent);
                            break;
                        case 11:
                            Intent videoIntent = new Intent(context, VideoWallActivity.class);
                            videoIntent.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                            startActivity(videoIntent);
                            break;
                        case 12:
                            Intent music = new Intent(context, MusicWallActivity.class);
                            music.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                            startActivity(music);
                            break;
                        default:
                            break;
                    }

                } else {
                    getActionInfo("" + d.getHometype());
                }
            }
        });
    }

    /**
     * Posts the scene detail request for roomId and the current page. OkHttp3 calls back on a
     * background thread, so every view change is posted through runOnUiThread.
     */
    private void getRoomInfo() {
        Map<String,String> map = new HashMap<String, String>();
        String usertoken=AppUserHelp.getAppManager().getToken();
        map.put("version", StringUtil.isEmpty(""+ VersionUtils.getVersionCode(context))?"": ""+VersionUtils.getVersionCode(context));
        map.put("user_token",usertoken);
        map.put("platform","android");
        map.put("sub_type","1");
        map.put("type", roomId);
        map.put("page",""+page);
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getscenedetail"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Rolls back the page advanced by onLoadMore. For example, if page 2 fails
                        // it returns to 1, and the next pull asks for page 2 again; a first-page
                        // failure stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        setListLoading(false);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                        ToastUtils.show("网络异常，请稍后重试");
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the main thread, because string() blocks on the
                // network; only the finished string is handed to the UI runnable.
                final String responseData = response.body().string();
                KLog.d(roomId+"媒体信息："+responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);

                        SceneInfoModel model = new Gson().fromJson(responseData, SceneInfoModel.class);
                        // Stored before getActionInfo may run below, because that request reads
                        // the owner uid from this field.
                        sceneInfoModel = model;
                        setData(model);
                        setSceneMusicData(model);
                        av.setActionData(model.getData().getTipinfo(),2);
                        // Fetches the task automatically only when the tip has no finish
                        // destination and this fragment was opened with isAction set.
                        if (model.getData().getTipinfo().getHomefinishtype() == -1 && isAction) {
                            getActionInfo(""+model.getData().getTipinfo().getHometype());
                        }
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                });
            }
        });
    }

    /**
     * Asks for the question of one task type for the scene owner, then passes the parsed
     * ActionInfoModel to setActionView on the UI thread. A failed request leaves the task views
     * unchanged.
     */
    private void getActionInfo(final String hometype) {
        Map<String,String> map = new HashMap<String, String>();
        String usertoken=AppUserHelp.getAppManager().getToken();
        map.put("version", StringUtil.isEmpty(""+ VersionUtils.getVersionCode(context))?"": ""+VersionUtils.getVersionCode(context));
        map.put("user_token",usertoken);
        map.put("platform","android");
        map.put("hometype",hometype);
        map.put("uid",sceneInfoModel.getData().getBase().getUseruid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=gethomequestion"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d(roomId+"任务信息："+responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ActionInfoModel model = new Gson().fromJson(responseData, ActionInfoModel.class);
                        setActionView(model);
                    }
                });
            }
        });
    }

    /**
     * Submits the chosen answer for question id. On response it shows any analog text, closes the
     * dialog, hides the task button, stops the floating prompt and plays the reward animation with
     * the returned values.
     */
    private void submitAnwerInfo(final String answer, final String id) {
        Map<String,String> map = new HashMap<String, String>();
        String usertoken=AppUserHelp.getAppManager().getToken();
        map.put("version", StringUtil.isEmpty(""+ VersionUtils.getVersionCode(context))?"": ""+VersionUtils.getVersionCode(context));
        map.put("user_token",usertoken);
        map.put("platform","android");
        map.put("answer",answer);
        map.put("id",id);
        map.put("uid",sceneInfoModel.getData().getBase().getUseruid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=finishhome"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show("网络异常，请稍后重试");
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d(roomId+"回答问题："+responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AnswerResultModel model = new Gson().fromJson(responseData, AnswerResultModel.class);
                        if (!TextUtils.isEmpty(model.analog)) {
                            tvAnalog.setText(model.analog);
                        }
                        actionQuestionDialog.dismiss();
                        actionViewBtn.setVisibility(View.GONE);
                        // Cancelling the running animation fires the end listener set in
                        // startAnimation, which clears it and hides the floating layout.
                        if (actionViewLayout.getAnimation() != null) {
                            actionViewLayout.getAnimation().cancel();
                        }
                        setLeonidsAnimation(model);
                    }
                });
            }
        });
    }

    /**
     * Merges one page of media into the shared list. Page 1 clears it first, so refresh and reload
     * replace rather than append.
     */
    private void setSceneMusicData(SceneInfoModel model) {
        if (page == 1) {
            dataList.clear();
        }
        // This local shadows the field: the ten-item check below looks only at this page's
        // response, while the empty check uses the accumulated list. For example, page 1 with 10
        // items enables load-more, and page 2 with 4 items disables it, leaving 14 cells.
        List<SceneMediaModel> dataList = model.getData().getMedialist();
        if(dataList!=null&&dataList.size()>0){
            this.dataList.addAll(dataList);
        }
        if (this.dataList.size() == 0) {
            mediaEmptyLayout.setVisibility(View.VISIBLE);
            videoGridLayout.setVisibility(View.GONE);
            mListView.setPullLoadEnable(false);
        } else {
            mediaEmptyLayout.setVisibility(View.GONE);
            videoGridLayout.setVisibility(View.VISIBLE);

            if (dataList != null && dataList.size() == 10) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        // Hands the merged list back to the adapter so the grid redraws after both clear and
        // append.
        scenePictureAdapter.setDataList(this.dataList);
    }

    /**
     * Fills the header from the scene's base info. The badge image depends on the viewer's own
     * diamond count (one or more gives yellow), while the sex icon, value label image and right
     * avatar placeholder depend on the owner's gender being "1" or anything else.
     */
    private void setData(SceneInfoModel model) {
        if (AppUserHelp.getAppManager().getUserInfo().getUserdiamond() >= 1) {
            zhizunbaoView.setImageResource(R.mipmap.icon_zhizunbao_yellow);
        } else {
            zhizunbaoView.setImageResource(R.mipmap.icon_zhizunbao_gray);
        }
        ((VillaScenesActivity) activity).setTitleText(model.getData().getTitle());
        // Loads through the application context, so Glide ties the request to the app lifetime
        // instead of the fragment's. The avatar is cropped to a circle and faded in over 1000 ms.
        Glide.with(MyApplication.getContext()).load(model.getData().getBase().getUserurl()).bitmapTransform(new GlideCircleTransform(getContext())).crossFade(1000).into(ivVillaIcon);
        Glide.with(MyApplication.getContext()).load(model.getData().getBase().getCoverurl()).error(R.drawable.grzl_banner).into(ivVillaBg);
        tvVillaName.setText("" + model.getData().getBase().getUsermemberid());
        tvVillaNic.setText(model.getData().getBase().getUserusername());
        // The medal image and name come from the owner's clevel combined with gender as a string.
        GetUserMedalUtil.UserMedalDta userMedal = new GetUserMedalUtil().getMedal(model.getData().getBase().getClevel(), String.valueOf(model.getData().getBase().getUsergender()));
        ivVillaTopNoBg.setImageResource(userMedal.getRes());
        tvVillaTopGender.setText(userMedal.getMedalName());
        tvVillaTopClevel.setText("" + model.getData().getBase().getClevel());
        tvVillaTopHot.setText("" + model.getData().getBase().getCare());
        tvVillaTopCare.setText("" + model.getData().getBase().getMycare());
        tvVillaTopDynamic.setText(""+model.getData().getBase().getDynamic());
        tvVillaTopCharm.setText("" + model.getData().getBase().getCharm());
        if ("1".equals(model.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
            valueName.setImageResource(R.mipmap.icon_action_haoqi);
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
            valueName.setImageResource(R.mipmap.icon_action_meili);
        }
        tvVillaTopAge.setText("" + model.getData().getBase().getUserage());
        if ("1".equals(model.getData().getBase().getUsergender())) {
            rightUserImg.setImageResource(R.mipmap.dyj_nan);
        } else {
            rightUserImg.setImageResource(R.mipmap.dyj_nv);
        }

        imageLoader.displayImage(model.getData().getLeft_url(), leftUserImg, ImageOptions.options_head);
        imageLoader.displayImage(model.getData().getRight_url(), rightUserImg, ImageOptions.options_head);
        // The person strip stays hidden until the first scene response has filled both avatars.
        llPerSon.setVisibility(View.VISIBLE);
    }

    /**
     * 任务
     */
    private ImageView actionIcon;
    private TextView actionName;
    private ActionQuestionDialog actionQuestionDialog;
    private View actionViewBtn;
    private AutoLinearLayout actionViewLayout;

    /**
     * A null or empty task name means there is no task, and the method returns without showing
     * anything. Otherwise it shows the icon, name, layout and button and starts the float. Each
     * call replaces the button listener, so the dialog always opens with the newest model.
     */
    private void setActionView(final ActionInfoModel model) {
        if (model.getHomedetail().getHname() == null || model.getHomedetail().getHname().equals("")) {
            return;
        }
        imageLoader.displayImage(model.getHomedetail().getHurl(), actionIcon, ImageOptions.options_head);
        actionName.setText(model.getHomedetail().getHname());

        actionViewLayout.setVisibility(View.VISIBLE);
        actionViewBtn.setVisibility(View.VISIBLE);
        startAnimation(actionViewLayout);
        av.translationViewShow();
        actionViewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionQuestionDialog.show(model, new ActionQuestionDialog.OnAnswerClickListener() {
                    @Override
                    public void onAnswerClick(String content, String id) {
                        submitAnwerInfo(content, id);
                    }
                });
            }
        });
    }

    /**
     * Moves the view between (50,150) and (50,250) pixels relative to its position, a 100-pixel
     * vertical bob. It takes 1000 ms each way, reverses and repeats forever, so the end listener
     * runs only when submitAnwerInfo cancels it.
     */
    private void startAnimation(View iv) {
        //上下移动的动画
        TranslateAnimation mHiddenAction = new TranslateAnimation(50, 50, 150, 250);
        mHiddenAction.setDuration(1000);
        mHiddenAction.setRepeatCount(Animation.INFINITE);
        mHiddenAction.setRepeatMode(Animation.REVERSE);
        mHiddenAction.setInterpolator(activity, android.R.anim.accelerate_interpolator);
        iv.setAnimation(mHiddenAction);
        mHiddenAction.start();

        // Attaching the listener after start still works because the end event only happens later,
        // on cancel.
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                actionViewLayout.clearAnimation();
                actionViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Routes the taps registered in initHeadView: the camera button uploads, the left avatar calls
     * av.translationViewShow, the badge opens its screen and the owner icon opens the info detail
     * screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_media_Btn:
                upPic();
                break;
            case R.id.left_userImg:
                av.translationViewShow();
                break;
            case R.id.zhizunbao_img:
                PublicStartActivityOper.startActivity(context, ZhiZunbaoGGActivity.class);
                break;
            case R.id.iv_villa_icon:
                startActivity(new Intent(context,InfoDetailActivity.class));
                break;
        }
    }

    /**
     * 上传图片
     */


    private void upPic() {
        // The loading dialog is created before doUpload because every upload and addmedia callback
        // dismisses dlgProgress.
        photoDialog.selectCropPhoto(new PhotoDialog.PhotoCallBack() {
            @Override
            public void callBack(String path, List<String> listPath) {
                dlgProgress = DialogUtil.createLoadingDialog(context, "上传中..", false);
                LogUtil.e(TAG, "nowPath==" + path);
                doUpload(Api.saikefileupload(), new File(path));

            }
        });

    }


    /**
     * Client for the upload and addmedia requests. Both are tagged with this fragment so onDestroy
     * can cancel them by tag.
     */
    private OkHttpClient client = new OkHttpClient();

    /**
     * Sends the picked file as a multipart form along with the platform, sub type, token and
     * version fields, then registers the returned name through addmedia. A file that does not
     * exist returns before any request is sent.
     */
    public void doUpload(String url, File file) {
        if (!file.exists()) {

            return;
        }


        // The upload part is named after the current time in the yyyy-MM-dd HH:mm:ss pattern plus
        // ".png", so two uploads in the same second get the same name.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);


        RequestBody requestBody = new MultipartBuilder()
                .type(MultipartBuilder.FORM)
                .addFormDataPart("platform", "android")
                .addFormDataPart("sub_type", "1")
                .addFormDataPart("user_token", AppUserHelp.getAppManager().getToken())
                .addFormDataPart("version", com.ixlario.base.utils.StringUtil.isEmpty("" + VersionUtils.getVersionCode(context)) ? "" : "" + VersionUtils.getVersionCode(context))

                .addFormDataPart("file", str + ".png", RequestBody.create(MediaType.parse("image/png"), file))
                .build();


        // Wraps the body to count bytes written; the listener is empty, so no progress is shown.
        CountingRequestBody countingRequestBody = new CountingRequestBody(requestBody, new CountingRequestBody.Listener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength) {
            }
        });

        Request request = new Request.Builder()
                .url(url)
                .post(countingRequestBody)
                .tag(this)
                .build();

        com.squareup.okhttp.Call call = client.newCall(request);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, final IOException e) {
                // These callbacks run on a background thread; handler posts to the main looper
                // before touching the dialog.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.e(TAG, "失败");

                        dlgProgress.dismiss();


                    }
                });

            }

            @Override
            public void onResponse(com.squareup.okhttp.Response response) throws IOException {
                final String data = response.body().string();

                LogUtil.e(TAG, "成功===" + data);

                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        UpLoadWrapper wrapper = JsonUtils.toBean(data, UpLoadWrapper.class);
                        // A null wrapper or an empty name list counts as failure. Otherwise only
                        // the first returned name is registered.
                        if (wrapper == null || wrapper.getList() == null || wrapper.getList().isEmpty()) {
                            dlgProgress.dismiss();
                            ToastUtils.show("上传失败");
                            return;
                        }
                        addmedia(wrapper.getList().get(0));

                    }
                });
            }
        });


    }


    /**
     * Bound to the main looper so posts from network threads run on the UI thread; onDestroy
     * clears its queue.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Registers the uploaded file name with a GET request built by Api.addmedia. Success hides the
     * dialog and reloads page one so the new picture shows up; a network failure or non-2xx status
     * goes through showAddMediaFailed.
     */
    @Override
    protected void addmedia(String name) {

        String urlLogin = Api.addmedia(name, "1", AppUserHelp.getAppManager().getToken(), com.ixlario.base.utils.StringUtil.isEmpty("" + VersionUtils.getVersionCode(context)) ? "" : "" + VersionUtils.getVersionCode(context));

        Request request = new Request.Builder()
                .url(urlLogin)
                .tag(this)
                .build();

        LogUtil.e(TAG, "url==" + urlLogin);

        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                showAddMediaFailed();
            }

            @Override
            public void onResponse(com.squareup.okhttp.Response response) throws IOException {
                // The body is closed unread because only the status code matters, which frees the
                // connection.
                response.body().close();
                if (response.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            dlgProgress.dismiss();
                            page=1;
                            getRoomInfo();


                        }
                    });


                } else {
                    showAddMediaFailed();
                }
            }
        });


    }

    /**
     * Posts to the main thread because it is called from network callbacks, and views and dialogs
     * can only be touched there.
     */
    private void showAddMediaFailed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dlgProgress.dismiss();
                ToastUtils.show("上传失败");
            }
        });
    }

    /**
     * 任务完成后动画
     */
    private TextView tvAnalog;
    private LinearLayout actionFinishLayout;
    private ImageView valueName;
    private ImageView valueSize;
    private TableRow valueLayout;
    private View centerView;
    /**
     * Shows the reward overlay. A charm of 0 to 9 selects the matching digit image; -1 or any
     * other value keeps the previous image. The value row then grows from 1 to 2 and settles at
     * 1.5 while fading 0.5 to 1, over 1500 ms after a 1000 ms delay.
     */
    private void setLeonidsAnimation(AnswerResultModel model) {
        actionFinishLayout.setVisibility(View.VISIBLE);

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
        //x轴伸长
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(valueLayout, "scaleX", 1f, 2f, 1.5f);
        //y轴伸长
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(valueLayout, "scaleY", 1f, 2f, 1.5f);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(valueLayout, "alpha", 0.5f, 0.8f, 1f);
        //组合
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(objectAnimatorX, objectAnimatorY, objectAnimator);
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                actionFinishLayout.setVisibility(View.GONE);
                // Once the overlay hides, the next tip from the answer result replaces the current
                // one, using the same mode 2 as the initial load.
                av.setActionData(model.getNtipinfo(), 2);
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

        // Sixteen one-shot bursts from centerView, one per image, each with up to 1000 particles
        // living 3000 ms. Speeds range from 0.05 to 0.2 in any direction over 0 to 360 degrees.
        // The counts add up to 260 particles in all.
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani1, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 8);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani2, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 30);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani3, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 15);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani4, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 30);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani5, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 15);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani6, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 20);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani7, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 30);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani8, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 10);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani9, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 10);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani10, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 30);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani11, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 15);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani12, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 20);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani13, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 10);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani14, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 10);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani15, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 4);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani16, 3000).setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360).setRotationSpeed(60).setAcceleration(0.00005f, 360).oneShot(centerView, 3);

    }

    private PhotoDialog photoDialog;

    /**
     * Restarts from page one; setSceneMusicData clears the grid when the response arrives.
     */
    @Override
    public void onRefresh() {
        page=1;
        getRoomInfo();
    }

    /**
     * Advances before requesting; getRoomInfo's failure path lowers page again, so a failed load
     * does not skip a page.
     */
    @Override
    public void onLoadMore() {
        page++;
        getRoomInfo();
    }


    /**
     * Accumulates media across pages. It is the same list instance given to scenePictureAdapter in
     * initHeadView.
     */
    private List<SceneMediaModel> dataList=new ArrayList<>();
    private LinearLayout mediaEmptyLayout;
    private DCGridView videoGridLayout;
    private ScenePictureAdapter scenePictureAdapter;

    /**
     * Cancels the requests tagged on client, drops pending main-thread posts so they cannot touch
     * views after destruction, and closes any loading dialog. Exceptions are swallowed so teardown
     * always finishes. Requests sent through HttpUtil are not on client and are not cancelled
     * here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try{

            client.cancel(this);
            handler.removeCallbacksAndMessages(null);
            if (dlgProgress != null) {
                dlgProgress.dismiss();
            }

        }catch (Exception e){


        }

    }
}
