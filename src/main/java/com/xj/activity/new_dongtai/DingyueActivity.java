/*
 * Shows an account passed in through the intent and lets the user subscribe to it. Nothing is
 * fetched on start: initView reads the serialized XjhInfo from the "data" extra, and setValue
 * fills the views from it. Clicks arrive in cl, which either opens a web detail page or posts a
 * subscribe request. The reply comes back as a DingyueWrapper event, and the button text is set
 * from its isdy value.
 */
package com.xj.activity.new_dongtai;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.WebDetailActivity;
import com.ly.net.RequestParameter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.XjhInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DingyueWrapper;

import io.rong.eventbus.EventBus;

public class DingyueActivity extends BaseAppCompatActivityLy {

    ImageView img;
    TextView name;
    TextView info;
    TextView infoContent;
    TextView zhzt;
    LinearLayout zhztLayout;
    TextView sbbh;
    LinearLayout sbbhLayout;
    Button submit;

    private XjhInfo xjhInfo;

    /**
     * Click handler that the view binding attaches to the two detail rows and the submit button.
     * Both detail rows open the same page with the user token appended as a query parameter; only
     * the title differs.
     */
    void cl(View view) {
        switch (view.getId()) {
            case R.id.zhzt_layout:// 认证详情
                Intent i = new Intent(context, WebDetailActivity.class);
                i.putExtra("title", "认证详情");
                i.putExtra("url", "http://app.yuexiang.example/file/xianjihao/xianjihaoInfo.htm" + "?user_token=" + getToken());
                startActivity(i);
                break;
            case R.id.sbbh_layout:// 商标详情
                Intent i2 = new Intent(context, WebDetailActivity.class);
                i2.putExtra("title", "商标详情");
                i2.putExtra("url", "http://app.yuexiang.example/file/xianjihao/xianjihaoInfo.htm" + "?user_token=" + getToken());
                startActivity(i2);

                break;
            case R.id.submit:// 订阅
                // Without account data the click does nothing; with it, the account's uid is
                // posted along with the user token.
                if (xjhInfo != null) {
                    showProgressDialog(context, "请稍后...", false);
                    parameter.clear();
                    parameter.add(new RequestParameter("user_token", getToken()));
                    parameter.add(new RequestParameter("uid", xjhInfo.getUid()));
                    volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.DINGYUE), "dingyue", parameter, DingyueWrapper.class, false, null);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dingyue;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ShowContentView();
        setTitleText("悦享");

        // Inherited options field, set here to round the image with a 35 dp corner radius, with no
        // disk caching and RGB_565 bitmaps, before setValue uses it.
        options_nocache = new DisplayImageOptions.Builder().
                showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default).
                        showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(false).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // A missing extra leaves xjhInfo null, so setValue shows nothing and submit sends no
        // request.
        xjhInfo = (XjhInfo) getIntent().getSerializableExtra("data");
        setValue();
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
    public void initData() {

    }

    @Override
    public void setValue() {
        if (xjhInfo != null) {
            name.setText(xjhInfo.getXjh_name());
            infoContent.setText(xjhInfo.getDescriptions());
            imageLoader.displayImage(xjhInfo.getHead_image(), img, options_nocache);
            // Type 1 accounts hide both detail rows; any other type shows them, filled with the
            // account name and the organization name.
            if (xjhInfo.getType() == 1) {
                info.setText("个人认证");
                zhztLayout.setVisibility(View.GONE);
                sbbhLayout.setVisibility(View.GONE);
            } else {
                zhztLayout.setVisibility(View.VISIBLE);
                sbbhLayout.setVisibility(View.VISIBLE);
                zhzt.setText(xjhInfo.getXjh_name());
                sbbh.setText(xjhInfo.getOrganization_name());
            }
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }


    /**
     * On status 10000, isdy 1 marks the account as subscribed and any other value as unsubscribed,
     * and the button text follows. Other statuses show the server's desc as a toast, and errors
     * only dismiss the dialog.
     */
    public void onEventMainThread(DingyueWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                if (wrapper.getIsdy() == 1) {
                    ToastUtils.CenterToast("订阅成功", 1, 2);
                    submit.setText("已经订阅");
                } else {
                    ToastUtils.CenterToast("退订成功", 1, 2);
                    submit.setText("订阅");
                }
            } else {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
            }
        }
    }
}
