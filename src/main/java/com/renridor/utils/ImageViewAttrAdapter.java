package com.renridor.utils;

/**
 * 数据绑定中 ImageView 的图片设置, 同 org.pelvenix.skutils.utils.glide.ImageViewAttrAdapter
 */
public class ImageViewAttrAdapter extends org.pelvenix.skutils.utils.glide.ImageViewAttrAdapter {
}
