/*
 * Lists withdrawal records, showing bank name and number, date, the withdrawn and cost amounts in
 * yuan, and a status text chosen by bank_type. Only records still under review (type 0) show the
 * submit button. Tapping it passes the record stored on it under R.id.one to an optional
 * OperListener.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.TixianRecord;

import java.util.List;

public class TixianRecordAdapter extends ParentAdapter<TixianRecord, TixianRecordAdapter.ViewHolder> implements View.OnClickListener {


    public class ViewHolder {

        private TextView bank_name, bank_info, time, price, price2, type, submit;

    }

    public TixianRecordAdapter(View v, List<TixianRecord> list) {
        super(v, list, R.layout.item_tixian_record);

    }

    @Override
    public void deal(TixianRecord bean, ViewHolder vh, int pos, View mInflater) {
        vh.submit.setOnClickListener(this);
        // Storing the record on the button at each bind keeps a recycled row's button pointing at
        // the record it shows now.
        vh.submit.setTag(R.id.one, bean);

        vh.bank_name.setText(bean.getBank_name());
        vh.bank_info.setText(bean.getBank_no());
        vh.time.setText(bean.getShowdate());
        vh.price.setText(bean.getExt_money() + "元");
        vh.price2.setText(bean.getCost_money() + "元");


        // 0 means under review, 1 approved and 2 rejected; any other value clears the text. Every
        // branch sets the button's visibility, so a recycled row never keeps a stale state.
        switch (bean.getBank_type()) {

            case 0:
                vh.type.setText("审核中");
                vh.submit.setVisibility(View.VISIBLE);
                break;
            case 1:
                vh.type.setText("通过认证");
                vh.submit.setVisibility(View.GONE);
                break;
            case 2:
                vh.type.setText("未通过认证");
                vh.submit.setVisibility(View.GONE);

                break;

            default:
                vh.type.setText("");
                vh.submit.setVisibility(View.GONE);

                break;
        }


    }

    public OperListener getOperListener() {
        return operListener;
    }

    public void setOperListener(OperListener operListener) {
        this.operListener = operListener;
    }

    private OperListener operListener;

    public interface OperListener {
        public void onclick(TixianRecord data);
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Only the submit button uses this listener, so the tag is always the record bound to it
        // in deal.
        TixianRecord record = (TixianRecord) v.getTag(R.id.one);
        if (operListener != null) {
            operListener.onclick(record);

        }
    }
}
