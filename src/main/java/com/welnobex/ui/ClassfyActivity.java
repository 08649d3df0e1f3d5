/*
 * Shows a paged list of listener entries from P05Service.getListenerList under a title passed in
 * the "name" extra. initView builds a binding adapter over the shared mList. setListener makes
 * pull-to-refresh reset mPage to 0 and makes load-more advance it. getData fetches page mPage,
 * appends it to mList and notifies the adapter. Because both handlers and getData call mAdapter,
 * initView has to run before any of them fires, and a load that ends without taskSuccess moves
 * mPage back so that page is asked for again.
 */
package com.welnobex.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.ly.utils.TextUtils;
import com.renridor.BindingAdapter.BaseBindingAdapter;
import com.renridor.BindingAdapter.BaseBindingVH;
import com.renridor.constant.SharedPreferencesUtil;
import com.zalmefen.entity.LabelEntity;
import com.galralix.P05Service;
import com.galralix.activity.PingjiaLisActivity;
import com.galralix.entity.ListenerEntity;
import com.galralix.entity.ListenerListEntity;
import com.valnevan.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.divineloveparadise.databinding.ItemHomeListenerBinding;
import com.xj.utils.PublicStartActivityOper;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skutils.AppLog;
import org.pelvenix.skutils.utils.glide.GlideUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassfyActivity extends BaseActivity
{

    /**
     * Puts the caller's text in the "name" extra, which initView reads back as the screen title.
     */
    public static void startActivity(Context mContext , String name){
        Intent intent = new Intent(mContext, ClassfyActivity.class);
        intent.putExtra("name", name);
        mContext.startActivity(intent);
    }

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    BaseBindingAdapter mAdapter;
    /**
     * Zero-based page index sent to getListenerList; onLoadMore raises it, onRefresh resets it and
     * taskStop lowers it after an unsuccessful load.
     */
    int mPage = 0;
    /**
     * The adapter is built over this same list object, so getData and onRefresh change the rows by
     * mutating it and then calling notifyDataSetChanged.
     */
    List<ListenerEntity> mList = new ArrayList<>();

    @Override
    protected int getContainerId()
    {
        return R.layout.activity_classfy;
    }



    @Override
    protected void initView()
    {
        titleName.setText(getIntent().getStringExtra("name"));
        mAdapter = new BaseBindingAdapter<ListenerEntity, ItemHomeListenerBinding>(this, mList, R.layout.item_home_listener)
        {
            @Override
            public void onBindViewHolder(BaseBindingVH<ItemHomeListenerBinding> holder, int position)
            {
                super.onBindViewHolder(holder, position);

                ItemHomeListenerBinding binding = holder.getBinding();
                // Reads from mList by position, which only holds while the adapter has been
                // notified of every change to that list.
                ListenerEntity item = mList.get(position);
                GlideUtils.setImage(item.image_url, binding.ivHead);

                List<LabelEntity> l = new ArrayList<>();
                // Turns conversation into label chips: it is split on "|" (escaped because split
                // takes a regex), empty pieces are dropped, and a piece containing "/" keeps only
                // the text before its first slash, so "a/b|c||d" gives the labels a, c and d.
                if (!TextUtils.isEmpty(item.conversation)) {
                    String[] tempQian = item.conversation.split("\\|");
                    for (String temp : tempQian
                    ) {
                        if (!TextUtils.isEmpty(temp)) {
                            if (temp.contains("/")) {
                                temp = temp.split("/")[0];
                            }

                            LabelEntity labelEntity = new LabelEntity();
                            labelEntity.label = temp;
                            l.add(labelEntity);
                        }
                    }
                }
                // checkLabel clears the layout before adding the new labels, so a row without
                // labels shows none.
                checkLabel(binding.flBq, l);

                // Listeners are set again on every bind so a recycled row always acts on the item
                // now shown in it, captured here as item.
                binding.tvEva.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        Intent intent = new Intent(ClassfyActivity.this, PingjiaLisActivity.class);
                        // The evaluation list receives this listener's uid under the "item_id"
                        // key.
                        intent.putExtra("item_id", item.uid);
                        startActivity(intent);
                    }
                });
                binding.clItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppLog.e("是否倾听者" + SharedPreferencesUtil.isListenter());
                        AppLog.e("是否接单中" + SharedPreferencesUtil.是否接单中());

                        // Stores uid, name and avatar in the user cache before the chat is opened.
                        UserCacheTableOper.save( item.uid, item.user_name, item.image_url );

                        PublicStartActivityOper.openChat(ClassfyActivity.this, item.uid, item.user_name);
                    }
                });
                binding.tvPrice.setText("￥" + item.start + "起");
                // A duration of 0 leaves the monthly time blank; otherwise it is divided by 3600
                // and shown to two decimals, so 5400 becomes "月售:1.50小时".
                if (item.duration == 0) {
                    binding.tvSellTime.setText("");
                } else {
                    binding.tvSellTime.setText("月售:"+String.format("%.2f", (item.duration / 60.0) / 60.0) + "小时"+"  ");
                }

                binding.tvEva.setText("收到" + item.ping + "条评价");
                binding.tvJob.setText(item.vocation + "|" + item.family_status + "|" + item.educational_leve);
                binding.tvCity.setText(item.residence_province + item.residence_city);
            }

        };
        rv.setAdapter(mAdapter);

    }


    /**
     * Rebuilds the chip row from labelEntities in list order, one inflated item_home_label view
     * per entry; an empty list leaves the row empty.
     */
    private void checkLabel(FlexboxLayout flexboxLayout, List<LabelEntity> labelEntities)
    {
        flexboxLayout.removeAllViews();

        for (LabelEntity labelEntity : labelEntities) {
            addChildToFlexboxLayout(flexboxLayout, labelEntity);
        }

    }

    private void addChildToFlexboxLayout(FlexboxLayout flexboxLayout, LabelEntity labelEntity)
    {

        // Inflated with a null parent, so layout_* attributes on the item layout's root are not
        // applied here; the entity is kept as the view's tag.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_home_label, null);
        ((TextView) inflate.findViewById(R.id.tv_label)).setText(labelEntity.label);
        inflate.setTag(labelEntity);
        flexboxLayout.addView(inflate);

    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void setListener()
    {
        // Load-more advances mPage before fetching, so the request asks for the next page. Refresh
        // empties the list and notifies the adapter before the fetch so no row points past the
        // cleared data, then starts again from page 0.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mPage = 0;
                getData();
            }
        });
    }

    @Override
    protected void getData()
    {
        // The request runs on the io scheduler and delivers its callbacks on the main thread,
        // which the list and view updates below need.
        MyRequestUtils.getCommonRequestServices(P05Service.class)
                .getListenerList(mPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ListenerListEntity>(this)
                {
                    // Per-request flag that taskStop reads to tell a completed success from any
                    // other ending.
                    boolean succeeded;

                    @Override
                    public void taskSuccess(ListenerListEntity listenerListEntity)
                    {
                        succeeded = true;


                        mList.addAll(listenerListEntity.data);
                        // A page with fewer than 10 entries is taken as the last one; for example,
                        // 7 results switch off further load-more.
                        if (listenerListEntity.data.size() < 10) {
                            smartRefreshLayout.setNoMoreData(true);
                        }
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void taskStop()
                    {
                        super.taskStop();
                        // When a load ends without taskSuccess, the page that onLoadMore advanced
                        // is undone, e.g. 3 back to 2, so the next load-more retries it; the mPage
                        // > 0 guard keeps it from going below 0.
                        if (!succeeded && mPage > 0) {
                            mPage--;
                        }
                        // Both indicators are finished because this one handler serves loads
                        // started by refresh and by load-more.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                });


    }


}
