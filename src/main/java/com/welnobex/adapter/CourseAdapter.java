/*
 * Binds each CourseBean to the shared item_course row. It picks which price labels to show, works
 * out a current price, a struck-through original price and two member price labels, and then the
 * title, author line, cover, lesson count and learner count. A flag given at construction switches
 * the row into evaluate mode, which shows the evaluate view and hides every price label. Later
 * steps override earlier visibility choices, so the order of the blocks decides what is finally
 * shown.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.valnevan.utils.MyAppUtils;
import com.welnobex.entity.CourseBean;
import com.welnobex.utils.DateChange;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

public class CourseAdapter extends ComRecyclerViewAdapter<CourseBean> {

    /**
     * Fixed for the adapter's lifetime. The two-argument constructor leaves it false, so price
     * labels show.
     */
    private boolean isEvaluate = false;

    public CourseAdapter(Context context, List<CourseBean> texts) {
        super(context, texts, R.layout.item_course);
    }

    public CourseAdapter(Context context, List<CourseBean> texts, boolean isEvaluate) {
        super(context, texts, R.layout.item_course);
        this.isEvaluate = isEvaluate;
    }

    @Override
    public void convert(RecyclerViewHolder helper, CourseBean item, int position) {

        // Sets the baseline visibility for every bind; the price blocks below may hide more views.
        if (isEvaluate) {
            helper.setVisibility(R.id.tv_evaluate, View.VISIBLE);
            helper.setVisibility(R.id.tv_course_coint1, View.GONE);
            helper.setVisibility(R.id.tv_course_coint2, View.GONE);

            helper.setVisibility(R.id.tv_vip_course, View.GONE);
            helper.setVisibility(R.id.tv_super_vip_course, View.GONE);

        } else {
            helper.setVisibility(R.id.tv_evaluate, View.GONE);
            helper.setVisibility(R.id.tv_course_coint1, View.VISIBLE);
            helper.setVisibility(R.id.tv_course_coint2, View.VISIBLE);

            helper.setVisibility(R.id.tv_vip_course, View.VISIBLE);
            helper.setVisibility(R.id.tv_super_vip_course, View.VISIBLE);

        }

        TextView tv_course_title = helper.getView(R.id.tv_course_title);
        ImageView iv_theme_course_img = helper.getView(R.id.iv_theme_course_img);
        TextView tv_course_work = helper.getView(R.id.tv_course_work);
        TextView tv_course_tips = helper.getView(R.id.tv_course_tips);
        TextView tv_course_time = helper.getView(R.id.tv_course_time);
        TextView tv_course_people_num = helper.getView(R.id.tv_course_people_num);
        TextView tv_course_coint1 = helper.getView(R.id.tv_course_coint1);
        TextView tv_course_coint2 = helper.getView(R.id.tv_course_coint2);
        TextView tv_vip_course = helper.getView(R.id.tv_vip_course);
        TextView tv_super_vip_course = helper.getView(R.id.tv_super_vip_course);

        // Both prices are parsed as doubles so they can be compared numerically. The special price
        // is treated as unset when it equals 0.
        double price = Double.parseDouble(item.getSpecialprice());
        double plaincourse = Double.parseDouble(item.getPrice());
        // With a special price of 0 and a price of 99, the current label shows 99 and the original
        // label is hidden. With 59 and 99, the current label shows 59 and the original shows 99
        // struck through, unless evaluate mode hides it.
        if (price == 0) {
            tv_course_coint2.setText(MyAppUtils.priceFormat(plaincourse));
            tv_course_coint1.setVisibility(View.GONE);
        } else {
            tv_course_coint2.setText(MyAppUtils.priceFormat(price));
            //删除线
            tv_course_coint1.getPaint().setAntiAlias(true);
            // The flag is OR-ed into the existing paint flags so anti-aliasing and any other flags
            // are kept.
            tv_course_coint1.getPaint().setFlags(tv_course_coint1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_course_coint1.setText(MyAppUtils.priceFormat(plaincourse));
            tv_course_coint1.setVisibility(isEvaluate ? View.GONE : View.VISIBLE);
        }

        // An empty or zero member price shows the same free label; only a nonzero value gets a
        // formatted price.
        if (TextUtils.isEmpty(item.getPrice1())) {
            tv_vip_course.setText("会员免费");
        } else {
            double vip_course = Double.parseDouble(item.getPrice1());
            if (vip_course == 0) {
                tv_vip_course.setText("会员免费");
            } else {
                tv_vip_course.setText("会员价:" + MyAppUtils.priceFormat(vip_course));
            }
        }

        // Same rule as the member price, applied to the second tier.
        if (TextUtils.isEmpty(item.getPrice2())) {
            tv_super_vip_course.setText("VIP免费");
        } else {
            double super_vip_course = Double.parseDouble(item.getPrice2());
            if (super_vip_course == 0) {
                tv_super_vip_course.setText("VIP免费");
            } else {
                tv_super_vip_course.setText("VIP价:" + MyAppUtils.priceFormat(super_vip_course));
            }
        }


        // The tips label shows only while the current time is before the limited end time, parsed
        // with the given pattern.
        long limiteTime = DateChange.dateTimeStamp(item.getLimitedendtime(), "yyyy-MM-dd HH:mm:ss");
        if (System.currentTimeMillis() < limiteTime) {
            tv_course_tips.setVisibility(View.VISIBLE);
        } else {
            tv_course_tips.setVisibility(View.GONE);
        }

        // Runs after the price blocks on purpose: a free course overwrites the current price text
        // and hides the original and both member labels. Otherwise both member labels are shown
        // again unless evaluate mode is on.
        if (item.getIsmianfei().equals("1")) {
            tv_course_coint2.setText("免费");
            tv_course_coint1.setVisibility(View.GONE);
            tv_vip_course.setVisibility(View.GONE);
            tv_super_vip_course.setVisibility(View.GONE);
        } else {
            tv_vip_course.setVisibility(isEvaluate ? View.GONE : View.VISIBLE);
            tv_super_vip_course.setVisibility(isEvaluate ? View.GONE : View.VISIBLE);
        }


        // When the special price equals the normal price, for example 99 and 99, there is no
        // discount, so the struck-through label is hidden whatever was decided above.
        if (price == plaincourse) {
            tv_course_coint1.setVisibility(View.GONE);
        }


        tv_course_title.setText(item.getTitle());

        // The dot separator is used only when both the username and the industry name are present.
        // Username "A" with an empty industry shows just "A", and an empty username shows nothing
        // at all.
        String work;
        if (TextUtils.isEmpty(item.getUsername()) || TextUtils.isEmpty(item.getINDUSTRY_NAME())) {
            work = "";
        } else {
            work = "·";
        }

        tv_course_work.setText(TextUtils.isEmpty(item.getUsername())
                ? ""
                : item.getUsername() + work + (TextUtils.isEmpty(item.getINDUSTRY_NAME()) ? "" : item.getINDUSTRY_NAME()));

        GlideUtils.setImage(item.getImage_url(), iv_theme_course_img);

        // The lesson count is the number of pipe-separated resource segments, so "a|b|c" gives 3.
        // An empty string still yields one segment.
        String[] list = item.getResources().split("\\|");

        tv_course_time.setText(mContext.getString(R.string.course_number, list.length + ""));
        // An empty study count is shown as "0".
        tv_course_people_num.setText(mContext.getString(R.string.study_number,
                TextUtils.isEmpty(item.getStudy()) ? "0" : item.getStudy()));
    }
}
