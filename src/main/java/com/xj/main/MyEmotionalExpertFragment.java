/*
 * Runs the signed-in emotional expert's own "mine" page: a list header with the profile and a grid
 * of services, followed by a paged list of comments. initData loads the expert detail, whose
 * response fills the header and the grid and also supplies the first batch of comments. onLoadMore
 * fetches further pages through getCommentList. The shared page counter and dataList decide
 * whether a response replaces or appends to the list. Every OkHttp callback hands its UI work to
 * runOnUiThread. Tapping the avatar picks, previews and uploads a new head image, and tapping a
 * comment's reply action opens ReplyView and posts the reply.
 */
package com.xj.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ly.utils.GsonTools;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.PublicInterfaceInstance;
import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.xlistview.XListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.socks.library.KLog;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.SetActivity;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.mine.emotionalExpert.EmotionalExpertCommentAdapter;
import com.xj.mine.emotionalExpert.EmotionalExpertInfoDetailActivity;
import com.xj.mine.emotionalExpert.ServiceContentGridAdapter;
import com.xj.model.EmotionalExpertCommentInfoBean;
import com.xj.model.EmotionalExpertCommentItemBean;
import com.xj.model.EmotionalExpertInfoBean;
import com.xj.model.ServiceContentItemBean;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideRoundTransform;
import com.xj.utils.HttpUtil;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UpLoadWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * <p> Note:情感专家我的页面</p>
 */
public class MyEmotionalExpertFragment extends BaseFragmentMvpLy implements XListView.IXListViewListener {
    /**
     * Lives in the list header and gets an adapter only when a detail response carries a non-empty
     * service list.
     */
    private DCGridView serviceContentsGridLayout;
    /**
     * Carries headView as its header; setRecommendData turns pull-to-load-more on or off after
     * each batch of comments.
     */
    private XListView mListView;

    private RelativeLayout editUserInfoLayout;
    private View headView;

    /**
     * Accumulates comments across pages and is the same list handed to the adapter; it is cleared
     * only when a batch arrives while page is 1.
     */
    private List<EmotionalExpertCommentItemBean> dataList = new ArrayList<>();
    /**
     * One-based comment page index: raised before a load-more request, lowered again when that
     * request fails, and reset to 1 by pull-to-refresh.
     */
    private int page = 1;
    /**
     * Taken from AppUserHelp in initData before any request starts, so setInfoData can read the
     * member id; the avatar upload updates and saves it.
     */
    private UserInfo userInfo;
    /**
     * Last successful detail response; it stays null until one arrives, so taps on the edit area
     * are ignored before then.
     */
    private EmotionalExpertInfoBean emotionalExpertInfoBean;
    private EmotionalExpertCommentAdapter adapter;
    private ReplyView replyView;

    private ImageView                      userImg;
    private TextView                       userName;
    private TextView                       houseNum;
    private View                           isCheck;
    private TextView                       genderText;
    private TextView                       cityText;
    private TextView                       educationalText;
    private TextView                       technicalTitleText;
    private TextView                       expertFieldText;
    private TextView                       briefIntroductionText;
    private TextView                       commentDesc;
    /**
     * Used only to preview a freshly picked local image in the avatar view while the upload runs.
     */
    private DisplayImageOptions options =
            new DisplayImageOptions.Builder()   //设置图片在下载期间显示的图片
                    .showImageOnLoading(R.drawable.ic_default)
                    .showImageForEmptyUri(R.drawable.nopic) //设置图片Uri为空或是错误的时候显示的图片
                    .showImageOnFail(R.drawable.nopic)  //设置图片加载/解码过程中错误时候显示的图片
                    .cacheOnDisk(true)  //设置下载的图片是否缓存在SD卡中
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
    /** 上传图片的dialog  */
    private PhotoDialog photoDialog;

    // 写回调处理信息的操作类
    public RequestPost requestPost;

    @Override
    public int getLayoutId() {
        return R.layout.activity_emotional_expert_mine;
    }

    @Override
    public void initView() {
        setActivityTitle("我的");

        // Must run before the list is set up because headView, created there, is added to the list
        // below.
        initHeadView();

        photoDialog = new PhotoDialog(activity);

        // Reuses a RequestPost that is already set on this public field and creates one only when
        // it is null.
        if(requestPost == null) {
            requestPost = new RequestPost();
        }
        replyView = new ReplyView(context);

        mListView = (XListView) m_view.findViewById(R.id.xlistview);
        mListView.addHeaderView(headView);
        mListView.setXListViewListener(this);
        mListView.setDivider(null);
        // Load-more stays off until setRecommendData sees a full page of comments.
        mListView.setPullLoadEnable(false);

        // The adapter gets the same dataList instance that the paging code fills.
        adapter = new EmotionalExpertCommentAdapter(mListView, dataList, true);

        mListView.setAdapter(adapter);

        setActivityRightIconListener(R.mipmap.icon_setting, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, SetActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化头部View
     */
    private void initHeadView() {
        // Inflated without a parent because it is attached later as the list's header view.
        headView = LayoutInflater.from(context).inflate(R.layout.layout_emotional_expert_mine_head, null);
        serviceContentsGridLayout = (DCGridView) headView.findViewById(R.id.service_contents_gridLayout);

        editUserInfoLayout = (RelativeLayout) headView.findViewById(R.id.editUserInfoLayout);
        userImg = (ImageView) headView.findViewById(R.id.user_img);
        userName = (TextView) headView.findViewById(io.rong.callkit.R.id.name);
        houseNum = (TextView) headView.findViewById(R.id.buildingNumber);
        isCheck = headView.findViewById(R.id.isCheck);
        genderText = (TextView) headView.findViewById(R.id.gender);
        cityText = (TextView) headView.findViewById(R.id.city);
        educationalText = (TextView) headView.findViewById(R.id.educational);
        technicalTitleText = (TextView) headView.findViewById(R.id.technicalTitle);
        expertFieldText = (TextView) headView.findViewById(R.id.expertField);
        briefIntroductionText = (TextView) headView.findViewById(R.id.briefIntroduction);
        commentDesc = (TextView) headView.findViewById(R.id.comment_desc);

        editUserInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is checked in onActivityResult, which reloads the page when the
                // edit screen returns.
                if(emotionalExpertInfoBean != null) {
                    Intent intent = new Intent(activity, EmotionalExpertInfoDetailActivity.class);
                    intent.putExtra("expertUserInfo", emotionalExpertInfoBean.getUserinfo());

                    startActivityForResult(intent, 1);
                }
            }
        });

        // The avatar doubles as the upload trigger; see upHead.
        userImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upHead();
            }
        });
    }

    /**
     * 加载情感专家评论
     */
    private void getCommentList() {
        // Each request sends the token, the app version code as a string, the platform and
        // sub_type 1.
        String userToken = AppUserHelp.getAppManager().getToken();
        String myAppVersion = VersionUtils.getVersionCode(activity)+"";
        if (StringUtil.isEmpty(myAppVersion)){
            myAppVersion = "";
        }else {
            myAppVersion = VersionUtils.getVersionCode(activity)+"";
        }
        KLog.d("当前Uid ="+AppUserHelp.getAppManager().getUserInfo().getUid());
        Map<String, String> map = new HashMap<>();
        map.put("version", myAppVersion);
        map.put("user_token", userToken);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("page", page + "");
        // The expert id comes from shared preferences, and "0" is sent when none is stored.
        map.put("id", MyShared.getString("EMOTIONAL_EXPERT_ID", "0"));
        // Must stay in step with the size 10 that setRecommendData uses to decide whether another
        // page may exist.
        map.put("pagesize", "10");

        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=guide&m=remarklist"),
                map, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // OkHttp delivers callbacks off the main thread, so list and view updates
                        // are posted to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setListLoading(false);
                                // Undoes the increment from onLoadMore so the next load-more asks
                                // for the same page again. For example, a failed page 3 sets page
                                // back to 2, and the retry requests 3. Page 1 is never lowered.
                                if (page > 1) {
                                    page = page - 1;
                                }
                                mListView.stopLoadMore();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read here on the callback thread, because OkHttp response
                        // bodies may be consumed only once and involve I/O.
                        final String responseData = response.body().string();
                        Logger.errord("推荐列表：" + responseData);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setListLoading(false);

                                EmotionalExpertCommentInfoBean emotionalExpertCommentInfoBean = GsonTools.getGson(responseData, EmotionalExpertCommentInfoBean.class);
                                // A response that cannot be parsed is handled like a network
                                // failure: page is rolled back and the footer is stopped.
                                if (emotionalExpertCommentInfoBean == null) {
                                    if (page > 1) {
                                        page = page - 1;
                                    }
                                    mListView.stopLoadMore();
                                    return;
                                }

                                setRecommendData(emotionalExpertCommentInfoBean.getList());
                            }
                        });
                    }
                });
    }

    /**
     * 设置推荐列表数据
     */
    private void setRecommendData(List<EmotionalExpertCommentItemBean> list) {

        // Stops both indicators because this method ends both the refresh path (detail response)
        // and the load-more path (comment list).
        mListView.stopLoadMore();
        mListView.stopRefresh();

        // A page-1 batch replaces the list, and later pages are appended to it.
        if (page == 1) {
            dataList.clear();
        }

        if(list != null && list.size()>0){
            dataList.addAll(list);
        }

        // With nothing to show, the placeholder text is made visible and load-more is disabled.
        if (dataList.size() == 0) {
            mListView.setPullLoadEnable(false);
            commentDesc.setVisibility(View.VISIBLE);
        }else{
            commentDesc.setVisibility(View.GONE);
            // Only a full batch of 10 enables load-more. A batch of 10 leaves it on, and 7 turns
            // it off. When the total is an exact multiple of 10, the last request returns an empty
            // batch, which leaves dataList unchanged and turns load-more off.
            if (list != null && list.size() == 10) {
                mListView.setPullLoadEnable(true);
            }else{
                mListView.setPullLoadEnable(false);
            }
        }

        // Called even when nothing was added, so the adapter always reflects the current dataList.
        adapter.setDataList(dataList);
    }

    /**
     * 获取情感专家基本信息
     */
    private void getEmotionalExpertInfo() {
        Logger.errord("expertId:" + AppUserHelp.getAppManager().getUserInfo().getLover_id());
        String userToken = AppUserHelp.getAppManager().getToken();
        String myAppVersion = VersionUtils.getVersionCode(activity)+"";
        if (StringUtil.isEmpty(myAppVersion)){
            myAppVersion = "";
        }else {
            myAppVersion = VersionUtils.getVersionCode(activity)+"";
        }
        Map<String, String> map = new HashMap<>();
        map.put("version", myAppVersion);
        map.put("user_token", userToken);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("id", MyShared.getString("EMOTIONAL_EXPERT_ID", "0"));

        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=guide&m=loverdetail"),
                map, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On failure the list keeps its previous contents and visibility;
                                // only the refresh header is stopped and a toast is shown.
                                setListLoading(false);
                                mListView.stopRefresh();
                                ToastUtils.show("网络异常，请稍后重试");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String responseData = response.body().string();
                        Logger.errord("情感专家信息：" + responseData);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setListLoading(false);
                                // The list is shown as soon as any response arrives, even one that
                                // fails to parse below.
                                mListView.setVisibility(View.VISIBLE);

                                EmotionalExpertInfoBean emotionalExpertInfoBean = GsonTools.getGson(responseData, EmotionalExpertInfoBean.class);
                                // Both checks are needed because setInfoData reads getUserinfo()
                                // repeatedly without a null check.
                                if (emotionalExpertInfoBean == null || emotionalExpertInfoBean.getUserinfo() == null) {
                                    mListView.stopRefresh();
                                    ToastUtils.show("加载失败，请稍后重试");
                                    return;
                                }

                                // The local variable shadows the field, so the field is set
                                // explicitly through the outer instance.
                                MyEmotionalExpertFragment.this.emotionalExpertInfoBean = emotionalExpertInfoBean;

                                setInfoData(emotionalExpertInfoBean);
                                setServiceContentData(emotionalExpertInfoBean.getServicelist());
                                // The detail's remark list goes through the same paging logic;
                                // after onRefresh has set page to 1, it replaces the comment list.
                                setRecommendData(emotionalExpertInfoBean.getRemarklist());
                            }
                        });
                    }
                });
    }

    /**
     * 设置头部信息数据
     * @param emotionalExpertInfoBean
     */
    private void setInfoData(EmotionalExpertInfoBean emotionalExpertInfoBean) {
        // Loaded with the application context and a rounded transform, fading in over 5 ms.
        Glide.with(MyApplication.getContext())
                .load(emotionalExpertInfoBean.getUserinfo().getImage_url())
                .bitmapTransform(new GlideRoundTransform(context))
                .crossFade(5)
                .into(userImg);

        userName.setText("姓名："+ emotionalExpertInfoBean.getUserinfo().getUser_name());
        // The house number comes from the signed-in user's member id, not from the expert detail.
        houseNum.setText("门牌号："+ userInfo.getMember_id());
        // Only the string "1" shows the verified badge; any other value, including null, hides it.
        if ("1".equals(emotionalExpertInfoBean.getUserinfo().getIs_check())){
            isCheck.setVisibility(View.VISIBLE);
        } else {
            isCheck.setVisibility(View.GONE);
        }
        // Only "1" shows 男; every other value, including null, shows 女.
        if("1".equals(emotionalExpertInfoBean.getUserinfo().getGender())) {  //判断是否是男性
            genderText.setText("男");
        }else {
            genderText.setText("女");
        }
        cityText.setText(emotionalExpertInfoBean.getUserinfo().getCity());
        educationalText.setText(emotionalExpertInfoBean.getUserinfo().getDegree());
        // An empty career name is shown as an empty string.
        technicalTitleText.setText(TextUtils.isEmpty(emotionalExpertInfoBean
                .getUserinfo().getCareer_name()) ? "" : emotionalExpertInfoBean
                .getUserinfo().getCareer_name());   //技术职称
        expertFieldText.setText(emotionalExpertInfoBean.getUserinfo().getMajor());
        briefIntroductionText.setText(emotionalExpertInfoBean.getUserinfo().getMemo());
    }

    /**
     * 设置服务内容数据
     * @param serviceList
     */
    private void setServiceContentData(List<ServiceContentItemBean> serviceList) {
        // A null or empty list leaves whatever adapter the grid already has.
        if(serviceList != null && serviceList.size()>0) {
            ServiceContentGridAdapter adapter = new ServiceContentGridAdapter(mListView,serviceList);

            adapter.setOnItemClickListenr(new ServiceContentGridAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ServiceContentItemBean serviceContentItemBean) {

                }
            });

            serviceContentsGridLayout.setAdapter(adapter);
        }
    }

    @Override
    public void initData() {
        // The loading state is cleared in both the failure and the success callbacks of the detail
        // request.
        setListLoading(true);
        // Assigned before the request so setInfoData and the upload callback have a user object to
        // use.
        userInfo = AppUserHelp.getAppManager().getUserInfo();

        getEmotionalExpertInfo();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void refresh() {
        // Reloads without resetting page, so the detail's remark list replaces the comments only
        // when page is already 1.
        initData();
    }

    @Override
    public void onRefresh() {
        // Resetting page first makes setRecommendData clear the list rather than append the
        // detail's remarks to it.
        page = 1;

        initData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; getCommentList lowers it again if the request or parsing
        // fails.
        page = page + 1;

        getCommentList();
    }

    /**
     * 上传头像的事件
     */
    private void upHead() {
        // The crop callback gives a local file path; it is previewed at once through a file URI
        // before the upload finishes.
        photoDialog.selectCropPhoto(new PhotoDialog.PhotoCallBack() {
            @Override
            public void callBack(String path, List<String> photoPaths) {
                imageLoader.displayImage("file://" + path, userImg, options);
                showProgressDialog(context, "上传中..", true);
                // The picked image is converted to a string at 480 by 480, and that result is
                // posted as image_url.
                photoDialog.toHexString(path, 480, 480, new PublicInterfaceInstance() {
                    @Override
                    public void callBack(String result, String kid) {
                        super.callBack(result, kid);
                        // parameter is reused across requests, so it is cleared to drop entries
                        // left by an earlier post.
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", AppUserHelp
                                .getAppManager().getToken()));               //userToken
                        parameter.add(new RequestParameter("image_url", result));

                        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_HEAD), parameter,
                                UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {
                                    @Override
                                    public void onFailure(int i, String s) {
                                        ToastUtils.show(s);
                                        dismissProgressDialog();
                                    }

                                    @Override
                                    public void onkSuccess(UpLoadWrapper upLoadWrapper) {
                                        dismissProgressDialog();
                                        // On success the cached user gets the server's image URL
                                        // and upimg 1, and is saved both through AppUserHelp and
                                        // in the user cache table.
                                        userInfo.setUpimg(1);
                                        userInfo.setImage_url(upLoadWrapper.getImage_url());
                                        AppUserHelp.getAppManager().saveUserInfo(userInfo);
                                        UserCacheTableOper.save(userInfo.getUid(), userInfo.getUser_name(), userInfo.getImage_url());

                                        ToastUtils.CenterToast("上传成功", Toast.LENGTH_LONG, 0);
                                    }

                                    @Override
                                    public void onkCache(UpLoadWrapper upLoadWrapper) {

                                    }

                                    @Override
                                    public void onException(String s) {
                                        Logger.errord(true, s);
                                        dismissProgressDialog();
                                        ToastUtils.show("上传失败");
                                    }
                                }, activity, false, false);
                    }
                }, activity);
            }
        });
    }

    @Override
    public void event() {
        // A comment's reply action opens ReplyView; confirming it posts the typed text against
        // that comment's id.
        adapter.setOnItemClickListener(new EmotionalExpertCommentAdapter.OnItemClickListener() {
            @Override
            public void onRePlyClick(final EmotionalExpertCommentItemBean data) {
                replyView.show("回复:", new ReplyView.ReplyBack() {
                    @Override
                    public void okClick(String string) {
                        sendReplyRequest(string,data.getId());
                    }
                });
            }
        });
    }

    /**
     * 回复评论
     * @param string
     * @param remarkId
     */
    private void sendReplyRequest(final String string, String remarkId) {
        String userToken = AppUserHelp.getAppManager().getToken();
        String myAppVersion = VersionUtils.getVersionCode(activity)+"";
        if (StringUtil.isEmpty(myAppVersion)){
            myAppVersion = "";
        }else {
            myAppVersion = VersionUtils.getVersionCode(activity)+"";
        }
        Map<String, String> map = new HashMap<>();
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("user_token", userToken);
        map.put("version", myAppVersion);
        map.put("remark_id", remarkId);
        map.put("content", string);

        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=guide&m=addremarkreply"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure shows the same message as a server-side failure.
                ToastUtils.show("回复失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();

                KLog.d("回复评论："+responseData);
                // Success means the body parsed and its status is exactly 10000; the result is
                // worked out off the UI thread and captured for the toast runnable.
                EntityWrapperLy result = GsonTools.getGson(responseData, EntityWrapperLy.class);
                final boolean success = result != null && result.getStatus() == 10000;

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            ToastUtils.show("回复成功！");
                        } else {
                            ToastUtils.show("回复失败，请稍后重试");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the expert-info edit screen, and returning from it reloads the page
        // whatever the result code.
        if(requestCode == 1) {
            onRefresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
