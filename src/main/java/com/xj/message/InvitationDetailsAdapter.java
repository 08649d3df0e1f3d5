/*
 * Binds each invitation row to a user name, a time text and a round-cornered avatar loaded through
 * Universal Image Loader.
 */
package com.xj.message;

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
import com.xj.model.InvitationDetailsInfoBean;

import java.util.List;

public class InvitationDetailsAdapter extends ParentAdapter<InvitationDetailsInfoBean, InvitationDetailsAdapter.ViewHolder> {

    public InvitationDetailsAdapter(View view, List<InvitationDetailsInfoBean> list) {
        super(view, list, R.layout.item_invitation_details);
        // options_cir and imagerloader come from ParentAdapter. These options show avatar_none
        // when the URL is empty or loading fails, and ic_default while loading. Images are cached
        // on disk, and corners are rounded with a 25 dp radius converted to pixels. RGB_565
        // decodes at two bytes per pixel.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.avatar_none)
                .showImageOnLoading(R.drawable.ic_default) //设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.avatar_none)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY) //设置图片以如何的编码方式显示
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25f)))
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                .build();
    }

    @Override
    public void deal(InvitationDetailsInfoBean data, ViewHolder viewHold, int position, View convertView) {
        viewHold.name.setText(data.getUsername());
        viewHold.time.setText(data.getCtime());
        imagerloader.displayImage(data.getImage_url(), viewHold.img, options_cir);
    }

    /**
     * Its fields are not assigned in this class; deal expects them to be already bound to the
     * views of item_invitation_details.
     */
    public class ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView time;
    }
}
