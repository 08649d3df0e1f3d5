/*
 * Shows a withdrawal screen: a header with the current balance and a link to the account screen,
 * above a list of withdrawal records. onCreate sets up the title bar and attaches the header once.
 * Every onResume calls getData, whose success callback stores the response, fills the header
 * through initView and installs a fresh WithdrawalsAdapter. The data field is shared by the help
 * button, the header link and initView, and stays null until the first response arrives. An empty
 * record list becomes one blank row that the adapter hides, and the last-amount views are hidden
 * with it.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.MosbyActivity;
import com.ixlario.base.utils.StringUtil;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.WithdrawalsEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WithdrawalsActivity extends MosbyActivity {

    @BindView(R.id.lv_withdrawals)
    ListView lvWithDrawals;
    private View head;
    RelativeLayout rlToAlipay;
    private TextView tvLastMoney;
    private TextView tvUserMoney;
    private LinearLayout llLastMoney;
    /**
     * Holds the payload of the latest successful fetch. It is null before the first response and
     * is replaced on each resume's refresh.
     */
    private WithdrawalsEntity.Data data;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals);
        TitleBar titleBar = new TitleBar(6, this);
        titleBar.setTitle("提现");
        titleBar.setRightTextColor("#1a1a1a");
        titleBar.setRightText("帮助");
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before the first response are ignored, since there is no help URL yet.
                if (data == null) {
                    return;
                }
                // Passes the help URL and an empty string as the two values for the web screen.
                PublicStartActivityOper.startActivity(m_Instance,PublicInfoWebActivity.class,new String[]{data.getUrl(),""});
            }
        });
        head = LayoutInflater.from(m_Instance).inflate(R.layout.heard_withdrawals,null);
        // The header is added once here rather than in getData, so repeated resumes do not stack
        // extra headers. lvWithDrawals must already be bound at this point.
        lvWithDrawals.addHeaderView(head);
    }
    /**
     * Runs after every successful fetch and needs data to be set. Each time, it looks up the
     * header views again and replaces the click listener.
     */
    private void initView(){
        rlToAlipay = (RelativeLayout) head.findViewById(R.id.rl_toalipay);
        tvLastMoney = (TextView) head.findViewById(R.id.tv_lastmoney);
        llLastMoney = (LinearLayout) head.findViewById(R.id.ll_lastmoney);
        tvUserMoney = (TextView) head.findViewById(R.id.tv_usermoney);
        // The balance is shown as received with no formatting, so a balance of 12.5 shows as
        // ¥12.5.
        tvUserMoney.setText("¥"+data.getUser_money());
        rlToAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(m_Instance, AlipayAccountActivity.class);
                // Reads data at tap time, so the extras carry the values from the latest fetch.
                intent.putExtra("name",data.getReal_name());
                intent.putExtra("money",data.getUser_money());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Fetching here instead of in onCreate refreshes the balance and records whenever the
        // screen returns, for example from the account or cash screens.
        getData();
    }
    private void getData(){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETWITHDRAWALSDATA);
        // The anonymous TypeToken subclass keeps the full type, so Gson can parse the response
        // into WithdrawalsEntity.
        Type entityType = new TypeToken<WithdrawalsEntity>() {}.getType();
        CommonRequest request =  new CommonRequest(m_Instance,url);
        new DoNetWork<WithdrawalsEntity>(m_Instance, url, entityType, request, "", new DoNetWork.EntityAccessListener<WithdrawalsEntity>() {
            @Override
            public void onSuccess(WithdrawalsEntity entry) {
                // Must be assigned before initView, which reads data.
                data = entry.getData();
                initView();
                List<WithdrawalsEntity.Lists> list = new ArrayList<>();
                // A null or empty list leads to a single placeholder row, so the adapter reports 1
                // row instead of 0.
                if (null == entry.getData().getList() || entry.getData().getList().size() == 0){
                    tvLastMoney.setVisibility(View.GONE);
                    llLastMoney.setVisibility(View.GONE);
                    // Empty placeholder row; it is hidden in getView because its apply time is empty
                    WithdrawalsEntity.Lists allocateBean = new WithdrawalsEntity.Lists();
                    allocateBean.setApply_time("");
                    allocateBean.setCommission("");
                    allocateBean.setStatus("");
                    allocateBean.setSurplus_commission("");
                    list.add(allocateBean);
                }else {
                    tvLastMoney.setVisibility(View.VISIBLE);
                    llLastMoney.setVisibility(View.VISIBLE);
                    // The adapter keeps the response's own list object.
                    list = entry.getData().getList();
                }
                // A new adapter on each fetch replaces the previous one and all its rows.
                WithdrawalsAdapter withdrawalsAdapter = new WithdrawalsAdapter(list);
                lvWithDrawals.setAdapter(withdrawalsAdapter);
            }
        },true,false);
    }
    /**
     * Caches a row's views in the row's tag, so recycled rows skip the findViewById calls.
     */
    class WithdrawalsHolder{
        private TextView tvTime;
        private TextView tvMoney;
        private TextView tvLastMoney;
        private TextView tvProgress;
    }
    class WithdrawalsAdapter extends BaseAdapter {
        List<WithdrawalsEntity.Lists> list;

        public WithdrawalsAdapter(List<WithdrawalsEntity.Lists> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            WithdrawalsHolder withdrawalsHolder;
            // A non-null convertView is a recycled row whose tag already holds its holder.
            if (null == convertView){
                withdrawalsHolder = new WithdrawalsHolder();
                convertView = LayoutInflater.from(m_Instance).inflate(R.layout.item_withdrawals,null);
                withdrawalsHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
                withdrawalsHolder.tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
                withdrawalsHolder.tvLastMoney = (TextView) convertView.findViewById(R.id.tv_lastmoney);
                withdrawalsHolder.tvProgress = (TextView) convertView.findViewById(R.id.tv_progress);
                convertView.setTag(withdrawalsHolder);
            }else {
                withdrawalsHolder = (WithdrawalsHolder) convertView.getTag();
            }
            // Visibility is set both ways because a recycled row that was hidden as the
            // placeholder must show again when reused for a real record.
            if (StringUtil.isEmpty(list.get(position).getApply_time())){
                convertView.setVisibility(View.GONE);
            }else {
                convertView.setVisibility(View.VISIBLE);
            }
            // Texts are filled even for the hidden placeholder, whose fields are all empty
            // strings.
            withdrawalsHolder.tvTime.setText(list.get(position).getApply_time());
            withdrawalsHolder.tvProgress.setText(list.get(position).getStatus());
            withdrawalsHolder.tvMoney.setText("¥"+list.get(position).getCommission());
            // A new listener is attached on every bind and captures this position, so a tap opens
            // the record the row currently shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(m_Instance, ApplicationCashActivity.class);
                    // Passes the tapped record's account, real name, commission and status to the
                    // cash screen as extras.
                    intent.putExtra("alipayname",list.get(position).getAccount());
                    intent.putExtra("name",list.get(position).getReal_name());
                    intent.putExtra("money",list.get(position).getCommission());
                    intent.putExtra("status",list.get(position).getStatus());
                    startActivity(intent);
                }
            });

            return convertView;
        }
    }
}
