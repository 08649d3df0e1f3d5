/*
 * Binds a pull-to-refresh grid of XuyuanItem gifts on top of ParentRecyclerViewAdapter, using its
 * inherited image loader, default display options and item listener. deal sizes each image as a
 * square sized for three per screen width, loads the picture, and shows either a numeric price
 * with a suffix or an alternative label when the price is zero. Row taps go from the ViewHolder to
 * the inherited item listener.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.model.XuyuanItem;

import java.util.List;

public class XuyuanAdatpter extends ParentRecyclerViewAdapter<XuyuanItem, XuyuanAdatpter.ViewHolder> {
    /**
     * Computed once when the adapter is built, so MainActivity.phoneWidth must already hold the
     * screen width by then. For example, a width of 1080 and a 20dp conversion of 60 pixels give
     * 1080 / 3 - 60 = 300 pixels per side.
     */
    int wd = MainActivity.phoneWidth / 3 - PhoneUtils.dipToPixels(20);

    public XuyuanAdatpter(PullToRefreshRecyclerView pullToRefreshRecyclerView, List dataList) {
        super(pullToRefreshRecyclerView, dataList, R.layout.item_gift_send_new);
    }

    @Override
    public void deal(ViewHolder holder, XuyuanItem xuyuanItem, int position) {
        // New LinearLayout parameters on every bind force a wd × wd square regardless of the
        // recycled view's previous size.
        holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(wd, wd));
        imagerloader.displayImage(xuyuanItem.getImage_url(), holder.imageView, options);
        holder.ico.setImageResource(R.drawable.gift_zs);
        // Any nonzero price, negative included, shows price_layout with text such as "50钻" for a
        // price of 50. Only zero switches to price2. Both views are toggled in each branch so a
        // recycled holder never shows both.
        if (xuyuanItem.getPrice() != 0) {
            holder.price_layout.setVisibility(View.VISIBLE);
            holder.price2.setVisibility(View.GONE);
            holder.price.setText(xuyuanItem.getPrice() + "钻");
        } else {
            holder.price_layout.setVisibility(View.GONE);
            holder.price2.setVisibility(View.VISIBLE);
        } 
        holder.name.setText(xuyuanItem.getTitle());
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    /**
     * Looks up the gift's views once and sends taps on the whole row to the inherited listener
     * with getAdapterPosition, which may be RecyclerView.NO_POSITION during a pending layout
     * change.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private ImageView ico;
        private TextView price;
        private TextView price2;
        private TextView name;
        private View price_layout;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.img);
            ico = (ImageView) view.findViewById(R.id.ico);
            price = (TextView) view.findViewById(R.id.price);
            price2 = (TextView) view.findViewById(R.id.price2);
            name = (TextView) view.findViewById(R.id.name);
            price_layout = view.findViewById(R.id.price_layout);
            view.setOnClickListener(this);


        }


        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {

                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
