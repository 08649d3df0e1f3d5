// Stand-in for youth Banner 1.4 (com.youth.banner): the endless carousel of the XBanner stand-in, built by start()
// from the given images, which the ImageLoader puts into ImageViews; taps go to the OnBannerListener. The dots
// row at the bottom centre is the one indicator style and place.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.stx.xhb.xbanner.XBanner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.Collections;
import java.util.List;

public class Banner extends XBanner {

    private ImageLoader imageLoader;
    private OnBannerListener bannerListener;
    private List<?> images = Collections.emptyList();

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadImage(new XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                if (imageLoader != null) {
                    imageLoader.displayImage(getContext(), model, (ImageView) view);
                }
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (bannerListener != null) {
                    bannerListener.OnBannerClick(position);
                }
            }
        });
    }

    public Banner setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images = imageUrls;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        interval = delayTime;
        return this;
    }

    public Banner setViewPagerIsScroll(boolean isScroll) {
        scrollable = isScroll;
        return this;
    }

    /**
     * The style argument is ignored in this stub, unlike youth Banner, which switches among its
     * indicator styles, such as a circle indicator or a number indicator.
     */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    /**
     * The gravity argument is ignored here, unlike youth Banner, which can put its indicator on
     * the left, in the centre or on the right.
     */
    public Banner setIndicatorGravity(int type) {
        return this;
    }

    public Banner start() {
        showPages(0, images);
        return this;
    }
}
