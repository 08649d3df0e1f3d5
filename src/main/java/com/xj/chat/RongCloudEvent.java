/*
 * A process-wide singleton that sets up the chat SDK once, on the first `init` call. Its
 * constructor starts the live kit, registers the custom red-box message and its template, and
 * installs the send, receive, connection and screen-behaviour listeners. It also adds unread-count
 * observers for private, group and system chats, sets the user and group info providers, and
 * disconnects. Finally it swaps the default input-bar module for the custom one. `getInstance`
 * returns null until `init` has run. `setOtherListener` sets the call video profile only when
 * called separately.
 */
package com.xj.chat;

import android.content.Context;

import com.xj.chat.extension.MyExtensionModule;
import com.xj.chat.listener.MyConnectionStatusListener;
import com.xj.chat.listener.MyConversationBehaviorListener;
import com.xj.chat.listener.MyConversationListBehaviorListener;
import com.xj.chat.listener.MyGroupUnReadMessageCountChangedObserver;
import com.xj.chat.listener.MyReceiveMessageListener;
import com.xj.chat.listener.MySendMessageListener;
import com.xj.chat.listener.MyUnReadMessageCountChangedObserver;
import com.xj.chat.mymessage.MyRedBoxMessage;
import com.xj.chat.provider.MyGroupInfoProvider;
import com.xj.chat.provider.MyMessageProvider;
import com.xj.chat.provider.MyUserInfoProvider;
import com.xj.live.LiveKit;
import com.xj.live.fakeserver.FakeServer;
import com.xj.saikenew.MyApplication;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class RongCloudEvent {

    /**
     * Holds the single instance; it is created only inside `init`.
     */
    private static RongCloudEvent mRongCloudInstance;
    private Context mContext;

    /**
     * 初始化 RongCloud.
     *
     * @param context 上下文。
     */
    public static void init(Context context) {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // class lock, ensures two racing callers create only one instance.
        if (mRongCloudInstance == null) {
            synchronized (RongCloudEvent.class) {

                if (mRongCloudInstance == null) {
                    mRongCloudInstance = new RongCloudEvent(context);
                }
            }
        }
    }

    /**
     * 构造方法。
     *
     * @param context 上下文。
     */
    private RongCloudEvent(Context context) {

        mContext = context;
        // All SDK registration happens here, so it runs only when `init` creates the first
        // instance.
        initDefaultListener();

    }


    /**
     * 获取RongCloud 实例。
     *
     * @return RongCloud。
     */
    public static RongCloudEvent getInstance() {
        // Null until `init` has been called.
        return mRongCloudInstance;
    }


    /**
     * init 监听器。
     */
    private void initDefaultListener() {

        // The live kit is set up with the application context rather than the stored `mContext`.
        LiveKit.init(MyApplication.getContext(), FakeServer.getAppKey());
        //注册自定义消息
        RongIMManager.registerMessageType(MyRedBoxMessage.class);


        // The template is registered after its message type is registered above.
        RongIM.getInstance().registerMessageTemplate(new MyMessageProvider());
        //设置消息体内容拦截
        RongIM.getInstance().setSendMessageListener(new MySendMessageListener());
        //设置接收消息监听器
        RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());

        //设置连接状态监听器
        RongIM.setConnectionStatusListener(new MyConnectionStatusListener());


//设置会话列表界面操作的监听器。
        RongIM.setConversationListBehaviorListener(new MyConversationListBehaviorListener());


//设置会话界面操作的监听器。


        RongIM.setConversationBehaviorListener(new MyConversationBehaviorListener());


        // 读取融云发来的未读消息数(私聊)
        RongIM.getInstance().addUnReadMessageCountChangedObserver(new MyUnReadMessageCountChangedObserver(), Conversation.ConversationType.PRIVATE);

        // 读取融云发来的未读消息数(群聊)
        RongIM.getInstance().addUnReadMessageCountChangedObserver(new MyGroupUnReadMessageCountChangedObserver(), Conversation.ConversationType.GROUP);
        // 读取融云发来的未读消息数(系统)
        RongIM.getInstance().addUnReadMessageCountChangedObserver(new MyGroupUnReadMessageCountChangedObserver(), Conversation.ConversationType.SYSTEM);


        //设置用户信息提供者。
        RongIM.setUserInfoProvider(new MyUserInfoProvider(), false);
        // Group info lookups go to `MyGroupInfoProvider`, just as user info lookups go to
        // `MyUserInfoProvider` above.
        RongIM.setGroupInfoProvider(new MyGroupInfoProvider(), false);

        // Disconnects only after every listener and provider above is installed.
        RongIM.getInstance().disconnect();//先退出连接

        //拦截自定义menu栏
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        // The default module is replaced only if it is found. If the module list is null or has no
        // `DefaultExtensionModule`, `MyExtensionModule` is never registered.
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new MyExtensionModule());
            }
        }
    }



    //用以初始化rong中的其他必备监听器或方法
    public void setOtherListener() {


        //视频显示分辨率设置
        RongCallClient.getInstance().setVideoProfile(RongCallCommon.CallVideoProfile.VIDEO_PROFILE_240P);


    }


}
