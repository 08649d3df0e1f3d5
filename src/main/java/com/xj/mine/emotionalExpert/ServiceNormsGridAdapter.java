/*
 * Shows SolutionsItemBean options as a grid of checkboxes, with one selected at a time.
 * currentPosition records the selected index, deal checks only the row at that index, and a tap
 * moves the selection, redraws the grid and reports the chosen item to the listener.
 */
package com.xj.mine.emotionalExpert;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.SolutionsItemBean;

import java.util.List;

public class ServiceNormsGridAdapter extends ParentAdapter<SolutionsItemBean, ServiceNormsGridAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Index of the selected option; it starts at 0, so the first item shows as checked before any
     * tap.
     */
    private int currentPosition = 0;

    public ServiceNormsGridAdapter(View parentView, List<SolutionsItemBean> list) {
        super(parentView, list, R.layout.item_service_norms);
    }


    @Override
    public void deal(final SolutionsItemBean data, final ViewHolder holder, final int position, View convertView) {
        // Every row is set explicitly, because recycled views may still carry the checked state
        // from another row.
        if (currentPosition == position) {
            holder.norms_item.setChecked(true);
        } else {
            holder.norms_item.setChecked(false);
        }
        holder.norms_item.setText(data.getName());
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the tapped index and redraws all rows so the checkmark moves, e.g.
                // tapping index 2 unchecks index 0, and then notifies the listener.
                currentPosition = position;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(data);
                }
            }
        });
    }

    public void setOnItemClickListenr(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(SolutionsItemBean data);
    }

    public class ViewHolder {

        private LinearLayout itemLayout;
        private CheckBox norms_item;
    }

}
