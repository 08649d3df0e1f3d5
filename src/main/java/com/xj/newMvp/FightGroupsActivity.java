/*
 * Shows a set of channels as tabs over a ViewPager, with one FightGroupsFragment per channel id.
 * onCreate asks the presenter for a switcher value and for the channel titles. The presenter
 * reports back through the FightGroupsView callbacks, and getTitle hands the titles to initTab.
 * initTab builds the title list and the fragment list in step, then ties the tab layout to the
 * pager, whose adapter reads the titles by position.
 */
package com.xj.newMvp;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.FGTitleEntity;
import com.xj.newMvp.Entity.FightGroupsEntity;
import com.xj.newMvp.fragment.FightGroupsFragment;
import com.xj.newMvp.mvpPresent.FightGroupsPresent;
import com.xj.newMvp.mvpView.FightGroupsView;

import java.util.ArrayList;
import java.util.List;

public class FightGroupsActivity extends MvpActivity<FightGroupsPresent> implements FightGroupsView {

    @BindView(R.id.tl_fgtab)
    TabLayout tbFightGroup;
    @BindView(R.id.vp_fg)
    ViewPager vpFightGroup;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * fragments and titleList are filled together, so index i means the same channel in both.
     * Neither list is cleared, so another getTitle call would append to them.
     */
    private ArrayList<Fragment> fragments = new ArrayList();
    private  List<String> titleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fightgroups);
        // Both calls return their results asynchronously through the getData and getTitle
        // callbacks, not as return values.
        presenter.getSwitcher();
        presenter.getTitle();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData(FightGroupsEntity fightGroupsEntity) {

    }

    @Override
    protected FightGroupsPresent createPresenter() {
        return new FightGroupsPresent(m_Instance);
    }

    private void initTab(FGTitleEntity fgTitleEntity) {
        for (int i = 0; i < fgTitleEntity.getData().size(); i++) {
            tbFightGroup.addTab(tbFightGroup.newTab().setText(fgTitleEntity.getData().get(i).getChannelname()));
            titleList.add(fgTitleEntity.getData().get(i).getChannelname());
            // Each fragment receives its channel's id, so every page shows a different channel.
            fragments.add(new FightGroupsFragment(fgTitleEntity.getData().get(i).getId()));
        }

        // The adapter copies the list into its own mFragments, so later additions to fragments do
        // not reach it.
        vpFightGroup.setAdapter(new FightGroupsActivity.SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // The limit equals the channel count, so every page stays created. For example, with 4
        // channels, 4 pages on each side is more than the pager can ever hold.
        vpFightGroup.setOffscreenPageLimit(fgTitleEntity.getData().size());
        vpFightGroup.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // setupWithViewPager replaces the tabs added in the loop with tabs built from the adapter,
        // so the visible titles come from getPageTitle and titleList.
        tbFightGroup.setupWithViewPager(vpFightGroup);
        // Unselected tabs use black text and the selected tab uses main_color.
        tbFightGroup.setTabTextColors(Color.BLACK, getResources().getColor(R.color.main_color));
    }

    @Override
    public void getTitle(FGTitleEntity fgTitleEntity) {
        initTab(fgTitleEntity);
    }

    /**
     * This is an inner class, so getPageTitle reads the activity's titleList. That list must be at
     * least as long as mFragments.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragments = new ArrayList();

        public SimpleFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            mFragments.addAll(fragments);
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
            return titleList.get(position);
        }
    }

}
