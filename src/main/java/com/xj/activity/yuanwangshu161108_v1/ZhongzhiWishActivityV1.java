/*
 * Shows a paged list of wish seeds, with a header that reports running totals and the first
 * unfinished seed. initData posts the page and the isme flag, and the reply comes back over the
 * event bus to onEventMainThread. That handler fills the shared dataList and the header, then
 * calls setValue, which stops the list's refresh and load-more animations and decides whether more
 * pages can be loaded. Pull-to-refresh, load-more and the header's toggle each reset or advance
 * page and call initData again. Two adapters wrap the same dataList, and isme picks which one the
 * list shows.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.adapter.SeedsWishAdapter;
import com.xj.adapter.SeedsWishAdapterMe;
import com.xj.divineloveparadise.R;
import com.xj.model.Seeds;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.SeedsWishWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ZhongzhiWishActivityV1 extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    private XListView mListView;

    private SeedsWishAdapter adapter;

    private SeedsWishAdapterMe adapter2;
    /**
     * Shared by both adapters: a reply for page 1 replaces its contents, and later pages append to
     * it.
     */
    private List<Seeds> dataList = new ArrayList<>();
    /**
     * Page to request next; onLoadMore increments it, and each successful reply overwrites it with
     * the page the server reports.
     */
    private int page = 1;
    /**
     * Page count from the last reply; setValue allows load-more only while page is below it.
     */
    private int all_page = 0;
    /**
     * 0 selects adapter and 1 selects adapter2, and the value is also sent to the server as the
     * isme parameter.
     */
    private int isme = 0;
    TextView bmtv;//累计播种统计

    View tp_layout;//图片on
    View top_layout;//图片off
    ImageView img;
    TextView name;
    TextView time;//种植时间
    TextView time2;//距离成熟

    ImageView gouimg;
    LinearLayout gouLayout;//勾
    private Seeds seeds;

    @Override
    public void initView() {
        // Registration lets onEventMainThread below receive the SeedsWishWrapper reply.
        EventBus.getDefault().register(this);
        setTitleText("种植愿望种子,收获愿望");
        setRightLayoutVisibility(true);
        rightTv.setText("排行榜");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicStartActivityOper.startActivity(context, WishRankingListActivity.class);
            }
        });
        bmtv = (TextView) findViewById(R.id.bmtv);

        // The header is inflated without a parent and bound with ButterKnife, so img, name, time,
        // time2, gouimg, gouLayout, tp_layout, top_layout and the click handler all come from it,
        // not from the activity layout.
        View view = LayoutInflater.from(this).inflate(R.layout.zhongzhiwish_headview, null);
        ButterKnife.bind(this, view);

        mListView = (XListView) findViewById(R.id.xlistview);

        mListView.addHeaderView(view);

        mListView.setXListViewListener(this);
        // Load-more stays off until a reply shows that more pages exist.
        mListView.setPullLoadEnable(false);
        adapter = new SeedsWishAdapter(mListView, dataList);
        adapter2 = new SeedsWishAdapterMe(mListView, dataList);
        mListView.setAdapter(adapter);

        initXlistviewLayout(false);
    }

    @Override
    public void event() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Two rows come ahead of the data, so a click at position 2 opens the first item
                // of dataList and lower positions are ignored.
                if (position >= 2) {
                    PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class, dataList.get(position - 2).getUid());
                }
            }
        });
    }

    /**
     * Called by the generated binding when the header's toggle or top panel is clicked.
     */
    void click(View view) {
        switch (view.getId()) {
            case R.id.gou_layout:
                isMe();
                // After the toggle, the list restarts at page 1 for the new isme value.
                page = 1;
                initData();
                break;
            case R.id.top_layout:
                PublicStartActivityOper.startActivity(context, ZhongzhiActivity.class);
                break;
        }
    }

    /**
     * Flips isme, swaps the check image and the adapter, and empties dataList so rows from the
     * other mode don't stay on screen until the reply arrives.
     */
    private void isMe() {
        if (isme == 0) {
            isme = 1;
            gouimg.setImageResource(R.drawable.seed_gou2);
            mListView.setAdapter(adapter2);
        } else {
            isme = 0;
            gouimg.setImageResource(R.drawable.seed_gou1);
            mListView.setAdapter(adapter);
        }
        dataList.clear();
        adapter.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        SetLoadingLayoutVisibility(true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("isme", isme + ""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SEEDS_LIST), "myInviteRecord", parameter, SeedsWishWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(SeedsWishWrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        if (wrapper.isError()) {
            showRefreshView();
        } else {
            switch (wrapper.getStatus()) {
                case 10000:
                    // page still holds the requested page here, so only a first-page reply
                    // replaces the list.
                    if (page == 1) dataList.clear();
                    if (wrapper.getList() != null)
                        dataList.addAll(wrapper.getList());
                    bmtv.setText("当前已累计播种" + wrapper.getAll_plant() + "颗愿望种子,收获愿望" + wrapper.getFinish_plant() + "个");
                    // The index pairs bracket the two numbers: the prefix before all_plant is 7
                    // characters, and the text ends one character after finish_plant. With
                    // all_plant 12 and finish_plant 3 the text has 21 characters, giving ranges 7
                    // to 9 and 19 to 20.
                    TextUtils.setTextColor(bmtv, 7, 7 + ("" + wrapper.getAll_plant()).length(), bmtv.getText().length() - 1 - ("" + wrapper.getFinish_plant()).length(), bmtv.getText().length() - 1);
                    // Taking the server's page keeps later onLoadMore increments in step with what
                    // was actually returned.
                    page = wrapper.getPage();
                    all_page = wrapper.getAll_page();

                    // Only the first unfinished seed is shown. A null or empty nofinish clears the
                    // seed from an earlier reply.
                    if (wrapper.getNofinish() != null && wrapper.getNofinish().size() != 0) {
                        seeds = wrapper.getNofinish().get(0);
                    } else {
                        seeds = null;
                    }

                    // With a seed, the detail panel replaces the top panel; without one, the top
                    // panel shows, and clicking it opens ZhongzhiActivity.
                    if (seeds != null) {
                        top_layout.setVisibility(View.GONE);
                        tp_layout.setVisibility(View.VISIBLE);
                        name.setText(seeds.getCategory_name());
                        time.setText("种植时间:" + seeds.getSow_time());
                        time2.setText("距离成熟:" + seeds.getMature_time());
                        imageLoader.displayImage(seeds.getCategory_img(), img, options);
                    } else {
                        tp_layout.setVisibility(View.GONE);
                        top_layout.setVisibility(View.VISIBLE);
                    }

                    setValue();
                    break;
                default:
                    showRefreshView();
                    ToastUtils.show(wrapper.getDesc());
                    break;
            }
        }
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // An empty list shows the empty message and disables load-more whatever all_page says.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(false, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            if (page < all_page)
                mListView.setPullLoadEnable(true);
            else
                mListView.setPullLoadEnable(false);
        }
        // Only the adapter currently on screen is notified.
        if (isme == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter2.notifyDataSetChanged();
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        // Unlike onRefresh, this also shows the loading layout before reloading the first page.
        page = 1;
        SetLoadingLayoutVisibility(true);
        initData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // page advances before the request, and the reply then sets it to the server's value.
        page++;
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhongzhiwish;
    }

}
