/*
 * Builds a message dialog from show_dialog_layout inside a private inner Dialog, baseDialog, which
 * is the window that actually appears; the Dialog this class extends is never shown by this code.
 * Each show overload sets which button row and title parts are visible, sets the texts and
 * listener, then calls showAl to display baseDialog. Taps reach onClick, which dismisses
 * baseDialog and then calls whichever listener the last overload stored. All views are shared, so
 * an overload that leaves a text or visibility unset keeps what the previous call on this instance
 * put there.
 */
package com.ly.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.model.ChongWu;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.xj.divineloveparadise.R;

/**
 *
 * 信息显示框，left 和 right 按钮通过回调返回
 *
 */
public class ShowDialog extends Dialog implements View.OnClickListener {
    /**
     * Bound to the dialog_ok view in init, so a tap on this button reaches leftOnclick.
     */
    Button left;
    /**
     * Bound to the dialog_cancle view in init, so a tap on this button reaches rightOnclick.
     */
    Button right;
    TextView titleTextView;
    TextView infoTextView;
    /**
     * Sole button of one_layout; it reports through oneClickListener, never through clickListener.
     */
    Button one;
    private View one_layout;
    private View two_layout;
    /**
     * Listener for the two-button row; overloads that show the one-button row set it to null, so
     * stray taps call nothing.
     */
    private OperOnClickListener clickListener;
    private View titleLayout;
    /**
     * The dialog that is really shown and dismissed; every view field is looked up in its window,
     * not in this Dialog's.
     */
    private Dialog baseDialog;
    /**
     * Kept for showAl, which casts it to Activity before showing, so it needs to be an Activity
     * for the dialog to appear.
     */
    private Context context;
    private ImageView titleIcon;
    private View titleLine;
    private TextView tvToWY;//喂养
    private TextView tvToQS;
    private TextView tvToSM;
    private TextView tvToZH;
    /**
     * Click targets of the pet panel; llPetHurse is the panel itself and is toggled by showAl.
     */
    private LinearLayout llToBieShu, llToIsland, llToMoust, llToNZ, llPetHurse;
    private ChongWu pet;

    /**
     * Listener for the one-button row; overloads that show the two-button row set it to null.
     */
    private OperOneOnClickListener oneClickListener;

    public interface OperOneOnClickListener {

        public void onclick(String data);

    }

    public interface OperOnClickListener {
        public void leftOnclick(String data);

        public void rightOnclick(String data);
    }

    public ShowDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context, true);
    }

    /**
     * The cancel listener goes only to the outer Dialog; baseDialog, the one the user sees, gets
     * the cancelable flag but not this listener.
     */
    public ShowDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context, cancelable);
    }

    public ShowDialog(Context context) {
        super(context);
        init(context, true);
    }


    /**
     * 设置能否点击外部或返回键关闭
     *
     * @param context
     * @param cancelable true 表示点击外部或返回键可关闭，false 则不可关闭
     */
    public ShowDialog(Context context, boolean cancelable) {
        // The outer Dialog keeps its default cancel settings; cancelable affects only baseDialog
        // through init.
        super(context);
        init(context, cancelable);
    }


    /**
     * 初始化
     */
    private void init(Context context, boolean cancelable) {
        // Every overload and onClick works on this inner dialog, so it is created before any view
        // lookup below.
        baseDialog = new Dialog(context);
        baseDialog.setCanceledOnTouchOutside(cancelable);
        baseDialog.setCancelable(cancelable);

        this.context = context;
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        baseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        baseDialog.setContentView(R.layout.show_dialog_layout);

        Window window = baseDialog.getWindow();
        // A transparent window background lets the layout's own background and corners show
        // instead of the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);// 透明
        left = (Button) window.findViewById(R.id.dialog_ok);
        right = (Button) window.findViewById(R.id.dialog_cancle);
        one = (Button) window.findViewById(R.id.dialog_ok_one);
        titleTextView = (TextView) window.findViewById(R.id.dialog_title);
        infoTextView = (TextView) window.findViewById(R.id.dialog_info);
        // Lets a long info text scroll inside its TextView rather than stretching the dialog.
        infoTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

        titleLayout = window.findViewById(R.id.title_layout);
        titleLine = window.findViewById(R.id.title_line);
        titleIcon = (ImageView) window.findViewById(R.id.titleIcon);
        // This dialog handles all three buttons itself; onClick tells them apart by view id.
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        one.setOnClickListener(this);
        one_layout = window.findViewById(R.id.one_layout);
        two_layout = window.findViewById(R.id.two_layout);

        llOther = (LinearLayout) window.findViewById(R.id.ll_pethourse);
        tvToWY = (TextView) window.findViewById(R.id.tv_petwy);
        tvToQS = (TextView) window.findViewById(R.id.tv_petqs);
        tvToSM = (TextView) window.findViewById(R.id.tv_petsm);
        tvToZH = (TextView) window.findViewById(R.id.tv_petzh);

        llToBieShu = (LinearLayout) window.findViewById(R.id.ll_tobieshu);
        llToIsland = (LinearLayout) window.findViewById(R.id.ll_toisland);
        llToMoust = (LinearLayout) window.findViewById(R.id.ll_tomouset);
        llToNZ = (LinearLayout) window.findViewById(R.id.ll_tonz);
        llPetHurse = (LinearLayout) window.findViewById(R.id.ll_pethourse);
    }

    /**
     * 设置图标的显示与隐藏
     *
     * @param isShow 是否显示图标
     * @param title
     * @param left
     * @param right
     * @param info
     */
    public void show(boolean isShow,
                     String title, String left, String right,
                     String info,
                     OperOnClickListener clickListener) {
        // In this overload isShow only toggles the icon and the divider line; the title bar itself
        // is always made visible.
        if (isShow) {
            this.titleIcon.setVisibility(View.VISIBLE);
            this.titleLine.setVisibility(View.VISIBLE);
        } else {
            this.titleIcon.setVisibility(View.GONE);
            this.titleLine.setVisibility(View.GONE);
        }
        // Two-button row on, one-button row off; both must be set because an earlier call may have
        // left the other row showing.
        this.one_layout.setVisibility(View.GONE);
        this.two_layout.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
        // Storing this listener and clearing the other means a later tap reaches only the callback
        // passed here.
        this.clickListener = clickListener;
        this.oneClickListener = null;
        titleTextView.setText(title);
        this.left.setText(left);
        this.right.setText(right);
        infoTextView.setText(info);
        showAl();

    }


    /**
     * 设置标题栏的显示与隐藏
     *
     * @param info       文本内容
     * @param isShow     是否显示标题栏
     * @param leftText   左击文本内容
     * @param rightText  右击文本内容
     * @param infoDialog 监听器
     */
    public void show(String info, boolean isShow, String leftText, String rightText, OperOnClickListener infoDialog) {
        // Unlike the first overload, isShow here hides or shows the whole title bar with its line,
        // and the title text is fixed.
        this.one_layout.setVisibility(View.GONE);
        this.two_layout.setVisibility(View.VISIBLE);
        titleIcon.setVisibility(View.VISIBLE);
        if (isShow) {
            titleLayout.setVisibility(View.VISIBLE);
            titleLine.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
            titleLine.setVisibility(View.GONE);
        }
        this.clickListener = infoDialog;
        this.oneClickListener = null;
        titleTextView.setText("温馨提示");
        this.left.setText(leftText);
        this.right.setText(rightText);
        infoTextView.setText(info);
        showAl();
    }


    /**
     * Passing false hides the pet panel, so ordinary messages never show panel rows left from a
     * pet dialog.
     */
    private void showAl() {
        showAl(false);
    }

    /**
     * Shows only when context is an Activity that is not finishing, because adding a window for a
     * finishing Activity can throw. A non-Activity context fails the cast and the catch swallows
     * the error, so in that case the dialog never appears. The pet panel shows only for the pet
     * overload, so no other dialog keeps it from an earlier pet dialog on this instance.
     */
    private void showAl(boolean petPanel) {
        llPetHurse.setVisibility(petPanel ? View.VISIBLE : View.GONE);
        try {
            if (null != context) {
                if (!((Activity) context).isFinishing()) {
                    baseDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 内容可自定义的弹框
     *
     * @param title
     * @param leftText
     * @param rightText
     * @param info
     * @param dialog
     */
    public void show(String title, String leftText, String rightText,
                     String info,
                     OperOnClickListener dialog) {
        // Every title part is forced visible so a title hidden by an earlier call comes back.
        this.one_layout.setVisibility(View.GONE);
        this.two_layout.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.VISIBLE);
        titleIcon.setVisibility(View.VISIBLE);
        this.clickListener = dialog;
        this.oneClickListener = null;
        titleTextView.setText(title);
        this.left.setText(leftText);
        this.right.setText(rightText);
        infoTextView.setText(info);
        showAl();
    }

    /**
     * Asks the user whether the web page at origin may read the location, and answers the web
     * view's callback with the choice (拒绝 refuses, 允许 allows; neither is remembered).
     */
    public void askLocation(final String origin, final GeolocationPermissionsCallback callback) {
        // Left shows 拒绝 and right 允许; if the user closes the dialog with back or an outside tap,
        // neither callback runs and callback is not invoked.
        show("温馨提醒", "拒绝", "允许", "该页面请求获取您的位置信息", new OperOnClickListener() {
            @Override
            public void rightOnclick(String text) {
                callback.invoke(origin, true, false);
            }

            @Override
            public void leftOnclick(String text) {
                callback.invoke(origin, false, false);
            }
        });
    }

    /**
     * 两个选择按钮
     *
     * @param info
     * @param dialog
     */
    public void show(String info, OperOnClickListener dialog) {
        // The button texts are fixed: 取消 on the left button reaches leftOnclick, 确定 on the right
        // reaches rightOnclick.
        this.one_layout.setVisibility(View.GONE);
        this.two_layout.setVisibility(View.VISIBLE);
        this.clickListener = dialog;
        this.oneClickListener = null;
        titleLayout.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.VISIBLE);
        titleIcon.setVisibility(View.VISIBLE);
        titleTextView.setText("温馨提示");
        infoTextView.setText(info);
        this.left.setText("取消");
        this.right.setText("确定");
        showAl();

    }

    /**
     * 两个选择按钮 - 自定义是否显示标题
     *
     * @param info      文本内容
     * @param isTitle   是否显示标题
     * @param infoDialog 监听器
     */
    public void show(String info, boolean isTitle, OperOnClickListener infoDialog) {
        this.one_layout.setVisibility(View.GONE);
        this.two_layout.setVisibility(View.VISIBLE);
        this.clickListener = infoDialog;
        this.oneClickListener = null;
        // isTitle hides or shows the title bar and line together; the icon is always set visible.
        if (isTitle) {
            titleLayout.setVisibility(View.VISIBLE);
            titleLine.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
            titleLine.setVisibility(View.GONE);
        }
        titleIcon.setVisibility(View.VISIBLE);
        titleTextView.setText("温馨提示");
        infoTextView.setText(info);
        this.left.setText("取消");
        this.right.setText("确定");
        showAl();

    }

    /**
     * Shows the one-button row with no listener, so its button only closes the dialog; the button
     * text is not set here and stays as the layout or a previous call left it.
     */
    public void show(String info) {
        this.one_layout.setVisibility(View.VISIBLE);
        this.two_layout.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.VISIBLE);
        titleIcon.setVisibility(View.VISIBLE);
        titleTextView.setText("温馨提示");
        this.clickListener = null;
        this.oneClickListener = null;
        infoTextView.setText(info);
        showAl();
    }

    private LinearLayout llOther;

    /**
     * Callbacks for the four pet panel rows; each row calls one method and then closes the dialog.
     */
    public interface ToActivity {
        void toWY();

        void toQS();

        void toSM();

        void toZH();
    }

    /**
     * 宠物操作弹框，点击各项后回调对应跳转并关闭
     *
     * @param info
     * @param pet
     * @param toActivity
     */
    public void show(String info, final ChongWu pet, final ToActivity toActivity) {
        // Uses the one-button row with no listener, so that button only dismisses; the pet rows
        // carry the actions.
        one_layout.setVisibility(View.VISIBLE);
        two_layout.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.VISIBLE);
        titleIcon.setVisibility(View.VISIBLE);
        titleTextView.setText("温馨提示");
        this.clickListener = null;
        this.oneClickListener = null;
        infoTextView.setText(info);

        // Each label reads as name(count): with an allowed feed count of 3 this row shows 宠物喂养(3);
        // the other three rows take their name and count from the gongji, shengming and fangyu
        // parts of the pet.
        tvToWY.setText("宠物喂养" + "(" + pet.getAllow_feed_num() + ")");
        tvToQS.setText(pet.getGongji().getXunlin() + "(" + pet.getGongji().getAllow_feed_num() + ")");
        tvToSM.setText(pet.getShengming().getXunlin() + "(" + pet.getShengming().getAllow_feed_num() + ")");
        tvToZH.setText(pet.getFangyu().getXunlin() + "(" + pet.getFangyu().getAllow_feed_num() + ")");
        // A count of 0 swaps in the gray background; the row's click listener below is attached
        // whatever the count.
        if (pet.getAllow_feed_num() == 0) {
            tvToWY.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
        } else {
            tvToWY.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
        }
        if (pet.getGongji().getAllow_feed_num() == 0) {
            tvToQS.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
        } else {
            tvToQS.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
        }
        if (pet.getShengming().getAllow_feed_num() == 0) {
            tvToSM.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
        } else {
            tvToSM.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
        }
        if (pet.getFangyu().getAllow_feed_num() == 0) {
            tvToZH.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
        } else {
            tvToZH.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
        }

        // Row to callback mapping: llToBieShu calls toWY, llToMoust toQS, llToNZ toSM and
        // llToIsland toZH; the callback runs before the dialog is dismissed.
        llToBieShu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity.toWY();
                baseDialog.dismiss();
            }
        });

        llToMoust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity.toQS();
                baseDialog.dismiss();
            }
        });
        llToNZ.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                toActivity.toSM();
                baseDialog.dismiss();
            }
        });
        llToIsland.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                toActivity.toZH();
                baseDialog.dismiss();
            }
        });
        // True makes the pet panel visible; every other overload hides it again through showAl().
        showAl(true);
    }

    /**
     * 一个按钮.
     *
     * @param info
     * @param oneClickListener
     */
    public void show(String info, OperOneOnClickListener oneClickListener) {
        // Stores the one-button listener and clears the two-button one; the button text is not set
        // here.
        titleLayout.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.VISIBLE);
        one_layout.setVisibility(View.VISIBLE);
        two_layout.setVisibility(View.GONE);
        titleIcon.setVisibility(View.VISIBLE);
        titleTextView.setText("温馨提示");
        this.clickListener = null;
        this.oneClickListener = oneClickListener;
        infoTextView.setText(info);
        showAl();
    }

    /**
     * isTitle is a Boolean, so a null value throws when it is unboxed in the if below. This
     * overload sets neither the title text nor the icon, so both stay as the previous call left
     * them.
     */
    public void show(String info, Boolean isTitle, OperOneOnClickListener oneClickListener) {
        this.one_layout.setVisibility(View.VISIBLE);
        this.two_layout.setVisibility(View.GONE);
        if (isTitle) {
            titleLayout.setVisibility(View.VISIBLE);
            titleLine.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
            titleLine.setVisibility(View.GONE);
        }
        this.clickListener = null;
        this.oneClickListener = oneClickListener;
        infoTextView.setText(info);
        showAl();
    }

    /**
     * 一个按钮，一个标题
     *
     * @param title
     * @param info
     */
    public void show(String title, String info, OperOneOnClickListener onclick) {
        this.one_layout.setVisibility(View.VISIBLE);
        this.two_layout.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.VISIBLE);
        titleIcon.setVisibility(View.VISIBLE);
        // The fixed title is overwritten by title a few lines down, so the caller's title is what
        // shows.
        titleTextView.setText("温馨提示");
        this.clickListener = null;
        this.oneClickListener = onclick;
        infoTextView.setText(info);
        titleTextView.setText(title);
        this.one.setText("确定");
        showAl();
    }

    /**
     * tip becomes the text of the single button, and that button only closes the dialog because no
     * listener is stored.
     */
    public void show(String title, String tip, String info) {
        this.one_layout.setVisibility(View.VISIBLE);
        this.two_layout.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.VISIBLE);
        titleIcon.setVisibility(View.VISIBLE);
        titleTextView.setText("温馨提示");
        this.clickListener = null;
        this.oneClickListener = null;
        infoTextView.setText(info);
        titleTextView.setText(title);
        this.one.setText(tip);
        showAl();
    }

    /**
     * 一个按钮，一个标题
     *
     * @param title
     * @param info
     */
    public void show(String title, String info) {
        // Same as the overload above but with no listener and the button text fixed to 确定.
        this.one_layout.setVisibility(View.VISIBLE);
        this.two_layout.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.VISIBLE);
        titleIcon.setVisibility(View.VISIBLE);
        titleTextView.setText("温馨提示");
        this.clickListener = null;
        this.oneClickListener = null;
        infoTextView.setText(info);
        titleTextView.setText(title);
        this.one.setText("确定");
        showAl();
    }


    @Override
    public void onClick(View v) {
        // In every branch baseDialog is dismissed before the listener runs, and the listener
        // always receives an empty string as data.
        int id = v.getId();
        if (id == R.id.dialog_ok) {
            baseDialog.dismiss();
            if (clickListener != null) {
                clickListener.leftOnclick("");
            }
        } else if (id == R.id.dialog_cancle) {
            baseDialog.dismiss();

            if (clickListener != null) {
                clickListener.rightOnclick("");
            }
        } else if (id == R.id.dialog_ok_one) {
            baseDialog.dismiss();
            // Null when the last overload used the two-button row or gave no listener, so the tap
            // then only closes the dialog.
            if (oneClickListener != null) {
                oneClickListener.onclick("");
            }
        }
    }
}
