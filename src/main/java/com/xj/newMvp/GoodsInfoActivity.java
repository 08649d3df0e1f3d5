/*
 * Shows one product's detail page and lets the user pick a spec, then add it to the cart or buy
 * it. onCreate reads the goods id and requests the detail images. onResume requests the goods data
 * each time the screen comes forward. The presenter answers through getGoodsImgInfo, which builds
 * three tab fragments in a pager, and getGoodsInfo, which fills the views, the banner carousel,
 * the supplier block, the default spec choices and a sale countdown. The bottom dialog from
 * showPopup and setImgPiceChose share specId, specName, chooseList, goodsNum and goodsImg with the
 * buy-now handler. Every spec change queries stock and price through presenter.doSpec.
 */
package com.xj.newMvp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lightsky.infiniteindicator.InfiniteIndicator;
import cn.lightsky.infiniteindicator.page.Page;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ly.net.EntityWrapperLy;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.DoSpecEntity;
import com.xj.newMvp.Entity.GoodsImgInfoEntity;
import com.xj.newMvp.Entity.GoodsInfoEntity;
import com.xj.newMvp.Entity.ShopCarEntity;
import com.xj.newMvp.adapter.GuessYouLikeAdapter;
import com.xj.newMvp.adapter.PopuDialogListAdapter;
import com.xj.newMvp.dialog.CustomDialog;
import com.xj.newMvp.dialog.GoldDialog;
import com.xj.newMvp.dialog.LoginDialog;
import com.xj.newMvp.fragment.FragmentGoodsParameter;
import com.xj.newMvp.fragment.GoodsImgInfoFragment;
import com.xj.newMvp.fragment.GoodsMustKnowFragment;
import com.xj.newMvp.mvpPresent.GoodsInfoPresent;
import com.xj.newMvp.mvpView.GoodsInfoView;
import com.xj.newMvp.utils.CustomCountDownTimer;
import com.xj.newMvp.utils.MyShareDialog;
import com.xj.newMvp.utils.UILoader;
import com.xj.newMvp.view.AmountView;
import com.xj.newMvp.view.CustomViewpager;
import com.xj.newMvp.view.MyListView;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.RoundImageView;
import com.xj.utils.StringUtil;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Mosby MVP activity: the presenter built in createPresenter is reached through the presenter
 * field. Its results come back through the GoodsInfoView callbacks getGoodsInfo, getGoodsImgInfo
 * and doJoinCar.
 */
public class GoodsInfoActivity extends MvpActivity<GoodsInfoPresent> implements GoodsInfoView {
    RadioButton rbInfo;
    RadioButton rbParameter;
    RadioButton rbKnow;

    SegmentedGroup sgSelect;

    CustomViewpager customViewpager;

    InfiniteIndicator mAnimCircleIndicator;
    TextView tvShopCarNum;
    TextView tvGetGold;
    ImageView ivMyself;
    ImageView ivGoodCar;
    /**
     * Goods list handed to SettlementActivity as a Serializable extra. It is cleared in onResume
     * and before the buy-now path fills it, so a list sent earlier does not carry into the next
     * purchase.
     */
    private List<ShopCarEntity.Goods> chooseGoods=new ArrayList<>();

    @Override
    protected GoodsInfoPresent createPresenter() {
        // The presenter keeps this activity as its view, so its network results call back into the
        // methods below.
        return new GoodsInfoPresent(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodinfo);
        // Uses the goodsId extra from the launching intent, or the fixed default when
        // strNullToDefault finds it null. getGoodsInfo later overwrites it with the id the server
        // returns.
        goodsId = StringUtil.strNullToDefault(getIntent().getStringExtra("goodsId"), "39");
        // Only the image info is requested here. The goods data is requested in onResume, which
        // follows onCreate, so both requests go out on first open.
        presenter.getGoodsImgInfo(goodsId);//商品详情图片信息接口
        // Listeners are wired once. They read the goods field at click time, so they always see
        // the data from the latest getGoodsInfo.
        onClick();
    }

    /**
     * Sale countdown. Each tick writes the formatted remaining time into tvGoodsTime. When it
     * ends, the sell, cart and buy bars are greyed out and disabled, and the presenter is asked to
     * take the goods off the shelf.
     */
    private CustomCountDownTimer mDownTimer = new CustomCountDownTimer() {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGoodsTime.setText(mDownTimer.formatTime2(millisUntilFinished));
        }

        @Override
        public void onTick(long millisUntilFinished, TextView tvTome) {

        }

        @Override
        public void onFinish() {
            CommonUtil.toastOnCenterUi(m_Instance, "该商品已售罄！");
            llSell.setBackgroundColor(getResources().getColor(R.color.fontcolor4));
            llJoinCar.setBackgroundColor(getResources().getColor(R.color.fontcolor4));
            llBuyNow.setBackgroundColor(getResources().getColor(R.color.fontcolor4));
            llSell.setEnabled(false);
            llJoinCar.setEnabled(false);
            llBuyNow.setEnabled(false);
            // goodsId here is the server's id, because getGoodsInfo replaced the intent value
            // before the timer was started.
            presenter.doOffShelf(goodsId);
        }
    };
    /**
     * Tick interval chosen by startTime, in milliseconds.
     */
    private long mCountDownInterval;//减小的间隔时间

    //开启倒计时
    public void startTime(long allTime) {
        // The one-hour threshold is 3,600,000 ms. For example, 1,800,000 ms (30 minutes) ticks
        // every 10 ms, while 7,200,000 ms ticks once a second.
        if (allTime < 1000 * 60 * 60) {
            mCountDownInterval = 10L;
        } else {
            mCountDownInterval = 1000L;
        }
        // allTime is in milliseconds. getGoodsInfo passes surplus_time times 1000.
        mDownTimer.start(allTime, mCountDownInterval);
    }

    RoundImageView rvShoplogo;
    TextView tvShopName;
    TextView tvGoodsNum;
    TextView tvBuyNum;
    RelativeLayout rlSupplierInfo;

    /**
     * Copies the goods fields into the page. It must run after getGoodsInfo has assigned goods and
     * like, because it reads both.
     */
    private void initView() {
        tvGoodsName.setText(goods.getGoods_name());
        tvRealPice.setText("¥" + goods.getShop_price());
        // A getBoos value of "1" shows the commission, slash, earn flag and on-sell count. Any
        // other value hides all four. The same test decides llSell's visibility further down.
        if (CommonUtil.getBoos(m_Instance).equals("1")) {
            tvCommission.setVisibility(View.VISIBLE);
            tvSlash.setVisibility(View.VISIBLE);
            tvFlagEarn.setVisibility(View.VISIBLE);
            tvOnSellNum.setVisibility(View.VISIBLE);
        } else {
            tvCommission.setVisibility(View.GONE);
            tvSlash.setVisibility(View.GONE);
            tvFlagEarn.setVisibility(View.GONE);
            tvOnSellNum.setVisibility(View.GONE);
        }
        tvCommission.setText(goods.getCommission());
        tvOnSellNum.setText("在售人数" + goods.getOn_sell_num());
        tvStoreCount.setText("库存剩" + goods.getStore_count() + "件");

        tvRemarkTitle.setText(goods.getGoods_remark_title());
        tvRemark.setText(goods.getGoods_remark());
        // The key of new_user_discount is shown as the discount amount with a yen sign, and the
        // value as its text.
        tvSaleMoney.setText("¥" + goods.getNew_user_discount().getKey());
        tvSaleContent.setText(goods.getNew_user_discount().getValue());
        tvStateMent.setText(goods.getSlogan());
        tvHotStuff.setText(goods.getGoods_tag());
        // The cart badge is hidden only when the count string is exactly "0". Otherwise it shows
        // the count.
        if (goods.getShopcar_num().equals("0")) {
            tvShopCarNum.setVisibility(View.GONE);
        } else {
            tvShopCarNum.setVisibility(View.VISIBLE);
            tvShopCarNum.setText(goods.getShopcar_num());
        }
        if ("1".equals(CommonUtil.getBoos(m_Instance))) {
            llSell.setVisibility(View.VISIBLE);
        } else {
            llSell.setVisibility(View.GONE);
        }
        // The coupon row is hidden only when both the baobei and shop coupon lists are empty.
        if (goods.getCoupon_list().getBaobei().size()== 0&&goods.getCoupon_list().getShop().size()==0) {
                rlCounp.setVisibility(View.GONE);
        }
        // Both helpers read fields set by getGoodsInfo: like for the recycler and
        // goods.getSupplierinfo for the supplier block.
        initGuessYouLike();
        isSupplier();
    }
    /**
     * When is_saike is "1" the supplier block is hidden. Otherwise it shows the supplier's logo,
     * store name, goods total and order total.
     */
    private void isSupplier(){
        if ("1".equals(goods.getSupplierinfo().getIs_saike())){
            rlSupplierInfo.setVisibility(View.GONE);
        }else {
            rlSupplierInfo.setVisibility(View.VISIBLE);
            imageLoader.displayImage(goods.getSupplierinfo().getLogo(), rvShoplogo, ImageOptions.options);
            tvShopName.setText(goods.getSupplierinfo().getStore_name());
            tvGoodsNum.setText(goods.getSupplierinfo().getTotalgoodsnum());
            tvBuyNum.setText(goods.getSupplierinfo().getGoodsordernum());
        }
    }
    /**
     * 商品图片轮播图
     */
    private ArrayList<Page> pageViews;

    /**
     * Configures the banner carousel with a placeholder drawable, adds the pages built in
     * getGoodsInfo and starts autoplay centred. onResume and onPause restart and stop it.
     */
    private void initViewIndicator() {
        mAnimCircleIndicator.setImageLoader(new UILoader(this, R.drawable._r2_c2));
        mAnimCircleIndicator.addPages(pageViews);
        mAnimCircleIndicator.setPosition(InfiniteIndicator.IndicatorPosition.Center);
        mAnimCircleIndicator.setDirection(1);
        mAnimCircleIndicator.start();
    }

    ImageView ivShare;
    LinearLayout llSell;
    LinearLayout llJoinCar;
    LinearLayout llBuyNow;
    ImageView ivBack;
    RelativeLayout rlGoodSpecifications;
    TextView tvSpec;
    RelativeLayout rlCounp;
    LinearLayout llCS;
    TextView tvGoToShop;
    /**
     * Wires every click handler on the page. The spec row, cart and buy handlers all lead into
     * showPopup, and the flag value they set tells the dialog's confirm button what to do.
     */
    private void onClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The spec row opens the dialog in cart mode (flag "0"). A null or empty spec list only
        // shows a toast.
        rlGoodSpecifications.setOnClickListener(new View.OnClickListener() {//规格
            @Override
            public void onClick(View v) {
                if (goods.getSpec() != null && goods.getSpec().size() > 0) {
                    flag="0";
                    showPopup(goods.getSpec());
                } else {
                    CommonUtil.toastOnUi(GoodsInfoActivity.this, "规格数据异常!");
                }
            }
        });
        llJoinCar.setOnClickListener(new View.OnClickListener() {//加入购物车
            @Override
            public void onClick(View v) {
                // Tourists get the login dialog instead of the spec dialog.
                if (CommonUtil.isTourist()) {//游客
                    new LoginDialog.Builder(m_Instance)
                            .setGoodsHome("0")
                            .create().show();
                } else {
                    if (goods.getSpec() != null && goods.getSpec().size() > 0) {
                        flag="0";
                        showPopup(goods.getSpec());
                    } else {
                        CommonUtil.toastOnUi(GoodsInfoActivity.this, "规格数据异常!");
                    }
                }
            }
        });
        // Logged-in users open GoodsHomeActivity with index 3. Tourists get the login dialog.
        ivMyself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isTourist()) {//游客
                    new LoginDialog.Builder(m_Instance)
                            .setGoodsHome("0")
                            .create().show();
                }else {
                    Intent intent =new Intent(GoodsInfoActivity.this,GoodsHomeActivity.class);
                    intent.putExtra("index",3);
                    startActivity(intent);
                }
            }
        });
        // Opens GoodsHomeActivity with index 2, without the tourist check that ivMyself uses.
        ivGoodCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(GoodsInfoActivity.this,GoodsHomeActivity.class);
                intent.putExtra("index",2);
                startActivity(intent);
            }
        });

        llBuyNow.setOnClickListener(new View.OnClickListener() {//立即购买
            @Override
            public void onClick(View v) {
                if (CommonUtil.isTourist()) {//游客
                    new LoginDialog.Builder(m_Instance)
                            .setGoodsHome("0")
                            .create().show();
                } else {
                    // A non-empty specName means a spec was already chosen, either by showPopup's
                    // defaults or by a click in the dialog. In that case stock for specId is
                    // checked and the user goes straight to settlement. Otherwise the dialog opens
                    // with flag "1", so its confirm button leads to settlement.
                    if (StringUtil.isEmpty(specName)==false){
                        presenter.doSpec(specId, goodsId,new GoodsInfoPresent.DoSuc() {
                            @Override
                            public void onSuc(DoSpecEntity entity) {
                                // A zero stock for this spec combination only shows a toast and
                                // does not navigate.
                                if (entity.getData().getStore_count()==0){
                                    CommonUtil.toastOnUi(GoodsInfoActivity.this,"该组合的规格已断货~");
                                }else {
                                    // Cleared first, so exactly one item is sent. goodsNum is the
                                    // amount from the dialog, or "1" if it was never changed, and
                                    // it is parsed with Integer.parseInt.
                                    chooseGoods.clear();
                                    // This local goods shadows the field, so the field's name and
                                    // price are read through GoodsInfoActivity.this.goods.
                                    ShopCarEntity.Goods goods=new ShopCarEntity.Goods();
                                    goods.setGoods_num(Integer.parseInt(goodsNum));
                                    goods.setGoods_id(goodsId);
                                    goods.setGoods_img(goodsImg);
                                    goods.setGoods_name(GoodsInfoActivity.this.goods.getGoods_name());
                                    goods.setSpec_id(specId);
                                    goods.setSpec_name(specName);
                                    goods.setShop_price(GoodsInfoActivity.this.goods.getShop_price());
                                    goods.setStore_count(entity.getData().getStore_count());
                                    chooseGoods.add(goods);
                                    Intent intent =new Intent(GoodsInfoActivity.this, SettlementActivity.class);
                                    // The list is passed as a Serializable extra together with
                                    // isShopCar set to "0".
                                    intent.putExtra("goodsInfoList", (Serializable) chooseGoods);
                                    intent.putExtra("isShopCar","0");
                                    startActivity(intent);
                                }
                            }
                        });
                    }else {
                        if (goods.getSpec() != null && goods.getSpec().size() > 0) {
                            flag="1";
                            showPopup(goods.getSpec());
                        } else {
                            CommonUtil.toastOnUi(GoodsInfoActivity.this, "规格数据异常!");
                        }
                    }
                }
            }
        });
        llCS.setOnClickListener(new View.OnClickListener() {//客服
            @Override
            public void onClick(View v) {
                // Asks for confirmation first. The positive button starts ACTION_DIAL with a tel:
                // URI built from the supplier's after_phone. ACTION_DIAL opens the dialer with the
                // number filled in, and the user still places the call.
                new CustomDialog.Builder(m_Instance)
                        .setTitle("温馨提示")
                        .setMessage("是否拨打客服电话？此功能需要赋予拨打电话权限！")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" +  goods.getSupplierinfo().getAfter_phone());
                                intent.setData(data);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            }
        });

        // Segment buttons map to pager pages 0, 1 and 2. onPageSelected in initViewPage maps pages
        // back to buttons, which keeps both in step. Re-selecting the current pager item or
        // re-checking a checked button fires nothing, so the two listeners do not loop.
        sgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rbInfo.getId()) {
                    customViewpager.setCurrentItem(0);
                } else if (i == rbParameter.getId()) {
                    customViewpager.setCurrentItem(1);
                } else if (i == rbKnow.getId()) {
                    customViewpager.setCurrentItem(2);
                }
            }
        });
        // Share opens MyShareDialog with the goods image, share link, name, remark, prices, tips,
        // save image and commission, plus the logo, the "限时特卖" label, the tips and the slogan.
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MyShareDialog();
                MyShareDialog.showDialog(GoodsInfoActivity.this, R.drawable.ico2, goods.getOriginal_img(), goods.getShare(), goods.getGoods_name(), goods.getGoods_name(),
                        goods.getGoods_remark(),
                        goods.getShop_price(),
                        goods.getMarket_price(),
                        goods.getTips(),  goods.getSave_img(),    goods.getCommission(),
                        goods.getLogo(),
                        "限时特卖",goods.getTips(),goods.getSlogan());
            }
        });
        // Takes the same path as the share button, but passes empty strings for the last four
        // arguments.
        llSell.setOnClickListener(new View.OnClickListener() {//我要接单
            @Override
            public void onClick(View v) {
                new MyShareDialog();
                MyShareDialog.showDialog(GoodsInfoActivity.this, R.drawable.ico2, goods.getOriginal_img(), goods.getShare(), goods.getGoods_name(), goods.getGoods_name(),
                        goods.getGoods_remark(),
                        goods.getShop_price(),
                        goods.getMarket_price(),
                        goods.getTips(), goods.getSave_img(), goods.getCommission(), "", "", "", "");
            }
        });
        // Opens ManageShopActivity for this goods' supplier, passing isinfo "1" and the supplier
        // id.
        tvGoToShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(m_Instance, ManageShopActivity.class);
                intent.putExtra("isinfo","1");
                intent.putExtra("supplierId",goods.getSupplierinfo().getSupplier_id());
                startActivity(intent);
            }
        });
        // Shows the goods' coupon list in a GoldDialog whose button only dismisses it.
        tvGetGold.setOnClickListener(new View.OnClickListener() {//查看更多
            @Override
            public void onClick(View view) {
                new GoldDialog.Builder(m_Instance)
                        .setData(goods.getCoupon_list())
                        .setPositiveButtonPermanent(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        });
    }

    /**
     * Backing list for OrderPagerAdapter. initViewPage adds the image, parameter and must-know
     * fragments in that order, which is the order pager indexes 0 to 2 follow.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Attribute and tip lists from the image-info response. They are kept here and exposed by the
     * public getters below.
     */
    private List<GoodsImgInfoEntity.Attr> attrList;
    private List<GoodsImgInfoEntity.Tip> tipList;

    public List<GoodsImgInfoEntity.Attr> getAttrList() {
        return attrList;
    }

    public List<GoodsImgInfoEntity.Tip> getTipList() {
        return tipList;
    }

    /**
     * Builds the three tabs. The detail object is converted to JSON for the image fragment's
     * "imgData" argument, and all three fragments get the pager. The adapter is attached only
     * after the attr and tip lists are stored.
     */
    private void initViewPage(GoodsImgInfoEntity.Data data) {
        GoodsImgInfoFragment introduceFragment = new GoodsImgInfoFragment();
        FragmentGoodsParameter goodsParameterFragment = new FragmentGoodsParameter();
        GoodsMustKnowFragment goodsMustKnowFragment = new GoodsMustKnowFragment();
        Gson gson = new Gson();
        // Gson turns the detail object into a String, so it fits in the Bundle without the entity
        // being Parcelable or Serializable.
        String json = gson.toJson(data.getDetail());
        Bundle bundle = new Bundle();
        bundle.putString("imgData", json);
        introduceFragment.setArguments(bundle);
        introduceFragment.setViewPager(customViewpager);
        goodsParameterFragment.setViewPager(customViewpager);
        goodsMustKnowFragment.setViewPager(customViewpager);
        fragments.add(introduceFragment);
        fragments.add(goodsParameterFragment);
        fragments.add(goodsMustKnowFragment);
        attrList = data.getAttr();
        tipList = data.getTip();
        customViewpager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        customViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager's height is recomputed for the newly selected page before the matching
                // segment button is checked.
                customViewpager.resetHeight(position);
                if (position == 0) {
                    rbInfo.setChecked(true);
                } else if (position == 1) {
                    rbParameter.setChecked(true);
                } else if (position == 2) {
                    rbKnow.setChecked(true);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private String goodsId;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    TextView tvOnSellNum;
    TextView tvSlash;
    TextView tvFlagEarn;
    TextView tvSaleMoney;
    TextView tvSaleContent;
    TextView tvStateMent;
    TextView tvCommission;
    TextView tvGoodsName;
    TextView tvRealPice;
    TextView tvHotStuff;
    TextView tvRemarkTitle;
    TextView tvRemark;
    TextView tvStoreCount;
    TextView tvGoodsTime;

    @Override
    public void getGoodsInfo(GoodsInfoEntity.Data data) {
        // Stores goods and like, and replaces goodsId with the server's id, before initView reads
        // them.
        goods = data.getGoods();
        like = data.getLike();
        goodsId = goods.getGoods_id();
        initView();
        // The banner page list is rebuilt on every call. Page titles run "图片 0", "图片 1" and so on,
        // with one page per banner URL.
        pageViews = new ArrayList<>();
        int count = goods.getBanner().size();
        for (int i = 0; i < count; i++) {
            pageViews.add(new Page("图片 " + i, goods.getBanner().get(i), null));
        }
        // Default selection is built only while chooseList is empty, so choices made in the dialog
        // survive the refetch in onResume. The first item of each spec row is marked true. For
        // example, rows with 3 and 2 items give [{0:true,1:false,2:false},{0:true,1:false}].
        if (chooseList.isEmpty() && goods.getSpec() != null && goods.getSpec().size() > 0) {
            for (int i = 0; i < goods.getSpec().size(); i++) {
                ArrayMap<Integer, Boolean> map = new ArrayMap<>();
                for (int j = 0; j < goods.getSpec().get(i).getContent().size(); j++) {
                    if (j == 0) {
                        map.put(j, true);
                    } else {
                        map.put(j, false);
                    }
                }
                chooseList.add(map);
            }
        }
        // surplus_time is in seconds. For example, 90 starts a 90,000 ms countdown with 10 ms
        // ticks. Zero gives the same sold-out state as the timer's onFinish, but sends no
        // off-shelf request.
        if (data.getGoods().getSurplus_time()!=0){
            startTime(data.getGoods().getSurplus_time() * 1000);
        }else {
            CommonUtil.toastOnCenterUi(m_Instance, "该商品已售罄！");
            llSell.setBackgroundColor(getResources().getColor(R.color.fontcolor4));
            llJoinCar.setBackgroundColor(getResources().getColor(R.color.fontcolor4));
            llBuyNow.setBackgroundColor(getResources().getColor(R.color.fontcolor4));
            llSell.setEnabled(false);
            llJoinCar.setEnabled(false);
            llBuyNow.setEnabled(false);
        }
        // Runs after pageViews is filled, because initViewIndicator adds those pages.
        initViewIndicator();
    }

    @Override
    public void getGoodsImgInfo(GoodsImgInfoEntity.Data data) {
        // The tab pager is built only when detail exists and holds at least one image.
        if (data.getDetail() != null && data.getDetail().getImage().size() > 0) {
            initViewPage(data);
        }
    }

    @Override
    public void doJoinCar(EntityWrapperLy data) {
        // Closes the spec dialog after a cart add succeeds. JoinShopCar is only sent from that
        // dialog's confirm button, so mDialog exists by then.
        mDialog.dismiss();
        CommonUtil.toastOnUi(this, "加入成功");
    }

    /**
     * Serves the fragments list by index. Titles are empty because the segmented group above the
     * pager labels the tabs.
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    RecyclerView mGuessYouLikeRecycler;
    private List<GoodsInfoEntity.Like> like = new ArrayList<>();
    /**
     * Starts as an empty instance and is replaced in getGoodsInfo. Handlers read whichever
     * instance is current, and doSpec results write price and stock back into it.
     */
    private GoodsInfoEntity.Goods goods = new GoodsInfoEntity.Goods();

    private void initGuessYouLike() {
        mGuessYouLikeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mGuessYouLikeRecycler.setAdapter(new GuessYouLikeAdapter(this, like));
    }

    /**
     * One dialog reused across showPopup calls. It is created on first use, and its content view
     * is replaced on each call.
     */
    private Dialog mDialog;
    /**
     * specId joins the chosen item ids with "_" and specName joins their names with ",". For
     * example, ids 12 and 34 named A and B give "12_34" and "A,B".
     */
    private String specId, specName;//规格id
    /**
     * "0" makes the dialog's confirm button add to the cart, and "1" sends the item to settlement.
     * Set by whichever button opened the dialog.
     */
    String flag="0";

    /**
     * Inflates a fresh spec view, binds its controls to the shared selection fields and shows it
     * at the bottom at full screen width.
     */
    public void showPopup(final List<GoodsInfoEntity.Spec> specList) {
        View view = LayoutInflater.from(this).inflate(
                R.layout.pop_goodschoise, null, false);
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.GoodsActionSheetDialogStyle);
        }
        // The content is swapped before the showing check. An already showing dialog is dismissed
        // here and shown again at the end.
        mDialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        LinearLayout llConnect = (LinearLayout) view.findViewById(R.id.ly_other);
        MyListView lvPopuSpecification = (MyListView) view.findViewById(R.id.lv_popuspecification);
        View bgView = view.findViewById(R.id.bg_view);
        ImageView ivGoodsImg = (ImageView) view.findViewById(R.id.iv_goodsimg);
        TextView tvGoodPirce = (TextView) view.findViewById(R.id.tv_dialogpirce);
        TextView tvChooseSpec = (TextView) view.findViewById(R.id.tv_choosespec);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        // Sets the background alpha to 100 out of 255.
        bgView.getBackground().setAlpha(100);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        AmountView amountView = (AmountView) view.findViewById(R.id.detail_amount);
        TextView tvPopCommit = (TextView) view.findViewById(R.id.pop_commit);
        // With no spec chosen yet, the first item of each row is taken, which matches the default
        // chooseList from getGoodsInfo. Names are quoted after "已选:". For rows whose first items
        // are A and B, tvSpec ends as 已选:"A""B".
        if (StringUtil.isEmpty(specId)) {
            String spec = "已选:";
            for (int i = 0; i < specList.size(); i++) {
                if (StringUtil.isEmpty(specId)) {
                    specId = specList.get(i).getContent().get(0).getId();
                    specName = specList.get(i).getContent().get(0).getItem();
                } else {
                    specId = specId + "_" + specList.get(i).getContent().get(0).getId();
                    specName = specName + "," + specList.get(i).getContent().get(0).getItem();
                }
                spec = spec + "\"" + specList.get(i).getContent().get(0).getItem() + "\"";
                tvSpec.setText(spec);
            }
        }
        PopuDialogListAdapter.onGridItemOnClick listener;
        GoodsInfoPresent.DoSuc doSucListener;
        // Queries stock and price for the current specId right away. The result enables or
        // disables the confirm button, caps the amount, shows the spec image and price, and writes
        // price and stock into goods for the settlement path.
        presenter.doSpec(specId, goodsId,doSucListener=new GoodsInfoPresent.DoSuc() {
            @Override
            public void onSuc(DoSpecEntity entity) {
                if (entity.getData().getStore_count()==0){
                    CommonUtil.toastOnUi(GoodsInfoActivity.this,"该组合的规格已断货~");
                    tvPopCommit.setEnabled(false);
                }else {
                    tvPopCommit.setEnabled(true);
                }
                // The selectable maximum is the smaller of stock and 5. Stock 3 gives 3, and stock
                // 12 gives 5.
                int storeCount=entity.getData().getStore_count()<=5? entity.getData().getStore_count():5;
                // The current goodsNum is passed in, so the chosen amount carries over when the
                // dialog is reopened.
                amountView.setData("4", String.valueOf(storeCount), "1",goodsNum);
                // Only this first query stores the spec image in goodsImg. After a click, goodsImg
                // comes from setImgPiceChose instead.
                goodsImg=entity.getData().getSpec_img();
                imageLoader.displayImage(entity.getData().getSpec_img(), ivGoodsImg, ImageOptions.petOptions);
                tvGoodPirce.setText(entity.getData().getPrice());
                goods.setShop_price(entity.getData().getPrice());
                goods.setStore_count(entity.getData().getStore_count()+"");
            }
        });
        // On an item click, chooseList takes the adapter's list and setImgPiceChose rebuilds
        // specId before doSpec runs, so the stock query uses the new combination. Reversing these
        // steps would query the previous one.
        final PopuDialogListAdapter adapter = new PopuDialogListAdapter(this, specList, chooseList, listener = new PopuDialogListAdapter.onGridItemOnClick() {
            @Override
            public void onItemOnClick(int parentPstion, int position, List<ArrayMap<Integer, Boolean>> chooseItemList) {
                Log.e("--------------------", "parentPstion=" + parentPstion + "position" + position);
                chooseList = chooseItemList;
                setImgPiceChose(ivGoodsImg, tvGoodPirce, tvChooseSpec, specList, parentPstion, position, chooseItemList);
                presenter.doSpec(specId, goodsId,new GoodsInfoPresent.DoSuc() {
                    @Override
                    public void onSuc(DoSpecEntity entity) {
                        if (entity.getData().getStore_count()==0){
                            CommonUtil.toastOnUi(GoodsInfoActivity.this,"该组合的规格已断货~");
                            tvPopCommit.setEnabled(false);
                        }else {
                            tvPopCommit.setEnabled(true);
                        }
                        int storeCount=entity.getData().getStore_count()<=5? entity.getData().getStore_count():5;
                        amountView.setData("4", String.valueOf(storeCount), "1",goodsNum);
                        imageLoader.displayImage(entity.getData().getSpec_img(), ivGoodsImg, ImageOptions.petOptions);
                        goods.setShop_price(entity.getData().getPrice());
                        goods.setStore_count(entity.getData().getStore_count()+"");
                        tvGoodPirce.setText(entity.getData().getPrice());
                    }
                });
            }
        });
        // Keeps goodsNum in step with the amount control. The confirm button and the buy-now
        // handler both parse it.
        amountView.setOnUpdateListener(new AmountView.UpdateListener() {
            @Override
            public void onUpdate(long num) {
                goodsNum = String.valueOf(num);
            }
        });
        tvPopCommit.setOnClickListener(new View.OnClickListener() {//确认
            @Override
            public void onClick(View view) {
                // Settlement mode builds one item from the field goods, whose price and stock the
                // last doSpec result updated. store_count was stored as a decimal string, so
                // Integer.parseInt reads it back.
                if ("1".equals(flag)){
                    ShopCarEntity.Goods goods = new ShopCarEntity.Goods();
                    goods.setGoods_num(Integer.parseInt(goodsNum));
                    goods.setGoods_id(goodsId);
                    goods.setGoods_img(goodsImg);
                    goods.setGoods_name(GoodsInfoActivity.this.goods.getGoods_name());
                    goods.setSpec_id(specId);
                    goods.setSpec_name(specName);
                    goods.setShop_price(GoodsInfoActivity.this.goods.getShop_price());
                    goods.setStore_count(Integer.parseInt(GoodsInfoActivity.this.goods.getStore_count()));
                    chooseGoods.add(goods);
                    Intent intent =new Intent(GoodsInfoActivity.this, SettlementActivity.class);
                    intent.putExtra("goodsInfoList", (Serializable) chooseGoods);
                    intent.putExtra("isShopCar","0");
                    startActivity(intent);
                }else {
                    // Cart mode sends the current spec, goods id and amount. The dialog is
                    // dismissed in doJoinCar when the add succeeds.
                    presenter.JoinShopCar(specId, goodsId, goodsNum);
                }
            }
        });
        lvPopuSpecification.setAdapter(adapter);
        // Runs after the adapter is attached. With indexes 0 and 0 it rebuilds specId and specName
        // from the adapter's choose list and takes the first row's first item image as goodsImg.
        setImgPiceChose(ivGoodsImg, tvGoodPirce, tvChooseSpec, specList, 0, 0, adapter.getChooseList());
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
        // The width is applied after show so the dialog window spans the full display width.
        Display display = getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();
        p.width = display.getWidth();//设置dialog宽度为屏幕的
        mDialog.getWindow().setAttributes(p);
    }

    private String goodsNum = "1";//商品加入购物车数量
    private String goodsImg;

    /**
     * Rebuilds specId, specName and the "已选" label from every item marked true in chooseItemList,
     * row by row. The clicked cell's image becomes goodsImg. For rows [a,b] and [c,d] with b and c
     * marked, the label is 已选"b""c" and specId is "id_b_id_c"-style, joined with "_".
     */
    private void setImgPiceChose(ImageView iv_goodsimg, TextView tvDialogpirce, TextView tvChooseSpec, List<GoodsInfoEntity.Spec> specList, int parentPstion, int position, List<ArrayMap<Integer, Boolean>> chooseItemList) {
        String spec = "已选";
        int pice = 0;
        specId = "";
        specName = "";
        String specImg="";
        for (int i = 0; i < specList.size(); i++) {
            for (int j = 0; j < specList.get(i).getContent().size(); j++) {
                if (parentPstion == i && position == j) {
                    specImg=specList.get(i).getContent().get(j).getImg();
                }
                // Each row map needs an entry for every item index. A missing entry returns null,
                // and unboxing it for == throws NullPointerException.
                if (chooseItemList.get(i).get(j) == true) {
                    spec = spec + "\"" + specList.get(i).getContent().get(j).getItem() + "\"";
                    if (StringUtil.isEmpty(specId)) {
                        specId = specList.get(i).getContent().get(j).getId();
                        specName = specList.get(i).getContent().get(j).getItem();
                    } else {
                        specId = specId + "_" + specList.get(i).getContent().get(j).getId();
                        specName = specName + "," + specList.get(i).getContent().get(j).getItem();
                    }
                    // pice keeps the highest price among the marked items.
                    if (pice <= specList.get(i).getContent().get(j).getPrice()) {
                        pice = specList.get(i).getContent().get(j).getPrice();
                    }
                }
            }
        }
        Log.e("specId1111","" +specId);
        // specImg stays "" when parentPstion and position point to no item, so goodsImg is then
        // empty.
        goodsImg=specImg;
        tvChooseSpec.setText(spec);
        // The page's spec row shows the same label as the dialog.
        tvSpec.setText(spec);

    }

    /**
     * One ArrayMap per spec row, mapping item index to whether it is selected. Filled in
     * getGoodsInfo and replaced by the adapter's list on each click.
     */
    private List<ArrayMap<Integer, Boolean>> chooseList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, including the first, so the cart count, stock and countdown
        // are current. getGoodsInfo then restarts the timer and rebuilds the banner pages.
        presenter.getGoodsInfo(goodsId);
        //开启自动轮播
        if (mAnimCircleIndicator != null)
            mAnimCircleIndicator.start();
        // Clears the settlement list so items from an earlier visit are not sent again.
        if (chooseGoods!=null){
            chooseGoods.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止自动轮播
        if (mAnimCircleIndicator != null)
            mAnimCircleIndicator.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The carousel's views and handler are released, and the field is nulled so the null
        // checks in onResume and onPause skip it.
        if (mAnimCircleIndicator != null) {
            //移除所有的View
            mAnimCircleIndicator.removeAllViewsInLayout();
            mAnimCircleIndicator.destroyHand();
            mAnimCircleIndicator = null;
        }
        // Stops the countdown so onFinish cannot touch the views or call the presenter after
        // destroy.
        if (mDownTimer != null) {
            mDownTimer.stop();
        }
        mDownTimer = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // 按下的如果是BACK
        if (keyCode== KeyEvent.KEYCODE_BACK ){
            // The back key sends a "shopcarrefu" broadcast before finishing. It handles back here
            // without calling super, and returns false.
            Intent intent =new Intent();
            intent.setAction("shopcarrefu");
            sendBroadcast(intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
