/*
 * Empty EventBus event whose only effect is to make the wish-tree page run its scroll.
 */
package com.xj.activity.yuanwangshu161108_v1;

public class SaiyuanHjScrollEvent {
}
