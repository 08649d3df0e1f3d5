package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 验证码提现
 *
 */
public class TelNumberRzCodeWrapper extends EntityWrapperLy implements Serializable{

}
