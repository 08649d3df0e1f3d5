/*
 * Base activity that places subclass-supplied fragments in a ViewPager linked to a TabLayout.
 * initView asks the subclass for the fragments and tab titles, checks that both are non-empty and
 * equal in size, then installs a state-saving pager adapter and links the tabs to it. onDestroy
 * unregisters the activity from the default EventBus.
 */
package com.xj.mvp.view.activity.base;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.ly.utils.Logger;
import com.xj.divineloveparadise.R;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：BaseTabViewPagerActivityMvp  
 * 类描述：  封装的包含TablayOut的Activity
 */
public abstract class BaseTabViewPagerActivityMvp  extends BaseAppCompatActivityMvpLy {
	
	protected TabLayout tabLayout;
	protected ViewPager viewPager;
	/**
	 * Both lists are replaced in initView with what getFragments and getTitles return.
	 */
	protected List<Fragment> fragments = new ArrayList<Fragment>();
	protected ArrayList<String> titles = new ArrayList<String>();
	protected MyAdapter myad;
	@Override
	public void initView() {
		tabLayout = (TabLayout) findViewById(R.id.tabs);
		viewPager = (ViewPager) findViewById(R.id.base_tabpager);
		fragments=getFragments();
		titles=getTitles();
		// For example, three fragments with two titles logs an error and returns, leaving the
		// pager without an adapter and the tabs empty.
		if( fragments==null||fragments.size()==0||titles==null||titles.size()==0||titles.size()!=fragments.size()){
			Logger.errord(true,"BaseTabViewPagerActivity:The number of titles and fragments is wrong.Please make sure that their number is not 0 and the number is equal. ");
			return;
		}
		// The adapter keeps the same list instances, so changing them later changes what it
		// serves.
		myad = new MyAdapter(getSupportFragmentManager(), titles, fragments);
		viewPager.setAdapter(myad);
		tabLayout.setupWithViewPager(viewPager);
		// Called after setupWithViewPager to fill the tabs from the adapter's titles.
		tabLayout.setTabsFromPagerAdapter(myad);
	}
	/**
	 * FragmentStatePagerAdapter can destroy pages that are off screen and save their state, asking
	 * getItem again when they return.
	 */
	private class MyAdapter extends FragmentStatePagerAdapter {
		ArrayList<String> strings = new ArrayList<String>();
		List<Fragment> fragments=new ArrayList<>();
	
		public MyAdapter(FragmentManager fm, ArrayList<String> strs,List<Fragment> fragments) {
			super(fm);
			this.strings = strs;
			this.fragments = fragments;
		}
	
		@Override
		public Fragment getItem(int position) {
			// Returns the stored instance for that position, so index i in the titles list labels
			// fragment i.
			return fragments.get(position);
		}
	
		@Override
		public CharSequence getPageTitle(int position) {
			return strings.get(position);
		}
	
		@Override
		public int getCount() {
			return fragments.size();
		}
	
	}
	protected abstract  List<Fragment> getFragments();
	protected abstract  ArrayList<String> getTitles();

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy and unregisters the activity from the default EventBus.
		EventBus.getDefault().unregister(this);
	}
}
