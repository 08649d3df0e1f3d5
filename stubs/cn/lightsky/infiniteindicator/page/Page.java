// Stand-in for InfiniteIndicator's Page (cn.lightsky.infiniteindicator.page): one carousel page, its name, the
// image it shows (handed to the indicator's ImageLoader) and who hears its taps.
package cn.lightsky.infiniteindicator.page;

public class Page {

    public final String data;
    public final Object res;
    public final OnPageClickListeners onPageClickListener;

    public Page(String data, String res, OnPageClickListeners listener) {
        this.data = data;
        this.res = res;
        this.onPageClickListener = listener;
    }
}
