/*
 * Shows the second wish-ranking tab with the same layout and behaviour as the first, differing in
 * that it sends ctype 2 and listens for WishListWrapper2. The list of WishListTop rows is loaded
 * by initData and arrives through EventBus in onEventMainThread. That method refills the adapter,
 * calls setValue to set the empty view and pull mode, and fills the header with the signed-in
 * user's avatar, name, text and rank. Following a user marks the row at once, and a row's avatar
 * opens that user's page. Unlike the first tab, refresh here reloads directly by resetting page
 * and calling initData.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.BaseFragmentLy;
import com.ly.net.RequestParameter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.adapter.recyclerview.WishListAdatpter1;
import com.xj.divineloveparadise.R;
import com.xj.model.WishListTop;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.PublicGauanzhuUserWrapper;
import com.xj.wrapper.WishListWrapper2;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WishListFragment2 extends BaseFragmentLy implements
        PullToRefreshBase.OnRefreshListener2{
    PullToRefreshRecyclerView xRecyclerView;
    private WishListAdatpter1 adapter;
    private List<WishListTop> dataList = new ArrayList<>();
    private int page = 1;
    private int all_page = 0;
    ImageView head;
    TextView name;
    TextView info;
    ImageView img;
    private WishListTop myinfo;
    /**
     * Assigned in initView and applied only to the header avatar.
     */
    private DisplayImageOptions options_cir;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wishlist_fragment;
    }

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        // Because EventBus matches subscribers by event class, this tab's onEventMainThread sees
        // WishListWrapper2 replies only.
        EventBus.getDefault().register(this);
        head = (ImageView) findViewById(R.id.head);
        name= (TextView) findViewById(R.id.name);
        info= (TextView) findViewById(R.id.info);
        img= (ImageView) findViewById(R.id.img);
        // Round-cornered 25 dp avatar with a loading placeholder, nopic for a failed or empty URL,
        // no disk cache, and the 2-byte-per-pixel RGB_565 format.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(
                R.drawable.nopic).showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        xRecyclerView.getRefreshableView()
                .setHasFixedSize(true);
        xRecyclerView.getRefreshableView()
                .setLayoutManager(new LinearLayoutManager(context));

        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new WishListAdatpter1(xRecyclerView,dataList);
        xRecyclerView.getRefreshableView()
                .setAdapter(adapter);

        initXlistviewLayout(true);
    }

    @Override
    public void event() {
        super.event();
        // onClick handles only wysb, so the listener set on head has no effect in this class.
        findViewById(R.id.wysb).setOnClickListener(this);
        findViewById(R.id.head).setOnClickListener(this);
        adapter.setCallBack(new WishListAdatpter1.CallBack() {
            @Override
            public void btClick(View view, int position, WishListTop wishListTop) {
                // The follow state is set locally and the row is redrawn before any reply to the
                // follow request arrives.
                guanzhu(wishListTop.getUid());
                wishListTop.setIsguanzhu(1);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void headClick(View view, int position, WishListTop wishListTop) {
                PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class,
                        new String[]{wishListTop.getUid()});
            }
        });
    }

    private void guanzhu(String uid) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // If uid is null, concatenation sends the text "null".
        parameter.add(new RequestParameter("visitor_uid", "" + uid));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD), "add", parameter,
                PublicGauanzhuUserWrapper.class, null, uid);
        // The "已关注" toast does not depend on the outcome of the request.
        ToastUtils.show("已关注");
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // ctype 2 is what separates this ranking from the first tab, which posts ctype 1 to the
        // same WISH_TREE address.
        parameter.add(new RequestParameter("ctype", "2"));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WISH_TREE), "wishRanking", parameter,
                WishListWrapper2.class, false, getClass().getName());
    }

    public void onEventMainThread(WishListWrapper2 result) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        if (result.isError()) {// 网络问题
            showRefreshView();
        } else if (result.getStatus() != 10000) {// 服务器返回异常错误
            showRefreshView();
            ToastUtils.show(result.getDesc());
        } else {
            // Since no page number is sent, page only chooses between replacing the rows and
            // appending them.
            if (page == 1)
                adapter.clear();
            if(result.getList()!=null){
                adapter.addLoadMore(result.getList());
            }
            setValue();
            // The header is taken from the same successful reply as the rows and is rewritten on
            // each such load.
            myinfo = result.getMyinfo();
            imageLoader.displayImage(myinfo.getImage_url(),head,options_cir);
            name.setText(myinfo.getUser_name());
            // For example, content X and rank 3 give "X  排名第3".
            info.setText(myinfo.getContent()+"  排名第"+myinfo.getRanking());
            // Rank 20 or better shows the wysb button, and rank 21 or worse hides it.
            if(myinfo.getRanking()>20){
                findViewById(R.id.wysb).setVisibility(View.GONE);
            }else{
                findViewById(R.id.wysb).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // all_page keeps its initial 0 in this class, so this test is false and pull-up is turned
        // off after each successful load.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        // Resets page and reloads directly, without moving the list into its refreshing state.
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
        // The increment happens before the request, so a failed load-more still leaves page one
        // higher.
        page++;
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.wysb){
            // Opens WishListAllActivity with an empty argument array.
            PublicStartActivityOper.startActivity(context, WishListAllActivity.class, new String[]{});
        }
    }
}
