/*
 * Shows a paged list on top of XListViewActivity. The overridden getDataFromServer receives a page
 * number and forwards it to the presenter. The reply arrives in getData, which passes it to
 * callAfterLoad or ends loading with onLoadComplete. SellNumAdapter reuses the item_order row
 * layout and fills each row through SellNumHolder.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.MySellNumEntity;
import com.xj.newMvp.mvpPresent.MySellNumPresent;
import com.xj.newMvp.mvpView.MySellNumView;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的销量：店里卖出的商品，分页加载
 */
public class MySellNumActivity extends XListViewActivity<MySellNumEntity, MySellNumView, MySellNumPresent> implements MySellNumView {

    protected ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mysellnum);
        setIsShwoNum(false);
        new TitleBar(4, this).setTitle("我的销量");
        getDataFromServer();
    }

    @Override
    protected MySellNumPresent createPresenter() {
        return new MySellNumPresent(m_Instance);
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        // Starts empty; rows come only from pages that are loaded.
        return new SellNumAdapter(new ArrayList<MySellNumEntity.Data>());
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    @Override
    protected void getDataFromServer(int page, int pageSize) {
        // pageSize is not passed on, and the second argument is true only for page 1, so page 3
        // sends (3, false).
        presenter.getOrderData(page, page == 1);
    }

    @Override
    public void getData(MySellNumEntity mySellNumEntity) {
        // A null reply, a null list and an empty list all end loading the same way, without adding
        // rows.
        if (mySellNumEntity == null || mySellNumEntity.getList() == null || mySellNumEntity.getList().isEmpty()) {
            onLoadComplete();
        } else {
            callAfterLoad(mySellNumEntity);
        }
    }

    class SellNumHolder {
        TextView tvTime;
        TextView tvOrderStatu;
        ImageView ivGoodsImg;
        TextView tvGoodsName;
        TextView tvGoodPrice;
        TextView tvChooseNum;
        View rlLastItem;

        SellNumHolder(View view) {
            // The view with id tv_username shows the add time on this screen, not a user name.
            tvTime = (TextView) view.findViewById(R.id.tv_username);
            tvOrderStatu = (TextView) view.findViewById(R.id.tv_orderstatu);
            ivGoodsImg = (ImageView) view.findViewById(R.id.iv_goodsimg);
            tvGoodsName = (TextView) view.findViewById(R.id.tv_goodsname);
            tvGoodPrice = (TextView) view.findViewById(R.id.tv_goodprice);
            tvChooseNum = (TextView) view.findViewById(R.id.tv_choosenum);
            rlLastItem = view.findViewById(R.id.rl_lastitem);
        }
    }

    class SellNumAdapter extends ListBaseAdapter<MySellNumEntity.Data, SellNumHolder> {
        SellNumAdapter(List<MySellNumEntity.Data> list) {
            super(m_Instance, R.layout.item_order, list);
        }

        @Override
        public SellNumHolder getViewHolder(View convertView) {
            return new SellNumHolder(convertView);
        }

        @Override
        public void bindView(SellNumHolder holder, View view) {
        }

        @Override
        public void setViewContent(SellNumHolder holder, MySellNumEntity.Data data, View view, int position) {
            imageLoader.displayImage(data.getGoods_img(), holder.ivGoodsImg, ImageOptions.petOptions);
            holder.tvGoodsName.setText(data.getGoods_name());
            // Example: goods_price "39.90" and goods_num "2" show as "¥39.90" and "X2".
            holder.tvGoodPrice.setText("¥" + data.getGoods_price());
            holder.tvChooseNum.setText("X" + data.getGoods_num());
            holder.tvTime.setText(data.getAdd_time());
            holder.tvOrderStatu.setText(data.getOrder_status_name());
            // Hidden on every row, so that part of the shared layout never shows on this screen.
            holder.rlLastItem.setVisibility(View.GONE);
        }
    }
}
