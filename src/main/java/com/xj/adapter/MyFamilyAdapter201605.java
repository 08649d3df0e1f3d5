/*
 * Binds family-floor entries into list rows that show the signed-in user's avatar on one side and
 * the occupant's avatar on the other, with action buttons whose meaning depends on whether the
 * floor has an occupant. The constructor builds the rounded avatar options and reads the current
 * user once. deal fills each row and stores the item and position as view tags. The adapter is
 * itself the click listener: it reads those tags back and forwards them to a BtnClickListener set
 * by the caller. The section and house headers assume dataList lists all is_may==1 entries first,
 * with floors of the same house (main_id) next to each other.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.model.MyUserState;
import com.ly.model.UserInfo;
import com.ly.utils.CacheData;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.FamilyInfoPr201605;

import java.util.List;

public class MyFamilyAdapter201605  extends ParentAdapter<FamilyInfoPr201605,MyFamilyAdapter201605.ViewHolder> implements View.OnClickListener{
    /**
     * Receiver for every row click; while it is null, onClick ignores all clicks.
     */
    private BtnClickListener btnClickListener;
    /**
     * Read once in the constructor and null when no one is logged in. In that case the user's own
     * avatar slot gets a null URL, so the loader shows its empty-URI image.
     */
    UserInfo userInfo;

    public MyFamilyAdapter201605(View view,
                                List<FamilyInfoPr201605> dataList) {
        super(view, dataList, R.layout.item_myfamily_list201605);

        // Avatars are drawn with corners rounded by 25dp converted to pixels. RGB_565 uses two
        // bytes per pixel and drops alpha to save memory.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        userInfo=getUserInfo();
    }

    @Override
    public void deal(FamilyInfoPr201605 item,ViewHolder holder,final int position,View convertView) {
        holder.floor.setText(item.getFloor_name());
        // When is_may is 1, the user sits in head1 and the occupant in head2. Otherwise the two
        // sides swap.
        String myImageUrl = userInfo == null ? null : userInfo.getImage_url();
        if(item.getIs_may()==1){
            imagerloader.displayImage(myImageUrl, holder.head1, options_cir);
        }else{
            imagerloader.displayImage(myImageUrl, holder.head2, options_cir);
        }
        // Rows are recycled, so every visibility, listener and tag is reset on each bind. submit2
        // is shown by default with the item and position as tags, and hidden again below for empty
        // floors.
        holder.submit2.setVisibility(View.VISIBLE);
        holder.submit2.setOnClickListener(this);
        holder.submit2.setTag(R.id.two,item);
        holder.submit2.setTag(R.id.one,position);
        // Clears both avatar listeners so a recycled row doesn't stay clickable from a previous
        // item.
        holder.head2.setOnClickListener(null);
        holder.head1.setOnClickListener(null);
        // A live_uid of "0" means no occupant. submit becomes the green invite button with tag
        // one=0, the relation shows the placeholder text, the occupant slot is cleared, and
        // submit2 is hidden.
        if(item.getLive_uid().equals("0")){
            holder.submit.setOnClickListener(this);
            holder.submit.setTag(R.id.one,0);
            holder.submit.setBackgroundResource(R.drawable.btn_green_edge_selector);
            holder.submit.setText("邀请结交");
            holder.submit.setTextColor(convertView.getResources().getColor(R.color.green));
            holder.relation.setText("无");
            if(item.getIs_may()==1){
                holder.head2.setImageBitmap(null);
            }else {
                holder.head1.setImageBitmap(null);
            }
            holder.submit2.setVisibility(View.GONE);
        }else {
            holder.submit.setOnClickListener(this);
            holder.submit.setBackgroundResource(R.drawable.btn_main_edge_selector);
            holder.submit.setTag(R.id.one,1);
            holder.submit.setText("解除关系");
            holder.submit.setTextColor(convertView.getResources().getColor(R.color.main_color));
            holder.relation.setText(item.getRelation());
            if(item.getIs_may()==1) {
                holder.head2.setOnClickListener(this);
                holder.head1.setOnClickListener(null);
                holder.head2.setTag(R.id.two, item);
                imagerloader.displayImage(item.getLive_image_url(), holder.head2, options_cir);
            }else {
                holder.head1.setOnClickListener(this);
                holder.head1.setTag(R.id.two, item);
                holder.head2.setOnClickListener(null);
                imagerloader.displayImage(item.getLive_image_url(), holder.head1, options_cir);
            }
        }
        // Set in both branches, but onClick reads this tag only when tag one is 1.
        holder.submit.setTag(R.id.two,item);
        //title
        if(position==0&&item.getIs_may()==1){
            holder.title_layout.setVisibility(View.VISIBLE);
            holder.titlename.setText("我组建的家庭");
        }else{
            if(item.getIs_may()!=1&&(position==0||dataList.get(position-1).getIs_may()==1)){
                holder.title_layout.setVisibility(View.VISIBLE);
                holder.titlename.setText("我加入的家庭");
            }else{
                holder.title_layout.setVisibility(View.GONE);
            }
        }
        //房子标头
        if(item.getIs_may()==1){
            if(position>0&&item.getMain_id().equals(dataList.get(position-1).getMain_id())){
                holder.hstitle_layout.setVisibility(View.GONE);
            }else{
                holder.hstitle_layout.setVisibility(View.VISIBLE);
                holder.hs_name.setText(item.getHouse_name());
                holder.hs_fl.setText("(共"+item.getFloor_num()+"层)");
            }
        }else{
            holder.hstitle_layout.setVisibility(View.GONE);
        }


    }
    /**
     * Callbacks for the avatar, submit and submit2 clicks, receiving the data taken from the
     * clicked view's tags.
     */
    public interface BtnClickListener{
        void headLeftClick(View view,String live_uid,String live_name);
        void headRightClick(View view,String live_uid,String live_name);
        void clickDelete(View view,String live_uid,FamilyInfoPr201605 item);
        void clickYq(View view);
        void jinru(View view,FamilyInfoPr201605 item,int p);
    }

    public BtnClickListener getBtnClickListener() {
        return btnClickListener;
    }

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    /**
     * Reads the cached user only after isLogin passes. If no user is found, it shows a centered
     * toast and returns null.
     */
    protected UserInfo getUserInfo() {
        UserInfo user = null;
        if (isLogin()) {
            MyUserState userState = CacheData.getInstance()
                    .getCacheData(CacheData.UserState, false, MyUserState.class);
            if (userState != null)
                user = userState.getUserInfo();
        }
        if (user == null) {
            ToastUtils.CenterToast("还未登录", 1, 1);
        }
        return user;
    }
    /**
     * True only when the cached state exists, ISLOGIN equals 1, and the user info is present.
     */
    protected boolean isLogin(){
        MyUserState userState = CacheData.getInstance()
                .getCacheData(CacheData.UserState,false,MyUserState.class);
        if(userState!=null&&userState.getISLOGIN()==1&&userState.getUserInfo()!=null){
            return true;
        }else{
            return false;
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.head1:
                if(btnClickListener!=null){
                    FamilyInfoPr201605 item=(FamilyInfoPr201605) view.getTag(R.id.two);
                    btnClickListener.headLeftClick(view,item.getLive_uid(),item.getLive_username());
                }
                break;
            case R.id.head2:
                if(btnClickListener!=null){
                    FamilyInfoPr201605 item=(FamilyInfoPr201605) view.getTag(R.id.two);
                    btnClickListener.headRightClick(view,item.getLive_uid(),item.getLive_username());
                }
                break;
            case R.id.submit:
                if(btnClickListener!=null) {
                    int type=(Integer)view.getTag(R.id.one);
                    if(type==1) {
                        FamilyInfoPr201605 item=(FamilyInfoPr201605) view.getTag(R.id.two);
                        btnClickListener.clickDelete(view, item.getLive_uid(),item);
                    }else {
                        btnClickListener.clickYq(view);
                    }
                }
                break;
            case R.id.submit2:
                if(btnClickListener!=null){
                    FamilyInfoPr201605 item=(FamilyInfoPr201605) view.getTag(R.id.two);
                    int p=(Integer)view.getTag(R.id.one);
                    btnClickListener.jinru(view,item,p);
                }
                break;
        }
    }

    public class ViewHolder{
        private TextView floor;
        private ImageView head1,head2;
        private TextView relation;
        private TextView submit,submit2;
        private View title_layout;
        private TextView titlename;
        private View hstitle_layout;
        private TextView hs_name,hs_fl;
    }
}
