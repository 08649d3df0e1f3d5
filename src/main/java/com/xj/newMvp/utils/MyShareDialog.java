/*
 * Shows a bottom-anchored share sheet for a product, shop or fan invite, and routes each tap to a
 * share target, the clipboard or a save-picture dialog. showDialog builds the view, picks the
 * heading text from the sentinel value in pice, wires every click listener and then shows the
 * dialog at full screen width. It also stores the activity, a permission checker and a prompt in
 * static fields. The save-picture listener reads these through Jurisdiction, so that check works
 * only after at least one showDialog call.
 */
package com.xj.newMvp.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.permissions.PermissionsActivity;
import com.ly.permissions.PermissionsChecker;
import com.ly.view.ShowDialog;
import com.ixlario.base.utils.Log;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xj.divineloveparadise.LoadingActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.dialog.ShareSavePicDialog;
import com.xj.newMvp.dialog.ShopSavePicDialog;
import com.xj.share.ShareManageer;
import com.xj.utils.CommonUtil;

public class MyShareDialog {
    /**
     * Set again by each showDialog call, and read later from the save-picture click path. Because
     * they are static, a dialog opened earlier but still on screen uses the activity, checker and
     * prompt from the most recent call.
     */
    private static Activity currentActivity;
    private static PermissionsChecker mPermissionsChecker; // 权限检测器
    private static ShowDialog showDialog;
    /**
     * Only read-storage is checked. The same array goes to the checker and to the permission
     * screen, so both test the same set.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE//外部存储
    };


    /***
     * @param icoId      icon的id
     * @param img        分享的图片
     * @param sharUrl,   分享链接
     * @param title,     标题
     * @param description 分享内容
     * @param content     商品名称
     * @param pice        商品价钱
     * @param ShopLogoUrl,  分享链接上的信息图片
     * @param ShopTip       分享链接上的信息描述
     * @param Tip           保存链接上的信息描述
     * @param redText       保存图片中的红色字体
     * @param TextBelow     保存图片中的下方字体
     */

    public static void showDialog(final Activity activity, final int icoId, final String img, final String sharUrl,
                                  final String title, final String description, final String content, final String pice, final String salePice,
                                  final String Tip, final String imgUrl, final String profit, final String ShopLogoUrl, final String ShopTip, final String redText, final String TextBelow) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without a parent; the layout size comes from the LayoutParams given to
        // addContentView below, which are full width and wrap height.
        View view = inflater.inflate(R.layout.dialog_myshare, null, false);
        final Dialog mDialog = new Dialog(activity, R.style.GoodsActionSheetDialogStyle);
        mDialog.addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        /* 运行时权限检测 */
        /* 创建权限检测器 */
        mPermissionsChecker = new PermissionsChecker(activity);
        currentActivity = activity;
        showDialog = new ShowDialog(activity);
        LinearLayout llWeChat = (LinearLayout) view.findViewById(R.id.ll_wechat);//微信
        LinearLayout llCircle = (LinearLayout) view.findViewById(R.id.ll_pyq);//朋友圈
        LinearLayout llUrl = (LinearLayout) view.findViewById(R.id.ll_copyurl);//复制网址
        LinearLayout llPicture = (LinearLayout) view.findViewById(R.id.ll_savepicture);//保存图片
        LinearLayout llQq = (LinearLayout) view.findViewById(R.id.ll_shareqq);//qq好友
        LinearLayout llQqSpace = (LinearLayout) view.findViewById(R.id.ll_shareqqspace);//QQ空间
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvContent =(TextView) view.findViewById(org.pelvenix.skretrofit.R.id.tv_content);
        TextView tvPrice =(TextView) view.findViewById(R.id.tv_dialogpirce);
        // pice doubles as a mode flag. "-1" shows the fan-invite text, "-2" shows a plain share
        // heading and hides the save-picture entry (INVISIBLE, so it keeps its space), and "-3"
        // shows the shop-invite text. Any other value is treated as a real price, and the text is
        // built around profit; for example, profit "5" gives "…你就能赚到至少5元的利润哦~".
        if("-1".equals(pice)){
            tvPrice.setVisibility(View.GONE);
            tvContent.setText("只要你的好友通过你的链接进行注册，\n即可成为你的粉丝");
        }else if("-2".equals(pice)){
            tvPrice.setVisibility(View.GONE);
            tvContent.setText("分享到");
            llPicture.setVisibility(View.INVISIBLE);
        }else if("-3".equals(pice)){
            tvPrice.setVisibility(View.GONE);
            tvContent.setText("邀请好友参观你的店铺");
        }else {
            tvContent.setText(CommonUtil.getSpannableString(activity, profit, profit,
                    "只要你的好友通过你的链接购买此商品\n你就能赚到至少" + profit +"元的利润哦~"), TextView.BufferType.SPANNABLE);
        }
        // Runs in every mode, including those where the label is hidden. A null profit produces
        // "赚null".
        tvPrice.setText("赚"+profit);

        View bg_view = view.findViewById(R.id.bg_view);
        // Tapping the background area outside the sheet content closes the dialog.
        bg_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // The four share entries pass identical arguments and differ only in the SHARE_MEDIA
        // target. Each one closes the dialog after handing off.
        llWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareManageer.shareSingle(activity, icoId, img, sharUrl, title, description, content, SHARE_MEDIA.WEIXIN);
                mDialog.dismiss();
            }
        });
        llCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareManageer.shareSingle(activity, icoId, img, sharUrl, title, description, content, SHARE_MEDIA.WEIXIN_CIRCLE);
                mDialog.dismiss();
            }
        });
        llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareManageer.shareSingle(activity, icoId, img, sharUrl, title, description, content, SHARE_MEDIA.QQ);
                mDialog.dismiss();
            }
        });
        llQqSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareManageer.shareSingle(activity, icoId, img, sharUrl, title, description, content, SHARE_MEDIA.QZONE);
                mDialog.dismiss();
            }
        });
        // Copying the link leaves the dialog open and only shows a centred toast.
        llUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(sharUrl);
                CommonUtil.toastOnCenterUi(activity, "复制成功");
            }
        });
        llPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jurisdiction returns false when storage access is missing, after showing a
                // prompt. The picture dialog is opened only on a true result, so the user has to
                // tap again after granting.
                if (Jurisdiction()){
                    Log.e("有权限","有有权限");
                    // The shop and fan modes use ShopSavePicDialog, with arguments passed to its
                    // setters as they stand: salePice to setName, imgUrl to setMoney and Tip to
                    // setHeard. Every other mode uses ShareSavePicDialog, where pice itself
                    // becomes the sale price and Tip the time.
                    if ("-3".equals(pice)||"-1".equals(pice)){
                        new ShopSavePicDialog.Builder(activity)
                                .setShareUrl(sharUrl)
                                .setName(salePice)
                                .setType(pice)
                                .setMoney(imgUrl)
                                .setHeard(Tip)
                                .create()
                                .show();
                    }else {
                        new ShareSavePicDialog.Builder(activity)
                                .setGoodsName(title)
                                .setRelaPice(salePice)
                                .setSalePice(pice)
                                .setImg(imgUrl)
                                .setShareUrl(sharUrl)
                                .setShareShopLogoUrl(ShopLogoUrl)
                                .setTextRed(redText)
                                .setTextTeMai("限时特卖")
                                .setBannerBelow(TextBelow)
                                        .setTime(Tip)
                                .create()
                                .show();
                    }
                }else {
                    Log.e("没有权限","没有有权限");
                }

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // Bottom gravity anchors the sheet. The width is set to the display width from the
        // attributes read after the first show, and the dialog is then shown again.
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        mDialog.show();
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        mDialog.getWindow().setAttributes(params);
        mDialog.show();
    }

    /* 启动授权界面 */
    private static void startPermissionsActivity(String[] p, String r) {
        // Request code 1 is fixed, so the activity's result handling must treat code 1 as this
        // permission flow.
        PermissionsActivity.startActivityForResult(currentActivity, 1, r, p);
    }

    /**
     * Reads the static checker and prompt created by showDialog. The left button does nothing. The
     * right button sets LoadingActivity.backData to 1 before opening the permission screen. The
     * method returns false as soon as the prompt is shown, without waiting for a choice.
     */
    private static boolean Jurisdiction() {
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            showDialog.show("温馨提示", "取消", "去设置", "缺少必要权限:“访问存储空间权限(storage)”,将导致无法下载应用"
                    , new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String message) {
                            LoadingActivity.backData = 1;
                            startPermissionsActivity(PERMISSIONS, "1.访问存储空间权限");
                        }

                        @Override
                        public void leftOnclick(String message) {
                        }
                    });
            return false;
        }
        return true;
    }

}
