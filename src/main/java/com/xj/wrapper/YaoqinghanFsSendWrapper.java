package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 发送邀请函
 */
public class YaoqinghanFsSendWrapper extends EntityWrapperLy implements Serializable {

}
