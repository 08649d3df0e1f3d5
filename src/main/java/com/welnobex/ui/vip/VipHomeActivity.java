/*
 * Shows the membership page and switches it between the ordinary and the super tier, with the
 * isSuperVip flag as the single record of which tier is on screen. initData builds both fixed
 * benefit lists and draws the ordinary tier, while getData asks the server for both tiers' prices
 * and the tier-1 course lists. A tap on either tier header flips the flag and redraws every
 * section, including a new course request, and the async callbacks check the flag so late replies
 * for the hidden tier cannot overwrite it. Tapping pay forwards the shown tier's price and id to
 * the payment screen, and a pay-success event closes this page.
 */
package com.welnobex.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renridor.base.EventBusEntity;
import com.valnevan.base.BaseActivity;
import com.valnevan.entity.BaseResponse;
import com.valnevan.utils.MyAppUtils;
import com.welnobex.adapter.VipCourseAdapter;
import com.welnobex.adapter.VipEquityAdapter;
import com.welnobex.api.VipService;
import com.welnobex.entity.VipCourseBean;
import com.welnobex.entity.VipEquityBean;
import com.welnobex.entity.VipPriceBean;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipHomeActivity extends BaseActivity {

    /**
     * These view fields are assigned by VipHomeActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    TextView titleName;
    TextView tvVip;
    TextView tvSuperVip;
    TextView tvVipEquityTitle;
    RecyclerView rvVipEquity;
    TextView tvLimitedGiveTitle;
    RecyclerView rvLimitedGive;
    View lineLimitedGive;
    TextView tvLimitedGive2Title;
    RecyclerView rvLimitedGive2;
    View lineLimitedGive2;
    TextView tvPrice;

    TextView tvRuleTitle;
    TextView tvRuleContent;
    /**
     * true 代表显示的超级会员
     */
    private boolean isSuperVip = false;

    /**
     * Benefit entries for each tier, built once in initData: nine for the super tier and three for
     * the ordinary one, matching the counts in the equity titles that vipViewDisplay sets.
     */
    private List<VipEquityBean> superVipEquityList;
    private List<VipEquityBean> vipEquityList;

    /**
     * Price entries kept from the latest price response, level 2 here and level 1 below; both stay
     * null until it arrives, and vipViewDisplay and the pay tap check for that.
     */
    private VipPriceBean superVipPriceBean;
    private VipPriceBean vipPriceBean;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, VipHomeActivity.class));
    }

    @Override
    protected int getContainerId() {
        return R.layout.activity_vip_home;
    }

    @Override
    protected void initView() {
        // Registering lets paySuccess receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        titleName.setText("会员");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void getData() {
        getVipPrice();
        getVipCourse(1);
    }

    @Override
    protected void initData() {
        superVipEquityList = new ArrayList<VipEquityBean>() {{
            add(new VipEquityBean("好书好课", "200+好书好课\n免费听", R.mipmap.icon_vip_hshk));
            add(new VipEquityBean("1对1专家咨询陪护", "优先预约\n专享优惠价", R.mipmap.icon_vip_1dui1));
            add(new VipEquityBean("心理测评", "2000+种心理\n评测全部免费", R.mipmap.icon_vip_xlcp));
            add(new VipEquityBean("疗愈的秘密", "疗愈心灵创伤", R.mipmap.icon_vip_lydmm));
            add(new VipEquityBean("角色扮演", "做全新的自己", R.mipmap.icon_vip_jsby));
            add(new VipEquityBean("NLP与教练", "实践心理学", R.mipmap.icon_vip_nlpyjl));
            add(new VipEquityBean("营销心法", "营销行业必修课", R.mipmap.icon_vip_yxxf));
            add(new VipEquityBean("领导力法则", "解决生活困境", R.mipmap.icon_vip_ldlfz));
            add(new VipEquityBean("赛客导师班", "培养签约导师", R.mipmap.icon_vip_skdsb));
        }};
        vipEquityList = new ArrayList<VipEquityBean>() {{
            add(new VipEquityBean("好书好课", "200+好书好课\n免费听", R.mipmap.icon_vip_hshk));
            add(new VipEquityBean("1对1专家咨询陪护", "优先预约\n专享优惠价", R.mipmap.icon_vip_1dui1));
            add(new VipEquityBean("心理测评", "2000+种心理\n评测全部免费", R.mipmap.icon_vip_xlcp));
        }};

        // Draws the ordinary tier, since isSuperVip starts false; this also issues a tier-1 course
        // request.
        vipViewDisplay();
    }

    private void getVipPrice() {
        MyRequestUtils.getCommonRequestServices(VipService.class)
                .getVipPrice()

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<VipPriceBean>>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<List<VipPriceBean>> response) {
                        List<VipPriceBean> vipPriceBeanList = response.getData();
                        // Example: with entries of level "2" then "1", the first fills
                        // superVipPriceBean and the second fills vipPriceBean. Any other level is
                        // ignored, and a repeated level leaves the later entry stored. Every entry
                        // needs a non-null level, since equals is called on it.
                        for (int i = 0; i < vipPriceBeanList.size(); i++) {
                            VipPriceBean vipPriceBean = vipPriceBeanList.get(i);
                            if (vipPriceBean.getLevel().equals("1")) {
                                VipHomeActivity.this.vipPriceBean = vipPriceBeanList.get(i);
                                // Each price is written only while its own view is showing.
                                if (!isSuperVip) {
                                    tvPrice.setText(MyAppUtils.priceFormat1(VipHomeActivity.this.vipPriceBean.getPrice()) + formatCompany(VipHomeActivity.this.vipPriceBean.getType()));
                                }
                            } else if (vipPriceBean.getLevel().equals("2")) {
                                VipHomeActivity.this.superVipPriceBean = vipPriceBeanList.get(i);
                                if (isSuperVip) {
                                    tvPrice.setText(MyAppUtils.priceFormat1(VipHomeActivity.this.superVipPriceBean.getPrice()) + formatCompany(VipHomeActivity.this.superVipPriceBean.getType()));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Called on the main thread for each posted EventBusEntity; only events with payVipSuccess set
     * close the page, and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(EventBusEntity eventBusEntity) {
        if (eventBusEntity.payVipSuccess) {
            this.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initView, so the bus stops holding this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the course lists for a tier: 1 is ordinary, 2 is super, and 0 fills only the first
     * list. The callback captures type, so each reply knows which tier it was for.
     */
    private void getVipCourse(int type) {
        MyRequestUtils.getCommonRequestServices(VipService.class)
                .getvipCurriculum(type)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<VipCourseBean>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<VipCourseBean> response) {
                        // Example: tap super (request type 2), then tap ordinary before it
                        // returns. isSuperVip is now false, so the expected type is 1 and the
                        // type-2 reply returns early. Type 0 always passes this check.
                        if (type != 0 && type != (isSuperVip ? 2 : 1)) {
                            return;
                        }
                        if (type == 0) {
                            rvLimitedGive.setAdapter(new VipCourseAdapter(VipHomeActivity.this, response.getData().getVip(), R.layout.adapter_vip_limited_give));
                        } else {
                            rvLimitedGive.setAdapter(new VipCourseAdapter(VipHomeActivity.this, response.getData().getVip(), R.layout.adapter_vip_limited_give));
                            rvLimitedGive2.setAdapter(new VipCourseAdapter(VipHomeActivity.this, response.getData().getOfflinevip(), R.layout.adapter_vip_limited_give_2));
                        }
                    }
                });
    }

    /**
     * Maps the price type code to the period suffix: "1" gives year, "2" month and "3" day, and
     * any other code also gives the yearly suffix. A null type throws NullPointerException, as any
     * switch on a null String does.
     */
    private String formatCompany(String type) {
        switch (type) {
            case "1":
                return "/年";
            case "2":
                return "/月";
            case "3":
                return "/日";
            default:
                return "/年";
        }
    }

    /**
     * Redraws every tier-dependent section from isSuperVip: header highlight, equity title and
     * list, visibility of the second course list, price and rules. Callers set the flag first. The
     * price line is left unchanged while that tier's price is still null, and getVipPrice fills it
     * in later.
     */
    public void vipViewDisplay() {
        if (isSuperVip) {
            // A fully transparent colour clears the highlight from the tier that is not selected.
            tvVip.setBackgroundColor(Color.argb(0, 0, 0, 0));
            tvSuperVip.setBackgroundResource(R.drawable.bg_vip_title_se);
            tvVipEquityTitle.setText("VIP会员专享9大权益");
            tvLimitedGive2Title.setVisibility(View.VISIBLE);
            rvLimitedGive2.setVisibility(View.VISIBLE);
            lineLimitedGive2.setVisibility(View.VISIBLE);
            rvVipEquity.setAdapter(new VipEquityAdapter(this, superVipEquityList));

            if (superVipPriceBean != null) {
                tvPrice.setText(MyAppUtils.priceFormat1(superVipPriceBean.getPrice()) + formatCompany(superVipPriceBean.getType()));
            }
            tvRuleTitle.setText("VIP会员使用规则");
            tvRuleContent.setText("1、VIP会员期限截止，课程收听权限也将终止。为了保障您的会员权益，请您有计划地安排学习。\n" +
                    "2、VIP会员期限内预约一对一套餐咨询，享受咨询优惠价。\n" +
                    "3、VIP会员资格为赛客倾诉在线虚拟产品，一经购买，不得退费。\n" +
                    "4、VIP会员资格有效期自购买之日起一年有效。\n" +
                    "5、VIP会员最终解释权归赛客倾诉所有。有任何疑问，可以微信联系赛客倾诉客服，或拨打赛客倾诉在线官方电话000-00000000\n");

            // Every toggle starts a new course request, and responses for a view no longer
            // showing are dropped.
            getVipCourse(2);
        } else {
            tvVip.setBackgroundResource(R.drawable.bg_vip_title_se);
            tvSuperVip.setBackgroundColor(Color.argb(0, 0, 0, 0));
            tvVipEquityTitle.setText("普通会员专享3大权益");
            // GONE rather than INVISIBLE, so the hidden second course section takes no space in
            // the ordinary tier.
            tvLimitedGive2Title.setVisibility(View.GONE);
            rvLimitedGive2.setVisibility(View.GONE);
            lineLimitedGive2.setVisibility(View.GONE);
            rvVipEquity.setAdapter(new VipEquityAdapter(this, vipEquityList));

            if (vipPriceBean != null) {
                tvPrice.setText(MyAppUtils.priceFormat1(vipPriceBean.getPrice()) + formatCompany(vipPriceBean.getType()));
            }
            tvRuleTitle.setText("会员使用规则");
            tvRuleContent.setText("1、会员期限截止，课程收听权限也将终止。为了保障您的会员权益，请您有计划地安排学习。\n" +
                    "2、会员期限内预约一对一套餐咨询，享受咨询优惠价。\n" +
                    "3、会员资格为赛客倾诉在线虚拟产品，一经购买，不得退费。\n" +
                    "4、会员资格有效期自购买之日起一年有效。\n" +
                    "5、会员最终解释权归赛客倾诉所有。有任何疑问，可以微信联系赛客倾诉客服，或拨打赛客倾诉在线官方电话000-00000000\n");
            getVipCourse(1);
        }
    }

    /**
     * Click target for the two tier headers and the pay button, wired by the view binding; it
     * branches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vip:
                isSuperVip = false;
                vipViewDisplay();
                break;
            case R.id.tv_super_vip:
                isSuperVip = true;
                vipViewDisplay();
                break;
            case R.id.tv_pay:
                // prices not loaded yet
                if ((isSuperVip ? superVipPriceBean : vipPriceBean) == null) {
                    break;
                }
                // All three values come from the entry for the tier now shown, which the check
                // above guarantees is non-null.
                String price, productId, buyName;
                if (isSuperVip) {
                    price = MyAppUtils.priceFormatNoCurrency1(superVipPriceBean.getPrice());
                    productId = superVipPriceBean.getId();
                    buyName = "赛客VIP会员";
                } else {
                    price = MyAppUtils.priceFormatNoCurrency1(vipPriceBean.getPrice());
                    productId = vipPriceBean.getId();
                    buyName = "赛客普通会员";
                }
                VipPayActivity.startActivity(this, price, productId, buyName);
                break;
        }
    }
}
