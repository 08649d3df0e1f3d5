/*
 * Shows a feed list for visitors who are not logged in. initView sets up a
 * PullToRefreshRecyclerView with an adapter built over dataList and registers this class as its
 * refresh listener. initData posts the current page and handles the reply in a RequestPost
 * callback, where cached and fresh lists go to the adapter and setValue then sets the empty view
 * and the pull modes. Opening an item is allowed, but every other action, such as the like, reply,
 * gift, head and search taps, only shows a prompt whose right button opens LoginActivity.
 * onActivityResult applies changes reported back by the detail screen, either a full reload or a
 * like toggle on one row.
 */
package com.xj.activity.new_dongtai;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.recyclerview.SaiketoutiaoAdatpter_recyv;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.CommentInfo;
import com.xj.model.LajiacInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LajiacWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

//赛客头条游客界面
public class SaikeToutiaoActivityLiulan extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.xlistview)
    PullToRefreshRecyclerView xRecyclerView;
    @BindView(R.id.right_img1)
    ImageView rightImg1;
    @BindView(R.id.right_img2)
    ImageView rightImg2;

    private SaiketoutiaoAdatpter_recyv adapter;

    private List<LajiacInfo> dataList = new ArrayList<>();

    /**
     * Page to request next; after a successful load it is replaced by the page the server returns,
     * and after a failed pull-up it is stepped back.
     */
    private int page = 1;
    private int all_page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_saiketoutiao_liulan;
    }

    @Override
    public void initView() {
        ShowContentView();
        ButterKnife.bind(this);
        setTitle_layoutVisbility(false);
        //注册广播
        EventBus.getDefault().register(this);
        // The adapter receives the same dataList that setValue and the click handlers read by
        // index.
        adapter = new SaiketoutiaoAdatpter_recyv(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Both pull directions are enabled at first; setValue narrows this to pull-down only once
        // the last page has loaded.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        xRecyclerView.getRefreshableView().setAdapter(adapter);

        initXlistviewLayout(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册广播
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void titleClick() {
        super.titleClick();
    }

    /**
     * Both title-bar icons show the same login prompt. Its left button does nothing, and its right
     * button opens LoginActivity.
     */
    @OnClick({R.id.right_img1, R.id.right_img2})
    void click(View view) {
        switch (view.getId()) {
            case R.id.right_img1:
            case R.id.right_img2:
                showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String msg) {
                    }
                    @Override
                    public void rightOnclick(String msg) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.search_view:
                //点击搜索按钮
                showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String msg) {
                    }
                    @Override
                    public void rightOnclick(String msg) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void event() {
        //点击头条列表监听事件
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position is used directly as the index into dataList.
                LajiacInfo lajiacInfo = dataList.get(position);
                // Items with xl_type 2 are articles and open the article detail page built from
                // their aid. Every other type opens the dynamic detail screen.
                if (lajiacInfo.getXl_type() == 2) { //文章类型
                    Intent intent = new Intent(context, WenzhangDetailActivityLiulan.class);
                    intent.putExtra("title", "文章详情页");
                    intent.putExtra("id", lajiacInfo.getAid());
                    intent.putExtra("url", "http://app.sample-host.example/index.php?c=browseXianjihao&m=article&aid=" + lajiacInfo.getAid());
                    startActivity(intent);
                    // The item is marked as seen after the page is opened, and only its row is
                    // redrawn.
                    lajiacInfo.setIsLook(1);
                    adapter.notifyItemChanged(position);
                } else { //拉家常类型
                    Intent intent = new Intent(context, DongtaiDetailActivityLiulan.class);
                    intent.putExtra("data", lajiacInfo.getLj_id());
                    intent.putExtra("uid", lajiacInfo.getUid());
                    intent.putExtra("position", position);
                    // The row position is passed along so the detail screen can return it in the
                    // "data" extra when it reports a like change with result 1012.
                    startActivityForResult(intent, 1);
                }
            }
        });

        // Every adapter callback except hongbaomore only shows the login prompt.
        adapter.setCallBack(new SaiketoutiaoAdatpter_recyv.CallBack() {
            @Override
            public void zanViewOnclick(LajiacInfo model, View zanView) {
                showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String msg) {
                    }
                    @Override
                    public void rightOnclick(String msg) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            }
            @Override
            public void replyViewOnclick(LajiacInfo model, View replyView) {
                showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String msg) {
                    }
                    @Override
                    public void rightOnclick(String msg) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            }
            @Override
            public void commentViewOnclick(LajiacInfo model, CommentInfo commentInfo, View commentView) {
                showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String msg) {
                    }
                    @Override
                    public void rightOnclick(String msg) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            }
            @Override
            public void headOnclick(LajiacInfo model, View headView) {
                showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String msg) {
                    }
                    @Override
                    public void rightOnclick(String msg) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            }
            @Override
            public void sendGiftOnclick(LajiacInfo model, View sendGiftView) {
                showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String msg) {
                    }
                    @Override
                    public void rightOnclick(String msg) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            }
            @Override
            public void headItemOnclick(CommentInfo item_comment, View headItemView) {
                showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String msg) {
                    }
                    @Override
                    public void rightOnclick(String msg) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            }

            // Nothing happens for this callback on the visitor screen.
            @Override
            public void hongbaomore(int lj_id, int position) {

            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        // Only the page number is sent; no user token is included because this screen is for
        // visitors.
        parameter.add(new RequestParameter("page", "" + page));
        showTitle_loading(true);
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIULAN_TOUTIAOLIST), "index", parameter, LajiacWrapper.class, new RequestPost.KCallBack<LajiacWrapper>() {

            @Override
            public void onkCache(LajiacWrapper wrapper) {
                // Cached data is applied only to the first page. It replaces the adapter contents
                // so a cached first page never mixes with fresh rows from later pages.
                if (page == 1) {
                    List<LajiacInfo> list = wrapper.getList();
                    adapter.clear();
                    if (list != null) {
                        adapter.addLoadMore(list);
                        setValue();
                        ShowContentView();
                        SetLoadingLayoutVisibility(false);
                    }
                }
            }

            @Override
            public void onkSuccess(LajiacWrapper wrapper) {
                List<LajiacInfo> list = wrapper.getList();
                showTitle_loading(false);
                SetLoadingLayoutVisibility(false);
                // Page 1 replaces the list, and later pages are appended to it.
                if (page == 1) {
                    adapter.clear();
                }
                if (list != null) {
                    adapter.addLoadMore(list);
                }
                // The server's page and all_page take over here, so setValue can decide whether
                // pull-up stays available.
                page = wrapper.getPage();
                all_page = wrapper.getAll_page();
                setValue();
                ShowContentView();
            }

            @Override
            public void onException(String error_msg) {
                showTitle_loading(false);
                Logger.errord(true, error_msg);
                xRecyclerView.onRefreshComplete();
                // The increment made by the pull-up is undone so the next pull-up asks for the
                // same page again: a failure on page 3 puts page back to 2, and the next pull-up
                // requests 3. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                // After an exception the content view stays visible and the refresh view is shown.
                // A failure status only shows the server's message in a toast.
                showRefreshView();
            }

            @Override
            public void onFailure(int status, String desc) {
                showTitle_loading(false);
                ToastUtils.show(desc);
                xRecyclerView.onRefreshComplete();
                if (page > 1) {
                    page--;
                }
                SetLoadingLayoutVisibility(false);
            }
        }, (Activity) context, true,false);
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // With page 2 of all_page 3 both pull directions stay open; at page 3 of 3 only pull-down
        // remains.
        if (page < all_page) {
            //还有下一页时允许上拉加载
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
        // The xl_id of the first row is stored under a key for visitors, and this is done only
        // when the list is not empty.
        if (dataList.size() != 0) {
            //保存最新一条的id
            MyShared.saveData("LAJIAC_HONGDIAN_LIULAN", dataList.get(0).getXl_id());
        }
    }

    @Override
    public void refresh() {
        xRecyclerView.setRefreshing();
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1011 from a detail screen reloads the list through the refreshing state.
        if (resultCode == 1011) {
            showTitle_loading(true);
            xRecyclerView.setRefreshing();
        }
        // Result 1012 carries the row position in "data" and the new like state in "data2". A
        // position of -1, meaning the extra was missing, skips the update.
        if (resultCode == 1012) {
            try {
                int position = data.getIntExtra("data", -1);
                int loves = data.getIntExtra("data2", -1);
                if (position != -1) {
                    LajiacInfo infoItem = dataList.get(position);
                    // A like state of 1 adds one to the count. Any other value, including the
                    // default -1, removes one but never goes below zero: 5 becomes 4, and 0 stays
                    // 0.
                    if (loves == 1) {
                        infoItem.setIsloves(1);
                        infoItem.setLoves(infoItem.getLoves() + 1);
                    } else {
                        infoItem.setIsloves(0);
                        if (infoItem.getLoves() > 0) {
                            infoItem.setLoves(infoItem.getLoves() - 1);
                        }
                    }
                    adapter.notifyItemChanged(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pulling down always restarts from page 1, and the response then replaces the list.
        page = 1;
        initData();
    }
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is raised before the request; onException and onFailure step it back if the
        // load does not succeed.
        page++;
        initData();
    }
}
