package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 我的夙愿伪提交数据<br>
 * @FileName: MywishDeleteWrapper.java<br>
 */
public class MywishDeleteWrapper extends EntityWrapperLy implements Serializable
{

}
