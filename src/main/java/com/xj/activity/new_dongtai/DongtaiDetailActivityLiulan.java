/*
 * Shows one post and its comments to a viewer who is only browsing. The post id and owner uid
 * arrive as intent extras; initData fetches the post plus the first page of comments, and
 * initDatamore appends further pages as the list is pulled up. The page and all_page counters
 * drive paging: onRefresh resets page to 1, onLoadMore raises it before requesting, and each
 * success overwrites both with the server's values before setValue decides whether more can be
 * loaded. The header view holds the post itself, filled by setdate and the picture grid, while the
 * like, share and comment buttons and taps on comment rows only prompt the user to log in. A login
 * event triggers a fresh load when no post has been loaded yet, which is why the activity
 * registers on EventBus in initView and unregisters in onDestroy.
 */
package com.xj.activity.new_dongtai;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.new20170106_v3.TaxuniFamilyActvity_v3;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.adapter.DongtaiDetailNewAdapter;
import com.xj.adapter.LajiacDetailAdapter;
import com.xj.divineloveparadise.R;
import com.xj.event.GiftTypeRefresh;
import com.xj.event.LoginTypeRefresh;
import com.xj.login.LoginActivity;
import com.xj.model.CommentInfo;
import com.xj.model.LajiacInfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LajiacDetailCommentWrapper;
import com.xj.wrapper.LajiacDetailWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 游客  浏览视角的  垃圾圈详情
 */
public class DongtaiDetailActivityLiulan extends BaseAppCompatActivityLy implements XListView.IXListViewListener, View.OnClickListener, AdapterView.OnItemClickListener {

    private XListView mListView;
    private LajiacDetailAdapter adapter;
    private View headView;
    private ReplyView replyView;
    private DCGridView gridview;

    private View zan_layout, fx_layout, pl_layout;
    /**
     * Backing list of comment rows shared with adapter; initData replaces its contents and
     * initDatamore appends to them, and setValue notifies the adapter after either.
     */
    private List<CommentInfo> dataList = new ArrayList<CommentInfo>();

    /**
     * 1-based comment page last requested; set before each request and overwritten by the page the
     * server reports on success.
     */
    private int page = 1;
    /**
     * Total pages reported by the server; 0 until the first response, which keeps load-more
     * disabled in setValue.
     */
    private int all_page = 0;
    private UserInfo info;
    private String lj_id;
    private String uid;
    /**
     * Post detail; null until the first successful initData, and the login event checks that null
     * to decide whether to reload.
     */
    private LajiacInfo data;
    private ImageView head_cm_top;
    private ImageView zan_img;
    private ImageView monv;
    private TextView name_cm_top, time, name_cm_content, zan_total, reply_total;
    private int position;
    /**
     * Picture URLs of the post, kept so the grid item listener can hand the whole list to the
     * picture browser.
     */
    private ArrayList<String> pics;
    private List<String> uidBuffer = new ArrayList<>();
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed activity stops receiving login
        // and gift events.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Avatar display options: corners rounded by 35dp, disk caching, RGB_565 bitmaps, and
     * placeholder images for loading, failed and empty URLs.
     */
    private DisplayImageOptions options_cir;

    @Override
    public int getLayoutId() {
        return R.layout.dongtai_detail;
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void initView() {
        setTitleText("详情");
        EventBus.getDefault().register(this);
        info = getUserInfo();
        // The post id comes in the "data" extra and the owner uid in "uid"; both are sent with
        // every detail and comment request.
        lj_id = getIntent().getStringExtra("data");
        uid = getIntent().getStringExtra("uid");
        position = getIntent().getIntExtra("position",-1);
        replyView = new ReplyView(context);
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35))).bitmapConfig(Bitmap.Config.RGB_565).build();

        // Inflated without a parent because it is attached to the list through addHeaderView
        // rather than to the activity layout.
        headView = LayoutInflater.from(context).inflate(R.layout.dongtai_detail_headview, null);
        head_cm_top = (ImageView) headView.findViewById(R.id.head_cm_top);
        monv = (ImageView) headView.findViewById(R.id.monv);
        head_cm_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Another user's avatar goes through the login and hidden-identity checks in
                // lookTarenInfo; the viewer's own avatar opens InfoDetailActivity for a result
                // with request code 1.
                if (!data.getUid().equals(info.getUid())) {
                    lookTarenInfo(data.getIshidden(),data.getUid(),data.getMain_id());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context,InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });

        name_cm_top = (TextView) headView.findViewById(R.id.name_cm_top);
        name_cm_content = (TextView) headView.findViewById(R.id.name_cm_content);
        time = (TextView) headView.findViewById(com.cjj.R.id.time);
        gridview = (DCGridView) headView.findViewById(R.id.gridview);
        zan_layout = headView.findViewById(R.id.zan_layout);
        fx_layout = headView.findViewById(R.id.fx_layout);
        zan_img = (ImageView) headView.findViewById(R.id.zan_img);
        pl_layout = headView.findViewById(R.id.pl_layout);
        zan_total = (TextView) headView.findViewById(R.id.zan_total);
        reply_total = (TextView) headView.findViewById(R.id.reply_total);

        zan_layout.setOnClickListener(this);
        fx_layout.setOnClickListener(this);
        pl_layout.setOnClickListener(this);

        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.addHeaderView(headView);
        mListView.setXListViewListener(this);
        // Load-more stays off until setValue sees a non-empty list with pages remaining.
        mListView.setPullLoadEnable(false);
        adapter = new LajiacDetailAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(false);
    }
    /**
     * 登录状态刷新
     * @param event
     */
    public void onEventMainThread(LoginTypeRefresh event) {
        // Reloads only for status 1 and only while no post has been shown, so a login after a
        // successful load leaves the screen unchanged.
        if (data==null&&event.getStatus() == 1) {
            showLoding();
            initData();
        }
    }
    public void onEventMainThread(GiftTypeRefresh event) {
        Logger.errord(event.getObject().toString());
        if (event.getStatus() == 1) {
            uidBuffer.add(event.getObject().toString());
        }
    }

    /**
     * Guests are sent to the login screen; a visible poster (ishidden 0) opens
     * TaxuniFamilyActvity_v3 with the uid, while a hidden poster first gets an explanatory dialog
     * whose confirm opens HelpTawishActivityV2 with the uid and main_id.
     */
    private void lookTarenInfo(int ishidden,String uid, String main_id) {
        if (AppUserHelp.getInstance().isLogin()) {
            if (ishidden == 0) {
                PublicStartActivityOper.startActivity(context, TaxuniFamilyActvity_v3.class, new String[]{uid});
            } else {
                new ShowDialog(context).show("帮我实现一个愿望，你就会能揭开我的神秘面纱，知道我的真实身份啦！", new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String obj) {
                        PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, uid, 0, 1,main_id);
                    }
                });
            }
        } else {
            PublicStartActivityOper.startActivity(context, LoginActivity.class);
        }
    }

    @Override
    public void event() {
        // The head tap on a comment row only shows the login prompt, and the egg tap does nothing
        // in this view.
        adapter.setCallBack(new LajiacDetailAdapter.CallBack() {
            @Override
            public void headItemOnclick(CommentInfo info, View v) {
                showDialog.show("温馨提示","取消","去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String s) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                    @Override
                    public void leftOnclick(String s) {

                    }
                });

            }

            @Override
            public void eggOnclick(CommentInfo info, View v) {

            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 and 1 are skipped so taps on the leading header rows, which include
                // headView, do nothing; later positions show the login prompt.
                if(position>1){
                    showDialog.show("温馨提示","取消","去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String s) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        }
                        @Override
                        public void leftOnclick(String s) {

                        }
                    });
                }

            }
        });


    }


    @Override
    public void initData() {
        // parameter is a field reused by both requests, so it is cleared first to drop the
        // previous call's values.
        parameter.clear();
        parameter.add(new RequestParameter("page", "" + page));
        parameter.add(new RequestParameter("lj_id", "" + lj_id));
        parameter.add(new RequestParameter("uid", uid));
        // Fetches the post detail together with one page of comments; exactly one of the callback
        // methods below handles the outcome.
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIULAN_lajiacdt), "detail", parameter, LajiacDetailWrapper.class, new RequestPost.KCallBack<LajiacDetailWrapper>() {
            @Override
            public void onkSuccess(LajiacDetailWrapper o) {
                // The server's page and all_page replace the local ones, so setValue compares the
                // values that were actually returned.
                page = o.getPage();
                all_page = o.getAll_page();
                data = o.getDetail();
                List<CommentInfo> list = o.getComment();
                // A null comment list keeps the previous rows, while an empty one clears them.
                if (list != null) {
                    dataList.clear();
                    dataList.addAll(list);
                }

                setdate();

                if (data != null) {
                    if ((pics = data.getPic()) != null && !(pics.size() == 0)) {
                        DongtaiDetailNewAdapter gAdapter;
                        // More than one picture uses a three-column grid, e.g. 4 pictures fill one
                        // row of 3 and start a second; a single picture gets one column and the
                        // adapter's true flag.
                        if (pics.size() > 1) {
                            gridview.setNumColumns(3);
                            gAdapter = new DongtaiDetailNewAdapter(gridview, data.getPic(), false);
                        } else {
                            gridview.setNumColumns(1);
                            gAdapter = new DongtaiDetailNewAdapter(gridview, data.getPic(), true);
                        }
                        //设置图片适配器
                        gridview.setAdapter(gAdapter);
                        //监听图片点击事件
                        gridview.setOnItemClickListener(DongtaiDetailActivityLiulan.this);


                    }
                }
                setValue();
                ShowContentView();
            }

            @Override
            public void onkCache(LajiacDetailWrapper o) {

            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // Failure hides the loading indicators and shows the message, but unlike
                // onException it does not switch to the content view or offer a refresh.
                showTitle_loading(false);
                ToastUtils.show(msg);
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onException(String ex) {
                showTitle_loading(false);
                Logger.errord(true, ex);
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }
        }, (Activity) context, true, false);
    }

    /**
     * Fills the header from data and returns without changes while data is null.
     */
    private void setdate() {

        if (data != null) {
            // isloves 1 selects the highlighted like icon; any other value selects the plain one.
            if (data.getIsloves() == 1) {
                zan_img.setImageResource(R.drawable.skx_icon_zan_cur);
            } else {
                zan_img.setImageResource(R.drawable.skx_icon_zan);
            }
            // ishidden 1 shows the post's image_url and user name; any other value shows the real
            // avatar and real name.
            if (data.getIshidden() == 1) {
                imageLoader.displayImage(data.getImage_url(), head_cm_top, options_cir);
                // Hidden posters show the user name plus the last four characters of the uid, e.g.
                // uid "1234567" gives "4567". A shorter uid is shown whole.
                name_cm_top.setText(data.getUser_name()+data.getUid().substring(Math.max(0, data.getUid().length()-4),data.getUid().length()));
            } else {
                imageLoader.displayImage(data.getRealhead(), head_cm_top, options_cir);
                name_cm_top.setText(data.getRealname());
            }
            name_cm_content.setText(data.getContent());
            reply_total.setText("评论 " + data.getComments());
            time.setText(data.getDatetime());
            zan_total.setText("赞 " + data.getLoves());
            // monv 1 shows the badge view; any other value removes it from the layout.
            if (data.getMonv() == 1) {
                monv.setVisibility(View.VISIBLE);
            } else {
                monv.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Requests the comment page already set by onLoadMore and appends it to dataList, leaving the
     * header untouched.
     */
    public void initDatamore() {
        parameter.clear();
        parameter.add(new RequestParameter("page", "" + page));
        parameter.add(new RequestParameter("lj_id", "" + lj_id));
        parameter.add(new RequestParameter("uid", uid));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIULAN_lajiacdt_cmt), "getAllcomment", parameter, LajiacDetailCommentWrapper.class, new RequestPost.KCallBack<LajiacDetailCommentWrapper>() {
            @Override
            public void onkSuccess(LajiacDetailCommentWrapper o) {

                page = o.getPage();
                all_page = o.getAll_page();
                List<CommentInfo> list = o.getComment();
                if (list != null) {
                    dataList.addAll(list);
                }
                setValue();
                ShowContentView();
            }

            @Override
            public void onkCache(LajiacDetailCommentWrapper o) {

            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // Undoes the increment from onLoadMore so the next pull asks for the same page
                // again.
                page = page - 1;
                mListView.stopLoadMore();
                showTitle_loading(false);
                ToastUtils.show(msg);
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onException(String ex) {
                showTitle_loading(false);
                Logger.errord(true, ex);
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }
        }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {
        // Both pull states are stopped because either gesture may have started the request.
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // Load-more is enabled only for a non-empty list with pages left, e.g. page 1 of 3 enables
        // it, while page 3 of 3 or an empty list disables it.
        if (dataList.size() == 0) {
            mListView.setPullLoadEnable(false);
        } else if (page < all_page) {
            mListView.setPullLoadEnable(true);
        } else {
            mListView.setPullLoadEnable(false);
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        // Restarting from page 1 matters because initData replaces the comment list rather than
        // appending to it.
        page = 1;
        initData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request, and initDatamore lowers it again on failure.
        page = page + 1;
        initDatamore();
    }

    @Override
    public void onClick(View v) {
        // Like, share and comment in the header all need an account, so each shows the same prompt
        // whose right button opens LoginActivity and whose left button does nothing.
        switch (v.getId()) {
            case R.id.zan_layout:
                showDialog.show("温馨提示","取消","去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String s) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                    @Override
                    public void leftOnclick(String s) {

                    }
                });
                break;

            case R.id.fx_layout:
                showDialog.show("温馨提示","取消","去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String s) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                    @Override
                    public void leftOnclick(String s) {

                    }
                });
                break;
            case R.id.pl_layout:
                showDialog.show("温馨提示","取消","去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String s) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                    @Override
                    public void leftOnclick(String s) {

                    }
                });
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (pics != null) {
            Intent intent = new Intent(context, PictureBrowserActivity.class);
            intent.putExtra("data", pics);
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }


}
