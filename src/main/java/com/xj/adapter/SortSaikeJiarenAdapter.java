/*
 * Feeds a ListView with Yaoqinghan contacts grouped by sort letter, inflating item_saikejiaren
 * rows and reusing them through a ViewHolder kept in each row's tag. getView shows a letter header
 * only on the first row of each letter, found by pairing getSectionForPosition with
 * getPositionForSection. It also binds name, relation and a rounded avatar. Both row buttons carry
 * their item under R.id.one and route clicks through onClick to the BtnClickListener from
 * setBtnClickListener. updateListView swaps in a new list and redraws.
 */
package com.xj.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;

import java.util.List;

public class SortSaikeJiarenAdapter extends BaseAdapter implements SectionIndexer, View.OnClickListener {

    /**
     * Held by reference, not copied; getCount calls size on it, so it must not be null.
     */
    private List<Yaoqinghan> list = null;
    public ImageLoader imagerloader = null;
    private Context mContext;
    private final DisplayImageOptions options_cir;

    public SortSaikeJiarenAdapter(Context mContext, List<Yaoqinghan> list) {
        this.mContext = mContext;
        this.list = list;
        imagerloader = ImageLoader.getInstance();
        // Avatar options: corners rounded by 25 dp in pixels, placeholders for loading, failure
        // and empty URIs, disk caching, exact scaling and RGB_565 bitmaps.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<Yaoqinghan> list) {
        // notifyDataSetChanged makes the ListView ask getCount and getView again, now against the
        // new list.
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        final Yaoqinghan mContent = list.get(position);
        // With no row to recycle, one is inflated and its children are looked up once and stored
        // in the tag, so later binds skip findViewById.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_saikejiaren, null);
            // The title and info ids come from com.cjj.R, the other ids from the app's own R.
            viewHolder.tvTitle = (TextView) view.findViewById(com.cjj.R.id.title);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
            viewHolder.jiechu = (TextView) view.findViewById(R.id.jiechu);
            viewHolder.info = (TextView) view.findViewById(com.cjj.R.id.info);
            viewHolder.liaotian = (ImageView) view.findViewById(R.id.liaotian);
            viewHolder.head = (ImageView) view.findViewById(R.id.head);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        //根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);

        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // Example: with sort letters A, A, B, row 1 has section 65 whose first position is 0,
            // so only rows 0 and 2 show a header. Headers label whole groups only if the list is
            // ordered by sort letter.
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            // Hidden with GONE so the space collapses; both branches set visibility because a
            // reused row keeps its last state.
            viewHolder.tvLetter.setVisibility(View.GONE);
        }


        viewHolder.tvTitle.setText(mContent.getUser_name());
        imagerloader.displayImage(mContent.getImage_url(), viewHolder.head, options_cir);
        viewHolder.info.setText(mContent.getRelation());
        viewHolder.jiechu.setOnClickListener(this);
        viewHolder.liaotian.setOnClickListener(this);
        // Reset on every bind; onClick reads these tags to know which item was clicked.
        viewHolder.jiechu.setTag(R.id.one, mContent);
        viewHolder.liaotian.setTag(R.id.one, mContent);


        return view;

    }


    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
        ImageView head;
        TextView jiechu;
        TextView info;
        ImageView liaotian;
    }


    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort letter, e.g. 'B' gives 66; an empty sort string
        // throws.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan from the top, so each getView costs time proportional to the list size; -1
        // means no uppercased first letter matched.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }


    /**
     * 提取英文的首字母，非英文字母用#代替。
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    private BtnClickListener btnClickListener;

    /**
     * One callback per row button, each given the clicked view and that row's item.
     */
    public static interface BtnClickListener {
        public void liaotian(View view,Yaoqinghan info);

        public void jiechuclick(View view,Yaoqinghan info);

    }

    public BtnClickListener getBtnClickListener() {
        return btnClickListener;
    }

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    @Override
    public void onClick(View view) {
        Yaoqinghan mContent;
        switch (view.getId()) {
            case R.id.jiechu:
                mContent = (Yaoqinghan) view.getTag(R.id.one);
                // Without a listener the click is dropped.
                if (btnClickListener != null) {
                    btnClickListener.jiechuclick(view,mContent);
                }
                break;

            case R.id.liaotian:
                mContent = (Yaoqinghan) view.getTag(R.id.one);
                if (btnClickListener != null) {
                    btnClickListener.liaotian(view,mContent);
                }
                break;
        }
    }
}
