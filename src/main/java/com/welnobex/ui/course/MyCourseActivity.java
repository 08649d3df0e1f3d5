/*
 * Shows the user's courses as two swipeable tabs under a title bar: a 收藏 (collection) page and a
 * 已购 (purchased) page. initView builds a FragmentStatePagerAdapter that takes both its page count
 * and its tab labels from the local titles array. Adding a tab therefore means extending titles
 * and the getItem branch together. The back and search buttons in the title bar route through
 * onClick, which MyCourseActivity_ViewBinding wires up along with the view fields.
 */
package com.welnobex.ui.course;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.valnevan.base.BaseActivity;

import org.pelvenix.skutils.R;

public class MyCourseActivity extends BaseActivity {

    /**
     * Set by MyCourseActivity_ViewBinding and set back to null by its unbind; initView
     * dereferences all three, so they must be bound before it runs.
     */
    TextView titleName;
    XTabLayout tabLayout;
    ViewPager viewPager;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyCourseActivity.class));
    }

    @Override
    protected int getContainerId() {
        return com.xj.divineloveparadise.R.layout.activity_my_course;
    }

    @Override
    protected void initView() {
        titleName.setText("我的课程");
        final String[] titles = new String[]{"收藏","已购"};
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Index 0 yields the collection page; any other index, here only 1, yields the
                // purchased page.
                if (position == 0){
                    return CourseCollectionFragment.newInstance();
                }else {
                    return CoursePurchasedFragment.newInstance();
                }

            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // With two pages, a limit of 2 keeps both fragments alive while swiping, so neither is
        // torn down and recreated.
        viewPager.setOffscreenPageLimit(2);
        // Tab labels are read from getPageTitle, so this has to follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        // The screen opens on index 1, the 已购 tab, not on the first tab.
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * The binding class attaches this to title_left, which closes the screen, and to title_search,
     * which opens CourseSearchActivity; any other id falls through and does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_left:
                finish();
                break;
            case com.xj.divineloveparadise.R.id.title_search:
                CourseSearchActivity.startActivity(this);
                break;
        }
    }
}
