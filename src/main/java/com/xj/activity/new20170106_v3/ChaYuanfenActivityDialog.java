/*
 * Shows a dialog-sized window with server text for the house given in the "data0" extra, then lets
 * the user act on it. onCreate sizes the window, binds the views and registers for events. It then
 * calls initView, event and initData in that order, so house_uid is set before the request is
 * built. The reply handler fills the text and stores type. click reads type to open a friend
 * request, a move-in request, or simply close.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.MyBaseApplication;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.net.volleys.VolleyRequest;
import com.ly.utils.DialogUtil;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.RuzhuRequestActivity;
import com.xj.divineloveparadise.R;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.ChayuanfenActivityDialogWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * TODO:查看缘分
 */
public class ChaYuanfenActivityDialog extends Activity implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * Assigned by ButterKnife.bind in onCreate.
     */
    View loading_layout;
    TextView contentTv;
    private Context context;

    protected ShowDialog showDialog;
    private Dialog dlgProgress;
    private View empty_layout;
    private TextView empty_img_info;
    private Button empty_img_btn;
    private ImageView empty_img;
    public VolleyRequest volleyRequest;
    public List<RequestParameter> parameter = new ArrayList<>();
    protected DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default)
            .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
            .build();
    private String house_uid = "";
    /**
     * Stays -1 until a successful reply; click treats any value other than 2 or 3 as a plain
     * close.
     */
    private int type = -1;//2--加好友 3--入住

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_chayuanfen_dialog);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = this;
        if (volleyRequest == null)
            volleyRequest = new VolleyRequest();
        showDialog = new ShowDialog(context);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Height follows screen width, not height. On a 1080-pixel-wide screen the window becomes
        // 864 wide and 1080 tall.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕宽度的0.8
        p.height = d.getWidth(); // 高度设置为屏幕宽度
        getWindow().setAttributes(p); // 设置生效
        initView();
        event();
        initData();
    }

    @Override
    public void finish() {
        // Cancels requests tagged with this class name, the same tag initData passes as the last
        // argument of urlPost.
        MyBaseApplication.getMyBaseApplication().getVolleyInit().cancelPendingRequests(this.getClass().getName());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    private UserInfo getUserInfo() {
        return AppUserHelp.getInstance().getUserInfo();
    }


    private void initView() {
        // Must run before initData, which sends this value as house_uid.
        house_uid = getIntent().getStringExtra("data0");
    }

    private void event() {

    }

    private void initData() {
        loading_layout.setVisibility(View.VISIBLE);
        parameter.clear();
        parameter.add(new RequestParameter("house_uid", house_uid + ""));
        parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.CHAYUANFEN), "showFate", parameter, ChayuanfenActivityDialogWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(ChayuanfenActivityDialogWrapper chayuanfenActivityDialogWrapper) {
        dismissProgressDialog();
        // The loading overlay is hidden for every reply, including errors.
        loading_layout.setVisibility(View.GONE);
        if (!chayuanfenActivityDialogWrapper.isError()) {
            // Only status 10000 sets the text and type; any other status toasts desc and leaves
            // type at -1.
            if (chayuanfenActivityDialogWrapper.getStatus() == 10000) {
                contentTv.setText(chayuanfenActivityDialogWrapper.getContent());
                type = chayuanfenActivityDialogWrapper.getType();//2--加好友 3--入住
            } else {
                ToastUtils.show(chayuanfenActivityDialogWrapper.getDesc());
            }
        }
    }


    public void setValue() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    protected void showProgressDialog(Context context, String message, boolean cancelable) {
        // Any existing dialog is dismissed first, so only one loading dialog is tracked. Failures
        // are printed and ignored.
        if (dlgProgress != null) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            dlgProgress = DialogUtil.createLoadingDialog(this, message,
                    cancelable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void dismissProgressDialog() {
        if (dlgProgress != null) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void click(View view) {
        switch (view.getId()) {
            case R.id.cancel:
            // cancel and quxiao share the plain close path.
            case R.id.quxiao:
                finish();
                break;
            case R.id.ok:
                // Type 2 opens FamilyRequestActivity and type 3 opens RuzhuRequestActivity, both
                // with house_uid under "data". Each path then finishes this dialog.
                if (type == 2) {
                    Intent intent = new Intent(context, FamilyRequestActivity.class);
                    intent.putExtra("data", house_uid);
                    startActivity(intent);
                    finish();
                } else if (type == 3) {
                    Intent intent = new Intent(context, RuzhuRequestActivity.class);
                    intent.putExtra("data", house_uid);
                    startActivityForResult(intent, 2);
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }

    public void myOnClick(View view) {

    }
}
