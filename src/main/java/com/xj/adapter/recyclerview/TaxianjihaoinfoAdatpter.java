/*
 * Binds posts to rows: like and comment counts, the text, and either a grid of pictures or a
 * compact text-with-thumbnail layout. deal tags the like, comment and gift views with the post
 * under R.id.one and with the views they update under R.id.two and R.id.three. The adapter's own
 * onClick reads these tags back to update the row and forward to the CallBack set through
 * setCallBack. Tapping a grid picture opens PictureBrowserActivity at that index, and tapping the
 * row goes to the inherited item click listener.
 */
package com.xj.adapter.recyclerview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.PhoneUtils;
import com.ly.view.DCGridView;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.adapter.LajiacImageAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.CommentInfo;
import com.xj.model.LajiacInfo;

import java.util.ArrayList;
import java.util.List;

public class TaxianjihaoinfoAdatpter extends ParentRecyclerViewAdapter<LajiacInfo,TaxianjihaoinfoAdatpter.ViewHolder> implements View.OnClickListener,AdapterView.OnItemClickListener{
    /**
     * Avatar options with an 18 dp corner radius, used for the single thumbnail in the text
     * layout; options_cir gets the same settings with 25 dp.
     */
    private DisplayImageOptions options_cir2;
    private CallBack callBack;
    public TaxianjihaoinfoAdatpter(PullToRefreshRecyclerView rv, List<LajiacInfo> mModelList) {
        super(rv, mModelList, R.layout.item_taxianjihaoinfo);
        options_cir=new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        options_cir2=new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    @Override
    public void deal(ViewHolder holder, LajiacInfo modelItem, int position) {
        // Listeners and tags are set on every bind because holders are recycled, so the tags
        // always point at the item of the current bind.
        holder.zan_view.setOnClickListener(this);
        holder.pl_view.setOnClickListener(this);
        holder.sl_layout.setOnClickListener(this);
        // Only 1 counts as liked; any other value shows the plain icon.
        if (modelItem.getIsloves()==1){
             holder.zan_img.setImageResource(R.drawable.ico001_cur);
        }else {
            holder.zan_img.setImageResource(R.drawable.ico001);
        }
        holder.pl_view.setTag(R.id.one,modelItem);
        holder.sl_layout.setTag(R.id.one,modelItem);
        holder.zan_view.setTag(R.id.one,modelItem);
        // The count and icon views are carried as tags so onClick can update them without looking
        // up the holder.
        holder.pl_view.setTag(R.id.two,holder.reply_total);
        holder.zan_view.setTag(R.id.two,holder.zan_total);
        holder.zan_view.setTag(R.id.three,holder.zan_img);

        holder.zan_total.setText(""+modelItem.getLoves());
        holder.reply_total.setText(""+modelItem.getComments());

        // Type 1 always uses the text-plus-grid layout and hides the grid when there are no
        // pictures.
        if (modelItem.getXl_type()==1){
            holder.wz_layout.setVisibility(View.GONE);
            //@不处理
            holder.name_cm_content.setVisibility(View.VISIBLE);
            holder.gridview.setVisibility(View.VISIBLE);
            holder.name_cm_content.setText(modelItem.getContent());
            List<String> list=modelItem.getPic();
            if (list==null|| list.size()==0){
                holder.gridview.setVisibility(View.GONE);
                return;
            }else {
                holder.gridview.setVisibility(View.VISIBLE);
                // A new LajiacImageAdapter is created on each bind. The list is also tagged on the
                // grid so onItemClick can pass all photos to the browser.
                LajiacImageAdapter adapter=new LajiacImageAdapter(holder.gridview,list);
                holder.gridview.setAdapter(adapter);
                holder.gridview.setTag(R.id.one,list);
                holder.gridview.setOnItemClickListener(this);
                return;
            }

        }else {
            //纯文字处理
            List<String> pics=modelItem.getPic();
            // For other types, two or more pictures use the same grid layout as type 1, while zero
            // or one picture switches to wz_layout. With one picture it is shown as a rounded
            // thumbnail beside the text; with none the thumbnail is cleared, so a recycled row
            // shows no old image.
            if (pics!=null && pics.size()>1){
                holder.wz_layout.setVisibility(View.GONE);
                //@不处理
                holder.name_cm_content.setVisibility(View.VISIBLE);
                holder.name_cm_content.setText(modelItem.getContent());
                List<String> pic=modelItem.getPic();
                holder.gridview.setVisibility(View.VISIBLE);
                LajiacImageAdapter adapter=new LajiacImageAdapter(holder.gridview,pic);
                holder.gridview.setAdapter(adapter);
                holder.gridview.setTag(R.id.one,pic);
                holder.gridview.setOnItemClickListener(this);
            }else {
                holder.gridview.setVisibility(View.GONE);
                holder.wz_layout.setVisibility(View.VISIBLE);
                holder.name_cm_content.setVisibility(View.GONE);
                if (pics!=null && pics.size()!=0)imagerloader.displayImage(pics.get(0),holder.wz_img,options_cir2);
                else holder.wz_img.setImageDrawable(null);
                holder.wz_content.setText(modelItem.getContent());
            }

        }
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }


    /**
     * 设置艾特，回复，点赞的点击回调
     */
    public void setCallBack(CallBack callBack){
        this.callBack=callBack;
    }

    /**
     * Dispatches by the id of the clicked view. Each branch reads the tags set on that view, and
     * nothing is forwarded when no CallBack is set.
     */
    @Override
    public void onClick(View v) {
       switch (v.getId()){
           // These two branches expect the clicked view to carry a CommentInfo under R.id.one,
           // plus the post under R.id.two for the tag view. A wrong tag type throws
           // ClassCastException, which is caught and printed.
           case R.id.head_rp_top:
               try {
                   CommentInfo comment = (CommentInfo) v.getTag(R.id.one);//回复的人的信息
                   if (callBack!=null) callBack.headItemOnclick(comment,v);
               } catch (Exception e) {
                   e.printStackTrace();
               }
               break;
           case R.id.tag:
               try {
                   CommentInfo comment = (CommentInfo) v.getTag(R.id.one);//回复的人的信息
                   LajiacInfo modelItem=(LajiacInfo)v.getTag(R.id.two);//内容
                   if (callBack!=null) callBack.commentViewOnclick(modelItem,comment,v);
               } catch (Exception e) {
                   e.printStackTrace();
               }
               break;
           case R.id.sl_layout:
               LajiacInfo modelItem=(LajiacInfo)v.getTag(R.id.one);
               if (callBack!=null) callBack.sendGiftOnclick(modelItem,v);
               break;
           case R.id.pl_view:
               modelItem=(LajiacInfo)v.getTag(R.id.one);
               TextView reply_total=(TextView) v.getTag(R.id.two);
               // The callback receives the count TextView from the tag, not the clicked view, so
               // the receiver can update the reply count itself.
               if (callBack!=null) callBack.replyViewOnclick(modelItem,reply_total);
               break;
           case R.id.zan_view:
                modelItem=(LajiacInfo)v.getTag(R.id.one);
               TextView zan_total=(TextView) v.getTag(R.id.two);
               ImageView zan_img=(ImageView)v.getTag(R.id.three);
               // The callback runs before the local toggle, so it sees the like state from before
               // the tap.
               if (callBack!=null) callBack.zanViewOnclick(modelItem,v);
               // Toggles the like on the item and updates the row at once: isloves 0 with 5 loves
               // becomes 1 with 6 and the filled icon, and tapping again goes back to 0 and 5.
               if (modelItem.getIsloves()==1){
                   modelItem.setIsloves(0);
                   zan_img.setImageResource(R.drawable.ico001);
                   modelItem.setLoves(modelItem.getLoves()-1);
                   zan_total.setText(""+modelItem.getLoves());
               }else {
                   modelItem.setIsloves(1);
                   zan_img.setImageResource(R.drawable.ico001_cur);
                   modelItem.setLoves(modelItem.getLoves()+1);
                   zan_total.setText(""+modelItem.getLoves());
               }
               break;
       }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid tag set in deal must be an ArrayList, since it is cast and then put into the
        // intent through the Serializable overload. Position is the index within that list.
        ArrayList<String> photos=(ArrayList<String>)parent.getTag(R.id.one);
        // When the grid has no tag the tap is ignored.
        if (photos!=null){
            Intent intent=new Intent(parent.getContext(), PictureBrowserActivity.class);
            intent.putExtra("data",photos);
            intent.putExtra("position",position);
            parent.getContext().startActivity(intent);
        }
    }

    /**
     * 回复页面的回调
     */
    public interface CallBack{
        /**
         * 评论of单机事件的回调
         */
        public void commentViewOnclick(LajiacInfo liuyanInfo, CommentInfo commentInfo, View view);
        /**
         * 评论of单机事件的回调
         */
        public void headItemOnclick(CommentInfo commentInfo, View view);
        /**
         * 回复的点击事件的回调
         */
        public void replyViewOnclick(LajiacInfo liuyanInfo, View view);

        /**
         * 发送礼物的点击事件的回调
         */
        public void sendGiftOnclick(LajiacInfo liuyanInfo, View view);
        /**
         * 回复页面点赞的点击事件的回调
         */
        public void zanViewOnclick(LajiacInfo liuyanInfo, View view);
    }

    /**
     * Holds the row's views; whole-row taps are forwarded with the current adapter position.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView zan_total;//总赞
        private TextView reply_total;//回复数
        private TextView name_cm_content;
        private TextView wz_content;
        private DCGridView gridview;
        private ImageView zan_img;
        private View pl_view;//评论
        private View zan_view;//赞的点击事件view
        private ImageView wz_img;
        private View sl_layout;
        private View wz_layout;//纯文字图布局
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            zan_total=(TextView)itemView.findViewById(R.id.zan_total);
            reply_total=(TextView)itemView.findViewById(R.id.reply_total);
            name_cm_content=(TextView)itemView.findViewById(R.id.name_cm_content);
            wz_content=(TextView)itemView.findViewById(R.id.wz_content);
            gridview=(DCGridView)itemView.findViewById(R.id.gridview);
            zan_img=(ImageView)itemView.findViewById(R.id.zan_img);
            pl_view=itemView.findViewById(R.id.pl_view);
            zan_view=itemView.findViewById(R.id.zan_view);
            wz_img=(ImageView)itemView.findViewById(R.id.wz_img);
            sl_layout=itemView.findViewById(R.id.sl_layout);
            wz_layout=itemView.findViewById(R.id.wz_layout);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener!=null)mItemClickListener.onItemClick(v,getAdapterPosition());
        }
    }

}
