/*
 * Shows recommended users in rows, each with a square rounded avatar, the name with a gender
 * suffix, and what they are looking for. The avatar size is computed once in the constructor from
 * the window width and reused both in the image options and on every bind. Row taps go to the
 * inherited item click listener. The adapter's onClick forwards taps on info and button views to a
 * CallBack, reading the position and the user from view tags.
 */
package com.xj.adapter.recyclerview;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.TuijianUserV3;

import java.util.List;

public class TuijianAdatpter_V3 extends ParentRecyclerViewAdapter<TuijianUserV3,TuijianAdatpter_V3.ViewHolder> implements View.OnClickListener{
    private CallBack callBack;
    private int imgwd;
    public TuijianAdatpter_V3(PullToRefreshRecyclerView rv, List<TuijianUserV3> mModelList) {
        super(rv, mModelList,  R.layout.item_fangke);
        // A quarter of the window width minus 20 dp; e.g. a 1080 px window, with 20 dp equal to 60
        // px, gives 270 - 60 = 210 px.
        imgwd=PhoneUtils.getWindowsWidth(mContext)/4-PhoneUtils.dipToPixels(20);//每个图片的宽度
        // The corner radius is whatever dipToPixels returns for half of imgwd, computed once here.
        options_cir=new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(imgwd/2)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(ViewHolder holder, TuijianUserV3 modelItem, int position) {
        // Each bind forces the avatar to imgwd by imgwd, so every row's avatar is the same square
        // whatever the layout says.
        holder.img.setLayoutParams(new RelativeLayout.LayoutParams(imgwd,imgwd));
        imagerloader.displayImage(modelItem.getImage_url(),holder.img,options_cir);
        // Gender 1 is shown as "(男)"; any other value, including 0, is shown as "(女)".
        if (modelItem.getGender()==1){
            holder.name.setText(modelItem.getUser_name()+"(男)");
        }else {
            holder.name.setText(modelItem.getUser_name()+"(女)");
        }
        holder.time.setText("找"+modelItem.getSelect());
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }
    public void setCallBack(CallBack callBack){
        this.callBack=callBack;
    }
     class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img;
        private TextView time;
        private TextView name;
        public ViewHolder(View itemView) {
            super(itemView);
            img=(ImageView)itemView.findViewById(R.id.img);
            name=(TextView)itemView.findViewById(R.id.name);
            time=(TextView)itemView.findViewById(R.id.time);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener!=null)mItemClickListener.onItemClick(v,getAdapterPosition());
        }
    }

    @Override
    public void onClick(View view) {
        // Position stays -1 only for ids that match neither case, and then nothing is forwarded.
        int position=-1;
        switch (view.getId()){
            case R.id.info:
                 // The R.id.one tag must be an Integer, because a missing tag fails when unboxed
                 // to int.
                 position=(int)view.getTag(R.id.one);
                 TuijianUserV3 model=(TuijianUserV3)view.getTag(R.id.two);
                 if (callBack!=null)callBack.infoClick(view,position,model);
                break;
            case R.id.button:
                position=(int)view.getTag(R.id.one);
                model=(TuijianUserV3)view.getTag(R.id.two);
                if (callBack!=null)callBack.btClick(view,position,model);
                break;
        }

    }

    public interface CallBack{
        public void infoClick(View v,int position,TuijianUserV3 model);
        public void btClick(View v,int position,TuijianUserV3 model);
    }
}
