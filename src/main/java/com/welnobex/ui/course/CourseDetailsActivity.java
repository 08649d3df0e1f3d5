/*
 * Shows one course's details page and its purchase, review and favourite actions. getData asks for
 * the user's VIP level first, and only that response's success calls getDetail, so vipBean is
 * already set when the detail handler, isPlay, isVipFree and coursePay read it. Each detail
 * response refills the access-dependent layouts, prices, promotion countdown, catalog, reviews and
 * recommendations, and stores curriculumBean and orderId for the click handlers. The detail is
 * fetched again after a payment event, after a review is submitted and when the countdown reaches
 * zero. The tab bar and the scroll view are kept in step by comparing the scroll offset with the
 * tops of three section headers.
 */
package com.welnobex.ui.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.R;
import com.androidkun.xtablayout.XTabLayout;
import com.renridor.base.EventBusEntity;
import com.valnevan.base.BaseActivity;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.valnevan.utils.DecorUtils;
import com.valnevan.utils.MyAppUtils;
import com.valnevan.widget.PublicDialog;
import com.welnobex.adapter.CourseCatalogAdapter;
import com.welnobex.adapter.CourseEvaluateAdapter;
import com.welnobex.adapter.CourseRecommendAdapter;
import com.welnobex.api.CourseService;
import com.welnobex.api.VipService;
import com.welnobex.entity.CourseDetailsBean;
import com.welnobex.entity.VipBean;
import com.welnobex.utils.DateChange;
import com.welnobex.utils.HtmlRemoteImageGetter;
import com.welnobex.view.AppBarStateChangeListener;
import com.ixlario.base.utils.ToastUtils;
import com.ixlario.base.utils.imageloader.GlideUtils;
import com.xj.share.ShareManageer;
import com.xj.utils.LogUtil;
import com.xj.utils.PublicStartActivityOper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.sufficientlysecure.htmltextview.ClickableTableSpan;
import org.sufficientlysecure.htmltextview.DrawTableLinkSpan;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseDetailsActivity extends BaseActivity {

    /**
     * View references used throughout; none are assigned in this class, yet setListener
     * dereferences them, so they must be bound before it runs.
     */
    TextView tvGoTop;
    CollapsingToolbarLayout titleBgLayout;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    ImageView titleLeft;
    ImageView titleShare;
    ImageView ivLogo;
    TextView tvCourseNumber;
    TextView tvCourseNumberHint;
    TextView tvPersonNumber;
    TextView tvPrice;
    TextView tvRmb;
    TextView tvHour;
    TextView tvMinute;
    TextView tvSec;
    TextView tvDay;
    TextView tvOPrice;
    TextView tvPrice1;
    TextView tvOPrice1;
    LinearLayout payLayout;
    ConstraintLayout promotionLayout;
    LinearLayout evaluateLayout;
    TextView tvPay;
    TextView tvTitle;
    XTabLayout tabLayout;
    NestedScrollView scrollView;
    ImageView ivCollection;
    HtmlTextView tvIntro;
    TextView tvCatalog;
    TextView tvCatalogHint;
    RecyclerView rvCatalog;
    TextView tvRecommend;
    RecyclerView rvRecommend;
    TextView tvIntroduce;
    TextView tvEvaluateTitle;
    RecyclerView rvEvaluate;
    EditText etEvaluate;
    TextView tvSubmit;
    TextView tvAllCourse;
    /**
     * Set on each detail success and null until the first one arrives; isPlay, isVipFree,
     * coursePay and the share action all read it.
     */
    private CourseDetailsBean.CurriculumBean curriculumBean;
    /**
     * Order id from the latest detail response, sent along with a submitted review.
     */
    private String orderId;
    /**
     * Set by getUserVip just before it requests the detail; level "1" or "3" selects price1 and
     * level "2" selects price2.
     */
    VipBean vipBean;

    /**
     * The course id travels as the "id" extra, and every request in this class reads it back from
     * the intent; recommendation clicks reopen this activity with another id.
     */
    public static void startActivity(Context c, String id) {
        Intent intent = new Intent(c, CourseDetailsActivity.class);
        intent.putExtra("id", id);
        c.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registration lets paySuccess receive payment events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        //沉浸式状态栏
        DecorUtils.fullScreen(this, true);
        initContent();
    }

    @Override
    protected void setListener() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                evaluate();
            }
        });
        // The submit button shows only when the trimmed text is non-empty, so typing only spaces
        // keeps it hidden.
        etEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (etEvaluate.getText().toString().trim().length() == 0) {
                    tvSubmit.setVisibility(View.GONE);
                } else {
                    tvSubmit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // A white toolbar when collapsed; any other state, including mid-scroll, gets the
        // transparent background.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    toolbar.setBackgroundResource(R.color.white);
                } else {
                    toolbar.setBackgroundResource(com.xj.divineloveparadise.R.color.transparent);
                }
            }
        });
        // Each tab collapses the app bar and scrolls to a section: 0 to the top, 1 to the
        // introduce header, 2 to the catalog header, and any other index to the recommend header.
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int pos = tab.getPosition();
                if (pos == 0) {
                    appBarLayout.setExpanded(false);
                    scrollView.scrollTo(0, 0);
                } else if (pos == 1) {
                    appBarLayout.setExpanded(false);
                    scrollView.scrollTo(0, tvIntroduce.getTop());
                } else if (pos == 2) {
                    appBarLayout.setExpanded(false);
                    scrollView.scrollTo(0, tvCatalog.getTop());
                } else {
                    appBarLayout.setExpanded(false);
                    scrollView.scrollTo(0, tvRecommend.getTop());
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // The reverse of the tab handler: it picks the tab whose header range holds scrollY, e.g.
        // a scrollY between tvIntroduce.getTop() and tvCatalog.getTop() selects tab 1; this relies
        // on the header tops rising in that order.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollView.getScrollY() < tvIntroduce.getTop()) {
                    tabLayout.setScrollPosition(0, 0, true);
                } else if (scrollView.getScrollY() >= tvIntroduce.getTop() && scrollView.getScrollY() < tvCatalog.getTop()) {
                    tabLayout.setScrollPosition(1, 0, true);
                } else if (scrollView.getScrollY() >= tvCatalog.getTop() && scrollView.getScrollY() < tvRecommend.getTop()) {
                    tabLayout.setScrollPosition(2, 0, true);
                } else if (scrollView.getScrollY() >= tvRecommend.getTop()) {
                    tabLayout.setScrollPosition(3, 0, true);
                }
            }
        });
    }

    /**
     * Sets up table links and list indentation for the HTML intro; the indent is 10 dp turned into
     * pixels, e.g. density 3 gives 30 px.
     */
    private void initContent() {
        tvIntro.setClickableTableSpan(new ClickableTableSpanImpl());
        DrawTableLinkSpan tableLinkSpan = new DrawTableLinkSpan();
        tableLinkSpan.setTableLinkText("[tap for table]");
        tvIntro.setDrawTableLinkSpan(tableLinkSpan);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        tvIntro.setListIndentPx(dm.density * 10);
    }

    /**
     * newInstance hands the text view a fresh span for each table, and the empty onClick makes a
     * tapped table link do nothing.
     */
    class ClickableTableSpanImpl extends ClickableTableSpan {
        @Override
        public ClickableTableSpan newInstance() {
            return new ClickableTableSpanImpl();
        }

        @Override
        public void onClick(View widget) {
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer update views after the activity is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getContainerId() {
        return com.xj.divineloveparadise.R.layout.activity_course_details;
    }

    @Override
    protected void initData() {

    }

    /**
     * Delivered on the main thread; the page is refreshed only when the event marks a course
     * payment as successful, so the paid layouts update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(EventBusEntity entity) {
        if (entity.payCourseSuccess) {
            getDetail();
        }
    }

    /**
     * Loads the course by the intent id on an io thread and handles the result on the main thread;
     * taskSuccess rebuilds every section, so calling it again fully refreshes the page.
     */
    private void getDetail() {
        MyRequestUtils.getCommonRequestServices(CourseService.class)
                .getCourseDetails(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<CourseDetailsBean>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<CourseDetailsBean> basicBean) {
                        //评论
                        rvEvaluate.setAdapter(new CourseEvaluateAdapter(CourseDetailsActivity.this, basicBean.getData().getCourseEvaluate()));
                        // Kept for the later click handlers and for the review request.
                        curriculumBean = basicBean.getData().getCurriculum();
                        orderId = basicBean.getData().getOrderid();
                        // Paid shows the review box and hides the pay bar; free through the VIP
                        // level hides both; any other case shows the pay bar. The free-course
                        // check further down can hide the pay bar again.
                        if (curriculumBean.getIspay().equals("1")) {
                            evaluateLayout.setVisibility(View.VISIBLE);
                            payLayout.setVisibility(View.GONE);
                        } else if (isVipFree()) {
                            evaluateLayout.setVisibility(View.GONE);
                            payLayout.setVisibility(View.GONE);
                        } else {
                            evaluateLayout.setVisibility(View.GONE);
                            payLayout.setVisibility(View.VISIBLE);
                        }
                        // The flag "1" shows the filled favourite icon; any other value shows the
                        // empty one.
                        if (curriculumBean.getIsshouchang().equals("1")) {
                            ivCollection.setImageResource(com.xj.divineloveparadise.R.mipmap.icon_course_collection);
                        } else {
                            ivCollection.setImageResource(com.xj.divineloveparadise.R.mipmap.icon_course_collection_un);
                        }
                        //课程详情
                        String[] list = curriculumBean.getResources().split("\\|");
                        GlideUtils.displayImage(CourseDetailsActivity.this, ivLogo, curriculumBean.getImg());
                        // Both prices arrive as strings; a specialPrice of 0 means no special
                        // price in the branches below.
                        double specialPrice = Double.parseDouble(curriculumBean.getSpecialprice());
                        double oPrice = Double.parseDouble(curriculumBean.getPrice());
                        // Catalog titles are split on "|" and reversed by sortList, e.g. "a|b|c"
                        // is listed as c, b, a.
                        if (!TextUtils.isEmpty(curriculumBean.getZztitle())) {
                            String[] catalogList = curriculumBean.getZztitle().split("\\|");
                            if (list.length > 0) {
                                // The adapter gets the trial flag and an unlocked flag that holds
                                // when the course is paid, free or free for the user's VIP level.
                                CourseCatalogAdapter catalogAdapter = new CourseCatalogAdapter(CourseDetailsActivity.this,
                                        sortList(catalogList),
                                        curriculumBean.getShiting().equals("1"),
                                        curriculumBean.getIspay().equals("1") || curriculumBean.getIsmianfei().equals("1") || isVipFree());
                                // A catalog tap plays the course from the tapped position when
                                // isPlay allows it; otherwise it opens the payment page.
                                catalogAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, Object o, int position) {
                                        if (isPlay()) {
                                            //跳转播放页
                                            CoursePlayActivity.startActivity(CourseDetailsActivity.this, curriculumBean.getId(), position);
                                        } else {
                                            //没权限跳购买页
                                            coursePay();
                                        }
                                    }

                                    @Override
                                    public void onItemLongClick(View view, Object o, int position) {

                                    }
                                });
                                rvCatalog.setAdapter(catalogAdapter);
                            }
                        }
                        // Without a special price the regular price is shown and the struck-out
                        // original is hidden; with one, the special price is shown and the
                        // original stays visible.
                        if (specialPrice == 0) {
                            tvPrice.setText(MyAppUtils.priceFormatNoCurrency(oPrice));
                            tvPrice1.setText(MyAppUtils.priceFormat(oPrice));
                            tvPay.setText("立即抢购  " + MyAppUtils.priceFormat(oPrice));
                            tvOPrice.setVisibility(View.GONE);
                            tvOPrice1.setVisibility(View.INVISIBLE);
                        } else {
                            tvPay.setText("立即抢购  " + MyAppUtils.priceFormat(specialPrice));
                            tvPrice.setText(MyAppUtils.priceFormatNoCurrency(specialPrice));
                            tvPrice1.setText(MyAppUtils.priceFormat(specialPrice));
                            tvOPrice.setVisibility(View.VISIBLE);
                            tvOPrice1.setVisibility(View.VISIBLE);
                        }
                        // The promotion countdown is shown only while the current time is before
                        // limitedendtime. The remaining milliseconds, rounded up to a whole
                        // second, start the ticker and fill the first display.
                        long currentTimes = System.currentTimeMillis();
                        long dateTimeStamp = DateChange.dateTimeStamp(curriculumBean.getLimitedendtime(), "yyyy-MM-dd HH:mm:ss");
                        if (currentTimes < dateTimeStamp) {
                            // Example: 5500 ms left becomes 6499, so countDown gets six ticks
                            // showing 5 down to 0, and initTime first shows 6 seconds.
                            countDown(dateTimeStamp - currentTimes + 999);
                            initTime((dateTimeStamp - currentTimes + 999) / 1000);
                            promotionLayout.setVisibility(View.VISIBLE);
                            // While the promotion runs, the small price and struck-price views are
                            // hidden.
                            tvPrice1.setVisibility(View.GONE);
                            tvOPrice1.setVisibility(View.GONE);
                        } else {
                            promotionLayout.setVisibility(View.GONE);
                            tvPrice1.setVisibility(View.VISIBLE);
                            // After the promotion ends, the struck original comes back only if
                            // there is a special price.
                            if (specialPrice != 0) {
                                tvOPrice1.setVisibility(View.VISIBLE);
                            }
                        }
                        tvOPrice.setText("原价" + MyAppUtils.priceFormatNoCurrency(oPrice));
                        tvOPrice.getPaint().setAntiAlias(true);
                        // The strike-through flag is OR'd into the paint's existing flags, so the
                        // other flags are kept.
                        tvOPrice.getPaint().setFlags(tvOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        // This view gets the raw price string, unformatted, unlike tvOPrice above.
                        tvOPrice1.setText(curriculumBean.getPrice());
                        tvOPrice1.getPaint().setAntiAlias(true);
                        tvOPrice1.getPaint().setFlags(tvOPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        // A free course overrides the earlier price and pay-bar choices because
                        // this check runs after them: the pay bar is hidden and the price shows
                        // the free label in colour.
                        if (curriculumBean.getIsmianfei().equals("1")) {
                            payLayout.setVisibility(View.GONE);
                            tvPrice1.setText("免费");
                            tvOPrice1.setVisibility(View.INVISIBLE);
                            tvPrice1.setTextColor(Color.parseColor("#FE6458"));
                        }

                        // Equal prices mean no discount, so both struck-out views are hidden; this
                        // also covers both prices being zero.
                        if (specialPrice == oPrice) {
                            tvOPrice.setVisibility(View.GONE);
                            tvOPrice1.setVisibility(View.INVISIBLE);
                        }

                        tvTitle.setText(curriculumBean.getTitle());
                        // The lesson count is the number of "|"-separated entries in resources.
                        tvCourseNumber.setText(list.length + "");
                        tvCatalogHint.setText(list.length + "节系列课│音频");
                        tvPersonNumber.setText(basicBean.getData().getPaycount() + "");
                        // The intro HTML is decoded through Html.fromHtml and toString, then
                        // rendered with a getter that loads remote images into tvIntro.
                        tvIntro.setHtml(Html.fromHtml(curriculumBean.getIntroduce()).toString(), new HtmlRemoteImageGetter(tvIntro, CourseDetailsActivity.this, null));
                        LogUtil.e("app_okhttp", Html.fromHtml(curriculumBean.getIntroduce()).toString());
                        // A tap opens a new instance of this activity for the recommended course's
                        // id.
                        CourseRecommendAdapter recommendAdapter = new CourseRecommendAdapter(CourseDetailsActivity.this, basicBean.getData().getTuijian());
                        recommendAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, Object o, int position) {
                                CourseDetailsActivity.startActivity(CourseDetailsActivity.this, basicBean.getData().getTuijian().get(position).getId());
                            }

                            @Override
                            public void onItemLongClick(View view, Object o, int position) {

                            }
                        });
                        rvRecommend.setAdapter(recommendAdapter);
                    }
                });
    }

    /**
     * Returns the array's entries in reverse order; an empty array gives an empty list.
     */
    private List<String> sortList(String[] nodeHeights) {
        List<String> list = new ArrayList<>();
        for (int i = nodeHeights.length - 1; i >= 0; i--) {
            list.add(nodeHeights[i]);
        }
        return list;
    }

    /**
     * The current countdown subscription; countDown replaces it, and onDestroy disposes of it.
     */
    Disposable disposable;

    /**
     * Emits 1 up to time/1000 once a second, so remaining counts down to 0. For example, 5500 ms
     * gives five ticks showing 4, 3, 2, 1, 0. The caller rounds the time up to a whole second, so
     * at least one tick is emitted.
     */
    private void countDown(long time) {
        //每秒减1 面板数值刷新
        if (disposable != null && !disposable.isDisposed()) {
            // Each detail refresh starts a new countdown, so the old one is disposed first to keep
            // only one ticker running.
            disposable.dispose();
        }
        disposable = Observable.intervalRange(1, time / 1000, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long remaining = time / 1000 - aLong; //剩余时间
                        initTime(remaining);
                        // At zero the detail is fetched again, so the expired promotion falls into
                        // the no-promotion branch; the subscription is then disposed.
                        if (remaining == 0) {
                            getDetail();
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Splits seconds into days, hours, minutes and seconds, each padded to two digits, e.g. 90061
     * shows 01 days, 01 h, 01 min, 01 s; more than 99 days shows all digits.
     */
    private void initTime(long seconds) {
        long nowDate = 0;
        long nowHour = 0;
        long nowMinute = 0;
        long nowSecond = 0;
        nowSecond = seconds % 60;
        nowMinute = (seconds / 60) % 60;
        nowHour = (seconds / 3600) % 24;
        nowDate = seconds / 86400;
        tvSec.setText(nowSecond > 9 ? nowSecond + "" : "0" + nowSecond);
        tvMinute.setText(nowMinute > 9 ? nowMinute + "" : "0" + nowMinute);
        tvHour.setText(nowHour > 9 ? nowHour + "" : "0" + nowHour);
        tvDay.setText(nowDate > 9 ? nowDate + "" : "0" + nowDate);
    }

    /**
     * Posts the favourite request and shows the filled icon on success; the empty icon is set only
     * by the detail response.
     */
    private void collection() {
        MyRequestUtils.getCommonRequestServices(CourseService.class)
                .collection(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse>(this) {
                    @Override
                    public void taskSuccess(BaseResponse basicBean) {
                        ivCollection.setImageResource(com.xj.divineloveparadise.R.mipmap.icon_course_collection);
                    }
                });
    }

    /**
     * Sends the course id, orderId and trimmed text. On success it clears the field, which hides
     * the submit button through the watcher, and fetches the detail again to show the new review;
     * on failure it shows the server's desc.
     */
    private void evaluate() {
        MyRequestUtils.getCommonRequestServices(CourseService.class)
                .evaluate(getIntent().getStringExtra("id"), orderId, etEvaluate.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse>(this) {
                    @Override
                    public void taskSuccess(BaseResponse basicBean) {
                        etEvaluate.setText("");
                        ToastUtils.show(CourseDetailsActivity.this, "评价成功");
                        getDetail();
                    }

                    @Override
                    public void taskFailure(BaseResponse basicBean) {
                        super.taskFailure(basicBean);
                        ToastUtils.show(CourseDetailsActivity.this, basicBean.desc);
                    }
                });
    }

    @Override
    protected void getData() {
        // The VIP request comes first because its success is what starts the detail request.
        getUserVip();
    }

    private void getUserVip() {
        MyRequestUtils.getCommonRequestServices(VipService.class)
                .getUserVip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<VipBean>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<VipBean> basicBean) {
                        // Storing the level before calling getDetail ensures isVipFree sees a
                        // level when the detail handler runs.
                        vipBean = basicBean.getData();
                        getDetail();
                    }
                });
    }

    /**
     * Built on first use and reused for later prompts.
     */
    private PublicDialog backDialog;

    /**
     * Sends each click to its action by view id; share, pay and favourite rely on curriculumBean
     * and the intent id being present.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.xj.divineloveparadise.R.id.tv_go_top:
                appBarLayout.setExpanded(true);
                scrollView.scrollTo(0, 0);
                break;
            case com.xj.divineloveparadise.R.id.title_left:
                finish();
                break;
            case com.xj.divineloveparadise.R.id.title_share:
                // The share link carries the loaded course's id, and the course title fills all
                // three text fields.
                ShareManageer.share(this, com.xj.divineloveparadise.R.mipmap.ic_launcher, "",
                        "http://app.example/index.php?c=curriculum&m=details&id=" + curriculumBean.getId(),
                        curriculumBean.getTitle(), curriculumBean.getTitle(), curriculumBean.getTitle());
                break;
            case com.xj.divineloveparadise.R.id.tv_customer:
                //在线客服
                PublicStartActivityOper.startChat(this, 2, false, "1000001281", "学堂小助手");
                break;
            case com.xj.divineloveparadise.R.id.iv_collection:
                collection();
                break;
            // Does nothing before the first detail arrives; when playable it starts from index 0,
            // otherwise it shows the purchase prompt.
            case com.xj.divineloveparadise.R.id.iv_play:
                //判定权限
                if (curriculumBean == null) {
                    break;
                }
                if (isPlay()) {
                    CoursePlayActivity.startActivity(this, getIntent().getStringExtra("id"), 0);
                } else {
                    showBackDialog();
                }
                break;
            case com.xj.divineloveparadise.R.id.tv_pay:
                coursePay();
                break;
        }
    }

    /**
     * True for trial, paid or free courses, or when the user's VIP level makes the course free.
     */
    public boolean isPlay() {
        if (curriculumBean.getShiting().equals("1") || curriculumBean.getIspay().equals("1") || curriculumBean.getIsmianfei().equals("1")) {
            return true;
        } else if (isVipFree()) {
            return true;
        }
        return false;
    }

    /**
     * Levels "1" and "3" check price1 and level "2" checks price2; an empty or zero tier price
     * counts as free, e.g. level "2" with price2 "0.00" gives true. Any other level gives false.
     */
    private boolean isVipFree() {
        if (vipBean.getLevel().equals("1") || vipBean.getLevel().equals("3")) {
            if (TextUtils.isEmpty(curriculumBean.getPrice1())) {
                return true;
            } else if (Double.parseDouble(curriculumBean.getPrice1()) == 0) {
                return true;
            }
        } else if (vipBean.getLevel().equals("2")) {
            if (TextUtils.isEmpty(curriculumBean.getPrice2())) {
                return true;
            } else if (Double.parseDouble(curriculumBean.getPrice2()) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The price passed on is the VIP tier price when that tier's price is non-empty; otherwise it
     * is the raw price when there is no special price, or the formatted special price. Example:
     * level "1" with an empty price1 falls through to the special or regular price.
     */
    private void coursePay() {
        //跳支付页
        Intent intent = new Intent(CourseDetailsActivity.this, CoursepayActivity.class);
        intent.putExtra("id", curriculumBean.getId());

        double specialPrice = Double.parseDouble(curriculumBean.getSpecialprice());
        if ((vipBean.getLevel().equals("1") || vipBean.getLevel().equals("3")) && !TextUtils.isEmpty(curriculumBean.getPrice1())) {
            intent.putExtra("price", curriculumBean.getPrice1());
        } else if (vipBean.getLevel().equals("2") && !TextUtils.isEmpty(curriculumBean.getPrice2())) {
            intent.putExtra("price", curriculumBean.getPrice2());
        } else {
            if (specialPrice == 0) {
                intent.putExtra("price", curriculumBean.getPrice());
            } else {
                intent.putExtra("price", MyAppUtils.priceFormatNoCurrency(specialPrice));
            }
        }
        intent.putExtra("name", curriculumBean.getTitle());
        startActivity(intent);
    }

    /**
     * The dialog is built once and closes on an outside touch; confirm opens the payment page and
     * then dismisses it, and cancel only dismisses it.
     */
    private void showBackDialog() {
        PublicDialog.Builder builder = new PublicDialog.Builder(this);
        if (backDialog == null) {
            backDialog = builder
                    .cancelTouchout(true)
                    .view(com.xj.divineloveparadise.R.layout.dialog_couse_hint)
                    .addViewOnclick(com.xj.divineloveparadise.R.id.btn_confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            coursePay();
                            backDialog.dismiss();
                        }
                    })
                    .addViewOnclick(org.pelvenix.skretrofit.R.id.btn_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            backDialog.dismiss();
                        }
                    })
                    .build();
        }
        backDialog.show();
    }
}
