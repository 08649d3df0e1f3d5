/*
 * ViewPager whose pages are GridViews built from one list of label entities, with pageSize items
 * per page and half that many columns. init splits the data into pages and gives each page an
 * adapter that sees the whole list plus its page index. Item clicks go to the optional listener,
 * after which that page is refreshed. setPageSize must be called before init, because init reads
 * pageSize while building the pages. onMeasure sizes the pager to its tallest child so it can sit
 * inside wrap_content layouts.
 */
package com.galralix.widget.gridViewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.galralix.entity.MineLabelEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页的宫格: 每页 pageSize 项, 排成两行; 点一项时回调 click(页号, 该项在全部数据中的位置, 名称)
 */
public class GridViewPager extends ViewPager {

    /**
     * Items per page. init also derives the column count from it, so it must be positive.
     */
    private int pageSize = 8;
    private GridItemClickListener gridItemClickListener;
    private List<MineLabelEntity> mData = new ArrayList<MineLabelEntity>();

    public GridViewPager(Context context) {
        super(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewPager setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener listener) {
        this.gridItemClickListener = listener;
        return this;
    }

    public List<MineLabelEntity> getmData() {
        return mData;
    }

    public void init(List<MineLabelEntity> data) {
        mData = data;
        // Ceiling division: 17 items with pageSize 8 give ceil(2.125) = 3 pages. An empty list
        // gives 0 pages and no GridViews.
        int pageCount = (int) Math.ceil(data.size() * 1.0 / pageSize);
        List<GridView> pages = new ArrayList<GridView>();
        for (int i = 0; i < pageCount; i++) {
            final int page = i;
            GridView gridView = new GridView(getContext());
            // Half the page size as columns gives two rows, for example 8 items in 4 columns. The
            // max(…, 1) keeps one column when pageSize is 1.
            gridView.setNumColumns(Math.max(pageSize / 2, 1));
            // Each adapter receives the full list together with page index i and pageSize, so the
            // slice shown on a page is chosen inside GridViewAdapter.
            final GridViewAdapter adapter = new GridViewAdapter(getContext(), data, i, pageSize);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (gridItemClickListener != null) {
                        // The adapter's item id is cast to int and passed as the second argument.
                        // The page-local position is used only to fetch the name of the clicked
                        // item.
                        gridItemClickListener.click(page, (int) id, adapter.getItem(position).name);
                    }
                    // 选中状态可能被回调改变, 刷新本页
                    adapter.notifyDataSetChanged();
                }
            });
            pages.add(gridView);
        }
        // Pages are built once per init, so calling init again replaces the adapter with freshly
        // built pages.
        setAdapter(new ViewPagerAdapter<GridView>(pages));
    }

    /**
     * 高度取各页中最高的一页
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured with an unspecified height so a GridView reports its full
            // content height. Only attached children are compared, which are the pages the
            // ViewPager currently holds.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With no children yet the height stays 0, and the original spec passes through unchanged.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
