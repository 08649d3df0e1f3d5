/*
 * Builds a tabbed pager of package lists, with one PackageSortListFragment per entry of the
 * package_sort string array and tab titles taken from that array. getData builds the pages, and
 * the intent's position extra picks the first page shown. A screening popup anchored to the line
 * view lets the user jump to a page; its choice comes back through a callback that moves the
 * pager.
 */
package com.valnevan.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.valnevan.adapter.FragmentAdapter;
import com.valnevan.base.BaseActivity;
import com.valnevan.fragment.PackageSortListFragment;
import com.valnevan.interfaces.OnClickListener;
import com.valnevan.popup.PackageScreenPopupWindow;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PackageListActivity extends BaseActivity {


    TextView titleName;
    ImageView titleRightIv;
    Toolbar toolbar;
    XTabLayout tabLayout;
    ViewPager viewPager;
    View line;
    ImageView ivScreen;

    /**
     * The position is a page index into the package_sort array. It is applied after the pages are
     * built, and 0 is used when the extra is absent.
     */
    public static void startActivity(Context context, int p) {
        Intent i = new Intent(context, PackageListActivity.class);
        i.putExtra("position", p);
        context.startActivity(i);
    }

    @Override
    protected int getContainerId() {
        return R.layout.activity_package_list;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initView() {
        titleName.setText("成长套餐");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getData() {
        getSort();
    }

    /**
     * Filled only by getSort. Each call appends, so building the pages twice would leave duplicate
     * fragments in the list.
     */
    List<Fragment> fragments = new ArrayList<>();

    private void getSort() {
        List<String> s= Arrays.asList(getResources().getStringArray(R.array.package_sort));
        for (int i = 0; i < s.size(); i++) {
            // The first page gets argument 100 instead of its index, and the rest get their index.
            // An array of four titles therefore yields the arguments 100, 1, 2, 3.
            if (i == 0) {
                fragments.add(PackageSortListFragment.newInstance(100));
            } else {
                fragments.add(PackageSortListFragment.newInstance(i));
            }
        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, s);
        viewPager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive, so switching among five
        // pages does not recreate fragments.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }


    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_screen) {
            ivScreen.setRotation(270);
            // The popup is created once and reused. Its callback receives -1 to leave the page
            // unchanged, otherwise a page index, and in both cases turns the icon back from 270 to
            // 90 degrees.
            if (packageScreenPopupWindow == null) {
                packageScreenPopupWindow = new PackageScreenPopupWindow(this);
                packageScreenPopupWindow.setOnClickListener(new OnClickListener<Integer>() {
                    @Override
                    public void onClick(Integer integer) {
                        if (integer != -1) {
                            viewPager.setCurrentItem(integer);
                        }
                        ivScreen.setRotation(90);
                    }
                });
            }
            // The current page is passed in before each show, so the popup's selection matches the
            // pager even after swipes.
            packageScreenPopupWindow.setSelect(viewPager.getCurrentItem());
            packageScreenPopupWindow.showPopupWindow(line);
        } else if (id == org.pelvenix.skutils.R.id.title_left) {
            finish();
        }
    }

    private PackageScreenPopupWindow packageScreenPopupWindow;
}
