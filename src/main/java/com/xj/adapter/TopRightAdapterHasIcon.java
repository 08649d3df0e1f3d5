/*
 * Fills popup menu rows with a name and an optional icon resource.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.TopRightPopupData;

import java.util.List;

public class TopRightAdapterHasIcon extends ParentAdapter<TopRightPopupData, TopRightAdapterHasIcon.ViewHolder> {


    public class ViewHolder {
        private TextView name;
        private ImageView icon;
    }


    public TopRightAdapterHasIcon(View v, List<TopRightPopupData> list) {
        super(v, list,R.layout.item_string_add_icon_center);
    }


    @Override
    public void deal(TopRightPopupData bean, ViewHolder vh, int pos, View mInflater) {

        vh.name.setText(bean.getName());
        try {
            // An iconId of 0 means no icon, so the view is hidden rather than left showing a
            // recycled row's image. Any exception from setting the icon is caught, so the name
            // still shows.
            if(bean.getIconId()==0){
                vh.icon.setVisibility(View.GONE);
            }else{
                vh.icon.setVisibility(View.VISIBLE);
                vh.icon.setImageResource(bean.getIconId());
            }
        } catch (Exception e) {
        }

    }
}
