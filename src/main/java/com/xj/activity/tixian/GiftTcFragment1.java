/*
 * Shows a paged list of received-gift records, with totals and a highlighted summary of the
 * previous day, filtered by an optional date. initData() posts the token, page and date. The reply
 * arrives as a GiftTicListWrapper event in onEventMainThread, which fills the adapter, updates
 * page and all_page, and calls setValue() to set the empty view and decide whether pull-up loading
 * is allowed. Pull-up raises page before loading, and a failed reply lowers it again. initView()
 * registers with EventBus and onDestroyView() unregisters, so events are only handled while the
 * view exists.
 */
package com.xj.activity.tixian;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseFragmentLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.time.DateSelector;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.recyclerview.GiftTicAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.GiftTc;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.GiftTicListWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GiftTcFragment1 extends BaseFragmentLy implements PullToRefreshBase.OnRefreshListener2 {


    TextView edt;

    TextView submit;

    TextView ystd;

    TextView num1;

    TextView num2;

    TextView num3;
    private PullToRefreshRecyclerView xRecyclerView;


    private DateSelector dateSelector;

    private GiftTicAdatpter adapter;

    /**
     * Page last requested or confirmed by the server; starts at 1 and is compared with all_page to
     * decide whether more pages can load.
     */
    private int page = 1;

    private int all_page = 0;

    /**
     * List handed to the adapter; item clicks read the sender id from it by position, and
     * setValue() checks its size to show the empty view.
     */
    private List<GiftTc> dataList = new ArrayList<>();

    /**
     * Sent as the date filter; stays "0" until a day is picked in the date selector, then holds
     * "year-month-day".
     */
    private String date = "0";

    @Override
    public void event() {
        super.event();
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, dataList.get(position).getSend_uid());
            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();

        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "" + page));
        parameter.add(new RequestParameter("date", "" + date));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GIFT_TIC), "getPresentList", parameter, GiftTicListWrapper.class, false, getClass().getName());
    }


    public void onEventMainThread(GiftTicListWrapper response) {
        // A failed request undoes the page++ of a pull-up. For example, a failed load of page 3
        // sets page back to 2, so the next pull asks for page 3 again; page 1 is never lowered.
        if (response.isError()) {
            if (page > 1)
                page--;
            setValue();
            return;
        }
        // Any status other than 10000 is shown as a toast and then handled like a failure.
        if (response.getStatus() != 10000) {
            ToastUtils.CenterToast(response.getDesc(), 1, 1);
            if (page > 1)
                page--;
            setValue();
            ShowContentView();
        } else {
            // A cached reply replaces the whole list; a fresh reply clears it only for page 1, so
            // later pages append to what is already shown.
            if (response.isCache()) {
                showTitle_loading(true);
                adapter.clear();
            } else {
                showTitle_loading(false);
                if (page == 1)
                    adapter.clear();
            }
            ArrayList<GiftTc> temps = response.getList();
            if (temps != null)
                adapter.addLoadMore(temps);
            // The server's page and all_page replace the local counters, so setValue() chooses the
            // pull-up mode from the server's numbers.
            page = response.getPage();
            all_page = response.getAll_page();
            setValue();
            ShowContentView();

            num1.setText(response.getPresent_num());
            num2.setText(response.getPresent_zuan());
            num3.setText(response.getPresent_ccheng());

            setYestoday(response.getYest_present()+"", response.getYest_zuan()+"", response.getYest_tc()+"");

        }
    }

    // Highlights the three numbers inside the fixed sentence; offsets follow the literal text around them
    private void setYestoday(String present,String zuan,String tc) {
        // Offsets: the text before the gift count is 6 characters, "个,钻石" adds 4 and "个,提成额" adds
        // 5. With present "3", zuan "12" and tc "5.5", the spans cover 6–7, 11–13 and 18–21, end
        // exclusive.
        String total = "昨日收到礼物"+present+"个,钻石"+zuan+"个,提成额"+tc+"元";
        SpannableString ss = new SpannableString(total);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_color));
        ss.setSpan(colorSpan, 6, 6+present.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Background span with colour value 0, which is fully transparent in ARGB.
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(0);
        ss.setSpan(backgroundColorSpan, 6, 6+present.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 10+present.length(), 10+present.length()+zuan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new BackgroundColorSpan(0), 10+present.length(), 10+present.length()+zuan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 15+present.length()+zuan.length(), 15+present.length()+zuan.length()+tc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new BackgroundColorSpan(0), 15+present.length()+zuan.length(), 15+present.length()+zuan.length()+tc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ystd.setText(ss);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gifttc_fragment;
    }

    @Override
    public void initView() {
        // Binds edt, submit, ystd and num1–num3 through GiftTcFragment1_ViewBinding, which also
        // routes clicks on edt and submit to search().
        ButterKnife.bind(this, contentView);

        EventBus.getDefault().register(this);

        setTitle_layoutVisbility(false);
        dateSelector = new DateSelector(context);

        dataList.clear();
        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        xRecyclerView.getRefreshableView().setHasFixedSize(false);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Starts with pulling disabled; setValue() turns on pull-from-end only while more pages
        // remain.
        xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        adapter = new GiftTicAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tapping edt opens the date picker and stores the chosen date without reloading. Any other
     * bound view, here submit, shows the loading layout and reloads from page 1 with the current
     * date.
     */
    void search(View view) {

        switch (view.getId()) {
            case R.id.edt:

                dateSelector.show(new DateSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String year, String monthOfYear, String dayOfMonth) {

                        date = year + "-" + monthOfYear + "-" + dayOfMonth;
                        edt.setText(date);
                    }
                });

                break;
            default:
                SetLoadingLayoutVisibility(true);
                refresh();
                break;
        }

    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else
            SetEmpty_viewVisibility(false, false, "", "");
        // For example, page 2 of all_page 5 allows pulling up for page 3; on page 5, or while
        // all_page is 0, pulling is disabled.
        if (page < all_page)
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        else
            xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        SetLoadingLayoutVisibility(false);

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {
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
        // Raised before the request; onEventMainThread lowers it again if the request fails.
        page++;
        initData();
    }
}
