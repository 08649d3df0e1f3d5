package com.xj.chat.listener;

import android.content.Context;

import com.ly.utils.TextUtils;
import com.ixlario.base.utils.Log;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 描述：处理推送消息
 */

public class MyPushMessageReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        Log.i("PushMessageReceiver", "收到消息");
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        Log.i("PushMessageReceiver", "点击消息");
        TextUtils.isEmpty(pushNotificationMessage.getPushData());
        return false;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action,
                                      long resultCode) {
        Log.i("PushMessageReceiver", "第三方消息");
        super.onThirdPartyPushState(pushType, action, resultCode);
    }
}
