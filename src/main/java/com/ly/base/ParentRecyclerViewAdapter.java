/*
 * Generic RecyclerView adapter that binds a caller-supplied list, with one row layout for every
 * row, inside a PullToRefreshRecyclerView. onCreateViewHolder inflates layout_id and passes the
 * view to the subclass's getViewHolder. onBindViewHolder maps each adapter position to a list item
 * and hands it to the subclass's deal, passing null where no item applies. The add, load-more,
 * clear and remove methods change the list in place and send the matching change notification;
 * load-more and clear also end the list view's refresh state. The constructor prepares the
 * context, inflater, shared ImageLoader and display options for subclasses to use.
 */
package com.ly.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * 这是一个公用的基类
 * 子类实现getViewHolder和deal
 */
public abstract class ParentRecyclerViewAdapter<T1, T2 extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //上下拉
    PullToRefreshRecyclerView listView;
    //数据
    protected List<T1> dataList;
    //布局id
    protected int layout_id = -1;
    //加载器
    protected LayoutInflater mlayoutInflater;
    //上下文
    public Context mContext;
    //图片加载器
    public ImageLoader imagerloader = null;
    //图片加载配置
    public DisplayImageOptions options, options_cir;
    protected Constructor<?> constructor;
    String packgename;
    //子条目点击事件回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Only stored and returned here; nothing in this class invokes it.
     */
    protected OnItemClickListener mItemClickListener;

    /**
     * The caller's list object is stored directly rather than copied, so the caller and this
     * adapter share the same contents.
     */
    public ParentRecyclerViewAdapter(PullToRefreshRecyclerView listView, List<T1> dataList, int layout_id) {
        this.dataList = dataList;
        this.layout_id = layout_id;
        mContext = listView.getContext();
        this.listView = listView;
        mlayoutInflater = LayoutInflater.from(mContext);

        imagerloader = ImageLoader.getInstance();

        // Options show placeholder drawables while loading, on failure and for an empty URI, cache
        // to disk, scale exactly and decode to RGB_565; options_cir is left null here.
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY).
                        bitmapConfig(Bitmap.Config.RGB_565).build();

        packgename = mContext.getPackageName();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        //是否需要区分第一个
        if (getIsFirstIsOther() == 1) {
            if (position == 0) {
                deal((T2) holder,null,position);
            } else {
                deal((T2) holder,dataList.get(position - 1),position);
            }
        } else {
            // Otherwise any position at or past the end of the list binds null, so deal must
            // accept null data.
            if(position < dataList.size()) {
                deal((T2)holder,dataList.get(position),position);
            }else{
                deal((T2)holder,null,position);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = mlayoutInflater.inflate(layout_id, parent, false);
        // Every row uses the same layout and viewType is ignored.
        return  getViewHolder(view);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The count is exactly the list size; no extra row is added here for a header or footer.
        return dataList.size();
    }

    /**
     * 添加和移除方法
     */
    public void add(T1 data, int position) {
        dataList.add(position, data);
        // Position must lie between 0 and the current size, or List.add throws before any
        // notification is sent.
        notifyItemInserted(position);
    }
    //上拉加载更多
    public void addLoadMore(T1 data) {
        dataList.add(data);
        // After the append, the new item sits at the last index.
        notifyItemInserted(dataList.size() - 1);
        listView.onRefreshComplete();
    }

    public void addAll(List<T1> datas, int position) {
        // A null or empty batch changes nothing and sends no notification.
        if (datas != null && datas.size() != 0) {
            dataList.addAll(position, datas);
            notifyItemRangeInserted(position, datas.size());

        }
    }
    public void addLoadMore(List<T1> datas) {
        if (datas != null && datas.size() != 0) {
            dataList.addAll(datas);
            // The range starts at the new size minus the batch size; for example, 10 existing
            // items plus 5 new ones notifies an insert at 10 with a count of 5.
            if (dataList.size() >= datas.size()) {
                notifyItemRangeInserted(dataList.size() - datas.size(), datas.size());
            } else {
                notifyItemRangeInserted(0, datas.size());
            }

            // onRefreshComplete is reached only for a non-empty batch.
            listView.onRefreshComplete();
        }
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
        listView.onRefreshComplete();
    }

    public void remove(T1 data) {
        // indexOf matches by equals, so only the first equal item is removed; an absent item is
        // ignored.
        int position = dataList.indexOf(data);
        if (position >= 0) {
            dataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void remove(int position) {
        // Out-of-range positions are ignored without an error.
        if (position >= 0 && position < dataList.size()) {
            dataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * 具体逻辑由子类处理
     */
    public abstract void deal(T2 viewHolder, T1 data, int position);
    /**
     * Called from onCreateViewHolder for every inflated row.
     */
    protected abstract  T2 getViewHolder(View view);

    public OnItemClickListener getmItemClickListener() {
        return mItemClickListener;
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
    //默认应该为0
    protected  int getIsFirstIsOther(){
        return  0;
    }
}
