/*
 * Feeds an ExpandableListView where each group is a goodsInfo entry and its children are that
 * entry's goods. Group rows show the title, with "TOP10" added unless the type given at
 * construction is "4". Child rows show a rank badge for the first three goods, then the picture,
 * name, seller count, price and commission. The shelf button sends a ShelvesReq request, and its
 * callback writes the returned status into the good and redraws. Shelf, share and commission
 * controls show only when CommonUtil.getBoos returns "1", and tapping a child opens
 * GoodsInfoActivity for that good's id.
 */
package com.xj.newMvp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.NewStoreEntity;
import com.xj.newMvp.GoodsInfoActivity;
import com.xj.newMvp.utils.MyShareDialog;
import com.xj.newMvp.utils.ShelvesReq;
import com.xj.share.ShareManageer;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;

import java.util.List;

public class NewStreAdapter extends BaseExpandableListAdapter {


    /**
     * Groups in display order; group and child positions index straight into this list and into
     * each group's goods list.
     */
    List<NewStoreEntity.goodsInfo> list;
    private Activity activity;
    /**
     * Checked against "4" in getGroupView to decide whether the title gets the "TOP10" suffix.
     */
    String type;
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    public NewStreAdapter(Activity activity, List<NewStoreEntity.goodsInfo> list, String type) {
        this.list = list;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's goods list, so each group must carry a
        // non-null goods list.
        return list.get(groupPosition).getGoods().size();
    }

    /**
     * Appends new groups after the existing ones and redraws.
     */
    public void addData(List<NewStoreEntity.goodsInfo> date) {
        list.addAll(date);
        notifyDataSetChanged();
    }


    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getGoods().get(childPosition);
    }

    /**
     * Group and child ids are all 0 and hasStableIds returns false, so rows are matched by
     * position only.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_parentnewstore, null);
            holder.viewLines = convertView.findViewById(R.id.view_lines);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_titlename);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // Hides the divider above the first group only, so lines appear just between groups.
        if (groupPosition == 0) {
            holder.viewLines.setVisibility(View.GONE);
        } else {
            holder.viewLines.setVisibility(View.VISIBLE);
        }

        // Example: title "Shoes" shows as "ShoesTOP10" for any type other than "4", and as "Shoes"
        // for type "4".
        if (type.equals("4")) {
            holder.tvTitle.setText(list.get(groupPosition).getTitle());
        } else {
            holder.tvTitle.setText(list.get(groupPosition).getTitle() + "TOP10");
        }

        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemHolder holder;
        // Same holder reuse as the group rows: inflate and look up once, then read the holder back
        // from the tag.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_childnewstore, null);
            holder.ivTop = (ImageView) convertView.findViewById(R.id.iv_top);
            holder.viewLines = convertView.findViewById(R.id.view_lines);
            holder.ivGoodImg = (ImageView) convertView.findViewById(R.id.iv_goods);
            holder.tvGoodName = (TextView) convertView.findViewById(R.id.tv_goodsname);
            holder.tvNumber = (TextView) convertView.findViewById(R.id.tv_number);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tvEarnMoney = (TextView) convertView.findViewById(R.id.tv_earnprice);
            holder.tvShelves = (TextView) convertView.findViewById(R.id.tv_shelves);
            holder.tvShare = (TextView) convertView.findViewById(R.id.tv_share);
            holder.tvTextFlag = (TextView) convertView.findViewById(R.id.textflag);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // Children 0, 1 and 2 get the first-, second- and third-place badges, and every later
        // child hides the badge. Each branch sets visibility so a recycled row does not keep an
        // old badge.
        if (childPosition == 0) {
            holder.ivTop.setVisibility(View.VISIBLE);
            holder.ivTop.setImageResource(R.drawable.top_one);
        } else if (childPosition == 1) {
            holder.ivTop.setVisibility(View.VISIBLE);
            holder.ivTop.setImageResource(R.drawable.top_two);
        } else if (childPosition == 2) {
            holder.ivTop.setVisibility(View.VISIBLE);
            holder.ivTop.setImageResource(R.drawable.top_three);
        } else {
            holder.ivTop.setVisibility(View.GONE);
        }
        // The bottom divider is hidden only on the last good of the group.
        if (childPosition == list.get(groupPosition).getGoods().size() - 1) {
            holder.viewLines.setVisibility(View.GONE);
        } else {
            holder.viewLines.setVisibility(View.VISIBLE);
        }

        // Final so the click handlers below can capture it; they act on this good object, not on a
        // position read later.
        final NewStoreEntity.Good good = list.get(groupPosition).getGoods().get(childPosition);

        // is_my_sale "0" shows the "上架" label in the action style; any other value shows "已上架" in
        // the other style.
        if (good.getIs_my_sale().equals("0")) {
            holder.tvShelves.setText("上架");
            holder.tvShelves.setTextColor(activity.getResources().getColor(R.color.bg_textcolor));
            holder.tvShelves.setBackground(activity.getResources().getDrawable(R.drawable.bg_shareround));
        } else {
            holder.tvShelves.setText("已上架");
            holder.tvShelves.setTextColor(activity.getResources().getColor(R.color.main_color));
            holder.tvShelves.setBackground(activity.getResources().getDrawable(R.drawable.bg_settlementround));
        }


        holder.tvShelves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status returned by the request is stored on the good itself, and the redraw
                // then rebinds this button from is_my_sale.
                ShelvesReq.DoShelvesReq(activity, good.getGoods_id(), new ShelvesReq.onSuc() {
                    @Override
                    public void onSaleStatus(String status) {
                        good.setIs_my_sale(status);
                        notifyDataSetChanged();
                    }
                });
            }
        });
        holder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the same image, link and goods title to ShareManageer and then to
                // MyShareDialog.showDialog. The title fills three text slots in both calls, and
                // the dialog also gets prices, tips, save image and commission.
                ShareManageer.share(activity, R.drawable.ico2, good.getOriginal_img(), good.getShare(), good.getGoods_title(),
                        good.getGoods_title(), good.getGoods_title());
                new MyShareDialog();

                MyShareDialog.showDialog(activity, R.drawable.ico2, good.getOriginal_img(), good.getShare(), good.getGoods_title(),
                        good.getGoods_title(), good.getGoods_title(), good.getShop_price(), good.getMarket_price(), good.getTips(), good.getSave_img(),
                        good.getCommission(), "", "", "", "");
            }
        });
        imageLoader.displayImage(good.getOriginal_img(), holder.ivGoodImg, ImageOptions.petOptions);
        holder.tvGoodName.setText(good.getGoods_name());
        holder.tvNumber.setText("当前在售人数：" + good.getOn_sell_num());
        holder.tvPrice.setText("¥" + good.getShop_price());
        holder.tvEarnMoney.setText(good.getCommission());


        // "1" is on the left of equals, so a null from getBoos hides the controls instead of
        // throwing.
        if (!"1".equals(CommonUtil.getBoos(activity))) {
            holder.tvShelves.setVisibility(View.GONE);
            holder.tvShare.setVisibility(View.GONE);
            holder.tvEarnMoney.setVisibility(View.GONE);
            holder.tvTextFlag.setVisibility(View.GONE);
        } else {
            holder.tvShelves.setVisibility(View.VISIBLE);
            holder.tvShare.setVisibility(View.VISIBLE);
            holder.tvEarnMoney.setVisibility(View.VISIBLE);
            holder.tvTextFlag.setVisibility(View.VISIBLE);
        }
        // Tapping the row opens the goods detail screen with the goods id in the "goodsId" extra.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GoodsInfoActivity.class);
                intent.putExtra("goodsId", good.getGoods_id());
                activity.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Group row views, looked up once per inflated row.
     */
    class GroupHolder {
        public TextView tvTitle;
        public View viewLines;
    }

    class ItemHolder {
        public View viewLines;
        public TextView tvGoodName;
        public TextView tvNumber, tvEarnMoney, tvShare, tvFlag, tvTextFlag, tvShelves;
        public TextView tvPrice;
        public ImageView ivGoodImg;
        public ImageView ivTop;

    }
}
