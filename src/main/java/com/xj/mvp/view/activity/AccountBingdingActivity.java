/*
 * Shows whether the account is linked to QQ, WeChat and Weibo, and links or unlinks each one.
 * initView creates a PublicPresenter, event registers this activity under three view interfaces,
 * and initData requests the current state, which getbingdingResult stores in data before setValue
 * renders the labels. Tapping a row records source, then either confirms an unlink using the
 * stored open id or starts platform authorization. umAuthListener fills username and password from
 * the returned map and calls bingdingThird(source); those two values are exposed through
 * getUserName and getPassword. Bind and unbind responses replace data and redraw the labels.
 */
package com.xj.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xj.divineloveparadise.R;
import com.xj.model.BingdingThree;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IBingdingView;
import com.xj.mvp.view.IGeiBingdingView;
import com.xj.mvp.view.IUnBingdingView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.share.ShareManageer;
import com.xj.utils.LogUtil;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.wrapper.BingdingWrapper;
import com.xj.wrapper.GetBingdingWrapper;
import com.xj.wrapper.UnBingdingWrapper;

import java.util.Map;

/**
 * 账号绑定
 */
public class AccountBingdingActivity extends BaseAppCompatActivityMvpLy implements IBingdingView, IUnBingdingView, IGeiBingdingView {


    @Override
    public int getLayoutId() {
        return R.layout.activity_account_bingding;
    }

    @Override
    public void initView() {
        setActivityTitle("帐号绑定");
        // event and initData both dereference publicPresenter, so it has to exist before either of
        // them runs.
        publicPresenter = new PublicPresenter();
    }

    @Override
    public void event() {
        // The same activity is registered once per view interface it implements, keyed by that
        // interface's class.
        publicPresenter.addIView(IBingdingView.class, this);
        publicPresenter.addIView(IUnBingdingView.class, this);
        publicPresenter.addIView(IGeiBingdingView.class, this);
    }

    @Override
    public void initData() {
        // The list loading state stays on until setValue receives non-null data and switches it
        // off.
        setListLoading(true);
        publicPresenter.getBingding();

    }

    @BindView(R.id.qqTv)
    TextView qqTv;

    @BindView(R.id.wxTv)
    TextView wxTv;

    @BindView(R.id.wbTv)
    TextView wbTv;

    // source: 1 微博, 2 微信, 3 QQ
    @OnClick({R.id.qq_layout, R.id.wb_layout, R.id.wx_layout})
    void click(View view) {
        switch (view.getId()) {

            case R.id.wb_layout:
                // Source is recorded before authorizing because umAuthListener reads it later to
                // pick the id key and to tell bingdingThird which platform to link.
                source = 1;
                // A non-empty open id means the platform is already linked, so the tap offers an
                // unlink; an empty one starts authorization instead.
                if (!TextUtils.isEmpty(data.getSina_open_id())) {
                    showDialog.show("是否解绑微博", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String data) {
                            // The field is qualified with AccountBingdingActivity.this because the
                            // callback's own parameter named data shadows it.
                            publicPresenter.unBingdingThird(AccountBingdingActivity.this.data.getSina_open_id(), 1);
                        }

                        @Override
                        public void leftOnclick(String data) {

                        }
                    });

                } else {
                    // The authorization result arrives later through umAuthListener, not as a
                    // return value.
                    ShareManageer.getPlatformInfo(this, SHARE_MEDIA.SINA, umAuthListener);
                }
                break;

            case R.id.wx_layout:
                source = 2;
                if (!TextUtils.isEmpty(data.getWx_open_id())) {
                    showDialog.show("是否解绑微信", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String data) {
                            publicPresenter.unBingdingThird(AccountBingdingActivity.this.data.getWx_open_id(), 2);
                        }

                        @Override
                        public void leftOnclick(String data) {

                        }
                    });

                } else {
                    ShareManageer.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                }

                break;

            case R.id.qq_layout:
                source = 3;
                if (!TextUtils.isEmpty(data.getQq_open_id())) {
                    showDialog.show("是否解绑QQ", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String data) {
                            publicPresenter.unBingdingThird(AccountBingdingActivity.this.data.getQq_open_id(), 3);
                        }

                        @Override
                        public void leftOnclick(String data) {

                        }
                    });

                } else {
                    ShareManageer.getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarding the result to UMShareAPI lets the share SDK finish authorization flows that
        // come back through an activity result.
        UMShareAPI.get(AccountBingdingActivity.this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void refreshByNet() {

    }

    /**
     * Holds the platform of the last tap; umAuthListener reads it when authorization completes.
     */
    private int source = 2;


    @Override
    public void setValue() {
        // Until a callback has stored data, this does nothing and the loading state stays on.
        if (null != data) {
            setListLoading(false);
            LogUtil.e("AccountBingdingActivity", "绑定信息==" + data.toString());
            // Each label depends only on whether that open id is empty; for example, an empty QQ
            // id shows 未绑定 and a non-empty one shows 已绑定.
            if (!TextUtils.isEmpty(data.getQq_open_id())) {
                qqTv.setText("已绑定");
            } else {
                qqTv.setText("未绑定");
            }
            if (!TextUtils.isEmpty(data.getWx_open_id())) {
                wxTv.setText("已绑定");
            } else {
                wxTv.setText("未绑定");
            }
            if (!TextUtils.isEmpty(data.getSina_open_id())) {
                wbTv.setText("已绑定");
            } else {
                wbTv.setText("未绑定");
            }

        }

    }

    /**
     * Latest binding state, replaced by every successful query, bind or unbind response.
     */
    private BingdingThree data;

    /**
     * 回调绑定结果
     *
     * @param wrapper
     */
    @Override
    public void bingdingResult(BingdingWrapper wrapper) {
        // The progress dialog is dismissed first, so it closes even when isError is true and
        // nothing else happens.
        dismissProgressDialog();
        if (!wrapper.isError()) {
            int status = wrapper.getStatus();//10000 成功
            // Any status other than 10000 is passed to PublicShowDiglogFactory together with the
            // server's description.
            if (status != 10000) {
                PublicShowDiglogFactory.codeBackResultOper(wrapper.getStatus(), wrapper.getDesc(), context);

            } else {
                // The bind response carries the updated set of linked accounts, so the labels
                // refresh without a second query.
                data = wrapper.getThree();
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 2);
                setValue();
            }
        }
    }

    /**
     * 回调解绑结果
     *
     * @param wrapper
     */
    @Override
    public void unbingdingResult(UnBingdingWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            int status = wrapper.getStatus();//10000 成功
            if (status != 10000) {
                PublicShowDiglogFactory.codeBackResultOper(wrapper.getStatus(), wrapper.getDesc(), context);

            } else {
                // As with binding, the unbind response carries the new state, which is redrawn
                // directly.
                data = wrapper.getThree();
                setValue();
            }
        }
    }

    /**
     * 获取绑定与否状态的
     *
     * @param wrapper
     */
    @Override
    public void getbingdingResult(GetBingdingWrapper wrapper) {
        if (wrapper.isError()) {
            // With no binding state to display, the error dialog's only button closes the
            // activity.
            showDialog.show(wrapper.getMyError().getErrorInfo(), new ShowDialog.OperOneOnClickListener() {
                @Override
                public void onclick(String data) {
                    doFinish();
                }
            });
        } else {
            int status = wrapper.getStatus();//10000 成功
            if (status != 10000) {
                PublicShowDiglogFactory.codeBackResultOper(wrapper.getStatus(), wrapper.getDesc(), context);

            } else {
                // The query response holds the binding state under getUser_login, not getThree as
                // the bind and unbind responses do.
                data = wrapper.getUser_login();
                setValue();
            }
        }

    }


    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //开始授权
            username = "";
            // Clearing at the start keeps an earlier attempt's id and token from being reused.
            password = "";
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Logger.LOG("TAG_LOG", "Authorize succeed");//成功回调
            // QQ (3) and WeChat (2) take the id from "openid", while Weibo (1) takes it from
            // "uid"; for example, a WeChat tap sets source 2 and reads "openid".
            if (source == 3 || source == 2) {
                username = map.get("openid");
            } else {
                username = map.get("uid");
            }
            password = map.get("accessToken");

            for (Map.Entry entry : map.entrySet()) { //输出返回的键
                Logger.LOG("TAG_LOG", String.valueOf(entry.getKey()));
            }

            //调用绑定提交数据
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                return;
            }
            publicPresenter.bingdingThird(source);

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            //授权出错
            Logger.LOG("TAG_LOG", "Authorize fail");//失败回调
            // After an error or a cancel, both values are emptied so getUserName and getPassword
            // return "".
            username = "";
            password = "";
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            //授权取消
            Logger.LOG("TAG_LOG", "Authorize cancel");//取消回调
            username = "";
            password = "";
        }
    };


    /**
     * These hold the platform id and the access token from authorization, not typed account
     * credentials.
     */
    private String username = "";
    private String password = "";

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showLoading(int code, String msg) {
        // The code argument is ignored; only the message is shown in a non-cancelable progress
        // dialog.
        showProgressDialog(context, msg, false);

    }

    @Override
    public void disLoading(int code, String msg) {
        dismissProgressDialog();

    }


    @Override
    public String getUserName() {
        return username;
    }

    @Override
    public String getPassword() {

        return password;
    }

    @Override
    public void showWarning(int code, String msg) {

        // The code argument is ignored and only the message is shown in a dialog.
        showDialog.show(msg);
    }


}
