/*
 * Callback that receives a tapped item's position, page index and title.
 */
package com.galralix.widget.gridViewPager;

public interface GridItemClickListener {
    void click(int pos, int pageindex, String title);
}
