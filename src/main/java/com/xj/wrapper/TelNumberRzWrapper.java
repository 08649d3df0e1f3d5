package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 手机验证
 *
 */
public class TelNumberRzWrapper extends EntityWrapperLy implements Serializable{

}
