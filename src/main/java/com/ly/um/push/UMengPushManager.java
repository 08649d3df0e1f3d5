/*
 * Wraps the Umeng push SDK's PushAgent behind one shared instance. init must run first: it stores
 * the agent and registers the device on a ThreadPool task. A successful registration sets the
 * static isUmengPushStartSuccess flag, notifies the optional listener and posts an
 * UmengPushRegisterEvent on EventBus. Most other methods check that the agent exists and that the
 * flag is true, and otherwise only log an error, so calls made before registration completes are
 * dropped rather than queued; setMessageHandler and onAppStart skip that check.
 */
package com.ly.um.push;

import android.content.Context;
import android.util.Log;

import com.ly.thread.ThreadPool;
import com.umeng.message.IUmengCallback;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import io.rong.eventbus.EventBus;

public class UMengPushManager {
    private PushAgent mPushAgent;
    /**
     * Created on the first getmInstance call, without synchronization.
     */
    private static UMengPushManager uMengPushManager;
    public static final String TAG = "UMengPushManager";
    /**
     * Static and shared across the process; written from the registration callbacks and read by
     * every guarded method.
     */
    public static Boolean isUmengPushStartSuccess = false;


    public static UMengPushManager getmInstance() {
        if (uMengPushManager == null) {
            uMengPushManager = new UMengPushManager();
        }
        return uMengPushManager;
    }

    public void init(final Context context, final RegisterListenner registerListenner) {
        // The agent is assigned before registration starts, so mPushAgent is non-null as soon as
        // init returns even though the flag may still be false.
        mPushAgent = PushAgent.getInstance(context);
        ThreadPool.getInstance().start(new Runnable() {
            @Override
            public void run() {
                // Registration runs off the calling thread, so code right after init cannot assume
                // the push channel is ready.
                mPushAgent.register(new IUmengRegisterCallback() {

                    @Override
                    public void onSuccess(String deviceToken) {
                        // The flag must be set before setPushCheck, because setPushCheck is
                        // guarded by it and would otherwise only log.
                        isUmengPushStartSuccess = true;
                        setPushCheck(true);
                        if (registerListenner != null) {
                            registerListenner.onSuccess(deviceToken);
                        }
                        // Subscribers learn the outcome from the event code: 1 here with the
                        // device token, -1 in onFailure with the SDK's first error string.
                        EventBus.getDefault().post(new UmengPushRegisterEvent(1,deviceToken));
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        // Failure is reported through the flag and the event only; the listener
                        // given to init hears only successes.
                        isUmengPushStartSuccess = false;
                        EventBus.getDefault().post(new UmengPushRegisterEvent(-1,s));
                    }
                });
            }
        }, 2);
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler umengNotificationClickHandler) {
        // Like the other guarded setters, this does nothing but log until registration succeeds,
        // so handlers must be set after the event with code 1.
        if (mPushAgent != null && isUmengPushStartSuccess) {
            mPushAgent.setNotificationClickHandler(umengNotificationClickHandler);
        } else {
            Log.e(TAG, "mPushAgent is null");
        }
    }

    //停止接收推送信息
    public void disable() {
        if (mPushAgent != null && isUmengPushStartSuccess) {
            // Both SDK callbacks are empty, so callers are not told whether disabling worked.
            mPushAgent.disable(new IUmengCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure(String s, String s1) {

                }
            });
        } else {
            Log.e(TAG, "mPushAgent is null");
        }
    }

    //启动接收推送信息
    public void enable() {
        if (mPushAgent != null && isUmengPushStartSuccess) {
            mPushAgent.enable(new IUmengCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure(String s, String s1) {

                }
            });
        } else {
            Log.e(TAG, "mPushAgent is null");
        }
    }

    public void setDisplayNotificationNumber(int number) {
        if (mPushAgent != null && isUmengPushStartSuccess) {
            mPushAgent.setDisplayNotificationNumber(number);
        } else {
            Log.e(TAG, "mPushAgent is null");
        }
    }

    //设置消息处理方式，用UmengMessageHandler接口控制推送消息的处理方式。
    public void setMessageHandler(UmengMessageHandler umengMessageHandler){
        // Unlike the other setters this has no guard: it needs init to have run, but not a
        // finished registration.
        mPushAgent.setMessageHandler(umengMessageHandler);
    }

    //设置推送静默时间段
    public void setNoDisturbMode(int startHour, int startMinute , int endHour, int endMinute){
        if(mPushAgent!=null && isUmengPushStartSuccess){
            mPushAgent.setNoDisturbMode(startHour, startMinute , endHour,  endMinute);
        }else{
            Log.e(TAG,"mPushAgent is null");
        }
    }

    //获取推送设备ID
    public String getRegistrationId() {
        // Returns null until registration has succeeded.
        if (mPushAgent != null && isUmengPushStartSuccess) {
            return mPushAgent.getRegistrationId();
        } else {
            return null;
        }
    }

    public void onAppStart(Context context) {
        // Uses PushAgent.getInstance directly rather than the stored agent, so it does not depend
        // on init having run.
        PushAgent.getInstance(context).onAppStart();
    }

    //添加别名
    public void addAlias(String aliasType, String alias) {
        Log.e(TAG, "addAlias,isUmengPushStartSuccess:" + isUmengPushStartSuccess + ",mPushAgent:" + mPushAgent);
        if (mPushAgent != null && isUmengPushStartSuccess) {
            Log.e("alias", alias);
            // The wrapper takes aliasType first, but the SDK call takes the alias first;
            // addExclusiveAlias uses setAlias instead of addAlias, and both only log the result.
            mPushAgent.addAlias(alias, aliasType, new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    Log.e(TAG, b + "，" + s);
                }
            });

        } else {
            Log.e(TAG, "mPushAgent is null");
        }
    }

    public void addExclusiveAlias(String aliasType, String alias) {
        if (mPushAgent != null && isUmengPushStartSuccess) {
            mPushAgent.setAlias(alias, aliasType, new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    Log.e(TAG, b + "，" + s);
                }
            });
        } else {
            Log.e(TAG, "mPushAgent is null");
        }
    }

    public void removeAlias(String aliasType, String alias) {
        Log.e(TAG, "aliasType:" + aliasType + ",alias:" + alias);
        if (mPushAgent != null && isUmengPushStartSuccess) {
            mPushAgent.deleteAlias(alias, aliasType, new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    Log.e(TAG, b + "，" + s);
                }
            });
        } else {
            Log.e(TAG, "mPushAgent is null");
        }
    }

    /**
     * Called with true from the registration success callback.
     */
    public void setPushCheck(boolean vaule) {
        if (mPushAgent != null && isUmengPushStartSuccess) {
            mPushAgent.setPushCheck(vaule);
        } else {
            Log.e(TAG, "mPushAgent is null");
        }
    }

    // 添加标签
    public void addTag(String... tags) {
        if (mPushAgent != null && isUmengPushStartSuccess) {
            // The varargs array goes straight to the tag manager; the callback logs only the
            // success flag and ignores the result object.
            mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                        @Override
                        public void onMessage(boolean b, ITagManager.Result result) {
                            Log.e(TAG, b + "");
                        }
                    }
                    , tags);
        } else {
            Log.e(TAG, "mPushAgent is null");
        }

    }

    /**
     * 删除标签
     */
    public void deleteTag(String... tags) {
        if (mPushAgent != null && isUmengPushStartSuccess) {
            mPushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
                        @Override
                        public void onMessage(boolean b, ITagManager.Result result) {
                            Log.e(TAG, b + "");
                        }
                    }
                    , tags);
        } else {
            Log.e(TAG, "mPushAgent is null");
        }
    }

    /**
     * Listener for init; this class only ever calls onSuccess, with the device token.
     */
    public interface RegisterListenner {
        void onSuccess(String s);
        void onFailure(String s1, String s2);
    }

}
