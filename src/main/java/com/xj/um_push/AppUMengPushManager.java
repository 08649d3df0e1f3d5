/*
 * Subclasses the UMeng push manager without adding or overriding any behavior.
 */
package com.xj.um_push;

import com.ly.um.push.UMengPushManager;

public class AppUMengPushManager extends UMengPushManager {
}
