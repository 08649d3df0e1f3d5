/*
 * Builds a dialog anchored to the bottom of the screen with year, month and day wheels that opens
 * on today's date and reports the user's choice. The year list runs from 1900 to the current year.
 * When the year or month wheel stops scrolling, the code works out that month's length and
 * rebuilds the day list. The day wheel's listener records the chosen day. The selection is held as
 * suffixed strings in mCurYear, mCurMonth and mCurDay. The done button closes the dialog, strips
 * the suffixes and hands the values to the listener given to show.
 */
package com.ly.time;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ly.wheel.widget.OnWheelScrollListener;
import com.ly.wheel.widget.WheelView;
import com.ly.wheel.widget.adapters.AbstractWheelTextAdapter;
import com.xj.divineloveparadise.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期选择器
 */
public class DateSelector implements View.OnClickListener{

    private Context context;
    private Dialog mDateDialog;
    private Button mDoneDateBtn;

    /**
     * Current selection with the suffix shown on the wheel, such as "3月"; onClick removes the
     * suffix before reporting.
     */
    private String mCurYear;
    private String mCurMonth;
    private String mCurDay;

    /**
     * Wheel positions index straight into these lists, so year index i stands for year 1900 + i
     * and month index i for month i + 1.
     */
    private List<String> mYears;
    private List<String> mMonths;
    private List<String> mDays;

    private OkOnclickListener okOnclickListener;

    private boolean scrolling = false;

    private int type = 1;//1：年月日；2：年月；默认1

    public DateSelector(Context context) {
        this.context = context;
        initDatePicker();
    }

    public DateSelector(Context context, int type) {
        this.context = context;
        this.type = type;
        initDatePicker();
    }

    /**
     * The dialog is built once in the constructor, so wheel positions and the stored selection
     * carry over between calls to show.
     */
    public void show(OkOnclickListener listener){
        okOnclickListener = listener;
        mDateDialog.show();
    }

    private void initDatePicker() {
        LinearLayout.LayoutParams params;
        View selectDateView = LayoutInflater.from(context).inflate(R.layout.dialog_date,
                null);

        mDoneDateBtn = selectDateView.findViewById(R.id.btn_done_date);
        mDoneDateBtn.setOnClickListener(this);

        // Calendar.MONTH is 0-based, so it serves directly as the month wheel index and needs +1
        // only for the label. limitDay is the length of the current month, for example 30 for
        // April.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int limitDay = calendar.getActualMaximum(Calendar.DATE);

        final WheelView year_wv = selectDateView.findViewById(R.id.wheelview_year);
        // One LayoutParams instance is shared by all three wheels; its width depends on type.
        params = new LinearLayout.LayoutParams(getWheelViewWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        year_wv.setLayoutParams(params);
        year_wv.setVisibleItems(4); //设置能显示的item项数
        mYears = getYears(year);
        year_wv.setViewAdapter(new AddressAdapter(context, mYears));
        // The last item is the current year, because getYears stops there.
        year_wv.setCurrentItem(mYears.size() - 1);

        mCurYear = year + "年";

        final WheelView mon_wv = selectDateView.findViewById(R.id.wheelview_month);
        mon_wv.setLayoutParams(params);
        mon_wv.setVisibleItems(4);
        mMonths = getMonths();
        mon_wv.setCyclic(true);
        mon_wv.setViewAdapter(new AddressAdapter(context, mMonths));
        mon_wv.setCurrentItem(month);

        mCurMonth = (month + 1) + "月";

        final WheelView day_wv = selectDateView.findViewById(R.id.wheelview_day);
        day_wv.setLayoutParams(params);
        day_wv.setVisibleItems(4);
        mDays = getDays(limitDay);
        day_wv.setCyclic(true);
        day_wv.setViewAdapter(new AddressAdapter(context, mDays));
        day_wv.setCurrentItem(day - 1);

        mCurDay = day + "日";

        // add listener
        year_wv.addScrollingListener(new OnWheelScrollListener() {

            public void onScrollingStarted(WheelView wheel) {
                scrolling = true;
            }

            public void onScrollingFinished(WheelView wheel) {
                scrolling = false;
                // Both wheels are read, so either listener sees the full year and month pair. The
                // month index goes straight into Calendar.MONTH because both are 0-based. For
                // example, year index 100 with month index 1 gives 2000 February, and
                // getActualMaximum returns 29.
                int year_num = year_wv.getCurrentItem();
                int month_num = mon_wv.getCurrentItem();
                mCurYear = mYears.get(year_num);
                mCurMonth = mMonths.get(month_num);
                Calendar calendar = Calendar.getInstance();

                // 年份列表从1900年开始；先置为1号，避免月份溢出到下个月
                calendar.set(Calendar.DATE, 1);
                calendar.set(Calendar.YEAR, 1900 + year_num);
                calendar.set(Calendar.MONTH, month_num);
                int day_num = calendar.getActualMaximum(Calendar.DATE);

                updateDay(day_wv, day_num);
            }
        });

        mon_wv.addScrollingListener(new OnWheelScrollListener() {

            public void onScrollingStarted(WheelView wheel) {
                scrolling = true;
            }

            // Same recomputation as the year listener. For example, moving from March to April
            // drops the day count from 31 to 30.
            public void onScrollingFinished(WheelView wheel) {
                scrolling = false;
                int year_num = year_wv.getCurrentItem();
                int month_num = mon_wv.getCurrentItem();
                mCurYear = mYears.get(year_num);
                mCurMonth = mMonths.get(month_num);

                Calendar calendar = Calendar.getInstance();

                // 年份列表从1900年开始；先置为1号，避免月份溢出到下个月
                calendar.set(Calendar.DATE, 1);
                calendar.set(Calendar.YEAR, 1900 + year_num);
                calendar.set(Calendar.MONTH, month_num);

                int day_num = calendar.getActualMaximum(Calendar.DATE);

                updateDay(day_wv, day_num);

            }
        });

        day_wv.addScrollingListener(new OnWheelScrollListener() {

            public void onScrollingStarted(WheelView wheel) {
                scrolling = true;
            }

            public void onScrollingFinished(WheelView wheel) {
                scrolling = false;
                int day_num = day_wv.getCurrentItem();
                // Besides this listener, only updateDay changes mCurDay, and only when it clamps.
                mCurDay = mDays.get(day_num);
            }
        });

        mDateDialog = new Dialog(context, R.style.apply_Transparent_Dialog);
        mDateDialog.setContentView(selectDateView);
        // Tapping outside closes the dialog without calling the listener; the stored selection is
        // kept.
        mDateDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mDateDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        // In type 2 the day wheel is hidden, but mCurDay still holds today's day and is still
        // passed to the listener.
        if(type == 2){
            day_wv.setVisibility(View.GONE);
        }
    }

    /**
     *   更新天数
     */
    private void updateDay(WheelView day_wv, int day_num) {

        // If the length is unchanged, the existing adapter and day position are kept.
        if (mDays.size() == day_num) {
            return;
        }

        mDays = getDays(day_num);
        // Read the 1-based day before the adapter is replaced.
        int currDay = day_wv.getCurrentItem() + 1;

        day_wv.setViewAdapter(new AddressAdapter(context, mDays));
        // Clamp to the new last day. For example, day 31 followed by a switch to a 30-day month
        // sets index 29 and mCurDay to "30日". If the old day still fits, mCurDay keeps its value.
        if (currDay > day_num) {
            day_wv.setCurrentItem(day_num - 1);
            mCurDay = mDays.get(day_num - 1);
        }
    }

    /**
     * 获取波轮view的宽度  根据手机宽度算
     */
    private int getWheelViewWidth() {
        // Type 1 splits the screen width across three wheels; any other type splits it across two.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
       if (type == 1)
            return dm.widthPixels / 3;
       else return dm.widthPixels / 2;
    }
    /**
     * 获取年
     */
    private List<String> getYears(int year) {
        List<String> list = new ArrayList<>();
        // Produces year − 1899 items, from 1900 up to and including year.
        for (int i = 1900; i < year + 1; i++) {
            list.add(i + "年");
        }

        return list;
    }

    /**
     * 获取月
     */
    private List<String> getMonths() {

        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            list.add(i + "月");
        }

        return list;
    }

    /**
     * 获取天数
     */
    private List<String> getDays(int day) {

        List<String> list = new ArrayList<String>();
        // Produces day items labelled 1 to day; this matches the month length passed in.
        for (int i = 1; i < day + 1; i++) {
            list.add(i + "日");
        }

        return list;
    }

    /**
     * Shows each string in tv_address_item; a null list counts as zero items.
     */
    private class AddressAdapter extends AbstractWheelTextAdapter {
        private List<String> addressList;

        protected AddressAdapter(Context context, List<String> addressList) {
            super(context, R.layout.layout_item_address, NO_RESOURCE);
            setItemTextResource(R.id.tv_address_item);
            this.addressList = addressList;
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return addressList != null ? addressList.size() : 0;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return addressList.get(index);
        }

    }

    public static String transDateStr(String str){
        // Parses the "yyyy年MM月dd日" form and reformats it as yyyy-MM-dd, so "2000年3月5日" becomes
        // "2000-03-05". On a ParseException it prints the stack trace and returns null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        String result = null;
        try {
            date = sdf.parse(str);
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            result = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_done_date) {
            mDateDialog.dismiss();
            if(okOnclickListener != null){
                // Suffixes are stripped only when a listener is set. The stripped strings
                // overwrite the fields, so later reports reuse them until a wheel scroll resets
                // them.
                mCurYear = mCurYear.replace("年","");
                mCurMonth = mCurMonth.replace("月","");
                mCurDay = mCurDay.replace("日","");

                okOnclickListener.onClick(v,mCurYear,mCurMonth,mCurDay);
            }
        }
    }

    public interface OkOnclickListener{
        void onClick(View v,String year,String month,String day);
    }

}
