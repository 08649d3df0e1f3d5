/*
 * Lists invitation candidates grouped by sort letter. Each row has a letter header on the first
 * row of its group, a rounded avatar, relation text and a check mark. Multi-selection lives in
 * ckMap, whose keys and values are both list positions: setCk toggles one, getView reads it, and
 * updateListView remaps it when the list is replaced. Avatar taps are forwarded, with the item and
 * position, to an optional BtnClickListener. Section lookups scan the list linearly and read the
 * first character of each sort string.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupYaoqingUserListAdapter extends BaseAdapter implements SectionIndexer,View.OnClickListener{
    private List<Yaoqinghan> list = null;
    private Context mContext;
    private final DisplayImageOptions options_cir;  //头像
    public ImageLoader imagerloader = null;
    /**
     * Keys always equal values. setCk works on keys and getView tests values, so the two must stay
     * in step.
     */
    private Map<Integer, Integer> ckMap = new HashMap<Integer, Integer>();
     
    public GroupYaoqingUserListAdapter(Context mContext, List<Yaoqinghan> list) {
        this.mContext = mContext;
        this.list = list;
        imagerloader = ImageLoader.getInstance();
        options_cir = new DisplayImageOptions.Builder()
        .showImageOnFail(R.drawable.nopic)
        .showImageOnLoading(R.drawable.ic_default)
        .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
        .imageScaleType(ImageScaleType.EXACTLY)
        .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();
    }
     
    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     * @param list
     */
    public void updateListView(List<Yaoqinghan> list){
        // Selections in ckMap are positions; they are moved to the same users in the new list.
        Map<Integer, Integer> moved = new HashMap<Integer, Integer>();
        // Positions outside the old list are skipped.
        for (Integer pos : ckMap.keySet()) {
            if (pos != null && pos >= 0 && pos < this.list.size()) {
                // indexOf relies on Yaoqinghan equality, and an item absent from the new list
                // loses its selection. For example, old [A,B,C] with {1:1} and new [B,C] gives B
                // at index 0, so the map becomes {0:0}.
                int idx = list.indexOf(this.list.get(pos));
                if (idx >= 0) {
                    moved.put(idx, idx);
                }
            }
        }
        // The map is cleared and refilled in place, so a map obtained earlier from getCkMap sees
        // the new selections.
        ckMap.clear();
        ckMap.putAll(moved);
        // The list is swapped only after remapping, because the loop reads old positions through
        // this.list.
        this.list = list;
        notifyDataSetChanged();
    }
 
    /**
     * Toggles the selection, so selecting position 3 twice leaves it unselected. The position is
     * not range-checked.
     */
    public void setCk(int ck){
    	if(ckMap.containsKey(ck)){
    		ckMap.remove(ck);
    	}else{
    		ckMap.put(ck, ck);
    	}
    	notifyDataSetChanged();
    }
    
    /**
     * Returns the live map itself. Changes made by a caller affect drawing but do not call
     * notifyDataSetChanged.
     */
    public Map<Integer, Integer> getCkMap() {
		return ckMap;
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
        Yaoqinghan mContent = list.get(position);
        // Recycled rows reuse the holder stored in their tag, which avoids repeated findViewById
        // calls.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(this.mContext).inflate(R.layout.item_groupyaoqing_userlist,null);
            // The title and info ids come from com.cjj.R. The inflated layout must hold views with
            // those ids.
            viewHolder.tvTitle = (TextView) view.findViewById(com.cjj.R.id.title);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
            viewHolder.info = (TextView) view.findViewById(com.cjj.R.id.info);
            viewHolder.head = (ImageView) view.findViewById(R.id.head);
            viewHolder.rt_ck = (ImageView) view.findViewById(R.id.rt_ck);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // 根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if(position == getPositionForSection(section)) {
            // For example, with sort letters A, A, B, rows 0 and 2 show a header and row 1 hides
            // it.
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        // 选择状态-->未选择 选择
        if (ckMap.containsValue(position)) {
        	// Both branches set an image, so a recycled row never keeps a stale check state.
        	viewHolder.rt_ck.setImageResource(R.drawable.inp_radio_pre);
		} else {
			viewHolder.rt_ck.setImageResource(R.drawable.inp_radio_nor);
		}
        viewHolder.tvTitle.setText(mContent.getUser_name());
        imagerloader.displayImage(mContent.getImage_url(), viewHolder.head, options_cir);
		// The tags carry the item and position, so the shared onClick can report which row's
		// avatar was tapped.
		viewHolder.head.setOnClickListener(this);
		viewHolder.head.setTag(R.id.one, mContent);
		viewHolder.head.setTag(R.id.two, position);
		viewHolder.info.setText(mContent.getRelation());
        return view;
    }
    
  //定义一个监听接口
  	private BtnClickListener btnClickListener;
      public interface BtnClickListener {
   	/**
   	 * 头像点击事件
   	 * @param v
   	 */
   	public void headClick(View v,Yaoqinghan item,int position);
  	}
      
    public BtnClickListener getBtnClickListener() {
  	return btnClickListener;
  	}

  	public void setBtnClickListener(BtnClickListener btnClickListener) {
  	this.btnClickListener = btnClickListener;
  	}

  	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.head:{
			Yaoqinghan t=(Yaoqinghan) v.getTag(R.id.one);
			int position=(Integer) v.getTag(R.id.two);
			// Taps with no registered listener are ignored.
			if(btnClickListener != null)
				btnClickListener.headClick(v,t,position);
			break;
		}
		default:
			break;
		}
	}
        
    /**
     * Static, so holders keep no reference to the adapter.
     */
    final static class ViewHolder {
    	ImageView head;
        TextView tvLetter;
        TextView tvTitle;
        TextView info;
        ImageView rt_ck;
    }
 
     
    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the first character as an int and does not uppercase it. An empty sort string
        // throws.
        return list.get(position).getSortLetters().charAt(0);
    }
     
    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // A linear scan, so drawing each row costs time proportional to the list length. It
        // uppercases each item's first character before comparing, and returns -1 when no item
        // matches.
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
     * 
     * @param str
     * @return
     */
    private String getAlpha(String str) {
        // A blank str makes substring throw. The result is a letter A to Z or "#"; for example, "
        // bob" gives "B" and "张" gives "#".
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
        // Returns null, so no section array is offered to an index scroller.
        return null;
    }
 
}
