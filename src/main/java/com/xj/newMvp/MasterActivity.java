/*
 * Shows a paged list of users for the circle id taken from the "cid" extra, each row an avatar and
 * a name. onCreate builds a ListView in code and starts the first load, and onScroll calls load
 * again whenever the last row is visible. load asks the presenter for the current page. The reply
 * comes back through setData, which appends to the shared list, advances page and refreshes the
 * adapter. The loading and hasMore flags, both updated in setData, keep overlapping requests and
 * requests past the last page from being sent.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.TalentListEntity;
import com.xj.newMvp.mvpPresent.MasterPresent;
import com.xj.newMvp.mvpView.MasterView;
import com.xj.newMvp.utils.TitleBar;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子的达人列表，extra "cid" 为圈子 id；滑到底加载下一页
 */
public class MasterActivity extends MvpActivity<MasterPresent> implements MasterView {

    private final List<TalentListEntity.Coins> list = new ArrayList<>();
    private MasterAdapter adapter;
    private String cid;
    /**
     * The next page to request. It starts at 1 and advances only after a non-empty page arrives.
     */
    private int page = 1;
    private boolean loading;
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titlebar_frame);
        new TitleBar(4, this).setTitle("达人");
        cid = StringUtil.strNullToEmp(getIntent().getStringExtra("cid"));
        ListView listView = new ListView(this);
        ((FrameLayout) findViewById(R.id.fl_content)).addView(listView);
        adapter = new MasterAdapter();
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With no rows, 0 + 0 >= 0 would count as the end, so the totalItemCount check
                // skips that case. Example: with 20 rows, a first visible row of 14 and 6 visible
                // rows, 14 + 6 = 20 triggers a load.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    load();
                }
            }
        });
        load();
    }

    private void load() {
        // onScroll fires many times while the end stays visible, so this returns early while a
        // request is in flight and after an empty page has ended paging.
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        presenter.getHeardData1(page, cid);
    }

    @Override
    protected MasterPresent createPresenter() {
        return new MasterPresent(this);
    }

    @Override
    public void setData(TalentListEntity.Data data) {
        loading = false;
        // A null or empty page ends paging; nothing in this activity sets hasMore back to true.
        if (data == null || data.getCoins() == null || data.getCoins().isEmpty()) {
            hasMore = false;
            return;
        }
        // Example: the first reply carries 20 users, so page goes from 1 to 2 and the next scroll
        // to the end asks for page 2.
        page++;
        list.addAll(data.getCoins());
        adapter.notifyDataSetChanged();
    }

    class MasterAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reused rows are always the LinearLayouts built below, so the cast holds. Binding
            // depends on child 0 being the avatar and child 1 the name.
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(MasterActivity.this);
                // Converts dp to pixels: at density 2.0 the 10 dp padding becomes 20 px and the 44
                // dp avatar 88 px.
                int padding = (int) (10 * getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                int size = (int) (44 * getResources().getDisplayMetrics().density);
                row.addView(new CircleImageView(MasterActivity.this), new LinearLayout.LayoutParams(size, size));
                TextView name = new TextView(MasterActivity.this);
                name.setPadding(padding, 0, 0, 0);
                row.addView(name);
            }
            TalentListEntity.Coins coins = list.get(position);
            ImageLoader.getInstance().displayImage(coins.getHeader(), (CircleImageView) row.getChildAt(0), ImageOptions.options_cir);
            ((TextView) row.getChildAt(1)).setText(coins.getUser_name());
            return row;
        }
    }
}
