/*
 * Shows the first 赛客秀 list as a two-column staggered grid with pull-down refresh and pull-up
 * paging. initData posts the current page (18 per page, is_hot 0) to SKX_LIST, and the
 * SKXFrg1Wrapper reply comes back through EventBus to onEventMainThread. That handler clears or
 * appends items and records page and all_page. setValue then ends the refresh, toggles the empty
 * view and allows load-more only while pages remain. Like changes arrive as SkxZanRefresh events
 * and patch a single row; item taps open the detail page, and avatar taps either open the user's
 * album or ask for a gift first.
 */
package com.xj.activity.skx;

import android.content.Intent;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.ly.base.BaseFragmentLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.recyclerview.Skx1Adatpter;
import com.xj.dbcache.IsSkxGiftOper;
import com.xj.divineloveparadise.R;
import com.xj.event.SkxZanRefresh;
import com.xj.model.SaikeXiu;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.SKXFrg1Wrapper;
import com.xj.wrapper.SkxListZanWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：赛客秀第一个页面
 */

public class SkxFragment1 extends BaseFragmentLy implements PullToRefreshBase.OnRefreshListener2 {


    private Skx1Adatpter adapter;
    private PullToRefreshRecyclerView xRecyclerView ;
    /**
     * Page last requested or loaded, starting at 1; pull-down resets it to 1 and pull-up advances
     * it before initData.
     */
    private int page = 1;
    /**
     * Total pages from the last successful reply; while it is 0, setValue allows only pull-down.
     */
    private int all_page = 0;
    private List<SaikeXiu> dataList = new ArrayList<>();



    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setTitle_layoutVisbility(false);
        xRecyclerView  = (PullToRefreshRecyclerView) findViewById(R.id.list);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        // Two columns with vertical scrolling.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        xRecyclerView.getRefreshableView().setLayoutManager(linearLayoutManager);

        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Both directions start enabled; setValue narrows this to pull-down only once the last
        // page is reached.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);

        adapter = new Skx1Adatpter(xRecyclerView,dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);


    }





    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if(dataList.size() == 0){
            SetEmpty_viewVisibility(true,false,"暂无数据","");
        }else{
            SetEmpty_viewVisibility(false,false,"","");
        }
        // Load-more stays on only before the last page: page 2 of 3 keeps BOTH, while page 3 of 3
        // switches to PULL_FROM_START.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);

        // Whenever the list is non-empty, the first item's show_id is stored under SKX_HONGDIAN.
        if(dataList.size() !=0 ){
            MyShared.saveData("SKX_HONGDIAN", dataList.get(0).getShow_id());
        }

    }



    @Override
    public void initData() {
        // parameter is shared with zan, so it is cleared before each request is built.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("pagesize", 18 + ""));
        parameter.add(new RequestParameter("is_hot", "0" + ""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SKX_LIST), "showlist", parameter,
                SKXFrg1Wrapper.class, false, getClass().getName());
    }




    /**
     * Applies a like change to one row. The position has to be in range and the row's show_id has
     * to still equal the event id, so an event whose position no longer points at the same show is
     * ignored. Status 1 marks the row liked and anything else unliked; the like count is then
     * copied and only that row is redrawn.
     */
    public void onEventMainThread(SkxZanRefresh data) {
        int postion = data.getPosition();
        if (postion != -1 && postion < dataList.size()) {
            if (dataList.get(postion).getShow_id().equals(data.getId())) {
                if (data.getStatus() == 1) {
                    //点赞
                    dataList.get(postion).setIsloves("1");
                } else {
                    //取消点赞
                    dataList.get(postion).setIsloves("0");
                }
                dataList.get(postion).setLoves(data.getZans());
                adapter.notifyItemChanged(postion);
            }
        }
    }



    /**
     * Handles the list reply. On error the page is stepped back, but not below 1, so the next
     * pull-up asks for the same page again. A status other than 10000 shows the desc and just ends
     * the refresh. On success, cached data always replaces the list, while fresh data replaces it
     * on page 1 and appends on later pages. A null list adds nothing, and page and all_page are
     * then taken from the reply.
     */
    public void onEventMainThread(SKXFrg1Wrapper data) {
        if (data.isError()) {
            if (page > 1) {
                page--;
            }
            setValue();
        } else {
            Logger.errord("onEventMainThread" + data.getStatus());
            if (data.getStatus() != 10000) {
                ToastUtils.CenterToast(data.getDesc(), 1, 1);
                setValue();
            } else {
                if (data.isCache()) {
                    showTitle_loading(true);
                    adapter.clear();
                } else {
                    showTitle_loading(false);
                    if (page == 1) {
                        adapter.clear();
                    }
                }
                List<SaikeXiu> list = data.getList();
                if(list != null){
                    adapter.addLoadMore(list);
                }
                page = data.getPage();
                all_page = data.getAll_page();
                setValue();
                ShowContentView();
            }
        }
    }


    @Override
    public void event() {
        super.event();
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转详情
                Logger.errord("onItemClick:"+position);
                // The clicked position indexes dataList for the show_id and is also passed on to
                // the detail page.
                Intent it =  new Intent(context,SaikexiuDetailActivity.class);
                it.putExtra("data",dataList.get(position).getShow_id());
                it.putExtra("position",position);
                startActivity(it);
            }
        });
        adapter.setOperClickListener(new Skx1Adatpter.OperClickListener() {
            @Override
            public void zanclick(View v, SaikeXiu data) {
                //调用点赞接口
                zan(data.getShow_id());
            }

            @Override
            public void slclick(View v, SaikeXiu data) {
                SendGiftHelp.sendGift(context, data.getUid(), 5, 0);
            }

            @Override
            public void headOnclick(View v, final SaikeXiu data) {
                // The album opens directly in three cases: the current uid equals the fixed id in
                // this check, IsSkxGiftOper reports a gift already sent from the current user to
                // this one, or the avatar is the user's own. Otherwise a dialog asks for a gift
                // first.
                if(getUserInfo().getUid().equals("1004961532")||
                        IsSkxGiftOper.isSend(getUserInfo().getUid(),data.getUid())||getUserInfo().getUid().equals(data.getUid())){

                    Intent intent = new Intent(context, SaikexiuXiangceActivity.class);
                    intent.putExtra("data", data.getUid());
                    startActivity(intent);
                }else{
                    showDialog.show("首次查看对方的赛客秀需要给TA送礼,是否去送礼？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String value) {
                            // Confirming sends the gift with 6 and 2 as arguments; the left button
                            // does nothing.
                            SendGiftHelp.sendGift(context, data.getUid(), 6, 2);
                        }

                        @Override
                        public void leftOnclick(String value) {

                        }
                    });
                }
            }
        });
    }


    /**
     * Posts a like toggle for one show, passing null where initData passes its class name.
     */
    private void zan(String id){
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("show_id", id));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SKX_ZAN), "saveLove", parameter,
                SkxListZanWrapper.class, false, null);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always restarts from page 1.
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up asks for the next page; if that reply fails, onEventMainThread steps page back
        // again.
        page++;
        initData();
    }



    @Override
    public int getLayoutId() {
        return R.layout.skx1_fragment;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }
}
