package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * ta的天家族赞
 *
 */
public class TarenInfoZanWrapper extends EntityWrapperLy  implements Serializable{
	
}
