/*
 * Gathers static helpers shared across the app: posting work and toasts to an Activity's UI
 * thread, unit and number formatting, text and drawable styling, device and input-method queries,
 * and a set of paired save/get wrappers over SharedPreferences keyed by the private constants
 * below. The UI-thread helpers all route through runOnUi, which drops the work when the Activity
 * is null or finishing. The preference wrappers hold no state of their own; each getter returns
 * the stored value or its fixed default, so a getter called before its saver returns that default.
 * getDeviceId ties the permission flow, the request code and the cached device id together.
 */
package com.xj.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ixlario.base.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.xj.divineloveparadise.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * app通用工具方法
 */
public class CommonUtil implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Posts the command to the UI thread only when the Activity exists and is not finishing;
     * otherwise the command is silently dropped, so callers get no signal that it never ran.
     */
    public static void runOnUi(final Activity activity, final UiThreadCommand command) {
        if (activity == null) return;
        if (activity.isFinishing()) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                command.onExecuteCommand();
            }
        });
    }

    public static void toastOnUi(final Activity activity, final String msg) {
        runOnUi(activity, new UiThreadCommand() {
            @Override
            public void onExecuteCommand() {
                // The null check repeats the guard in runOnUi; by the time this runs, runOnUi has
                // already returned early for a null Activity.
                if (activity != null) ToastUtils.show(activity, msg);

            }
        });
    }

    /**
     * Both keywords must occur in source: indexOf finds the first occurrence of keyword1 and
     * lastIndexOf the last occurrence of keyword2. If either is absent its start is -1, which
     * setSpan rejects. Example: source "a 12 b 34", keyword1 "12", keyword2 "34" gives spans [2,4)
     * and [7,9).
     */
    public static SpannableString getSpannableString( Activity activity,
                                                      String keyword1,
                                                      String keyword2,
                                                      String source) {
        int startIndex1 = source.indexOf(keyword1);
        int endIndex1 = startIndex1 + keyword1.length();
        int startIndex2 = source.lastIndexOf(keyword2);
        int endIndex2 = startIndex2 + keyword2.length();

        SpannableString spannableString = new SpannableString(source);
        spannableString.setSpan(
                new TextAppearanceSpan(activity, R.style.spanTextf5),
                startIndex1,
                endIndex1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new TextAppearanceSpan(activity, R.style.spanTextf5),
                startIndex2,
                endIndex2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    public static void toastOnCenterUi(final Activity activity, final String msg) {
        runOnUi(activity, new UiThreadCommand() {
            @Override
            public void onExecuteCommand() {
                if (activity != null) ToastUtils.showCenter(activity, msg);

            }
        });
    }

    /**
     * Same guards as the command variant, but runs a plain Runnable directly.
     */
    public static void runOnUi(final Activity activity, final Runnable runnable) {
        if (activity == null) return;
        if (activity.isFinishing()) return;
        activity.runOnUiThread(runnable);
    }

    /**
     * Adds a caller-supplied switch: when isRun is false, nothing is posted even for a live
     * Activity.
     */
    public static void runOnUi(final Activity activity, boolean isRun, final UiThreadCommand command) {
        if (!isRun) return;
        if (activity == null) return;
        if (activity.isFinishing()) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                command.onExecuteCommand();
            }
        });
    }

    /**
     * Callback run on the UI thread by the runOnUi overloads and the toast helpers.
     */
    public interface UiThreadCommand {
        void onExecuteCommand();
    }

    /**
     * Preference keys; each save/get pair below reads and writes the key its methods name.
     */
    private static final String KEY_ISBOOS = "isboos";
    private static final String KEY_SAVE_MYSEX = "mysex";
    private static final String KEY_SAVE_HOURSEUID = "hourseuid";
    private static final String KEY_PUSHKEY = "pushindex";
    private static final String KEY_ENCODE_DEVICE_ID = "deviceId";
    private static final String KEY_FIRST = "isfirst";
    private static final String KEY_FINDMAN = "findman";
    private static final String KEY_TIME = "fxtime";
    private static final String KEY_FIND = "faxian";
    private static final String KEY_HOURSE = "ishourse";
    private static final String KEY_SAVE_TEST = "BaseNetRequest";
    private static final String KEY_MESSAGERED = "messagered";
    private static final String KEY_KHINFO = "khinfo";
    private static final String KEY_MAINID = "maindId";
    private static final String KEY_FIRSTDATA = "firstdata";
    private static final String KEY_FIRST_SHOWFRAUD = "firstShowFraud";
    private static final String KEY_XC = "picture";
    private static final String KEY_HT = "hoursetime";
    private static final String KEY_GIFT = "gifttime";
    private static final String KEY_NEWHOURSE = "isnewhourse";
    private static final String KEY_HAVE_EMPTY_ROOM = "isHaveEmptyRoom";

    /**
     * Wraps the single key/value pair in a one-entry map because the analytics call takes
     * attributes as a map.
     */
    public static void sendUmengEvent(Context context, String eventId, String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        MobclickAgent.onEvent(context, eventId, map);
    }

    /**
     * 保留两位小数
     */
    public static String keepTwo(double d) {
        // The pattern always shows two decimals and at least one integer digit: 0.5 gives "0.50"
        // and 3.14159 gives "3.14".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        return decimalFormat.format(d);
    }

    /**
     * A single formatter shared by every timeFormat call; each call sets its pattern before using
     * it.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_READ_PHONE_STATE)
            if (grantResults.length > 0) {
                int grantResult = grantResults[0];
            }
    }

    /**
     * 根据手机的分辨率将dp转成px(像素)
     */
    public static int numToDp(Activity activity, int numPx) {
        float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (numPx * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率将单位dp转为px 注：该方法作为工具类最好用context
     */
    public static float dpToPx(Context context , float dp) {
        // Returns the unrounded float from the platform converter, unlike numToDp, which rounds to
        // an int.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 根据手机的分辨率将px(像素)转成dp
     */
    public static int pxToDp(Activity activity, int numPx) {
        // Divides by density and rounds the same way: 30 px at density 3.0 gives (int)(10 + 0.5) =
        // 10.
        float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (numPx / scale + 0.5f);
    }

    /**
     * 获取圆形背景图
     */
    public static Drawable getRingDrawable(int strokeColor) {
        // Builds an oval with a transparent fill and a 2-pixel stroke, so only the ring in
        // strokeColor is drawn.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(Color.TRANSPARENT);
        gradientDrawable.setStroke(2, strokeColor);
        return gradientDrawable;
    }

    public static String getTwoInt(double d) {
        // "#.00" omits the integer digit when it is zero, so 0.5 formats as ".50" rather than
        // "0.50" as keepTwo would.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        return decimalFormat.format(d);
    }

    /**
     * Request code passed to requestPermissions in getDeviceId and matched in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_READ_PHONE_STATE = 1;

    /**
     * 获取设备唯一标识
     */
    public static String getDeviceId(Activity activity) {

        String deviceId = "";
        if (com.ixlario.base.utils.StringUtil.isEmpty(getEncodeDeviceId(activity))) {

            TelephonyManager tm = (TelephonyManager) activity.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);

            // Without READ_PHONE_STATE, this starts the permission request and returns "" at once;
            // the grant arrives asynchronously, so the caller must call again later to obtain an
            // id.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
                return "";
            }

            String tmDevice, tmSerial, androidId;
            tmDevice = tm.getDeviceId();
            tmSerial = tm.getSimSerialNumber();

            androidId = Settings.Secure.getString(activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            deviceId = tmDevice;
            // When the telephony id is empty, the current time in milliseconds becomes the id, and
            // it is then cached like a real one.
            if(TextUtils.isEmpty(deviceId)) {
                deviceId = System.currentTimeMillis() + "";
            }

            saveEncodeDeviceId(activity, deviceId);
        } else {
            return getEncodeDeviceId(activity);
        }

        return deviceId;
    }

    public static void saveTest(Context context, String s) {
        SharedPreferenceUtil.setStringValue(context, KEY_SAVE_TEST, s);
    }
    public static String getTest(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_SAVE_TEST, "");
    }

public static void saveGT(Context context, String s) {
    SharedPreferenceUtil.setStringValue(context, KEY_GIFT, s);
}
    /**
     * Defaults to "0" rather than "" when nothing has been stored, as do getHT and getMessAgeRed.
     */
    public static String getGT(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_GIFT, "0");
    }
    public static void saveHT(Context context, String s) {
        SharedPreferenceUtil.setStringValue(context, KEY_HT, s);
    }

    public static String getHT(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_HT, "0");
    }
    public static void saveXC(Context context, String s) {
        SharedPreferenceUtil.setStringValue(context, KEY_XC, s);
    }

    public static String getXC(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_XC, "");
    }
    public static void saveNewHourse(Context context, String s) {
        SharedPreferenceUtil.setStringValue(context, KEY_SAVE_TEST, s);
    }

    public static String getNewHourse(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_SAVE_TEST, "");
    }

    public static void saveHourse(Context context, String s) {
        SharedPreferenceUtil.setStringValue(context, KEY_HOURSE, s);
    }

    public static String getHourse(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_HOURSE, "");
    }
    public static void saveHaveEmptyRoom(Context context, String s) {
        SharedPreferenceUtil.setStringValue(context, KEY_HAVE_EMPTY_ROOM, s);
    }

    public static String getHaveEmptyRoom(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_HAVE_EMPTY_ROOM, "");
    }
    public static void saveFindMan(Context context, String s) {
        SharedPreferenceUtil.setStringValue(context, KEY_FINDMAN, s);
    }

    public static String getFindMan(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_FINDMAN, "");
    }

    public static void saveMessAgeRed(Context context, String s) {
        SharedPreferenceUtil.setStringValue(context, KEY_MESSAGERED, s);
    }

    public static String getMessAgeRed(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_MESSAGERED, "0");
    }

    public static void saveFXTime(Context context, String s) {
        SharedPreferenceUtil.setStringValue(context, KEY_TIME, s);
    }

    public static String getFXTime(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_TIME, "");
    }
    public static void saveFaXian(Context context, String s) {
        SharedPreferenceUtil.setStringValue(context, KEY_FIND, s);
    }

    public static String getFaXian(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_FIND, "");
    }
    public static String reminder = "";

    public static void saveFirst(Context context, String s) {
        SharedPreferenceUtil.setStringValue(context, KEY_FIRST, s);
    }

    public static String getFirst(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_FIRST, "");
    }

    public static String isFirst = "0";

    public static void saveIsBoos(Context context, String s) {
        SharedPreferenceUtil.setStringValue(context, KEY_ISBOOS, s);
    }

    public static String getBoos(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_ISBOOS, "");
    }

    /**
     * Stored as an int, unlike the string-valued pairs; getPushIndex defaults to 0.
     */
    public static void savePushIndex(Context context, int s) {
        SharedPreferenceUtil.setIntValue(context, KEY_PUSHKEY, s);
    }

    public static int getPushIndex(Context context) {
        return SharedPreferenceUtil.getInt(context, KEY_PUSHKEY, 0);
    }

    /**
     * The device-id pair uses the SharedPreferenceUtil from the com.ixlario.base.utils package,
     * while the other pairs use the unqualified one.
     */
    public static void saveEncodeDeviceId(Context context, String s) {
        com.ixlario.base.utils.SharedPreferenceUtil.setStringValue(context, KEY_ENCODE_DEVICE_ID, s);
    }

    public static String getEncodeDeviceId(Context context) {
        return com.ixlario.base.utils.SharedPreferenceUtil.getString(context, KEY_ENCODE_DEVICE_ID, "");
    }

    public static void saveSex(Context context, String s) {
        SharedPreferenceUtil.setStringValue(context, KEY_SAVE_MYSEX, s);
    }

    public static String getSex(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_SAVE_MYSEX, "");
    }

    public static void saveHourseId(Context context, String s) {
        SharedPreferenceUtil.setStringValue(context, KEY_SAVE_HOURSEUID, s);
    }

    public static String getHourseId(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_SAVE_HOURSEUID, "");
    }

    public static boolean isActive = true;

    public static void saveMainId(Context context, String s) {
        SharedPreferenceUtil.setStringValue(context, KEY_MAINID, s);
    }

    public static String getMainId(Context context) {
        return SharedPreferenceUtil.getString(context, KEY_MAINID, "");

    }

    /**
     * 存Bean对象
     */

    public static void putBean(Context context , Object obj) {

        // Serializes the object to JSON with Gson; getBean returns that raw JSON string, so
        // callers must parse it back into the type they stored.
        SharedPreferenceUtil.setStringValue(context, KEY_KHINFO, new Gson().toJson(obj));

    }


    public static String getBean(Context context) {

        return SharedPreferenceUtil.getString(context, KEY_KHINFO, "");
    }

    public static void putFirstBean(Context context , Object obj) {

        // Same JSON round trip as putBean, under its own key.
        SharedPreferenceUtil.setStringValue(context, KEY_FIRSTDATA, new Gson().toJson(obj));
    }

    public static String getFirstBean(Context context) {


        return SharedPreferenceUtil.getString(context, KEY_FIRSTDATA, "");
    }

    public static void setFirstShowFraud(Context context , boolean isDialog) {
        SharedPreferenceUtil.setBooleanValue(context, KEY_FIRST_SHOWFRAUD, isDialog);
    }

    public static boolean getFirstShowFraud(Context context) {
        // Defaults to false until setFirstShowFraud stores a value.
        return SharedPreferenceUtil.getBoolean(context, KEY_FIRST_SHOWFRAUD, false);
    }


    /**
     * 是否是游客
     */
    public static boolean isTourist() {
        // True only when the current user's uid equals this fixed value; it depends on the app
        // manager already holding user info with a uid.
        return AppUserHelp.getAppManager().getUserInfo().getUid().equals("1005185861");
    }

    /**
     * 判断电话号码是否合法
     */
    public static boolean isMobileNO(String mobiles) {
        // Matches exactly 11 characters: "1", one character from the bracket class, then nine
        // digits; "13812345678" matches, while a 10-digit string or one with spaces does not.
        Pattern p = Pattern
                .compile("^1[3|4|5|7|8][0-9]\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();

    }

    /**
     * 字符串是否包含标点符号
     */
    public static boolean hasPunct(String s) {
        Pattern p = Pattern
                .compile("[`~!@#$%^&*()+=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        Matcher m = p.matcher(s);

        // Uses find, so a single matching character anywhere in s makes the result true; an empty
        // string gives false.
        return m.find() ? true : false;
    }


    public static String timeFormat(String time, String format) {
        // The pattern is set before the null check, so even a null or empty time reconfigures the
        // shared formatter; those inputs are returned unchanged.
        sdf.applyPattern(format);
        if (time != null && !StringUtil.isEmpty(time)) {
            // A value containing dots has them removed and is read as milliseconds; otherwise
            // "000" is appended, treating the value as seconds, so "1600000000" becomes
            // 1600000000000 ms. Non-numeric input makes Long.parseLong throw
            // NumberFormatException.
            if (time.contains(".")) {
                time = time.replace(".", "");
                time = sdf.format(new Date(Long.parseLong(time)));
            } else {
                time = sdf.format(new Date(Long.parseLong(time + "000")));
            }
        }
        return time;
    }

    public static String timeFormat(String time) {
        return timeFormat(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static int getStatusHeight(Context context) {
        // Stays -1 when any reflective step throws, so callers can tell a failed lookup from a
        // real height.
        int statusHeight = -1;
        try {
            // Reads the internal status_bar_height dimen id by reflection, then converts that
            // resource to pixels for the current display.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }


    // 点击键盘之外的区域隐藏键盘
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Only EditText views are tested; any other view, or null, yields false, so the keyboard
        // is left alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons mean a touch exactly on an edge counts as outside and returns
            // true. The bounds are window coordinates from getLocationInWindow, compared with the
            // event's coordinates as given.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public static Boolean hideInputMethod(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Returns the input method manager's own result, or false when the service is
            // unavailable.
            return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }
    public static Boolean showInputMethod(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED asks for the keyboard to open even without an explicit user request.
            return imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }

        return false;
    }


    public static String luckNumForm(String str) {
        // Null input is mapped to "0" first, and "0" produces an empty string instead of a number.
        str = StringUtil.strNullToDefault(str, "0");

        if("0".equals(str))return "";

        // Adds a fixed offset of 10000000: "5" gives "10000005". Non-numeric input throws
        // NumberFormatException.
        long l = Long.parseLong(str) + 10000000;

        return String.valueOf(l);
    }
    public static String numParse(String str, String defaultNum){
        // The whole string must be one or more ASCII digits; "" and "12a" both return the default.
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(str).matches()?str:defaultNum;
    }
    public static String numParse(String str){
        Pattern pattern = Pattern.compile("[0-9]+");
        // Same check as the two-argument form, with "0" as the fixed default.
        return pattern.matcher(str).matches()?str:"0";
    }



    /**
     * Linear interpolation from sColor to eColor, rounded with Math.rint: start 0, end 255,
     * progress 0.5 gives rint(127.5) = 128. Null arguments throw when unboxed.
     */
    public static Integer alphaExchange(float progress, Integer sColor, Integer eColor){
        int start = sColor;
        long sum = eColor - start;
        return start + (int)Math.rint(sum * progress);
    }

    public static boolean isForeground(Context context){
        ActivityManager activityManager
                = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos
                = activityManager.getRunningTasks(1);
        // Compares only the package of the top activity in the first running task; an empty task
        // list gives false.
        return      !runningTaskInfos.isEmpty() &&
                    runningTaskInfos.get(0).topActivity.getPackageName()
                            .equals(context.getPackageName());
    }

}
