/*
 * A list adapter that inflates one row layout per item and binds it through a holder of type T2
 * created by reflection. The constructor reads T2 from the subclass's generic superclass and keeps
 * the holder's first public constructor. For a new row, getView creates a holder, fills its fields
 * by matching field names to view ids, and stores it as the row's tag; recycled rows reuse the
 * tag. deal then binds every row.
 */
package com.ly.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class ParentAdapter<T1, T2> extends BaseAdapter {
	protected List<T1> dataList;
	protected LayoutInflater mlayoutInflater;
	protected int layout_id = -1;

	protected Resources mresources;

	String packgename;

	public Context mContext;

	public ImageLoader imagerloader = null;
	public DisplayImageOptions options;
	public DisplayImageOptions options_cir;

	protected Constructor<?> constructor;
	View listView;

	/**
	 * The view is used only as the source of the context, inflater, resources and package name.
	 */
	public ParentAdapter(View view, List<T1> list, int layoutid) {
		dataList = list;
		layout_id = layoutid;
		mContext = view.getContext();
		listView = view;

		mlayoutInflater = LayoutInflater.from(mContext);


		imagerloader = ImageLoader.getInstance();
		options = new DisplayImageOptions.Builder()
				.showImageOnFail(R.drawable.nopic)
				.showImageOnLoading(R.drawable.ic_default)
				.showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		packgename = mContext.getPackageName();
		mresources = mContext.getResources();

		// 通过第二个泛型参数（holder类型）获取其构造方法
		ParameterizedType pt = (ParameterizedType) getClass()
				.getGenericSuperclass();
		Type[] types = pt.getActualTypeArguments();
		Class<?> clz;
		try {
			clz = (Class<?>) types[1];
			Constructor<?>[] cons = clz.getConstructors();
			// With no public constructor, constructor stays null and creating a new row in getView
			// fails.
			if (cons.length > 0) {
				constructor = cons[0];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Replaces the list reference, not its contents, and redraws the list.
	 */
	public void setDataList(List<T1> list) {
		dataList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The list must be non-null, because no guard is applied here or in getItem.
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		T2 mhold = null;
		// A failure in this block is swallowed and the row is returned without data bound. Only
		// when inflation itself failed, so there is no row to return, is it rethrown.
		try {
			if (convertView == null) {
				convertView = mlayoutInflater.inflate(layout_id, null);
				// newInstance(this) passes the adapter, which matches the hidden outer-instance
				// parameter of a non-static holder class declared inside the adapter subclass.
				mhold = (T2) constructor.newInstance(this);
				setView(mhold, convertView, position);
				convertView.setTag(mhold);
			} else {
				// Recycled rows skip reflection and reuse the holder stored as the tag.
				mhold = (T2) convertView.getTag();
			}
			T1 bean = dataList.get(position);
			deal(bean, mhold, position, convertView);
		} catch (Exception e) {
			if (convertView == null) {
				throw new RuntimeException(e);
			}
		}
		return convertView;
	}

	/**
	 * 按字段名在布局中查找同名id的控件并赋值给holder的字段
	 */
	public void setView(Object holder, View view, int position) {
		try {
			// Example: a field named tv_name receives the view whose id is R.id.tv_name. Fields
			// with no matching view stay null, and a type mismatch on set is caught per field, so
			// the other fields are still filled.
			Field[] fields = holder.getClass().getDeclaredFields();
			if (fields != null && fields.length > 0) {
				for (Field field : fields) {
					field.setAccessible(true);
					int id = mContext.getResources().getIdentifier(field.getName(),
							"id", this.packgename);
					View childView = view.findViewById(id);
					if (childView != null) {
						try {

							if (View.class
									.isAssignableFrom(childView.getClass())) {
								field.set(holder, childView);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 处理bean的相关代码
	 * 
	 * @param bean
	 *            bean
	 * @param holder
	 *            控件对象
	 * @param position
	 *            序号
	 * @param userView
	 *            view
	 */
	public abstract void deal(T1 bean, T2 holder, int position,
			View userView);

}
