package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 提现
 *
 */
public class TixianWrapper extends EntityWrapperLy implements Serializable{

}
