/*
 * Keeps its own copy of the URL list and serves it through a built-in PagerAdapter that creates a
 * Glide-loaded ImageView per page. The next runnable moves one page and posts itself again,
 * forming one repeating chain. setImgUrl and attach both restart the chain, each removing any
 * pending copy first so two chains never run, and detach stops it.
 */
package org.pelvenix.skutils.widght;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播: 每 3 秒翻到下一张, 最后一张后回到第一张; 点图片时回调它的地址和位置
 */
public class MyBanner extends ViewPager {

    public interface OnImgClickListener {
        void setOnImgClickListener(String url, int position);
    }

    private static final long INTERVAL = 3000;

    private final List<String> urls = new ArrayList<String>();
    private OnImgClickListener listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With zero or one image the page stays put, but the runnable keeps rescheduling
            // itself.
            if (urls.size() > 1) {
                // Example: with 3 images and page 2 showing, (2 + 1) % 3 = 0 scrolls smoothly back
                // to the first.
                setCurrentItem((getCurrentItem() + 1) % urls.size(), true);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public MyBanner(Context context) {
        this(context, null);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(container.getContext()).load(urls.get(position)).into(image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // position is captured when the page is built; getItemPosition makes
                            // pages rebuild after a data change, so it stays in step with urls.
                            listener.setOnImgClickListener(urls.get(position), position);
                        }
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // Every page counts as changed, so notifyDataSetChanged rebuilds all pages rather
                // than keeping old images.
                return POSITION_NONE;
            }
        });
    }

    public void setImgUrl(List<String> list) {
        urls.clear();
        // Copies the list, so later changes to the caller's list do not reach the adapter.
        urls.addAll(list);
        getAdapter().notifyDataSetChanged();
        setCurrentItem(0, false);
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    public void setOnImgClickListener(OnImgClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
