/*
 * Binds a house's floors into rows showing the user's avatar in head1, the occupant's avatar in
 * head2, the relation text and a submit button. Each clickable view is tagged with the item under
 * id one and the position under id two. onClick reads both tags before handing them to the
 * BtnClickListener. The user info is taken once from AppUserHelp at construction.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentAdapter;
import com.ly.model.UserInfo;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.FloorInfo;

import java.util.List;

public class MyhouseFloorAdapter extends ParentAdapter<FloorInfo,MyhouseFloorAdapter.ViewHolder> implements View.OnClickListener{
    private BtnClickListener btnClickListener;
    /**
     * Fetched once in the constructor; deal reads its image URL on every bind.
     */
    UserInfo userInfo;

    public MyhouseFloorAdapter(View view,
                                List<FloorInfo> dataList) {
        super(view, dataList, R.layout.item_myhousefloor_list);

        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        userInfo= AppUserHelp.getAppManager().getUserInfo();
    }

    @Override
    public void deal(FloorInfo item,ViewHolder holder,final int position,View convertView) {
        holder.floor.setText(item.getFloor_name());
        imagerloader.displayImage(userInfo.getImage_url(), holder.head1, options_cir);
        holder.submit.setOnClickListener(this);
        holder.submit.setTag(R.id.one,item);
        holder.submit.setTag(R.id.two,position);
        // An empty or "0" live_uid means no occupant, so head2 is made non-clickable. Otherwise
        // head2 gets the listener and both tags that onClick needs.
        if(TextUtils.isEmpty(item.getLive_uid())||item.getLive_uid().equals("0")){
            holder.head2.setClickable(false);
        }else {
            holder.head2.setClickable(true);
            holder.head2.setOnClickListener(this);
            holder.head2.setTag(R.id.one,item);
            holder.head2.setTag(R.id.two,position);
        }
        // An empty relation falls back to the placeholder text.
        if(!TextUtils.isEmpty(item.getRelation())){
            holder.relation.setText(item.getRelation());
        }else{
            holder.relation.setText("无");
        }
        // With no occupant image, head2's bitmap is cleared so a recycled row doesn't keep the
        // previous occupant's picture.
        if(!TextUtils.isEmpty(item.getLive_image_url())){
            imagerloader.displayImage(item.getLive_image_url(), holder.head2, options_cir);
        }else {
            holder.head2.setImageBitmap(null);
        }
    }
    public interface BtnClickListener{
        void headLeftClick(View view,FloorInfo item,int position);
        void headRightClick(View view,FloorInfo item,int position);
        void btnClick(View view,FloorInfo item,int position);
    }
    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }
    @Override
    public void onClick(View view) {
        // Both tags are read before the switch, so any view routed here must carry the item under
        // one and an Integer position under two, as deal sets for submit and head2.
        FloorInfo item=(FloorInfo)view.getTag(R.id.one);
        int position=(Integer) view.getTag(R.id.two);
        switch (view.getId()){
            case R.id.head1:
                if(btnClickListener!=null){
                    btnClickListener.headLeftClick(view,item,position);
                }
                break;
            case R.id.head2:
                if(btnClickListener!=null){
                    btnClickListener.headRightClick(view,item,position);
                }
                break;
            case R.id.submit:
                if(btnClickListener!=null) {
                    btnClickListener.btnClick(view, item,position);
                }
                break;
        }
    }

    public class ViewHolder{
        private TextView floor;
        private ImageView head1,head2;
        private TextView relation;
        private TextView submit;
    }
}
