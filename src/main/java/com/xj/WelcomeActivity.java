/*
 * Shows a full-screen, three-page intro pager of local images with a row of dot indicators under
 * it. Tapping the third page's image starts the main screen once and finishes this activity.
 * initView builds the page views, the dots and the adapter, and copies seven strings from the
 * launching intent into fields. event wires the page listener that redraws the dots. The click
 * handler forwards those fields to MainActivity. The views list is shared between initView and
 * myAdapter, which serves the same View objects as pages.
 */
package com.xj;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.img.reasoureloadimage.ResourcesImageLoader;
import com.ly.utils.PhoneUtils;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.utils.PublicStartActivityOper;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseAppCompatActivityLy {

    private ViewPager mPager;
    private List<View> views;
    private LinearLayout ckLayout;
    /**
     * Set on the first tap of the last page, so repeated taps before the activity finishes cannot
     * start MainActivity a second time.
     */
    private boolean isClick = false;
    /**
     * Number of indicator dots drawn by initCkLayout and reflashCkLayout. It matches the three
     * pages added to views; if pages are added or removed, this must change with them or the dots
     * and pages fall out of step.
     */
    private int postion = 3;

    /**
     * These start empty and are overwritten in initView from the intent extras data0 to data6. An
     * extra that is absent yields null, per Intent.getStringExtra.
     */
    private String goods_ids = "";
    private String cat_id = "";
    private String share_url = "";
    private String share_disc = "";
    private String share_content = "";
    private String imgStr = "";
    private String dataUrl = "";
    private String name = "";

    @Override
    protected void setFullScreen() {
        // Android requires requestWindowFeature before any content is added to the window, so this
        // runs before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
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
        return R.layout.welcome;
    }

    @Override
    public void initView() {
        ShowContentView();
        setTitle_layoutVisbility(false);
        mPager = (ViewPager) findViewById(R.id.welcome_viewpager);
        ckLayout = (LinearLayout) findViewById(R.id.cklayout);
        views = new ArrayList<View>();
        LayoutInflater inflater = LayoutInflater.from(this);
        View v1 = inflater.inflate(R.layout.welcome_item, null);
        ImageView img1 = (ImageView) v1.findViewById(R.id.img);
        img1.setScaleType(ScaleType.CENTER_CROP);
        // The screen size in pixels is passed to the loader as the target size for each of the
        // three decoded images.
        int width = PhoneUtils.getWindowsWidth(activity);
        int height = PhoneUtils.getWindowsHeight(activity);
        ResourcesImageLoader.getInstance().loaderImage(R.drawable.loading1, img1,
                width, height);

        View v2 = inflater.inflate(R.layout.welcome_item, null);
        ImageView img2 = (ImageView) v2.findViewById(R.id.img);
        ResourcesImageLoader.getInstance().loaderImage(R.drawable.loading2, img2,
                width, height);

        View v3 = inflater.inflate(R.layout.welcome_item, null);
        ImageView img3 = (ImageView) v3.findViewById(R.id.img);
        ResourcesImageLoader.getInstance().loaderImage(R.drawable.loading3, img3,
                width, height);
        img1.setScaleType(ScaleType.CENTER_CROP);
        img2.setScaleType(ScaleType.CENTER_CROP);
        img3.setScaleType(ScaleType.CENTER_CROP);

        // Tapping the last page opens the main screen once
        img3.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checked and set before starting the next screen, so only the first tap acts.
                if (!isClick) {
                    isClick = true;
                    // The fields are read when the tap happens, not when the listener is made, so
                    // the intent values assigned at the end of initView are the ones sent. The
                    // array order matches the data0 to data6 keys read there.
                    PublicStartActivityOper.startActivity(context, MainActivity.class,
                            new String[]{goods_ids, cat_id, name, share_url, share_disc, imgStr, dataUrl});
                    doFinish();
                }

            }

        });
        // Insertion order is page order: v1 is page 0 and v3, the one with the click handler, is
        // the last page.
        views.add(v1);
        views.add(v2);
        views.add(v3);
        initCkLayout();
        // The adapter is set only after views holds all three pages, so its first getCount returns
        // 3.
        mPager.setAdapter(new myAdapter());
        if (getIntent() != null) {
            goods_ids = getIntent().getStringExtra("data0");
            cat_id = getIntent().getStringExtra("data1");
            name = getIntent().getStringExtra("data2");
            share_url = getIntent().getStringExtra("data3");
            share_disc = getIntent().getStringExtra("data4");
            share_content = getIntent().getStringExtra("data4");
            imgStr = getIntent().getStringExtra("data5");
            dataUrl = getIntent().getStringExtra("data6");
        }
    }

    /**
     * Draws postion dots with the first one highlighted, since the pager opens on page 0.
     */
    private void initCkLayout() {
        for (int i = 0; i < postion; i++) {
            ImageView iv = new ImageView(context);
            if (i == 0) {
                iv.setImageResource(R.drawable.app_drag_ic_s);
            } else
                iv.setImageResource(R.drawable.app_drag_ic);
            ckLayout.addView(iv);
        }
    }

    /**
     * Rebuilds every dot instead of toggling two, so whichever dot matches the selected page index
     * (0 to 2) is highlighted. For example, selecting page 2 gives plain, plain, highlighted.
     */
    private void reflashCkLayout(int position) {
        ckLayout.removeAllViews();
        for (int i = 0; i < postion; i++) {
            ImageView iv = new ImageView(context);
            if (i == position) {
                iv.setImageResource(R.drawable.app_drag_ic_s);
            } else
                iv.setImageResource(R.drawable.app_drag_ic);
            ckLayout.addView(iv);
        }
    }

    /**
     * Pages are the prebuilt Views themselves, so the object returned by instantiateItem is the
     * View and isViewFromObject is an identity check. destroyItem only detaches the view from the
     * container; it stays in views and is re-added when the page comes back.
     */
    class myAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);

        }

    }

    @Override
    public void setValue() {

    }

    @Override
    public void event() {
        // Each page selection, by swipe or otherwise, redraws the dot row for the new index.
        mPager.setOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                reflashCkLayout(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
