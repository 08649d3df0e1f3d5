/*
 * Collects a plan's title, sort, intro, text package time, yztc value and service price, then
 * submits them in one request. Title, sort, intro and time are edited on separate screens opened
 * from onViewClicked. Their results come back through onActivityResult, which writes them into the
 * labels, mealTypeBean and payTime. The yztc and price fields are read in place, and the price
 * field drives a derived label as it is typed. commit reads everything back, validates it in order
 * and posts one settingMeal request; on success the screen closes and an EventBus message is
 * posted.
 */
package com.valnevan.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.valnevan.P10Service;
import com.valnevan.base.BaseActivity;
import com.valnevan.base.MealTypeBean;
import com.valnevan.entity.BaseResponse;
import com.valnevan.utils.MyAppUtils;
import com.xj.divineloveparadise.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skutils.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 完善方案资料
 */
public class PerfectPlanInfoActivity extends BaseActivity {

    /**
     * Views here, including those declared at the end of the class, are assigned by
     * PerfectPlanInfoActivity_ViewBinding and nulled by its unbind, so they must not be touched
     * after unbinding.
     */
    ImageView ivEditYztcCount;
    TextView tvName;
    TextView tvSort;
    TextView tvIntro;
    TextView tvTextPackageTime;
    /**
     * Chosen sort; it stays null until request 111 returns, and commit refuses to submit while it
     * is null.
     */
    private MealTypeBean mealTypeBean;
    /**
     * Text package time in minutes. It starts at 90 and is passed to PackagePayTimeActivity as the
     * current value. The request 103 result replaces it, or sets 60 if that extra is absent. It is
     * sent as "shichang".
     */
    private int payTime = 90;
    LinearLayout llCallphoneTime;
    ImageView ivServicePrice;
    TextView tvYztcPrice;

    @Override
    protected void getData() {
    }

    @Override
    protected int getContainerId() {
        return R.layout.activity_perfect_plan_info;
    }

    @Override
    protected void initView() {
        titleName.setText("完善方案资料");

        // Recomputes the derived price label on every keystroke in the service price field; an
        // empty field leaves the previous label as it was.
        etServicePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String servicePriceStr = etServicePrice.getText().toString().trim();
                if (!TextUtils.isEmpty(servicePriceStr)) {

                    try {
                        // Worked example: typing 100 gives 100 * 1.0665 = 106.65, which is
                        // formatted by MyAppUtils.priceFormatNoCurrency and wrapped in the label
                        // text.
                        tvServicePriceLeft.setText("(含税价：" + MyAppUtils.priceFormatNoCurrency(Double.parseDouble(servicePriceStr) * 1.0665) + "元)");
                    } catch (NumberFormatException e) {
                        // A partial number such as "." keeps the last hint until it parses.
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Started normally, not for result, so this screen hands nothing back when it closes;
     * completion is only signalled by the EventBus post in commit.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PerfectPlanInfoActivity.class));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
    }


    /**
     * Every clickable view bound in PerfectPlanInfoActivity_ViewBinding routes here. Editing
     * screens receive the current values so they can prefill, and their results arrive in
     * onActivityResult.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case org.pelvenix.skutils.R.id.title_left:
                finish();
                break;
            case R.id.ll_plan_name:
                PackageInputNameActivity.startActivity(this, tvName.getText().toString().trim());
                break;
            case R.id.ll_plan_sort:
                PlanSortActivity.startActivity(this);
                break;
            case R.id.ll_plan_introduce:
                PlanInstroduceActivity.startActivity(this, tvIntro.getText().toString().trim());
                break;
            case R.id.ll_text_package_time:
                PackagePayTimeActivity.startActivity(this, payTime);
                break;
            case R.id.iv_edit_yztc_count:
                // This only sets the flag: the whole text is selected the next time the field
                // gains focus, not at once.
                etYztcPrice.setSelectAllOnFocus(true);

                break;
            case R.id.iv_service_price:
                etServicePrice.setSelectAllOnFocus(true);

                break;
            case R.id.tv_help:
                PackageCustomInfoActivity.startActivity(this);
                break;
            case R.id.btn_save:
                commit();
                break;
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so no request is
     * sent until every check passes; the map keys are the field names the request carries.
     */
    private void commit() {
        HashMap<String, Object> params = new HashMap<>();
        String name = tvName.getText().toString().trim();
        if (com.ly.utils.TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, "请输入套餐名称");
            return;
        }
        params.put("title", name);
        String intro = tvIntro.getText().toString().trim();
        if (com.ly.utils.TextUtils.isEmpty(intro)) {
            ToastUtils.showToast(this, "请输入套餐简介");
            return;
        }
        // Length is counted after trimming; an intro of exactly 100 characters passes and one of
        // 99 is rejected.
        if (intro.length() < 100) {
            ToastUtils.showToast(this, "套餐简介不能少于100个字");
            return;
        }
        params.put("jianjie", intro);


        if (mealTypeBean == null) {
            ToastUtils.showToast(this, "请选择分类");
            return;
        }
        params.put("type", mealTypeBean.getId());
        // payTime starts at 90 and changes only through request 103, so this rejects only a 0
        // handed back by that screen.
        if (payTime == 0) {
            ToastUtils.showToast(this, "请输入文字套餐时长");
            return;
        }
        params.put("shichang", payTime);

        // Sent as the trimmed string, unlike shichang, which is an int; no numeric check is made
        // here.
        String yztcTime = etYztcPrice.getText().toString().trim();
        if (TextUtils.isEmpty(yztcTime)) {
            ToastUtils.showToast(this, "请输入通话套餐时长");
            return;
        }
        params.put("shichangtwo", yztcTime);

        String servicePrice = etServicePrice.getText().toString().trim();
        if (TextUtils.isEmpty(servicePrice)) {
            ToastUtils.showToast(this, "请输入服务价格");
            return;
        }
        params.put("jiage", servicePrice);

        // fenlei is always 3 from this screen.
        params.put("fenlei", 3);
        params.put("uid", AppUserHelp.getAppManager().getUserInfo().getUid());
        // The request runs on the IO scheduler and delivers on the main thread, so taskSuccess can
        // show a toast and finish the activity directly.
        MyRequestUtils.getCommonRequestServices(P10Service.class)
                .settingMeal(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse>(this) {
                    @Override
                    public void taskSuccess(BaseResponse response) {
                        ToastUtils.showToast(PerfectPlanInfoActivity.this, "提交成功，系统将在24小时完成审核");
                        PerfectPlanInfoActivity.this.finish();
                        // finish only schedules the close, so this post still runs; it reaches any
                        // EventBus subscriber registered for String events.
                        EventBus.getDefault().post("notify_package_edit");
                    }
                });
    }

    /**
     * Results are applied only when the child returned RESULT_OK, so backing out of a child screen
     * keeps the current values. The request codes must match those the child screens use, as 112
     * does in PlanInstroduceActivity.startActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 110:
                    tvName.setText(data.getStringExtra("name_str"));
                    break;
                case 111:
                    // The sort arrives as a serialized MealTypeBean under "package_sort". Its id
                    // is later sent as "type", and its name is shown.
                    mealTypeBean= (MealTypeBean) data.getSerializableExtra("package_sort");
                    tvSort.setText(mealTypeBean.getName());
                    break;
                case 112:
                    tvIntro.setText(data.getStringExtra("intro"));
                    break;
                case 103:
                    payTime=data.getIntExtra("time",60);
                    tvTextPackageTime.setText(payTime+"分钟");
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    TextView titleName;
    Toolbar toolbar;
    ImageView titleLeft;
    TextView titleRightTv;
    ImageView titleRightIv;
    LinearLayout llPlanName;
    LinearLayout llPlanSort;
    LinearLayout llPlanIntroduce;
    LinearLayout llTextPackageTime;
    TextView etYztcPrice;
    LinearLayout llServicePrice;
    TextView etServicePrice;
    TextView tvServicePriceLeft;
    TextView tvHelp;
}
