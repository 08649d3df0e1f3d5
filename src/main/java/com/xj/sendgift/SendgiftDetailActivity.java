/*
 * Shows one gift's details and sends that gift to another user. initView reads the recipient, gift
 * id, send type and follow-up screen from the launching Intent. initData fetches the gift and its
 * quantity options, and setValue fills the views and builds the quantity labels. Picking a row in
 * the quantity selector sets buynum and the total. A submit click then calls send, which posts the
 * gift and, on success, marks a local cache, opens the follow-up screen and closes both this
 * activity and SendGifActivityNew.
 */
package com.xj.sendgift;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.appmanager.AppManager;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.dialog.DataSelector;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.activity.new_dongtai.TaXianjihaoInfoActivity;
import com.xj.activity.newactivity20160315.PublicWebActivity;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.skx.SaikexiuXiangceActivity;
import com.xj.activity.tab4.huobi.RechangeHbActivity;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.dbcache.IsLiuyanGiftOper;
import com.xj.dbcache.IsSkxGiftOper;
import com.xj.dbcache.RelasionCacheOper;
import com.xj.divineloveparadise.R;
import com.xj.event.GiftTypeRefresh;
import com.xj.login.LoginActivity;
import com.xj.model.MyGiftSend;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.SendGiftDetailWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 送礼详情
 */
public class SendgiftDetailActivity extends BaseAppCompatActivityLy {

    /**
     * Recipient's user id, taken from the "data" extra; it is sent as uid and passed to the chat,
     * album or profile screen after success.
     */
    private String uid;
    /**
     * Recipient display name, used only as the title of the private chat opened when after_type is
     * 1.
     */
    private String name;
    //礼物的id
    private String id = "";
    private TextView nameTv;
    private TextView priceTv;
    private TextView priceTv2;
    private TextView numTv;
    private TextView totalTv;
    private ImageView img;
    /**
     * Gift info from the detail request; null until that request succeeds, and read by the click
     * handlers for the link and the price.
     */
    private MyGiftSend data;
    private EditText edt;
    /**
     * Labels shown by the quantity selector, one per entry of numlist in the same order, so a
     * selected index maps straight back to numlist.
     */
    private List<String> nums = new ArrayList<>();
    private List<SendGiftDetailWrapper.GifNum> numlist;
    /**
     * Chosen quantity; 0 means none has been picked yet, which makes both submit buttons show a
     * prompt instead of sending.
     */
    private int buynum = 0;
    /**
     * Message sent with the gift; only the submit button fills it from the edit box, so the
     * submit2 path sends it as an empty string.
     */
    private String content = "";
    private DataSelector dataSelector;
    //收礼物的类型，4和5时显示留言输入框
    private int type = 2;
    /**
     * Selects the screen opened after a successful send: 1 private chat, 2 album, 3 web profile, 5
     * TaXianjihaoInfoActivity; 0 or any other value opens nothing.
     */
    private int after_type = 0;
    private View price_layout;

    @Override
    public void event() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.sendgift_detail_activity;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initView() {
        setTitleText("礼物详情");
        // Missing extras fall back to type 2 and after_type 0.
        type = getIntent().getIntExtra("type", 2);
        after_type = getIntent().getIntExtra("after", 0);
        dataSelector = new DataSelector(context);
        uid = getIntent().getStringExtra("data");
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        // Only types 4 and 5 get the message box with its own submit button; every other type uses
        // submit2, which sends no text.
        if (type == 4 || type == 5) {
            findViewById(R.id.input_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.submit2).setVisibility(View.GONE);
        } else {
            findViewById(R.id.input_layout).setVisibility(View.GONE);
            findViewById(R.id.submit2).setVisibility(View.VISIBLE);
        }
        // The title view id comes from the Rong callkit resource class rather than this app's R.
        nameTv = (TextView) findViewById(io.rong.callkit.R.id.name);
        priceTv = (TextView) findViewById(R.id.price);
        priceTv2 = (TextView) findViewById(R.id.price2);
        price_layout = findViewById(R.id.price_layout);
        numTv = (TextView) findViewById(R.id.num);
        totalTv = (TextView) findViewById(R.id.total);
        edt = (EditText) findViewById(R.id.edt);
        img = (ImageView) findViewById(R.id.img);
    }

    @Override
    public void initData() {
        // The shared parameter list is cleared first because send reuses the same list.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("id", id));
        // Posts the token and gift id; on success the callback stores the gift and its quantity
        // options, then fills the views.
        requestPost.urlPost(
                UrlUtils.getUrl(UrlUtils.SEND_GIFT_DEAIL), parameter,
                SendGiftDetailWrapper.class, new RequestPost.KCallBack<SendGiftDetailWrapper>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.show(msg);
                        dismissProgressDialog();
                        // On failure the content is shown together with the refresh view after the
                        // error toast.
                        ShowContentView();
                        showRefreshView();
                    }

                    @Override
                    public void onkSuccess(SendGiftDetailWrapper data) {
                        dismissProgressDialog();
                        SendgiftDetailActivity.this.data = data.getInfo();
                        numlist = data.getList();
                        setValue();
                        ShowContentView();
                    }

                    @Override
                    public void onException(String msg) {
                        // An exception only logs; unlike onFailure, it neither dismisses the
                        // progress dialog nor shows a toast.
                        Logger.errord(true, msg);
                        ShowContentView();
                        showRefreshView();
                    }

                    @Override
                    public void onkCache(SendGiftDetailWrapper entityWrapper) {

                    }
                }, activity, true, false);
    }

    @Override
    public void setValue() {
        if (data != null) {
            nameTv.setText(data.getTitle());
            // The image is a square one third of the window width, e.g. 360 by 360 pixels on a
            // 1080-pixel-wide screen.
            img.setLayoutParams(new LinearLayout.LayoutParams(PhoneUtils.getWindowsWidth(activity) / 3, PhoneUtils.getWindowsWidth(activity) / 3));
            imageLoader.displayImage(data.getImage_url(), img, options);
            // A nonzero price shows the price row with the 钻 suffix; a zero price hides that row
            // and shows priceTv2 instead.
            if (data.getPrice() != 0) {
                price_layout.setVisibility(View.VISIBLE);
                priceTv2.setVisibility(View.GONE);
                priceTv.setText(data.getPrice() + "钻");
            } else {
                price_layout.setVisibility(View.GONE);
                priceTv2.setVisibility(View.VISIBLE);
            }
        }
        if (numlist != null) {
            // Cleared before rebuilding so a refresh does not duplicate labels; each label is the
            // quantity followed by the title in brackets, e.g. 10 and title T give "10(T)".
            nums.clear();
            for (int i = 0; i < numlist.size(); i++) {
                SendGiftDetailWrapper.GifNum num = numlist.get(i);
                nums.add(num.getBuynum() + "(" + num.getTitle() + ")");
            }
        }
    }

    @Override
    public void refresh() {
        initData();
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.img:
                // Opens the gift's link in the web screen only when a link is set.
                if (!TextUtils.isEmpty(data.getLink_url())) {
                    PublicStartActivityOper.startActivity(context, PublicWebActivity.class, new String[]{data.getLink_url()});
                }
                break;
            case R.id.num_layout:
                dataSelector.show(nums, "数量选择", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String result, int num) {
                        // The selector index picks the GifNum, and the total is quantity times
                        // unit price, e.g. 5 at a price of 20 shows "100钻".
                        buynum = numlist.get(num).getBuynum();
                        numTv.setText(result);
                        totalTv.setText((buynum * data.getPrice()) + "钻");
                    }
                });
                break;
            case R.id.submit:
                if (buynum != 0) {
                    // The trimmed text from the message box is stored before sending.
                    content = edt.getText().toString().trim();
                    send();
                } else {
                    showDialog.show("请选择礼物数量");
                }
                break;
            case R.id.submit2:
                if (buynum != 0) {
                    send();
                } else {
                    showDialog.show("请选择礼物数量");
                }
                break;
        }
    }

    /**
     * 发送
     */
    private void send() {
        // A user who is not logged in is sent to the login screen, and nothing is posted.
        if (isLogin()) {
            parameter.clear();
            // The progress dialog cannot be cancelled; the failure, success and exception
            // callbacks dismiss it.
            showProgressDialog(context, "发送中...", false);
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("uid", uid));
            parameter.add(new RequestParameter("mes_gift_id", "" + id));
            parameter.add(new RequestParameter("buynum", "" + buynum));
            // The type value is passed through unchanged from the launching Intent.
            parameter.add(new RequestParameter("content", "" + content));
            parameter.add(new RequestParameter("type", "" + type));
            requestPost.urlPost(
                    UrlUtils.getUrl(UrlUtils.SEND_GIFT_2), parameter,
                    EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            dismissProgressDialog();
                            // Three codes get a dialog whose right button opens a screen: 30000
                            // opens TopUpActivity, 30002 opens RechangeHbActivity, 30005 opens
                            // ZhiZunbaoGGActivity. The left button does nothing more, and any
                            // other code shows msg in a centred toast.
                            switch (code) {
                                case 30000:
                                    showDialog.show(msg, new ShowDialog.OperOnClickListener() {
                                        @Override
                                        public void rightOnclick(String content) {
                                            startActivity(new Intent(context, TopUpActivity.class));
                                        }

                                        @Override
                                        public void leftOnclick(String content) {

                                        }
                                    });
                                    break;
                                case 30002:
                                    showDialog.show(msg, new ShowDialog.OperOnClickListener() {
                                        @Override
                                        public void rightOnclick(String content) {
                                            startActivity(new Intent(context, RechangeHbActivity.class));
                                        }

                                        @Override
                                        public void leftOnclick(String content) {

                                        }
                                    });
                                    break;
                                case 30005:
                                    showDialog.show(msg, new ShowDialog.OperOnClickListener() {
                                        @Override
                                        public void rightOnclick(String content) {
                                            startActivity(new Intent(context, ZhiZunbaoGGActivity.class));
                                        }

                                        @Override
                                        public void leftOnclick(String content) {

                                        }
                                    });
                                    break;
                                default:
                                    ToastUtils.CenterToast(msg, 1, 1);
                            }
                        }

                        @Override
                        public void onkSuccess(EntityWrapperLy data) {
                            // For types 2, 6 and 7, a flag of 1 is saved under the current user's
                            // id and the recipient's id, each type in its own cache; other types
                            // save nothing.
                            switch (type) {
                                case 2:
                                    RelasionCacheOper.save(getUserInfo().getUid(), uid, 1);
                                    break;
                                case 6:
                                    IsSkxGiftOper.save(getUserInfo().getUid(), uid, 1);
                                    break;
                                case 7:
                                    IsLiuyanGiftOper.save(getUserInfo().getUid(), uid, 1);
                                    break;
                            }
                            // The follow-up screen is started before this activity finishes, so it
                            // opens on top of whatever remains.
                            switch (after_type) {
                                case 1:  //聊天
                                    RongIM.getInstance().startPrivateChat(context, uid, name);
                                    break;
                                case 2:  //相册
                                    Intent intent = new Intent(getApplicationContext(), SaikexiuXiangceActivity.class);
                                    intent.putExtra("data", uid);
                                    startActivity(intent);
                                    break;
                                case 3:
                                    PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{uid});
                                    break;
                                case 5:
                                    Intent intent2 = new Intent(getApplicationContext(), TaXianjihaoInfoActivity.class);
                                    intent2.putExtra("data", uid);
                                    startActivity(intent2);
                                    break;
                            }
                            ToastUtils.CenterToast("送礼成功", 1, 2);
                            dismissProgressDialog();
                            // Posts GiftTypeRefresh with 1 and the recipient id on the Rong
                            // EventBus so subscribers can update.
                            EventBus.getDefault().post(new GiftTypeRefresh(1,uid));
                            // Closes SendGifActivityNew as well as this activity, so both leave
                            // the back stack.
                            AppManager.getAppManager().finishActivity(SendGifActivityNew.class);
                            doFinish();
                        }

                        @Override
                        public void onException(String msg) {
                            // Only logs and hides the progress dialog; the user gets no message.
                            Logger.errord(true, msg);
                            dismissProgressDialog();
                        }

                        @Override
                        public void onkCache(EntityWrapperLy entityWrapper) {

                        }
                    }, (Activity) context, true, false);
        } else {
            startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
