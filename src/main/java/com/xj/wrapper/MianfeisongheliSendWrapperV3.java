package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 免费送礼是否成功
 */
public class MianfeisongheliSendWrapperV3 extends EntityWrapperLy implements Serializable {
}
