/*
 * Backs an Android list with a mutable list of entities, inflating one layout per row and caching
 * a subclass-built view holder in the row view's tag. getView inflates only when it gets no
 * reusable tagged view, and then calls getViewHolder, bindView and setViewContent in that order.
 * The add, remove and clear methods change the list directly and never call notifyDataSetChanged
 * themselves.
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
 * 一组相同类型布局集合适配器
 *
 * @param <Entity>
 * @param <ViewHolder>
 */ 
public abstract class ListSectionAdapter<Entity, ViewHolder> extends BaseAdapter{
	/**
	 * Stays null after the no-argument constructor, and getCount tolerates that, but the add,
	 * remove, clear and getItem methods do not.
	 */
	protected List<Entity> datalist;
	protected LayoutInflater mInflater;
	private int layoutResource;
	protected Context m_Context;

	public ListSectionAdapter() {
		super();
	}

	public ListSectionAdapter(Context context, int resource) {
		this.m_Context = context;
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.layoutResource = resource;
		datalist = new ArrayList<Entity>();
	}

	/**
	 * 带对象集合的构造
	 *
	 * @param context
	 * @param resource
	 * @param objects
	 */
	public ListSectionAdapter(Context context, int resource, List<Entity> objects) {
		this(context, resource);
		// Replaces the empty list made by the two-argument constructor, so the adapter shares and
		// changes the caller's own list.
		datalist = objects;
	}
	
	@Override
	public int getCount() {
		return datalist == null ? 0 : datalist.size();
	}
	
	public List<Entity> getData() {
		return datalist;
	}
	
	public void setData(List<Entity> datas) {
		this.datalist = datas;
	}

	public void add(Entity object) {
		datalist.add(object);
	}

	public void add(Entity object, int index) {
		datalist.add(index, object);
	}
	
	public void add(List<Entity> objs) {
		datalist.addAll(objs);
	}

	public void remove(Entity object) {
		datalist.remove(object);
	}

	@Override
	public Entity getItem(int position) {
		return datalist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so an item's id shifts when items before it are added or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Entity item = getItem(position);

		// A recycled view without a tag is treated as fresh and inflated again, so the tag always
		// holds a holder before setViewContent reads it.
		if (convertView == null || convertView.getTag() == null) {

			convertView = mInflater.inflate(getLayoutResource(position),
					parent, false);
			ViewHolder viewHolder = getViewHolder(convertView);
			bindView(viewHolder, convertView);
			convertView.setTag(viewHolder);
		}

		setViewContent((ViewHolder) convertView.getTag(), item, convertView,
				position);
		return convertView;
	}

	/**
	 * 获取资源布局
	 *
	 * @param position
	 * @return
	 */
	protected int getLayoutResource(int position) {
		return layoutResource;
	}

	public void clear() {
		datalist.clear();
	}

	/**
	 * 获取列表项视图包装类
	 *
	 * @param convertView
	 * @return
	 */
	public abstract ViewHolder getViewHolder(View convertView);
	
	/**
	 * 绑定列表项到视图包装类
	 *
	 * @param viewHolder
	 * @param convertView
	 */
	public abstract void bindView(ViewHolder viewHolder, View convertView);
	
	/**
	 * 设置列表项内容
	 *
	 * @param viewHolder
	 * @param entity
	 * @param convertView
	 * @param position
	 */
	public abstract void setViewContent(ViewHolder viewHolder, Entity entity,
			View convertView, int position);

}
