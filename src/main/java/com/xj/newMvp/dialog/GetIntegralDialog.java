/*
 * Builds a dialog reporting the popularity points earned by one action. It uses a result entity
 * passed to setData plus tip text parsed from JSON returned by CommonUtil.getBean. create parses
 * that JSON, finds the dialog's views, then fills them in one of two modes chosen by the entity's
 * times count; a confirm view dismisses the dialog. With no entity set, only the no-times tip text
 * is filled and every other view keeps its layout state.
 */
package com.xj.newMvp.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixlario.base.utils.Log;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GetIntegralEntity;
import com.xj.newMvp.Entity.HKTextInfoEntity;
import com.xj.utils.CommonUtil;

@SuppressLint("NewApi")
public class GetIntegralDialog extends Dialog {

    public GetIntegralDialog(Context context, int theme) {
        super(context, theme);
    }

    public GetIntegralDialog(Context context) {
        super(context);
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }


    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    public static class Builder {
        private Context context;
        private GetIntegralEntity entity;//正常获得人气
        /**
         * Filled in create from JSON returned by CommonUtil.getBean. It is public, so it can be
         * read after create.
         */
        public HKTextInfoEntity hkTextInfoEntity;
        private String type = "1";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(GetIntegralEntity entity) {
            this.entity = entity;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public GetIntegralDialog create() {
            // Parsed again on every create. getData is called on the result, so the stored JSON
            // must yield a non-null HKTextInfoEntity with data.
            hkTextInfoEntity = new Gson().fromJson(CommonUtil.getBean(context), HKTextInfoEntity.class);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final GetIntegralDialog dialog = new GetIntegralDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_integral, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            final TextView tv_notimes = (TextView) layout.findViewById(R.id.tv_notimes);
            final LinearLayout ll_get = (LinearLayout) layout.findViewById(R.id.ll_get);
            final TextView tv_base = (TextView) layout.findViewById(R.id.tv_base);
            final TextView tv_hourse = (TextView) layout.findViewById(R.id.tv_hourse);
            final TextView tv_other = (TextView) layout.findViewById(R.id.tv_other);
            final TextView tv_otherp = (TextView) layout.findViewById(R.id.tv_otherp);
            final TextView tv_total = (TextView) layout.findViewById(R.id.tv_total);
            final TextView tv_title = (TextView) layout.findViewById(io.rong.imkit.R.id.tv_title);
            final LinearLayout ll_other = (LinearLayout) layout.findViewById(R.id.ll_other);
            final TextView tv_friend = (TextView) layout.findViewById(R.id.tv_friend);
            final TextView tv_hoursep = (TextView) layout.findViewById(R.id.tv_hoursep);
            final TextView tv_love = (TextView) layout.findViewById(R.id.tv_love);
            final TextView tv_havetotal = (TextView) layout.findViewById(R.id.tv_havetotal);
            final TextView tv_getflag = (TextView) layout.findViewById(R.id.tv_getflag);
            final TextView tv_haveflag = (TextView) layout.findViewById(R.id.tv_haveflag);

            // The tip text is set even when the entity is null or times is non-zero. Its
            // visibility is decided only inside the entity branch.
            tv_notimes.setText(hkTextInfoEntity.getData().getHotsnotimestip());
            if (entity != null) {
                // isFamily 1 shows tv_love. The no-times branch below hides it again, so this
                // check must run before that branch.
                if (entity.getData().getIsFamily() == 1) {
                    tv_love.setVisibility(View.VISIBLE);
                } else {
                    tv_love.setVisibility(View.GONE);
                }
                // The title shows times over totaltimes; for example, times 2 and totaltimes 5
                // give 获得人气积分(2/5).
                tv_title.setText("获得人气积分(" + entity.getData().getTimes() + "/" + entity.getData().getTotaltimes() + ")");

                tv_total.setText("+" + entity.getData().getThistotalhots() + "人气积分");
                tv_havetotal.setText(entity.getData().getTotal() + "人气积分");
                tv_friend.setText("(对方也获得了" + entity.getData().getLoverhots() + "人气积分，并将在收到消息后感谢你的善意)");
                // times 0 switches to the no-times mode. The tip is shown, the breakdown row and
                // partner lines are hidden, and the labels read 总计 and 拥有, while the totals set
                // above stay visible.
                if (entity.getData().getTimes() == 0) {
                    tv_notimes.setVisibility(View.VISIBLE);
                    ll_get.setVisibility(View.GONE);
                    tv_love.setVisibility(View.GONE);
                    tv_friend.setVisibility(View.GONE);
                    tv_getflag.setText("总计：");
                    tv_haveflag.setText("拥有：");
                } else {
                    tv_getflag.setText("获得：");
                    tv_haveflag.setText("已有：");
                    tv_notimes.setVisibility(View.GONE);
                    ll_get.setVisibility(View.VISIBLE);
                    // Breakdown mode shows the base, house and love parts, each with a + sign.
                    tv_base.setText("+" + entity.getData().getBase());
                    tv_hourse.setText("+" + entity.getData().getHouse());
                    tv_other.setText("+" + entity.getData().getLove());
                    // The love share label defaults to (20%) and becomes (0%) only when love is 0.
                    tv_otherp.setText("(20%)");
                    String grade;
                    if (entity.getData().getLove() == 0) {
                        tv_otherp.setText("(0%)");
                    }
                    if (entity.getData().getGrade() == 0) {
                        tv_hoursep.setText("(" + 0 + "%)");
                    } else {
                        // For grade 1, 0.1 × 5 = 0.5 and times 100 gives 50.0. The text before the
                        // decimal point is "50", so the label shows (50%). Cutting at the point
                        // truncates rather than rounds, and grade 0 bypasses this branch to show
                        // (0%).
                        double myDouble = 0.1 * (entity.getData().getGrade() + 4);
                        String d = String.valueOf(myDouble * 100);
                        grade = d.substring(0, d.indexOf("."));
                        int result = Integer.parseInt(grade);
                        Log.e("grade", "(" + grade + "%" + ")");
                        tv_hoursep.setText("(" + grade + "%" + ")");
                    }
                }
            }

            // tv_sure only dismisses; the Builder offers no way to attach a listener to it.
            layout.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
