/*
 * Binds rows of an expert's review list: each row shows the reviewer's mobile number, the review
 * text and the star score. The isMySelf flag picks one of two row modes. In the owner's mode, a
 * reply button hands the row's item to the registered OnItemClickListener. In the other mode, the
 * button is hidden and the first reply, when one exists, is shown under the review.
 */
package com.xj.mine.emotionalExpert;

import android.view.View;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.TextUtils;
import com.xj.divineloveparadise.R;
import com.xj.model.EmotionalExpertCommentItemBean;
import com.xj.widget.StarView;

import java.util.List;

public class EmotionalExpertCommentAdapter extends ParentAdapter<EmotionalExpertCommentItemBean, EmotionalExpertCommentAdapter.ViewHolder> {
    /**
     * Fixed at construction; deal checks it on every row to choose between the reply button and
     * the reply text.
     */
    private boolean isMySelf = false;

    public EmotionalExpertCommentAdapter(View topLayoutView, List<EmotionalExpertCommentItemBean> dataList, boolean isMySelf) {
        super(topLayoutView, dataList, R.layout.item_emotional_expert_comment);
        this.isMySelf = isMySelf;
    }

    public class ViewHolder {
        private TextView phone;
        private StarView commentGrade;
        private TextView content;
        private TextView replyBtn;
        private TextView reply;
    }

    @Override
    public void deal(final EmotionalExpertCommentItemBean data, final ViewHolder holder, int position, View contentView) {
        holder.phone.setText(data.getMobile());
        holder.content.setText(data.getContent());
        // A row with an empty star value is displayed with a score of 0.
        holder.commentGrade.setStarScore(Double.valueOf(TextUtils.isEmpty(data.getStar()) ? "0" : data.getStar()));
        if (isMySelf) {
            holder.reply.setVisibility(View.GONE);
            holder.replyBtn.setVisibility(View.VISIBLE);

            // A fresh listener is attached on each bind so the click carries this row's item;
            // clicks do nothing until setOnItemClickListener has been called.
            holder.replyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onRePlyClick(data);
                }
            });
        } else {
            holder.replyBtn.setVisibility(View.GONE);

            // Only the first reply is displayed; a null or empty reply list hides the reply view.
            if (data.getReply() != null && data.getReply().size() > 0) {
                holder.reply.setVisibility(View.VISIBLE);
                holder.reply.setText(data.getReply().get(0).getContent());
            } else {
                holder.reply.setVisibility(View.GONE);
            }
        }
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onRePlyClick(EmotionalExpertCommentItemBean bean);
    }
}
