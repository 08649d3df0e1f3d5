/*
 * Builds a fragment's whole view in code: a header row with a round avatar and a name, followed by
 * text entries that each start another screen. Once the view exists, onViewCreated asks the
 * presenter for the user's data. The reply comes back through getData, which fills the avatar and
 * name. The two header views are fields so getData can reach them, and they are assigned in
 * onCreateView, which runs before onViewCreated sends the request.
 */
package com.xj.newMvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.newMvp.Entity.GoodsUserEntity;
import com.xj.newMvp.mvpPresent.MySelfPresent;
import com.xj.newMvp.mvpView.MySelfView;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.ImageOptions;

/**
 * 商城"我的"页（GoodsHomeActivity 的第 4 页）：头像、昵称和订单、现金券、拼团、售后、地址入口
 */
public class MySelfActivity extends MvpFragment<MySelfPresent> implements MySelfView {

    private CircleImageView ivHeader;
    private TextView tvName;

    @Override
    protected MySelfPresent createPresenter() {
        return new MySelfPresent(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();
        float density = getResources().getDisplayMetrics().density;
        // At density 3.0 the 14 dp padding is 42 px and the 60 dp avatar 180 px.
        int padding = (int) (14 * density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout head = new LinearLayout(activity);
        head.setGravity(Gravity.CENTER_VERTICAL);
        head.setPadding(padding, padding, padding, padding);
        ivHeader = new CircleImageView(activity);
        head.addView(ivHeader, new LinearLayout.LayoutParams((int) (60 * density), (int) (60 * density)));
        tvName = new TextView(activity);
        tvName.setPadding(padding, 0, 0, 0);
        head.addView(tvName);
        layout.addView(head);
        addEntry(layout, "我的订单", new Intent(activity, MyOrderActivity.class));
        addEntry(layout, "我的现金券", new Intent(activity, MyGoldActivity.class));
        addEntry(layout, "我的拼团", new Intent(activity, MyFightGroupsActivity.class));
        addEntry(layout, "我的售后", new Intent(activity, AfterSaleManageActivity.class));
        // "1" 为地址管理，不是结算时选地址
        addEntry(layout, "收货地址", new Intent(activity, AddressActivity.class).putExtra("ismyaddress", "1"));
        return layout;
    }

    /**
     * Each entry starts its own Intent on every tap. The Intent is built once, so extras such as
     * ismyaddress are the same on every start.
     */
    private void addEntry(LinearLayout layout, String text, final Intent intent) {
        TextView tv = new TextView(getActivity());
        tv.setText(text);
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
        layout.addView(tv);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.getUserData();
    }

    @Override
    public void getData(GoodsUserEntity goodsUserEntity) {
        // The entity itself must be non-null; a reply with null data leaves the header blank
        // instead of failing.
        if (goodsUserEntity.getData() == null) {
            return;
        }
        ImageLoader.getInstance().displayImage(goodsUserEntity.getData().getHeader(), ivHeader, ImageOptions.options_cir);
        tvName.setText(goodsUserEntity.getData().getUser_name());
    }
}
