/*
 * Lets a user fill in a package form and submit it to the server as either a new or an edited
 * package. The form holds a name, an intro, a cover image, a category, a duration, a price and a
 * minimum purchase count. When the activity is started with an entity under the "tc" extra,
 * getData prefills the form and the numeric fields from it, and commit later sends an update
 * carrying its id; without that extra, commit sends a create request. Duration, price and count
 * are picked in other activities and come back through onActivityResult, the category comes from a
 * popup, and the cover cycles through images fetched by getImgList. The pay fields, classifyId and
 * img are shared state that these paths write and commit reads.
 */
package com.valnevan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.TextUtils;
import com.valnevan.P10Service;
import com.valnevan.base.BaseActivity;
import com.valnevan.entity.BaseResponse;
import com.valnevan.entity.GrowUpPackageEntity;
import com.valnevan.entity.MealImage;
import com.valnevan.interfaces.OnItemClickListener;
import com.valnevan.popup.PackageClassifyPopupWindow;
import com.ixlario.base.utils.imageloader.GlideUtils;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skutils.AppContext.Applications;
import org.pelvenix.skutils.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Des：发布套餐
 */
public class PackagePublishActivity extends BaseActivity {


    /**
     * View fields are assigned by PackagePublishActivity_ViewBinding and set back to null by its
     * unbind, so they only hold views between binding and unbinding.
     */
    ImageView titleLeft;
    TextView titleName;
    ImageView titleRightIv;
    TextView titleRightTv;
    Toolbar toolbar;
    ImageView ivTcImaage;
    EditText etTcName;
    EditText etTcJianjie;
    View v;
    TextView tcFenlei;
    ImageView ivFenlei;
    View v1;
    TextView tcFusc;
    ImageView ivFusc;
    View v2;
    TextView tcFujg;
    ImageView ivFujg;
    View v3;
    TextView tcQgcs;
    ImageView ivQgcs;
    View v4;
    Button btnCommit;
    TextView ivFengmian;
    TextView tvClassify;
    TextView tvTime;
    TextView tvPrice;
    TextView tvNumber;
    TextView tvJianjieLen;

    /**
     * Cover images fetched by getImgList; they are only appended, so the list grows but is not
     * reset while the activity lives.
     */
    private List<MealImage> imageList = new ArrayList<>();
    /**
     * Index of the cover currently shown; it starts at 0 because getImgList displays the first
     * image, and onViewClicked advances it with wrap-around.
     */
    private int curImageIndex = 0;
    /**
     * Minimum purchase count, price and duration sent by commit. Commit rejects zero, so price and
     * duration must come from the prefill or from a picker result before submitting, while the
     * count starts at 1.
     */
    private int payNumber = 1;
    private double payPrice = 0;
    private int payTime = 0;
    /**
     * Category id as a string, taken from the entity's type or from the popup position; commit
     * requires it.
     */
    private String classifyId;
    /**
     * Package being edited, read from the "tc" extra; null means the form creates a new package.
     */
    private GrowUpPackageEntity phone;
    /**
     * Cover address picked by clicking; it stays null until the user cycles the cover, and while
     * it is null commit omits "img".
     */
    private String img;

    @Override
    protected int getContainerId() {
        return R.layout.activity_package_publish;
    }

    @Override
    protected void initView() {
        // Must run before getData, which prefills the form only when this is non-null.
        phone = (GrowUpPackageEntity) getIntent().getSerializableExtra("tc");
        titleName.setText("完善套餐信息");
    }

    @Override
    protected void setListener() {
        // Keeps the counter text in step with the intro length, e.g. 250 characters shows
        // "250/1000"; the 1000 appears here only as text.
        etTcJianjie.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvJianjieLen.setText(etTcJianjie.length() + "/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void getData() {
        // Edit mode only: copies the entity into both the views and the fields commit reads, so an
        // edit that changes nothing still passes validation.
        if (phone != null) {
            etTcName.setText(phone.getTitle());
            etTcJianjie.setText(phone.getJianjie());
            tvClassify.setText(phone.getName());
            tvTime.setText(phone.getShichang());
            tvNumber.setText(phone.getNum());
            classifyId = phone.getType();
            // Integer.parseInt and Double.parseDouble throw NumberFormatException on non-numeric
            // or null text, so these entity strings must be plain numbers.
            payNumber = Integer.parseInt(phone.getNum());
            payPrice = Double.parseDouble(phone.getJiage());
            payTime = Integer.parseInt(phone.getShichang());
            // The displayed tax-inclusive figure is the price times 1.0665, e.g. 100 gives about
            // 106.65. It is printed with default double formatting and is not sent to the server.
            double taxPrice = payPrice * 1.0665;
            Spanned spanned = Html.fromHtml("<font color='#ff0000'>¥" + payPrice + "</font>(含税价¥" + taxPrice + ")");
            tvPrice.setText(spanned);
            // Shows the entity's own image but leaves img null, so commit omits "img" unless the
            // user cycles the cover.
            GlideUtils.displayImage(this, ivTcImaage, phone.getImg());
        }
    }

    @Override
    protected void initData() {
        getImgList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case org.pelvenix.skutils.R.id.title_left:
                finish();
                break;
            case R.id.iv_fengmian:
            case R.id.iv_tc_imaage:
                // There is nothing to cycle until getImgList has delivered at least one image.
                if (imageList.isEmpty()) {
                    break;
                }
                // Advances and wraps: with 3 images the index goes 0, 1, 2, 0. The first click
                // therefore shows the second image, because the first is already displayed.
                if (curImageIndex != imageList.size() - 1) {
                    curImageIndex++;
                } else {
                    curImageIndex = 0;
                }
                Glide.with(Applications.context())//采用Application全局的Context
                        .load(imageList.get(curImageIndex).getImage())//图片地址
                        .placeholder(R.drawable.no_head)

                        .thumbnail(0.1f)
                        .placeholder(R.drawable.no_head)
                        .dontAnimate()
                        .into(ivTcImaage);//你想显示图片的ImageView
                // Only a click records a cover for commit to send.
                img = imageList.get(curImageIndex).getImage();
                break;
            case R.id.tc_fenlei:
                PackageClassifyPopupWindow classifyPopupWindow = new PackageClassifyPopupWindow(PackagePublishActivity.this);
                classifyPopupWindow.setOnItemClickListener(new OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(String entry, int position) {
                        tvClassify.setText(entry);
                        // Category ids are one-based positions, e.g. the first entry (position 0)
                        // gives "1".
                        classifyId = (position + 1) + "";
                    }
                });
                classifyPopupWindow.showPopupWindow();
                break;
            case R.id.tc_fusc:
                // These pickers report back through onActivityResult, which updates the matching
                // pay field.
                PackagePayTimeActivity.startActivity(this, payTime);
                break;
            case R.id.tc_fujg:
                PackagePayPriceActivity.startActivity(this, payPrice);
                break;
            case R.id.tc_qgcs:
                PackagePayNumberActivity.startActivity(this, payNumber);
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so no
     * request is made unless every check passes. "fenlei" is always 2, and the user id comes from
     * the app user helper. Both requests run on the io scheduler and deliver on the main thread.
     * On success they show the review notice, finish the activity and post "notify_package_edit"
     * on the default EventBus.
     */
    private void commit() {
        HashMap<String, Object> params = new HashMap<>();
        String name = etTcName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, "请输入套餐名称");
            return;
        }
        params.put("title", name);
        String jianjie = etTcJianjie.getText().toString().trim();
        if (TextUtils.isEmpty(jianjie)) {
            ToastUtils.showToast(this, "请输入套餐简介");
            return;
        }
        // Counts the characters of the trimmed text, e.g. 99 characters is rejected and 100
        // passes.
        if (jianjie.length() < 100) {
            ToastUtils.showToast(this, "套餐简介不能少于100个字");
            return;
        }
        params.put("jianjie", jianjie);
        if (!TextUtils.isEmpty(img)) {//如果不修改图片就为空
            params.put("img", img);
        }
        if (TextUtils.isEmpty(classifyId)) {
            ToastUtils.showToast(this, "请选择分类");
            return;
        }
        params.put("type", classifyId);
        if (payTime == 0) {
            ToastUtils.showToast(this, "请输入服务时长");
            return;
        }
        params.put("shichang", payTime);
        if (payPrice == 0) {
            ToastUtils.showToast(this, "请输入服务价格");
            return;
        }
        params.put("jiage", payPrice);
        if (payNumber == 0) {
            ToastUtils.showToast(this, "请输入起购次数");
            return;
        }
        params.put("num", payNumber);
        params.put("fenlei", 2);
        params.put("uid", AppUserHelp.getAppManager().getUserInfo().getUid());
        // The update path adds the entity id and returns, so the create request below is not also
        // sent.
        if (phone != null) {//修改套餐
            params.put("id", phone.getId());
            MyRequestUtils.getCommonRequestServices(P10Service.class)
                    .updatemeal(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MySubscriber<BaseResponse>(PackagePublishActivity.this) {
                        @Override
                        public void taskSuccess(BaseResponse response) {
                            ToastUtils.showToast(PackagePublishActivity.this, "提交成功，系统将在24小时完成审核");
                            finish();
                            EventBus.getDefault().post("notify_package_edit");
                        }
                    });
            return;
        }
        //创建和修改是两个不同的请求，需要区分开来
        MyRequestUtils.getCommonRequestServices(P10Service.class)
                .settingMeal(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse>(PackagePublishActivity.this) {
                    @Override
                    public void taskSuccess(BaseResponse response) {
                        ToastUtils.showToast(PackagePublishActivity.this, "提交成功，系统将在24小时完成审核");
                        finish();
                        EventBus.getDefault().post("notify_package_edit");
                    }
                });
    }

    /**
     * Fetches the selectable cover images and shows the first one. It does not set img, so the
     * first image is only submitted if the user clicks through the list and wraps back to it.
     */
    private void getImgList() {
        MyRequestUtils.getCommonRequestServices(P10Service.class)
                .getmealimg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<MealImage>>>(PackagePublishActivity.this) {
                    @Override
                    public void taskSuccess(BaseResponse<List<MealImage>> response) {
                        imageList.addAll(response.getData());
                        if (imageList.isEmpty()) {
                            return;
                        }
                        Glide.with(Applications.context())//采用Application全局的Context
                                .load(imageList.get(0).getImage())//图片地址
                                .placeholder(R.drawable.no_head)

                                .thumbnail(0.1f)
                                .placeholder(R.drawable.no_head)
                                .dontAnimate()
                                .into(ivTcImaage);//你想显示图片的ImageView

                    }
                });

    }

    /**
     * Applies a picker result only when it returns RESULT_OK. Request code 101 carries "number",
     * 102 "price" and 103 "time", and each falls back to 1, 1.0 or 60 if its extra is missing. The
     * price case rebuilds the same tax-inclusive text as getData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    payNumber = data.getIntExtra("number", 1);
                    tvNumber.setText(payNumber + "次");
                    break;
                case 102:
                    payPrice = data.getDoubleExtra("price", 1);
                    double taxPrice = payPrice * 1.0665;
                    Spanned spanned = Html.fromHtml("<font color='#ff0000'>¥" + payPrice + "</font>(含税价¥" + taxPrice + ")");
                    tvPrice.setText(spanned);
                    break;
                case 103:
                    payTime = data.getIntExtra("time", 60);
                    tvTime.setText(payTime + "分钟");
                    break;
            }
        }
    }

    /**
     * Passing null leaves out the "tc" extra, which opens the form in create mode.
     */
    public static void startActivity(Context activity, GrowUpPackageEntity entity) {
        Intent intent = new Intent(activity, PackagePublishActivity.class);
        if (entity != null) {
            intent.putExtra("tc", entity);
        }
        activity.startActivity(intent);
    }
}
