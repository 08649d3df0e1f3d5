package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 删除动态
 */
public class DongtaiDeleteWrapperV4 extends EntityWrapperLy implements Serializable {

}
