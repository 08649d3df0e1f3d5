/*
 * Assistant screen: setup inserts a welcome text as an incoming private message from a fixed
 * assistant id into the RongIM store, wires buttons for chat, guide pages and re-fetching expert
 * picks, and attaches LittleAssistantAdapter to a pull list. initData posts the current page to
 * the assistant-info endpoint; on success it fills the expert grid, stamps every list item with
 * the shared icon, merges the items into dataList and calls setValue to update the list, empty
 * view and pull state. getRecommendList fetches only the expert grid through OkHttp and moves back
 * to the UI thread before touching views.
 */
package com.xj.mine.assistant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.ly.utils.GsonTools;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.xlistview.XListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.socks.library.KLog;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.divineloveparadise.R;
import com.xj.mine.emotionalExpert.EmotionalExpertActivity;
import com.xj.model.AssistantRecommendInfoBean;
import com.xj.model.AssistantRecommendItemBean;
import com.xj.model.TopRightPopupData;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.HttpUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LittleAssistantWrapper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LittleAssistantActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    /**
     * Page index sent with each list request; both pull callbacks increment it before
     * re-requesting, and only a response while it is 1 clears dataList.
     */
    private int page = 1;
    private XListView mListView;
    private ImageView userImg;
    private LittleAssistantAdapter adapter;

    /**
     * Set true when a response carries 10 or more items; setValue then enables pull-to-refresh,
     * the gesture that fetches the next page on this screen.
     */
    private boolean isLoadMore = false;   //是否还有更多数据
    /**
     * Handed to the adapter in initView and afterwards only cleared or added to, never reassigned.
     */
    private List<LittleAssistantWrapper.LittleAssistantItemBean> dataList = new ArrayList<>();
    private TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    private List<TopRightPopupData> toplist = new ArrayList<>();

    /**
     * Circular avatar options for the header image userImg, with avatar_none shown while loading,
     * on failure and for an empty address.
     */
    private DisplayImageOptions options_cir = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.avatar_none)
            .showImageOnLoading(R.drawable.avatar_none) //设置图片在下载期间显示的图片
            .showImageForEmptyUri(R.drawable.avatar_none)//设置图片Uri为空或是错误的时候显示的图片
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
            .bitmapConfig(Bitmap.Config.RGB_565) //设置图片的解码类型
            .build();
    private DCGridView recommendGridLayout;  //情感专家推荐列表

    @Override
    public void initView() {

        setTitleText("赛客小助手");

        // The welcome text is built locally and inserted as an incoming message, so it appears in
        // the assistant conversation without a request; the success and error callbacks take no
        // action.
        TextMessage myMessage = TextMessage.obtain("欢迎来到赛客，赛客是全国首家通过智慧共享模式提供C2C付费倾诉服务的平台，是情感倾诉和泛心理行业的领军品牌。致力于汇集全国各地不同身份、不同背景的众多倾听者，用智慧共享的方式实时在线地对在心理、情感、婚姻、家庭、职场、海外、创业等方面有困扰的人给予帮助。\n有烦心事？赛客客服可以帮您找到合适的倾听者哦！和我聊聊吧");
        // The same fixed id is used as both target and sender, and matches the id chatBtn opens a
        // chat with.
        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "1000001281", "1000001281", new Message.ReceivedStatus(1), myMessage, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });

        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        mListView.setDivider(null);
        // Bottom pull-to-load stays off; paging runs through pull-to-refresh, which setValue
        // switches on and off.
        mListView.setPullLoadEnable(false);
        adapter = new LittleAssistantAdapter(mListView, dataList);
        mListView.setAdapter(adapter);

        userImg = (ImageView) findViewById(R.id.userImg);

        recommendGridLayout = (DCGridView) findViewById(R.id.recommend_gridLayout);

        // Each tap re-requests the expert list, and each response builds a fresh grid adapter.
        findViewById(R.id.changeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRecommendList();
            }
        });

        findViewById(R.id.chatBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startChat(context, 2, false, "1000001281", "赛客小助手");
            }
        });

        findViewById(R.id.createFamilyBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(activity, PublicInfoWebActivity.class, new String[]{UrlUtils.HOST + "/txt/index.htm", "使用指南"});
            }
        });

        findViewById(R.id.moreContactTypeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(activity, PublicInfoWebActivity.class, new String[]{UrlUtils.HOST + "/index.php?c=guide&m=more", "更多联系方式"});
            }
        });

        adapter.setOnItemClickListener(new LittleAssistantAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LittleAssistantWrapper.LittleAssistantItemBean littleAssistantItemBean) {
                // Each guide row opens a web page built from the host plus the item id, titled
                // with the item's title.
                PublicStartActivityOper.startActivity(activity, PublicInfoWebActivity.class, new String[]{UrlUtils.HOST + "/index.php?c=guide&m=webguide&id=" + littleAssistantItemBean.getId(), littleAssistantItemBean.getTitle()});
            }
        });
    }

    /**
     * 获取情感专家推荐列表
     */
    private void getRecommendList() {
        String userToken = AppUserHelp.getAppManager().getToken();
        String com_version = StringUtil.isEmpty(VersionUtils.getVersionCode(activity) + "") ? "" : VersionUtils.getVersionCode(activity) + "";
        KLog.d("当前Uid =" + AppUserHelp
                .getAppManager()
                .getUserInfo()
                .getUid());

        Map<String, String> map = new HashMap<>();
        map.put("version",com_version);
        map.put("user_token", userToken);
        map.put("platform", "android");
        map.put("sub_type", "1");

        // OkHttp calls back on a background thread, so parsing and view updates are posted to the
        // UI thread below; a failure is dropped and the current grid stays as it is.
        HttpUtil.sendOkHttpPostRequest(UrlUtils.HOST + "/index.php?c=guide&m=loverlist", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // The body is read in full here, on the callback thread, before the UI work is
                // posted.
                final String responseData = response.body().string(); //服务器传过来的数据
                Logger.errord("情感专家列表：" + responseData);

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null parse result or a missing data object returns early and leaves
                        // the previous grid unchanged.
                        AssistantRecommendInfoBean infoBean = GsonTools.getGson(responseData, AssistantRecommendInfoBean.class);
                        if (infoBean == null || infoBean.getData() == null) {
                            return;
                        }
                        setRecommendData(infoBean.getData().getLover());
                    }
                });
            }
        });
    }

    /**
     * Builds a new grid adapter on every call; a null or empty list leaves the existing grid
     * untouched. Example: 8 experts show the first 5, while 3 experts are shown as they are.
     */
    private void setRecommendData(List<AssistantRecommendItemBean> lover) {
        AssistantRecommendGridAdapter homeIconAdapter;

        if (lover != null && lover.size() > 0) {
            //判断list长度，大于5，取前5个，否则直接全部显示
            if (lover.size() > 5) {
                // subList returns a view backed by lover, not a copy, so the adapter reads through
                // to the response list.
                homeIconAdapter = new AssistantRecommendGridAdapter(mListView, lover.subList(0, 5));

            } else {
                homeIconAdapter = new AssistantRecommendGridAdapter(mListView, lover);
            }

            homeIconAdapter.setOnItemClickListenr(new AssistantRecommendGridAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(AssistantRecommendItemBean assistantRecommendItemBean) {
                    // The chosen expert's id is passed to the detail screen as the expertId extra.
                    Intent intent = new Intent(activity, EmotionalExpertActivity.class);
                    intent.putExtra("expertId", assistantRecommendItemBean.getId());
                    startActivity(intent);
                }
            });

            recommendGridLayout.setAdapter(homeIconAdapter);
        }
    }

    @Override
    public void initData() {
        String com_version = StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? "" : VersionUtils.getVersionCode(this) + "";

        // parameter and requestPost belong to the base class; clearing first keeps fields from an
        // earlier request from being sent again.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("platform", "android"));
        parameter.add(new RequestParameter("sub_type", "1"));
        parameter.add(new RequestParameter("version", com_version));
        parameter.add(new RequestParameter("page", page + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LITTLE_ASSISTANT_INFO), parameter, LittleAssistantWrapper.class, new RequestPost.KCallBack<LittleAssistantWrapper>() {
            @Override
            public void onFailure(int key, String msg) {
                // On a server-reported failure the message is toasted and the loading indicators
                // and refresh spinner are stopped; page is not rolled back.
                ToastUtils.show(msg);
                showTitle_loading(false);
                SetLoadingLayoutVisibility(false);
                mListView.stopRefresh();
            }

            @Override
            public void onException(String error) {
                // On an exception both the refresh and load-more spinners are stopped so neither
                // keeps spinning.
                Logger.errord(true, error);
                showTitle_loading(false);
                mListView.stopLoadMore();
                mListView.stopRefresh();
            }

            @Override
            public void onkCache(LittleAssistantWrapper t) {

            }

            @Override
            public void onkSuccess(LittleAssistantWrapper littleAssistantWrapper) {
                // The same response also feeds the expert grid, so the grid is rebuilt on every
                // page load.
                setRecommendData(littleAssistantWrapper.getData().getLover());

                List<LittleAssistantWrapper.LittleAssistantItemBean> list = littleAssistantWrapper.getData()
                        .getList();

                // Only page 1 resets the list; later pages are merged into what is already shown.
                if (page == 1) {
                    dataList.clear();
                }

                // Each item gets the response-level icon, so every row shows the same avatar as
                // the header image.
                if (list != null && list.size() > 0) {
                    for (LittleAssistantWrapper.LittleAssistantItemBean item : list) {
                        item.setIcon(littleAssistantWrapper.getData().getIcon());
                    }
                }

                if (list != null) {
                    // Inserted at index 0, so a newly fetched page sits above the rows already
                    // shown; page 2's items end up before page 1's.
                    dataList.addAll(0, list);
                }


                // A full page of 10 or more is taken to mean more may follow; 9 or fewer marks the
                // end, e.g. 7 items set isLoadMore to false.
                if (list != null && list.size() >= 10) {
                    isLoadMore = true;
                } else {
                    isLoadMore = false;
                }

                ImageLoader.getInstance()
                        .displayImage(littleAssistantWrapper.getData().getIcon(), userImg, options_cir);

                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            }
        }, (Activity) context, true, false);
    }

    /**
     * Stops the refresh spinner, shows the empty view with pulling disabled when nothing is
     * loaded, otherwise hides it and allows pulling only while isLoadMore is set, then redraws the
     * list.
     */
    @Override
    public void setValue() {
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullRefreshEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");

            if (isLoadMore) {
                mListView.setPullRefreshEnable(true);
            } else {
                mListView.setPullRefreshEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        mListView.computeScroll();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        // Repeats the request for the current page without changing page.
        initData();
    }

    @Override
    public void onRefresh() {
        // Pulling down advances to the next page rather than reloading page 1, and onkSuccess
        // inserts that page at the top of the list.
        page++;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Same paging step as onRefresh; initView keeps bottom loading disabled.
        page++;
        initData();
    }

    @Override
    public void event() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_little_assistant;
    }

    @Override
    public void refreshByNet() {

    }
}
