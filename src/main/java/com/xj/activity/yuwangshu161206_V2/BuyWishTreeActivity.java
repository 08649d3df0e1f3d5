/*
 * Lets the user buy a number of diamonds, paying either in C currency at a unit price from the
 * server or in popularity points at a fixed unit price. initData fetches balances and prices, and
 * the reply, delivered on the event bus, fills the labels and sets the starting count. The count
 * lives in the gmNum field. A text watcher keeps num, and total as the unit price times the count,
 * up to date whenever that field changes, while the two tabs swap the unit price, unit label and
 * type. Confirming the dialog posts the count and type, and the purchase reply either closes the
 * screen or offers a top-up.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xj.divineloveparadise.R;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.SaiyuanhuanjiaGoumaiWrapper;
import com.xj.wrapper.SaiyuanhuanjiaWrapper;

import io.rong.eventbus.EventBus;

public class BuyWishTreeActivity extends BaseAppCompatActivityLy {
    @BindView(R.id.ll_popularity_price)
    LinearLayout llPopularityPrice;
    @BindView(R.id.tv_popularity_buy)
    TextView tvPopularityBuy;
    @BindView(R.id.zsTv)
    TextView zsTv;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    @BindView(R.id.tvLastPrce)
    TextView tvLastPrce;
    @BindView(R.id.tv_allprice)
    TextView tvAllprice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.gmImg)
    ImageView gmImg;//购买的树图
    @BindView(R.id.gmNum)
    TextView gmNum;//数量
    @BindView(R.id.jiaimg)
    ImageView jiaimg;//加
    @BindView(R.id.jianimg)
    ImageView jianimg;//减
    @BindView(R.id.totalprice)
    TextView totalprice;//总价
    @BindView(R.id.submit)
    Button submit;//确认

    @BindView(R.id.tv_money_buy)
    TextView tvMoneyBuy;

    /**
     * Unit price in use, cdj for type 1 and rdj for type 2; every total is danjian times num.
     */
    private double danjian = 0;//钻石单价
    private double cdj = 0;//c币单价
    /**
     * Fixed at 5 and never changed by a reply, so ten diamonds paid in points cost 50.0.
     */
    private double rdj = 5;//人气单价
    /**
     * A double, so labels show a decimal point, for example 50.0 rather than 50.
     */
    private double total = 0;//总价
    /**
     * Only a starting value; setprice and the watcher read the count back from gmNum.
     */
    private int num = 10;//数量
    private String company = "C币";//单位
    private int popularity = 0;//人气积分
    private int totalPopularity = 0;//总人气积分
    private double cMoney = 0;//C币
    /**
     * Sent as the purchase type, and tested by the reply handler to choose which balance and price
     * to show.
     */
    private String type = "1";//1 金额 2 积分
    /**
     * Set by the first successful reply so that the automatic count increase runs only once.
     */
    private boolean loaded = false;

    @Override
    public void initView() {
        setTitleText("购买钻石");
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Makes the tree image a square one third of the window width.
        gmImg.setLayoutParams(new LinearLayout.LayoutParams(PhoneUtils.getWindowsWidth(activity) / 3, PhoneUtils.getWindowsWidth(activity) / 3));
        onClick();

    }

    /**
     * Wires the two payment tabs; each restyles both tabs, switches the labels and unit, and
     * recomputes total with the current num.
     */
    private void onClick() {
        tvMoneyBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMoneyBuy.setTextColor(getResources().getColor(com.allen.library.R.color.white));
                tvPopularityBuy.setTextColor(getResources().getColor(R.color.fontcolor4));
                tvMoneyBuy.setBackgroundColor(getResources().getColor(R.color.main_color));
                tvPopularityBuy.setBackgroundColor(getResources().getColor(com.allen.library.R.color.white));
                llPopularityPrice.setVisibility(View.GONE);
                tvSurplus.setText("剩余C币:");
                tvAllprice.setText("价格:");
                company = "C币";
                tvLastPrce.setText(String.valueOf(cMoney));
                danjian = cdj;
                price.setText(danjian + "C币/颗");
                total = danjian * num;
                totalprice.setText(total + company);
                type = "1";
            }
        });
        tvPopularityBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMoneyBuy.setTextColor(getResources().getColor(R.color.fontcolor4));
                tvPopularityBuy.setTextColor(getResources().getColor(com.allen.library.R.color.white));
                tvMoneyBuy.setBackgroundColor(getResources().getColor(com.allen.library.R.color.white));
                tvPopularityBuy.setBackgroundColor(getResources().getColor(R.color.main_color));
                llPopularityPrice.setVisibility(View.VISIBLE);
                tvSurplus.setText("剩余积分:");
                tvAllprice.setText("总人气积分:");
                company = "人气积分";
                tvLastPrce.setText(String.valueOf(popularity));
                // In points mode this label shows the total popularity score, not a per-diamond
                // price.
                price.setText(String.valueOf(totalPopularity));
                danjian = rdj;
                total = danjian * num;
                totalprice.setText(total + company);
                type = "2";
            }
        });
    }

    @Override
    public void event() {
        gmNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The field is trimmed and parsed on every change, and an empty field counts as
                // zero.
                if (!TextUtils.isEmpty(gmNum.getText().toString().trim())) {
                    num = Integer.parseInt(gmNum.getText().toString().trim());
                } else {
                    num = 0;
                }
                // Uses whichever unit price is active, so tab switches and count edits give the
                // same total.
                total = danjian * num;
                totalprice.setText(total + company);
            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));

        // Only the token is sent; the SaiyuanhuanjiaWrapper handler below receives the reply.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SAIKEHUANJIA), "myInviteRecord", parameter, SaiyuanhuanjiaWrapper.class, false, getClass().getName());
    }

    /**
     * The event bus routes each reply by its class, so this handler and the purchase handler each
     * get only their own wrapper.
     */
    public void onEventMainThread(SaiyuanhuanjiaWrapper wrapper) {
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        ShowContentView();
        if (wrapper.isError()) {
            showRefreshView();
        } else {
            switch (wrapper.getStatus()) {
                case 10000:
                    totalPopularity = wrapper.getTotalhots();
                    popularity = wrapper.getHots();
                    cMoney = wrapper.getCc();
                    cdj = wrapper.getPay_cc();

                    // Picks the unit price for the current tab, so a reload keeps the mode the
                    // user chose.
                    danjian = "1".equals(type) ? cdj : rdj;//钻石单价
                    tvLastPrce.setText("1".equals(type) ? String.valueOf(cMoney) : String.valueOf(popularity));
                    price.setText("1".equals(type) ? danjian + "C币/颗" : String.valueOf(totalPopularity));
                    // On the first load adds 10 to the count already in gmNum. An empty field
                    // becomes 10, and setText then updates total through the watcher.
                    if (!loaded) {
                        loaded = true;
                        setprice(true);
                    } else {
                        // Later replies keep the user's count and only reprice it; for example, 20
                        // at a new cdj of 2 gives 40.0.
                        total = danjian * num;
                        totalprice.setText(total + company);
                    }
                    imageLoader.displayImage(wrapper.getTreeimg(), gmImg, options);

                    zsTv.setText("剩余钻石:" + wrapper.getAccount());
                    setValue();
                    break;
                default:
                    showRefreshView();
                    ToastUtils.show(wrapper.getDesc());
                    break;
            }
        }
    }

    /**
     * Steps the count in gmNum up or down by 10. Writing it back fires the watcher, which sets num
     * and total again.
     */
    private void setprice(boolean tag) {
        String text = gmNum.getText().toString().trim();
        num = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        if (tag) {
            num = num + 10;
        } else {
            num = num - 10;
        }
        gmNum.setText(num + "");
    }

    @OnClick({R.id.refresh_layout, R.id.jiaimg, R.id.jianimg, R.id.submit})
    void click(View v) {
        switch (v.getId()) {
            case R.id.refresh_layout:
                showTitle_loading(true);
                initData();
                break;
            case R.id.jiaimg:
                setprice(true);
                break;
            case R.id.jianimg:
                // Decrease is offered only while num is positive.
                if (num > 0)
                    setprice(false);
                break;
            case R.id.submit:
                // A zero count shows a prompt instead of the confirmation.
                if (num != 0) {
                    String s;
                    if ("1".equals(type)) {
                        s = "确认花费" + total + "C币购买" + num + "颗钻石?";
                    } else {
                        s = "确认花费" + total + "人气购买" + num + "颗钻石?";
                    }
                    showDialog.show(s,
                            new ShowDialog.OperOnClickListener() {
                                @Override
                                public void rightOnclick(String text) {
                                    // Confirming posts the order with the payment type selected at
                                    // that moment.
                                    goumai(type);
                                }

                                @Override
                                public void leftOnclick(String mode) {

                                }
                            });

                } else {
                    showDialog.show("请选择数量");
                }
                break;
        }
    }

    /**
     * Posts the count as wish_num together with flag 1 and the payment type. A progress dialog
     * shows until the purchase reply dismisses it.
     */
    public void goumai(String type) {
        showProgressDialog(context, "请稍后...", false);

        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("wish_num", num + ""));
        parameter.add(new RequestParameter("flag", "1"));
        parameter.add(new RequestParameter("type", type));

        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WISH_PAY), "myInviteRecord", parameter, SaiyuanhuanjiaGoumaiWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(SaiyuanhuanjiaGoumaiWrapper wrapper) {
        dismissProgressDialog();
        if (wrapper.isError()) {
            showRefreshView();
        } else {
            switch (wrapper.getStatus()) {
                case 10000:
                    ToastUtils.CenterToast("购买成功", 1, 2);
                    // A successful purchase closes the screen through doFinish.
                    doFinish();
                    break;
                case 30000://余额不足,去充值
                    // The dialog's single button opens TopUpActivity; the purchase itself is not
                    // retried.
                    showDialog.show(wrapper.getDesc(),
                            new ShowDialog.OperOneOnClickListener() {
                                @Override
                                public void onclick(String text) {
                                    PublicStartActivityOper
                                            .startActivity(context,
                                                    TopUpActivity.class);
                                }
                            });
                    break;
                default:
                    ToastUtils.show(wrapper.getDesc());
                    break;
            }
        }
    }

    @Override
    public void setValue() {
    }

    @Override
    public void refresh() {
        // Reloads prices and balances. loaded stays true, so the count is not increased again.
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buywishtree;
    }

}
