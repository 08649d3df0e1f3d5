/*
 * Shows a paged list of Yaoqinghan entries from the XINGFUGUO endpoint, with one separate top
 * entry drawn into fixed header views and a right title button that opens a server-supplied URL.
 * initData posts the token and current page. Its success callback replaces the list on page 1 and
 * appends on later pages, copies the server's page and all_page back, and then calls setValue.
 * setValue stops the XListView spinners, switches the empty view, and enables pull-to-load only
 * while page < all_page. onRefresh and refresh reset page to 1, onLoadMore increments it, and a
 * failed load rolls that increment back.
 */
package com.xj.activity.newxunijiating;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.XingfuguoAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.XingfuguoWrapper;

import java.util.ArrayList;
import java.util.List;

public class XingfuguoActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    private XListView mListView;
    private XingfuguoAdapter adapter;
    /**
     * The adapter holds this same list instance from initView on, so it is only ever cleared and
     * refilled in place, followed by notifyDataSetChanged.
     */
    private List<Yaoqinghan> dataList = new ArrayList<>();
    /**
     * One-based page sent to the server; on success it is overwritten with the page the server
     * reports.
     */
    private int page = 1;
    private int all_page = 0;
    /**
     * Replaced on every successful response and may become null; myOnClick checks for that before
     * using it.
     */
    private Yaoqinghan top;
    private DisplayImageOptions options_cir;

    private ImageView img;
    private TextView name;
    private TextView info;
    private TextView time;

    @Override
    public void initView() {
        setTitleText("幸福果");
        setRightLayoutVisibility(true);
        rightTv.setText("我的幸福果");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever jumpurl currently holds, which keeps its initial value until the
                // first successful response sets it.
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, jumpurl, "我的幸福果");
            }
        });

        // Options for round avatars: corner radius 25dp converted to pixels, and RGB_565 at 2
        // bytes per pixel instead of the 4 of ARGB_8888.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        img = findViewById(R.id.img);
        name = findViewById(R.id.name);
        name = findViewById(R.id.name);
        info = findViewById(R.id.info);
        time = findViewById(R.id.time);


        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Stays off until setValue learns from the server that more pages exist.
        mListView.setPullLoadEnable(false);
        adapter = new XingfuguoAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(false);
    }

    @Override
    public void event() {

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // XListView's own header takes position 0, so row position 1 maps to dataList
                // index 0.
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, dataList.get(position - 1).getUid());
            }
        });

    }

    @Override
    public void initData() {

        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.XINGFUGUO), parameter, XingfuguoWrapper.class, new RequestPost.KCallBack<XingfuguoWrapper>() {
            @Override
            public void onkSuccess(XingfuguoWrapper obj) {

                List<Yaoqinghan> listdata = obj.getList();
                top = obj.getTop();
                jumpurl = obj.getJumpurl();
                // Only the first page clears old rows and redraws the top entry; later pages just
                // append.
                if (page == 1) {
                    dataList.clear();
                    if (top != null) {
                        imageLoader.displayImage(top.getImage_url(), img, options_cir);
                        name.setText(top.getUser_name());
                        info.setText(TextUtils.fromHtml(top.getContent()));
                        time.setText(top.getShowtime());
                    }
                }
                if (listdata != null) {
                    dataList.addAll(listdata);
                }
                // Taking the server's page means the next onLoadMore increments from what the
                // server actually returned.
                page = obj.getPage();
                all_page = obj.getAll_page();
                setValue();
                ShowContentView();
            }

            @Override
            public void onkCache(XingfuguoWrapper obj) {

            }

            @Override
            public void onFailure(int status,String msg) {
                ToastUtils.show(msg);
                mListView.stopLoadMore();
                mListView.stopRefresh();
                // Undoes the onLoadMore increment. For example, if loading page 2 fails, page
                // returns to 1 and the next pull asks for page 2 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onException(String ex) {
                // Unlike onFailure there is no toast; the refresh view is shown so the user can
                // retry.
                Logger.errord(true, ex);
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }

        },(Activity)context,true,false);


    }

    private String jumpurl = "";

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // With page 2 and all_page 3, pull-to-load stays on; once page reaches 3 it is turned
            // off.
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        // Same as onRefresh, except that it also shows the full loading layout while the request
        // runs.
        page = 1;
        SetLoadingLayoutVisibility(true);
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        page++;
        initData();
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            // Opens the top entry's own jumpurl; the tap is ignored when the last response had no
            // top.
            case R.id.top:
                if (top != null)
                    PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, top.getJumpurl(), top.getUser_name());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.xingfuguo_layout;
    }
}
