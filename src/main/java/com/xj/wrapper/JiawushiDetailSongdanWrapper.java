package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * Title: JiawushiDetailSongdanWrapper
 * <p>
 * Wrapper类
 */
public class JiawushiDetailSongdanWrapper extends EntityWrapperLy implements Serializable {
}
