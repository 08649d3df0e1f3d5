package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 动态详情送单数据请求
 *
 */
public class DongtaiDetailSongdanWrapper extends EntityWrapperLy implements Serializable {
}
