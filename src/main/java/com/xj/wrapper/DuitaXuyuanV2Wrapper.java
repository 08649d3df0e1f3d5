package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 对他许愿
 */
public class DuitaXuyuanV2Wrapper extends EntityWrapperLy implements Serializable {

}
