/*
 * Binds MyGiftSend gifts to the rows of a pull-to-refresh recycler list. Each row sizes its image
 * as a square about a third of the screen width, loads the image with the inherited options, and
 * shows either a price or a free label. Row taps go from ViewHolder to the inherited item-click
 * listener along with the adapter position.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.model.MyGiftSend;

import java.util.List;

public class SendGifNewAdatpter extends
        ParentRecyclerViewAdapter<MyGiftSend, SendGifNewAdatpter.ViewHolder> {
    /**
     * Side length of the image in pixels, computed once at construction from
     * MainActivity.phoneWidth. For example, a width of 1080 and 20 dp equal to 60 px give 360 − 60
     * = 300.
     */
    int wd;

    public SendGifNewAdatpter(PullToRefreshRecyclerView listView,
                              List listItems) {
        super(listView, listItems, R.layout.item_gift_send_new);
        wd = MainActivity.phoneWidth / 3 - PhoneUtils.dipToPixels(20);
    }

    @Override
    public void deal(ViewHolder holder, MyGiftSend info, int p) {
        // Sets new square LayoutParams on each bind; LinearLayout.LayoutParams matches a
        // LinearLayout parent.
        holder.imageView
                .setLayoutParams(new LinearLayout.LayoutParams(wd, wd));
        imagerloader.displayImage(info.getImage_url(), holder.imageView,
                options);
        holder.ico.setImageResource(R.drawable.gift_zs);
        // A nonzero price shows price_layout with a unit suffix and hides price2. A zero price
        // hides price_layout and shows a free label in price2.
        if (info.getPrice() != 0) {
            holder.price_layout.setVisibility(View.VISIBLE);
            holder.price2.setVisibility(View.GONE);
            holder.price.setText(info.getPrice() + "钻");
        } else {
            holder.price_layout.setVisibility(View.GONE);
            holder.price2.setVisibility(View.VISIBLE);
            // The label depends on the current user's monv flag; when there is no user info, the
            // second label is shown.
            if (AppUserHelp.getInstance().getUserInfo() != null && AppUserHelp.getInstance().getUserInfo().getMonv() == 1) {
                holder.price2.setText("魔女用户免费");
            } else {
                holder.price2.setText("女性用户免费");
            }

        }
        holder.name.setText(info.getTitle());
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        private ImageView imageView, ico;
        private TextView price, price2;
        private TextView name;
        private View price_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView
                    .findViewById(R.id.img);
            ico = (ImageView) itemView
                    .findViewById(R.id.ico);
            price = (TextView) itemView
                    .findViewById(R.id.price);
            price2 = (TextView) itemView
                    .findViewById(R.id.price2);
            name = (TextView) itemView
                    .findViewById(R.id.name);
            price_layout = itemView.findViewById(R.id.price_layout);
            // Makes the whole row clickable so taps reach the holder's onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was removed
                // or a layout is pending.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
