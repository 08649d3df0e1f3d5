/*
 * Lists chapter titles for a course. The first row can carry an audition label, and each row gets
 * a playing, playable or locked icon. The playing row is chosen by a position that can be changed
 * later, which triggers a full rebind.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.xj.divineloveparadise.R;

import java.util.List;

public class CourseCatalogAdapter extends ComRecyclerViewAdapter<String> {


    /**
     * The audition flag marks the first row as free to preview; the play flag makes every row
     * playable.
     */
    private boolean isShiting = false;
    /**
     * -1 matches no row, since positions start at 0, so nothing is highlighted until a position is
     * set.
     */
    private int playPosition = -1;
    private boolean isPlay = false;

    public CourseCatalogAdapter(Context context, List<String> texts, boolean isShiting, boolean isPlay) {
        super(context, texts, R.layout.adapter_course_catalog);
        this.isShiting = isShiting;
        this.isPlay = isPlay;
    }

    public CourseCatalogAdapter(Context context, List<String> texts, boolean isShiting, boolean isPlay, int playPosition) {
        super(context, texts, R.layout.adapter_course_catalog);
        this.isShiting = isShiting;
        this.playPosition = playPosition;
        this.isPlay = isPlay;
    }

    /**
     * Calls notifyDataSetChanged so the old and new playing rows both redraw.
     */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        notifyDataSetChanged();
    }

    @Override
    public void convert(RecyclerViewHolder helper, String item, int position) {

        ImageView iv_play = helper.getView(R.id.iv_play);
        TextView tv_audition = helper.getView(R.id.tv_audition);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item);
        // Only row 0 can show the audition label, and only when the audition flag is on.
        if (position == 0 && isShiting) {
            tv_audition.setVisibility(View.VISIBLE);
        } else {
            tv_audition.setVisibility(View.GONE);
        }

        // The playing row takes the theme colour; every other row resets to grey, which clears the
        // highlight left on recycled holders.
        if (playPosition == position) {
            iv_play.setImageResource(R.mipmap.icon_playing);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.theme));
        } else {
            // && binds tighter than ||, so this reads (row 0 with audition) or play. Row 0 is
            // playable during audition, every row is playable when the play flag is on, and the
            // rest show a lock.
            if (position == 0 && isShiting || isPlay) {
                iv_play.setImageResource(R.mipmap.icon_play_un);
            } else {
                iv_play.setImageResource(R.mipmap.icon_locking);
            }
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
