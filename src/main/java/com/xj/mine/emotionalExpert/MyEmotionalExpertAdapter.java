/*
 * Binds each MyEmotionalExpertModel to an item_my_emotional_expert row: avatar, name, verification
 * badge, a gender|degree|career summary, city and specialty. Taps on the row's comment button go
 * to the registered OnItemClickListener with that row's model.
 */
package com.xj.mine.emotionalExpert;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.TextUtils;
import com.xj.divineloveparadise.R;
import com.xj.model.MyEmotionalExpertModel;
import com.xj.utils.ImageOptions;

import java.util.List;

public class MyEmotionalExpertAdapter extends ParentAdapter<MyEmotionalExpertModel, MyEmotionalExpertAdapter.ViewHolder> {

    public OnItemClickListener onItemClickListener;

    public MyEmotionalExpertAdapter(View parentView, List<MyEmotionalExpertModel> list) {
        super(parentView, list, R.layout.item_my_emotional_expert);
    }


    @Override
    public void deal(final MyEmotionalExpertModel data, final ViewHolder holder, final int position, View convertView) {
        // Loads the avatar through the inherited imagerloader using the shared
        // ImageOptions.options.
        imagerloader.displayImage(data.getImage_url(),
                holder.user_img, ImageOptions.options);
        holder.name.setText("姓名：" + data.getUser_name());
        // The badge is shown only when is_check is exactly "1"; any other value, including null,
        // hides it.
        if ("1".equals(data.getIs_check())) {
            holder.isCheck.setVisibility(View.VISIBLE);
        } else {
            holder.isCheck.setVisibility(View.GONE);
        }

        StringBuilder userInfo = new StringBuilder();
        // Only "1" maps to male, so any other gender value shows female. For example, gender "1",
        // degree "硕士" and an empty career give "男|硕士".
        if ("1".equals(data.getGender())) {//性别(1,男2,女)
            userInfo.append("男");
        } else {
            userInfo.append("女");
        }
        // Degree and career are each appended with a "|" separator only when non-empty, so no
        // empty segments appear.
        if (!TextUtils.isEmpty(data.getDegree())) {
            userInfo.append("|" + data.getDegree());
        }
        if (!TextUtils.isEmpty(data.getCareer_name())) {
            userInfo.append("|" + data.getCareer_name());
        }
        holder.userInfo.setText(userInfo.toString());
        holder.location.setText(data.getCity());
        // An empty major leaves just the "擅长：" prefix.
        holder.expertField.setText("擅长：" + (TextUtils.isEmpty(data.getMajor()) ? "" : data.getMajor()));

        // A new click handler is set on every bind so it captures the row's current data; with no
        // listener registered the tap does nothing.
        holder.commentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onComment(data);
                }
            }
        });

    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onComment(MyEmotionalExpertModel data);
    }

    public class ViewHolder {
        private ImageView user_img;
        private TextView name;
        private TextView isCheck;
        private TextView userInfo;
        private TextView location;
        private TextView expertField;
        private TextView commentBtn;
    }

}
