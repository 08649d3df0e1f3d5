package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * ta的虚拟家族 赞wrapper
 *
 */
public class TarenFamilly20160926ZanWrapper extends EntityWrapperLy implements Serializable{
	


}
