/*
 * Binds account records into rows showing content, money, day and status description, with no
 * other logic.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.AccountListInfo;

import java.util.List;

public class NewFamilyAdapter extends ParentAdapter<AccountListInfo, NewFamilyAdapter.ViewHolder> {


    public NewFamilyAdapter(View view, List<AccountListInfo> dataList) {
        super(view, dataList, R.layout.item_account_list);
    }

    @Override
    public void deal(AccountListInfo itme, ViewHolder holder, int position, View convertView) {
        holder.name.setText(itme.getContent());
        holder.price.setText(itme.getMoney());
        holder.info.setText(itme.getDay());
        holder.info2.setText(itme.getStatus_desc());
    }

    public class ViewHolder {
        private TextView name, price, info, info2;
    }
}
