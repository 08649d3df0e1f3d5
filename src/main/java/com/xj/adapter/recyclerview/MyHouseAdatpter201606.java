/*
 * Binds house records to rows of a pull-to-refresh RecyclerView and routes every button press in a
 * row to one BtnClickListener. deal fills the row's text, picks a star image from the star value,
 * and builds a nested MyhouseFloorAdapter for the record's floor list. The four row buttons use
 * this adapter as their click listener, and each carries the record and position as view tags for
 * onClick to read back. Floor-level button events reach this adapter through
 * MyhouseFloorAdapter.BtnClickListener and are forwarded unchanged. Whole-row clicks go separately
 * through the parent's mItemClickListener.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.img.reasoureloadimage.ResourcesImageLoader;
import com.ly.view.DCListview;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.MyhouseFloorAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.FloorInfo;
import com.xj.model.Myhouse201606;

import java.util.List;

/**
 * 我的房屋
 *
 */
public class MyHouseAdatpter201606 extends ParentRecyclerViewAdapter<Myhouse201606, MyHouseAdatpter201606.ViewHolder>
        implements View.OnClickListener, MyhouseFloorAdapter.BtnClickListener {


    /**
     * Hands the list and the row layout to ParentRecyclerViewAdapter. This class adds no state of
     * its own here; the listener is supplied later through setBtnClickListener.
     */
    public MyHouseAdatpter201606(PullToRefreshRecyclerView mPullToRefreshRecyclerView, List<Myhouse201606> dataList) {
        super(mPullToRefreshRecyclerView, dataList, R.layout.item_myhouse_201606);

    }


    /**
     * Called for each row bind. Listeners and tags are set again on every call because
     * RecyclerView reuses holders, so a recycled row never keeps the previous record or position.
     */
    @Override
    public void deal(final ViewHolder viewHolder, final Myhouse201606 bean, int position) {

        // Each label joins the model value with a fixed suffix. For example, a star value of 3
        // shows "3" followed by that suffix.
        viewHolder.title.setText(bean.getHouse_name() + ":");
        viewHolder.starname.setText(bean.getStar() + "星");
        viewHolder.times.setText(bean.getDay() + "天");
        viewHolder.floornum.setText(bean.getFloor_num() + "层");
        // All four buttons share this adapter as their listener; onClick tells them apart only by
        // view id.
        viewHolder.jinru.setOnClickListener(this);
        viewHolder.fangcz.setOnClickListener(this);
        viewHolder.submit.setOnClickListener(this);
        viewHolder.submit2.setOnClickListener(this);
        // R.id.one holds the record and R.id.two holds the position as a boxed Integer. onClick
        // reads them back with these exact keys and casts, so swapping the keys would break the
        // casts.
        viewHolder.jinru.setTag(R.id.one, bean);
        viewHolder.fangcz.setTag(R.id.one, bean);
        viewHolder.submit.setTag(R.id.one, bean);
        viewHolder.submit2.setTag(R.id.one, bean);
        viewHolder.jinru.setTag(R.id.two, position);
        viewHolder.fangcz.setTag(R.id.two, position);
        viewHolder.submit.setTag(R.id.two, position);
        viewHolder.submit2.setTag(R.id.two, position);

        // Star values 1 to 10 select star_1 to star_10. Any other value, including 0, negatives or
        // values above 10, falls to default and shows star_0. Every branch shows star and hides
        // star2, so star2 is never visible after a bind.
        switch (bean.getStar()) {
            case 1:
                viewHolder.star.setVisibility(View.VISIBLE);
                viewHolder.star2.setVisibility(View.GONE);
                // Loads the drawable resource into star through ResourcesImageLoader, with
                // in-memory caching turned on in the loader's configuration.
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_1, viewHolder.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 2:
                viewHolder.star.setVisibility(View.VISIBLE);
                viewHolder.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_2, viewHolder.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 3:
                viewHolder.star.setVisibility(View.VISIBLE);
                viewHolder.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_3, viewHolder.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 4:
                viewHolder.star.setVisibility(View.VISIBLE);
                viewHolder.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_4, viewHolder.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 5:
                viewHolder.star.setVisibility(View.VISIBLE);
                viewHolder.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_5, viewHolder.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 6:
                viewHolder.star.setVisibility(View.VISIBLE);
                viewHolder.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_6, viewHolder.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 7:
                viewHolder.star.setVisibility(View.VISIBLE);
                viewHolder.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_7, viewHolder.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 8:
                viewHolder.star.setVisibility(View.VISIBLE);
                viewHolder.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_8, viewHolder.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 9:
                viewHolder.star.setVisibility(View.VISIBLE);
                viewHolder.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_9, viewHolder.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 10:
                viewHolder.star.setVisibility(View.VISIBLE);
                viewHolder.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_10, viewHolder.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;

            // Example: a star value of 11 matches no case and lands here, which loads star_0.
            default:
                viewHolder.star.setVisibility(View.VISIBLE);
                viewHolder.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_0, viewHolder.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
        }
        // A new floor adapter is created on every bind for this record's floor list. Registering
        // this adapter as its BtnClickListener is what lets floor button events reach the outer
        // listener.
        MyhouseFloorAdapter myhouseFloorAdapter = new MyhouseFloorAdapter(viewHolder.dclistview, bean.getFloorlist());
        viewHolder.dclistview.setAdapter(myhouseFloorAdapter);
        myhouseFloorAdapter.setBtnClickListener(this);
    }


    /**
     * Factory the parent adapter uses to wrap each inflated row view in this class's holder.
     */
    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Forwards the floor adapter's event with the same view, floor and parent_position. If no
     * listener has been set, nothing happens.
     */
    @Override
    public void headLeftClick(View v, FloorInfo floorInfo, int parent_position) {
        if (btnClickListener != null) {
            btnClickListener.headLeftClick(v, floorInfo, parent_position);
        }
    }

    @Override
    public void headRightClick(View v, FloorInfo floorInfo, int parent_position) {
        if (btnClickListener != null) {
            btnClickListener.headRightClick(v, floorInfo, parent_position);
        }
    }

    @Override
    public void btnClick(View v, FloorInfo floorInfo, int parent_position) {
        if (btnClickListener != null) {
            btnClickListener.btnClick(v, floorInfo, parent_position);
        }
    }

    /**
     * Looks up every child view once per inflated row, so later binds in deal only touch the
     * cached references.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView title;
        private TextView starname;
        private TextView times;
        private TextView floornum;
        private TextView jinru;
        private TextView fangcz;
        private TextView submit;
        private ImageView star;
        private ImageView star2;
        private DCListview dclistview;
        private TextView submit2;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            // star2 is bound to the zzbimg view and star to starimg; deal only ever loads images
            // into star.
            star2 = (ImageView) itemView.findViewById(R.id.zzbimg);
            star = (ImageView) itemView.findViewById(R.id.starimg);
            title = (TextView) itemView.findViewById(R.id.title);
            jinru=(TextView) itemView.findViewById(R.id.jinru);
            fangcz=(TextView) itemView.findViewById(R.id.fangcz);
            starname=(TextView) itemView.findViewById(R.id.starname);
            submit = (TextView) itemView.findViewById(R.id.submit);
            submit2 = (TextView) itemView.findViewById(R.id.submit2);
            times=(TextView) itemView.findViewById(R.id.times);
            floornum=(TextView) itemView.findViewById(R.id.floornum);
            dclistview = (DCListview) itemView.findViewById(R.id.dclistview);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return -1 (RecyclerView.NO_POSITION) for a row that is being
            // removed. That value is passed on unchanged.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * The first three methods match the floor adapter's callbacks and are relayed from it. The
     * last four fire from the row's own buttons in onClick.
     */
    public interface BtnClickListener {
        void headLeftClick(View v, FloorInfo floorInfo, int parent_position);

        void headRightClick(View v, FloorInfo floorInfo, int parent_position);

        void btnClick(View v, FloorInfo floorInfo, int parent_position);

         void jinruClick(View v,Myhouse201606 bean, int parent_position);

         void fczClick(View v,Myhouse201606 bean, int parent_position);

         void shengjiClick(View v,Myhouse201606 bean, int parent_position);

         void xuzuClick(View v,Myhouse201606 bean, int parent_position);

    }

    /**
     * Stays null until setBtnClickListener is called; every forwarding path checks for null first.
     */
    private BtnClickListener btnClickListener;

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    /**
     * Reads the record and position from the tags before switching on the id, so any view given
     * this listener must carry both tags. jinru goes to jinruClick, fangcz to fczClick, submit to
     * shengjiClick and submit2 to xuzuClick.
     */
    @Override
    public void onClick(View v) {
        Myhouse201606 bean = (Myhouse201606) v.getTag(R.id.one);
        // Unboxing cast: the R.id.two tag must be an Integer.
        int position = (int) v.getTag(R.id.two);
        switch (v.getId()) {
            case R.id.jinru:
                if (btnClickListener != null) {
                    btnClickListener.jinruClick(v,bean,position);
                }
                break;
            case R.id.fangcz:
                if (btnClickListener != null) {
                    btnClickListener.fczClick(v,bean,position);
                }
                break;
            case R.id.submit:
                if (btnClickListener != null) {
                    btnClickListener.shengjiClick(v,bean,position);
                }
                break;
            case R.id.submit2:
                if (btnClickListener != null) {
                    btnClickListener.xuzuClick(v,bean,position);
                }
                break;
            // Any other id is ignored.
            default:
                break;
        }
    }


}
