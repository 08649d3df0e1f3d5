/*
 * Binds each course review to a row with avatar, masked reviewer name, time and text. The image is
 * loaded with this module's GlideUtils.displayImage, and the name check uses the TextUtils
 * imported here.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.utils.TextUtils;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.welnobex.entity.CourseDetailsBean;
import com.ixlario.base.utils.imageloader.GlideUtils;
import com.xj.divineloveparadise.R;

import java.util.List;

public class CourseEvaluateAdapter extends ComRecyclerViewAdapter<CourseDetailsBean.CourseEvaluate> {


    public CourseEvaluateAdapter(Context context, List<CourseDetailsBean.CourseEvaluate> texts) {
        super(context, texts, R.layout.adapter_course_evaluate);
    }

    @Override
    public void convert(RecyclerViewHolder helper, CourseDetailsBean.CourseEvaluate item, int position) {

        ImageView iv_pic = helper.getView(R.id.iv_pic);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_content = helper.getView(R.id.tv_content);

        // The context is passed along with the view and URL for the image load.
        GlideUtils.displayImage(mContext, iv_pic, item.getImage_url());
        if (!TextUtils.isEmpty(item.getUsername())) {
            // Only the first character of the name is kept and followed by three asterisks, so
            // "Ann" becomes "A***". An empty name clears the text so a recycled row shows nothing.
            tv_name.setText(item.getUsername().substring(0, 1) + "***");
        } else {
            tv_name.setText("");
        }
        tv_time.setText(item.getCreatetime());
        tv_content.setText(item.getContext());

    }
}
