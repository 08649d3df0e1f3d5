package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 我的频道<br>
 * @FileName: PindaoSaveWrapper.java<br>
 */
public class PindaoSaveWrapper extends EntityWrapperLy implements Serializable
{

}
