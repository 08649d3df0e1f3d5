/*
 * Shows a list of Cayixiu users with a rounded avatar, a name and a gender label, and forwards
 * taps on the avatar and on two action texts to one OperOnclickListener. deal tags each clickable
 * view with its item under R.id.one and registers the adapter itself as the click listener.
 * onClick reads that tag back and picks the listener method by view id. Taps made before a
 * listener is set are dropped.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.Cayixiu;

import java.util.List;

public class CaiyixiuSqAdapter extends ParentAdapter<Cayixiu, CaiyixiuSqAdapter.ViewHolder> implements View.OnClickListener{

    public CaiyixiuSqAdapter(View loading, List<Cayixiu> list) {
        super(loading, list, R.layout.item_cyx);
        // Avatar options skip both memory and disk caching, so each bind loads the image again;
        // corners are rounded with a radius of 25 dp.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(false).cacheInMemory(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(Cayixiu d, ViewHolder v, int position, View convertView) {
        imagerloader.displayImage(d.getImage_url(),v.img,options_cir);
        v.name.setText(d.getUser_name());
        // Gender 1 gets one label, and every other value, including 0 or an unknown code, gets the
        // other.
        if(d.getGender()==1){
            v.info.setText("男");
        }else{
            v.info.setText("女");
        }
        v.xyTv.setOnClickListener(this);
        v.cyxTv.setOnClickListener(this);
        v.img.setOnClickListener(this);
        // Tags are reset on every bind, because a reused holder would otherwise still carry the
        // item it showed before.
        v.xyTv.setTag(R.id.one,d);
        v.cyxTv.setTag(R.id.one,d);
        v.img.setTag(R.id.one,d);
    }

    public class ViewHolder{
        TextView name;
        ImageView img;
        TextView info;
        TextView xyTv;
        TextView cyxTv;
    }

    @Override
    public void onClick(View v) {
        // Views with ids other than these three are ignored.
        switch (v.getId()){
            case R.id.xyTv:
                Cayixiu d1=(Cayixiu) v.getTag(R.id.one);
                if(operOnclickListener!=null){
                    operOnclickListener.xyClick(d1,v);
                }
                break;
            case R.id.cyxTv:
                Cayixiu d2=(Cayixiu) v.getTag(R.id.one);
                if(operOnclickListener!=null){
                    operOnclickListener.cyxClick(d2,v);
                }
                break;
            case R.id.img:
                Cayixiu d3=(Cayixiu) v.getTag(R.id.one);
                if(operOnclickListener!=null){
                    operOnclickListener.headClick(d3,v);
                }
                break;
        }
    }

    private OperOnclickListener operOnclickListener;

    public void setOperOnclickListener(OperOnclickListener oper){
        operOnclickListener=oper;
    }

    public interface OperOnclickListener{
        void headClick(Cayixiu materialDetail,View v);
        void xyClick(Cayixiu materialDetail,View v);
        void cyxClick(Cayixiu materialDetail,View v);
    }
}
