/*
 * Binds expert-recommendation items to grid cells: each cell loads the item's image through
 * GlideUtils and shows its user name, and a tap on the cell hands that item to the listener set
 * through setOnItemClickListenr. ParentAdapter supplies the item layout and calls deal for each
 * position. The constructor also builds rounded, disk- and memory-cached image options and reads
 * the logged-in user's uid.
 */
package com.xj.mine.assistant;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.AssistantRecommendItemBean;

import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

public class AssistantRecommendGridAdapter extends ParentAdapter<AssistantRecommendItemBean, AssistantRecommendGridAdapter.ViewHolder> {

    /**
     * Stays empty unless a user was logged in when the adapter was built; it is not re-read after
     * construction.
     */
    private String uid = "";

    public AssistantRecommendGridAdapter(View rootView, List<AssistantRecommendItemBean> dataList) {
        super(rootView, dataList, R.layout.item_assistant_recommend);

        // options is inherited from ParentAdapter; the corner radius is given in dp and converted
        // to pixels for the current screen density.
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default) //设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.nopic)//设置图片Uri为空或是错误的时候显示的图片
                .cacheOnDisk(true)
                .cacheInMemory(true)//设置下载的图片是否缓存在内存中
                .imageScaleType(ImageScaleType.EXACTLY)//设置图片以如何的编码方式显示
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(255)))
                .bitmapConfig(Bitmap.Config.RGB_565) //设置图片的解码类型
                .build();//构建完成

        // getUserInfo is only reached after isLogin confirms a session.
        if (AppUserHelp.getInstance().isLogin()) {
            uid = AppUserHelp.getAppManager().getUserInfo().getUid();
        }
    }

    private OnItemClickListener onItemClickListener;

    /**
     * ParentAdapter calls this for each position with the matching holder; the image is loaded
     * with GlideUtils straight into holder.img.
     */
    @Override
    public void deal(final AssistantRecommendItemBean data, AssistantRecommendGridAdapter.ViewHolder holder, int position, View rootView) {
        GlideUtils.setImage(data.getImage_url(), holder.img);

        holder.userName.setText(data.getUser_name());

        // The listener is read at click time, not bind time, so one set after the grid is shown
        // still receives taps; with no listener the tap does nothing.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(data);
                }
            }
        });
    }

    public void setOnItemClickListenr(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(AssistantRecommendItemBean assistantRecommendItemBean);
    }



    public class ViewHolder {

        private ImageView img;
        private TextView userName;
        private View itemLayout;
    }
}
