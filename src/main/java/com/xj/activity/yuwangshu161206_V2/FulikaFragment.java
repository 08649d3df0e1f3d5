/*
 * Lists gift commission records page by page for a chosen date, and shows totals and yesterday's
 * summary taken from the same reply. initView binds the views through ButterKnife and sets up the
 * list with pulling off. initData posts page and date, and EventBus hands the GiftTicListWrapper
 * reply to onEventMainThread, which updates the list, the page counters, the three number views
 * and the yesterday line. search either opens the date picker or reloads from page 1. A picked
 * date affects only the next reload. A failed reply steps page back so that the same page is
 * requested again.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ly.base.BaseFragmentLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.time.DateSelector;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.tixian.TixianRecordActivity;
import com.xj.adapter.recyclerview.FlkAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.GiftTc;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.GiftTicListWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FulikaFragment extends BaseFragmentLy implements PullToRefreshBase.OnRefreshListener2 {
    private PullToRefreshRecyclerView xRecyclerView;
    private FlkAdatpter adapter;
    private int page = 1, all_page = 0;
    private List<GiftTc> dataList = new ArrayList<>();
    /**
     * Sent unchanged as the date parameter; only the date picker changes it, and nothing here sets
     * it back to "0".
     */
    private String date = "0";//"0" 或 年-月-日

    /**
     * These view fields are not private because the binding class assigns them directly.
     */
    TextView edt;
    TextView submit;
    TextView ystd;

    TextView num1;

    TextView num2;

    TextView num3;
    TextView lqflBt;


    private DateSelector dateSelector;
    private Unbinder unbinder;
    @Override
    public void initView() {
        // Binding must come first because later code and replies write to edt, num1 to num3 and
        // ystd; the unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, contentView);
        EventBus.getDefault().register(this);//记得注册

        setTitle_layoutVisbility(false);
        dateSelector = new DateSelector(context);
        // dataList is an instance field and can outlive an earlier view of this fragment, so it is
        // emptied before the new adapter takes it.
        dataList.clear();
        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        xRecyclerView.getRefreshableView().setHasFixedSize(false);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Pulling stays off until the first reply reaches setValue.
        xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);//先不要执行刷新监听
        adapter = new FlkAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches registering in initView, so every view created gets exactly
        // one register and one unregister.
        EventBus.getDefault().unregister(this);//记得注销
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    void search(View view) {
        // edt opens the picker; every other view routed here, which is the submit view, shows the
        // loading layout and reloads from page 1.
        if (view.getId() == R.id.edt) {
            dateSelector.show(new DateSelector.OkOnclickListener() {
                @Override
                public void onClick(View v, String year, String month, String day) {
                    // Picking a date only stores it and shows it in edt; the list is not requested
                    // again until submit is tapped.
                    date = year + "-" + month + "-" + day;
                    edt.setText(date);
                }
            });
        } else {
            SetLoadingLayoutVisibility(true);
            refresh();
        }
    }

    void click(View v) {
        if (v.getId() == R.id.lqflBt) {
            // The record screen is opened with no extras.
            PublicStartActivityOper.startActivity(context, TixianRecordActivity.class, new String[0]);
        }
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // Unlike the pull-down handler that exists, only pull-up is enabled here. For example,
        // page 1 of 2 allows loading more, and page 2 of 2 turns pulling off.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);//现在是可以加载更多的
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);//现在不可刷新
        }
        // Hides the loading layout that search shows, on success and failure alike.
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void initData() {

        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "" + page));
        parameter.add(new RequestParameter("date", "" + date));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.YWS_TIC), "wishtreeTicheng"
                , parameter, GiftTicListWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(GiftTicListWrapper wrapper) {
        if (wrapper.isError()) {
            // Undoes the increment from onPullUpToRefresh. For example, if page 3 fails, page goes
            // back to 2, so the next pull-up asks for page 3 again; page never drops below 1.
            if (page > 1) page--;
            setValue();
            return;
        }
        if (wrapper.getStatus() != 10000) {
            ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
            if (page > 1) page--;
            setValue();
            ShowContentView();
            return;
        }
        // A cached reply replaces the whole list. A network reply clears only on page 1 and
        // otherwise appends.
        if (wrapper.isCache()) {
            showTitle_loading(true);
            adapter.clear();
        } else {
            showTitle_loading(false);
            if (page == 1) {
                adapter.clear();
            }
        }
        ArrayList<GiftTc> mlist = wrapper.getList();
        if (mlist != null) {
            adapter.addLoadMore(mlist);
        }
        page = wrapper.getPage();
        all_page = wrapper.getAll_page();
        setValue();
        ShowContentView();

        num1.setText(wrapper.getPresent_num());
        num2.setText(wrapper.getPresent_zuan());
        num3.setText(wrapper.getPresent_ccheng());
        // Adding "" turns both values into strings for setYestoday.
        setYestoday(wrapper.getYest_present() + "", wrapper.getYest_tc() + "");
    }

    /**
     * The prefix 昨日收到愿望树 is 7 characters long, so s1 starts at index 7. The 5 characters 棵,提成额 sit
     * between s1 and s2, so s2 starts at 12 + s1.length(). For example, with s1 "3" and s2 "10.5",
     * the spans cover indices 7 to 8 and 13 to 17. If the wording changes, these offsets must
     * change with it.
     */
    private void setYestoday(String s1, String s2) {
        String str = "昨日收到愿望树" + s1 + "棵,提成额" + s2 + "元";
        SpannableString msp = new SpannableString(str);
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 7, 7 + s1.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Background color 0 is fully transparent, so only the text color of the two values stands
        // out.
        msp.setSpan(new BackgroundColorSpan(0), 7, 7 + s1.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 12 + s1.length()
                , 12 + s1.length() + s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new BackgroundColorSpan(0), 12 + s1.length()
                , 12 + s1.length() + s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ystd.setText(msp);
    }

    @Override
    public void event() {
        super.event();

        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row tap opens TarenInfoWebActivity with that record's send_uid as its only
                // extra.
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{dataList.get(position).getSend_uid()});
            }
        });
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
        // The counter is raised before the request; a failed reply lowers it again.
        page++;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.flk_fragment;
    }

    @Override
    public void onClick(View view) {

    }
}
