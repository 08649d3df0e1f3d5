/*
 * Shows a purchase dialog for one of several paid privileges, chosen by a type string, and lets
 * the user pay with in-app coins or through an Alipay order. The WeChat route is wired but its
 * button is hidden. onCreateView reads the type from the arguments, then fills the title, image
 * and price text. It also sets the privilege, price and info fields that every buy method reads
 * later. For type "2" the options come from a cached JSON config, one pager page per house entry,
 * and page changes rewrite those fields. A coin purchase with status 10000, or an Alipay result
 * marked "0", sets userdiamond on the stored user info.
 */
package com.xj.newMvp.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.ly.utils.MD5;
import com.ly.utils.TextUtils;
import com.ly.view.ShowDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GetFirstEntity;
import com.xj.newMvp.Entity.GetOrderInfoEntity;
import com.xj.newMvp.PayDemoActivity;
import com.xj.newMvp.fragment.HourseFragment;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.PayGetOrderInfoReq;
import com.xj.newMvp.view.MyViewPages;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HousingMallBuyWrapper;
import com.xj.wrapper.OrderWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PrivilegeDialog extends DialogFragment {
    /**
     * Type key restored from the arguments: "1", "3" and "4" are fixed-price privileges and "2" is
     * the house pager. Any other value leaves privilege, price and info null.
     */
    private String type;
    private String privilege;
    private String price;
    private String info;
    /**
     * One HourseFragment per house_config entry, filled only for type "2". The adapter reads this
     * list directly.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Position of the page currently shown, kept in step by onPageSelected and used by the arrow
     * buttons.
     */
    private int index = 0;
    /**
     * Parsed config kept so the page listener can look up the entry at index.
     */
    private GetFirstEntity entity;
    /**
     * Set only by the two-argument constructor and not stored in the arguments, unlike type.
     */
    private OnSuc onSuccessListener;

    /**
     * Used when the system re-creates the fragment; type is then taken from the saved arguments in
     * onCreateView.
     */
    public PrivilegeDialog() {}
    /**
     * Each typed constructor stores the type in the arguments through keepType, so onCreateView
     * can read it back.
     */
    public PrivilegeDialog(String type) {
        this.type = type;
        keepType();
    }

    public PrivilegeDialog(String type, OnSuc l) {
        this.type = type;
        this.onSuccessListener = l;
        keepType();
    }

    // The type goes into the arguments, which the system gives back when it rebuilds the dialog.
    private void keepType() {
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Overwrites the field from the arguments so that a re-created dialog still knows its
        // type.
        type = getArguments().getString("type");
        View  view = inflater.inflate(R.layout.dialog_privilege, null);
        final MyViewPages vp_dialog = (MyViewPages) view.findViewById(R.id.vp_dialog);
        final ImageView iv_left     = (ImageView) view.findViewById(R.id.iv_left);
        final ImageView iv_right    = (ImageView) view.findViewById(R.id.iv_right);
        final TextView tv_title     = (TextView) view.findViewById(R.id.tv_title);
        final LinearLayout ll_giftpiczzb = (LinearLayout) view.findViewById(R.id.ll_giftpiczzb);
        final ImageView iv_heardimg = (ImageView) view.findViewById(R.id.iv_heardimg);
        final  TextView tv_typetitle =  (TextView) view.findViewById(R.id.tv_typetitle);
        final TextView tv_typename   = (TextView) view.findViewById(R.id.tv_typename);
        final RelativeLayout rl_vp        = (RelativeLayout) view.findViewById(R.id.rl_vp);
        final TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        LinearLayout ll_cbbuy = (LinearLayout) view.findViewById(R.id.ll_cbbuy);
        LinearLayout ll_alipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
        LinearLayout ll_wxpay = (LinearLayout) view.findViewById(R.id.ll_wxpay);//隐藏微信支付
        ll_wxpay.setVisibility(View.GONE);
        // Each fixed-price branch sets the price text and the three purchase fields. For example,
        // type "1" shows "78.00C币" and later sends money "78" with privilege "8".
        if(type.equals("1")) { // 相册特权
            tv_title.setText("开通相册特权");
            ll_giftpiczzb.setVisibility(View.VISIBLE);
            iv_heardimg.setImageResource(R.drawable.heard_pic);
            tv_typetitle.setText("相册特权");
            tv_typename.setText("开通相册特权可免费查看相册");
            // INVISIBLE hides the pager but keeps its space. The house branch instead hides the
            // header block with GONE.
            rl_vp.setVisibility(View.INVISIBLE);
            tv_price.setText(78 +".00C币");
            privilege = "8";
            info      = "开通相册特权";
            price     = 78 +"";
        } else if(type.equals("3")) { // 礼物特权
            tv_title.setText("开通礼物特权");
            ll_giftpiczzb.setVisibility(View.VISIBLE);
            iv_heardimg.setImageResource(R.drawable.bg_dialogheardgift);
            tv_typetitle.setText("礼物特权");
            tv_typename.setText("无限制免费赠送礼物");
            rl_vp.setVisibility(View.INVISIBLE);
            tv_price.setText(78 +".00C币");
            privilege = "9";
            info      = "开通礼物特权";
            price     = 78 +"";
        } else if(type.equals("4")) { // 至尊宝贵族
            tv_title.setText("开通至尊宝贵族");
            ll_giftpiczzb.setVisibility(View.VISIBLE);
            iv_heardimg.setImageResource(R.drawable.bg_dialogzzb);
            tv_typetitle.setText("至尊宝贵族");
            tv_typename.setText("拥有众多专享特权");
            rl_vp.setVisibility(View.INVISIBLE);
            tv_price.setText(3298 +".00C币");
            privilege = "10";
            info      = "开通至尊宝贵族";
            price     = 3298 +"";
        } else if(type.equals("2")) { // 购买别墅
            // The first house_config entry supplies the initial privilege (its grade), price and
            // name, so the cached list must hold at least one entry.
            GetFirstEntity e = new Gson().fromJson(CommonUtil.getFirstBean(getActivity()),GetFirstEntity.class);
            entity = e;
            privilege = String.valueOf(e.getHouse_config().get(0).getGrade());
            tv_title.setText("购买别墅");
            ll_giftpiczzb.setVisibility(View.GONE);
            rl_vp.setVisibility(View.VISIBLE);
            tv_price.setText(e.getHouse_config().get(0).getPrice() +".00C币");

            // price is the config's value as given, while the fixed branches build it from an int.
            price     = e.getHouse_config().get(0).getPrice();
            info      = e.getHouse_config().get(0).getName();

            // One page per config entry, each given the whole entity and its own position.
            for (int i = 0; i<e.getHouse_config().size(); i++) {
                HourseFragment cf =new HourseFragment(e, i) ;
                fragments.add(cf);
            }

            // The child fragment manager is used because the pages live inside this dialog
            // fragment.
            vp_dialog.setAdapter(new OrderPagerAdapter(this.getChildFragmentManager()));

            vp_dialog.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }

                @Override
                public void onPageSelected(int arg0) {
                    // On each page change, by swipe or by arrow, the four fields follow the
                    // selected entry, so a buy click uses the house that is shown.
                    index = arg0;
                    tv_price.setText(entity.getHouse_config().get(index).getPrice() + ".00C币");
                    privilege = String.valueOf(entity.getHouse_config().get(index).getGrade());
                    info      = entity.getHouse_config().get(index).getName();
                    price     = entity.getHouse_config().get(index).getPrice();
                }
            });

            iv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The left arrow moves only when not on the first page. The listener then
                    // updates index.
                    if (index > 0) {
                        vp_dialog.setCurrentItem(index-1);
                    }
                }
            });

            iv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index <= fragments.size()) {
                        vp_dialog.setCurrentItem(index+1);
                    }
                }
            });

        }

        // The buttons pass the privilege field as it is at click time, so for type "2" it reflects
        // the page selected then.
        ll_cbbuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyByCB(privilege);
            }
        });

        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyByAlipay(privilege);
            }
        });

        ll_wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyByWX(privilege);
            }
        });

        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout shows.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    /**
     * c币购买
     * @param privilege
     */
    private void buyByCB(final String privilege) {
        // Coin purchase: buy_type "1" with zero main and house ids plus the privilege code. No
        // price is sent in this request.
        final String uri = UrlUtils.getUrl(UrlUtils.HOUSESHOP_BUY_NEW);
        Type type =new TypeToken<HousingMallBuyWrapper>() {            }.getType();

        CommonRequest openRequest = new CommonRequest(getActivity(), uri);
        openRequest.add("buy_type", "1");
        openRequest.add("main_id",    "0");
        openRequest.add("house_id",   "0");
        openRequest.add("privilege", privilege);
        new DoNetWork<HousingMallBuyWrapper>(getActivity(), uri, type, openRequest, "结算中...", new DoNetWork.EntityAccessListener<HousingMallBuyWrapper>() {
            @Override
            public void onSuccess(HousingMallBuyWrapper wrapper) {
                // Status 10000 means success: the stored user info gets userdiamond 1 and the
                // listener, if any, is told. Any other status shows the server's desc with a
                // choice to open the top-up screen.
                if (wrapper.getStatus() == 10000) {
                    CommonUtil.toastOnUi(getActivity(), "购买成功...");
                    UserInfo r = AppUserHelp.getAppManager().getUserInfo();
                    if (r != null) {
                        r.setUserdiamond(1);
                        AppUserHelp.getAppManager().saveUserInfo(r);
                    }

                    // 设立回调
                    if (onSuccessListener!= null) {
                        onSuccessListener.onBuySuccess();
                    }

                } else {
                    ShowDialog showDialog = new ShowDialog(getActivity());
                    showDialog.show("温馨提示", "再逛逛", "去充值", wrapper.getDesc(), new ShowDialog.OperOnClickListener() {

                        @Override
                        public void rightOnclick(String parama) {
                            // 跳转到充值
                            startActivity(new Intent(getActivity(), TopUpActivity.class));
                        }

                        @Override
                        public void leftOnclick(String parama) {

                        }
                    });
                }
                // The dialog closes after either outcome.
                PrivilegeDialog.this.dismiss();
            }
        }, true, true);
    }

    /**
     * Asks the server for an order, then opens PayDemoActivity with request code 1 to run the
     * Alipay payment. The result comes back in onActivityResult.
     */
    private void buyByAlipay(final String privilege) {
        final String uri = UrlUtils.getUrl(UrlUtils.GET_ORDER);
        Type type = new TypeToken<OrderWrapper>() {
        }.getType();

        CommonRequest openRequest = new CommonRequest(getActivity(), uri);
        openRequest.add("pay_type", "alipay");
        openRequest.add("money",     price);
        openRequest.add("isdiamond", "0");
        // The code is the MD5 of "alipay", the price string and the token key joined in that
        // order. For example, price "78" hashes "alipay78" followed by the key.
        openRequest.add("code",      MD5.md5("alipay"+ price +UrlUtils.TOKEN_KEY));// code（MD5(pay_type+money+token)）
        openRequest.add("privilege", privilege);
        openRequest.add("platfor",    "android");
        new DoNetWork<OrderWrapper>(getActivity(), uri, type, openRequest, "结算中...", new DoNetWork.EntityAccessListener<OrderWrapper>() {
            @Override
            public void onSuccess(OrderWrapper wrapper) {
                // An empty order number opens nothing, and the dialog stays open.
                if (!TextUtils.isEmpty(wrapper.getOrder_num())) {
                    Intent intent = new Intent(getActivity(),PayDemoActivity.class);
                    intent.putExtra("name",info);
                    intent.putExtra("price",price);
                    intent.putExtra("notify_url","http://app.example/charge/alipaycallback.html");
                    intent.putExtra("orderNumber",wrapper.getOrder_num());
                    intent.putExtra("info",info);
                    intent.putExtra("bussinesstype","1");
                    intent.putExtra("isdiamond","0");
                    intent.putExtra("payType","1");
                    startActivityForResult(intent, 1);
                }
            }
        }, true, true);
    }

    /**
     * Sends the same order request as buyByAlipay but with pay_type "weixin". When an order number
     * comes back, it fetches signed parameters through PayGetOrderInfoReq and hands a PayReq to
     * the WeChat SDK.
     */
    private void buyByWX(final String privilege) {
        final String uri = UrlUtils.getUrl(UrlUtils.GET_ORDER);
        Type type =new TypeToken<OrderWrapper>() {            }.getType();

        CommonRequest openRequest = new CommonRequest(getActivity(), uri);
        openRequest.add("pay_type", "weixin");
        openRequest.add("money",    price);
        openRequest.add("isdiamond", "0");
        openRequest.add("code",      MD5.md5("alipay"+ price +UrlUtils.TOKEN_KEY));
        openRequest.add("privilege", privilege);
        openRequest.add("platfor",    "android");
        new DoNetWork<OrderWrapper>(getActivity(), uri, type, openRequest, "结算中...", new DoNetWork.EntityAccessListener<OrderWrapper>() {
            @Override
            public void onSuccess(OrderWrapper wrapper) {
                if (!TextUtils.isEmpty(wrapper.getOrder_num())) {
                    //微信支付
                    PayGetOrderInfoReq uitls = new PayGetOrderInfoReq();
                    uitls.getOrderInfo(getActivity(), "1", price, info, "0",wrapper.getOrder_num(), "2", "weixin", new PayGetOrderInfoReq.OnWXSuc() {
                        @Override
                        public void wxSuc(GetOrderInfoEntity wxentity) {
                            // Each PayReq field comes from the server's weixin block, except
                            // packageValue, which is the fixed "Sign=WXPay".
                            IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), wxentity.getWeixin().getAppid());
                            PayReq request = new PayReq();
                            request.appId = wxentity.getWeixin().getAppid();
                            request.partnerId = wxentity.getWeixin().getPartnerid();
                            request.prepayId = wxentity.getWeixin().getPrepayid();
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = wxentity.getWeixin().getNoncestr();
                            request.timeStamp = wxentity.getWeixin().getTimestamp();
                            request.sign = wxentity.getWeixin().getSign();
                            request.extData = "app data"; // optional

                            msgApi.registerApp(wxentity.getWeixin().getAppid());
                            // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
                            msgApi.sendReq(request);
                            // Dismisses right after sending the request. No payment outcome is
                            // handled in this class.
                            PrivilegeDialog.this.dismiss();
                        }

                        @Override
                        public void l(String string) {
                        }

                        @Override
                        public void wx(GetOrderInfoEntity order) {
                        }
                    });

                }
            }
        }, true, true);
    }

    //支付成功后返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1 with RESULT_OK is handled. An "isfaild" extra of "0" sets userdiamond on
        // the user info, and any OK result closes the dialog.
        if(requestCode == 1&&resultCode == Activity.RESULT_OK){
            if("0".equals(data.getStringExtra("isfaild"))){
                UserInfo r = AppUserHelp.getAppManager().getUserInfo();
                if(r!=null){
                    r.setUserdiamond(1);
                    AppUserHelp.getAppManager().saveUserInfo(r);
                }
            }
            this.dismiss();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
    // == 适配器
    private class OrderPagerAdapter extends FragmentStatePagerAdapter {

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
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild its pages whenever the data set
            // changes, instead of keeping the old ones.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }


    /**
     * Called only after a successful coin purchase, never on the Alipay or WeChat routes.
     */
    public interface OnSuc{
        public void onBuySuccess();
    }
}
