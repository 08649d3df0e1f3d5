package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

//商品参数
public class GoodsParameterEntity extends EntityWrapperLy{
}
