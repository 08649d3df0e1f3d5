/*
 * Shows a grid of free gifts in an activity sized like a dialog and sends the tapped gift to the
 * user whose uid arrives as extra "data0". onCreate binds views, registers for EventBus and sizes
 * the window, then runs initView, event and initData in that order. initData requests the gift
 * list, and onEventMainThread(MianfeisongheliWrapperV3) fills the adapter. A tap calls send, whose
 * reply arrives at onEventMainThread(MianfeisongheliSendWrapperV3) and closes the screen on
 * success. Both requests share the parameter list and the class-name tag that finish uses to
 * cancel pending requests.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.MyBaseApplication;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.net.volleys.VolleyRequest;
import com.ly.utils.DialogUtil;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.adapter.recyclerview.MianfeisongheliAdatpterV3;
import com.xj.divineloveparadise.R;
import com.xj.model.HeliInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MianfeisongheliSendWrapperV3;
import com.xj.wrapper.MianfeisongheliWrapperV3;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费送贺礼对话框，使用 PullToRefreshRecyclerView
 */
public class MianfeiSongHeliActivityDialog extends Activity implements PullToRefreshBase.OnRefreshListener2 {

    PullToRefreshRecyclerView xRecyclerView;

    private MianfeisongheliAdatpterV3 adapter;
    private List<HeliInfo> dataList = new ArrayList<>();

    private Context context;
    private Dialog dlgProgress;

    /**
     * Shared by initData and send; each clears it before adding its own fields.
     */
    public List<RequestParameter> parameter = new ArrayList<>();
    protected DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.nopic)//设置图片加载失败时显示的图片
            .showImageOnLoading(R.drawable.ic_default)
            .showImageForEmptyUri(R.drawable.nopic)
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    public VolleyRequest volleyRequest;
    protected ShowDialog showDialog;
    private View empty_layout;
    private TextView empty_img_info;
    private Button empty_img_btn;
    private ImageView empty_img;
    View loading_layout;
    /**
     * Stays empty unless the starting intent is present; getStringExtra returns null when "data0"
     * is absent.
     */
    String toUid = "";/**被赠送者的 uid*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_mianfeisongheli_dialog);
        // Assigns loading_layout and the cancel click handler; initData depends on loading_layout
        // being set here.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = this;

        if (getIntent() != null) {
            toUid = getIntent().getStringExtra("data0");
        }

        if (volleyRequest == null) {
            volleyRequest = new VolleyRequest();
        }
        showDialog = new ShowDialog(context);

        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Example: a 1080-pixel-wide display gives a window 864 wide and 1080 high, since the
        // height is also taken from the width.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        p.height = d.getWidth(); // 高度设置为屏幕宽度
        this.getWindow().setAttributes(p); // 设置生效

        // initView must come before event, which attaches the click listener to the adapter that
        // initView creates.
        initView();
        event();
        initData();
    }

    /**
     * 绑定事件
     */
    private void event() {
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                send(toUid,dataList.get(position).getCategory_id());
            }
        });
    }

    @Override
    public void finish() {
        // Cancels requests tagged with this class name, the tag both urlPost calls pass, so
        // pending list or send requests are cancelled when the screen closes.
        MyBaseApplication.getMyBaseApplication().getVolleyInit().cancelPendingRequests(getClass().getName());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        xRecyclerView = (PullToRefreshRecyclerView)findViewById(R.id.list);

        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        // Three gifts per row.
        xRecyclerView.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 3));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Pulling is disabled, so the two refresh callbacks at the end stay empty.
        xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        adapter = new MianfeisongheliAdatpterV3(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
    }

    /**
     * 送礼
     */
    private void send(String uid, String categoryId) {
        // The user cannot cancel it; the send reply handler dismisses it.
        showProgressDialog(context, "请稍后...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
        parameter.add(new RequestParameter("uid", uid));
        parameter.add(new RequestParameter("category_id", categoryId));
        parameter.add(new RequestParameter("parent_id", "0"));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MIANFEISONGHELI_SEND), "getGreetingCard", parameter, MianfeisongheliSendWrapperV3.class, false, getClass().getName());
    }

    /**
     * 送礼
     * @param wrapper
     */
    public void onEventMainThread(MianfeisongheliSendWrapperV3 wrapper) {
        dismissProgressDialog();
        // A transport error only dismisses the progress dialog; a status other than 10000 toasts
        // the server's desc and keeps the screen open.
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                ToastUtils.CenterToast("送礼成功", 1, 2);
                MianfeiSongHeliActivityDialog.this.finish();
            }
        }
    }


    /**
     * 第一次进入初始化数据
     */
    private void initData() {
        loading_layout.setVisibility(View.VISIBLE);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MIANFEISONGHELI_LIST), "getGreetingCard", parameter, MianfeisongheliWrapperV3.class, false, getClass().getName());
    }

    /**
     * 礼品列表
     *
     * @param wrapper
     */
    public void onEventMainThread(MianfeisongheliWrapperV3 wrapper) {
        // On the first load dlgProgress may still be null, because initData shows loading_layout
        // rather than a progress dialog; the null check makes this a no-op.
        dismissProgressDialog();
        loading_layout.setVisibility(View.GONE);
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                // The adapter is cleared on every successful reply, so each reply replaces the
                // gift list instead of extending it.
                adapter.clear();
                if (wrapper.getList() != null) {
                    xRecyclerView.getRefreshableView().setAdapter(adapter);
                    adapter.addLoadMore(wrapper.getList());
                }

                setValue();
            }
        }
    }

    public void setValue() {
        xRecyclerView.onRefreshComplete();
        dataList.size();
    }

    protected void showProgressDialog(Context context, String text, boolean cancelable) {
        // An older dialog is dismissed first so it is not left showing once the field is
        // overwritten.
        if (null != dlgProgress) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // If creation fails it is only logged, and dlgProgress keeps pointing at the previous
            // dialog, which is already dismissed.
            dlgProgress = DialogUtil.createLoadingDialog(MianfeiSongHeliActivityDialog.this, text, cancelable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void dismissProgressDialog() {
        if (null != dlgProgress) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 取消
     * @param view
     */
    @OnClick(R.id.cancel)
     void click(View view) {
        // Only the cancel button is bound to this method; finish also cancels pending requests.
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }
}
