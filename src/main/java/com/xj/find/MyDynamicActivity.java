/*
 * Shows a paged feed of one user's mood posts in a pull-to-refresh list, and tapping a post opens
 * a screen chosen by its type. initView reads the "data0" uid to decide whether this is the
 * viewer's own feed, which gets a title and a publish button that opens ReleaseDynamicDialogView,
 * and then wires up the list. initData posts the current page and uid, and onEventMainThread
 * receives MYDongtaiV3Wrapper, the result type that request names. page and all_page are shared by
 * the refresh, load-more and reply handlers: pull-down and refresh reset page to 1, pull-up
 * increments it, and a failed reply rolls the increment back. The EventBus registration in
 * initView is paired with unregistration in onDestroy.
 */
package com.xj.find;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.new_dongtai.WenzhangDetailActivity;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newxunijiating.JiawushiActivity;
import com.xj.activity.skx.SaikexiuXiangceActivity;
import com.xj.adapter.recyclerview.MyDongtaiAdatpter_recyv_v3;
import com.xj.divineloveparadise.R;
import com.xj.event.ReleaseDynamicSuccess;
import com.xj.find.releaseDynamic.ReleaseMusicDynamicActivity;
import com.xj.find.releaseDynamic.ReleasePictureDynamicActivity;
import com.xj.find.releaseDynamic.ReleaseVideoDynamicActivity;
import com.xj.find.releaseDynamic.ReleaseWordDynamicActivity;
import com.xj.model.DongtaiV3;
import com.xj.mvp.view.activity.DongtaiDetailActivityV4;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.widget.ReleaseDynamicDialogView;
import com.xj.wrapper.MYDongtaiV3Wrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的动态
 * 个人中心-我的心情
 */
public class MyDynamicActivity extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {

    /**
     * Bound by ButterKnife.bind in initView through MyDynamicActivity_ViewBinding, and null before
     * that call.
     */
    @BindView(R.id.list)
    PullToRefreshRecyclerView xRecyclerView;

    private MyDongtaiAdatpter_recyv_v3 adapter;
    /**
     * Handed to the adapter when it is constructed; setValue reads its size to decide whether to
     * show the empty view.
     */
    private List<DongtaiV3> dataList = new ArrayList<DongtaiV3>();
    /**
     * page is the last page requested or confirmed by the server and starts at 1; all_page is the
     * server's page count and stays 0 until the first successful reply.
     */
    private int page = 1, all_page = 0;
    private ReleaseDynamicDialogView releaseDynamicDialogView;
    /**
     * Target user id from the "data0" extra; an empty value or the logged-in user's own id means
     * the viewer is looking at their own feed.
     */
    private String uid = "";

    @Override
    public void initView() {
        // Must run before any use of xRecyclerView below, because the field is null until it is
        // bound.
        ButterKnife.bind(this);
        // Registered here so that list replies and ReleaseDynamicSuccess events reach this
        // activity; onDestroy undoes it.
        EventBus.getDefault().register(this);
        uid = getIntent().getStringExtra("data0");
        releaseDynamicDialogView = new ReleaseDynamicDialogView(this);
        // It is the own feed when no uid was passed or when it matches the logged-in uid, and that
        // case gets the publish button; any other uid only gets a title. isLogin is checked first,
        // so getUserInfo is only consulted for a logged-in user.
        if (TextUtils.isEmpty(uid) || (isLogin() && getUserInfo().getUid().equals(uid))) {
            setTitleText("我的心情");
            rightTv.setText("发布");
            setRightLayoutVisibility(true);
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    releaseDynamicDialogView.show();
                }
            });
        } else {
            setTitleText("TA的心情");
        }

        adapter = new MyDongtaiAdatpter_recyv_v3(xRecyclerView, dataList);

        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);// 设置监听器
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);// 允许下拉过程中滑动
        // Both directions start enabled; setValue narrows this to pull-down only once the last
        // page is loaded.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);// 设置上拉和下拉刷新
        xRecyclerView.getRefreshableView().setAdapter(adapter);// 设置适配器
        initXlistviewLayout(true);

        // Each choice in the publish dialog opens its own editor screen; a later
        // ReleaseDynamicSuccess event with status 1 reloads page 1.
        releaseDynamicDialogView.setOnSelectClickListener(new ReleaseDynamicDialogView.OnSelectClickListener() {
            @Override//发布-》文字
            public void onReleaseWord() {//点击弹窗上面字选项，跳转到 ReleaseWordDynamicActivity-发表文字界面
                startActivity(new Intent(context, ReleaseWordDynamicActivity.class));
            }

            @Override//发布-》图片
            public void onReleasePicture() {
                startActivity(new Intent(context, ReleasePictureDynamicActivity.class));
            }

            @Override//发布-》视频
            public void onReleaseVideo() {
                startActivity(new Intent(context, ReleaseVideoDynamicActivity.class));
            }

            @Override//发布-》音乐
            public void onReleaseMusic() {
                startActivity(new Intent(context, ReleaseMusicDynamicActivity.class));
            }
        });
    }

    @Override
    public void event() {
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {//对动态文章详情进行跳转判断
            //当用户点击心情页的某一个动态时
            @Override
            public void onItemClick(View view, int position) {
                // position indexes dataList directly, with no header offset.
                DongtaiV3 info = dataList.get(position);
                Intent intent;
                // ctype picks the destination; a value outside the listed cases does nothing on
                // tap.
                switch (info.getCtype()) {
                    case 1://点击单独图片动态跳转
                    case 22:// h5 动态
                    case 23://视频动态
                    case 24://可以点赞的图片
                        intent = new Intent(context, DongtaiDetailActivityV4.class);
                        intent.putExtra("data0", info.getAbout_id());
                        intent.putExtra("uid", info.getUid());
                        intent.putExtra("position", position);
                        intent.putExtra("ismydetail", "0");
                        // Request code 1 lets onActivityResult reload the feed when the detail
                        // screen returns RESULT_OK.
                        startActivityForResult(intent, 1);
                        break;
                    case 2://点击赛客话题文章跳转
                        Intent intent1 = new Intent(context, WenzhangDetailActivity.class);
                        intent1.putExtra("title", "文章详情页");
                        intent1.putExtra("id", info.getAbout_id());
                        // Builds the article page address from the post's about_id and the current
                        // token.
                        intent1.putExtra("url", "https://app.example/index.php?c=xianjihao&m=article&aid=" + info.getAbout_id() + "&user_token=" + getToken());
                        startActivity(intent1);
                        break;
                    case 4://跳转到 车友圈相册列表
                        intent = new Intent(context, SaikexiuXiangceActivity.class);
                        intent.putExtra("data", info.getAbout_id());
                        startActivity(intent);
                        break;
                    case 5://通知（跳转到url）
                        // Notices open in the shared web screen, with jumpurl passed as its only
                        // argument.
                        PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{info.getJumpurl()});
                        break;
                    case 6:
                        intent = new Intent(context, JiawushiActivity.class);
                        intent.putExtra("data", info.getAbout_id());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Handles the list reply on the main thread, clearing the loading indicators first in every
     * outcome. On a transport error or on any status other than 10000, a page above 1 is stepped
     * back. For example, a pull-up from page 3 asks for page 4; if that fails, page returns to 3,
     * so the next pull-up retries page 4. Page 1 stays at 1.
     */
    public void onEventMainThread(MYDongtaiV3Wrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        if (wrapper.isError()) {
            if (page > 1) {
                page--;
            }
            showRefreshView();
        } else if (wrapper.getStatus() != 10000) {
            if (page > 1) {
                page--;
            }
            showRefreshView();
            ToastUtils.show(wrapper.getDesc());
        } else {
            // A first-page reply replaces the list instead of appending to it, which pull-down and
            // refresh rely on.
            if (page == 1) {
                adapter.clear();//清空
            }

            all_page = wrapper.getAll_page();
            // The server's page number overrides the local counter, so setValue compares against
            // the page actually returned.
            page = wrapper.getPage();
            if (wrapper.getList() != null) {//在刷新情况下，防止空指针异常
                adapter.addLoadMore(wrapper.getList());//添加数据
            }
            setValue();
        }
    }

    /**
     * Reloads from page 1 only when the event reports status 1; other statuses are ignored.
     */
    public void onEventMainThread(ReleaseDynamicSuccess event) {
        if (event.getStatus() == 1) {
            refresh();
        }
    }

    /**
     * Ends the refresh animation, shows or hides the empty view based on dataList size, and sets
     * the pull modes. For example, page 2 of all_page 5 keeps both directions, while page 5 of 5
     * leaves only pull-down, so pull-up cannot request page 6.
     */
    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }

    /**
     * refresh, refreshByNet and pull-down all reset to the first page, which makes the reply clear
     * the list before adding rows.
     */
    @Override
    public void refresh() {
        page = 1;
        initData();
    }

    @Override
    public void refreshByNet() {
        page = 1;
        initData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances before requesting; onEventMainThread steps back if the reply fails.
        page++;
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the finished activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mydongtaiv3;
    }

    @Override
    public void initData() {
        // parameter is reused across calls, so it is cleared before the token, page and uid are
        // added.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("uid", uid + ""));
        // The request names MYDongtaiV3Wrapper as its result type, the same type onEventMainThread
        // takes, and passes the class name as a tag.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.TAORMY_DONGTAI_LIST_V3), "getMessContent", parameter, MYDongtaiV3Wrapper.class, false, getClass().getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request code 1, the detail screen, reloads the feed; a
        // cancel or any other code leaves the list unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1://从动态详情返回，刷新
                        refresh();
                        break;
                }
                break;
        }
    }
}
