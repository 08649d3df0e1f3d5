/*
 * Shows one emotional expert's profile, chosen by the "expertId" intent extra, as a header of
 * avatar, details and service grid above a paged comment list, and lets the user like the expert,
 * tip them through a popup, open a chat or go to the customized-report screen. initData fetches
 * the expert detail, whose response fills the header, the service grid and the first comment page.
 * Load-more fetches further pages by itself. Every OkHttp callback switches to the UI thread
 * before touching views. emotionalExpertInfoBean stays null until a detail response arrives; the
 * chat, like and tip handlers check it, and like and tip counts are changed on it locally.
 */
package com.xj.mine.emotionalExpert;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.socks.library.KLog;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.divineloveparadise.R;
import com.xj.model.AwardModel;
import com.xj.model.EmotionalExpertCommentInfoBean;
import com.xj.model.EmotionalExpertCommentItemBean;
import com.xj.model.EmotionalExpertInfoBean;
import com.xj.model.LikeModel;
import com.xj.model.ServiceContentItemBean;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideRoundTransform;
import com.xj.utils.HttpUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 情感专家
 */
public class EmotionalExpertActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    /**
     * Sent as the "id" parameter of every request in this class; if the extra is missing it is
     * null and goes into each request map as null.
     */
    private String expertId;                        //情感专家id
    private View headView;
    private DCGridView serviceContentsGridLayout;   //服务内容
    private TextView snapBtn;                       //点赞按钮
    private TextView rewardBtn;                     //打赏按钮
    private XListView mListView;                    //评论列表
    private EmotionalExpertCommentAdapter adapter;  //评论列表适配器
    /**
     * Comments collected across all loaded pages; the adapter is built over this same list, and it
     * is cleared only when a page-1 result arrives.
     */
    private List<EmotionalExpertCommentItemBean> dataList = new ArrayList<>();

    private View isCheck;                           //是否认证
    private TextView commentDesc;                   //评论描述

    private ImageView userImg;
    private TextView userName;                      //用户名
    private TextView userInfo;                      //用户信息
    private TextView expertField;                   //擅长领域
    private TextView location;                      //所在城市
    private TextView introduction;                  //个人简介
    /**
     * 1-based page number sent to the comment endpoint: onRefresh resets it to 1, onLoadMore
     * raises it before requesting, and a failed comment request lowers it again so the next
     * load-more asks for the same page.
     */
    private int page = 1;                           //加载页数默认1页
    private View popupView;                         //打赏弹窗view
    private PopupWindow mPopupWindow;               //打赏弹窗
    private EditText et_num;                        //打赏金额
    private TextView tv_diamonds8;                  //打赏金额
    private TextView tv_diamonds52;                 //打赏金额
    private TextView tv_diamonds99;                 //打赏金额
    private TextView tv_diamonds168;                //打赏金额
    private TextView tv_diamonds520;                //打赏金额
    private TextView tv_diamonds1314;               //打赏金额
    private TextView tv_buy_num;                    //确认打赏金额
    private TextView tv_name;                       //情感专家名称
    private LinearLayout layout_buy;                //打赏布局

    /**
     * Latest parsed detail response, null before the first success; setInfoData reads it for the
     * tip popup title, so it must be assigned before that call.
     */
    private EmotionalExpertInfoBean emotionalExpertInfoBean;    //情感专家信息

    @Override
    public void initView() {
        setTitleText("情感专家");
        expertId = getIntent().getStringExtra("expertId");

        // Must run before addHeaderView, otherwise headView is still null.
        initHeadView();

        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.addHeaderView(headView);
        mListView.setXListViewListener(this);
        mListView.setDivider(null);
        // Load-more stays off until setRecommendData sees a full page of 10 comments.
        mListView.setPullLoadEnable(false);
        // Kept hidden until the detail response arrives and makes it visible.
        mListView.setVisibility(View.GONE);
        adapter = new EmotionalExpertCommentAdapter(mListView, dataList, false);
        mListView.setAdapter(adapter);

        snapBtn = (TextView) findViewById(R.id.snapBtn);
        rewardBtn = (TextView) findViewById(R.id.rewardBtn);

        // Builds mPopupWindow; the reward button's listener below shows it, so this has to run
        // first.
        initSnapView();

        /* 聊天按钮 */
        findViewById(R.id.chatBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.errord("……………………是否是情感专家：" + AppUserHelp.getAppManager().getUserInfo()
                        .getUserdiamond());
                // Only users whose diamond value is at least 1 may start a chat; anyone else gets
                // a dialog whose right button opens ZhiZunbaoGGActivity.
                if (AppUserHelp.getAppManager().getUserInfo().getUserdiamond() >= 1) {
                    if (emotionalExpertInfoBean != null) {
                        // Records the visit without waiting for its result, then opens the chat at
                        // once with the pid and user_name from the loaded detail.
                        sendIntoRequest();
                        PublicStartActivityOper.startChat(context, 2, false, emotionalExpertInfoBean.getUserinfo().getPid(), emotionalExpertInfoBean.getUserinfo().getUser_name());
                    }
                } else {
                    /* 非至尊宝才会弹出提示 */
                    showDialog.show("温馨提示", "先逛逛再说", "开通至尊宝贵族", "sorry，你当前还不是至尊宝贵族，无法向专家发起咨询哦", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String text) {
                        }

                        @Override
                        public void rightOnclick(String text) {
                            PublicStartActivityOper.startActivity(context, ZhiZunbaoGGActivity.class);
                        }
                    });
                }
            }
        });

        /* 点赞 */
        snapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like state is read from the button label: text containing 点赞 (not yet liked)
                // sends flag "1" to like, anything else such as 已赞 sends "0" to unlike.
                // setInfoData and sendLikeRequest keep that label current.
                if (snapBtn.getText().toString().trim().contains("点赞")) {
                    sendLikeRequest("1");
                } else {
                    sendLikeRequest("0");
                }

            }
        });

        /* 打赏 */
        rewardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the full-screen tip popup built in initSnapView, centred on the clicked
                // view.
                mPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        });

        /* 定制咨询报告 */
        findViewById(R.id.customizedSolutionsBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the purchase screen with no extras, so the expert id is not passed along.
                Intent intent = new Intent(activity, BuyCustomizedSolutionsActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 加载头布局，服务、头像、个人信息
     */
    private void initHeadView() {
        // Inflated with no parent because XListView adds it as a header view.
        headView = LayoutInflater.from(context).inflate(R.layout.layout_emotional_expert_head, null);
        serviceContentsGridLayout = (DCGridView) headView.findViewById(R.id.service_contents_gridLayout);
        userImg = (ImageView) headView.findViewById(R.id.img);
        userName = (TextView) headView.findViewById(io.rong.callkit.R.id.name);
        userInfo = (TextView) headView.findViewById(R.id.userInfo);
        expertField = (TextView) headView.findViewById(R.id.expertField);
        location = (TextView) headView.findViewById(R.id.location);
        introduction = (TextView) headView.findViewById(io.rong.callkit.R.id.introduction);
        isCheck = headView.findViewById(R.id.isCheck);
        commentDesc = (TextView) headView.findViewById(R.id.comment_desc);
    }

    /**
     * 加载打赏布局
     **/
    private void initSnapView() {
        popupView = LayoutInflater.from(this).inflate(R.layout.item_popup, null);
        et_num = (EditText) popupView.findViewById(R.id.et_num);
        tv_name = (TextView) popupView.findViewById(R.id.tv_name);
        tv_diamonds8 = (TextView) popupView.findViewById(R.id.tv_diamonds8);
        // Each preset only writes its amount into et_num; the TextWatcher below then copies it to
        // the confirm label, so tapping 52 shows "52" in both places.
        tv_diamonds8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_num.setText("8");
            }
        });
        tv_diamonds52 = (TextView) popupView.findViewById(R.id.tv_diamonds52);
        tv_diamonds52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_num.setText("52");
            }
        });
        tv_diamonds99 = (TextView) popupView.findViewById(R.id.tv_diamonds99);
        tv_diamonds99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_num.setText("99");
            }
        });
        tv_diamonds168 = (TextView) popupView.findViewById(R.id.tv_diamonds168);
        tv_diamonds168.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_num.setText("168");
            }
        });
        tv_diamonds520 = (TextView) popupView.findViewById(R.id.tv_diamonds520);
        tv_diamonds520.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_num.setText("520");
            }
        });
        tv_diamonds1314 = (TextView) popupView.findViewById(R.id.tv_diamonds1314);
        tv_diamonds1314.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_num.setText("1314");
            }
        });
        tv_buy_num = (TextView) popupView.findViewById(R.id.tv_buy_num);
        // Places the cursor after any initial text.
        et_num.setSelection(et_num.getText().toString().length());
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                KLog.d("2 == " + et_num.getText().toString());
                // The confirm label copies whatever the field holds, including an empty string.
                tv_buy_num.setText(et_num.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        layout_buy = (LinearLayout) popupView.findViewById(R.id.layout_buy);
        layout_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //到底做了土豪还是没钱
                if (!et_num.getText().toString().equals("") && !et_num.getText().toString().equals("0")) {
                    sendAwardRequest();
                } else {
                    ToastUtils.show("请输入正确的数量！");
                }
            }
        });

        // The fourth argument makes the popup focusable, which lets et_num receive keyboard input.
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);//设置为false点击弹框外部弹框也不会消失
        // 设置弹出窗体的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    }


    /**
     * 获取评价列表
     */
    private void getCommentList() {
        // Fetches one page of comments for the current page value; only onLoadMore calls it, while
        // page 1 comes from the detail response.
        final String userToken = AppUserHelp.getAppManager().getToken();
        String versionCode = "" + VersionUtils.getVersionCode(activity);
        if (StringUtil.isEmpty(versionCode))
            versionCode = "";
        else
            versionCode = VersionUtils.getVersionCode(activity) + "";
        KLog.d("当前Uid =" + AppUserHelp.getAppManager().getUserInfo().getUid());
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("version", versionCode);                //版本
        requestParams.put("user_token", userToken);               //用户身份标识
        requestParams.put("platform", "android");                //平台
        requestParams.put("sub_type", "1");
        requestParams.put("page", page + "");                           //页数
        requestParams.put("id", expertId);  //情感专家id
        // Page size 10 must match the size check in setRecommendData that decides whether
        // load-more stays enabled.
        requestParams.put("pagesize", "10");                        //每页条数
        // The callback runs on an OkHttp worker thread, so every view change is posted with
        // runOnUiThread.
        HttpUtil.sendOkHttpPostRequest(UrlUtils.HOST + "/index.php?c=guide&m=remarklist", requestParams, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SetLoadingLayoutVisibility(false);
                        // Undoes the increment done in onLoadMore so the same page is asked for
                        // again.
                        page--;
                        mListView.stopLoadMore();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the worker thread before posting, and only once, since the
                // body can be consumed a single time.
                final String responseData = response.body().string();
                Logger.errord("评论列表：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SetLoadingLayoutVisibility(false);
                        ShowContentView();
                        // Parsed on the UI thread; the list may be null, which setRecommendData
                        // allows for.
                        EmotionalExpertCommentInfoBean infoBean = new Gson().fromJson(responseData, EmotionalExpertCommentInfoBean.class);
                        setRecommendData(infoBean.getList());
                    }
                });
            }
        });
    }

    /**
     * Merges a page into the field list; the parameter shadows the field. Example: page 1 with 10
     * items clears the list, adds 10 and enables load-more; page 2 with 3 items gives 13 and
     * disables it; page 1 with none shows the commentDesc empty message.
     */
    private void setRecommendData(List<EmotionalExpertCommentItemBean> dataList) {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (page == 1)
            this.dataList.clear();
        if (dataList != null && dataList.size() > 0)
            this.dataList.addAll(dataList);
        if (this.dataList.size() == 0) {
            mListView.setPullLoadEnable(false);
            commentDesc.setVisibility(View.VISIBLE);
        } else {
            commentDesc.setVisibility(View.GONE);
            // Exactly 10 items is taken to mean more may follow; any shorter page ends paging.
            if (dataList != null && dataList.size() == 10)
                mListView.setPullLoadEnable(true);
            else
                mListView.setPullLoadEnable(false);
        }
        // Hands the adapter the whole merged list, not only the new page.
        adapter.setDataList(this.dataList);
    }

    /**
     * 获取情感专家信息
     */
    private void getEmotionalExpertInfo() {
        // Fetches the expert detail, which also carries the service list and the first page of
        // comments, so one call fills the whole screen.
        final String userToken = AppUserHelp.getAppManager().getToken();
        String versionCode = "" + VersionUtils.getVersionCode(activity);
        if (StringUtil.isEmpty(versionCode))
            versionCode = "";
        else
            versionCode = VersionUtils.getVersionCode(activity) + "";
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("version", versionCode);                //版本
        requestParams.put("user_token", userToken);               //用户身份标识
        requestParams.put("platform", "android");                //平台
        requestParams.put("sub_type", "1");
        requestParams.put("id", expertId);  //情感专家id
        HttpUtil.sendOkHttpPostRequest(UrlUtils.HOST + "/index.php?c=guide&m=loverdetail", requestParams, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The retry view is shown only if nothing has loaded yet; otherwise
                        // earlier data stays on screen and only a toast appears.
                        if (emotionalExpertInfoBean == null)
                            showRefreshView();
                        mListView.stopRefresh();
                        ToastUtils.show("网络异常，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                Logger.errord("情感专家信息：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowContentView();
                        SetLoadingLayoutVisibility(false);
                        mListView.setVisibility(View.VISIBLE);
                        EmotionalExpertInfoBean infoBean = new Gson().fromJson(responseData, EmotionalExpertInfoBean.class);
                        // Stored before setInfoData, because setInfoData reads this field to title
                        // the tip popup.
                        emotionalExpertInfoBean = infoBean;
                        setInfoData(infoBean);
                        setServiceContentData(infoBean.getServicelist());
                        // Fills comments straight from the detail response; page is 1 here on
                        // first load and after onRefresh, so the old list is cleared first.
                        setRecommendData(infoBean.getRemarklist());
                    }
                });
            }
        });
    }

    /**
     * Writes the detail into the header and the two action buttons; expects getUserinfo() to be
     * non-null.
     */
    private void setInfoData(EmotionalExpertInfoBean data) {
        // islike "1" gives the label "已赞(n)", anything else "点赞(n)"; this label is what the like
        // button later reads to pick its flag.
        if ("1".equals(data.getUserinfo().getIslike()))
            snapBtn.setText("已赞(" + data.getLikenum() + ")");
        else
            snapBtn.setText("点赞(" + data.getLikenum() + ")");
        rewardBtn.setText("打赏(" + data.getSendnum() + ")");
        // Loads the avatar through the application context with a round transform and a 5 ms
        // cross-fade.
        Glide.with(MyApplication.getContext()).load(data.getUserinfo().getImage_url())
                .bitmapTransform(new GlideRoundTransform(context))
                .crossFade(5)
                .into(userImg);
        userName.setText("姓名：" + data.getUserinfo().getUser_name());
        //显示认证
        if ("1".equals(data.getUserinfo().getIs_check()))
            isCheck.setVisibility(View.VISIBLE);
        else
            isCheck.setVisibility(View.GONE);

        StringBuilder userInfoStr = new StringBuilder();
        // Gender "1" shows 男, and any other value, including null, shows 女.
        if ("1".equals(data.getUserinfo().getGender()))
            userInfoStr.append("男");
        else
            userInfoStr.append("女");
        //学历
        if (!TextUtils.isEmpty(data.getUserinfo().getDegree()))
            userInfoStr.append("|" + data.getUserinfo().getDegree());
        //职业
        if (!TextUtils.isEmpty(data.getUserinfo().getCareer_name()))
            userInfoStr.append("|" + data.getUserinfo().getCareer_name());
        userInfo.setText(userInfoStr.toString());
        expertField.setText("擅长：" + data.getUserinfo().getMajor());
        // Starts with two full-width spaces as a first-line indent.
        introduction.setText("　　" + data.getUserinfo().getMemo());
        location.setText(data.getUserinfo().getCity());

        // Reads the field, not the parameter, which works because getEmotionalExpertInfo assigns
        // the field just before calling this.
        tv_name.setText("大方打赏赐予" + emotionalExpertInfoBean.getUserinfo().getUser_name());
    }

    private void setServiceContentData(List<ServiceContentItemBean> list) {
        // A null or empty list leaves the grid as it was, including any adapter set by an earlier
        // load.
        if (list != null && list.size() > 0) {
            ServiceContentGridAdapter gridAdapter = new ServiceContentGridAdapter(mListView, list);
            // Item clicks are wired up but do nothing.
            gridAdapter.setOnItemClickListenr(new ServiceContentGridAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ServiceContentItemBean itemBean) {
                }
            });
            serviceContentsGridLayout.setAdapter(gridAdapter);
        }
    }

    /**
     * 点赞
     */
    private void sendLikeRequest(final String flag) {
        // Sends a like ("1") or an unlike ("0") and then changes the stored count by one locally
        // instead of fetching it again.
        String userToken = AppUserHelp.getAppManager().getToken();
        String versionCode = "" + VersionUtils.getVersionCode(this);
        if (StringUtil.isEmpty(versionCode))
            versionCode = "";
        else
            versionCode = VersionUtils.getVersionCode(this) + "";
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("user_token", userToken);
        params.put("version", versionCode);
        params.put("id", expertId);  //专家id
        params.put("flag", flag);
        HttpUtil.sendOkHttpPostRequest(UrlUtils.HOST + "/index.php?c=guide&m=addlike", params, new Callback() {
            // A failed request is ignored, so the label and count stay as they were.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("点赞返回：" + responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LikeModel model = new Gson().fromJson(responseData, LikeModel.class);
                        // Shows the server's desc whatever the outcome, then adjusts the count;
                        // nothing is adjusted if the detail never loaded.
                        ToastUtils.show(model.getDesc());
                        if (emotionalExpertInfoBean == null) {
                            return;
                        }
                        if ("1".equals(flag)) {
                            // likenum must be a decimal integer string; e.g. "5" with flag "1"
                            // becomes "6" and the label "已赞(6)".
                            emotionalExpertInfoBean.setLikenum(String.valueOf(Integer.valueOf(emotionalExpertInfoBean.getLikenum()) + 1));
                            snapBtn.setText("已赞(" + emotionalExpertInfoBean.getLikenum() + ")");
                        } else {
                            emotionalExpertInfoBean.setLikenum(String.valueOf(Integer.valueOf(emotionalExpertInfoBean.getLikenum()) - 1));
                            snapBtn.setText("点赞(" + emotionalExpertInfoBean.getLikenum() + ")");
                        }
                    }
                });
            }
        });
    }

    /**
     * 打赏
     */
    private void sendAwardRequest() {
        // Sends the amount typed in et_num as a tip; the popup closes only on a response whose
        // status is not -1.
        String userToken = AppUserHelp.getAppManager().getToken();
        String versionCode = "" + VersionUtils.getVersionCode(this);
        if (StringUtil.isEmpty(versionCode))
            versionCode = "";
        else
            versionCode = VersionUtils.getVersionCode(this) + "";

        final Map<String, String> params = new HashMap<>();
        // Sends the literal text "main_id" as mid.
        params.put("mid", "main_id");
        params.put("num", et_num.getText().toString());         //打赏数量
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("user_token", userToken);
        params.put("version", versionCode);
        params.put("id", expertId);  //情感专家id
        KLog.d("打赏金额：" + et_num.getText().toString());

        HttpUtil.sendOkHttpPostRequest(UrlUtils.HOST + "/index.php?c=guide&m=addsendcc", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("打赏失败，请检查网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("打赏数据：" + responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AwardModel model = new Gson().fromJson(responseData, AwardModel.class);
                        //-1去充值
                        if (model.getData().getStatus() == -1) {
                            showDialog.show("温馨提示", "先逛逛再说", "确定", "您的C币不足,是否前去购买？", new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String text) {
                                }

                                @Override
                                public void rightOnclick(String text) {
                                    //跳入充值界面
                                    PublicStartActivityOper.startActivity(EmotionalExpertActivity.this, TopUpActivity.class);
                                }
                            });
                        } else {
                            if (emotionalExpertInfoBean != null) {
                                // sendnum counts tips, not amount, so it goes up by one whatever
                                // the value: "3" becomes "4".
                                emotionalExpertInfoBean.setSendnum(String.valueOf(Integer.valueOf(emotionalExpertInfoBean.getSendnum()) + 1));
                                rewardBtn.setText("打赏(" + emotionalExpertInfoBean.getSendnum() + ")");
                            }
                            ToastUtils.show(model.getData().getDesc());
                            mPopupWindow.dismiss();       //打赏成功
                        }

                    }
                });
            }
        });
    }

    /**
     * 添加进入次数
     */
    private void sendIntoRequest() {
        // Records a visit to the expert when a chat is opened; the response is only logged and
        // failure is ignored.
        String userToken = AppUserHelp.getAppManager().getToken();
        String versionCode = "" + VersionUtils.getVersionCode(this);
        if (StringUtil.isEmpty(versionCode))
            versionCode = "";
        else
            versionCode = VersionUtils.getVersionCode(this) + "";
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("user_token", userToken);
        params.put("version", versionCode);
        params.put("id", expertId);  //专家id
        HttpUtil.sendOkHttpPostRequest(UrlUtils.HOST + "/index.php?c=guide&m=addlovervisit", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("添加记录：" + responseData);

            }
        });
    }

    @Override
    public void setValue() {

    }

    @Override
    public void initData() {
        // Only the detail is fetched here, because its response already includes the first comment
        // page.
        getEmotionalExpertInfo();
    }

    @Override
    public void refresh() {
        // Repeats the detail fetch without resetting page.
        initData();
    }

    @Override
    public void event() {

    }

    @Override
    public int getLayoutId() {
        // Layout that holds the list, the action buttons and the chat and report buttons found in
        // initView.
        return R.layout.activity_emotional_expert;
    }

    @Override
    public void onRefresh() {
        // Reset before fetching so setRecommendData clears the old comments rather than appending
        // to them.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; getCommentList lowers it again if the request fails.
        page++;
        getCommentList();
    }

    @Override
    public void refreshByNet() {

    }
}
