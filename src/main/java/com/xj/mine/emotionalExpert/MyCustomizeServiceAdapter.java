/*
 * Binds each MyCustomizeServiceModel in the list to an item_my_customize_service row. The
 * constructor passes the parent view, list and layout id to ParentAdapter, and deal fills the
 * row's ViewHolder with title, price and time text.
 */
package com.xj.mine.emotionalExpert;

import android.view.View;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.MyCustomizeServiceModel;

import java.util.List;

public class MyCustomizeServiceAdapter extends ParentAdapter<MyCustomizeServiceModel, MyCustomizeServiceAdapter.ViewHolder> {

    /**
     * OnItemClickListener declares no methods, and deal never reads this field.
     */
    public OnItemClickListener onItemClickListener;

    public MyCustomizeServiceAdapter(View parentView, List<MyCustomizeServiceModel> list) {
        super(parentView, list, R.layout.item_my_customize_service);
    }


    @Override
    public void deal(final MyCustomizeServiceModel data, final ViewHolder holder, final int position, View convertView) {
        holder.serviceTitle.setText(data.getTitle());
        // The price is prefixed with a full-width yuan sign, e.g. a price of "99" shows as "￥99".
        holder.servicePrice.setText("￥" + data.getPrice());
        // ctime is shown as given, with no date formatting.
        holder.buyTime.setText(data.getCtime());

    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {

    }

    public class ViewHolder {

        private TextView serviceTitle;
        private TextView servicePrice;
        private TextView buyTime;
    }


}
