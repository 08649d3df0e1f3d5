/*
 * Shows a titled list of goods sections loaded once through the presenter. The response arrives in
 * getGoodsData, which keeps the share info and goods list and then builds the list in initView.
 * The share button does nothing until that share info exists.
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

import java.util.ArrayList;
import java.util.List;

/**
   *  新店必备
   */

public class NewStoreActivity extends MvpActivity<NewStorePresent> implements NewStoreView {

    /**
     * Assigned by NewStoreActivity_ViewBinding; it must be bound before onCreate dereferences it.
     */
    ExpandableListView exlvNewStore;
//    商品列表集合
    private List<NewStoreEntity.goodsInfo> list=new ArrayList<>();
//    分享
    private NewStoreEntity.Share share;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newstore);
        exlvNewStore.setGroupIndicator(null);
        TitleBar titleBar=new TitleBar(2,this);
        titleBar.setTitle("新店必备");
        titleBar.setRightShareClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(share==null){
                    return;
                }
                MyShareDialog myShareDialog=new MyShareDialog();
                myShareDialog.showDialog(m_Instance,R.drawable.ico2,share.getShare_img(),share.getShare(),
                        share.getShare_title(),share.getShare_content(),share.getShare_content(),"-2"
                ,"","","","","","","","");
            }
        });
        presenter.getGoodsData("3",1,true);
    }

    @Override
    protected NewStorePresent createPresenter() {
        return new NewStorePresent(m_Instance);
    }

    private void initView(){
        // A new adapter is built on each call with the current list reference, because
        // getGoodsData replaces list instead of adding to it.
        exlvNewStore.setAdapter(new NewStreAdapter(m_Instance,list,"3"));
//        不让二级组件展开关闭
        exlvNewStore.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap, so a group can neither collapse nor expand by
                // tapping.
                return true;
            }
        });
        // Opens group indices 0 to list.size()-1, one per goods entry; 3 entries expand groups 0,
        // 1 and 2.
        for(int i=0;i<list.size();i++){
            exlvNewStore.expandGroup(i);
        }
    }

    @Override
    public void getGoodsData(NewStoreEntity newStoreEntity) {
        // With null data nothing changes: the list stays empty and share stays null, so the share
        // button stays inert.
        if(newStoreEntity.getData()!=null){
            share=newStoreEntity.getData().getShare_info();
            list=newStoreEntity.getData().getGoods_info();
            initView();
        }

    }
}
