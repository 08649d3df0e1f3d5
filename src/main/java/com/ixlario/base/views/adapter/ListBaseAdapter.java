/*
 * Base adapter for ListView rows that all share one layout. getView inflates the layout only when
 * no recycled row is given. It then asks the subclass for a holder, lets the subclass look up
 * child views, and stores the holder in the row's tag. Recycled rows reuse that tag, and every
 * call fills the row through setViewContent. The list is held by reference, so add and clear
 * change the caller's list, and the caller must call notifyDataSetChanged for the changes to show.
 */
package com.ixlario.base.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的列表适配器: 新建行时用 getViewHolder / bindView 取出子 View, 每次显示时 setViewContent 填内容
 *
 * @param <Entity>     数据类型
 * @param <ViewHolder> 行的子 View 集合
 */
public abstract class ListBaseAdapter<Entity, ViewHolder> extends BaseAdapter {

    protected List<Entity> datalist;
    protected LayoutInflater mInflater;
    protected Context m_Context;
    private int layoutResource;

    /**
     * This constructor leaves the inflater and the list unset, so a subclass must assign mInflater
     * and datalist before rows are requested. layoutResource is private, so it stays 0 here.
     */
    public ListBaseAdapter() {
        super();
    }

    public ListBaseAdapter(Context context, int resource) {
        this.m_Context = context;
        this.mInflater = LayoutInflater.from(context);
        this.layoutResource = resource;
        datalist = new ArrayList<Entity>();
    }

    /**
     * 直接使用传入的集合, 不复制
     */
    public ListBaseAdapter(Context context, int resource, List<Entity> objects) {
        this(context, resource);
        datalist = objects;
    }

    public abstract ViewHolder getViewHolder(View convertView);

    public abstract void bindView(ViewHolder holder, View convertView);

    public abstract void setViewContent(ViewHolder holder, Entity entity, View convertView, int position);

    @Override
    public int getCount() {
        return datalist == null ? 0 : datalist.size();
    }

    @Override
    public Entity getItem(int position) {
        // a row with no data behind it (a subclass's header row) has no item
        return position < datalist.size() ? datalist.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids do not stay stable across inserts or removals.
        return position;
    }

    public List<Entity> getData() {
        return datalist;
    }

    public void add(List<Entity> objs) {
        datalist.addAll(objs);
    }

    public void clear() {
        datalist.clear();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is null for a new row. Otherwise it is a recycled row whose tag was set
        // below, so the cast relies on every row coming from this method.
        if (convertView == null) {
            convertView = mInflater.inflate(layoutResource, parent, false);
            holder = getViewHolder(convertView);
            bindView(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This runs for new and recycled rows alike, so setViewContent must reset every view it
        // may have changed for an earlier item. For a position beyond the data, the entity passed
        // is null.
        setViewContent(holder, getItem(position), convertView, position);
        return convertView;
    }
}
