/*
 * Lists every manager of a circle, with a name and avatar per row, from the same JSON payload the
 * circle details screen passes in its "data" extra. The payload is parsed once in initData, and
 * its manager list is handed to an adapter that recycles rows through a tag-held holder.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby.MosbyActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.AgencyNameEntity;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;

import java.util.List;

public class CircleInfoListActivity extends MosbyActivity {
    ListView lvCircleinfoList;
    ImageView ivBack;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Replaced by the parsed payload when a non-empty extra arrives.
     */
    private AgencyNameEntity heardData2 = new AgencyNameEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circleinfolist);
        initData();
    }

    private void initData() {
        String data = getIntent().getStringExtra("data");
        if (!StringUtil.isEmpty(data)) {
            Gson gson = new Gson();
            heardData2 = gson.fromJson(data, AgencyNameEntity.class);
            // A null or empty manager list leaves the list without an adapter, so the screen shows
            // no rows.
            if (heardData2.getData().getManagers() != null && heardData2.getData().getManagers().size() > 0) {
                CircleInfoListAdapter adapter = new CircleInfoListAdapter(heardData2.getData().getManagers());
                lvCircleinfoList.setAdapter(adapter);
            }
        }
        // Wired outside the data check so the back button works even when there is nothing to
        // show.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    class CircleInfoListAdapter extends BaseAdapter {
        private List<AgencyNameEntity.ManagerInfo> list;

        public CircleInfoListAdapter(List<AgencyNameEntity.ManagerInfo> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // Row count follows the list given at construction; the adapter is only created with a
            // non-empty list.
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Holder holder;
            // A new row is inflated and its two views are looked up once, then kept in the tag for
            // recycled rows.
            if (view == null) {
                holder = new Holder();
                view = LayoutInflater.from(CircleInfoListActivity.this).inflate(R.layout.item_circlerule, null);
                holder.tvName = (TextView) view.findViewById(R.id.tv_manageusername);
                holder.cvHeard = (CircleImageView) view.findViewById(R.id.cv_itemcircleimg);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            // Both name and avatar are set on every call so a recycled row shows the current
            // manager rather than the one it held before.
            holder.tvName.setText(list.get(i).getName());
            imageLoader.displayImage(list.get(i).getHeader(), holder.cvHeard, ImageOptions.options);
            return view;
        }
    }

    class Holder {
        private TextView tvName;
        private CircleImageView cvHeard;
    }
}
