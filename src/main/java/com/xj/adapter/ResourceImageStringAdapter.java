/*
 * Shows each ImagResouseString as an item_string_resouceimg row holding its drawable and its name.
 * wd is computed once per adapter as one third of the window width minus 20dp in pixels, using
 * mContext.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.xj.divineloveparadise.R;
import com.xj.model.ImagResouseString;

import java.util.List;

public class ResourceImageStringAdapter extends ParentAdapter<ImagResouseString, ResourceImageStringAdapter.ViewHolder> {
    int wd = PhoneUtils.getWindowsWidth(mContext) / 3 - PhoneUtils.dipToPixels(20);

    public ResourceImageStringAdapter(View view, List<ImagResouseString> datas) {
        super(view, datas, R.layout.item_string_resouceimg);
    }

    @Override
    public void deal(ImagResouseString data, ViewHolder holder, int position, final View view) {
        // getImg is used directly as a drawable resource id, not as an image URL.
        holder.img.setImageResource(data.getImg());
        holder.name.setText(data.getName());
    }

    public class ViewHolder {
        private TextView name;
        private ImageView img;

    }

}
