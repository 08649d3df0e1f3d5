/*
 * Shows the image URLs of one Haowai post in one of three layouts chosen at construction. Without
 * the single-picture flag, images are square thumbnails three to a row. With it, the image spans
 * the full width at two-thirds of the window width in height. In original-size mode the size comes
 * from dimensions stored on the Haowai object, and when these are still zero they are computed
 * from the first loaded bitmap.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xj.divineloveparadise.R;
import com.xj.model.Haowai;

import java.util.List;

public class HaowaiImageAdapter extends ParentAdapter<String,HaowaiImageAdapter.ViewHolder> {
    private boolean  isoneBigPic = false;
    private boolean isOriginalSize = false;
    int wd = 0;
    int ht = 0;
   public HaowaiImageAdapter(View root, List<String> lst,boolean isoneBigPic,boolean isOriginalSize,Haowai h) {
        super(root, lst, R.layout.item_lajiac_img);
        this.isoneBigPic = isoneBigPic;
        this.isOriginalSize = isOriginalSize;
        this.haowai=h;
        options = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).
                showImageOnLoading(R.drawable.ic_default).
                showImageForEmptyUri(R.drawable.nopic).
                cacheOnDisk(true).
                cacheInMemory(true).
                imageScaleType(ImageScaleType.EXACTLY).
                bitmapConfig(Bitmap.Config.RGB_565).
                build();

        // Three per row after 30dp of margins: on a 1080px screen at density 3, (1080 - 90) / 3 =
        // 330px square.
        if(!isoneBigPic){
            wd = (PhoneUtils.getWindowsWidth(mContext) - PhoneUtils.dipToPixels(30)) / 3;
            ht = (PhoneUtils.getWindowsWidth(mContext) - PhoneUtils.dipToPixels(30)) / 3;
        }else{
            // Full width, with height two-thirds of the window width: 1080px gives 720px.
            wd = RelativeLayout.LayoutParams.FILL_PARENT;
            ht =  PhoneUtils.getWindowsWidth(mContext) * 2 / 3;
        }
    }

    /**
     * One Haowai is shared by all rows, so once its size is stored, every image in this adapter
     * uses that same size.
     */
    Haowai haowai;

    @Override
    public void deal(String o, ViewHolder viewHolder, int p, View v) {

        // Stored dimensions are reused so the row gets its final size before the image loads.
        if(isOriginalSize){
            if(haowai.getImght() != 0 && haowai.getImgwd() != 0){
                RelativeLayout.LayoutParams rlp =   new RelativeLayout.LayoutParams(haowai.getImgwd(),haowai.getImght());
                viewHolder.img.setLayoutParams(rlp);
            }else{
                // The view starts at wd × ht while loading; when the bitmap arrives, the width
                // becomes wd and the height keeps the bitmap's aspect ratio.
                imagerloader.displayImage(o, viewHolder.img, options, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        RelativeLayout.LayoutParams rlp =   new RelativeLayout.LayoutParams(wd,ht);
                        view.setLayoutParams(rlp);
                        super.onLoadingStarted(imageUri, view);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        haowai.setImgwd(wd);
                        // Multiplying before dividing keeps integer precision: wd 330 with a
                        // 600×400 bitmap gives 330 * 400 / 600 = 220.
                        haowai.setImght(wd * loadedImage.getHeight() / loadedImage.getWidth());
                       RelativeLayout.LayoutParams rlp =   new RelativeLayout.LayoutParams(haowai.getImgwd(),haowai.getImght());
                        view.setLayoutParams(rlp);
                        super.onLoadingComplete(imageUri, view, loadedImage);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        super.onLoadingCancelled(imageUri, view);
                    }
                });
                // The load is already issued with the listener, so the plain load below must be
                // skipped.
                return;

            }
        }else{
            RelativeLayout.LayoutParams rlp =   new RelativeLayout.LayoutParams(wd,ht);
            viewHolder.img.setLayoutParams(rlp);
        }
        // Reached after the size has been fixed from stored dimensions or from the grid or
        // big-picture values.
        imagerloader.displayImage(o, viewHolder.img, options);

    }

    public class ViewHolder {
        private ImageView img;
    }
}
