/*
 * Wraps the Umeng social share library: initShare registers the WeChat, QQ and Sina Weibo ids and
 * keys from ThirdContent with PlatformConfig and creates the UMShareAPI instance, so call it
 * before the share or login helpers need those platforms. Each share helper builds a UMWeb link
 * card (title, description, thumbnail) or a UMImage from a bitmap and gives it to a ShareAction.
 * That action either opens a share board limited to a fixed list of platforms or sends straight to
 * one chosen platform. The listeners log through Logger and show success or failure toasts against
 * the passed Activity. getPlatformInfo chains an authorization delete and a user info request.
 */
package com.xj.share;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ixlario.base.utils.Log;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.xj.utils.CommonUtil;

import http.ThirdContent;

import java.util.List;
import java.util.Map;

import org.pelvenix.skutils.AppLog;

public class ShareManageer {

    /**
     * Static setup with no return value; it only logs and stores configuration, so calling it
     * twice re-registers the same keys.
     */
    public static void initShare(Context context) {


        // getAppPackageName runs on every init; with an empty task list it falls back to the
        // context's own package name.
        AppLog.e("包名","包名==="+getAppPackageName(context));

        // Logs the QQ app id read from ThirdContent, the same value passed to setQQZone below.
        AppLog.e("包名QQID","QQID==="+ThirdContent.QQID);

        // Each PlatformConfig call stores one platform's credentials; Sina also takes a redirect
        // URL as its third argument.
        PlatformConfig.setWeixin(ThirdContent.WXAPPID,ThirdContent.WXAPPKEY);
        PlatformConfig.setQQZone(ThirdContent.QQID, ThirdContent.QQKEY);
        PlatformConfig.setSinaWeibo(ThirdContent.SINAID,ThirdContent.SINAKEY,ThirdContent.SINAURL);
        // The returned UMShareAPI is not kept; the call is made only so that the share API object
        // is created during init.
        UMShareAPI.get(context);
    }

    /**
     * Returns a package name for logging: either the front task's top activity package or, failing
     * that, the context's own.
     */
    public static String getAppPackageName(Context context)
    {
        ActivityManager activtyManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the most recent; on recent Android releases the platform
        // limits this list to the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activtyManager.getRunningTasks(1);
        // With no running task the given context's package name is returned. Otherwise the name
        // is read from the top activity of the front task, not from the given context.
        if (runningTaskInfos == null || runningTaskInfos.isEmpty()) {
            return context.getPackageName();
        }
        // topActivity is a ComponentName, so its package is taken from the component rather than
        // from a context.
        String pkgName = runningTaskInfos.get(0).topActivity.getPackageName();
        return  pkgName;
    }

    /**
     * Link share with a fixed drawable thumbnail: ImageId must be a resource id, and the board
     * offers five targets (three WeChat entries, QQ and QZone).
     */
    public static void share(final Activity m_Instance,int ImageId,String url,String title,String description,String appName) {
        // Builds the thumbnail from the drawable resource, for example an icon id from R.drawable.
        UMImage image = new UMImage(m_Instance, ImageId);//资源文件
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述
        // appName becomes the share text sent with the card; open() only shows the board, and the
        // share runs when the user picks a platform.
        new ShareAction(m_Instance)
                .withText(appName)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.WEIXIN_FAVORITE ,
                        SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Logger.LOG("TAG_LOG", "shareContent--onStart");
                    }

                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        Logger.LOG("TAG_LOG", "shareContent--onResult");
                        // A finished share shows the success toast; onError shows the failure
                        // toast, and onCancel below only logs.
                        CommonUtil.toastOnUi(m_Instance, "分享成功");

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Logger.LOG("TAG_LOG", "shareContent--onError");
                        CommonUtil.toastOnUi(m_Instance, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Logger.LOG("TAG_LOG", "shareContent--onCancel");

                    }
                }).open();
    }

    /**
     * Link share where a non-empty image string overrides the resource thumbnail; the board is
     * limited to the three WeChat targets.
     */
    public static void share(final Activity m_Instance,int ImageId,String image,String url,String title,String description,String appName) {
        UMImage image1 = new UMImage(m_Instance, ImageId);//资源文件
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        // The resource thumbnail is set first as the default, so the card always has a thumbnail
        // even when image is empty.
        web.setThumb(image1);  //缩略图

        // Example: with image "" the resource thumbnail from ImageId stays; with a non-empty
        // string a UMImage built from that string replaces it.
        if(!TextUtils.isEmpty(image)){
            UMImage umImage = new UMImage(m_Instance, image);
            web.setThumb(umImage);
        }

        web.setDescription(description);//描述
        new ShareAction(m_Instance)
                .withText(appName)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Logger.LOG("TAG_LOG", "shareContent--onStart");
                    }

                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        Logger.LOG("TAG_LOG", "shareContent--onResult");
                        CommonUtil.toastOnUi(m_Instance, "分享成功");

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Logger.LOG("TAG_LOG", "shareContent--onError");
                        CommonUtil.toastOnUi(m_Instance, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Logger.LOG("TAG_LOG", "shareContent--onCancel");

                    }
                }).open();
    }

    /**
     * Runs the same steps as the seven-argument share overload: resource thumbnail, optional
     * string thumbnail override, three WeChat targets and the same toasts.
     */
    public static void shar3(final Activity m_Instance,int ImageId,String image,String url,String title,String description,String appName) {
        UMImage image1 = new UMImage(m_Instance, ImageId);//资源文件
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image1);  //缩略图

        // Only a string that TextUtils.isEmpty reports as non-empty replaces the resource
        // thumbnail set just above.
        if(!TextUtils.isEmpty(image)){
            UMImage umImage = new UMImage(m_Instance, image);
            web.setThumb(umImage);
        }

        web.setDescription(description);//描述
        new ShareAction(m_Instance)
                .withText(appName)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Logger.LOG("TAG_LOG", "shareContent--onStart");
                    }

                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        Logger.LOG("TAG_LOG", "shareContent--onResult");
                        CommonUtil.toastOnUi(m_Instance, "分享成功");

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Logger.LOG("TAG_LOG", "shareContent--onError");
                        CommonUtil.toastOnUi(m_Instance, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Logger.LOG("TAG_LOG", "shareContent--onCancel");

                    }
                }).open();
    }

    /**
     * 分享图片到微信
     */
    public static void WxBitmapShare(Activity m_Instance,Bitmap bitmap){
        // Shares the bitmap itself as an image, with no link card and no share text.
        UMImage umImage = new UMImage(m_Instance, bitmap);
        // Unlike the link helpers, this board has no Logger calls, and a cancel also shows a
        // toast.
        new ShareAction(m_Instance)
                .withMedia(umImage)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        CommonUtil.toastOnUi(m_Instance, "分享成功");

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // The check keeps getMessage from being called when the library passes no
                        // throwable.
                        if (throwable!=null){
                            Log.d("throw","throw:"+throwable.getMessage());
                        }
                        CommonUtil.toastOnUi(m_Instance, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        CommonUtil.toastOnUi(m_Instance, "分享取消");
                    }
                }).open();
    }


    /**
     * Same card and targets as the six-argument share, plus one custom board button and a click
     * callback that performs the share itself.
     */
    public static void share2(final Activity m_Instance,int ImageId,String url,String title,String description,String appName) {
        UMImage image = new UMImage(m_Instance, ImageId);//资源文件
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述
        // The action built here only drives the board; the board click callback below starts the
        // real share.
        new ShareAction(m_Instance)
                .withText(appName)
                .withMedia(web)
                .setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.WEIXIN_FAVORITE ,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE)
                .addButton("skdt", "skdt", "icon_message_new_8", "icon_message_new_8")
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Logger.LOG("TAG_LOG", "shareContent--onStart");
                    }

                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        Logger.LOG("TAG_LOG", "shareContent--onResult");
                        CommonUtil.toastOnUi(m_Instance, "分享成功");

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Logger.LOG("TAG_LOG", "shareContent--onError");
                        CommonUtil.toastOnUi(m_Instance, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Logger.LOG("TAG_LOG", "shareContent--onCancel");

                    }
                }).setShareboardclickCallback(new ShareBoardlistener() {
            // Called for every tap on the board, both for platform entries and for the custom
            // button.
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // A tap on the custom button arrives with a null share_media and is matched by its
                // keyword "skdt"; that branch does nothing.
                if (share_media == null) {
                    // 自定义按钮点击，暂不处理
                    if (snsPlatform.mKeyword.equals("skdt")) {
                    }

                } else {
                    // Builds a fresh action for the tapped platform that reuses the same web card;
                    // setPlatform plus share() sends directly without showing another board.
                    new ShareAction(m_Instance)
                            .setPlatform(share_media)
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                    Logger.LOG("TAG_LOG", "shareContent--onStart");
                                }

                                @Override
                                public void onResult(final SHARE_MEDIA share_media) {
                                    Logger.LOG("TAG_LOG", "shareContent--onResult");
                                    // These toasts come from the inner action's listener, the one
                                    // attached to the share that actually runs.
                                    CommonUtil.toastOnUi(m_Instance, "分享成功");

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Logger.LOG("TAG_LOG", "shareContent--onError");
                                    CommonUtil.toastOnUi(m_Instance, "分享失败");
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    Logger.LOG("TAG_LOG", "shareContent--onCancel");

                                }
                            }).withText(appName).share();
                }

            }
        }).open();
    }


    /**
     * Shares straight to the given platform with no board; share_remark is the text and
     * share_content the card description.
     */
    public static void shareSingle(final Activity m_Instance,int image_resourceid,String share_image,String share_gourl,String share_title,String share_content,String share_remark,SHARE_MEDIA share) {
        UMImage image1 = new UMImage(m_Instance, image_resourceid);//资源文件
        UMWeb web = new UMWeb(share_gourl);
        web.setTitle(share_title);//标题
        // The resource thumbnail is the default; a non-empty share_image replaces it in the check
        // below.
        web.setThumb(image1);  //缩略图

        if(!TextUtils.isEmpty(share_image)){
            UMImage umImage = new UMImage(m_Instance, share_image);
            web.setThumb(umImage);
        }

        web.setDescription(share_content);//描述

        // The SINA branch and the else branch build the same action: platform, remark text, web
        // card, logging listener, then share().
        if(share==SHARE_MEDIA.SINA){
            new ShareAction(m_Instance)
                    .setPlatform(share)
                    .withText(share_remark)
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            Logger.LOG("TAG_LOG", "shareContent--onStart");
                        }

                        @Override
                        public void onResult(final SHARE_MEDIA share_media) {
                            Logger.LOG("TAG_LOG", "shareContent--onResult");
                            // Success and failure toast here just as in the board helpers; cancel
                            // only logs.
                            CommonUtil.toastOnUi(m_Instance, "分享成功");

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            Logger.LOG("TAG_LOG", "shareContent--onError");
                            CommonUtil.toastOnUi(m_Instance, "分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            Logger.LOG("TAG_LOG", "shareContent--onCancel");

                        }
                    })
                    .share();
        }else{
            // Every platform other than SINA, such as WEIXIN or QQ, takes this path with the same
            // settings.
            new ShareAction(m_Instance)
                    .setPlatform(share)
                    .withText(share_remark)
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            Logger.LOG("TAG_LOG", "shareContent--onStart");
                        }

                        @Override
                        public void onResult(final SHARE_MEDIA share_media) {
                            Logger.LOG("TAG_LOG", "shareContent--onResult");
                            CommonUtil.toastOnUi(m_Instance, "分享成功");

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            Logger.LOG("TAG_LOG", "shareContent--onError");
                            CommonUtil.toastOnUi(m_Instance, "分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            Logger.LOG("TAG_LOG", "shareContent--onCancel");

                        }
                    })
                    .share();
        }

    }

    // 先清除授权，再获取平台用户信息
    public static  void getPlatformInfo(final Activity ac, final SHARE_MEDIA platForm, final UMAuthListener listener)
    {
        // The same UMShareAPI instance is fetched again inside onComplete using ac.
        UMShareAPI umshareapi=UMShareAPI.get(ac);
        // Removes the saved authorization for platForm first, so the info request that follows
        // starts without a cached grant.
        umshareapi.deleteOauth(ac, platForm, new UMAuthListener() {
            // The delete step's start is not reported, so the caller's listener gets onStart only
            // from the info request.
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Passes the caller's listener straight to the info request, so its onComplete map
                // holds the platform user data, not the delete result.
                UMShareAPI.get(ac).getPlatformInfo(ac, platForm, listener);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Forwards the delete's error code and throwable unchanged; the info request is
                // not made.
                listener.onError(share_media, i, throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // A cancelled delete reaches the caller as onCancel with the delete's code, and no
                // info request follows.
                listener.onCancel(share_media, i);
            }
        });
        // The info request is sent from the delete's onComplete; a failed or cancelled delete
        // is passed on to the caller's listener instead.

    }

}
