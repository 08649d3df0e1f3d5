// Stand-in for InfiniteIndicator's OnPageClickListeners (cn.lightsky.infiniteindicator.page): told which page of
// the carousel was tapped.
package cn.lightsky.infiniteindicator.page;

public interface OnPageClickListeners {
    void onCarouselPageClick(int position, Page page);
}
