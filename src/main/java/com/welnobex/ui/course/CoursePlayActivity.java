/*
 * Plays a course's audio tracks and decides what the user may hear and buy based on trial, paid,
 * free or VIP status. Loading starts in getData, which fetches the user's VIP record and only then
 * fetches the course, because every access check reads both vipBean and curriculumBean. The course
 * response sets the price label, chooses between the pay bar and the review bar, starts playback
 * at most once, and builds the catalog list. A payment-success event or a submitted review fetches
 * the course again so the bars refresh, and coursePay or the locked-item dialog opens the payment
 * screen with a price picked from the VIP level.
 */
package com.welnobex.ui.course;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renridor.base.EventBusEntity;
import com.valnevan.base.BaseActivity;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.valnevan.utils.DecorUtils;
import com.valnevan.utils.MyAppUtils;
import com.valnevan.widget.PublicDialog;
import com.welnobex.adapter.CourseCatalogAdapter;
import com.welnobex.api.CourseService;
import com.welnobex.api.VipService;
import com.welnobex.entity.CourseDetailsBean;
import com.welnobex.entity.VipBean;
import com.welnobex.view.MusicPlayView;
import com.ixlario.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skutils.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoursePlayActivity extends BaseActivity {

    MusicPlayView musicPlay;
    TextView tvTitle;
    TextView tvCatalogHint;
    RecyclerView rvCatalog;
    LinearLayout payLayout;
    LinearLayout evaluateLayout;
    TextView tvPay;
    EditText etEvaluate;
    TextView tvSubmit;

    /**
     * Null until getPlayInfo succeeds; isPlay, isVipFree and coursePay read it, so they must not
     * run before the first course response.
     */
    private CourseDetailsBean.CurriculumBean curriculumBean;
    /**
     * Set by getUserVip before getPlayInfo is called; isVipFree reads its level.
     */
    VipBean vipBean;
    /**
     * Taken from each course response and sent with a review so the server can tie it to the
     * purchase.
     */
    private String orderId;
    /**
     * Keeps later fetches (after payment or a review) from restarting playback; a catalog tap also
     * sets it.
     */
    private boolean playStarted;

    /**
     * The id selects the course and playPosition is a catalog row index, which getPlayInfo maps
     * onto the resource list in reverse order.
     */
    public static void startActivity(Context context, String id, int playPosition) {
        Intent intent = new Intent(context, CoursePlayActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("playPosition", playPosition);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs on the main thread; a fresh fetch picks up the new paid flag, which swaps the pay bar
     * for the review bar and unlocks every catalog row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(EventBusEntity eventBusEntity) {
        if (eventBusEntity.payCourseSuccess) {
            getPlayInfo();
        }
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; without it the bus would keep a reference to
        // the finished activity.
        EventBus.getDefault().register(this);
        DecorUtils.fullScreen(this, false);
    }

    @Override
    protected void setListener() {
        //支付
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coursePay();
            }
        });

        etEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit shows only for text that is non-empty after trimming, so a review made of
                // spaces cannot be sent.
                if (etEvaluate.getText().toString().trim().length() == 0) {
                    tvSubmit.setVisibility(View.GONE);
                } else {
                    tvSubmit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //提交评价
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                evaluate();
            }
        });
    }

    @Override
    protected int getContainerId() {
        return com.xj.divineloveparadise.R.layout.activity_course_play;
    }

    @Override
    protected void getData() {
        // Only the VIP request starts here; getPlayInfo is chained from its success so vipBean is
        // ready for isVipFree.
        getUserVip();
    }

    @Override
    protected void onDestroy() {
        // Stops the audio before the activity goes so playback does not outlive the screen.
        musicPlay.stop();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sends the course id from the intent, the orderId from the last fetch and the trimmed text;
     * on success, clearing the field hides submit through the watcher, and the course is fetched
     * again.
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
                        ToastUtils.show(CoursePlayActivity.this, "评价成功");
                        getPlayInfo();
                    }

                    @Override
                    public void taskFailure(BaseResponse basicBean) {
                        super.taskFailure(basicBean);
                        ToastUtils.show(CoursePlayActivity.this, basicBean.desc);
                    }
                });
    }


    //获取课程详情
    private void getPlayInfo() {
        MyRequestUtils.getCommonRequestServices(CourseService.class)
                .getcurriculum(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<CourseDetailsBean.CurriculumBean>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<CourseDetailsBean.CurriculumBean> basicBean) {

                        curriculumBean = basicBean.getData();
                        orderId = basicBean.getData().getOrderid();
                        // A special price of zero means no offer: price "99" with specialprice "0"
                        // shows 99, and with specialprice "59" it shows 59.
                        double specialPrice = Double.parseDouble(curriculumBean.getSpecialprice());
                        double price = Double.parseDouble(curriculumBean.getPrice());
                        if (specialPrice == 0) {
                            tvPay.setText("立即抢购  " + MyAppUtils.priceFormat(price));
                        } else {
                            tvPay.setText("立即抢购  " + MyAppUtils.priceFormat(specialPrice));
                        }
                        // Paid shows the review bar; unpaid but free for this VIP level hides both
                        // bars; otherwise the pay bar shows.
                        if (curriculumBean.getIspay().equals("1")) {
                            evaluateLayout.setVisibility(View.VISIBLE);
                            payLayout.setVisibility(View.GONE);
                        } else {
                            if (isVipFree()) {
                                evaluateLayout.setVisibility(View.GONE);
                                payLayout.setVisibility(View.GONE);
                            } else {
                                evaluateLayout.setVisibility(View.GONE);
                                payLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        //免费课
                        if (curriculumBean.getIsmianfei().equals("1")) {
                            payLayout.setVisibility(View.GONE);
                        }

                        // The pipe is escaped because split takes a regular expression.
                        final String[] resources = curriculumBean.getResources().split("\\|");

                        musicPlay.setBG(curriculumBean.getImg());
                        // Since && binds tighter than ||, only the trial case also needs
                        // resources.length > 0; paid, free or VIP access alone is enough.
                        if (!playStarted && (resources.length > 0 && curriculumBean.getShiting().equals("1") ||
                                curriculumBean.getIspay().equals("1") || curriculumBean.getIsmianfei().equals("1")
                                || isVipFree())) {

                            // Row p plays resources[length - 1 - p]; with three tracks, row 0
                            // plays resources[2], matching the reversed titles from sortList.
                            musicPlay.setPlayInfo(resources[resources.length - 1 - getIntent().getIntExtra("playPosition", 0)], true);
                            playStarted = true;
                        }

                        if (!TextUtils.isEmpty(curriculumBean.getZztitle())) {

                            final String[] titles = curriculumBean.getZztitle().split("\\|");

                            if (resources.length > 0) {
                                // Titles are reversed so catalog row i lines up with
                                // resources[length - 1 - i].
                                List<String> catalog = sortList(titles);
                                boolean trySee = curriculumBean.getShiting().equals("1");
                                boolean payOrVip = curriculumBean.getIspay().equals("1") ||
                                        curriculumBean.getIsmianfei().equals("1") || isVipFree();

                                int playPosition = getIntent().getIntExtra("playPosition", 0);
                                final CourseCatalogAdapter catalogAdapter = new CourseCatalogAdapter(CoursePlayActivity.this, catalog, trySee, payOrVip, playPosition);
                                catalogAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, Object data, int position) {
                                        //试听或已经购买就能播放
                                        if ((position == 0 && curriculumBean.getShiting().equals("1")) ||
                                                curriculumBean.getIspay().equals("1") || curriculumBean.getIsmianfei().equals("1") || isVipFree()) {
                                            catalogAdapter.setPlayPosition(position);
                                            // Saved to the intent so the adapter built by a later
                                            // fetch highlights this row.
                                            getIntent().putExtra("playPosition", position);
                                            playStarted = true;
                                            musicPlay.setBG(curriculumBean.getImg());
                                            musicPlay.setPlayInfo(resources[resources.length - 1 - position], true);
                                        } else {
                                            // Locked rows offer the purchase dialog instead of
                                            // playing.
                                            showBackDialog();
                                        }
                                    }

                                    @Override
                                    public void onItemLongClick(View view, Object data, int position) {

                                    }
                                });
                                rvCatalog.setAdapter(catalogAdapter);
                            }

                        }

                        tvTitle.setText(curriculumBean.getTitle());
                        // The lesson count shown is the number of pipe-separated resources.
                        tvCatalogHint.setText(resources.length + "节系列课│音频");

                    }
                });
    }


    /**
     * Unlike a catalog tap, a trial counts as playable here without a row check.
     */
    public boolean isPlay() {
        return curriculumBean.getShiting().equals("1") ||
                curriculumBean.getIspay().equals("1") || curriculumBean.getIsmianfei().equals("1") || isVipFree();
    }


    /**
     * Returns a new list with the titles in reverse order; the input array is not changed.
     */
    private List<String> sortList(String[] titles) {

        List<String> catalog = new ArrayList<>();

        for (int i = titles.length - 1; i >= 0; i--) {
            catalog.add(titles[i]);
        }
        return catalog;
    }

    /**
     * Wired by the binding class; both the back view and the details view close the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case com.xj.divineloveparadise.R.id.tv_details:
                finish();
                break;
        }
    }


    private void getUserVip() {
        MyRequestUtils.getCommonRequestServices(VipService.class).getUserVip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<VipBean>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<VipBean> basicBean) {
                        vipBean = basicBean.getData();
                        getPlayInfo();
                    }
                });
    }


    /**
     * Levels "1" and "3" test price1 and level "2" tests price2; an empty or zero price means free
     * for that level, and any other level gives false. For example, level "2" with price2 "" gives
     * true, and with price2 "19.9" gives false.
     */
    private boolean isVipFree() {
        boolean result = false;
        if (vipBean.getLevel().equals("1") || vipBean.getLevel().equals("3")) {
            if (TextUtils.isEmpty(curriculumBean.getPrice1())) {
                result = true;
            } else {
                if (Double.parseDouble(curriculumBean.getPrice1()) == 0) {
                    result = true;
                }
            }

        }
        if (vipBean.getLevel().equals("2")) {
            if (TextUtils.isEmpty(curriculumBean.getPrice2())) {
                result = true;
            } else {
                if (Double.parseDouble(curriculumBean.getPrice2()) == 0) {
                    result = true;
                }
            }

        }
        return result;
    }

    /**
     * The price is price1 for levels 1 and 3 when it is set, or price2 for level 2 when it is set;
     * otherwise it is the special price formatted without currency when it is non-zero, or else
     * the plain price string.
     */
    private void coursePay() {
        Intent intent = new Intent(this, CoursepayActivity.class);
        intent.putExtra("id", curriculumBean.getId());
        double specialPrice = Double.parseDouble(curriculumBean.getSpecialprice());

        if (!(vipBean.getLevel().equals("1") || vipBean.getLevel().equals("3")) ||
                TextUtils.isEmpty(curriculumBean.getPrice1())) {
            if (vipBean.getLevel().equals("2") && !TextUtils.isEmpty(curriculumBean.getPrice2())) {
                intent.putExtra("price", curriculumBean.getPrice2());
            } else {
                if (specialPrice == 0) {
                    intent.putExtra("price", curriculumBean.getPrice());
                } else {
                    intent.putExtra("price", MyAppUtils.priceFormatNoCurrency(specialPrice));
                }
            }


        } else {
            intent.putExtra("price", curriculumBean.getPrice1());
        }

        intent.putExtra("name", curriculumBean.getTitle());
        startActivity(intent);
    }

    /**
     * Built once on first use and reused for later locked-row taps.
     */
    private PublicDialog backDialog;

    private void showBackDialog() {

        PublicDialog.Builder builder = new PublicDialog.Builder(this);

        if (backDialog == null) {
            backDialog = builder
                    .cancelTouchout(true)
                    .view(com.xj.divineloveparadise.R.layout.dialog_couse_hint)
                    .addViewOnclick(com.xj.divineloveparadise.R.id.btn_confirm, v -> {
                        // Confirm opens the payment screen and then closes the dialog; cancel only
                        // closes it.
                        coursePay();
                        backDialog.dismiss();
                    })
                    .addViewOnclick(org.pelvenix.skretrofit.R.id.btn_cancel, v -> {
                        backDialog.dismiss();
                    })
                    .build();
        }
        backDialog.show();
    }
}
