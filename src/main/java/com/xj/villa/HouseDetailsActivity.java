/*
 * Shows one house from the housing mall and lets the user claim or buy it. initView registers with
 * EventBus, and initData asks VipService for the user's VIP level. Only when that answer arrives
 * does the screen read the intent extras, set the price and button, and attach the submit handler.
 * buy then posts a purchase request, its HousingMallBuyWrapper reply is handled in
 * onEventMainThread, and onDestroy unregisters from the bus. The VIP level and the house level
 * together decide whether the house is free or paid; paid cases pass through a confirmation dialog
 * before buy.
 */
package com.xj.villa;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.valnevan.entity.BaseResponse;
import com.welnobex.api.VipService;
import com.welnobex.entity.VipBean;
import com.xj.activity.newactivity20160315.FangchanzhengActivitivy;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.activity.yuwangshu161206_V2.BuyWishTreeActivity;
import com.xj.divineloveparadise.R;
import com.xj.event.RefreshDataEvent;
import com.xj.login.LoginActivity;
import com.xj.model.HousingMallInfo;
import com.xj.saikenew.MyApplication;
import com.xj.utils.CommonUtil;
import com.xj.utils.PublicMethod;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HousingMallBuyWrapper;

import io.rong.eventbus.EventBus;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HouseDetailsActivity extends BaseAppCompatActivityLy{

    private ImageView houseImg;
    private Button submit;
    private TextView priceText;
    private TextView dateText;
    private TextView tvDateTitle;
    /**
     * Read from the 'houseInfo' extra in the VIP callback. When it is null the screen shows only
     * the default title and no submit handler is attached.
     */
    private HousingMallInfo housingMallInfo;

    private String lover_id = "";
    /**
     * These defaults are replaced by intent extras in the VIP callback, and those extras may be
     * null. buy sends '0' for an empty main_id and '' for an empty lover_id, while help_type is
     * sent unchanged.
     */
    private String main_id = "0";
    private String help_type;


    @Override
    public int getLayoutId() {
        return R.layout.activity_house_details;
    }

    @Override
    public void initView() {
        // Pairs with the unregister call in onDestroy; onEventMainThread only receives bus events
        // while this activity is registered.
        EventBus.getDefault().register(this);
        houseImg = (ImageView) findViewById(R.id.house_img);
        priceText = (TextView) findViewById(R.id.tv_price);
        dateText = (TextView) findViewById(R.id.tv_date);
        submit = (Button) findViewById(R.id.submit);
        tvDateTitle = (TextView) findViewById(R.id.tv_date_title);
    }

    @Override
    public void initData() {
        //获取vip等级
        getUserVip();

    }

    private void getUserVip() {
        // The request runs on the io scheduler and the callback on the main thread, so taskSuccess
        // can touch views directly.
        MyRequestUtils.getCommonRequestServices(VipService.class)
                .getUserVip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<VipBean>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<VipBean> vipResponse) {
                        final VipBean vipBean = vipResponse.getData();
                         // Extras are read only after the VIP reply arrives. Until then the fields
                         // keep their defaults and the button has no handler.
                         if (getIntent()!=null){
                            housingMallInfo = (HousingMallInfo) getIntent().getSerializableExtra("houseInfo");
                            lover_id=getIntent().getStringExtra("lover_id");
                            help_type=getIntent().getStringExtra("help_type");
                            main_id=getIntent().getStringExtra("main_id");
                        }

                        setTitleText("房屋详情");
                        if (housingMallInfo != null) {
                            setTitleText(housingMallInfo.getHouse_name());
                            Glide.with(MyApplication.getContext()).load(housingMallInfo.getImage_url()).into(houseImg);
                            // VIP level '2' makes every house free. VIP level '1' makes houses
                            // free except those whose level minus one is 6 or 7: house level 7
                            // gives 410 and house level 8 gives 1500. Any other VIP level shows
                            // the house's own price and the duration line.
                            if (vipBean.getLevel().equals("2")) {
                                priceText.setText("0");
                                submit.setText("立即领取");
                                tvDateTitle.setVisibility(View.GONE);
                                dateText.setVisibility(View.INVISIBLE);
                            }  else if (vipBean.getLevel().equals("1")){
                                if (housingMallInfo.getLevel()-1==6){
                                    priceText.setText("410");
                                    submit.setText("立即购买");
                                }else if (housingMallInfo.getLevel()-1==7){
                                    priceText.setText("1500");
                                    submit.setText("立即购买");
                                }else {
                                    priceText.setText("0");
                                    submit.setText("立即领取");
                                }
                                tvDateTitle.setVisibility(View.GONE);
                                dateText.setVisibility(View.INVISIBLE);
                            }else  {
                                priceText.setText(housingMallInfo.getPrice());
                                tvDateTitle.setVisibility(View.VISIBLE);
                                dateText.setVisibility(View.VISIBLE);
                                // With minutes 30 this reads '15*30分钟'.
                                dateText.setText("15*" + housingMallInfo.getMinutes() + "分钟");
                            }
                            // The click branches mirror the display branches. Where the display
                            // branch set '0', buy runs directly; every branch that showed a price
                            // goes through payHint first.
                            submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (vipBean.getLevel().equals("2")) {
                                        //领取
                                        buy(housingMallInfo.getHid());
                                    }  else if (vipBean.getLevel().equals("1")){
                                        if (housingMallInfo.getLevel()-1==6){
                                            payHint();
                                        }else if (housingMallInfo.getLevel()-1==7){
                                            payHint();
                                        }else {
                                            buy(housingMallInfo.getHid());
                                        }
                                    }else {
                                        payHint();
                                    }


                                }
                            });

                            // Reached only after the house data is filled in; with no house info
                            // it is never called.
                            ShowContentView();

                        }
                    }
                });
    }

    /**
     * Only the right button leads to buy; the left callback does nothing here.
     */
    public void payHint(){
        showDialog.show("您是否确认购买该房屋？", new ShowDialog.OperOnClickListener() {
            @Override
            public void leftOnclick(String type) {

            }

            @Override
            public void rightOnclick(String type) {
                buy(housingMallInfo.getHid());
            }

        });
    }



    /**
     * 购买方法
     *
     * @param hid
     */
    private void buy(String hid) {
        // When the user is not logged in, no request is sent and the login screen opens instead,
        // so the user must tap submit again afterwards.
        if (isLogin()) {

            showProgressDialog(context, "请稍后...", false);
            // parameter is shared state, so it is cleared first to keep entries from earlier
            // requests from being resent.
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("buy_type", "1"));
            parameter.add(new RequestParameter("main_id", TextUtils.isEmpty(main_id)?"0":main_id));
            parameter.add(new RequestParameter("house_id", hid));
            parameter.add(new RequestParameter("lover_id",  TextUtils.isEmpty(lover_id)?"":lover_id));
            parameter.add(new RequestParameter("help_type", help_type));
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.HOUSESHOP_BUY_NEW), "houseshop1", parameter, HousingMallBuyWrapper.class, false, null);

        } else {
            startActivity(new Intent(context, LoginActivity.class));

        }
    }

    /**
     * Receives the HousingMallBuyWrapper named as the response class in buy. The progress dialog
     * is dismissed before anything else, so every outcome ends the wait, including an error
     * wrapper.
     */
    public void onEventMainThread(final HousingMallBuyWrapper wrp) {
        dismissProgressDialog();
        if (!wrp.isError()) {
            int status = wrp.getStatus();
            switch (status) {
                case 10000:
                    //购买成功
                    UserInfo user = getUserInfo();
                    user.setHavehouse_new(1);
                    AppUserHelp.getAppManager().saveUserInfo(user);
                    EventBus.getDefault().post(new RefreshDataEvent(0, ""));
                    PublicMethod.refreshData(getToken());
                    showDialog.show("操作成功", new ShowDialog.OperOneOnClickListener() {

                        @Override
                        public void onclick(String type) {
                            // Only buy_status 1 leads on to FangchanzhengActivitivy, which
                            // receives the house name, validity period and main id in that order.
                            // Any other status does nothing after the dialog is confirmed.
                            if (wrp.getBuy_status() == 1) {
                                //直接去房产证
                                PublicStartActivityOper.startActivity(HouseDetailsActivity.this.context,
                                        FangchanzhengActivitivy.class, new String[]{wrp.getHouse_name(),
                                                wrp.getValidity_period(), wrp.getMain_id()});

                            }
                        }

                    });

                    // saveNewHourse runs only while the stored flag is not yet '1', whereas
                    // saveHourse writes '1' on every success.
                    if (!CommonUtil.getHourse(activity).equals("1")) {
                        CommonUtil.saveNewHourse(activity, "1");
                    }
                    CommonUtil.saveHourse(activity, "1");

                    break;
                case 30000://余额不足
                    // The right button opens TopUpActivity so the user can add funds; the left
                    // button does nothing.
                    showDialog.show("温馨提示", "再逛逛", "去充值", wrp.getDesc(), new ShowDialog.OperOnClickListener() {

                        @Override
                        public void rightOnclick(String type) {
                            HouseDetailsActivity.this.startActivity(new Intent(HouseDetailsActivity.this.context, TopUpActivity.class));

                        }

                        @Override
                        public void leftOnclick(String type) {

                        }
                    });
                    break;
                case 40000://许愿币不足
                    // The right button opens BuyWishTreeActivity; the left button does nothing.
                    showDialog.show("温馨提示", "取消", "立即获得愿望树", wrp.getDesc(), new ShowDialog.OperOnClickListener() {

                        @Override
                        public void rightOnclick(String type) {
                            HouseDetailsActivity.this.startActivity(new Intent(HouseDetailsActivity.this.context, BuyWishTreeActivity.class));

                        }

                        @Override
                        public void leftOnclick(String type) {

                        }
                    });
                    break;

                default:
                    // Any other status shows the server's desc text as a toast.
                    ToastUtils.CenterToast(wrp.getDesc(), 1, 1);
            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A required override with no work for this screen.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void event() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void refreshByNet() {

    }
}
