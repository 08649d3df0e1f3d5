/*
 * Shows a paged list of group-buy goods for one channel id, and opens a goods page when a row is
 * tapped. The base list fragment asks for each page through getDataFromServer, which passes the
 * page and the id to FGDataPresent. The presenter answers through getListData, which either ends
 * loading or hands the data on. Rows are drawn by FightGroupAdapter, whose FightGroupHolder gets
 * its views from the row through ButterKnife.
 */
package com.xj.newMvp.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.FGDataEntity;
import com.xj.newMvp.GoodsInfoFGActivity;
import com.xj.newMvp.mvpPresent.FGDataPresent;
import com.xj.newMvp.mvpView.FGDataView;
import com.xj.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class FightGroupsFragment extends XListViewFragment<FGDataEntity.Data,FGDataView,FGDataPresent> implements FGDataView {
    /**
     * Read back from the "id" argument in onViewCreated, so a fragment the framework rebuilds
     * requests the same channel's lists.
     */
    private String id = "";

    /**
     * Used when the framework rebuilds the fragment; the id then comes from the arguments the
     * other constructor saved.
     */
    public FightGroupsFragment() {
    }

    public FightGroupsFragment(String id) {
        // kept in the arguments, which the framework gives back when it rebuilds the fragment
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // read before super, which fetches the first page with it
        id = getArguments().getString("id");
        super.onViewCreated(view, savedInstanceState);
        setIsShwoNum(false);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_fightgroups;
    }

    /**
     * An absent data block or an empty page ends loading; any other result goes to callAfterLoad
     * in the base class.
     */
    @Override
    public void getListData(FGDataEntity entity) {
        if (entity.getData()==null||entity.getData().getList().size()==0){
            onLoadComplete();
        }else {
            callAfterLoad(entity.getData());
        }
    }

    @Override
    protected FGDataPresent createPresenter() {
        return new FGDataPresent(getActivity());
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        return new FightGroupAdapter(new ArrayList<FGDataEntity.Lists>());
    }

    @Override
    protected void getDataFromServer(int page) {
        // id is the constructor value, read back from the arguments.
        presenter.getList(page,id);
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    /**
     * Process-wide image loader instance, used by the adapter to fill each row's picture.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    class FightGroupAdapter extends ListBaseAdapter<FGDataEntity.Lists,FightGroupHolder>{

        public FightGroupAdapter(List<FGDataEntity.Lists> listDatas) {
            super(getActivity(), R.layout.item_fightgroups, listDatas);
        }

        @Override
        public FightGroupHolder getViewHolder(View view) {
            return new FightGroupHolder(view);
        }

        @Override
        public void setViewContent(FightGroupHolder holder, final FGDataEntity.Lists data, View view, int position) {
            // Prices get a yuan sign in front, so a group price of 9.9 shows as ¥9.9, and the sold
            // count is followed by 人已抢.
            imageLoader.displayImage(data.getOriginal_img(), holder.ivGodsImg, ImageOptions.options);
            holder.tvGoodsContent.setText(data.getGoods_name());
            holder.tvPrice.setText("¥"+data.getGroup_price());
            holder.tvEarnPrice.setText("¥"+data.getShop_price());
            // Sets the paint's flags to strike-through alone, so the shop price shows crossed out.
            holder.tvEarnPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvHMGet.setText(data.getOn_sell_num()+"人已抢");
            // A fresh listener on every bind, so a recycled row opens the goods id of the item it
            // now shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(m_Context, GoodsInfoFGActivity.class);
                    intent.putExtra("goodsId",data.getGoods_id());
                    m_Context.startActivity(intent);
                }
            });
        }



        /**
         * Left empty because the holder constructor already binds its views.
         */
        @Override
        public void bindView(FightGroupHolder holder, View view) {

        }
    }

    class FightGroupHolder{
        @BindView(R.id.iv_goodsimg)
        ImageView ivGodsImg;
        @BindView(R.id.tv_goodscontent)
        TextView tvGoodsContent;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_earnprice)
        TextView tvEarnPrice;
        @BindView(R.id.tv_haomanget)
        TextView tvHMGet;

        FightGroupHolder(View view){
            // Fills the annotated fields from the row view by their ids.
            ButterKnife.bind(this,view);
        }
    }

}
