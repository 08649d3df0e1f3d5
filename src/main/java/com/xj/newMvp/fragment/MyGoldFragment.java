/*
 * One tab of the user's cash coupons, built on XListViewFragment. Pages are requested with the
 * tab's status, arrive through getData, and the inner adapter draws each coupon. The row styling
 * follows the fragment's status rather than anything in the coupon data, so every row in a tab
 * looks alike.
 */
package com.xj.newMvp.fragment;

import android.view.View;
import android.widget.TextView;

import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.MyGoldEntity;
import com.xj.newMvp.mvpPresent.MyGoldPresent;
import com.xj.newMvp.mvpView.MyGoldView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的现金券的一页：status "0" 未使用，"1" 未生效，"2" 已失效
 */
public class MyGoldFragment extends XListViewFragment<MyGoldEntity, MyGoldView, MyGoldPresent> implements MyGoldView {

    /**
     * Filter sent with each request, and also read by the adapter to choose the row style.
     */
    private String status = "";

    public MyGoldFragment() {
    }

    public MyGoldFragment(String status) {
        this.status = status;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_myallorder;
    }

    @Override
    protected MyGoldPresent createPresenter() {
        return new MyGoldPresent(getActivity());
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        return new MyGoldAdapter(new ArrayList<MyGoldEntity.Data>());
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    @Override
    protected void getDataFromServer(int page) {
        // The page comes from the base class; status limits the request to one coupon state.
        presenter.getGoldData(page, status);
    }

    @Override
    public void getData(MyGoldEntity myGoldEntity) {
        // A null response only ends the loading state; a non-null one goes to callAfterLoad.
        if (myGoldEntity == null) {
            onLoadComplete();
        } else {
            callAfterLoad(myGoldEntity);
        }
    }

    class MyGoldHolder {
        TextView tvMoney;
        TextView tvUseTime;
        TextView tvRBContent;
        View rlBG;
        TextView tvLines;
        TextView tvCanUse;
        TextView tvShare;
        View line;
        View cbChoose;
        TextView tvRange;
        TextView tvLimit;

        /**
         * Looks up every row view once, when the holder is made.
         */
        MyGoldHolder(View view) {
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvUseTime = (TextView) view.findViewById(R.id.tv_usetime);
            tvRBContent = (TextView) view.findViewById(R.id.tv_goldcontent);
            rlBG = view.findViewById(R.id.rl_bg);
            tvLines = (TextView) view.findViewById(R.id.tv_lineflag);
            tvCanUse = (TextView) view.findViewById(R.id.tv_canuse);
            tvShare = (TextView) view.findViewById(R.id.tv_share);
            line = view.findViewById(R.id.line);
            cbChoose = view.findViewById(R.id.cb_choose);
            tvRange = (TextView) view.findViewById(R.id.tv_range);
            tvLimit = (TextView) view.findViewById(R.id.tv_limit);
        }
    }

    class MyGoldAdapter extends ListBaseAdapter<MyGoldEntity.Data, MyGoldHolder> {
        MyGoldAdapter(List<MyGoldEntity.Data> list) {
            super(getActivity(), R.layout.item_mygold, list);
        }

        @Override
        public MyGoldHolder getViewHolder(View convertView) {
            return new MyGoldHolder(convertView);
        }

        @Override
        public void bindView(MyGoldHolder holder, View view) {
        }

        @Override
        public void setViewContent(MyGoldHolder holder, MyGoldEntity.Data data, View view, int position) {
            // The share control, the divider and the checkbox are hidden on every row of this
            // list.
            holder.tvShare.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
            holder.cbChoose.setVisibility(View.GONE);
            // 只有未使用的券可用，其余置灰
            if ("0".equals(status)) {
                // Only a status of "0" gets the colored background, the colored line text and the
                // use label.
                holder.rlBG.setBackgroundResource(R.drawable.bg_giveround);
                holder.tvLines.setTextColor(getResources().getColor(R.color.bg_ping));
                holder.tvCanUse.setText("立即使用");
            } else {
                holder.rlBG.setBackgroundResource(R.drawable.bg_mygoldgray);
                holder.tvLines.setTextColor(getResources().getColor(R.color.white));
                // A status of "1" shows 未生效, and any other value, such as "2", shows 已失效, both on
                // the gray background.
                holder.tvCanUse.setText("1".equals(status) ? "未生效" : "已失效");
            }
            // The text fields come straight from the coupon: the amount, three description lines
            // and the limit text.
            holder.tvMoney.setText(data.getMoney());
            holder.tvRBContent.setText(data.getLine1());
            holder.tvUseTime.setText(data.getLine2());
            holder.tvRange.setText(data.getLine3());
            holder.tvLimit.setText(data.getContext());
        }
    }
}
