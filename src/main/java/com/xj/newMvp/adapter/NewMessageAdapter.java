/*
 * Binds a list of message entries to ListView rows, reusing rows through a holder stored in each
 * row's tag. Each row shows the sender's avatar, name, content and time, plus a medal image, level
 * and medal name worked out from the entry's level and gender. The list passed to the constructor
 * is kept and changed in place by addData, cleanData and remove, and each of them then asks the
 * view to redraw. Tapping an avatar sends a user id to the listener set through
 * setOnItemClickListener, except for entries of type "8" or "19".
 */
package com.xj.newMvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.NewMessageEntity;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;

import java.util.List;

public class NewMessageAdapter extends BaseAdapter {


    /**
     * Caller's list, held directly; every row lookup indexes into it by position, so positions
     * must stay below its size.
     */
    private List<NewMessageEntity.Lists> listses;
    private Activity activity;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    public NewMessageAdapter(Activity activity, List<NewMessageEntity.Lists> listses) {
        this.listses = listses;
        this.activity = activity;
    }

    /**
     * Callback for avatar taps; it receives the id picked in getView's click handler.
     */
    public interface OnItemClickListener {
        void onHeadClick(String uid);
    }

    /**
     * Appends after the existing entries and redraws, so earlier rows keep their positions.
     */
    public void addData(List<NewMessageEntity.Lists> date) {
        listses.addAll(date);
        notifyDataSetChanged();

    }

    /**
     * Returns early when there is no list or it is already empty, so no redraw is requested for
     * nothing.
     */
    public void cleanData() {
        if (listses == null)
            return;
        if (listses.size() == 0) {
            return;
        }
        listses.clear();
        notifyDataSetChanged();
    }

    public NewMessageEntity.Lists getItemData(int position) {
        return listses.get(position);
    }

    public String getId(int position) {
        return listses.get(position).getMid();
    }

    /**
     * Removing by index shifts every later entry down one position before the redraw.
     */
    public void remove(int postion) {
        listses.remove(postion);
        notifyDataSetChanged();
    }

    /**
     * Null until setOnItemClickListener is called; avatar taps do nothing while it is null.
     */
    private OnItemClickListener onItemClickListener;

    @Override
    public int getCount() {
        return listses.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        NewMessageHolder holder;
        // A null convertView means there is no recycled row, so a new row is inflated and its
        // child views are looked up once into a holder; recycled rows get that holder back from
        // their tag.
        if (convertView == null) {
            holder = new NewMessageHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_newmessage, null);
            holder.cvHeard = (CircleImageView) convertView.findViewById(R.id.cv_usereard);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.rlItem = (LinearLayout) convertView.findViewById(R.id.rl_item);
            holder.llInclu = (LinearLayout) convertView.findViewById(R.id.view_inclu);
            holder.ivRankMedal = (ImageView) convertView.findViewById(R.id.iv_rankmedal);
            holder.tvGrade = (TextView) convertView.findViewById(R.id.tv_usergrade);
            holder.tvMedalName = (TextView) convertView.findViewById(R.id.tv_medalname);
            convertView.setTag(holder);
        } else {
            holder = (NewMessageHolder) convertView.getTag();
        }


        imageLoader.displayImage(listses.get(position).getMhead(), holder.cvHeard, ImageOptions.petOptions);
        holder.tvName.setText(listses.get(position).getMname());
        holder.tvContent.setText(listses.get(position).getMcontent());
        holder.tvTime.setText(listses.get(position).getMtime());
        // Types "8" and "19" hide the included block; the avatar tap handler below also ignores
        // these two types. Visibility is set in both branches because a recycled row may carry the
        // other state.
        if (listses.get(position).getMtype().equals("8") || listses.get(position).getMtype().equals("19")) {
            holder.llInclu.setVisibility(View.GONE);
        } else {
            holder.llInclu.setVisibility(View.VISIBLE);
        }


        // The medal is computed twice from the same level and gender, once for its image here and
        // once for its name below.
        holder.ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(listses.get(position).getClevel(), listses.get(position).getMgender()).getRes());

        holder.tvGrade.setText(String.valueOf(listses.get(position).getClevel()));

        holder.tvMedalName.setText(new GetUserMedalUtil().getMedal(listses.get(position).getClevel(), listses.get(position).getMgender()).getMedalName());


        // A new listener is attached on each bind, so a recycled row always reports the entry at
        // its current position.
        holder.cvHeard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listses.get(position).getMtype().equals("8") || listses.get(position).getMtype().equals("19"))
                    return;
                if (onItemClickListener != null) {
                    // Uses the jump target's uid, falling back to house_uid when uid is empty; for
                    // example uid "" and house_uid "123" sends "123".
                    onItemClickListener.onHeadClick(StringUtil.isEmpty(listses.get(position).getMjump().getUid()) ? listses.get(position).getMjump().getHouse_uid() : listses.get(position).getMjump().getUid());
                }

            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the child views found once per inflated row, so rebinding skips the findViewById
     * lookups.
     */
    class NewMessageHolder {
        private CircleImageView cvHeard;
        private TextView tvName;
        private TextView tvContent;
        private TextView tvTime;
        private LinearLayout rlItem;
        private LinearLayout llInclu;
        private ImageView ivRankMedal;
        private TextView tvGrade, tvMedalName;

    }
}
