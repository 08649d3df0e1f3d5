package com.ixlario.base.views.adapter;

import android.view.View;

import java.util.List;

public interface IAdapter<T> {
	List<T> getData();

	void setData(List<T> data);

	Object getConvertedData(T data, Object attachData);

	void notifyDataSetChanged();

	/**
	 * Builds the row handler for a type value as returned by getItemType.
	 */
	AdapterItem createItem(Object type);

	Object getItemType(T data);

	interface AdapterItem<T> {
		/**
		 * Return the layout resource id
		 *
		 */
		int getLayoutResId();

		/**
		 * Init the views
		 *
		 */
		void bindViews(View root);

		/**
		 * View event handle
		 *
		 */
		void setViews();

		/**
		 * Handle the list data
		 *
		 * @param baseModel
		 * @param position
		 */
		void handleData(T baseModel, int position);
	}
}
