/*
 * Lists a goods item's attributes as name and value rows, taken from the host GoodsInfoActivity.
 * If the host sets a CustomViewpager before the view is created, the inflated view is handed to it
 * as the page at position 1. GoodsParameterAdapter reads the attribute list by position and reuses
 * row views through a holder kept in each row's tag.
 */
package com.xj.newMvp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GoodsImgInfoEntity;
import com.xj.newMvp.GoodsInfoActivity;
import com.xj.newMvp.mvpPresent.GoodsParameterPresent;
import com.xj.newMvp.view.CustomViewpager;
import com.xj.newMvp.view.MyListView;

import java.util.List;

public class FragmentGoodsParameter extends MvpFragment<GoodsParameterPresent>{
    /**
     * Must be set before onCreateView runs; while it is null the page view is not given to the
     * pager.
     */
    private CustomViewpager viewPager;

    public CustomViewpager getViewPager() {
        return viewPager;
    }

    public void setViewPager(CustomViewpager viewPager) {
        this.viewPager = viewPager;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goodsparameter, container, false);
        if (viewPager!=null&&view!=null){
            viewPager.setObjectForPosition(view, 1);
        }
        // Looked up before initView, which sets the adapter on it.
        myListView = (MyListView) view.findViewById(R.id.goodsimgattrlist);
        initView();
        return view;
    }

    private MyListView myListView;
    private void initView() {
        // The host must be a GoodsInfoActivity, or this cast throws ClassCastException.
        GoodsInfoActivity goodsInfoActivity = (GoodsInfoActivity) getActivity();
        GoodsParameterAdapter goodsParameterAdapter = new GoodsParameterAdapter(goodsInfoActivity.getAttrList());
        myListView.setAdapter(goodsParameterAdapter);
    }

    @Override
    protected GoodsParameterPresent createPresenter() {
        return new GoodsParameterPresent(getActivity());
    }

    class GoodsParameterAdapter extends BaseAdapter{

        private List<GoodsImgInfoEntity.Attr> list;
        public GoodsParameterAdapter(List<GoodsImgInfoEntity.Attr> list){
            this.list = list;
        }
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows read the list by position, so no item object or stable id is offered.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GoodsParameterHolder holder;
            // A new row inflates the item layout and caches its two text views in a holder; a
            // recycled row takes the holder back from its tag.
            if (convertView==null){
                holder = new GoodsParameterHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_goodsimgattr,null);
                holder.tvDescribe = (TextView)convertView.findViewById(R.id.tv_describe);
                holder.tvItemParameter = (TextView)convertView.findViewById(R.id.tv_itemparameter);
                convertView.setTag(holder);
            }else{
                holder = (GoodsParameterHolder)convertView.getTag();
            }
            // The attribute key goes to the describe view and its value to the parameter view.
            holder.tvDescribe.setText(list.get(position).getKey());
            holder.tvItemParameter.setText(list.get(position).getValue());

            return convertView;
        }
    }

    class GoodsParameterHolder{
        TextView tvDescribe;
        TextView tvItemParameter;
    }
}
