/*
 * Shows one package that is identified by a package id passed in the Intent. It loads the package
 * details and the user's membership level from the server, and fills the header, intro, pricing,
 * tutor, review and recommendation sections. getData starts both requests, and both deliver their
 * results on the main thread. The details response fills the views and wires the chat, pay and
 * more-reviews buttons, and the pay handler reads the vipBean field that the other request sets.
 * Collecting the package reloads everything through getData. The two boolean fields track whether
 * the intro text and the tutor text are expanded.
 */
package com.valnevan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.galralix.activity.PingjiaLisActivity;
import com.galralix.activity.ZffsActivity;
import com.galralix.entity.CreateOrderEntity;
import com.valnevan.P10Service;
import com.valnevan.adapter.PackageEvaluateAdapter;
import com.valnevan.adapter.PackageRecommendMoreAdapter;
import com.valnevan.base.BaseActivity;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.valnevan.entity.PackageDetailsBean;
import com.valnevan.utils.DecorUtils;
import com.valnevan.utils.MyAppUtils;
import com.valnevan.widget.RoundedImageView;
import com.valnevan.widget.ShoppingCartNumberPicker;
import com.welnobex.api.VipService;
import com.welnobex.entity.VipBean;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.share.ShareManageer;
import com.xj.utils.PublicStartActivityOper;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skutils.utils.ToastUtils;
import org.pelvenix.skutils.utils.glide.GlideUtils;

import butterknife.BindView;
import butterknife.OnClick;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen that sells a time package from one tutor; BaseActivity supplies the lifecycle hooks
 * overridden below.
 */
public class PackageDetailsActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_tv)
    TextView titleRightTv;
    @BindView(R.id.title_right_iv)
    ImageView titleRightIv;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.iv_logo)
    RoundedImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.package_content_layout)
    LinearLayout packageContentLayout;
    @BindView(R.id.iv_collected)
    ImageView ivCollected;
    @BindView(R.id.collected_layout)
    LinearLayout collectedLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_collected_number)
    TextView tvCollectedNumber;
    @BindView(R.id.tv_intro_content)
    TextView tvIntroContent;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.intro_layout)
    ConstraintLayout introLayout;
    @BindView(R.id.tv_phone_time)
    TextView tvPhoneTime;
    @BindView(R.id.tv_phone_time_hint)
    TextView tvPhoneTimeHint;
    @BindView(R.id.sp_number)
    ShoppingCartNumberPicker spNumber;
    @BindView(R.id.tv_time_number)
    TextView tvTimeNumber;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_super_vip_price)
    TextView tvSuperVipPrice;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.tutor_content_layout)
    ConstraintLayout tutorContentLayout;
    @BindView(R.id.tv_tutor_title)
    TextView tvTutorTitle;
    @BindView(R.id.iv_tutor_logo)
    ImageView ivTutorLogo;
    @BindView(R.id.tv_tutor_name)
    TextView tvTutorName;
    @BindView(R.id.tv_help_number)
    TextView tvHelpNumber;
    @BindView(R.id.tv_good_evaluate)
    TextView tvGoodEvaluate;
    @BindView(R.id.tv_tutor_content)
    TextView tvTutorContent;
    @BindView(R.id.tv_tutor_open)
    TextView tvTutorOpen;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.tv_evaluate_more)
    TextView tvEvaluateMore;
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.tv_more_recommed)
    TextView tvMoreRecommed;
    @BindView(R.id.rv_more_commend)
    RecyclerView rvMoreCommend;
    @BindView(R.id.tv_intro_title)
    TextView tvIntroTitle;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.chat_layout)
    LinearLayout chatLayout;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * Whether the intro text is currently expanded; false means it is clamped to five lines, and
     * the first tap on tv_open expands it.
     */
    private boolean open1 = false;
    /**
     * Same expanded/collapsed flag as open1, but for the tutor signature text toggled by
     * tv_tutor_open.
     */
    private boolean open2 = false;

    /**
     * Single entry point for this screen; the id is stored under "package_id", which getData and
     * collected both read back from the Intent, so the key must match in all three places.
     */
    public static void startActivity(Context context, String package_id) {
        Intent intent = new Intent(context, PackageDetailsActivity.class);
        intent.putExtra("package_id", package_id);
        context.startActivity(intent);
    }

    @Override
    protected int getContainerId() {
        // Layout resource for this screen, handed to BaseActivity through this override.
        return R.layout.activity_package_details;
    }

    @Override
    protected void initView() {
        // Puts the screen into full-screen mode before the title texts are set; the share icon on
        // the right stays visible, but tapping it does nothing until detailsBean is loaded.
        DecorUtils.fullScreen(this, false);
        titleName.setText("成长套餐");
        titleRightIv.setImageResource(R.drawable.icon_share_white);
        titleRightIv.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Package details from the latest successful response; it stays null until the first response,
     * which is why the share case checks it before use.
     */
    private PackageDetailsBean.DetailsBean detailsBean;

    @Override
    protected void getData() {
        // Starts the membership lookup alongside the details request; whichever finishes first,
        // vipBean is only read later when the pay button is tapped.
        getUserVip();
        MyRequestUtils.getCommonRequestServices(P10Service.class).getPackageDetails(getIntent().getStringExtra("package_id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<PackageDetailsBean>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<PackageDetailsBean> basicBean) {
                        // The server reports collection state as an int; only 1 shows the filled
                        // icon, and every other value shows the empty one.
                        if (basicBean.getData().isIsshouchang() == 1) {
                            ivCollected.setImageResource(R.drawable.icon_collected_se);
                        } else {
                            ivCollected.setImageResource(R.drawable.icon_collected_unse);
                        }
                        detailsBean = basicBean.getData().getDetailsBeans();
                        tvName.setText(detailsBean.getTitle());
                        GlideUtils.setImage(detailsBean.getImg(), ivLogo);
                        tvNumber.setText(basicBean.getData().getGoumai() + "人购买");
                        tvCollectedNumber.setText(basicBean.getData().getShouchang() + "人收藏");
                        tvIntroContent.setText(detailsBean.getJianjie());
                        tvPhoneTime.setText(detailsBean.getShichang() + "分钟通话");
                        // The hint shows the per-session price and the minimum session count taken
                        // from getNum, followed by fixed validity text.
                        tvPhoneTimeHint.setText("（" + detailsBean.getJiage() + "元/次，" + detailsBean.getNum() + "次起购，有效期2个月）");
                        // Starting count and minimum are both the package minimum, so the picker
                        // opens at the smallest purchasable quantity and is set up to keep the
                        // user from going below it.
                        spNumber.setProductNum(detailsBean.getNum());
                        spNumber.setMinNumber(detailsBean.getNum());
                        // Total minutes are count times minutes per call, for example 3 sessions
                        // of 30 minutes giving 90.
                        tvTimeNumber.setText("共：" + detailsBean.getNum() * detailsBean.getShichang() + "分钟");
                        spNumber.setOnNumberlistener(new ShoppingCartNumberPicker.OnNumberListener() {
                            @Override
                            public void addMaxNumber(int maxNumber) {
                            }

                            @Override
                            public void delMinNumber(int minNumber) {
                            }

                            // Called with the new count after each change; it redoes the same four
                            // figures that are first set below, so the labels always match the
                            // picker.
                            @Override
                            public void editNumber(int number) {
                                tvTimeNumber.setText("共：" + detailsBean.getShichang() * number + "分钟");
                                // List price is 1.2 times the member price and the super-member
                                // price is 0.8 times it; with jiage 50 and 3 sessions this shows
                                // 180, 150 and 120.
                                tvPrice.setText(MyAppUtils.priceFormat(detailsBean.getJiage() * number * 1.2));
                                tvVipPrice.setText(MyAppUtils.priceFormat(detailsBean.getJiage() * number));
                                tvSuperVipPrice.setText(MyAppUtils.priceFormat(detailsBean.getJiage() * 0.8 * number));
                            }
                        });
                        // Tutor card fields come straight from the response; getBang and
                        // getHaoping are passed to setText as returned.
                        PackageDetailsBean.TutorBean tutorBeans = basicBean.getData().getTutorBeans();
                        GlideUtils.setImage(tutorBeans.getHeaderimage(), ivTutorLogo);
                        tvTutorName.setText(tutorBeans.getUsername());
                        tvHelpNumber.setText(tutorBeans.getBang());
                        tvGoodEvaluate.setText(tutorBeans.getHaoping());
                        tvTutorContent.setText(tutorBeans.getSignature());
                        PackageEvaluateAdapter packageEvaluateAdapter = new PackageEvaluateAdapter(PackageDetailsActivity.this, basicBean.getData().getEvaluateBeans());
                        rvEvaluate.setAdapter(packageEvaluateAdapter);
                        PackageRecommendMoreAdapter packageRecommendMoreAdapter = new PackageRecommendMoreAdapter(PackageDetailsActivity.this, basicBean.getData().getRecommendBean());
                        packageRecommendMoreAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, Object bean, int pos) {
                                // Looks up the tapped item by position in the same list the
                                // adapter was built with and opens a new instance of this screen
                                // for that item's id.
                                PackageDetailsActivity.startActivity(PackageDetailsActivity.this, basicBean.getData().getRecommendBean().get(pos).getId());
                            }

                            @Override
                            public void onItemLongClick(View view, Object bean, int pos) {

                            }
                        });
                        rvMoreCommend.setAdapter(packageRecommendMoreAdapter);
                        // Initial prices for the minimum count, using the same multipliers as
                        // editNumber; these are the labels the user sees before touching the
                        // picker.
                        tvPrice.setText(MyAppUtils.priceFormat(detailsBean.getJiage() * 1.2 * detailsBean.getNum()));
                        tvVipPrice.setText(MyAppUtils.priceFormat(detailsBean.getJiage() * detailsBean.getNum()));
                        tvSuperVipPrice.setText(MyAppUtils.priceFormat(detailsBean.getJiage() * 0.8 * detailsBean.getNum()));
                        chatLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Saves the tutor's id, name and image to the local user cache
                                // before opening the chat, so the chat screen can show that
                                // tutor's name and avatar.
                                UserCacheTableOper.save(detailsBean.getUid(), basicBean.getData().getTutorBeans().getUser_name(), basicBean.getData().getTutorBeans().getImage_url());
                                PublicStartActivityOper.openChat(PackageDetailsActivity.this, detailsBean.getUid(), basicBean.getData().getTutorBeans().getUser_name());
                            }
                        });
                        tvPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CreateOrderEntity createOrderEntity = new CreateOrderEntity();
                                // The listener id comes from a static field on
                                // PublicStartActivityOper and not from this package's tutor data.
                                createOrderEntity.listenerid = PublicStartActivityOper.chatUid;
                                createOrderEntity.mealtype = "2";
                                // If the membership lookup has not finished or has failed, this
                                // fires it again and drops the tap; the user has to tap pay again
                                // once vipBean is set.
                                if (vipBean == null) {
                                    getUserVip();
                                    return;
                                }
                                // Levels "1" and "3" pay the plain member price, "2" pays 0.8
                                // times it, and any other level pays 1.2 times it; the price is
                                // computed from the picker's current count, not from the labels.
                                if (vipBean.getLevel().equals("1") || vipBean.getLevel().equals("3")) {
                                    //会员价
                                    createOrderEntity.price = detailsBean.getJiage() * spNumber.getProductNum() + "";
                                } else if (vipBean.getLevel().equals("2")) {
                                    //超级会员价
                                    createOrderEntity.price = Math.round(detailsBean.getJiage() * spNumber.getProductNum() * 0.8 * 100) / 100.0 + "";
                                } else {
                                    //原价
                                    createOrderEntity.price = Math.round(detailsBean.getJiage() * spNumber.getProductNum() * 1.2 * 100) / 100.0 + "";
                                }

                                // The order carries total minutes, count times minutes per call,
                                // and the package id as strings for the payment screen.
                                createOrderEntity.meal = detailsBean.getShichang() * spNumber.getProductNum() + "";
                                createOrderEntity.mealid = detailsBean.getId() + "";
                                Intent intent = new Intent(PackageDetailsActivity.this, ZffsActivity.class);
                                // CreateOrderEntity is sent as an Intent extra under "item", so it
                                // must stay serializable in a form that Intent extras accept.
                                intent.putExtra("item", createOrderEntity);
                                startActivity(intent);
                            }
                        });
                        tvEvaluateMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(PackageDetailsActivity.this, PingjiaLisActivity.class);
                                // The review list gets the tutor's uid from the details bean under
                                // "item_id", not the package id.
                                intent.putExtra("item_id", detailsBean.getUid());
                                startActivity(intent);
                            }
                        });
                    }
                });
    }


    /**
     * Membership info from getUserVip; null until a response arrives, and the pay handler treats
     * null as not ready.
     */
    VipBean vipBean;

    /**
     * Fetches the user's membership; it only writes vipBean on success and adds no failure
     * handling of its own beyond MySubscriber.
     */
    private void getUserVip() {
        MyRequestUtils.getCommonRequestServices(VipService.class).getUserVip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<VipBean>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<VipBean> basicBean) {
                        vipBean = basicBean.getData();
                    }
                });
    }


    private void collected() {
        // Posts the logged-in user's uid together with this package's id; AppUserHelp must hold
        // user info, or getUid is called on whatever getUserInfo returns.
        MyRequestUtils.getCommonRequestServices(P10Service.class).usercollection(AppUserHelp.getAppManager().getUserInfo().getUid(), getIntent().getStringExtra("package_id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse>(this) {
                    @Override
                    public void taskSuccess(BaseResponse basicBean) {
                        ToastUtils.showToast(PackageDetailsActivity.this, "收藏成功");
                        // Reloads the whole screen so the collected icon and count update; this
                        // also refetches membership, rebuilds both adapters and replaces the click
                        // listeners.
                        getData();
                    }

                    @Override
                    public void taskFailure(BaseResponse basicBean) {
                        super.taskFailure(basicBean);
                        // Any failure response is shown as "already collected", after
                        // MySubscriber's default failure handling runs.
                        ToastUtils.showToast(PackageDetailsActivity.this, "已经收藏");
                    }
                });
    }

    /**
     * ButterKnife routes taps on these five views here; chat, pay and more-reviews are wired in
     * the details callback instead.
     */
    @OnClick({R.id.title_left, R.id.title_right_iv, R.id.tv_open, R.id.collected_layout, R.id.tv_tutor_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collected_layout:
                collected();
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.tv_tutor_open:
                // open2 true means the tutor text is expanded, so this branch collapses it to five
                // lines and shows the expand icon and label.
                if (open2) {
                    tvTutorContent.setMaxLines(5);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai);
                    tvTutorOpen.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tvTutorOpen.setText("展开");
                } else {
                    // Integer.MAX_VALUE removes the line limit so the whole signature shows; the
                    // collapse icon and label are set so the next tap reverses it.
                    tvTutorContent.setMaxLines(Integer.MAX_VALUE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_shouqi);
                    tvTutorOpen.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tvTutorOpen.setText("收起");
                }
                // Padding is reapplied on every toggle so the gap stays at 4 after the icon
                // drawable is swapped.
                tvTutorOpen.setCompoundDrawablePadding(4);
                // The flag flips only after the views are updated, so each branch tests the state
                // from before the tap.
                open2 = !open2;
                break;
            case R.id.tv_open:
                // Same toggle as the tutor case, applied to the intro text and its tv_open
                // control.
                if (open1) {
                    tvIntroContent.setMaxLines(5);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai);
                    tvOpen.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tvOpen.setText("展开");
                } else {
                    tvIntroContent.setMaxLines(Integer.MAX_VALUE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_shouqi);
                    tvOpen.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tvOpen.setText("收起");
                }
                tvOpen.setCompoundDrawablePadding(4);
                open1 = !open1;
                break;
            case R.id.title_right_iv:
                // Share needs the title and intro from the response, so taps before the details
                // load are ignored.
                if (detailsBean == null) break;
                // Shares the app icon, a fixed page address, the package title, and the intro text
                // twice as the remaining arguments to ShareManageer.share.
                ShareManageer.share(this, R.mipmap.ic_launcher, "", "http://app.shop.example/index.php?c=meal&m=browse", detailsBean.getTitle(), detailsBean.getJianjie(), detailsBean.getJianjie());
                break;

            default:
                break;
        }
    }
}
