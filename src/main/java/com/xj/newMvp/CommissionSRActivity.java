/*
 * Shows a list of share records, where each row holds a store owner's avatar, store name,
 * registration date and commission, and offers a button that shares an invitation. onCreate binds
 * the layout, sets the empty view and title, starts the load and reads the share fields from the
 * intent. The paged override asks the presenter for the data. The presenter answers through
 * getData, which hands the entity to callAfterLoad only when it carries data.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.CommissionSREntity;
import com.xj.newMvp.mvpPresent.CommissionSRPresent;
import com.xj.newMvp.mvpView.CommissionSRView;
import com.xj.newMvp.utils.TitleBar;
import com.xj.newMvp.view.CircleImageView;
import com.xj.share.ShareManageer;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CommissionSRActivity extends XListViewActivity<CommissionSREntity,CommissionSRView,CommissionSRPresent>implements CommissionSRView{
    LinearLayout llEmpty;
    /**
     * Share link, image, title and text from the intent extras, read once in onCreate and used
     * only when the invite button is tapped.
     */
    private String sharetitle,share,shareimg,sharecontent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setIsShwoNum(false);
        setContentView(R.layout.activity_commissinsr);
        // The llEmpty layout is shown in place of the list whenever the list has no rows.
        m_XListView.setEmptyView(llEmpty);
        new TitleBar(4,this).setTitle("分享记录");
        // The load starts before the share fields are read, which works because those fields are
        // used only on a later tap.
        getDataFromServer();
        share = StringUtil.strNullToEmp(getIntent().getStringExtra("share"));
        shareimg = StringUtil.strNullToEmp(getIntent().getStringExtra("shareimg"));
        sharetitle = StringUtil.strNullToEmp(getIntent().getStringExtra("sharetitle"));
        sharecontent = StringUtil.strNullToEmp(getIntent().getStringExtra("sharecontent"));

        tvYaoQing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sharecontent is passed for both of the last two parameters.
                ShareManageer.share(m_Instance, R.drawable.ico2, shareimg, share, sharetitle, sharecontent, sharecontent);
            }
        });
    }

    TextView tvYaoQing;

    @Override
    public void getData(CommissionSREntity commissionSREntity) {
        // A response whose data is null ends the loading state instead of passing an empty result
        // to callAfterLoad.
        if(commissionSREntity.getData()!=null)
            callAfterLoad(commissionSREntity);
        else
            onLoadComplete();
    }

    @Override
    protected CommissionSRPresent createPresenter() {
        return new CommissionSRPresent(this);
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        return new CommissionSRAdapter(new ArrayList<>());
    }

    @Override
    protected void getDataFromServer(int page, int pageSize) {
        // page and pageSize are unused, so every page request makes the same call.
        presenter.getOrderData();
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    class CommissionSRAdapter extends ListBaseAdapter<CommissionSREntity.Data,CommissionSRHolder>{

        public CommissionSRAdapter(List<CommissionSREntity.Data> dataArray) {
            super(m_Instance, R.layout.item_commissionsr, dataArray);
        }

        @Override
        public CommissionSRHolder getViewHolder(View convertView) {
            return new CommissionSRHolder(convertView);
        }

        @Override
        public void bindView(CommissionSRHolder holder, View convertView) {

        }

        @Override
        public void setViewContent(CommissionSRHolder commissionSRHolder, CommissionSREntity.Data data, View convertView, int position) {
            // Each row's avatar loads from its header URL with the shared petOptions.
            imageLoader.displayImage(data.getHeader(),commissionSRHolder.cvHeard, ImageOptions.petOptions);
            commissionSRHolder.tvShopKeeper.setText(data.getStore_name());
            commissionSRHolder.tvAddTime.setText("注册店主日期："+data.getAdd_time());
            // The commission is shown after a yen sign with a leading plus.
            commissionSRHolder.tvMoney.setText("+佣金¥"+data.getCommission());
        }
    }

    class CommissionSRHolder{
        CircleImageView cvHeard;
        TextView tvShopKeeper;
        TextView tvAddTime;
        TextView tvMoney;
        /**
         * ButterKnife fills these fields through
         * CommissionSRActivity$CommissionSRHolder_ViewBinding.
         */
        CommissionSRHolder(View v){
            ButterKnife.bind(this,v);
        }
    }
}
