package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 18家情感问答解答后分页
 */
public class MyFamilly20160926DetaiReplylWrapper extends EntityWrapperLy implements Serializable {
}
