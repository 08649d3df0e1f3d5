/*
 * Binds comment rows (avatar, name, time, text, like count) through ParentAdapter's deal. The
 * reply button and the like checkbox both send their clicks to this adapter's onClick. onClick
 * recovers the comment and related views from tags, updates the like state and count locally, and
 * then hands the comment to the registered CallBack.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.HaowaiComment;

import java.util.List;

public class HaowaiDetailCommentAdapter extends ParentAdapter<HaowaiComment,HaowaiDetailCommentAdapter.ViewHolder> implements View.OnClickListener {


   public HaowaiDetailCommentAdapter(View root, List<HaowaiComment> lst) {
        super(root, lst, R.layout.item_haowaicm_list);
        // options_cir is the field this class inherits from ParentAdapter; here it is set to draw
        // avatars with 25dp rounded corners.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25))).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // The comment comes from tag two, which deal rewrites on every bind.
            case R.id.reply :
                if(callBack != null){
                    HaowaiComment hc = (HaowaiComment) v.getTag(R.id.two);
                    callBack.reply(v,hc);
                }
                break;
            case R.id.zan :
                // Any failure while reading tags or updating the views is printed, and the click
                // is then ignored.
                try {
                    HaowaiComment hc = (HaowaiComment) v.getTag(R.id.two);
                    CheckBox cb = (CheckBox) v.getTag(R.id.three);
                    TextView tv = (TextView) v.getTag(R.id.four);
                    // A CheckBox toggles itself before onClick runs, so an unchecked box here
                    // means the comment was already liked. The box is re-checked and a toast
                    // shown, and the callback is not called.
                    if(!cb.isChecked()){
                        cb.setChecked(true);
                        ToastUtils.CenterToast("已赞过",1,1);
                        hc.setComment_isLike(1);
                    }else {
                        // On a first like, the shown count is parsed and raised by one, e.g. "7"
                        // becomes 8. If parsing fails the text stays as it was, but the callback
                        // still fires.
                        hc.setComment_isLike(1);
                        try {
                          int i = Integer.parseInt(tv.getText().toString().trim());
                            hc.setComment_like_count(i+1);
                            tv.setText(1+i+"");
                            } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(callBack != null){
                            callBack.zan(v,hc);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

        }
    }

    public class ViewHolder {
        private ImageView head;
        private TextView name,time,content;
        private ImageView reply;
        private CheckBox zan;
        private TextView zan_count;
    }


    public interface CallBack{
        public void zan(View v, HaowaiComment hc);
        public void reply(View v, HaowaiComment hc);
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * When null, likes only change local state and replies do nothing.
     */
    private CallBack callBack;

    @Override

    public void deal(HaowaiComment o, ViewHolder viewHolder, int p, View view) {
        // Tags hold position (one), comment (two), the checkbox (three) and the count text (four);
        // they are set on every bind, so recycled rows always point at the comment now shown.
        viewHolder.reply.setOnClickListener(this);
        viewHolder.reply.setTag(R.id.one,p);
        viewHolder.reply.setTag(R.id.two,o);

        viewHolder.zan.setOnClickListener(this);
        viewHolder.zan.setTag(R.id.one,p);
        viewHolder.zan.setTag(R.id.two,o);
        viewHolder.zan.setTag(R.id.three,viewHolder.zan);
        viewHolder.zan.setTag(R.id.four,viewHolder.zan_count);
        // Both states are set because a recycled checkbox keeps its previous checked value.
        if(o.getComment_isLike() == 1){
            viewHolder.zan.setChecked(true);
        }else{
            viewHolder.zan.setChecked(false);
        }

        viewHolder.name.setText(o.getComment_user_name());
        viewHolder.content.setText(o.getComment_content());
        viewHolder.time.setText(o.getComment_formattime());
        viewHolder.zan_count.setText(o.getComment_like_count()+"");

        imagerloader.displayImage(o.getComment_user_head(), viewHolder.head, options_cir);
    }
}
