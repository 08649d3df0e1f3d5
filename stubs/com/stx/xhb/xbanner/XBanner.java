// Stand-in for XBanner (com.stx.xhb.xbanner): an endless carousel. A ViewPager wraps around the given models, each
// page inflated from the given layout (or a plain ImageView) and filled by the XBannerAdapter; a row of dots at the
// bottom marks the current page; taps go to the OnItemClickListener; auto-play turns the pages every few seconds.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    protected final ViewPager pager;
    private final LinearLayout dots;
    private final List<Object> models = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int layoutRes;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener clickListener;
    /** Milliseconds between turns. */
    protected long interval = 3000;
    /** Whether showing pages starts the auto-play. */
    protected boolean autoPlay = true;
    protected boolean forward = true;
    protected boolean scrollable = true;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) {
                pager.setCurrentItem(pager.getCurrentItem() + (forward ? 1 : -1), true);
            }
            handler.postDelayed(this, interval);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet goes only to FrameLayout, so XML settings that the library's XBanner reads
     * from its own attributes, such as the auto-play time or the indicator drawables, change
     * nothing here; this stub keeps a 3000 ms turn and draws its own white dots.
     */
    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return scrollable && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return scrollable && super.onTouchEvent(ev);
            }
        };
        pager.setAdapter(new Adapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setPadding(dp(8), dp(8), dp(8), dp(8));
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setBannerData(int layoutResource, List<? extends SimpleBannerInfo> data) {
        showPages(layoutResource, data);
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, interval);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(turn);
    }

    /** Shows the given models in place of the earlier ones, each page from layoutResource (0: an ImageView). */
    protected void showPages(int layoutResource, List<?> data) {
        layoutRes = layoutResource;
        models.clear();
        models.addAll(data);
        dots.removeAllViews();
        for (int i = 0; i < models.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            dot.setBackground(circle);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            dots.addView(dot, lp);
        }
        pager.getAdapter().notifyDataSetChanged();
        // start in the middle of the wrapped range so that both directions can turn
        pager.setCurrentItem(models.size() > 1 ? models.size() * 500 : 0, false);
        markDot(pager.getCurrentItem());
        if (autoPlay) {
            startAutoPlay();
        }
    }

    private void markDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            boolean current = i == position % models.size();
            ((GradientDrawable) dots.getChildAt(i).getBackground())
                    .setColor(current ? Color.WHITE : Color.argb(128, 255, 255, 255));
        }
    }

    private class Adapter extends PagerAdapter {

        @Override
        public int getCount() {
            return models.size() > 1 ? models.size() * 1000 : models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = position % models.size();
            final Object model = models.get(index);
            final View page;
            if (layoutRes != 0) {
                page = LayoutInflater.from(getContext()).inflate(layoutRes, container, false);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page = image;
            }
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, page, index);
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(XBanner.this, model, page, index);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
