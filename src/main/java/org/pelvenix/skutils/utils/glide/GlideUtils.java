/*
 * Static helpers that start Glide requests for an ImageView, all bound to the application context
 * from Applications and mostly using the same default picture as placeholder and error image.
 * Rounded or circular display goes through the seven-argument showImgSimple, which the shorter
 * overloads fill with defaults and which picks the transform from the type value.
 */
package org.pelvenix.skutils.utils.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;

import org.pelvenix.skutils.AppContext.Applications;
import org.pelvenix.skutils.R;

public class GlideUtils {
    /**
     * Glide设置图片加载
     */
    public static void setImage(String id, ImageView imageView) {
        // thumbnail(0.1f) first shows a copy at a tenth of full size while the full image loads,
        // and dontAnimate shows the result without a transition.
        Glide.with(Applications.context()).load(id).placeholder(R.drawable.ic_default_picture).thumbnail(0.1f).error(R.drawable.ic_default_picture).dontAnimate().into(imageView);
    }

    /**
     * Glide设置图片加载 带渐现动画及缩略图加载
     */
    public static void showImgAnimate(String imageUrl, ImageView imageView) {
        // Same as setImage, except that crossFade fades the loaded image in over the placeholder.
        Glide.with(Applications.context()).load(imageUrl).placeholder(R.drawable.ic_default_picture).thumbnail(0.1f).error(R.drawable.ic_default_picture).crossFade().into(imageView);
    }

    /**
     * Glide 图片加载事件监听
     */
    public static void showImgLister(String imageUrl, ImageView imageView, RequestListener<String, GlideDrawable> requestListener) {
        // The listener gets this request's success or failure callbacks; unlike the methods above,
        // no thumbnail is requested.
        Glide.with(Applications.context()).load(imageUrl).placeholder(R.drawable.ic_default_picture).error(R.drawable.ic_default_picture)
                .crossFade().listener(requestListener)
                .into(imageView);

    }

    /**
     * Glide设置图片加载 无动画
     */
    public static void showImgNoAnimate(String imageUrl, ImageView imageView) {
        Glide.with(Applications.context()).load(imageUrl).placeholder(R.drawable.ic_default_picture).error(R.drawable.ic_default_picture).dontAnimate().into(imageView);
    }
    /**
     * Loads a drawable resource id instead of a URL string.
     */
    public static void showImgLocal(int mResId,ImageView img){
        Glide.with(Applications.context()).load(mResId).placeholder(R.drawable.ic_default_picture).error(R.drawable.ic_default_picture).dontAnimate().into(img);
    }
    public static void showImgSimpleByPlaceholder(String imageUrl,ImageView imageView,int placeholder) {
        // type 0 gives GlideRoundTransform a radius of 0, so corners stay square; only the
        // placeholder is customized, and the error image stays the default.
        showImgSimple(imageUrl,imageView,0,false,placeholder, R.drawable.ic_default_picture, Bitmap.Config.ARGB_8888);
    }
    /**
     * 简单显示图片，无动画
     * @param imageUrl
     * @param imageView
     * @param type   圆角半径(dp)，90 为圆形
     */
    public static void showImgSimple(String imageUrl,ImageView imageView,int type) {
        // Delegates with no cross-fade and the default picture for both placeholder and error.
        showImgSimple(imageUrl,imageView,type,false,R.drawable.ic_default_picture, R.drawable.ic_default_picture, Bitmap.Config.ARGB_8888);
    }
    /**
     * Glide 显示圆形图片
     */
    public static void showCricleImg(String imageUrl, ImageView imageView) {
        // This uses GlideCircleTransform, as showImgSimple does for 90.
        Glide.with(Applications.context()).load(imageUrl).transform(new GlideCircleTransform(Applications.context(), Bitmap.Config.ARGB_8888)).into(imageView);
    }

    /**
     * Glide 显示圆形图片
     */
    public static void showCricleImg(int res, ImageView imageView) {
        // Same as the URL overload, but loads a drawable resource id.
        Glide.with(Applications.context()).load(res).transform(new GlideCircleTransform(Applications.context(), Bitmap.Config.ARGB_8888)).into(imageView);
    }


    /**
     * type is both a switch and a value: exactly 90 selects GlideCircleTransform and the radius is
     * not used, while any other number, say 8, becomes an 8 dp radius for GlideRoundTransform.
     * isCrossFade only chooses between crossFade and dontAnimate.
     */
    public static void showImgSimple(String imageUrl, ImageView imageView, int type, boolean isCrossFade, int placeholder, int error, Bitmap.Config config){
        if (isCrossFade){
            if (type==90){
                Glide.with(Applications.context()).load(imageUrl).transform(new GlideCircleTransform(Applications.context(),config)).placeholder(placeholder).error(error)
                        .crossFade().into(imageView);
            }else {
                Glide.with(Applications.context()).load(imageUrl).transform(new GlideRoundTransform(Applications.context(),type,config)).placeholder(placeholder).error(error)
                        .crossFade().into(imageView);
            }
        }else {
            if (type==90){
                Glide.with(Applications.context()).load(imageUrl).transform(new GlideCircleTransform(Applications.context(),config)).placeholder(placeholder).error(error)
                        .dontAnimate().into(imageView);
            }else {
                Glide.with(Applications.context()).load(imageUrl).transform(new GlideRoundTransform(Applications.context(),type,config)).placeholder(placeholder).error(error)
                        .dontAnimate().into(imageView);
            }
        }
    }
}
