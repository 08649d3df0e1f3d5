/*
 * A "discover" tab screen that shows a list of activity items with a header row of shortcut
 * buttons and a red-dot badge for new headline content. Each time the tab resumes, lajiac asks the
 * server for page 1 of the headline list while a user is logged in. If the newest item differs
 * from the last one recorded as seen, it shows that item's image in the header, stores a badge
 * flag and posts a refresh event. The list itself is filled from HudongFragment1WrapperLiulan
 * events delivered on the main thread. setValue then syncs the pull-to-load state and the adapter
 * with page, all_page and dataList.
 */
package com.xj.activity.newactivity20160315;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ly.base.BaseFragmentLy;
import com.ly.base.WebDetailActivity;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.new_dongtai.SaikeToutiaoActivityLiulan;
import com.xj.adapter.HuodongFragment1Adapter;
import com.xj.divineloveparadise.R;
import com.xj.event.Tab3LiulanHongdianRefresh;
import com.xj.login.LoginActivity;
import com.xj.model.HuodongInfo;
import com.xj.model.LajiacInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HudongFragment1WrapperLiulan;
import com.xj.wrapper.LajiacWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TabFragment3Liulan extends BaseFragmentLy implements XListView.IXListViewListener{
    private XListView mListView;
    private HuodongFragment1Adapter adapter;
    /**
     * Passed to the adapter by reference, so the event handler changes it in place and then only
     * needs notifyDataSetChanged in setValue.
     */
    private List<HuodongInfo> dataList = new ArrayList<>();
    /**
     * page is the page last reported by the server, and all_page is the total; setValue compares
     * them to decide whether pull-to-load is offered.
     */
    private int page = 1;
    private int all_page = 0;

    private View headView;
    private ImageView head;

    /**
     * Display options for the header image: 17dp rounded corners, RGB_565 bitmaps, disk caching,
     * and placeholders for loading, failure and empty URI.
     */
    private DisplayImageOptions options_cir;

    @Override
    public int getLayoutId() {
        return R.layout.tab_fragment3;
    }

    @Override
    public void initView() {
        // Registration here is paired with the unregister in onDestroyView, so list events only
        // reach this fragment while its views exist.
        EventBus.getDefault().register(this);
        setBackVisibility(false);
        setTitleText("发现");
        ShowContentView();
        // The header is inflated without a parent and bound by ButterKnife, which attaches the
        // shortcut click listeners that route to onClick.
        headView = LayoutInflater.from(context).inflate(R.layout.tab3_headview_liulan, null);
        ButterKnife.bind(this, headView);

        head = (ImageView)headView.findViewById(R.id.head);

        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.addHeaderView(headView);
        // Load-more starts disabled; setValue turns it on only once data shows more pages remain.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        adapter = new HuodongFragment1Adapter(mListView, dataList);
        mListView.setAdapter(adapter);

        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(17))).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void event() {
        super.event();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the badge and header image follow whatever was marked as seen
        // while the user was on another screen.
        lajiac();
    }

    private void lajiac(){
        // Without a login no request is sent, and the header image and badge keep their previous
        // state.
        if (!isLogin()) {
            return;
        }
        parameter.clear();
        parameter.add(new RequestParameter("page", "1"));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIULAN_TOUTIAOLIST), "index", parameter, LajiacWrapper.class, new RequestPost.KCallBack<LajiacWrapper>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.show(error_msg);
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkCache(LajiacWrapper obj) {
            }

            @Override
            public void onkSuccess(LajiacWrapper obj) {
                List<LajiacInfo> list = obj.getList();
                if (list != null && list.size() != 0) {
                    // The badge is driven only by the first item: a saved id of "" never equals a
                    // real id, so a user who has seen nothing yet gets the badge.
                    if(!list.get(0).getXl_id().equals(MyShared.getString("LAJIAC_HONGDIAN_LIULAN",""))){
                        head.setVisibility(View.VISIBLE);
                        hdNum_ljc(true);
                        imageLoader.displayImage(list.get(0).getImage_url(), head, options_cir);
                    }else{
                        // The newest headline was already seen, so the header image is hidden and
                        // the badge flag is cleared.
                        head.setVisibility(View.GONE);
                        hdNum_ljc(false);
                        MyShared.saveData("TAB3_HONGDIAN_TOUTIAO_LIULAN",0);
                    }
                }
            }

            @Override
            public void onException(String message) {
                Logger.errord(true, message);
                SetLoadingLayoutVisibility(false);
                ShowContentView();
            }
        }, (Activity) context, true, false);
    }

    //设置红点
    private void hdNum_ljc(boolean next) {
        if (next) {
            MyShared.saveData("TAB3_HONGDIAN_TOUTIAO_LIULAN", 1);
        } else {
            MyShared.saveData("TAB3_HONGDIAN_TOUTIAO_LIULAN", 0);
        }
        // Listeners of this event read the flag just stored in TAB3_HONGDIAN_TOUTIAO_LIULAN, so
        // the save must come before the post.
        EventBus.getDefault().post(new Tab3LiulanHongdianRefresh(1,0));
    }

    //刷新流览数据布局
    public void onEventMainThread(HudongFragment1WrapperLiulan wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                List<HuodongInfo> list = wrapper.getList();

                // On page 1 the list is replaced rather than appended, so a refresh drops the old
                // rows.
                if (page == 1) {
                    dataList.clear();
                }
                if (list != null) {
                    dataList.addAll(list);
                }
                // The server's page numbers overwrite the local counters, so the local increment
                // from onLoadMore is corrected by the response.
                page = wrapper.getPage();
                all_page = wrapper.getAll_page();
                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            }
        }
    }

    /**
     * Dispatches the header shortcut clicks wired up by the view binding; bound ids with no case
     * here do nothing.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.lajiac:
                intent.setClass(context, SaikeToutiaoActivityLiulan.class);
                startActivity(intent);
                break;
            //给网站代码跳转
            case R.id.listbt_xyjxyd:
                Intent intent_xyjxyd = new Intent(context, WebDetailActivity.class);
                intent_xyjxyd.putExtra("title", "先有鸡先有蛋");
                intent_xyjxyd.putExtra("url", "http://m.webpage.example");
                startActivity(intent_xyjxyd);
                break;
            case R.id.listbt_mrqd:
                // This shortcut and the one below only show a login-required dialog, whose right
                // button opens the login screen and whose left button just closes it.
                showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String info) {
                        //去登陆
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void leftOnclick(String info) {
                    }
                });
                break;
            case R.id.listbt_mvsh:
                showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String info) {
                        //去登陆
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void leftOnclick(String info) {
                    }
                });
                break;
            case R.id.listbt_hdgg:
                Intent intent_hdgg = new Intent(context, HuodongActivity.class);
                startActivity(intent_hdgg);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void setValue() {
        super.setValue();
        mListView.stopLoadMore();
        mListView.stopRefresh();

        // For example, page 2 of all_page 3 enables load-more, while page 3 of 3 or an empty list
        // disables it.
        if (dataList.size() == 0) {
            mListView.setPullLoadEnable(false);
        } else {
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        // The refresh and load-more indicators are stopped first, so they never stay spinning
        // after new data arrives.
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        mListView.startRefresh();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next list event clear dataList instead of appending to it.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Moves ahead one page, and the server's reply sets the final value in the event handler.
        page++;
        initData();
    }
}
