/*
 * Binds a bank card once the user's ID card and mobile number are both verified. initData posts
 * the token, and the reply reaches onEventMainThread(BindingCarGetRzInfoWrapper), which stores
 * data and calls setValue. setValue either fills the name and the bank list, or offers a dialog
 * that sends the user to the missing verification and finishes. Selectors fill bank_type, bank_pro
 * and bank_city, and doSubmit validates the form before request posts it. EventBus picks the reply
 * handler by wrapper type, so registration in initView and unregistration in onDestroy must stay
 * paired.
 */
package com.xj.activity.tixian;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.city.AddressSelector_2;
import com.ly.dialog.DataSelector;
import com.ly.img.reasoureloadimage.ResourcesImageLoader;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.divineloveparadise.R;
import com.xj.model.Bank;
import com.xj.model.RzInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.BindingCarGetRzInfoWrapper;
import com.xj.wrapper.BindingCarWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BindingCarActivity extends BaseAppCompatActivityLy {
    /**
     * These view fields are package-private because BindingCarActivity_ViewBinding assigns them
     * directly.
     */
    TextView bankname;
    TextView bankplace;
    EditText bankItemName;
    EditText password;
    TextView update;

    Button submit;
    ImageView img;
    TextView name;
    EditText num;
    EditText num2;

    private DataSelector dataSelector;
    private AddressSelector_2 addressSelector_2;

    /**
     * Built in the same order as bankList, so a selector position indexes straight into bankList.
     */
    private List<String> banknamelist = new ArrayList<>();
    private List<Bank> bankList;

    /**
     * Null until the verification reply arrives; setValue does nothing while it is null.
     */
    private RzInfo data;
    private String nameStr;
    private String carnumStr;
    private String banknameStr;
    /**
     * Set only from the bank selector; while it is empty, doSubmit refuses to send.
     */
    private String bank_type;
    private String bank_pro;
    private String bank_city;
    private String bankname2Str;
    private String passwordStr;

    @Override
    public void setValue() {
        if (data != null) {

            // Both flags must equal 1; any other value on either one leads to the verification
            // dialog.
            if (data.getIdcard_ischeck() == 1 && data.getMobile_ischeck() == 1) {
                name.setText(data.getIdcardinfo().getAuth_code());
                bankList = data.getBank_list();

                // Cleared before refilling so a repeated reply does not duplicate bank names.
                banknamelist.clear();
                if (bankList != null) {
                    for (int i = 0; i < bankList.size(); i++) {
                        banknamelist.add(bankList.get(i).getName());
                    }
                }

            } else {
                showDialog.show("您还没有认证,请先认证.点击[确定]去认证", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String str) {
                        doFinish();
                    }

                    @Override
                    public void rightOnclick(String str) {


                        // ID-card verification is tried first; the phone screen is opened only
                        // when the ID card passes but the mobile number does not.
                        if (data.getIdcard_ischeck() != 1) {
                            Intent intent = new Intent();
                            intent.putExtra("data", data);
                            intent.setClass(getApplicationContext(), ShenfenRzActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("data", data);
                            intent.setClass(getApplicationContext(), TelNumberRzActivity.class);
                            startActivity(intent);
                        }


                        // The activity finishes after launching either verification screen, so the
                        // user gets back here only by reopening it.
                        doFinish();
                    }
                });
            }
        }
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.bank_layout:
                dataSelector.show(banknamelist, "所属银行", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View v, String result, int position) {
                        // The position is valid for bankList because banknamelist was filled from
                        // it index by index.
                        bank_type = bankList.get(position).getId();
                        bankname.setText(result);
                    }
                });
                break;
            case R.id.place_layout:
                addressSelector_2.show(new AddressSelector_2.OkOnclickListener() {
                    @Override
                    public void onClick(View v, String pro, String city) {
                        bank_pro = pro;
                        bank_city = city;
                        // Province and city are shown joined by a single space.
                        bankplace.setText(bank_pro + " " + bank_city);
                    }
                });
                break;
            case R.id.submit:
                doSubmit();
                break;
            case R.id.update:
                //修改交易密码
                startActivity(new Intent(getApplicationContext(), UpdateTransactionPassWordActivity.class));
                break;
        }
    }

    private void doSubmit() {

        nameStr = name.getText().toString().trim();
        carnumStr = num.getText().toString().trim();
        String carnum2Str = num2.getText().toString().trim();
        banknameStr = bankname.getText().toString().trim();
        bankname2Str = bankItemName.getText().toString().trim();
        passwordStr = password.getText().toString().trim();

        // Name, card number, bank label, bank_type, bank_pro, branch and password must all be
        // non-empty; bank_city and the confirmation field are not tested here.
        if (!TextUtils.isEmpty(nameStr) && !TextUtils.isEmpty(carnumStr) && !TextUtils.isEmpty(banknameStr) && !TextUtils.isEmpty(bank_type) && !TextUtils.isEmpty(bank_pro) && !TextUtils.isEmpty(bankname2Str) && !TextUtils.isEmpty(passwordStr)) {

            // The confirmation entry must equal the card number exactly after trimming, or the
            // request is not sent.
            if (carnumStr.equals(carnum2Str)) {
                request();
            } else {
                showDialog.show("两次银行卡号不一致!");
            }

        } else {
            showDialog.show("请认真填完所有项目!");
        }


    }


    private void request() {

        showProgressDialog(context, "请稍后...", false);

        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("bank_type", bank_type));
        // id is always sent as "0".
        parameter.add(new RequestParameter("id", String.valueOf(0)));
        parameter.add(new RequestParameter("bank_no", carnumStr));
        parameter.add(new RequestParameter("bank_pro", bank_pro));
        parameter.add(new RequestParameter("bank_city", bank_city));
        // bank_open takes the branch name entered in bankItemName.
        parameter.add(new RequestParameter("bank_open", bankname2Str));
        parameter.add(new RequestParameter("pay_pwd", passwordStr));

        // The reply is not returned here; it is posted on EventBus and handled by
        // onEventMainThread(BindingCarWrapper).
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.BINDING_CAR), "bingBank", parameter, BindingCarWrapper.class, false, getClass().getName());


    }


    public void onEventMainThread(BindingCarWrapper wrapper) {


        // On error the progress dialog is closed and no message is shown.
        if (wrapper.isError()) {
            dismissProgressDialog();
        } else {
            //成功
            Logger.errord("onEventMainThread" + wrapper.getStatus());
            dismissProgressDialog();

            // 10000 is the success status; any other status shows the server's desc and keeps the
            // screen open.
            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
            } else {

                ToastUtils.CenterToast("绑定提交成功", 1, 2);
                doFinish();
            }

        }

    }


    public void onEventMainThread(BindingCarGetRzInfoWrapper wrapper) {


        if (wrapper.isError()) {
            dismissProgressDialog();
        } else {
            //成功
            Logger.errord("onEventMainThread" + wrapper.getStatus());
            dismissProgressDialog();

            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
            } else {
                // 10000：成功

                ShowContentView();

                // data must be stored before setValue, which reads it.
                data = wrapper.getUser();

                setValue();

            }

        }


    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));

        // The reply arrives in onEventMainThread(BindingCarGetRzInfoWrapper).
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GET_RZINFO), "getUserRzBd", parameter, BindingCarGetRzInfoWrapper.class, false, getClass().getName());
    }


    @Override
    public void event() {

    }

    @Override
    public void initView() {
        // Views are bound first, because everything below and every handler uses them.
        ButterKnife.bind(this);
        setTitleText("绑定银行卡");
        // Needed for both onEventMainThread handlers to receive replies.
        EventBus.getDefault().register(this);

        dataSelector = new DataSelector(context);
        addressSelector_2 = new AddressSelector_2(context);

        int width = PhoneUtils.getWindowsWidth(activity);
        // Keeps a 1080:143 aspect ratio with integer division; width 720 gives 720*143/1080 = 95.
        int height = width * 143 / 1080;
        ResourcesImageLoader.getInstance().loaderImage(R.drawable.icon_step3, img, width, height);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bangdingcar;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
