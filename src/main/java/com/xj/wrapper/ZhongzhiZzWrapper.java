package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 种子网站转载
 */
public class ZhongzhiZzWrapper extends EntityWrapperLy implements Serializable {
}
