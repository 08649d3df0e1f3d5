/*
 * Long-press counterpart taking the same arguments as GridItemClickListener.
 */
package com.galralix.widget.gridViewPager;

public interface GridItemLongClickListener {
    void click(int pos, int pageindex, String title);
}
