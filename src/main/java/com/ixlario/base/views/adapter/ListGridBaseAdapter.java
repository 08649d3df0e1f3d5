/*
 * Shows a flat item list as rows of two items each. The row count is the item count halved and
 * rounded up. Each row's content call becomes a call with that row's pair of items, where the
 * second item is null when the list runs out.
 */
package com.ixlario.base.views.adapter;

import android.content.Context;
import android.view.View;

import com.ixlario.base.utils.ObjectUtils;

import java.util.List;

/**
 * 基于列表的网格适配器类
 *
 */
public abstract class ListGridBaseAdapter<Entity, ViewHolder> extends
		ListBaseAdapter<Entity, ViewHolder> {
	public ListGridBaseAdapter() {
		super();
	}

	public ListGridBaseAdapter(Context context, int resource) {
		super(context, resource);
	}

	public ListGridBaseAdapter(Context context, int resource,
			List<Entity> objects) {
		super(context, resource, objects);
	}

	@Override
	public int getCount() {
		int count = super.getCount();
		// Rounds up so that an odd trailing item still gets its own row; for example, 5 items give
		// 3 rows.
		return count % 2 == 0 ? count / 2 : count / 2 + 1;
	}

	private int getSize() {
		return ObjectUtils.getSize(datalist);
	}

	@Override
	public void setViewContent(ViewHolder viewHolder, Entity entity, View view,
			int position) {
		// Each row shows two items: indices 2*position and 2*position+1
		int position1 = 0;
		int position2 = 1;
		if (position != 0) {
			position1 += 2 * position;
			position2 += 2 * position;
		}

		// For example, with 5 items, row 2 asks for indices 4 and 5, and since 5 is not below size
		// 5, item2 is passed as null.
		int size = getSize();

		setViewContent(viewHolder, position1 < size ? getItem(position1)
				: null, position2 < size ? getItem(position2) : null, view,
				position);
	}

	protected abstract void setViewContent(ViewHolder viewHolder, Entity item1,
                                           Entity item2, View view, int position);
}
