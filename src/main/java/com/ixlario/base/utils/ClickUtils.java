/*
 * Detects bursts of fast clicks and double-press-to-exit. The 3-click and 5-click checks each keep
 * a sliding window of recent click times. For example, clicks at 0, 200 and 400 ms give a window
 * start of 0, which is at least 400 − 500, so the result is true.
 */
package com.ixlario.base.utils;

import android.app.Activity;
import android.os.SystemClock;

public class ClickUtils {
    //用于判断3次点击
    private long[] mHits3=new long[3];
    //用于判断5次点击
    private long[] mHints5=new long[5];
    //用于退出2次点击
    private long exitTime;

    /**
     * 连续点击3次,时间间隔500ms
     */
    public boolean isClick3Times(){
        //每次点击时拷贝数组，长度为长度-1
        System.arraycopy(mHits3,1,mHits3,0,mHits3.length-1);
        //实例化最后一位为当前时间的毫秒数
        mHits3[mHits3.length-1]=SystemClock.uptimeMillis();
        //若时间在指定时间间隔内则符合条件，这里的指定时间为500ms
        return mHits3[0]>=SystemClock.uptimeMillis()-500;
    }

    /**
     * 连续点击5次，时间间隔800ms
     */
    public boolean isClick5Times(){
        //每次点击时拷贝数组，长度为长度-1
        System.arraycopy(mHints5,1,mHints5,0,mHints5.length-1);
        //实例化最后一位为当前时间的毫秒数
        mHints5[mHints5.length-1]=SystemClock.uptimeMillis();
        //若时间在指定时间间隔内则符合条件，这里的指定时间为800ms
        return mHints5[0]>=SystemClock.uptimeMillis()-800;
    }

    /**
     * exitTime starts at 0, so the first press always shows the prompt. A second press within 2000
     * ms finishes the activity and then ends the whole process.
     */
    public void finishClick2Times(Activity activity) {
      if(System.currentTimeMillis()-exitTime>2000){
          ToastUtils.show(activity,"再按一次退出程序");
          exitTime=System.currentTimeMillis();
      }else {
          activity.finish();
          System.exit(0);
      }
    }
}
