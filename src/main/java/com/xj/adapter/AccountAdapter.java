/*
 * Binds account records to the item_account_list layout: each AccountListInfo fills four text
 * views with its content, money, day and status description.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.AccountListInfo;

import java.util.List;

public class AccountAdapter extends ParentAdapter<AccountListInfo,AccountAdapter.ViewHolder>{

    public AccountAdapter(View loading, List<AccountListInfo> list) {
        super(loading, list, R.layout.item_account_list);
    }

    /**
     * Every field is set on every call, so no value from an earlier item bound to the same holder
     * survives.
     */
    @Override
    public void deal(AccountListInfo d, ViewHolder v, int position, View convertView) {
        v.name.setText(d.getContent());
        v.price.setText(d.getMoney());
        v.info.setText(d.getDay());
        v.info2.setText(d.getStatus_desc());
    }

    public class ViewHolder{
        private TextView name;
        private TextView info;
        private TextView price;
        private TextView info2;
    }
}
