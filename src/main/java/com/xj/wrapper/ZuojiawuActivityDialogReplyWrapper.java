package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 给相亲左右回答题目
 */
public class ZuojiawuActivityDialogReplyWrapper extends EntityWrapperLy implements Serializable {
}
