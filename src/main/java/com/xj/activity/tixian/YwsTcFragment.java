/*
 * Shows paged records from the YWS_TIC endpoint in a PullToRefreshRecyclerView, filtered by a date
 * picked in a DateSelector, along with summary counts and a highlighted line of yesterday's
 * figures. initView binds the views, registers on EventBus and builds the adapter over dataList,
 * and onDestroyView unregisters. initData posts the token, page and date. GiftTicListWrapper
 * replies arrive in onEventMainThread, which fills the adapter, copies page and all_page from the
 * reply and calls setValue. setValue enables pull-up paging only while more pages remain. Tapping
 * a row opens TarenInfoWebActivity with that row's send uid.
 */
package com.xj.activity.tixian;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ly.base.BaseFragmentLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.time.DateSelector;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.recyclerview.YwsTicAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.GiftTc;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.GiftTicListWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 *    愿望树提成记录
 */
public class YwsTcFragment extends BaseFragmentLy  implements PullToRefreshBase.OnRefreshListener2 {


    @Override
    public void initView() {
        ButterKnife.bind(this, contentView);
        EventBus.getDefault().register(this);setTitle_layoutVisbility(false);
        dateSelector=new DateSelector(context);
        dataList.clear();

        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        xRecyclerView.getRefreshableView().setHasFixedSize(false);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);//列表正在刷新的过程中是否允许滚动View
        // Pulling starts disabled; setValue switches on PULL_FROM_END only when page is below
        // all_page.
        xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);

        adapter = new YwsTicAdatpter(xRecyclerView,dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);




    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private int page = 1;
    private int all_page = 0;
    private YwsTicAdatpter adapter;
    private DateSelector dateSelector;
    private   List<GiftTc> dataList = new ArrayList<>();
    private PullToRefreshRecyclerView xRecyclerView;
/**
 * Starts as "0" and is sent as-is until the picker stores a hyphen-joined value.
 */
private String date="0";
    @Override
    public int getLayoutId() {
        return R.layout.ywstc_fragment;
    }

    @Override
    public void event() {
        super.event();
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Reads the row from dataList, the list handed to the adapter, and passes its send
                // uid as the only string argument.
                PublicStartActivityOper.startActivity(context,TarenInfoWebActivity.class,new String[] {dataList.get(position).getSend_uid()});
            }
        });

    }



    @BindView(R.id.edt)
    TextView edt;
@BindView(R.id.submit)
TextView submit;
@OnClick({R.id.edt,R.id.submit})
    void search(View view) {
    switch (view.getId()) {
        case R.id.edt:
            dateSelector.show(new DateSelector.OkOnclickListener() {
                @Override
                public void onClick(View view, String year, String parm2, String parm3) {
                    // Joins the three picker parts with hyphens; the value is only stored and
                    // shown here and takes effect when submit calls refresh.
                    date = year + "-" + parm2 + "-" + parm3;
                    edt.setText(date);
                }
            });
            break;
        case R.id.submit:
            // Submit restarts from page 1 with the loading layout shown, so a newly picked date
            // replaces the list.
            SetLoadingLayoutVisibility(true);
            refresh();
            break;
    }
}
    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false,"暂无数据","");
        } else {
            SetEmpty_viewVisibility(false, false,"","");
        }
        // For example, page 1 of 3 enables pulling from the end, while page 3 of 3 disables it;
        // the empty view depends only on dataList's size.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        SetLoadingLayoutVisibility(false);
    }
    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token",getToken()));
        parameter.add(new RequestParameter("page",""+page));
        parameter.add(new RequestParameter("date",""+date ));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.YWS_TIC), "wishtreeTicheng", parameter, GiftTicListWrapper.class,false,getClass().getName() );
    }
@BindView(R.id.num_1)
TextView num1;
    @BindView(R.id.num_2)
    TextView num2;
    @BindView(R.id.num_3)
    TextView num3;
    @BindView(R.id.ystd)
    TextView ystd;
    public void onEventMainThread(GiftTicListWrapper wrapper) {
        if (wrapper.isError()) {
            // Rolls back the page raised by pull-up, so the failed page is asked for again next
            // time; page never goes below 1.
            if (page > 1) page--;
            setValue();
        } else {
            switch (wrapper.getStatus()){
                default:
                    ToastUtils.CenterToast(wrapper.getDesc(),1,1);
                    // A non-success status also rolls the page back and still shows content,
                    // together with the server's desc.
                    if (page > 1) page--;
                    setValue();
                    ShowContentView();
                    break;
                case 10000:
                    // A cached reply clears the adapter and shows the title loading indicator. A
                    // fresh reply clears only on page 1, so later pages are appended.
                    if (wrapper.isCache()) {
                        showTitle_loading(true);
                        adapter.clear();
                    } else {
                        showTitle_loading(false);
                        if (page == 1) {
                            adapter.clear();
                        }
                    }
                    ArrayList<GiftTc> list = wrapper.getList();
                    if (list != null) adapter.addLoadMore(list);


                    page = wrapper.getPage();
                    all_page = wrapper.getAll_page();
                    setValue();
                    ShowContentView();
                    num1.setText(wrapper.getPresent_num());
                    num2.setText(wrapper.getPresent_zuan());
                    num3.setText(wrapper.getPresent_ccheng());
                    // Concatenating with "" turns both figures into strings so their lengths can
                    // set the span ranges.
                    setYestoday(""+wrapper.getYest_present(),""+wrapper.getYest_tc());
                    break;

            }
        }
    }
    /**
     * The offsets assume a 7-character prefix before ezhu and a 5-character separator before
     * money. For example, with ezhu "12" and money "3.5", the spans cover 7 to 9 and 14 to 17.
     * Changing the literal text means updating these numbers. The background color 0 is fully
     * transparent.
     */
    private void setYestoday(String ezhu, String money) {
        String charstr = "昨日收到愿望树" + ezhu + "棵,提成额" + money + "元";
        SpannableString ss = new SpannableString(charstr);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 7, 7 + (ezhu.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new BackgroundColorSpan(0), 7, 7 + (ezhu.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 7 + ezhu.length() + 5, 7 + ezhu.length() + 5 + (money.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new BackgroundColorSpan(0), 7 + ezhu.length() + 5, 7 + ezhu.length() + 5 + (money.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ystd.setText(ss);
    }
    @Override
    public void refresh() {
        page = 1;
        initData();
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public void refreshByNet() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down starts over at page 1, while pull-up asks for the next page and is rolled back
        // if the reply fails.
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        initData();
    }
}
