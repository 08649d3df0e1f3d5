/*
 * Binds each ServiceContentItemBean to an item_service_content grid cell showing its icon, title
 * and memo. When a cell is tapped, the item is passed to the listener set through
 * setOnItemClickListenr. The constructor replaces the inherited image options with disk and memory
 * caching, fallback drawables and RGB_565 bitmaps.
 */
package com.xj.mine.emotionalExpert;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;
import com.xj.model.ServiceContentItemBean;

import java.util.List;

public class ServiceContentGridAdapter extends ParentAdapter<ServiceContentItemBean, ServiceContentGridAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Starts empty and is filled only when a user is logged in; deal does not read it.
     */
    private String uid="";

    public ServiceContentGridAdapter(View parentView, List<ServiceContentItemBean> list) {
        // After the base setup, the inherited options field is rebuilt so that failed or empty
        // URLs show nopic, loading shows ic_default, and images are cached and decoded as RGB_565
        // to use less memory.
        super(parentView, list, R.layout.item_service_content);
        //初始化图片下载设置
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)//加载图片出现问题时显示图片
                .showImageOnLoading(R.drawable.ic_default)//加载中显示图片
                .showImageForEmptyUri(R.drawable.nopic)//图片加载地址为空后显示图片
                .cacheOnDisk(true)//使图片缓存
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();//创建配置对象
        // getUserInfo is reached only when logged in, so uid stays "" for a guest.
        if (AppUserHelp.getInstance().isLogin()) {
            uid = AppUserHelp.getAppManager().getUserInfo().getUid();
        }
    }


    @Override
    public void deal(final ServiceContentItemBean data, final ViewHolder holder, final int position, View convertView) {
        // The icon is loaded with this adapter's own options rather than a shared set.
        imagerloader.displayImage(data.getIcon(),
                holder.img, options);
        holder.serviceName.setText(data.getTitle());
        holder.serviceDesc.setText(data.getMemo());
        // The whole item layout is clickable, and the handler is rebuilt on each bind so it
        // reports the bound item.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(data);
                }
            }
        });
    }

    public void setOnItemClickListenr(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ServiceContentItemBean data);
    }

    public class ViewHolder {
        private ImageView img;
        private TextView serviceName;
        private TextView serviceDesc;
        private View itemLayout;
    }

}
