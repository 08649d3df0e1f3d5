/*
 * Keeps the four wallet figures as strings, so callers must parse them before any arithmetic.
 */
package com.galralix.entity;

import org.pelvenix.entity.BaseEntity;

public class QianbaoEntity extends BaseEntity {
//income总收入 expenditure总支出 netprofit累计净收益 yue我的余额
    public String income;
    public String expenditure;
    public String netprofit;
    public String yue;
}
