/*
 * Activity shown as a dialog-sized window that loads users and relation options from the server.
 * The user ticks users in a three-column grid, picks one relation, and the activity posts the
 * chosen uids with the relation id. Requests go out through volleyRequest, tagged with the class
 * name. Replies arrive as EventBus events on the main thread:
 * onEventMainThread(YaoqinghanFsWrapper_v3) fills the grid and the relation picker, and
 * onEventMainThread(YaoqinghanFsSendWrapper) reports the send result and closes the window. Clicks
 * reach click(View) through the generated binding class.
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

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.MyBaseApplication;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.dialog.DataSelector;
import com.ly.net.RequestParameter;
import com.ly.net.volleys.VolleyRequest;
import com.ly.utils.DialogUtil;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.adapter.recyclerview.FsongYqhAdatpter_V3;
import com.xj.divineloveparadise.R;
import com.xj.model.YaoqinghanFsGx;
import com.xj.model.YaoqinghanUser;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.YaoqinghanFsSendWrapper;
import com.xj.wrapper.YaoqinghanFsWrapper_v3;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FasongYqhActivityDialog extends Activity implements PullToRefreshBase.OnRefreshListener2 {
    private Context context;
    private DataSelector dataSelector;
    private Dialog dlgProgress;
    /**
     * Created in onCreate only if nothing has assigned it yet; both requests go through it with
     * the same tag.
     */
    public VolleyRequest volleyRequest;
    /**
     * Request parameter list reused across requests; initData clears it before adding the token.
     */
    public List<RequestParameter> parameter = new ArrayList<>();
    protected DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
            .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();
    PullToRefreshRecyclerView xRecyclerView;
    private ImageView empty_img;
    private View empty_layout;
    private Button empty_img_btn;
    private TextView empty_img_info;
    /**
     * Users shown in the grid, handed to the adapter at construction; send() reads uids from it by
     * the positions the adapter marks as checked.
     */
    private List<YaoqinghanUser> dataList = new ArrayList<YaoqinghanUser>();
    /**
     * Relation entries from the last list reply; datas and dataStr are filled in the same order,
     * so picker position pos maps to datas.get(pos).getId().
     */
    private List<YaoqinghanFsGx> datas = new ArrayList<YaoqinghanFsGx>();
    private List<String> dataStr = new ArrayList<String>();
    private FsongYqhAdatpter_V3 adapter;
    protected ShowDialog showDialog;
    /**
     * Id of the relation chosen in the picker; empty until the user picks one, and send() refuses
     * to post while it is empty.
     */
    private String relation_id = "";
    /**
     * Uids gathered by send() from the checked grid positions, then serialized to a JSON array for
     * the uids parameter.
     */
    private List<String> ids = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_fsyqh_dialog);
        ButterKnife.bind(this);
        // Lets the onEventMainThread handlers receive replies to this activity's requests; it is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        context = this;
        if (volleyRequest == null) {
            volleyRequest = new VolleyRequest();
        }
        showDialog = new ShowDialog(context);
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Width is 80% of the display width and height equals the full display width, so a
        // 1080-pixel-wide display gives an 864 by 1080 window.
        p.width = (int) (d.getWidth() * 0.8); //设置宽度
        p.height = d.getWidth(); //设置高度
        this.getWindow().setAttributes(p);
        // Order matters: initView creates the adapter that event() attaches its listener to, and
        // the reply to initData uses both.
        initView();
        event();
        initData();
    }

    private void event() {
        // A tap passes the cell position to setCk and redraws only that cell through
        // notifyItemChanged.
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                adapter.setCk(postion);
                adapter.notifyItemChanged(postion);
            }
        });
    }

    @Override
    public void finish() {
        // Cancels pending requests carrying this class name, the same tag that initData and send
        // use.
        MyBaseApplication.getMyBaseApplication().getVolleyInit().cancelPendingRequests(getClass().getName());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop reaching this instance once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        dataSelector = new DataSelector(context);
        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 3));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);// 在刷新的时候允许上拉或下拉
        // Pull gestures are off; the list arrives in one reply, and reloading goes through the
        // refresh_layout click instead.
        xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        // The adapter is built over dataList, the same list send() indexes by checked position.
        adapter = new FsongYqhAdatpter_V3(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
    }


    private void initData() {
        // Shows the loading overlay; the list reply handler hides it again.
        loading_layout.setVisibility(View.VISIBLE);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
        // Posts asynchronously; the reply is delivered to
        // onEventMainThread(YaoqinghanFsWrapper_v3).
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.YAOQINGHAN_FS), "saikeYaoqing", parameter,
                YaoqinghanFsWrapper_v3.class, false, getClass().getName());

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    /**
     * On an error flag, only the progress dialog and loading overlay are hidden. Status 10000
     * replaces the grid rows and the relation options. Any other status shows the server's desc as
     * a toast.
     */
    public void onEventMainThread(YaoqinghanFsWrapper_v3 data) {
        dismissProgressDialog();
        loading_layout.setVisibility(View.GONE);
        if (!data.isError()) {
            if (data.getStatus() == 10000) {
                // Clearing first makes a reload replace the old rows instead of appending to them.
                adapter.clear();
                if (data.getList() != null) {
                    xRecyclerView.getRefreshableView().setAdapter(adapter);
                    adapter.addLoadMore(data.getList());
                }
                // When relation is null, the previous relation options and any chosen relation_id
                // stay as they were.
                if (data.getRelation() != null) {
                    datas.clear();
                    datas.addAll(data.getRelation());
                    dataStr.clear();
                    for (int i = 0; i < datas.size(); i++) {
                        dataStr.add(datas.get(i).getRel_name());
                    }
                }
                setValue();
            } else {
                ToastUtils.show(data.getDesc());
            }
        }
    }


    /**
     * Posts only when getHavehouse_new() is 1. Otherwise it shows a dialog whose right button
     * opens HousingMallActivity and whose left button does nothing.
     */
    public void send() {
        if(AppUserHelp.getInstance().getUserInfo().getHavehouse_new()==1){
            // Needs at least one checked cell and a chosen relation; otherwise it shows a message
            // and sends nothing.
            if (adapter.getCks().size() == 0 || TextUtils.isEmpty(relation_id)) {
                showDialog.show("请选择邀请人和要结交的关系");
                return;
            }
            // Non-cancelable progress dialog, dismissed by the send reply handler.
            showProgressDialog(context, "请稍后...", false);
            ids.clear();
            // Map keys are grid positions that index dataList; with positions 0 and 2 checked, the
            // uids of the first and third users are collected.
            for (Map.Entry<Integer, Integer> entry : adapter.getCks().entrySet()) {
                ids.add(dataList.get(entry.getKey()).getUid());
            }
            // Gson writes the list as a JSON array string, for example ["12","7"].
            String uids = new Gson().toJson(ids);
            parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
            parameter.add(new RequestParameter("relation_id", relation_id));
            parameter.add(new RequestParameter("uids", uids));
            // The reply arrives at onEventMainThread(YaoqinghanFsSendWrapper).
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.YAOQINGHAN_SEND), "saikeYaoqing", parameter,
                    YaoqinghanFsSendWrapper.class, false, getClass().getName());
        }else {
            showDialog.show("温馨提醒", "取消", "立即购买","该功能只限有房用户使用,请先购买房屋", new ShowDialog.OperOnClickListener() {
                @Override
                public void leftOnclick(String selStr) {

                }
                @Override
                public void rightOnclick(String str) {
                    PublicStartActivityOper.startActivity(context, HousingMallActivity.class);
                }
            });
        }
    }


    /**
     * Status 10000 shows desc in a centered toast and closes the window. Another status shows desc
     * and keeps the window open for another try. An error flag only dismisses the progress dialog.
     */
    public void onEventMainThread(YaoqinghanFsSendWrapper data) {
        dismissProgressDialog();
        if (!data.isError()) {
            if (data.getStatus() == 10000) {
                ToastUtils.CenterToast(data.getDesc(), 1, 2);
                finish();
            } else {
                ToastUtils.show(data.getDesc());
            }
        }
    }


    /**
     * 设置数值
     */
    public void setValue() {
        // Ends any refresh indicator on the list once a list reply has been applied.
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
        } else {
        }
    }


    /**
     * A previous dialog is dismissed before a new one is created, so the dialog held in
     * dlgProgress is the latest one. Failures in either step are printed, not thrown.
     */
    protected void showProgressDialog(Context context, String text, boolean isCancelable) {
        if (dlgProgress != null) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            dlgProgress = DialogUtil.createLoadingDialog(this, text, isCancelable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no dialog was created; dismiss errors are printed, not thrown.
     */
    protected void dismissProgressDialog() {
        if (dlgProgress != null) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Receives clicks on refresh_layout, guanxi_layout, button and cancel from the generated
     * binding.
     */
    void click(View view) {
        switch (view.getId()) {
            case R.id.refresh_layout:
                initData();
                break;
            case R.id.guanxi_layout:
                // Shows the labels in dataStr in the picker; the chosen position indexes datas,
                // which was filled in the same order.
                dataSelector.show(dataStr, "结交关系", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String str, int pos) {
                        // Shows the chosen label and keeps the matching relation id for send().
                        zjgxTv.setText(str);
                        relation_id = datas.get(pos).getId();
                    }
                });
                break;
            case R.id.button:
                send();
                break;
            case R.id.cancel:
                finish();
                break;
        }

    }

    /**
     * Package-private so the generated binding in the same package can assign these fields.
     */
    View loading_layout;
    TextView zjgxTv;
    TextView button;
}
