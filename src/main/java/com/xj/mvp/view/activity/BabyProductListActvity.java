/*
 * Shows a three-tab product list (default, newest, price) for one set of goods ids and one
 * category, both read from the launching intent. initView stores the intent extras before handing
 * over to the base class, and getFragments copies those fields into each fragment's argument
 * Bundle, so they must be set before getFragments runs. The price tab at index 2 is a
 * BabyProductListFragmentPriceSort. Reselecting it flips that fragment's price_sort between 0 and
 * 1, which reloads its list from page 1, and priceOper swaps the tab icon to match. The two
 * shopping buttons are routed to click by the generated view binding.
 */
package com.xj.mvp.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ly.utils.Logger;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseTabViewPagerActivityMvp;
import com.xj.utils.PublicStartActivityOper;

import java.util.ArrayList;
import java.util.List;

public class BabyProductListActvity extends BaseTabViewPagerActivityMvp {


    /**
     * Each of these starts as "" but initView replaces it with getStringExtra, which gives null
     * when the extra is absent.
     */
    private String goods_ids="";
    private String title="";
    private String cat_id="";

    /**
     * The fragments are kept as fields so the tab listener can read and flip fragment3's price
     * sort.
     */
    private BabyProductListFragment fragment1;
    private BabyProductListFragment fragment2;
    private BabyProductListFragmentPriceSort fragment3;

    @Override
    protected List<Fragment> getFragments() {
        // The arguments are "data" for goods ids, "data1" for the sort type and "data2" for the
        // category, and each fragment reads them in onAttach. The sort type 0, 1 or 2 equals the
        // fragment's tab position.
        Bundle bundle1=new Bundle();
        fragment1=new BabyProductListFragment();
        bundle1.putString("data",goods_ids);
        bundle1.putInt("data1",0);
        bundle1.putString("data2",cat_id);
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);

        Bundle bundle2=new Bundle();
        fragment2=new BabyProductListFragment();
        bundle2.putString("data",goods_ids);
        bundle2.putInt("data1",1);
        bundle2.putString("data2",cat_id);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        Bundle bundle3=new Bundle();
        fragment3=new BabyProductListFragmentPriceSort();
        bundle3.putString("data",goods_ids);
        bundle3.putInt("data1",2);
        bundle3.putString("data2",cat_id);
        fragment3.setArguments(bundle3);
        // The order in which fragments are added must match the order of getTitles, because the
        // listener treats index 2 as the price tab.
        fragments.add(fragment3);
        return fragments;
    }

    @Override
    protected ArrayList<String> getTitles() {
        // The text "价格" (price) is compared literally in the tab listener, so changing this title
        // would stop the price-sort handling.
        titles.add("默认");
        titles.add("上新");
        titles.add("价格");
        return titles;
    }

    /**
     * Reached only through the debounced listeners that BabyProductListActvity_ViewBinding
     * attaches to ali_car and ali_order.
     */
    void click(View v){

        switch (v.getId())
        {
            case R.id.ali_car:
                PublicStartActivityOper.startActivity(context, AliShopCarActivity.class);
                break;
            case R.id.ali_order:
                PublicStartActivityOper.startActivity(context, AliShopOrderActivity.class);
                break;
        }

    }

    @Override
    public void setValue() {

    }

    @Override
    public void event() {
        // The price tab starts with the neutral icon until it is first selected.
        tabLayout.getTabAt(2).setIcon(R.mipmap.tbk_icon_select_nor);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Logger.LOG("TAG_LOG", "onTabSelected:" + tab.getPosition() + "," + tab.getText());
                // Selecting the price tab only shows the icon for the current sort and does not
                // change the sort.
                if(tab.getText().equals("价格"))priceOper();

                // The pager is moved only when it is not already on the tapped tab.
                if(tab.getPosition()!=viewPager.getCurrentItem())viewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Logger.LOG("TAG_LOG", "onTabUnselected:" + tab.getPosition() + "," + tab.getText());
                // Leaving the price tab resets its icon, but fragment3 keeps its sort value.
                if(tab.getText().equals("价格"))tabLayout.getTabAt(2).setIcon(R.mipmap.tbk_icon_select_nor);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Logger.LOG("TAG_LOG", "onTabReselected:" + tab.getPosition() + "," + tab.getText());
                if(tab.getText().equals("价格")){
                    // The sort is flipped only when the pager is already on the price page. For
                    // example, price_sort 0 becomes 1 and reloads page 1, and then priceOper shows
                    // the down icon.
                    if(viewPager.getCurrentItem()==2){
                        if(fragment3.getPrice_sort()==0)fragment3.setPrice_sort(1);
                        else fragment3.setPrice_sort(0);
                    }
                    priceOper();
                }
            }
        });
    }

    private void priceOper(){
        // A price_sort of 0 maps to the top icon, and any other value maps to the down icon.
        if(fragment3.getPrice_sort()==0)tabLayout.getTabAt(2).setIcon(R.mipmap.tbk_icon_select_top);
        else tabLayout.getTabAt(2).setIcon(R.mipmap.tbk_icon_select_down);
    }
    /**
     * Read by both fragment classes' getName through a cast of their host activity.
     */
    public String name="";
    @Override
    public void initView() {
        goods_ids=getIntent().getStringExtra("data0");
        cat_id=getIntent().getStringExtra("data1");
        // The third extra serves as both the public name and the title.
        name=title=getIntent().getStringExtra("data2");
        setActivityTitle(title);
        // The title is set before super.initView.
        super.initView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_babyproductlist;
    }
}
