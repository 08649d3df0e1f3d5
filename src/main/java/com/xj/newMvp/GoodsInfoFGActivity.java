/*
 * Shows one group-buy product and turns the shopper's choice of spec, quantity and price into a
 * one-line order for SettlementActivity. onCreate asks the presenter for the image-and-text
 * details, and onResume asks for the product itself each time the screen comes back. The presenter
 * answers through getGoodsInfo and getGoodsImgInfo, which fill the views, banner, countdown, group
 * list and detail pages. The buttons, the spec popup and setImgPiceChose share the fields goods,
 * specId, specName, goodsNum, goodsImg, specPrice, chooseList and flag, and read goods only when
 * clicked. The presenter's doSpec callbacks report stock, price and image for the current specId.
 */
package com.xj.newMvp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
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
import android.widget.AdapterView;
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
import com.xj.newMvp.adapter.GoodsFGAdapter;
import com.xj.newMvp.adapter.GuessYouLikeAdapter;
import com.xj.newMvp.adapter.PopuDialogListAdapter;
import com.xj.newMvp.dialog.CustomDialog;
import com.xj.newMvp.dialog.FGRuleDialog;
import com.xj.newMvp.dialog.GoldDialog;
import com.xj.newMvp.dialog.LoginDialog;
import com.xj.newMvp.fragment.FragmentGoodsParameterfg;
import com.xj.newMvp.fragment.GoodsImgInfoFragment;
import com.xj.newMvp.fragment.GoodsMustKnowFragmentfg;
import com.xj.newMvp.mvpPresent.GoodsInfoFGPresent;
import com.xj.newMvp.mvpPresent.GoodsInfoPresent;
import com.xj.newMvp.mvpView.GoodsInfoView;
import com.xj.newMvp.utils.CustomCountDownTimer;
import com.xj.newMvp.utils.UILoader;
import com.xj.newMvp.view.AmountView;
import com.xj.newMvp.view.CustomViewpager;
import com.xj.newMvp.view.MyListView;
import com.xj.share.ShareManageer;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.RoundImageView;
import com.xj.utils.StringUtil;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class GoodsInfoFGActivity extends MvpActivity<GoodsInfoFGPresent> implements GoodsInfoView {

    ImageView ivBack;
    ImageView ivGoodCar; // 购物车
    ImageView ivMyself; // 个人中心
    InfiniteIndicator mAnimCircleIndicator;
    RecyclerView mGuessYouLikeRecycler; // 猜你喜欢

    /**
     * Holds three pages in a fixed order: index 0 is the image details, 1 the parameters and 2 the
     * must-know page. rbInfo, rbParameter and rbKnow map to those indexes in both directions.
     */
    CustomViewpager customViewpager;
    GoodsFGAdapter goodsFGAdapter;

    RadioButton rbInfo;
    RadioButton rbParameter;
    RadioButton rbKnow;
    MyListView mylFG;

    ImageView ivShare; // 分享
    TextView tvGoodsName; // 商品名称
    TextView tvFreemms; // 包邮
    TextView tvCommission1; // 单独购买价格
    TextView tvReadPice;
    TextView tvAloneMoney;//单独购买金额
    TextView tvAllMoney; // 2人团金额
    TextView tvOnSellNum; // 在售人数
    TextView tvStoreCount; // 库存

    /**
     * Filled by initView as on_sell_num + "人已团·" + group_num + "人团", so 12 and 2 give "12人已团·2人团".
     */
    TextView tvHaoMans;// "+人已团","团"
    TextView tvShopCarNum;
    LinearLayout llBuyNow;// 立即购买
    LinearLayout llJoinCar;// 加入购物车

    TextView tvGoToShop;// 进入商城

    SegmentedGroup sgSelect;

    LinearLayout llCS;// 联系客服

    RelativeLayout rlCounp; //优惠券隐藏，没有的话 隐藏
    TextView tvSaleMoney;// 优惠券金额
    TextView tvSaleContent;//文案

    TextView tvRemarkTitle;
    TextView tvRemark;

    TextView tvFGRule;

    RelativeLayout rlRule;
    TextView tvGetGold;// 领取优惠券

    RelativeLayout rlGoodSpecifications;// 商品规格

    TextView tvSpec;
    TextView tvGoodsTime; // 倒计时
    RelativeLayout rlSupplierInfo;// 店铺信息
    RoundImageView rvShoplogo;// 店铺logo
    TextView tvShopName;// 店铺名称
    TextView tvGoodsNum;// 商品个数
    TextView tvBuyNum;
    TextView tvStateMent;// 营销语句
    TextView tvMunFlag;


    /**
     * Rebuilt on each getGoodsInfo call, with one Page for each banner URL in server order.
     */
    private ArrayList<Page> pageViews;
    /**
     * Order lines handed to SettlementActivity as a Serializable extra. onResume clears it, and so
     * do both direct-buy paths before they add their single line.
     */
    private List<ShopCarEntity.Goods> chooseGoods = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Starts as an empty entity until getGoodsInfo replaces it. Handlers that open the spec popup
     * check getSpec() for null, which covers clicks made before the data arrives.
     */
    private GoodsInfoEntity.Goods goods = new GoodsInfoEntity.Goods();

    private List<GoodsInfoEntity.Like> like = new ArrayList<>();

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Comes from the "goodsId" intent extra, or "39" when that extra is absent. getGoodsInfo then
     * overwrites it with the id the server returns.
     */
    private String goodsId;
    /**
     * Holds the chosen option id of each spec group, joined with "_" in group order. For example,
     * group ids 11 and 21 give "11_21". specName joins the option items with "," in the same
     * order.
     */
    private String specId;
    private String specName;
    /**
     * Quantity kept as a string. The AmountView listener updates it, and it is read back with
     * Integer.parseInt when an order line is built.
     */
    private String goodsNum = "1";
    private String goodsImg;
    /**
     * Price for the popup's commit line. It is the shop price when flag is "1" and the group price
     * otherwise, and each doSpec answer overwrites it with that spec's price.
     */
    private String specPrice;
    /**
     * One map per spec group, from option index to whether that option is selected. It is built
     * once in getGoodsInfo and replaced by the list the popup adapter hands back.
     */
    private List<ArrayMap<Integer, Boolean>> chooseList = new ArrayList<>();
    /**
     * Created on the first showPopup call and reused after that. Each call swaps in a newly
     * inflated content view.
     */
    private Dialog mDialog;

    private List<GoodsImgInfoEntity.Attr> attrList;
    private List<GoodsImgInfoEntity.Tip> tipList;
    /**
     * Set by whichever button opened the spec popup. It picks which price is shown and stored, and
     * the popup commit sends it as the "gid" extra.
     */
    String flag = "0"; //0 正常购物, 1购物车
    private long mCountDownInterval;

    /**
     * goodsId must be set before either presenter request. The goods data itself is not requested
     * here but in onResume, which runs after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodinfofg);
        goodsId = StringUtil.strNullToDefault(getIntent().getStringExtra("goodsId"), "39");
        presenter.getGoodsImgInfo(goodsId);
        presenter.getSwitcher();
        onClick();

    }

    /**
     * Countdown shown in tvGoodsTime. When it ends, it puts the screen into the sold-out state.
     * onDestroy stops it and then sets it to null.
     */
    private CustomCountDownTimer mDownTimer = new CustomCountDownTimer() {

        @Override
        public void onTick(long millisUntilFinished) {
            // Formats the remaining milliseconds with the timer's own formatTime2 and writes the
            // result to the countdown label.
            tvGoodsTime.setText(mDownTimer.formatTime2(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            // Greys out and disables both buy buttons, then asks the presenter to take this
            // goodsId off the shelf. getGoodsInfo does the same greying for a zero remaining time,
            // but without the off-shelf call.
            CommonUtil.toastOnCenterUi(m_Instance, "该商品已售罄！");
            llJoinCar.setBackgroundColor(getResources().getColor(R.color.fontcolor4));
            llBuyNow.setBackgroundColor(getResources().getColor(R.color.fontcolor4));
            llJoinCar.setEnabled(false);
            llBuyNow.setEnabled(false);
            presenter.doOffShelf(goodsId);

        }

        @Override
        public void onTick(long millisUntilFinished, TextView tv) {

        }

    };

    /**
     * 剩余不足1小时时按10毫秒刷新，否则按1秒刷新
     *
     * @param time
     */
    public void startTime(long time) {
        // Worked example: 30 minutes is 1,800,000 ms, which is below 3,600,000, so the tick
        // becomes 10 ms. Two hours is 7,200,000 ms, so the tick stays at 1,000 ms.
        if (time < (60 * 60 * 1000)) {
            mCountDownInterval = 10;
        } else {
            mCountDownInterval = 1000;
        }
        mDownTimer.start(time, mCountDownInterval);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Reads only the goods and like fields, so getGoodsInfo must assign both before calling
        // this.
        tvGoodsName.setText(goods.getGoods_name());
        tvOnSellNum.setText("在售人数" + goods.getOn_sell_num());

        tvStoreCount.setText("库存剩" + goods.getStore_count() + "件");
        tvRemarkTitle.setText(goods.getGoods_remark_title());
        tvRemark.setText(goods.getGoods_remark());

        // The key of new_user_discount is shown as the coupon amount, and its value as the coupon
        // text under it.
        tvSaleMoney.setText("¥" + goods.getNew_user_discount().getKey());

        tvSaleContent.setText(goods.getNew_user_discount().getValue());

        tvStateMent.setText(goods.getSlogan());

        // The cart badge hides only when the count string is exactly "0". Any other value is shown
        // as it is.
        if (goods.getShopcar_num().equals("0")) {
            tvShopCarNum.setVisibility(View.GONE);
        } else {
            tvShopCarNum.setVisibility(View.VISIBLE);
            tvShopCarNum.setText(goods.getShopcar_num());
        }

        // This only ever shows the free-shipping tag. When the flag is not "1", the tag keeps the
        // visibility it already has.
        if (goods.getIs_free_shipping().equals("1")) {
            tvFreemms.setVisibility(View.VISIBLE);
        }
        tvCommission1.setText("¥" + goods.getShop_price());// 单独购买价格
        tvCommission1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 加删除线
        tvReadPice.setText("¥" + goods.getGroup_price());
        tvAloneMoney.setText("¥" + goods.getShop_price()); // 单独购买金额
        tvAllMoney.setText("¥" + goods.getGroup_price()); // 2人团金额
        tvHaoMans.setText(goods.getOn_sell_num() + "人已团" + "·" + goods.getGroup_num() + "人团");
        // The coupon row hides only when coupon_list exists and both its baobei and shop lists are
        // empty. A null coupon_list leaves the row as it is.
        if (goods.getCoupon_list() != null) {
            if (goods.getCoupon_list().getBaobei().size() == 0 && goods.getCoupon_list().getShop().size() == 0) {
                rlCounp.setVisibility(View.GONE);
            }
        }
        initGuessYouLike();

        isSupplier();
    }

    /**
     * 判断自营还是分销
     */
    private void isSupplier() {
        // Writing the literal first means a null is_saike is not "1", so the supplier block is
        // shown and filled.
        if ("1".equals(goods.getSupplierinfo().getIs_saike())) {
            rlSupplierInfo.setVisibility(View.GONE);
        } else {
            rlSupplierInfo.setVisibility(View.VISIBLE);
            imageLoader.displayImage(goods.getSupplierinfo().getLogo(), rvShoplogo, ImageOptions.options);
            tvShopName.setText(goods.getSupplierinfo().getStore_name());
            tvGoodsNum.setText(goods.getSupplierinfo().getTotalgoodsnum());
            tvBuyNum.setText(goods.getSupplierinfo().getGoodsordernum());
        }
    }

    /**
     * Reads pageViews, so it must run after getGoodsInfo has rebuilt that list. The UILoader gets
     * a drawable that is passed alongside the image URLs.
     */
    private void initViewIndicator() {
        mAnimCircleIndicator.setImageLoader(new UILoader(this,
                R.drawable._r2_c2));
        mAnimCircleIndicator.addPages(pageViews);
        mAnimCircleIndicator
                .setPosition(InfiniteIndicator.IndicatorPosition.Center);
        mAnimCircleIndicator.setDirection(Gravity.CENTER_HORIZONTAL);
        mAnimCircleIndicator.start();
    }

    /**
     * Each handler reads goods, specId and specName at click time, so it acts on the last loaded
     * data and the last spec chosen.
     */
    private void onClick() {
        // 返回
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 商品规格
        rlGoodSpecifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the popup from the spec row sets flag to "0", so the popup shows group
                // prices and its commit sends gid "0".
                if (goods.getSpec() != null && goods.getSpec().size() > 0) {
                    flag = "0";
                    showPopup(goods.getSpec());
                } else {
                    CommonUtil.toastOnUi(m_Instance, "规格数据异常!");
                }
            }
        });

        // 加入购物车
        llJoinCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tourist gets the login dialog instead of any purchase step.
                if (CommonUtil.isTourist()) {
                    new LoginDialog.Builder(m_Instance).setGoodsHome("0").create().show();
                } else {
                    // If no spec has been chosen yet, the popup opens in cart mode with flag "1".
                    // Otherwise the stock of the current specId is checked and, if any remains,
                    // the shopper goes straight to settlement.
                    if (StringUtil.isEmpty(specName)) {
                        if (goods.getSpec() != null && goods.getSpec().size() > 0) {
                            flag = "1";
                            showPopup(goods.getSpec());
                        } else {
                            CommonUtil.toastOnUi(m_Instance, "规格数据异常!");
                        }
                    } else {
                        // 查询当前规格有没有库存
                        presenter.doSpec(specId, goodsId, new GoodsInfoPresent.DoSuc() {
                            @Override
                            public void onSuc(DoSpecEntity entity) {
                                // A stock count of zero only shows a toast. Any other count builds
                                // a single order line from the current spec fields.
                                if (entity.getData().getStore_count() == 0) {
                                    CommonUtil.toastOnUi(m_Instance, "该组合的规格已断货~");
                                } else {
                                    chooseGoods.clear();
                                    // This local goods hides the field of the same name, which is
                                    // why the product fields are read through
                                    // GoodsInfoFGActivity.this.goods.
                                    ShopCarEntity.Goods goods = new ShopCarEntity.Goods();
                                    goods.setGoods_num(Integer.parseInt(goodsNum));
                                    goods.setGoods_id(goodsId);
                                    goods.setGoods_img(goodsImg);
                                    goods.setGoods_name(GoodsInfoFGActivity.this.goods.getGoods_name());
                                    goods.setSpec_id(specId);
                                    goods.setSpec_name(specName);
                                    // This line uses the product's shop price, not specPrice, and
                                    // takes stock from the doSpec answer.
                                    goods.setShop_price(GoodsInfoFGActivity.this.goods.getShop_price());
                                    goods.setStore_count(entity.getData().getStore_count());
                                    chooseGoods.add(goods);
                                    Intent intent = new Intent(m_Instance, SettlementActivity.class);
                                    intent.putExtra("goodsInfoList", (Serializable) chooseGoods);
                                    intent.putExtra("isShopCar", "0");
                                    // Sends gid "1", the same value the cart flow uses for flag.
                                    intent.putExtra("gid", "1");
                                    startActivity(intent);
                                }
                            }
                        });

                    }
                }

            }
        });

        // 个人中心
        ivMyself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtil.isTourist()) {
                    new LoginDialog.Builder(m_Instance).setGoodsHome("0").create().show();
                } else {
                    // Opens GoodsHomeActivity with index 3. The cart icon below opens the same
                    // activity with index 2.
                    Intent intent = new Intent(m_Instance, GoodsHomeActivity.class);
                    intent.putExtra("index", 3);
                    startActivity(intent);
                }
            }
        });

        // 购物车
        ivGoodCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(m_Instance, GoodsHomeActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
            }
        });// 立即购买

        // Follows the same path as the add-to-cart button, but uses flag "0", the group price and
        // gid "0".
        llBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isTourist()) {
                    new LoginDialog.Builder(m_Instance).setGoodsHome("0").create().show();
                } else {
                    if (StringUtil.isEmpty(specName)) {
                        if (goods.getSpec() != null && goods.getSpec().size() > 0) {
                            flag = "0";
                            showPopup(goods.getSpec());
                        } else {
                            CommonUtil.toastOnUi(m_Instance, "规格数据异常!");
                        }
                    } else {
                        // 查询当前规格有没有库存
                        presenter.doSpec(specId, goodsId, new GoodsInfoPresent.DoSuc() {
                            @Override
                            public void onSuc(DoSpecEntity entity) {
                                if (entity.getData().getStore_count() == 0) {
                                    CommonUtil.toastOnUi(m_Instance, "该组合的规格已断货~");
                                } else {
                                    chooseGoods.clear();
                                    ShopCarEntity.Goods goods = new ShopCarEntity.Goods();
                                    goods.setGoods_num(Integer.parseInt(goodsNum));
                                    goods.setGoods_id(goodsId);
                                    goods.setGoods_img(goodsImg);
                                    goods.setGoods_name(GoodsInfoFGActivity.this.goods.getGoods_name());
                                    goods.setSpec_id(specId);
                                    goods.setSpec_name(specName);
                                    // The group price goes into the line's shop_price field,
                                    // because that is the price settlement receives.
                                    goods.setShop_price(GoodsInfoFGActivity.this.goods.getGroup_price());
                                    goods.setStore_count(entity.getData().getStore_count());
                                    chooseGoods.add(goods);
                                    Intent intent = new Intent(m_Instance, SettlementActivity.class);
                                    intent.putExtra("goodsInfoList", (Serializable) chooseGoods);
                                    intent.putExtra("isShopCar", "0");
                                    intent.putExtra("gid", "0");
                                    startActivity(intent);
                                }
                            }
                        });

                    }
                }
            }
        });

        // 联系客服
        llCS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomDialog.Builder(m_Instance)
                        .setTitle("温馨提示")
                        .setMessage("是否拨打客服电话？此功能需要赋予拨打电话权限！")
                        .setNegativeButton(
                                "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                }).setPositiveButton(
                        "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // Builds a tel: URI from the supplier's after_phone. ACTION_DIAL
                                // opens the dialer with that number filled in and does not place
                                // the call.
                                Uri data = Uri.parse("tel:" + goods.getSupplierinfo().getAfter_phone());
                                intent.setData(data);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        });
        // Turns the checked segment into a page index. onPageSelected in initViewPage does the
        // reverse mapping.
        sgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbInfo.getId()) {
                    customViewpager.setCurrentItem(0);
                } else if (checkedId == rbParameter.getId()) {
                    customViewpager.setCurrentItem(1);
                } else if (checkedId == rbKnow.getId()) {
                    customViewpager.setCurrentItem(2);
                }
            }
        });

        // 分享
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the product image, its share value, the name (passed twice) and the
                // remark, together with a drawable resource.
                ShareManageer.share(m_Instance, R.drawable.ico2, goods.getOriginal_img(), goods.getShare(), goods.getGoods_name(), goods.getGoods_name(), goods.getGoods_remark());
            }
        });


        // 进入店铺
        tvGoToShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(m_Instance, ManageShopActivity.class);
                intent.putExtra("isinfo", "1");
                // Passes the supplier id with "isinfo" set to "1" when opening ManageShopActivity.
                intent.putExtra("supplierId", goods.getSupplierinfo().getSupplier_id());
                startActivity(intent);
            }
        });

        // 拼团规则
        rlRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules dialog is given goods.getRule() through setUrl.
                new FGRuleDialog.Builder(m_Instance)
                        .setUrl(goods.getRule())
                        .setPositiveButtonPermanent(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });

        // 优惠券
        tvGetGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coupon dialog gets the whole coupon_list, which may be null if the server
                // sent none.
                new GoldDialog.Builder(m_Instance)
                        .setData(goods.getCoupon_list())
                        .setPositiveButtonPermanent(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });
    }

    /**
     * 初始化图文详情
     *
     * @param data
     */
    private void initViewPage(GoodsImgInfoEntity.Data data) {
        // Builds the three detail pages in the order customViewpager expects. Only the first page
        // gets arguments. All three get a reference to the pager, which resetHeight needs.
        GoodsImgInfoFragment goodsInformationCommodityFragment = new GoodsImgInfoFragment();
        FragmentGoodsParameterfg goodsInformationParameterFragment = new FragmentGoodsParameterfg();
        GoodsMustKnowFragmentfg fightGroupJionFragment = new GoodsMustKnowFragmentfg();
        // Gson turns the detail object into a JSON string so the Bundle can carry it under
        // "imgData", along with "isGroup" set to "1".
        String data1 = new Gson().toJson(data.getDetail());
        Bundle bundle = new Bundle();
        bundle.putString("imgData", data1);
        bundle.putString("isGroup", "1");
        goodsInformationCommodityFragment.setArguments(bundle);
        goodsInformationCommodityFragment.setViewPager(customViewpager);
        goodsInformationParameterFragment.setViewPager(customViewpager);
        fightGroupJionFragment.setViewPager(customViewpager);

        fragments.add(goodsInformationCommodityFragment);
        fragments.add(goodsInformationParameterFragment);
        fragments.add(fightGroupJionFragment);

        // Kept for the getters below. They stay null until a detail response with at least one
        // image has arrived.
        attrList = data.getAttr();
        tipList = data.getTip();

        customViewpager.setAdapter(new OrderPagerAdapter(
                getSupportFragmentManager()));
        // When a page is selected, the pager resets its height and checks the matching radio
        // button. That fires sgSelect's listener, which calls setCurrentItem again with the same
        // index.
        customViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                customViewpager.resetHeight(position);  // 重置Viewpager高度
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

    /**
     * Returns null until getGoodsImgInfo has run initViewPage.
     */
    public List<GoodsImgInfoEntity.Attr> getAttrList() {
        return attrList;
    }

    public List<GoodsImgInfoEntity.Tip> getTipList() {
        return tipList;
    }


    /**
     * mvp
     *
     * @param data
     */
    @Override
    public void getGoodsInfo(final GoodsInfoEntity.Data data) {
        // 初始化界面
        goods = data.getGoods();
        // Runs on each presenter answer to the request made in onResume. goods, like and goodsId
        // must be assigned before initView, because initView and the guess-you-like list read
        // them.
        like = data.getLike();
        // Replaces the intent's goodsId with the server's id. Later doSpec, off-shelf and reload
        // requests use this value.
        goodsId = goods.getGoods_id();
        initView();
        // Created fresh each time, so a reload never adds to the previous banner pages.
        pageViews = new ArrayList<>();
        int size = goods.getBanner().size();
        for (int i = 0; i < size; i++) {
            pageViews.add(new Page("图片 " + i, goods.getBanner().get(i), null));
        }

        // chooseList is built only when it is empty, so selections made in the popup survive the
        // reload on each resume. Example: groups with 3 and 2 options give
        // [{0:true,1:false,2:false},{0:true,1:false}].
        if (chooseList.isEmpty() && goods.getSpec() != null && goods.getSpec().size() > 0) {
            for (int i = 0; i < goods.getSpec().size(); i++) {
                ArrayMap<Integer, Boolean> map = new ArrayMap<>();
                for (int t = 0; t < goods.getSpec().get(i).getContent().size(); t++) {
                    if (t == 0) {
                        map.put(t, true);
                    } else {
                        map.put(t, false);
                    }
                }
                chooseList.add(map);
            }
        }
        // surplus_time is in seconds and becomes milliseconds here. For example, 7200 becomes
        // 7,200,000 ms, which gives a 1-second tick. A value of 0 skips the timer and marks the
        // product sold out.
        if (data.getGoods().getSurplus_time() != 0) {
            startTime(data.getGoods().getSurplus_time() * 1000); // 倒计时
        } else {
            CommonUtil.toastOnCenterUi(m_Instance, "该商品已售罄！");
            llJoinCar.setBackgroundColor(getResources().getColor(R.color.fontcolor4));
            llBuyNow.setBackgroundColor(getResources().getColor(R.color.fontcolor4));
            llJoinCar.setEnabled(false);
            llBuyNow.setEnabled(false);
        }

        // A null or empty group list hides both the list and its label. Otherwise each row opens
        // NoFightGroupsInfoActivity with the gid of the group at the tapped position.
        if (data.getGoods().getGroup_info() != null && data.getGoods().getGroup_info().size() != 0) {
            goodsFGAdapter =
                    new GoodsFGAdapter(m_Instance, "0", data.getGoods().getGroup_info());
            mylFG.setAdapter(goodsFGAdapter);
            mylFG.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(m_Instance, NoFightGroupsInfoActivity.class);
                    intent.putExtra("gid", data.getGoods().getGroup_info().get(position).getGid());
                    startActivity(intent);
                }
            });
        } else {
            tvMunFlag.setVisibility(View.GONE);
            mylFG.setVisibility(View.GONE);
        }


        // 初始化轮播图
        initViewIndicator();
    }

    @Override
    public void getGoodsImgInfo(GoodsImgInfoEntity.Data data) {
        // The detail pages are built only when detail is present and has at least one image.
        // Otherwise the pager gets no adapter.
        if (data.getDetail() != null) {
            if (data.getDetail().getImage().size() > 0) {
                initViewPage(data);
            }
        }
    }

    @Override
    public void doJoinCar(EntityWrapperLy entityWrapper) {
        // Dismisses the shared spec popup, so it relies on showPopup having created mDialog.
        mDialog.dismiss();
        CommonUtil.toastOnUi(m_Instance, "加入成功");

    }


    /**
     * 猜你喜欢
     */
    private void initGuessYouLike() {
        // Lays the guess-you-like entries out in one horizontal row, using the like list that
        // getGoodsInfo stored.
        mGuessYouLikeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
        mGuessYouLikeRecycler.setAdapter(new GuessYouLikeAdapter(this, like, "1"));

    }

    /**
     * 选择规格弹窗
     */
    public void showPopup(final List<GoodsInfoEntity.Spec> specList) {
        // Inflates a fresh popup layout on each call and shows it in the reused dialog. The steps
        // are: preselect a spec if none is chosen, query stock for specId, wire the option list,
        // wire quantity and commit, then show the dialog at full width at the bottom.
        final View myView = LayoutInflater.from(this).inflate(
                R.layout.pop_goodschoise, null, false);
        // Sets the starting price to show until the first doSpec answer replaces it. Cart mode
        // ("1") uses the shop price, and any other flag uses the group price.
        specPrice = "1".equals(flag) ? goods.getShop_price() : goods.getGroup_price();
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.GoodsActionSheetDialogStyle);
        }
        // Replacing the content view drops the views and listeners from the previous popup.
        mDialog.setContentView(myView, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        // Closes the dialog if it is already open. It is shown again at the end of this method
        // with the new content.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        LinearLayout lyOther = (LinearLayout) myView.findViewById(R.id.ly_other);
        MyListView lvSpecification = (MyListView) myView.findViewById(R.id.lv_popuspecification);// 规格列表
        View bgView = myView.findViewById(R.id.bg_view);
        final ImageView ivGoodsImg = (ImageView) myView.findViewById(R.id.iv_goodsimg); // 商品图片
        final TextView tvGoodPirce = (TextView) myView.findViewById(R.id.tv_dialogpirce); // 商品价格
        final TextView tvChooseSpec = (TextView) myView.findViewById(R.id.tv_choosespec); // 标题 选择规格
        ImageView ivClose = (ImageView) myView.findViewById(R.id.iv_close); // 关闭
        // Alpha 100 out of 255 makes the background layer partly see-through.
        bgView.getBackground().setAlpha(100);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        final AmountView amount = (AmountView) myView.findViewById(R.id.detail_amount);
        final TextView tvCommit = (TextView) myView.findViewById(R.id.pop_commit);

        // Runs only while specId is empty and takes option 0 of each group. Example: groups whose
        // first options are red (id 11) and M (id 21) give specId "11_21", specName "red,M" and
        // tvSpec `已选:"red""M"`.
        if (StringUtil.isEmpty(specId)) {
            String chooseSpec = "已选:";
            for (int i = 0; i < specList.size(); i++) {
                if (StringUtil.isEmpty(specId)) {
                    specId = specList.get(i).getContent().get(0).getId();
                    specName = specList.get(i).getContent().get(0).getItem();
                } else {
                    specId = specId + "_" + specList.get(i).getContent().get(0).getId();
                    specName = specName + "," + specList.get(i).getContent().get(0).getItem();
                }
                chooseSpec = chooseSpec + "\"" + specList.get(i).getContent().get(0).getItem() + "\"";
                tvSpec.setText(chooseSpec);
            }
        }

        // Handles a doSpec answer. Zero stock disables commit. The quantity limit is the stock
        // capped at 5. The answer also sets goodsImg, the popup image, the price and specPrice,
        // and writes the stock back into goods.
        GoodsInfoPresent.DoSuc doSuc = new GoodsInfoPresent.DoSuc() {
            @Override
            public void onSuc(DoSpecEntity entity) {
                if (entity.getData().getStore_count() == 0) {
                    CommonUtil.toastOnUi(m_Instance, "该组合的规格已断货~");
                    tvCommit.setEnabled(false);
                } else {
                    tvCommit.setEnabled(true);
                }
                int maxNum = 0;
                // Worked example: stock 12 gives a limit of 5, stock 3 gives 3, and stock 0 gives
                // 0 with commit disabled.
                if (entity.getData().getStore_count() > 5) {
                    maxNum = 5;
                } else {
                    maxNum = entity.getData().getStore_count();
                }
                // Passes maxNum as a string together with goodsNum, so the quantity already chosen
                // carries over between queries.
                amount.setData("4", String.valueOf(maxNum), "1", goodsNum);
                goodsImg = entity.getData().getSpec_img();
                imageLoader.displayImage(entity.getData().getSpec_img(), ivGoodsImg, ImageOptions.petOptions);
                // flag "1" (opened from the cart button) shows the regular price, and any other
                // flag shows the group price. The chosen price is written into specPrice,
                // which the commit button reads when it builds the order line.
                if ("1".equals(flag)) {
                    tvGoodPirce.setText(entity.getData().getPrice());
                    specPrice = entity.getData().getPrice();
                } else {
                    tvGoodPirce.setText(entity.getData().getGroup_price());
                    specPrice = entity.getData().getGroup_price();
                }

                // Stores the stock as a string. The commit button parses it back with
                // Integer.parseInt.
                goods.setStore_count(entity.getData().getStore_count() + "");
            }
        };
        // Queries with specId as it stands now. The setImgPiceChose call further down recomputes
        // specId after this request has been sent.
        presenter.doSpec(specId, goodsId, doSuc);
        // When an option is tapped, the adapter hands back the updated selection maps. These are
        // stored, specId and specName are rebuilt from them, and stock and price are queried again
        // for the new combination.
        final PopuDialogListAdapter adapter = new PopuDialogListAdapter(m_Instance, specList, chooseList, new PopuDialogListAdapter.onGridItemOnClick() {
            @Override
            public void onItemOnClick(int firstPosition, int secondPosition, List<ArrayMap<Integer, Boolean>> chooseList1) {
                // Keeping the adapter's list means the popup reopens with the same options
                // selected.
                chooseList = chooseList1;
                setImgPiceChose(tvChooseSpec, specList, firstPosition, secondPosition, chooseList1);
                presenter.doSpec(specId, goodsId, new GoodsInfoPresent.DoSuc() {
                    @Override
                    public void onSuc(DoSpecEntity entity) {
                        if (entity.getData().getStore_count() == 0) {
                            CommonUtil.toastOnUi(m_Instance, "该组合的规格已断货~");
                            tvCommit.setEnabled(false);
                        } else {
                            tvCommit.setEnabled(true);
                        }
                        int maxNum = 0;
                        if (entity.getData().getStore_count() > 5) {
                            maxNum = 5;
                        } else {
                            maxNum = entity.getData().getStore_count();
                        }
                        amount.setData("4", String.valueOf(maxNum), "1", goodsNum);

                        // Unlike the first query's handler, this one leaves goodsImg alone. After
                        // a tap, goodsImg holds the option image that setImgPiceChose chose.
                        imageLoader.displayImage(entity.getData().getSpec_img(), ivGoodsImg, ImageOptions.petOptions);
                        if ("1".equals(flag)) {
                            specPrice = entity.getData().getPrice();
                            tvGoodPirce.setText(entity.getData().getPrice());
                        } else {
                            specPrice = entity.getData().getGroup_price();
                            tvGoodPirce.setText(entity.getData().getGroup_price());
                        }

                        goods.setStore_count(entity.getData().getStore_count() + "");
                    }
                });
            }
        });

        amount.setOnUpdateListener(new AmountView.UpdateListener() {
            @Override
            public void onUpdate(long num) {

                // The AmountView reports the quantity as a long, and it is stored as text for the
                // Integer.parseInt calls later.
                goodsNum = String.valueOf(num);

            }
        });
        // Adds one line built from the popup's current specId, specName, specPrice, goodsImg and
        // goodsNum, plus the stock written by the last doSpec answer. flag goes out as gid, so the
        // cart flow sends "1" and the buy flow sends "0".
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //规格

                ShopCarEntity.Goods goods2 = new ShopCarEntity.Goods();
                goods2.setGoods_num(Integer.parseInt(goodsNum));
                goods2.setGoods_id(goodsId);
                goods2.setGoods_img(goodsImg);
                goods2.setGoods_name(goods.getGoods_name());
                goods2.setSpec_id(specId);
                goods2.setSpec_name(specName);

                goods2.setShop_price(specPrice);
                goods2.setSuppliers(goods.getSupplierinfo().getStore_name());
                // Integer.parseInt throws NumberFormatException if the stored stock string is not
                // a whole number.
                goods2.setStore_count(Integer.parseInt(goods.getStore_count()));

                chooseGoods.add(goods2);
                Intent intent = new Intent(m_Instance, SettlementActivity.class);
                intent.putExtra("goodsInfoList", (Serializable) chooseGoods);
                intent.putExtra("isShopCar", "0");
                intent.putExtra("gid", flag); // 这里flag当gid用
                startActivity(intent);

            }
        });
        lvSpecification.setAdapter(adapter);
        // 选完规格,设置logo和效果
        setImgPiceChose(tvChooseSpec, specList, 0, 0, adapter.getChooseList());

        // The width is set after show(), which makes the sheet span the full display width while
        // keeping the WRAP_CONTENT height.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
        // 设置宽度
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        mDialog.getWindow().setAttributes(lp);

    }


    /**
     * 选择规格 切换图片和价格
     *
     * @param chooseSpec
     */
    private void setImgPiceChose(TextView chooseSpec, List<GoodsInfoEntity.Spec> specList, int position, int childListPosition, List<ArrayMap<Integer, Boolean>> chooseList) {
        // Clears specId and specName, then rebuilds them by walking every group and option and
        // appending each selected one. Example: selected ids 11 and 21 give "11_21", and items red
        // and M give "red,M". The image path is taken from the option at (position,
        // childListPosition), whether or not that option is selected.
        specId = "";
        specName = "";
        String text = "已选";
        String path = "";
        int keyMinPrice = 0;
        for (int i = 0; i < specList.size(); i++) {
            for (int t = 0; t < specList.get(i).getContent().size(); t++) {
                if (position == i && childListPosition == t) {
                    path = specList.get(i).getContent().get(t).getImg();
                }
                // Unboxes each map entry. chooseList must therefore have one map per group with a
                // key for every option index, or this line throws NullPointerException.
                if (chooseList.get(i).get(t)) {
                    text = text + "\"" + specList.get(i).getContent().get(t).getItem() + "\"";
                    if (StringUtil.isEmpty(specId)) {
                        specId = specList.get(i).getContent().get(t).getId();
                        specName = specList.get(i).getContent().get(t).getItem();
                    } else {
                        specId = specId + "_" + specList.get(i).getContent().get(t).getId();
                        specName = specName + "," + specList.get(i).getContent().get(t).getItem();
                    }
                    if (keyMinPrice <= specList.get(i).getContent().get(t).getPrice()) {
                        keyMinPrice = specList.get(i).getContent().get(t).getPrice();
                    }

                }
            }
        }
        Log.e("specId1111", "" + specId);
        // 切换图片

        goodsImg = path;
        chooseSpec.setText(text);
        // Writes the same "已选" text to both the popup title and the spec row on the page.
        tvSpec.setText(text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the product on each resume, so getGoodsInfo re-runs initView, the banner, the
        // countdown and the group list.
        presenter.getGoodsInfo(goodsId);
        if (mAnimCircleIndicator != null)
            mAnimCircleIndicator.start();
        // Clearing here means that after coming back from settlement, the next order starts with
        // no leftover lines.
        if (chooseGoods != null) {
            chooseGoods.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAnimCircleIndicator != null)
            mAnimCircleIndicator.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner's views and handler, and sets the field to null so the onResume and
        // onPause checks skip it.
        if (mAnimCircleIndicator != null) {
            mAnimCircleIndicator.removeAllViewsInLayout();
            mAnimCircleIndicator.destroyHand();
            mAnimCircleIndicator = null;
        }
        // Stops the countdown before dropping it, then cancels the group list's timers if that
        // list was ever built.
        if (mDownTimer != null) {
            mDownTimer.stop();
        }
        mDownTimer = null;

        if (goodsFGAdapter != null) {
            goodsFGAdapter.cancelAllTimers();
        }
    }

    @Override
    protected GoodsInfoFGPresent createPresenter() {
        // The presenter gets this activity as its view. Its answers come back through
        // getGoodsInfo, getGoodsImgInfo and doJoinCar.
        return new GoodsInfoFGPresent(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sends a "shopcarrefu" broadcast before finishing and returns false. Every
        // other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent1 = new Intent();
            intent1.setAction("shopcarrefu");
            sendBroadcast(intent1);
            finish();
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * Serves the fragments list by position, so the page count follows its size. Page titles are
     * empty because the radio buttons act as the labels.
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }


}
