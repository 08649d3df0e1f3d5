/*
 * Binds the comments on a post's detail screen. Each row shows either a masked identity (image_url
 * avatar plus user_name and the uid's last four characters) or the real name and head picture.
 * Which one is shown depends on ishidden and on whether the comment is by the logged-in user. An
 * optional egg button lets a comment be egged once. onClick sends avatar and egg taps to an
 * optional CallBack, and an egg tap also marks the comment as egged in the model.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.CommentInfo;

import java.util.List;

public class LajiacDetailAdapter extends ParentAdapter<CommentInfo, LajiacDetailAdapter.ViewHolder>  implements View.OnClickListener{
	/**
	 * Read once in the constructor, and only when logged in; a later login or logout does not
	 * change it.
	 */
	private String myUid="";
	public LajiacDetailAdapter(View view, List<CommentInfo> list) {
		super(view, list, R.layout.lajiac_detail_item_reply);
		if(AppUserHelp.getInstance().isLogin())
		myUid = AppUserHelp.getAppManager().getUserInfo().getUid();
	}
	/**
	 * 1 masks other users' identities in deal; setIshidden rebinds all rows only when the value
	 * actually changes.
	 */
	private int ishidden=1;
    public int getIshidden() {
		return ishidden;
	}

	public void setIshidden(int ishidden) {
		if(this.ishidden!=ishidden){
			this.ishidden = ishidden;
			notifyDataSetChanged();
		}
		
	}

	/**
	 * Avatar options with an 18dp rounded displayer, used for both the masked and the real head
	 * picture.
	 */
	private DisplayImageOptions options_cir2 = new DisplayImageOptions.Builder()
		.showImageOnFail(R.drawable.nopic)
		.showImageOnLoading(R.drawable.ic_default)
		.showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
		.cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
		.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))
		.bitmapConfig(Bitmap.Config.RGB_565).build();


    @Override
    public void onClick(View view){
    	int id=view.getId();
    	switch(id){
    		case R.id.head_rp_top:
    		CommentInfo cminfo=(CommentInfo) view.getTag(R.id.one);
    		if(callBack!=null){
    			callBack.headItemOnclick(cminfo, view);
    		}
    		break;
    		// A not-yet-egged comment fires eggOnclick and switches to the egged icon. is_egged is
    		// set to 1 only when a callback is registered, so with none a tap changes nothing.
    		case R.id.egg:
    		CommentInfo cmInfo2=(CommentInfo) view.getTag(R.id.one);
    		ImageView iv=(ImageView) view;
    		if(callBack!=null){
    			//判断是否扔过臭鸡蛋
    			if(cmInfo2.getIs_egged()==1){
    				
    			}else{
    				callBack.eggOnclick(cmInfo2, view);
    				iv.setImageResource(R.drawable.sm_egg1);
    			}
    			cmInfo2.setIs_egged(1);
    		}
    		break;
    	}
    }
    
	public interface CallBack{
		void headItemOnclick(CommentInfo cinfo,View view);
		void eggOnclick(CommentInfo cinfo,View view);
	}
	private CallBack callBack;

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void deal(CommentInfo info, ViewHolder holder, int index, View view) {
		holder.head_rp_top.setOnClickListener(this);
		holder.head_rp_top.setTag(R.id.one, info);
        // getUid() must be non-null. It shows user_name plus the last four uid characters, e.g.
        // "12345678" gives "5678"; a shorter uid is shown whole.
        if(ishidden==1&&!info.getUid().equals(myUid)){
        	imagerloader.displayImage(info.getImage_url(), holder.head_rp_top,
    				options_cir2);
    		holder.name_rp_top.setText(info.getUser_name()+info.getUid().substring(Math.max(0, info.getUid().length()-4), info.getUid().length()));
        }else{
        	imagerloader.displayImage(info.getRealhead(), holder.head_rp_top,
    				options_cir2);
    		holder.name_rp_top.setText(info.getRealname());
        }
		
		
		// The egg area shows only when show_jidan == 1. An already-egged comment gets the egged
		// icon and no listener, so it cannot be tapped again; the tag is set in both cases.
		if(info.getShow_jidan()==1){
			holder.egg_layout.setVisibility(View.VISIBLE);
			if(info.getIs_egged()==1){
				holder.egg.setImageResource(R.drawable.sm_egg1);
				holder.egg.setOnClickListener(null);
				holder.egg.setTag(R.id.one, info);
			}else{
				holder.egg.setImageResource(R.drawable.sm_egg2);
				holder.egg.setOnClickListener(this);
			    holder.egg.setTag(R.id.one, info);
			}
		}else{
			holder.egg_layout.setVisibility(View.GONE);
		}
		// An empty reply_uid hides the reply-target line; otherwise it shows reply_user_name.
		if (TextUtils.isEmpty(info.getReply_uid())) {
			holder.comment_layout.setVisibility(View.GONE);
		} else {
			holder.comment_layout.setVisibility(View.VISIBLE);
				holder.name_rp_top2.setText(info.getReply_user_name());
		}
		holder.name_reply_content.setText(info.getContent());
		holder.name_rt_time.setText(info.getDatetime());
	}

	public class ViewHolder {
		TextView name_rp_top; //用户名
		TextView name_rt_time;
		ImageView head_rp_top;
		ImageView egg;
		View egg_layout;
		TextView name_rp_top2;
		TextView name_reply_content;
		View comment_layout;
	}

}
