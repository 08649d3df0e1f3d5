/*
 * Posts to the download endpoint and parses the reply into a DownLoadWrapperSet. ToNextPage fires
 * if the reply doesn't parse, the status isn't 10000, the server version code doesn't exceed the
 * installed one, or the request fails. Otherwise the update dialog appears, and tapping its right
 * button starts a view intent and fires neither callback. isShowDia is handed to the HTTP client
 * unchanged.
 */
package com.xj.newMvp.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ly.view.ShowDialog;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.OkhttpClient;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DownLoadWrapperSet;

/**
 * 启动时检查新版本：服务器版本号大于本机时弹框，"立即更新"打开下载地址，"以后再说"回调
 * AlterCancel；没有新版本或请求失败时回调 ToNextPage。
 */
public class UpdateUtil {

    public interface ToNextPage {
        void tonext();
    }

    public interface AlterCancel {
        void alterCancel();
    }

    private final Activity activity;
    private final boolean isShowDia;

    public UpdateUtil(Activity activity, boolean isShowDia) {
        this.activity = activity;
        this.isShowDia = isShowDia;
    }

    /**
     * 服务器版本号，不是数字时按 0（不更新）
     */
    private static int serverVersion(DownLoadWrapperSet set) {
        try {
            // String.valueOf accepts whatever type the getter returns: " 42 " trims to 42, while
            // "1.2" or "null" land in the catch and give 0.
            return Integer.parseInt(String.valueOf(set.getVersionCode()).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void doNetWork(final ToNextPage toNextPage, final AlterCancel alterCancel) {
        String url = UrlUtils.getUrl(UrlUtils.DOWN_LOAD);
        CommonRequest request = new CommonRequest(activity, url);
        OkhttpClient.getInstance().putPost(activity, url, request.build(), "", new OkhttpClient.HttpUtilAccessListener() {
            @Override
            public void onSuccess(String str) {
                final DownLoadWrapperSet set = GsonUtils.parseJSON(str, DownLoadWrapperSet.class);
                // Any one failing check skips the dialog. A non-numeric server version parses to
                // 0, which never exceeds an installed code of 0 or more, so it never prompts.
                if (set == null || set.getStatus() != 10000
                        || serverVersion(set) <= VersionUtils.getVersionCode(activity)) {
                    toNextPage.tonext();
                    return;
                }
                new ShowDialog(activity).show("发现新版本", "以后再说", "立即更新", "有新版本可以下载，是否更新？",
                        new ShowDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(String title) {
                                alterCancel.alterCancel();
                            }

                            @Override
                            public void rightOnclick(String title) {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(set.getDownLoad())));
                            }
                        });
            }

            @Override
            public void onFail(String str) {
                toNextPage.tonext();
            }
        }, isShowDia);
    }
}
