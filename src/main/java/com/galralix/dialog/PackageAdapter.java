/*
 * Lists two kinds of package in one RecyclerView and tracks the selected row. Positions below
 * list.size() show the base adapter's PackageItemBean items, and higher positions index a private
 * list of GrowUpPackageEntity items, so each position method subtracts list.size() first. The
 * getSelect* methods read from whichever item select points at. setViewStyle highlights that row
 * and reports clicks by position.
 */
package com.galralix.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galralix.entity.PackageItemBean;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.valnevan.entity.GrowUpPackageEntity;
import com.valnevan.interfaces.OnClickListener;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

public class PackageAdapter extends ComRecyclerViewAdapter<PackageItemBean> {

    /**
     * Row index counted across both lists; setSelect only stores it, so rows already on screen
     * keep their old style until they are bound again.
     */
    private int select = 0;
    private List<GrowUpPackageEntity> packageList;
    private OnClickListener<Integer> onClickListener;

    public PackageAdapter(Context context, List<PackageItemBean> datas, List<GrowUpPackageEntity> wordPackage,
                          List<GrowUpPackageEntity> jkWordPackage) {
        super(context, datas, R.layout.adapter_packge_);
        // Copies both lists at construction, word packages first, so items added later to either
        // source list are not shown.
        packageList = new ArrayList<>();
        packageList.addAll(wordPackage);
        packageList.addAll(jkWordPackage);
    }

    @Override
    public int getItemCount() {
        // Example: 3 base items, 2 word packages and 1 jk package give 6 rows, numbered 0 to 5.
        return list.size() + packageList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        if (position < list.size()) {
            super.onBindViewHolder(holder, position);
        } else {
            // With those counts, position 4 maps to packageList index 1; the full position is
            // passed on so setViewStyle can compare it with select.
            convert(holder, packageList.get(position - list.size()), position);
        }
    }

    public void setSelect(int p) {
        select = p;
    }

    public String getSelectPackageId() {
        if (select < list.size()) {
            return list.get(select).getId();
        } else {
            return packageList.get(select - list.size()).getId();
        }
    }

    // 套餐原价
    public Double getSelectOriginalPrice() {
        // Base items use their stored price; other rows derive it from jiage, so a jiage of "100"
        // gives about 120.0.
        if (select < list.size()) {
            return Double.parseDouble(list.get(select).getPrice());
        } else {
            // 涨幅比例20%
            return Double.parseDouble(packageList.get(select - list.size()).getJiage()) * 1.2;
        }
    }

    // 时长
    public int getSelectShichang() {
        if (select < list.size()) {
            // A null or empty shichang yields 0; any other value must parse as an int.
            return list.get(select).getShichang() == null || TextUtils.isEmpty(list.get(select).getShichang()) ? 0 :
                    Integer.parseInt(list.get(select).getShichang());
        } else {
            return com.ly.utils.TextUtils.isEmpty(packageList.get(select - list.size()).getShichang()) ? 0 :
                    Integer.parseInt(packageList.get(select - list.size()).getShichang());
        }
    }

    // 套餐现价
    public Double getSelectPrice() {
        if (select < list.size()) {
            return Double.parseDouble(list.get(select).getXprice());
        } else {
            return Double.parseDouble(packageList.get(select - list.size()).getJiage());
        }
    }


    @Override
    public void convert(RecyclerViewHolder helper, PackageItemBean item, int position) {

        // Only the badge's visibility depends on discount; its text is set either way, so a hidden
        // badge still holds discount followed by 折.
        if (com.ly.utils.TextUtils.isEmpty(item.getDiscount())) {
            helper.setVisibility(R.id.tv_discount, View.GONE);
        } else {
            helper.setVisibility(R.id.tv_discount, View.VISIBLE);
        }

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, "有效期" + item.getTerm() + item.getCompany())
                .setText(R.id.tv_discount, item.getDiscount() + "折");

        setViewStyle(helper, position);
    }

    public void setOnClickListener(OnClickListener<Integer> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void convert(RecyclerViewHolder helper, GrowUpPackageEntity item, int position) {
        // Package rows never show the badge; fenlei "1" gives fixed text, "2" shows shichang in
        // 分钟, and any other value shows shichangtwo in 天.
        helper.setVisibility(R.id.tv_discount, View.GONE);
        if (item.getFenlei().equals("1")) {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_content, "倾听者不定时给与回复");
        } else if (item.getFenlei().equals("2")) {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_content, item.getShichang() + "分钟" + " 通话");
        } else  {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_content, item.getShichangtwo() + "天" + " 通话");
        }

        setViewStyle(helper, position);
    }


    private void setViewStyle(RecyclerViewHolder helper, int position) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvContent = helper.getView(R.id.tv_content);
        // Rows that are not selected are reset explicitly too, because a recycled view keeps the
        // background, colours and tick icon from the row it last showed.
        if (position == select) {
            helper.getView(R.id.layout).setBackgroundResource(R.drawable.bg_de424d_04dp);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.theme));
            tvContent.setTextColor(mContext.getResources().getColor(R.color.theme));
            helper.setVisibility(R.id.iv_select, View.VISIBLE);
        } else {
            helper.getView(R.id.layout).setBackgroundResource(R.drawable.bg_line_04dp);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvContent.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            helper.setVisibility(R.id.iv_select, View.GONE);
        }

        // The listener is read at click time, so one set after binding still gets clicks; the
        // value sent is the position captured when the row was bound.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(position);
                }
            }
        });
    }

}
