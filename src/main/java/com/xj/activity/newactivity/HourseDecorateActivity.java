/*
 * Runs the room decoration screen, which is a tab strip and a ViewPager kept on the same index,
 * with seven pages each backed by a HourseDecorateFragment. onCreate reads the starting page from
 * the "data0" intent extra, builds the tabs and the pages, and then selects that page on both
 * widgets. Picking a tab moves the pager, and swiping the pager moves the tab highlight, so the
 * two stay in step.
 */
package com.xj.activity.newactivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xj.adapter.PagerAdapter;
import com.xj.divineloveparadise.R;
import com.xj.utils.StringUtil;
import com.xj.wrapper.TabEntity;

import java.util.ArrayList;

/**
 * Room decoration screen: one tab and page per decoration type.
 */
public class HourseDecorateActivity extends FragmentActivity {

	/**
	 * Tab strip whose index matches the pager's page index.
	 */
	CommonTabLayout mTlCommon;


	ViewPager mViewpagerParticipation;

	private TextView tvTitleName;
	private ImageView ivBack;

	private ArrayList<Fragment> mFragments = new ArrayList<>();

	private int index = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_participation_record);

		mTlCommon = 		(CommonTabLayout) findViewById(R.id.tl_common);

		mViewpagerParticipation = 		(ViewPager) findViewById(R.id.viewpager_participation);

		tvTitleName = 		(TextView) findViewById(R.id.title_ct);

		ivBack = 		(ImageView) findViewById(R.id.left_textv);

		tvTitleName.setText("房间装饰");

		// The extra is used as a zero-based page index, not as a decoration type number. For
		// example "2" selects page 2, whose fragment carries position "3". A non-numeric value
		// makes parseInt throw NumberFormatException.
		String decorateType = getIntent().getStringExtra("data0");
		decorateType = StringUtil.strNullToDefault(decorateType,"0");
		int type = Integer.parseInt(decorateType);
		// Tabs and pages must exist before the setCurrentItem and setCurrentTab calls below,
		// because the pager needs its adapter and the tab strip needs its data before an index can
		// be selected.
		initTab();
		initViewpager();
		setOnClick();
		mViewpagerParticipation.setCurrentItem(type);
		mTlCommon.setCurrentTab(type);
	}


	private void setOnClick() {
		ivBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initViewpager() {
		// decoration types are numbered 1 to 7
		for(int i = 1; i<8;i++){
			HourseDecorateFragment fragment = new HourseDecorateFragment();
			Bundle bundle = new Bundle();
			bundle.putString("position", String.valueOf(i));
			fragment.setArguments(bundle);
			mFragments.add(fragment);
		}
		mViewpagerParticipation.setAdapter(new PagerAdapter(getSupportFragmentManager(), mFragments));
		// Keeps one page on each side of the current page alive.
		mViewpagerParticipation.setOffscreenPageLimit(1);
		mViewpagerParticipation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				mTlCommon.setCurrentTab(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}



	private void initTab() {
		ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
		// Tab order must match page order: tab i shows page i, which holds decoration type i + 1.
		mTabEntities.add(new TabEntity("大厅"));
		mTabEntities.add(new TabEntity("卧室"));
		mTabEntities.add(new TabEntity("厨房"));
		mTabEntities.add(new TabEntity("阳台"));
		mTabEntities.add(new TabEntity("浴室"));
		mTabEntities.add(new TabEntity("宠物房"));
		mTabEntities.add(new TabEntity("密友之家"));
		mTlCommon.setTabData(mTabEntities);
		mTlCommon.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				mViewpagerParticipation.setCurrentItem(position);
			}

			@Override
			public void onTabReselect(int position) {
				HourseDecorateFragment fragment = (HourseDecorateFragment) mFragments.get(position);
			}
		});
	}

}
