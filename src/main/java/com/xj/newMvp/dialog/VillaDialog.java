/*
 * Shows a three-page swipeable dialog with a row of three dot views marking the current page, and
 * a cancel text that becomes visible only on the last page. onCreateView builds the pages and
 * hooks a page listener that restyles the dots and toggles cancel. It also strips the dialog's
 * title and background so only the layout shows. The pager reads its pages from the fragments list
 * through the inner adapter.
 */
package com.xj.newMvp.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.fragment.VillaDialogFragment;
import com.xj.newMvp.view.MyViewPages;
import com.xj.utils.CommonUtil;

import java.util.ArrayList;

public class VillaDialog extends DialogFragment {

    /**
     * Filled in onCreateView and read by OrderPagerAdapter, which takes both the page count and
     * each page from it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_villa, null);
        MyViewPages vpDialog = (MyViewPages) view.findViewById(R.id.vp_dialog);

        final View viewD1 = view.findViewById(R.id.view_d1);
        final View viewD2 = view.findViewById(R.id.view_d2);
        final View viewD3 = view.findViewById(R.id.view_d3);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

        // All three pages get the same drawable resource id, so they differ only by position.
        VillaDialogFragment villaDialogFragment1 = new VillaDialogFragment(R.drawable.icon_wrong);
        VillaDialogFragment villaDialogFragment2 = new VillaDialogFragment(R.drawable.icon_wrong);
        VillaDialogFragment villaDialogFragment3 = new VillaDialogFragment(R.drawable.icon_wrong);


        fragments.add(villaDialogFragment1);
        fragments.add(villaDialogFragment2);
        fragments.add(villaDialogFragment3);


        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        vpDialog.setAdapter(new OrderPagerAdapter(getChildFragmentManager()));
        /**
         * 页面选择事件监听
         */
        vpDialog.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Example: swiping to the second page calls this with 1, which gives view_d2 the
                // main round background, gives the other two dots the plain one and keeps cancel
                // hidden. ViewPager does not report the starting page here, so the look before any
                // swipe comes from the layout.
                if (i == 0) {
                    viewD1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialogmainround));
                    viewD2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialoground));
                    viewD3.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialoground));

                    tvCancel.setVisibility(View.INVISIBLE);


                } else if (i == 1) {
                    viewD1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialoground));
                    viewD2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialogmainround));
                    viewD3.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialoground));
                    tvCancel.setVisibility(View.INVISIBLE);


                } else if (i == 2) {
                    viewD1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialoground));
                    viewD2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialoground));
                    viewD3.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialogmainround));
                    // Only the third page shows cancel, so the user can close the dialog this way
                    // only after reaching the end.
                    tvCancel.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // requestFeature must run before the dialog's content is set; DialogFragment attaches this
        // view to the dialog after onCreateView returns, so calling it here is in time.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CommonUtil.saveNewHourse(getActivity(), "");
        return view;
    }


    private class OrderPagerAdapter extends FragmentStatePagerAdapter {
        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public int getCount() {
            // Three after one onCreateView run, matching the three dots and the index checks in
            // onPageSelected.
            return fragments.size();
        }


        @Override
        public int getItemPosition(Object object) {
            // pages are always rebuilt when the data set changes
            return POSITION_NONE;
        }
    }
}
