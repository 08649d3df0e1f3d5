package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 创建心愿
 */
public class XuyuanDetailSendWrapper extends EntityWrapperLy implements Serializable {

}
