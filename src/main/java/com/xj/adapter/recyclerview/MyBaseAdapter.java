/*
 * Base class for ListView-style adapters that keeps all items in one ArrayList. The add, delete
 * and clear methods only change the list, so the caller must call updateData afterwards for the
 * view to redraw. Subclasses supply row views through mygetview, which getView calls.
 */
package com.xj.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class MyBaseAdapter<T> extends BaseAdapter {

	protected LayoutInflater inflater;
	protected Context context;
	protected ArrayList<T> baselist = new ArrayList<T>();

	public MyBaseAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * With needclear true, the list is replaced by this single item. Nothing is redrawn until
	 * updateData is called.
	 */
	public void addDataEnd(T d, boolean needclear) {
		if (needclear)
			baselist.clear();
		baselist.add(d);
	}

	public void addDataTop(T d, boolean needclear) {
		if (needclear)
			baselist.clear();
		baselist.add(0, d);
	}

	public void addDataEnd(ArrayList<T> data, boolean needclear) {
		if (needclear)
			baselist.clear();
		baselist.addAll(data);
	}

	public void addDataTop(ArrayList<T> data, boolean needclear) {
		if (needclear)
			baselist.clear();
		// Inserts the whole batch at the front in its own order; for example, [c] plus [a, b]
		// gives [a, b, c].
		baselist.addAll(0, data);
	}

	public void clearALlData() {
		baselist.clear();
	}

	public void delOneData(int pos) {
		// Removes by index, so an index outside the list throws IndexOutOfBoundsException.
		baselist.remove(pos);
	}

	public void updateData() {
		this.notifyDataSetChanged();
	}

	public ArrayList<T> getData() {
		return baselist;
	}

	@Override
	public int getCount() {
		return baselist != null ? baselist.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return baselist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids shift when items are added or removed above a row.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return mygetview(position, convertView, parent);
	}

	public abstract View mygetview(int position, View convertView, ViewGroup parent);

}
