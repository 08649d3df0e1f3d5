/*
 * Shows the new-user goods zone as an expandable list with a share button in the title bar.
 * onCreate builds the list and the title bar, then asks the presenter for the goods. The presenter
 * answers through getGoodsData, which stores the share info, installs the adapter and keeps every
 * group open. The share click reads the share field that getGoodsData fills, so it does nothing
 * until data has arrived.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.NewStoreEntity;
import com.xj.newMvp.adapter.NewStreAdapter;
import com.xj.newMvp.mvpPresent.NewStorePresent;
import com.xj.newMvp.mvpView.NewStoreView;
import com.xj.newMvp.utils.MyShareDialog;
import com.xj.newMvp.utils.TitleBar;

/**
 * 新人专享：与新店必备（3）、新品首发（4）同一商品专区接口，专区号为 2
 */
public class NewExclusiveActivity extends MvpActivity<NewStorePresent> implements NewStoreView {

    /**
     * Zone number sent both to the presenter and to NewStreAdapter, so the request and the rows it
     * draws refer to the same zone.
     */
    private static final String PLATE_ID = "2";
    private ExpandableListView exlvNewStore;
    private NewStoreEntity.Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newstore);
        exlvNewStore = (ExpandableListView) findViewById(R.id.exlv_newstore);
        // Removes the default expand arrow, since the groups are kept permanently expanded.
        exlvNewStore.setGroupIndicator(null);
        TitleBar titleBar = new TitleBar(2, this);
        titleBar.setTitle("新人专享");
        titleBar.setRightShareClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share stays null until the first getGoodsData callback, so taps before then are
                // ignored instead of opening an empty dialog.
                if (share == null) {
                    return;
                }
                new MyShareDialog().showDialog(m_Instance, R.drawable.ico2, share.getShare_img(), share.getShare(),
                        share.getShare_title(), share.getShare_content(), share.getShare_content(), "-2",
                        "", "", "", "", "", "", "", "");
            }
        });
        // The request is sent last, after the list and title bar exist, because the callback
        // writes to the list and to share.
        presenter.getGoodsData(PLATE_ID, 1, true);
    }

    @Override
    protected NewStorePresent createPresenter() {
        return new NewStorePresent(m_Instance);
    }

    @Override
    public void getGoodsData(NewStoreEntity newStoreEntity) {
        // A response without data leaves both the list and share untouched.
        if (newStoreEntity.getData() == null) {
            return;
        }
        share = newStoreEntity.getData().getShare_info();
        exlvNewStore.setAdapter(new NewStreAdapter(m_Instance, newStoreEntity.getData().getGoods_info(), PLATE_ID));
        exlvNewStore.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so tapping a group header can never collapse
                // that group.
                return true;
            }
        });
        // Expands each group once after the adapter is set; with 3 groups, indices 0 to 2 are
        // opened.
        for (int i = 0; i < newStoreEntity.getData().getGoods_info().size(); i++) {
            exlvNewStore.expandGroup(i);
        }
    }
}
