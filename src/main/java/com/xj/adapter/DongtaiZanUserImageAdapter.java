/*
 * Shows the users who liked a post as a row of round avatars. An anonymous user's public image is
 * shown, except that the logged-in viewer always sees their own real avatar. The viewer's uid is
 * read once, when the adapter is built.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentAdapter;
import com.ly.model.UserInfo;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.utils.ImageOptions;

import java.util.List;

public class DongtaiZanUserImageAdapter extends
        ParentAdapter<UserInfo, DongtaiZanUserImageAdapter.ViewHolder>{

    private int ishidden=0;
    private String uid="";//自己的uid

    public DongtaiZanUserImageAdapter(View loading, List<UserInfo> list,int ishidden) {
        super(loading, list, R.layout.item_dongtaizan_img);
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(17)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        this.ishidden=ishidden;
        if(AppUserHelp.getInstance().isLogin()){
            // Read only once, so a login after construction leaves uid empty.
            uid= AppUserHelp.getAppManager().getUserInfo().getUid();
        }
    }

    @Override
    public void deal(UserInfo d, ViewHolder v, int position, View convertView) {
        // Here niming is compared as the string "1", and any other value, including "0", shows
        // realhead. With no login, uid stays empty, so any anonymous user with a non-empty uid
        // shows image_url.
        if(d.getNiming().equals("1") && !d.getUid().equals(uid)){
            imagerloader.displayImage(d.getImage_url(),v.img, ImageOptions.options_heaadrounds);
        }else{
            imagerloader.displayImage(d.getRealhead(),v.img, ImageOptions.options_heaadrounds);
        }
    }

    public class ViewHolder{
        private ImageView img;
        private View img_layout;
    }
}
