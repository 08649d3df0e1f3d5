/*
 * Shows search results in three pages, "综合", "妈妈圈" and "用户", held in a ViewPager under a
 * CommonTabLayout. onCreate reads the "keyword" extra into keyWord and shows it as the search box
 * hint. It then builds the tabs and the pager and opens index 1 on both. The tab listener and the
 * page listener each move the other, so tab and page stay in step whichever one the user touches.
 * getSpannableString is a helper that styles two substrings of a text.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hannesdorfmann.mosby.MosbyActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.adapter.PagerAdapter;
import com.xj.newMvp.fragment.ComprehensiveFragment;
import com.xj.newMvp.fragment.SearchMunFragment;
import com.xj.newMvp.fragment.SearchUserFragment;
import com.xj.wrapper.TabEntity;

import java.util.ArrayList;

public class SearchSecondActivity extends MosbyActivity {

    CommonTabLayout mTlCommon;
    ViewPager mViewpagerParticipation;
    EditText etSearch;
    TextView tvCancel2;
    /**
     * Holds the "keyword" extra; it is null when the extra is missing, and the hint is then empty.
     */
    public String keyWord;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search2);
        keyWord=getIntent().getStringExtra("keyword");
        etSearch.setHint(keyWord);
        initTabs();
        initViewpager();
        // Both are set to 1 so that the "妈妈圈" page and its tab start out selected together.
        mViewpagerParticipation.setCurrentItem(1);
        mTlCommon.setCurrentTab(1);

    }

    /**
     * The tab order must match the fragment order in initViewpager, because positions pass
     * unchanged between the tab layout and the pager.
     */
    private void initTabs() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("综合"));
        tabEntities.add(new TabEntity("妈妈圈"));
        tabEntities.add(new TabEntity("用户"));

        mTlCommon.setTabData(tabEntities);
        mTlCommon.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpagerParticipation.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tvCancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchSecondActivity.this.finish();
            }
        });
    }

    private void initViewpager() {
        mFragments.add(new ComprehensiveFragment());//综合
        mFragments.add(new SearchMunFragment());//妈妈圈
        mFragments.add(new SearchUserFragment());//用户
        mViewpagerParticipation.setAdapter(new PagerAdapter(getSupportFragmentManager(),
                mFragments));
        // A limit of 3 covers all three pages, so no fragment's view is torn down while the user
        // switches pages.
        mViewpagerParticipation.setOffscreenPageLimit(3);
        mViewpagerParticipation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTlCommon.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }
    /**
     * Styles the first occurrence of str and the last occurrence of strSeller in strActivity with
     * R.style.spanTextf4. For example, strActivity "abcabc", str "bc" and strSeller "a" give spans
     * 1 to 3 and 3 to 4. Both substrings must occur in strActivity; otherwise indexOf or
     * lastIndexOf returns -1 and the span start is negative.
     */
    public SpannableString getSpannableString(String str, String strSeller, String strActivity){
        int start = strActivity.indexOf(str);
        int end = start + str.length();

        int cityStart = strActivity.lastIndexOf(strSeller);
        int cityEnd = cityStart + strSeller.length();

        SpannableString mSpannableString = new SpannableString(strActivity);
        mSpannableString.setSpan(new TextAppearanceSpan(this, R.style.spanTextf4), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(new TextAppearanceSpan(this, R.style.spanTextf4), cityStart, cityEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return mSpannableString;
    }
}
