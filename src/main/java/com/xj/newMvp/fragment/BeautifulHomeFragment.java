/*
 * Hosts a tabbed pager of RecommendFragment pages, one for each category the presenter returns.
 * onViewCreated finds the pager and the tab strip and asks the presenter for the category titles.
 * setData builds a page and a title for each category, and initTab then attaches the adapter and
 * the tab strip. The pager adapter reads the titleList that setData fills whenever it needs tab
 * labels.
 */
package com.xj.newMvp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.newMvp.Entity.BeautifulTitleEntity;
import com.xj.newMvp.SearchFirstActivity;
import com.xj.newMvp.mvpPresent.BeautifulTitlePresent;
import com.xj.newMvp.mvpView.BeautifulTitleView;
import com.xj.newMvp.view.MyViewPages;
import com.xj.utils.CommonUtil;
import com.xj.utils.PublicStartActivityOper;

import java.util.ArrayList;
import java.util.List;

public class BeautifulHomeFragment extends MvpFragment<BeautifulTitlePresent> implements BeautifulTitleView {

    ImageView ivSearch;
    ImageView ivBack;
    MyViewPages mViewpagerParticipation;

    TabLayout mTlCommon;
    private ArrayList<Fragment> fragments = new ArrayList<>();// tab的fragment
    private List<String> titleList = new ArrayList<>();
    private Activity activity;

    @Override
    protected BeautifulTitlePresent createPresenter() {
        // The host activity is kept here because the presenter is built from it and the click
        // handlers use it later.
        activity=getActivity();
        return new BeautifulTitlePresent((FragmentActivity) activity);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_beautifulhome;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewpagerParticipation = (MyViewPages) view.findViewById(R.id.viewpager_beautiful);
        mTlCommon = (TabLayout) view.findViewById(R.id.tl_commonbf);
        initView();
    }

    private void initView() {
        // The title request goes out before the click listeners are attached; its result arrives
        // in setData.
        presenter.getTitle();
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicStartActivityOper.startActivity(activity, SearchFirstActivity.class, new String[0]);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When CommonUtil.getFirst returns "2", MainActivity is started before the host
                // activity finishes.
                if (CommonUtil.getFirst(activity).equals("2")) {
                    startActivity(new Intent(activity,MainActivity.class));
                }
                activity.finish();
            }
        });
    }

    @Override
    public void setData(BeautifulTitleEntity beautifulTitleEntity) {
        // A null result is ignored. Otherwise the tab, title and page lists are rebuilt in one
        // loop, so index i in each list refers to the same category.
        if(beautifulTitleEntity!=null){
            new ArrayList<String>();
            fragments.clear();
            titleList.clear();
            for (int i=0;i<beautifulTitleEntity.getData().size();i++){
                mTlCommon.addTab(mTlCommon.newTab().setText(beautifulTitleEntity.getData().get(i).getCat_name()));
                titleList.add(beautifulTitleEntity.getData().get(i).getCat_name());
                RecommendFragment recommendFragment=new RecommendFragment();
                recommendFragment.setActivity(getActivity());
                Bundle bundle = new Bundle();
                // Each page receives its category id under the "id" argument key.
                bundle.putString("id", beautifulTitleEntity.getData().get(i).getCat_id());
                recommendFragment.setArguments(bundle);
                fragments.add(recommendFragment);
            }

            initTab();
        }
    }

    private void initTab() {
        mViewpagerParticipation.setScrollble(true);
        // The offscreen limit equals the page count, so every category page stays alive once it is
        // created.
        mViewpagerParticipation.setOffscreenPageLimit(fragments.size());
        mViewpagerParticipation.setAdapter(new SimpleFragmentPagerAdapter(getChildFragmentManager(),
                fragments));
        mViewpagerParticipation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // setupWithViewPager fills the tab strip from the adapter, so the visible labels come from
        // getPageTitle.
        mTlCommon.setupWithViewPager(mViewpagerParticipation);
        // Unselected tabs are black and the selected tab uses main_color.
        mTlCommon.setTabTextColors(Color.BLACK, getResources().getColor(R.color.main_color));
    }
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * The adapter keeps its own copy of the list, so clearing fragments later does not change
         * the pages already given to the pager.
         */
        private ArrayList<Fragment> mFragments = new ArrayList<>();

        public SimpleFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.mFragments.addAll(list);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the outer titleList, which must have at least as many entries as
            // mFragments.
            return titleList.get(position);
        }
    }
}
