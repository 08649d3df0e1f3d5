package com.xj.mvp.view.activity;

/**
 * 一组淘宝客商品（data0 商品 id、data1 分类 id、data2 名称），同 BabyProductListActvity
 */
public class BabyProductActivity extends BabyProductListActvity {
}
