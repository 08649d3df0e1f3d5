/*
 * Fills each package row on the edit list with the title, the price, a derived price line with the
 * duration, and a review-status label driven by the status code.
 */
package com.valnevan.adapter;

import android.content.Context;
import android.view.View;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.valnevan.entity.GrowUpPackageEntity;
import com.valnevan.utils.MyAppUtils;
import com.xj.divineloveparadise.R;

import java.util.List;

public class PackageEditPhoneAdapter extends ComRecyclerViewAdapter<GrowUpPackageEntity> {
    public PackageEditPhoneAdapter(Context context, List<GrowUpPackageEntity> list) {
        super(context, list, R.layout.adapter_package_edit);
    }

    @Override
    public void convert(RecyclerViewHolder viewHolder, GrowUpPackageEntity growUpPackageEntity, int itemPosition) {
        viewHolder.setText(R.id.tc_qgwh, growUpPackageEntity.getTitle())
                .setText(R.id.tc_qgwh_price, growUpPackageEntity.getJiage() + "元");
        // The price must parse as a number, or parseDouble throws. The parsed value is multiplied
        // by 1.0665 before formatting; for example, a price of "100" gives 106.65.
        String price_han = MyAppUtils.priceFormatNoCurrency(Double.parseDouble(growUpPackageEntity.getJiage()) * 1.0665);
        viewHolder.setText(R.id.tc_qgwh_price_info, growUpPackageEntity.getShichang() + "分钟 (含税价：" + price_han + "元)");
        // Status "0" shows the in-review label and "1" hides it; any other value shows the
        // rejected label. Each branch sets the visibility, so a reused row never keeps the
        // previous row's state.
        if (growUpPackageEntity.getStatus().equals("0")) {
            viewHolder.setText(R.id.tv_status, "审核中");
            viewHolder.setVisibility(R.id.tv_status, View.VISIBLE);
        } else if (growUpPackageEntity.getStatus().equals("1")) {
            viewHolder.setVisibility(R.id.tv_status, View.GONE);
        } else {
            viewHolder.setText(R.id.tv_status, "审核不通过");
            viewHolder.setVisibility(R.id.tv_status, View.VISIBLE);
        }
    }
}
