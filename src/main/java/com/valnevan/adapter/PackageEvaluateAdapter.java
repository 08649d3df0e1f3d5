/*
 * Fills each review row on the package detail page with the reviewer's avatar, the text, the time
 * and name, and a satisfaction label derived from the attitude code.
 */
package com.valnevan.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.valnevan.entity.PackageDetailsBean;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

public class PackageEvaluateAdapter extends ComRecyclerViewAdapter<PackageDetailsBean.EvaluateBean> {
    public PackageEvaluateAdapter(Context context, List<PackageDetailsBean.EvaluateBean> list) {
        super(context, list, R.layout.adapter_evaluate_item);
    }

    @Override
    public void convert(RecyclerViewHolder viewHolder, PackageDetailsBean.EvaluateBean evaluateBean, int itemPosition) {
        GlideUtils.setImage(evaluateBean.getImage_url(), (ImageView) viewHolder.getView(R.id.iv_logo));
        viewHolder.setText(R.id.tv_content, evaluateBean.getContext())
                .setText(R.id.tv_time, evaluateBean.getCreatetime())
                .setText(R.id.tv_name, evaluateBean.getUsername());
        // Attitude "1" maps to the dissatisfied label and "2" to the neutral one; any other value,
        // including an unexpected code, shows the satisfied label. Every branch writes the text,
        // so a recycled row is always overwritten.
        if (evaluateBean.getAttitude().equals("1")) {
            viewHolder.setText(R.id.tv_evaluate, "不满意");
        } else if (evaluateBean.getAttitude().equals("2")) {
            viewHolder.setText(R.id.tv_evaluate, "一般");
        } else {
            viewHolder.setText(R.id.tv_evaluate, "满意");
        }
    }
}
