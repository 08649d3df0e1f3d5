// Stand-in for InfiniteIndicator (cn.lightsky.infiniteindicator): the endless carousel of the XBanner stand-in,
// showing Pages whose images the ImageLoader puts in and whose taps go to each page's listener. It turns the pages
// (forwards for direction 1, else backwards) from start() until stop().
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.stx.xhb.xbanner.XBanner;

import java.util.List;

import cn.lightsky.infiniteindicator.page.Page;

public class InfiniteIndicator extends XBanner {

    public enum IndicatorPosition {
        Center
    }

    private ImageLoader imageLoader;

    public InfiniteIndicator(Context context) {
        this(context, null);
    }

    public InfiniteIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoPlay = false;
        loadImage(new XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                if (imageLoader != null) {
                    imageLoader.load(getContext(), (ImageView) view, ((Page) model).res);
                }
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Page page = (Page) model;
                if (page.onPageClickListener != null) {
                    page.onPageClickListener.onCarouselPageClick(position, page);
                }
            }
        });
    }

    public void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    /** Shows the given pages in place of the earlier ones. */
    public void addPages(List<Page> pages) {
        showPages(0, pages);
    }

    public void setPosition(IndicatorPosition position) {
        // Center, the only position, is where the dots already are: centred at the bottom.
    }

    public void setDirection(int direction) {
        forward = direction == 1;
    }

    public void start() {
        startAutoPlay();
    }

    public void stop() {
        stopAutoPlay();
    }

    public void destroyHand() {
        stopAutoPlay();
    }
}
