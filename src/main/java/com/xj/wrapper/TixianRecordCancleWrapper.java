package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 提现记录取消
 */
public class TixianRecordCancleWrapper extends EntityWrapperLy implements Serializable {

}
