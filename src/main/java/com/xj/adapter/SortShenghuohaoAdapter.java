/*
 * Feeds a ListView with Yaoqinghan items grouped by sort letter, inflating item_saikeshenghuohao
 * rows and reusing their child views through a ViewHolder stored in the row tag. Each bind decides
 * whether to show a letter header by comparing its position with the first position of its letter,
 * found through getSectionForPosition and getPositionForSection. The cancel button carries its
 * item under R.id.one. onClick forwards a cancel click with that item to the BtnClickListener from
 * setBtnClickListener. updateListView replaces the list and triggers a redraw.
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

public class SortShenghuohaoAdapter extends BaseAdapter implements SectionIndexer, View.OnClickListener {

    /**
     * The caller's list itself; getCount and every bind read it, so it must not be null.
     */
    private List<Yaoqinghan> list = null;
    public ImageLoader imagerloader = null;
    private Context mContext;
    private final DisplayImageOptions options_cir;

    public SortShenghuohaoAdapter(Context mContext, List<Yaoqinghan> list) {
        this.mContext = mContext;
        this.list = list;
        imagerloader = ImageLoader.getInstance();
        // Rounded avatars with a 25 dp corner radius, placeholder images, disk caching, exact
        // scaling and two-byte RGB_565 pixels.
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
        // After the swap, the notify call makes the ListView rebind every visible row from the new
        // list.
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
        // Inflation and findViewById run only for new rows; recycled rows take their holder back
        // from the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_saikeshenghuohao, null);
            // Title comes from com.cjj.R ids, the other views from the app's R.
            viewHolder.tvTitle = (TextView) view.findViewById(com.cjj.R.id.title);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
            viewHolder.cancel = (TextView) view.findViewById(R.id.cancel);
            viewHolder.head = (ImageView) view.findViewById(R.id.head);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        //根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);

        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // Only the first row of each letter gets here. Example: letters C, D, D give sections
            // 67, 68, 68 and first positions 0, 1, 1, so rows 0 and 1 show headers.
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            // Needed for recycled rows, which may still show a header from their previous item.
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.cancel.setOnClickListener(this);
        // Refreshed on each bind so the click reports the item now in this row.
        viewHolder.cancel.setTag(R.id.one,mContent);
        viewHolder.tvTitle.setText(mContent.getUser_name());
        imagerloader.displayImage(mContent.getImage_url(), viewHolder.head, options_cir);

        return view;

    }


    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
        ImageView head;
        TextView cancel;
    }


    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Char code of the first sort letter; an empty sort string throws.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans from position 0 and returns the first match, or -1 if none, once per bound row.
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
     * Receives the cancel button and the item of its row.
     */
    public static interface BtnClickListener {
        public void cancle(View view,Yaoqinghan info);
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
            case R.id.cancel:
                mContent = (Yaoqinghan) view.getTag(R.id.one);
                // Silently ignored when no listener is set.
                if (btnClickListener != null) {
                    btnClickListener.cancle(view,mContent);
                }
                break;

        }
    }

}
