package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

/**
 * 获取汉克列表
 *
 */
public class ChangeHKWrappers extends EntityWrapperLy {

}
