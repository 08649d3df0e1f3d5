/*
 * One tab of the user's group-buy list, built on XListViewFragment. The base class asks for pages
 * through getDataFromServer, the presenter fetches them filtered by status and answers through
 * getData, and the inner adapter draws each entry. Tapping a row opens FightGroupsInfoActivity
 * with that group's id and group status.
 */
package com.xj.newMvp.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.MyFightgroupsEntity;
import com.xj.newMvp.FightGroupsInfoActivity;
import com.xj.newMvp.mvpPresent.MyFightgroupsPresent;
import com.xj.newMvp.mvpView.MyFightgroupsView;
import com.xj.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的拼团的一页：status "0" 全部，"1" 等待成团，"2" 拼团成功，"3" 拼团失败。
 * 点一行打开该团的详情。
 */
public class MyFightgroupsFragment extends XListViewFragment<MyFightgroupsEntity, MyFightgroupsView, MyFightgroupsPresent> implements MyFightgroupsView {

    /**
     * Filter sent unchanged with every page request; the no-argument constructor leaves it at its
     * initial value.
     */
    private String status = "";
    /**
     * One loader instance shared by every row.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    public MyFightgroupsFragment() {
    }

    public MyFightgroupsFragment(String status) {
        this.status = status;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_fightgroups;
    }

    @Override
    protected MyFightgroupsPresent createPresenter() {
        return new MyFightgroupsPresent(getActivity());
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        // Starts empty; rows come only from loaded pages.
        return new MyFightgroupsAdapter(new ArrayList<MyFightgroupsEntity.Data>());
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    @Override
    protected void getDataFromServer(int page) {
        // The page number comes from the base class; status is the filter this fragment was
        // created with.
        presenter.getData(page, status);
    }

    @Override
    public void getData(MyFightgroupsEntity myFightgroupsEntity) {
        // A null response only ends the loading state; a non-null one goes to callAfterLoad.
        if (myFightgroupsEntity == null) {
            onLoadComplete();
        } else {
            callAfterLoad(myFightgroupsEntity);
        }
    }

    class MyFightgroupsHolder {
        ImageView ivGodsImg;
        TextView tvGoodsContent;
        TextView tvPrice;
        TextView tvEarnPrice;
        TextView tvStatus;

        /**
         * Looks up the row's views once, when the holder is made.
         */
        MyFightgroupsHolder(View view) {
            ivGodsImg = (ImageView) view.findViewById(R.id.iv_goodsimg);
            tvGoodsContent = (TextView) view.findViewById(R.id.tv_goodscontent);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvEarnPrice = (TextView) view.findViewById(R.id.tv_earnprice);
            tvStatus = (TextView) view.findViewById(R.id.tv_haomanget);
        }
    }

    class MyFightgroupsAdapter extends ListBaseAdapter<MyFightgroupsEntity.Data, MyFightgroupsHolder> {
        MyFightgroupsAdapter(List<MyFightgroupsEntity.Data> list) {
            super(getActivity(), R.layout.item_fightgroups, list);
        }

        @Override
        public MyFightgroupsHolder getViewHolder(View convertView) {
            return new MyFightgroupsHolder(convertView);
        }

        @Override
        public void bindView(MyFightgroupsHolder holder, View view) {
        }

        @Override
        public void setViewContent(MyFightgroupsHolder holder, final MyFightgroupsEntity.Data data, View view, int position) {
            imageLoader.displayImage(data.getOriginal_img(), holder.ivGodsImg, ImageOptions.options);
            holder.tvGoodsContent.setText(data.getGoods_name());
            // The group price is the main price, and the shop price is shown beside it with a
            // strike-through.
            holder.tvPrice.setText("¥" + data.getGroup_price());
            holder.tvEarnPrice.setText("¥" + data.getShop_price());
            // setFlags replaces all of the paint's flags with the strike-through flag alone.
            holder.tvEarnPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvStatus.setText(data.getStatus_name());
            // The listener is replaced on every bind, so a recycled row opens the group it
            // currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FightGroupsInfoActivity.class);
                    // Both extras are read from the same entry the row displays, at the moment of
                    // the tap.
                    intent.putExtra("gid", data.getGid());
                    intent.putExtra("groupstatus", data.getGroup_status());
                    startActivity(intent);
                }
            });
        }
    }
}
