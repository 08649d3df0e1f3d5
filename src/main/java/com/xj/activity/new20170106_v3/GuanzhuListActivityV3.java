/*
 * Shows a paged list of the users who follow the current user, along with the total and today's
 * follower counts; pull-down reloads the list and pull-up fetches the next page. initData posts
 * the token and page, and onEventMainThread(WoguanzhuWrapper_v3) fills the adapter and the
 * counters, then calls setValue to set the empty view and the pull modes from page and all_page.
 * The follow button on a row opens a confirm dialog, updates the row, and calls guanzhuoper, whose
 * reply arrives as a WoguanzhuGzWrapper event. Both requests clear and refill the inherited
 * parameter list. The views can be used only after ButterKnife.bind in initView.
 */
package com.xj.activity.new20170106_v3;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.recyclerview.GuanzhuListAdapterV3;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.WoguanzhuGzWrapper;
import com.xj.wrapper.WoguanzhuWrapper_v3;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GuanzhuListActivityV3 extends BaseAppCompatActivityLy
        implements PullToRefreshBase.OnRefreshListener2{

    /**
     * These three views are set by GuanzhuListActivityV3_ViewBinding from R.id.list, R.id.gznmTv
     * and R.id.jrgznmTv, and they stay null until ButterKnife.bind runs in initView.
     */
    PullToRefreshRecyclerView xRecyclerView;
    TextView gznmTv;
    TextView jrgznmTv;
    private List<Yaoqinghan> dataList = new ArrayList<>();
    private GuanzhuListAdapterV3 adapter;
    /**
     * Page of the current request, counted from 1; on page 1 the reply replaces the list, and on
     * any higher page it is appended.
     */
    private int page = 1;
    /**
     * Page count reported by the last successful list reply; setValue compares page against it to
     * decide whether pull-up stays enabled.
     */
    private int all_page=0;
    private String mes_type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guanzhulistv3;
    }

    @Override
    public void initView() {
        setTitleText("关注我的人");
        mes_type= getIntent().getStringExtra("data0");
        // Binding has to come before the lines below, which dereference xRecyclerView.
        ButterKnife.bind(this);
        // Registration lets the two onEventMainThread overloads receive the list reply and the
        // follow reply.
        EventBus.getDefault().register(this);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // BOTH enables pull-down and pull-up at first; setValue narrows this once all_page is
        // known.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new GuanzhuListAdapterV3(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int adapterPosition) {
                // Looks up the row in dataList by its adapter position and opens the profile
                // screen, passing the row's uid as the only string.
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{dataList.get(adapterPosition).getUid()});
            }
        });
        adapter.setBtnClickListener(new GuanzhuListAdapterV3.BtnClickListener() {
            @Override
            public void guanzhu(View view, Yaoqinghan data) {
                // type chooses the action: 1 unfollows and removes the row, 2 follows and turns
                // the row into type 3, and 3 unfollows and turns it back into type 2; any other
                // value does nothing.
                switch (data.getType()){
                    case 1://取消关注
                        showDialog.show("是否取消关注？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(String id) {
                            }
                            @Override
                            public void rightOnclick(String id) {
                                guanzhuoper(data.getUid());//取消关注
                                // The row is removed right after the request is queued, without
                                // waiting for the reply.
                                adapter.remove(data);
                            }
                        });
                        break;
                    case 2://关注Ta
                        // The clicked view is cast to ImageView so its icon can be swapped on
                        // confirm, so the adapter must pass an ImageView here.
                        final ImageView followImage = (ImageView) view;
                        showDialog.show("是否关注Ta？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(String id) {
                            }
                            @Override
                            public void rightOnclick(String id) {
                                // The icon and type change before the request completes. A rejected
                                // request only produces a toast; a transport error reloads the list.
                                followImage.setImageResource(R.drawable.gz_qx);
                                data.setType(3);
                                guanzhuoper(data.getUid());
                                ToastUtils.CenterToast("关注",1,2);
                            }
                        });

                        break;
                    case 3://取消关注

                        final ImageView cancelFollowImage = (ImageView) view;
                        showDialog.show("是否取消关注？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(String id) {
                            }
                            @Override
                            public void rightOnclick(String id) {
                                // Mirrors case 2: the icon and type flip to the not-followed state
                                // before any reply arrives.
                                cancelFollowImage.setImageResource(R.drawable.gz_gz);
                                data.setType(2);
                                guanzhuoper(data.getUid());//取消关注
                                ToastUtils.CenterToast("取消关注",1,2);
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // parameter is shared with guanzhuoper, so it is cleared before each request is built.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        // The reply type WoguanzhuWrapper_v3 sends the result to the onEventMainThread overload
        // below.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU), "getMessContent", parameter, WoguanzhuWrapper_v3.class, false, getClass().getName());
    }

    /**
     * First hides every loading indicator. A transport error shows the retry view. Status 10000
     * counts as success, and any other status shows the retry view plus a toast with the server's
     * desc text.
     */
    public void onEventMainThread(WoguanzhuWrapper_v3 wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        if (wrapper.isError()) {
            showRefreshView();
        } else {
            if ((wrapper.getStatus()) == 10000) {
                // Example: a pull-down sets page to 1, so the old rows are cleared and replaced; a
                // pull-up to page 2 keeps them and appends the new rows.
                if (page == 1) {
                    adapter.clear();
                }
                // A null list adds no rows, but the page count, the counters and setValue are
                // still updated.
                if (wrapper.getList() != null) adapter.addLoadMore(wrapper.getList());
                all_page=wrapper.getAll_page();
                gznmTv.setText(wrapper.getAll_num()+"");
                jrgznmTv.setText(wrapper.getToday_num()+"");
                setValue();
            } else {
                showRefreshView();
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    /**
     * Follow and unfollow use the same endpoint and parameters, since only the token and the
     * visitor uid are sent; the reply arrives as WoguanzhuGzWrapper.
     */
    private void guanzhuoper(String userUid) {
        //取消关注或者关注
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("visitor_uid", userUid + ""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD), "add", parameter, WoguanzhuGzWrapper.class, false, null);
    }

    /**
     * A non-10000 status is reported, as a toast. A transport error reloads the list from page 1.
     */
    public void onEventMainThread(WoguanzhuGzWrapper wrapper) {
        if (wrapper.isError()) {
            refresh();
        } else {
            // Success needs no UI work, because the row was already changed when the dialog was
            // confirmed.
            if ((wrapper.getStatus()) == 10000) {
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void refresh() {
        // Resetting page to 1 makes the reply replace the whole list instead of appending to it.
        page=1;
        initData();
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        // The empty view with 暂无数据 appears when dataList holds no rows after a reply.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false,"暂无数据","");
        } else {
            SetEmpty_viewVisibility(false,false,"","");
        }
        // Example: page 2 with all_page 5 keeps both pulls; page 5 of 5 leaves only pull-down, so
        // no page past the last one is requested.
        if(page<all_page){
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        }else{
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // page is advanced before the request, so the reply is appended rather than replacing the
        // list.
        page++;
        initData();
    }

}
