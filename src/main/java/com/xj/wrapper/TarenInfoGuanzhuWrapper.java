package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * ta的天家族关注
 *
 */
public class TarenInfoGuanzhuWrapper extends EntityWrapperLy  implements Serializable{
	
}
