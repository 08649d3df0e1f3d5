/*
 * Shows a post's replies as list rows, choosing between two layouts for each reply. A reply
 * addressed to someone other than its author uses the second layout, with separate from and to
 * names. Every other reply uses the first layout, showing "name：" before the content. addList
 * replaces the whole contents of the held list rather than appending.
 */
package com.xj.newMvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.CommentEntity;
import com.xj.utils.StringUtil;

import java.util.List;

public class PostCommentAdapter extends BaseAdapter {

    private Context activity;
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * The caller's list, held directly; addList empties and refills this same object.
     */
    private List<CommentEntity.ReplyInfo> list;

    public PostCommentAdapter(Context activity, List<CommentEntity.ReplyInfo> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Clears first, then copies data in, so only the newest batch is shown; passing this same list
     * as data would leave it empty.
     */
    public void addList(List<CommentEntity.ReplyInfo> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentHolder holder;
        // Inflates and looks up the child views once per new row; recycled rows read the holder
        // back from their tag.
        if (convertView == null) {
            holder = new CommentHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_postreplycomment, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.name_rp_top);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            holder.rlStyle = (RelativeLayout) convertView.findViewById(R.id.name_layout);
            holder.rlStyle1 = (RelativeLayout) convertView.findViewById(R.id.name1_layout);
            holder.tvName1 = (TextView) convertView.findViewById(R.id.name1_rp_top);
            holder.tvName2 = (TextView) convertView.findViewById(R.id.tv_torepay);
            holder.tvContent1 = (TextView) convertView.findViewById(R.id.tv_content1);
            convertView.setTag(holder);
        } else {
            holder = (CommentHolder) convertView.getTag();
        }
        CommentEntity.ReplyInfo item = list.get(position);
        // Example: from "A" to "B" uses the second layout with both names; from "A" to "A", or to
        // an empty name, uses the first layout showing "A：". getReply_from must not be null, since
        // equals is called on it.
        if (!item.getReply_from().equals(item.getReply_to()) && !StringUtil.isEmpty(item.getReply_to())) {
            // Both layouts get their visibility set on each bind, because a recycled row may still
            // show the other one.
            holder.rlStyle.setVisibility(View.GONE);
            holder.rlStyle1.setVisibility(View.VISIBLE);
            holder.tvName1.setText(item.getReply_from());
            holder.tvName2.setText(item.getReply_to());
            holder.tvContent1.setText(item.getContent());

        } else {
            holder.rlStyle.setVisibility(View.VISIBLE);
            holder.rlStyle1.setVisibility(View.GONE);
            holder.tvName.setText(item.getReply_from() + "：");
            holder.tvContent.setText(item.getContent());
        }
        return convertView;
    }

    /**
     * Views for both layouts, kept together so one row can switch between them.
     */
    class CommentHolder {
        private TextView tvName, tvContent, tvName1, tvName2, tvContent1;
        private RelativeLayout rlStyle, rlStyle1;

    }
}
