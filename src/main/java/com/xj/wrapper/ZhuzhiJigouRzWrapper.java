package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 组织机构认证
 */
public class ZhuzhiJigouRzWrapper extends EntityWrapperLy implements Serializable {
}
