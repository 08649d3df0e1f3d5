package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 群聊加入
 */
public class ChatGroupJoinWrapper extends EntityWrapperLy implements Serializable {

}
