/*
 * Shows the logged-in user's name, plus a house name and a time taken from the intent extras
 * "data0" and "data1", and on confirmation posts a "saveUserCard" request to the FANGCHAN_Z_NEW
 * endpoint with the typed member id and the "data2" main id. The reply does not come back to
 * request(); it arrives as a FangchanzhengWrapper in onEventMainThread, which is why the activity
 * registers with EventBus in initView and unregisters in onDestroy. A status of 10000 opens a
 * propertyCDialog whose positive button broadcasts "tohourse", opens MyVillaActivity and closes
 * this screen; any other status shows the server's desc as a toast.
 */
package com.xj.activity.newactivity20160315;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.newMvp.dialog.propertyCDialog;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;
import com.xj.villa.MyVillaActivity;
import com.xj.wrapper.FangchanzhengWrapper;

import io.rong.eventbus.EventBus;

public class FangchanzhengActivitivy extends BaseAppCompatActivityLy {

    TextView name;
    EditText name2;
    LinearLayout fmLayout;
    TextView name3;
    TextView time;
    Button submit;

    /**
     * Sent as member_id when the input box is left empty or holds only spaces.
     */
    private String member_id = "0";

    /**
     * These three start as empty strings, but the extras overwrite them, and getStringExtra
     * returns null for a missing key.
     */
    private String house_name = "";
    private  String yxtime = "";
    private String mainid = "";

    @Override
    public void initView() {
        // Binding must run before setValue, which writes into name, name3 and time.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText("生成房产证");
        ShowContentView();

        if(getIntent()!=null){
            house_name = getIntent().getStringExtra("data0");
            yxtime = getIntent().getStringExtra("data1");
            mainid = getIntent().getStringExtra("data2");
        }

        // Called after the extras are read so that name3 and time show the passed values.
        setValue();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void event() {

    }

    @Override
    public void myOnClick(View view) {
        super.myOnClick(view);
        if (view.getId() == R.id.submit) {
            // Trimmed input; for example "  123 " becomes "123", while a blank entry falls back to
            // "0" below.
            member_id = name2.getText().toString().trim();
            if (!TextUtils.isEmpty(member_id)) {
                request();
            } else {
                member_id = "0";
            }
            request();

        }
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fangchanzheng;
    }

    void request() {
        // Only the right-hand button sends the request; the left-hand one just closes the dialog.
        showDialog.show("确认生成房产证？", new ShowDialog.OperOnClickListener() {
            @Override
            public void leftOnclick(String phone) {

            }

            @Override
            public void rightOnclick(String phone) {
                // This progress dialog stays up until onEventMainThread dismisses it.
                showProgressDialog(context, "请稍后...", false);
                // parameter is a shared list from the base class, so it is cleared first to keep
                // values from any earlier request out of this one.
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("member_id", member_id));
                parameter.add(new RequestParameter("main_id", mainid));
                parameter.add(new RequestParameter("flag", "1"));

                // The result is delivered through EventBus as a FangchanzhengWrapper and handled
                // in onEventMainThread.
                volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FANGCHAN_Z_NEW), "saveUserCard", parameter, FangchanzhengWrapper.class, false, this.getClass().getName());
            }
        });
    }

    @Override
    public void setValue() {
        // When not logged in, the login screen is started, but this activity stays open behind it
        // with its text views unset.
        if (isLogin()) {
            name.setText(getUserInfo().getUser_name());
            name3.setText(house_name);
            time.setText(yxtime);
        } else {
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    public void onEventMainThread(FangchanzhengWrapper wrapper) {
        // Runs before the error check so the progress dialog is closed on both failure and
        // success.
        dismissProgressDialog();
        if (wrapper.isError()) {
        } else {

            if (wrapper.getStatus() == 10000) {
                new propertyCDialog.Builder(activity)
                        .setData(wrapper.getData())
                        .setPositiveButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                // Broadcast with action "tohourse" so any registered receiver can
                                // react before the villa screen opens.
                                intent.setAction("tohourse");
                                sendBroadcast(intent);
                                Intent intent1 = new Intent(activity, MyVillaActivity.class);
                                // The house and main ids for MyVillaActivity come from CommonUtil,
                                // not from this screen's intent extras.
                                intent1.putExtra("data0", CommonUtil.getHourseId(activity));
                                intent1.putExtra("data1", CommonUtil.getMainId(activity));
                                startActivity(intent1);
                                dialog.dismiss();
                                // Finishing removes this screen from the back stack, so Back from
                                // the villa screen does not return here.
                                finish();
                            }
                        }).setPositiveButtonPermanent(new DialogInterface.OnClickListener() {
                    // The second button only closes the dialog and leaves this screen open.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                        .create().show();
            } else {
                ToastUtils.show(wrapper.getDesc());
            }

        }

    }
}
