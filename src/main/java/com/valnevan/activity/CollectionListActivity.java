/*
 * Shows the collected items from the app's stored user info in a vertical list and opens a detail
 * screen for the tapped item. initView sets the title, gives the RecyclerView a linear layout with
 * item spacing and attaches an adapter built over collectionBeans. setListener then wires clicks
 * on that adapter, so it needs initView to have run first. initData requests the list for the
 * stored uid on an IO thread, then appends the result on the main thread before notifying the
 * adapter.
 */
package com.valnevan.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.xpullreflesh.pulltoreflesh.library.SpacesItemDecoration;
import com.valnevan.P10Service;
import com.valnevan.adapter.PackageCollectionAdapter;
import com.valnevan.base.BaseActivity;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.valnevan.entity.CollectionBean;

import java.util.ArrayList;
import java.util.List;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skutils.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionListActivity extends BaseActivity {
    RecyclerView recyclerView;
    TextView titleName;

    private PackageCollectionAdapter adapter;
    /**
     * Shared by the adapter and the click handler; the handler looks up items here by the clicked
     * position.
     */
    List<CollectionBean> collectionBeans = new ArrayList<>();

    @Override
    protected int getContainerId() {
        return com.xj.divineloveparadise.R.layout.ac_collect_list;
    }

    @Override
    protected void initView() {
        titleName.setText("收藏");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(8));

        adapter = new PackageCollectionAdapter(this, collectionBeans);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // Assumes adapter positions match indices in collectionBeans; the item argument is
                // not used.
                PackageDetailsActivity.startActivity(CollectionListActivity.this, collectionBeans.get(position).getId());
            }

            @Override
            public void onItemLongClick(View view, Object item, int position) {

            }
        });
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initData() {
        MyRequestUtils.getCommonRequestServices(P10Service.class)
                .getshouchanglist(AppUserHelp.getAppManager().getUserInfo().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<CollectionBean>>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<List<CollectionBean>> response) {
                        // Appends rather than replaces, so each run of initData adds the
                        // response's items after any already held.
                        collectionBeans.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Called by the view binding for clicks on title_left. That click closes the screen, and other
     * ids fall through.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
