package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 发布日志、动态等的返回
 */
public class LzsaWrapper  extends EntityWrapperLy implements Serializable {
}
