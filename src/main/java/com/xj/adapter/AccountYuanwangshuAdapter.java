/*
 * Binds account records to the item_yws_list layout, filling name, price and info from content,
 * money and day; the status description is not shown.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.AccountListInfo;

import java.util.List;

public class AccountYuanwangshuAdapter extends ParentAdapter<AccountListInfo,AccountYuanwangshuAdapter.ViewHolder>{

    public AccountYuanwangshuAdapter(View loading, List<AccountListInfo> list) {
        super(loading, list, R.layout.item_yws_list);
    }

    /**
     * All three fields are set on every call, so nothing from an earlier item bound to the same
     * holder remains.
     */
    @Override
    public void deal(AccountListInfo d, ViewHolder v, int position, View convertView) {
        v.name.setText(d.getContent());
        v.price.setText(d.getMoney());
        v.info.setText(d.getDay());
    }

    public class ViewHolder{
        private TextView name;
        private TextView info;
        private TextView price;
    }
}
