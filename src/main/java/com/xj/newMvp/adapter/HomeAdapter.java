/*
 * Shows a grouped category list in a ListView: each Child row gets its name, description and round
 * image, plus a section title that appears only at the start of each run of rows sharing a
 * p_cat_id. Rows with a focus value also show a plus or minus icon whose clicks go to the
 * MyClickListener given at construction, which receives the row position from the icon's tag.
 * setData and clean replace or empty the backing list and refresh the view.
 */
package com.xj.newMvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.ClassificationEntity;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.StringUtil;

import java.util.List;

public class HomeAdapter extends BaseAdapter {

    private Context context;
    private List<ClassificationEntity.Child> foodDatas;

    /**
     * mListener is shared by every icon; the position travels in each icon's tag, not in the
     * listener.
     */
    public HomeAdapter(Context context, List<ClassificationEntity.Child> foodDatas, MyClickListener mListener) {
        this.context = context;
        this.foodDatas = foodDatas;
        this.mListener = mListener;
    }

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private MyClickListener mListener;

    @Override
    public int getCount() {
        // A null list reports zero rows.
        if (foodDatas!=null){
            return foodDatas.size();
        }else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Empties the current list in place, so the list object the caller passed to the constructor
     * or setData is emptied too.
     */
    public void clean() {
        foodDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * If data is a different list, the old list is emptied before the reference is replaced by data.
     */
    public void setData(List<ClassificationEntity.Child> data) {
        if (foodDatas != data) {
            foodDatas.clear();
        }
        foodDatas = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold hold;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home, null);
            hold = new ViewHold();
            hold.tv_title = (TextView) convertView.findViewById(R.id.item_home_title);
            hold.tv_name = (TextView) convertView.findViewById(R.id.tv_titlename);
            hold.cvClassification = (CircleImageView) convertView.findViewById(R.id.cv_classification);
            hold.tvContent = (TextView) convertView.findViewById(R.id.tv_titlecontent);
            hold.llTitle = (LinearLayout) convertView.findViewById(R.id.ll_title);

            hold.ivAddRemove = (ImageView) convertView.findViewById(R.id.iv_addorremove);

            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }

        hold.tv_name.setText(foodDatas.get(position).getCat_name());
        hold.tv_title.setText(foodDatas.get(position).getTitle());
        hold.tvContent.setText(foodDatas.get(position).getDesc());
        imageLoader.displayImage(foodDatas.get(position).getImg(), hold.cvClassification,
                DisplayImageOptions.createSimple());
        //判断是否是第一个，第一个title必须显示
        if (position == 0) {
            hold.tv_title.setVisibility(View.VISIBLE);
            hold.llTitle.setVisibility(View.VISIBLE);
        } else {
            //当前的titile与前面一个titile一样的时候，就隐藏，否则显示
            boolean flag = !TextUtils.equals(foodDatas.get(position).getP_cat_id(), foodDatas.get(position - 1).getP_cat_id());
            if (flag) {
                hold.tv_title.setVisibility(View.VISIBLE);
                hold.llTitle.setVisibility(View.VISIBLE);
            } else {
                hold.tv_title.setVisibility(View.GONE);
                hold.llTitle.setVisibility(View.GONE);
            }
        }

        // An empty focus hides the icon; "1" shows the minus icon, and any other non-empty value
        // shows the plus icon. The tag and listener are set on every bind that shows the icon, so
        // a visible icon always carries this row's position.
        if (StringUtil.isEmpty(foodDatas.get(position).getFocus())) {
            hold.ivAddRemove.setVisibility(View.GONE);
        } else {
            hold.ivAddRemove.setTag(position);
            hold.ivAddRemove.setOnClickListener(mListener);
            hold.ivAddRemove.setVisibility(View.VISIBLE);
            if ("1".equals(foodDatas.get(position).getFocus())) {
                hold.ivAddRemove.setImageResource(R.drawable.icon_minus);
            } else {
                hold.ivAddRemove.setImageResource(R.drawable.icon_plus);
            }
        }

        return convertView;
    }

    private static class ViewHold {
        private TextView tv_title;
        private ImageView ivAddRemove;
        private TextView tv_name;
        private LinearLayout llTitle;
        private CircleImageView cvClassification;
        private TextView tvContent;
    }

    /**
     * Subclasses implement myOnClick; onClick unboxes the Integer tag set in getView, so this
     * listener must only be attached to views whose tag is an Integer position.
     */
    public abstract static class MyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            myOnClick((Integer) v.getTag(), v);
        }

        public abstract void myOnClick(int position, View v);
    }
}
