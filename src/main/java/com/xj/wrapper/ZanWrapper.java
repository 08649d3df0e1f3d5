package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 点赞
 */
public class ZanWrapper extends EntityWrapperLy implements Serializable {
}
