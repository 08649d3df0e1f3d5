/*
 * Shows a shop's goods in a paged list under a header with a background image, avatar, name and
 * summary, in one of two modes chosen by the "isinfo" intent extra. With "0" the header starts
 * from the ShopInfoEntity.Store passed as "shopinfo", tapping the header opens ShopInfoActivity
 * for editing, and each row shows sell count, commission, to-top and off-shelf controls. Any other
 * value loads goods for the "supplierId" extra, shows a horizontal coupon strip and hides those
 * row controls. The base XListViewActivity drives getHeaderView, getAdapter and
 * getDataFromServer(pageNum, pageSize); the presenter answers through getData, which fills the
 * header once and feeds the list. Both back paths set RESULT_OK before finishing.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GoodsInfoEntity;
import com.xj.newMvp.Entity.RecommendTodayEntity;
import com.xj.newMvp.Entity.ShopInfoEntity;
import com.xj.newMvp.adapter.MyShopGold;
import com.xj.newMvp.mvpPresent.ManageShopPresent;
import com.xj.newMvp.mvpView.ManageShopView;
import com.xj.newMvp.utils.MyShareDialog;
import com.xj.newMvp.utils.ScrollListen;
import com.xj.newMvp.utils.ShelvesReq;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.RoundImageView;
import com.xj.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理店铺
 */
public class ManageShopActivity extends XListViewActivity<RecommendTodayEntity.Data, ManageShopView, ManageShopPresent> implements ManageShopView {
    /**
     * Set only by ManageShopActivity_ViewBinding from header_layout, so it must be bound before
     * onCreate touches its background.
     */
    RelativeLayout title;
    /**
     * True until the first getData response fills the header; its current value is also passed to
     * each presenter request.
     */
    private boolean isShow = true;
    private View view;
    RelativeLayout rlBGHeard;     //背景和头像
    private ImageView ivTransparent;
    ImageView ivBG;
    RoundImageView rvHeard;      //头像
    TextView tvUserName, tvShop, tvShare;    //名字 和 简介
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * In shop-owner mode this is replaced by the intent extra and may become null; in supplier
     * mode it keeps this empty Store.
     */
    private ShopInfoEntity.Store storeInfo = new ShopInfoEntity.Store();
    /**
     * Request code for ShopInfoActivity, matched in onActivityResult to pick up the edited store.
     */
    private int TOSHOPINFO = 1021;
    private TitleBar tb;
    RecyclerView rvShopGold;    //优惠券
    /**
     * "0" selects shop-owner mode; every other value selects supplier mode.
     */
    private String isInfo = "0";
    private ImageView ivArrow;    //右边箭头
    /**
     * Page number of the latest request, so getData can tell a first-page response from later
     * ones.
     */
    private int page = 1;
    List<GoodsInfoEntity.Baobei> coupon_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setIsShwoNum(false);
        setContentView(R.layout.activity_manageshop);
        tb = new TitleBar(4, this);
        tb.setBackBtnClickLinstener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });
        // mutate() gives this title its own drawable state, so setting alpha 0 does not change
        // other views that share the same background; the same title and a 130 dp distance go to
        // ScrollListen in initView.
        title.getBackground().mutate().setAlpha(0);
        // StringUtil.strNullToDefault is given "0" as the fallback value for a missing "isinfo"
        // extra.
        isInfo = StringUtil.strNullToDefault(getIntent().getStringExtra("isinfo"), "0");
        initView();
        onClick();
        getDataFromServer();
    }

    private void initView() {
        // view is assigned only in getHeaderView, so the header must already be inflated when this
        // runs.
        rlBGHeard = (RelativeLayout) view.findViewById(R.id.rl_bgheard);
        rvHeard = (RoundImageView) view.findViewById(R.id.rv_myheard);
        tvUserName = (TextView) view.findViewById(R.id.tv_username);
        tvShop = (TextView) view.findViewById(R.id.shop);
        ivBG = (ImageView) view.findViewById(R.id.iv_bg);
        ivTransparent = (ImageView) view.findViewById(R.id.iv_transparent);
        tvShare = (TextView) view.findViewById(R.id.shopshare);
        ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);
        rvShopGold = (RecyclerView) view.findViewById(R.id.rv_gold);
        m_XListView.setOnScrollListener(new ScrollListen((int) CommonUtil.dpToPx(m_Instance, 130f), title, tb.getLine()));
        if (isInfo.equals("0")) {
            rvShopGold.setVisibility(View.GONE);
            rlBGHeard.setEnabled(true);
            tvShare.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.VISIBLE);
            // Can be null if no "shopinfo" extra was sent; the header then stays blank and the
            // share button gets no listener here.
            storeInfo = (ShopInfoEntity.Store) getIntent().getSerializableExtra("shopinfo");
            if (storeInfo != null) {
                imageLoader.displayImage(storeInfo.getStore_sign(), ivBG, ImageOptions.shopOption);
                imageLoader.displayImage(storeInfo.getHeader(), rvHeard, ImageOptions.petOptions);
                tvUserName.setText(storeInfo.getStore_name());
                tvShop.setText(storeInfo.getDesc());
                tb.setTitle(storeInfo.getStore_name());
                tvShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyShareDialog shareDialog = new MyShareDialog();
                        // The store's share image, link, title and content fill the dialog;
                        // getShare_content is passed for two arguments.
                        shareDialog.showDialog(m_Instance, R.drawable.ico2, storeInfo.getShare_img(), storeInfo.getShare(), storeInfo.getShare_title(), storeInfo.getShare_content(), storeInfo.getShare_content(),
                                "-3", storeInfo.getStore_name(), storeInfo.getHeader(), "", "", "", "", "", "");
                    }
                });
            }
        } else {
            rvShopGold.setVisibility(View.VISIBLE);
            // Disabling the header keeps the click listener attached in onClick() from firing, so
            // suppliers cannot open ShopInfoActivity.
            rlBGHeard.setEnabled(false);
            tvShare.setVisibility(View.GONE);
            ivArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after initView, because rlBGHeard is only looked up there.
     */
    private void onClick() {
//跳转到商铺主页
        rlBGHeard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ManageShopActivity.this, ShopInfoActivity.class);
                // The current store goes out under "shopinfo", and onActivityResult reads the
                // result back under the same key.
                intent.putExtra("shopinfo", storeInfo);
                startActivityForResult(intent, TOSHOPINFO);
            }
        });

    }

    @Override
    public void getData(RecommendTodayEntity.Data data) {
        // Only the first response fills the header; later pages and refreshes skip this block
        // because isShow stays false.
        if (isShow) {
            isShow = false;
            // In shop-owner mode this replaces what the intent extra put in the header, and the
            // summary switches from the store description to goods count and order count.
            if (data.getInfo() != null) {
                imageLoader.displayImage(data.getInfo().getImage_url(), ivBG, ImageOptions.shopOption);
                imageLoader.displayImage(data.getInfo().getLogo(), rvHeard, ImageOptions.petOptions);
                tvUserName.setText(data.getInfo().getStore_name());
                tvShop.setText("商品数量：" + data.getInfo().getTotalgoodsnum() + " 购买人次：" + data.getInfo().getGoodsordernum());
                tb.setTitle(data.getInfo().getStore_name());
                tvShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // storeInfo is null when owner mode got no "shopinfo" extra or
                        // ShopInfoActivity returned none, so the tap is ignored.
                        if (storeInfo == null) {
                            return;
                        }
                        MyShareDialog shareDialog = new MyShareDialog();
                        shareDialog.showDialog(m_Instance, R.drawable.ico2, storeInfo.getShare_img(), storeInfo.getShare(), storeInfo.getShare_title(), storeInfo.getShare_content(), storeInfo.getShare_content(),
                                "-3", storeInfo.getStore_name(), storeInfo.getHeader(), "", "", "", "", "", "");
                    }
                });
            }
        }
        // The coupon strip is built only on a first-page response in supplier mode; for example a
        // page 2 response leaves the strip as it was.
        if (page == 1 && !"0".equals(isInfo)) {
            if (data.getCoupon_list().size() != 0) {
                rvShopGold.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                rvShopGold.setAdapter(new MyShopGold(this, data.getCoupon_list()));
            } else {
                // An empty coupon list hides the strip that initView made visible.
                rvShopGold.setVisibility(View.GONE);
            }
        }
        // A null or empty goods list ends loading through onLoadComplete; otherwise the whole
        // response goes to callAfterLoad.
        if (data.getList() == null || data.getList().size() == 0)
            onLoadComplete();
        else
            callAfterLoad(data);
    }


    @Override
    protected ManageShopPresent createPresenter() {
        return new ManageShopPresent(this);
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        // The adapter starts with an empty list of rows.
        return new ManageShopAdapter(new ArrayList<RecommendTodayEntity.Lists>());
    }

    @Override
    protected void getDataFromServer(int pageNum, int pageSize) {
        // Stored before the request so getData can compare it against 1 when the answer arrives.
        page = pageNum;
        if ("0".equals(isInfo)) {
            presenter.getGoodsList(pageNum, isShow);
        } else {
            // A missing "supplierId" extra goes through strNullToEmp before it reaches the
            // presenter.
            presenter.getSuppGoodsListInfo(pageNum, StringUtil.strNullToEmp(getIntent().getStringExtra("supplierId")), isShow);
        }
    }

    @Override
    protected View getHeaderView() {
        // Inflated with no parent; keeping the reference is what lets initView find the header's
        // child views.
        view = LayoutInflater.from(this).inflate(R.layout.heard_manageshop, null);
        return view;
    }

    /**
     * Fields are filled by ButterKnife.bind through
     * ManageShopActivity$ManageShopHolder_ViewBinding, whose ids must match item_manageshop.
     */
    class ManageShopHolder {
        ImageView ivGoodsImg;       //商品头像
        TextView tvGoodsName;       //商品名字
        TextView tvSellNum;        //售卖人数
        TextView tvPice;        //商品价格
        TextView tvCommission;     //商品佣金
        TextView tvToTop;          //置顶
        TextView tvOffTheShelf;    //下架
        TextView tvShare;         //分享
        TextView tvZ;       //佣金提示
        TextView tvLines;   //竖线

        ManageShopHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * bindView does nothing; all per-row work happens in setViewContent, which reattaches
     * listeners that capture the current row's data each time it runs.
     */
    class ManageShopAdapter extends ListBaseAdapter<RecommendTodayEntity.Lists, ManageShopHolder> {
        protected ImageLoader imageLoader = ImageLoader.getInstance();

        public ManageShopAdapter(List<RecommendTodayEntity.Lists> lists) {
            super(ManageShopActivity.this, R.layout.item_manageshop, lists);
        }

        @Override
        public void bindView(ManageShopHolder holder, View itemView) {

        }

        @Override
        public ManageShopHolder getViewHolder(View convertView) {
            return new ManageShopHolder(convertView);
        }

        @Override
        public void setViewContent(ManageShopHolder holder, final RecommendTodayEntity.Lists data, View itemView, int position) {
            imageLoader.displayImage(data.getOriginal_img(), holder.ivGoodsImg, ImageOptions.petOptions);
            holder.tvGoodsName.setText(data.getGoods_name());
            holder.tvSellNum.setText("在售人数：" + data.getOn_sell_num());
            holder.tvPice.setText("¥" + data.getGoods_price());
            holder.tvCommission.setText(data.getCommission());
            // Visibility is set in both branches because a reused row view would otherwise keep
            // the state it had for the previous item.
            if ("0".equals(isInfo)) {
                holder.tvSellNum.setVisibility(View.VISIBLE);
                holder.tvCommission.setVisibility(View.VISIBLE);
                holder.tvZ.setVisibility(View.VISIBLE);
                holder.tvLines.setVisibility(View.VISIBLE);
                holder.tvToTop.setVisibility(View.VISIBLE);
                holder.tvOffTheShelf.setVisibility(View.VISIBLE);
            } else {
                holder.tvSellNum.setVisibility(View.GONE);
                holder.tvCommission.setVisibility(View.GONE);
                holder.tvZ.setVisibility(View.GONE);
                holder.tvLines.setVisibility(View.GONE);
                holder.tvToTop.setVisibility(View.GONE);
                holder.tvOffTheShelf.setVisibility(View.GONE);
            }
            holder.tvOffTheShelf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status passed back is ignored; any success callback calls onRefresh so
                    // the list is reloaded.
                    ShelvesReq.DoShelvesReq(m_Instance, data.getGoods_id(), new ShelvesReq.onSuc() {
                        @Override
                        public void onSaleStatus(String status) {
                            onRefresh();
                        }
                    });
                }
            });
            holder.tvToTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same pattern as off-shelf: the presenter's success callback triggers
                    // onRefresh so the list shows the new order.
                    presenter.toTop(data.getGoods_id(), new ManageShopPresent.OnSuc() {
                        @Override
                        public void onSucceed() {
                            onRefresh();
                        }
                    });
                }
            });
            holder.tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyShareDialog shareDialog = new MyShareDialog();
                    // The row's own goods fields fill the dialog; this button stays visible in
                    // both modes.
                    shareDialog.showDialog(m_Instance, R.drawable.ico2, data.getOriginal_img(), data.getShare(), data.getGoods_title(), data.getGoods_title(), data.getGoods_name(),
                            data.getGoods_price(), data.getMarket_price(), data.getTips(), data.getSave_img(), data.getCommission(), "", "", "", "");

                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to the TOSHOPINFO request updates the header.
        if (resultCode == RESULT_OK && requestCode == TOSHOPINFO) {
            // Replacing storeInfo means later share taps and the next ShopInfoActivity launch use
            // the edited store.
            storeInfo = (ShopInfoEntity.Store) data.getSerializableExtra("shopinfo");
            if (storeInfo != null) {
                imageLoader.displayImage(storeInfo.getStore_sign(), ivBG, ImageOptions.shopOption);
                imageLoader.displayImage(storeInfo.getHeader(), rvHeard, ImageOptions.petOptions);
                tvUserName.setText(storeInfo.getStore_name());
                tvShop.setText(storeInfo.getDesc());
                tb.setTitle(storeInfo.getStore_name());
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key does the same as the title bar's back button, setting RESULT_OK
        // and finishing, and returns false without passing the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
