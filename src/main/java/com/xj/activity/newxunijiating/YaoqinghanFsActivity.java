/*
 * Lets the user check users in a grid and choose one relation type, then sends invitations to the
 * checked users. Requests go through volleyRequest, and replies come back as EventBus events
 * handled by the two onEventMainThread overloads, so the registration in initView has to happen
 * before any request. initData loads users and relation types into dataList, datas and dataStr.
 * DataSelector sets relation_id from datas. send turns the adapter's checked positions into a JSON
 * array of uids and posts it with relation_id.
 */
package com.xj.activity.newxunijiating;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.dialog.DataSelector;
import com.ly.net.RequestParameter;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.adapter.YaoqinghanFsAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.YaoqinghanFsGx;
import com.xj.model.YaoqinghanUser;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.YaoqinghanFsSendWrapper;
import com.xj.wrapper.YaoqinghanFsWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YaoqinghanFsActivity extends BaseAppCompatActivityLy {

    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.zjgx_tv)
    TextView zjgxTv;
    @BindView(R.id.layout_zjgx)
    LinearLayout layoutZjgx;
    @BindView(R.id.fresh_layout)
    LinearLayout freshLayout;

    /**
     * Created in initView but attached to the grid only once the user list arrives.
     */
    YaoqinghanFsAdapter adapter;
    private List<YaoqinghanUser> dataList = new ArrayList<>();
    /**
     * Relation types in the same order as the names in dataStr, so a selector index p points to
     * the matching entry here.
     */
    private List<YaoqinghanFsGx> datas = new ArrayList<>();

    @Override
    public void initView() {
        setTitleText("发送邀请函");
        // Binding has to come before the adapter is built, since the adapter is given the bound
        // gridview.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        adapter = new YaoqinghanFsAdapter(gridview, dataList);
        dataSelector = new DataSelector(context);
    }

    @Override
    public void event() {
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hands the tapped position to the adapter; send later reads the keys of getCks()
                // as indices into dataList.
                adapter.setCk(position);
            }
        });
    }

    private DataSelector dataSelector;
    private List<String> dataStr=new ArrayList<>();
    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.YAOQINGHAN_FS),
                "saikeYaoqing", parameter, YaoqinghanFsWrapper.class, false, getClass().getName());
    }

    private String relation_id = "";
    private List<String> ids=new ArrayList<>();
    public void send() {
        // Both a checked user and a chosen relation are required before anything is sent.
        if (adapter.getCks().size() == 0 || TextUtils.isEmpty(relation_id)) {
            showDialog.show("请选择邀请人和要结交的关系");
            return;
        }
        showProgressDialog(context,"请稍后...",false);
        ids.clear();
        // Only the map keys are used. Checked positions {0, 2} yield the uids of dataList[0] and
        // dataList[2], in the map's iteration order.
        for (Map.Entry<Integer, Integer> x : adapter.getCks().entrySet()) {
            ids.add(dataList.get(x.getKey()).getUid());
        }
      // Gson writes the uid list as a JSON array string, which is sent as a single "uids"
      // parameter.
      String uids= new Gson().toJson(ids);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("relation_id", relation_id));
        parameter.add(new RequestParameter("uids", uids));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.YAOQINGHAN_SEND),
                "saikeYaoqing", parameter, YaoqinghanFsSendWrapper.class, false, getClass().getName());
    }

    /**
     * Reply to initData. Loading indicators are cleared first whatever the outcome, and a wrapper
     * flagged as an error changes nothing else.
     */
    public void onEventMainThread(YaoqinghanFsWrapper userListWrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        if (!userListWrapper.isError()) {
            switch (userListWrapper.getStatus()) {
                case 10000:
                    // A null user list or relation list keeps the previous contents rather than
                    // clearing them.
                    if (userListWrapper.getList() != null) {
                        dataList.clear();
                        dataList.addAll(userListWrapper.getList());
                    }
                    if (userListWrapper.getRelation() != null) {
                        datas.clear();
                        datas.addAll(userListWrapper.getRelation());
                        dataStr.clear();
                        for(int i=0;i<datas.size();i++){
                            dataStr.add(datas.get(i).getRel_name());
                        }
                    }
                    // The adapter is attached here, on the first successful reply, and re-attached
                    // on every reload.
                    gridview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    break;
                // This status shows a dialog whose right button opens HousingMallActivity.
                case 30003:
                    showDialog.show("温馨提示", "取消", "去买房", userListWrapper.getDesc(), new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String value) {
                            PublicStartActivityOper.startActivity(context, HousingMallActivity.class);
                        }

                        @Override
                        public void leftOnclick(String value) {

                        }
                    });
                    break;
                default:
                    ToastUtils.show(userListWrapper.getDesc());
                    break;
            }
        }
    }

    /**
     * Reply to send; statuses other than the two handled here produce no message.
     */
    public void onEventMainThread(YaoqinghanFsSendWrapper userListWrapper) {
        dismissProgressDialog();
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        if (!userListWrapper.isError()) {
            switch (userListWrapper.getStatus()) {
                case 10000:
                    showDialog.show(userListWrapper.getDesc());
                    break;
                case 30003:
                    showDialog.show("温馨提示", "取消", "立即购买", userListWrapper.getDesc(), new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String value) {
                            PublicStartActivityOper.startActivity(context, HousingMallActivity.class);
                        }

                        @Override
                        public void leftOnclick(String value) {

                        }
                    });
                    break;
            }
        }
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yaoqinghanfs;
    }

    @OnClick({R.id.button, R.id.fresh_layout, R.id.layout_zjgx})
    void click(View view) {
        switch (view.getId()) {
            case R.id.button:
                send();
                break;
            case R.id.fresh_layout:
                // Reloads both the user list and the relation types with the loading view shown.
                showLoding();
                initData();
                break;
            case R.id.layout_zjgx:
                dataSelector.show(dataStr, "结交关系", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String value, int p) {
                        zjgxTv.setText(value);
                        // p indexes datas directly, which works because dataStr was built from
                        // datas in the same order.
                        relation_id = datas.get(p).getId();
                    }
                });
                break;
        }
    }
}
