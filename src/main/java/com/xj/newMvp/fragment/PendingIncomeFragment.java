/*
 * Shows pending income as a list of order rows inside the list fragment base, with a presenter
 * built from the host activity. The adapter starts with one empty Data item. Each row's holder
 * gets its views bound through ButterKnife, and only the commission text is touched when content
 * is set. The server fetch and the data callback have empty bodies, so neither adds anything to
 * the list here.
 */
package com.xj.newMvp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.PendingIncomeEntity;
import com.xj.newMvp.mvpPresent.PendingIncomePresent;
import com.xj.newMvp.mvpView.PendingIncomeView;

import java.util.ArrayList;
import java.util.List;

public class PendingIncomeFragment extends XListViewFragment<PendingIncomeEntity, PendingIncomeView, PendingIncomePresent> implements PendingIncomeView {
    private Activity activity;
    /**
     * Defaults to an empty string and is set only by the one-argument constructor.
     */
    private String type = "";

    public PendingIncomeFragment() {
    }

    public PendingIncomeFragment(String type) {
        this.type = type;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_myallorder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 获取headerView
     */
    @Override
    protected View getHeaderView() {
        return null;
    }

    /**
     * 创建presenter
     */
    @Override
    protected PendingIncomePresent createPresenter() {
        // Stored here because getAdapter passes this field to the adapter. If getAdapter ran
        // before this method, it would pass null.
        activity = getActivity();
        return new PendingIncomePresent((FragmentActivity) activity);
    }

    /**
     * List类控件需要重写getAdapter进行实例化
     */
    @Override
    protected ListBaseAdapter getAdapter() {
        List<PendingIncomeEntity.Data> list = new ArrayList<>();
        // One blank Data entry, so the list starts with a single row. Its texts stay as the layout
        // defines them, since setViewContent sets none of them.
        list.add(new PendingIncomeEntity.Data());
        return new PendingIncmeAdapter(activity, list);
    }

    @Override
    protected void getDataFromServer(int page) {

    }

    @Override
    public void getData(PendingIncomeEntity o) {

    }

    public static class PendingIncmeAdapter extends ListBaseAdapter<PendingIncomeEntity.Data, PendingIncmeHolder> {
        public PendingIncmeAdapter(Activity activity, List<PendingIncomeEntity.Data> list) {
            // Every row is inflated from the item_order layout.
            super(activity, R.layout.item_order, list);
        }

        @Override
        public PendingIncmeHolder getViewHolder(View v) {
            return new PendingIncmeHolder(v);
        }

        @Override
        public void setViewContent(PendingIncmeHolder holder, PendingIncomeEntity.Data data, View v, int position) {
            // Making the commission view visible is the only per-row change, and it happens for
            // every position.
            holder.tvCommission.setVisibility(View.VISIBLE);
        }

        @Override
        public void bindView(PendingIncmeHolder holder, View view) {

        }
    }

    /**
     * list中item的控件的初始化
     */
    static class PendingIncmeHolder {
        TextView tvUserName;
        TextView tvOrderStatu;
        ImageView ivGoodsImg;
        TextView tvGoodsName;
        TextView tvSpecifications;
        TextView tvGoodPrice;
        TextView tvChooseNum;
        LinearLayout rlLastItem;

        TextView tvGoodNum;
        TextView tvAllPrice;
        TextView tvSalePrice;
        TextView tvCommission;

        /**
         * ButterKnife.bind fills the fields above from this row view through the matching
         * _ViewBinding class. It throws if any listed id is missing from the row.
         */
        PendingIncmeHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
