/*
 * Converts between epoch timestamps, formatted date strings and Date objects, finds local midnight
 * for today and the next two days, and measures spans between two millisecond instants. Every
 * method is static and builds its own SimpleDateFormat or Calendar on each call, so calls share no
 * state. Units differ by method: timeStamp and date2TimeStamp produce seconds, while the String
 * overload of timeStamp2Date, dateTimeStamp and the span methods work in milliseconds.
 */
package com.welnobex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateChange {


  //时间戳转换成具体时间(时间类型 Date 型)
  public static String timeStamp2Date(Date date, String format) {
    if (date == null || date.equals("null")) {
      return "";
    }
    // A null or empty pattern falls back to year-month-day with 24-hour time, and formatting uses
    // the default time zone.
    if (format == null || format.isEmpty()) {
      format = "yyyy-MM-dd HH:mm:ss";
    }
    SimpleDateFormat sdf = new SimpleDateFormat(format);
    return sdf.format(date);
  }

  //时间戳转换成具体时间(时间类型时间戳型)
  public static String timeStamp2Date(String timerStamp, String format) {
    if (timerStamp == null || timerStamp.isEmpty() || timerStamp.equals("null")) {
      return "";
    }
    if (format == null || format.isEmpty()) {
      format = "yyyy-MM-dd HH:mm:ss";
    }
    SimpleDateFormat sdf = new SimpleDateFormat(format);
    // The string must hold milliseconds since the epoch; a non-numeric value makes Long.valueOf
    // throw NumberFormatException, which is not caught here.
    return sdf.format(new Date(Long.valueOf(timerStamp)));
  }

  //当前时间戳
  public static String timeStamp(){
    // Whole seconds since the epoch, truncated by integer division, unlike the millisecond strings
    // that timeStamp2Date reads.
    return String.valueOf(System.currentTimeMillis()/1000);
  }

  //获得当天 00：00 时间戳
  public static Long getDate() {
    Calendar cal = Calendar.getInstance();
    int y = cal.get(Calendar.YEAR);
    int m = cal.get(Calendar.MONTH);
    int d = cal.get(Calendar.DAY_OF_MONTH);
    // Rebuilding the date from its fields and parsing it drops the time of day, giving local
    // midnight in milliseconds; a parse failure returns 0.
    String dd = "" + y + "-" + (m + 1) + "-" + d;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    long dds = 0;
    try {
      dds = sdf1.parse(dd).getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return dds;
  }

  public static Long getTomorrowDate() {
    Calendar cal = Calendar.getInstance();
    int y = cal.get(Calendar.YEAR);
    int m = cal.get(Calendar.MONTH);
    int d = cal.get(Calendar.DAY_OF_MONTH);
    // Adding 1 to the day field relies on SimpleDateFormat's default lenient parsing: a day one
    // past the month's last day rolls into the first day of the next month, and likewise into the
    // next year.
    String dd = "" + y + "-" + (m + 1) + "-" + (d + 1);
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    long dds = 0;
    try {
      dds = sdf1.parse(dd).getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return dds;
  }

  public static Long getDayAfterTomorrowDate() {
    Calendar cal = Calendar.getInstance();
    int y = cal.get(Calendar.YEAR);
    int m = cal.get(Calendar.MONTH);
    int d = cal.get(Calendar.DAY_OF_MONTH);
    // As in getTomorrowDate, lenient parsing rolls day + 2 forward past the end of the month.
    String dd = "" + y + "-" + (m + 1) + "-" + (d + 2);
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    long dds = 0;
    try {
      dds = sdf1.parse(dd).getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return dds;
  }

  public static boolean isDateOfWeekend(long timeStamp) {
    Date date = new Date(timeStamp);
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    // Calendar numbers Sunday 1 through Saturday 7, so after subtracting 1 Sunday is 0 and
    // Saturday is 6, the two values counted as weekend.
    int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
    if (dayOfWeek < 0) {
      dayOfWeek = 0;
    }
    return dayOfWeek == 0 || dayOfWeek == 6;
  }


  public static String date2TimeStamp(String date_str, String format) {
    try {
      SimpleDateFormat sdf = new SimpleDateFormat(format);
      // Returns seconds as a string, or an empty string on any failure, including a null pattern
      // or unparsable input.
      return String.valueOf(sdf.parse(date_str).getTime() / 1000);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  // 获取毫秒数
  public static long dateTimeStamp(String date_str, String format) {
    try {
      SimpleDateFormat sdf = new SimpleDateFormat(format);
      // Returns milliseconds, or 0 on failure, which is also the value the epoch instant itself
      // gives.
      return sdf.parse(date_str).getTime();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  // 获取小时数，天数
  public static int getNumberOfHours(long start,long end){
    // Integer division truncates toward zero: 90 minutes gives 1, and an end before the start
    // gives a negative count.
    long temp = (end - start) /(1000 * 60 * 60);
    return (int)temp;
  }
  public static int getNumberOfDays(long start,long end){
    // Counts from whole hours, so 47 hours gives 1 day.
    int temp = getNumberOfHours(start,end)/24;
    return temp;
  }

  //获取月，年
  public static int getNumberOfYears(long start,long end){
    long temp = end -start;
    // Formats the span as if it were an instant after the epoch, then takes its year field minus
    // 1970 in the default time zone; a 400-day span falls in the year after 1970 and yields 1.
    int year= Integer.parseInt(DateChange.timeStamp2Date(temp+"","yyyy"))-1970;
    return  year;
}
  public static int getNumberOfMonth(long start,long end){
    long temp = end -start;
    // Takes the month field (01 to 12) minus 1 and adds twelve per whole year: the 400-day span
    // formats as month 02, giving 1 + 12 = 13.
    int month= Integer.parseInt(DateChange.timeStamp2Date(temp+"","MM"))-1;
    int year = getNumberOfYears(start,end)*12;
    return  month+year;
  }

  // 判断时间差是否超过 5 分钟
  public static boolean isMoreThan5Minutes(long endTime,long startTime){
    boolean bool = false;
    // The span is truncated to whole seconds and compared strictly, so 300999 ms gives 300 and
    // returns false.
    long temp = (endTime -startTime)/1000;
    if(temp>300){
      bool = true;
    }
    return bool;
  }

}
