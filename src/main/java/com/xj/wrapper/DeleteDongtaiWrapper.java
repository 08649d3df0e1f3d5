package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 删除动态
 *
 */
public class DeleteDongtaiWrapper extends EntityWrapperLy implements Serializable {

}
