/*
 * Provides a bottom-anchored comment dialog, optionally with a single attached image chosen
 * through PhotoDialog. The caller picks one of the two show overloads, which stores one callback,
 * clears the other and sets the input hint. Pressing send dismisses the dialog, checks the trimmed
 * text and passes it to whichever callback is set. Image picking is offered only when the dialog
 * was built with haveImag true and a non-null activity.
 */
package com.xj.activity.tab3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;

import java.util.List;

/**
 * 评论板
 */
public class ReplyView extends Dialog implements View.OnClickListener {
    private TextView reply_btn;
    private ImageView reply_img;
    private EditText reply_view_edt;

    private ReplyBackImg replyBackImg;
    private ReplyBack replyBack;

    private PhotoDialog photoDialog;
    /**
     * Path of the chosen image, cleared again after a successful send through ReplyBackImg.
     */
    private String imgStr = "";
    private Activity activity;
    private boolean haveImag=false;

    /**
     * This constructor leaves activity null, so the image button is always hidden.
     */
    public ReplyView(Context context) {
        super(context);
        init(false);
    }
    public ReplyView(Context context,boolean haveImag,Activity activity) {
        super(context);
        this.activity=activity;
        init(haveImag);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs from the constructor, so the views exist before a show overload calls setHint.
     */
    private void init(boolean haveImag) {
        this.haveImag=haveImag;
    	// 去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.reply_layout);
        //设置window属性
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.apply_dialog_bottom_style);
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);//设置窗口填充父布局
        //添加此设置达到获取焦点自动弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        reply_btn=(TextView) window.findViewById(R.id.reply_btn);
        reply_img=(ImageView) window.findViewById(R.id.reply_img);
        reply_view_edt=(EditText) window.findViewById(R.id.reply_view_edt);

        reply_btn.setOnClickListener(this);
        reply_img.setOnClickListener(this);

        // photoDialog is created only in this branch; otherwise the image button is hidden, so its
        // click handler is not reachable.
        if(haveImag&&activity!=null) {
            reply_img.setVisibility(View.VISIBLE);
            photoDialog = new PhotoDialog(activity);
        } else {
            reply_img.setVisibility(View.GONE);
        }

        event();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
            case R.id.reply_btn:
                // The dialog is dismissed before validation, so empty input closes it and only
                // shows a toast.
                dismiss();
                if (replyBack != null) {
                    if (!TextUtils.isEmpty(reply_view_edt.getText().toString().trim())) {
                        replyBack.okClick(reply_view_edt.getText().toString().trim());
                        reply_view_edt.setText("");
                    } else {
                        ToastUtils.CenterToast("请输入评论内容", 1, 1);
                    }

                }
                // ReplyBackImg extends ReplyBack, so its listener receives both the text-only
                // okClick and the text-plus-image okClick, in that order. Afterwards the image
                // path, icon and text are reset.
                if (replyBackImg != null) {
                    if (!TextUtils.isEmpty(reply_view_edt.getText().toString().trim())) {
                        replyBackImg.okClick(reply_view_edt.getText().toString().trim());
                        replyBackImg.okClick(reply_view_edt.getText().toString().trim(),imgStr);
                        imgStr="";
                        reply_img.setImageResource(R.drawable.jfs_fb_xj);
                        reply_view_edt.setText("");
                    } else {
                        ToastUtils.CenterToast("请输入评论内容", 1, 1);
                    }
                }

				break;
            case R.id.reply_img:
                photoDialog.selectCropPhoto(new PhotoDialog.PhotoCallBack() {

                    @Override
                    public void callBack(String iconPath, List<String> pickImages) {
                        imgStr=iconPath;
                        ImageLoader.getInstance().displayImage("file://" + iconPath, reply_img);
                    }
                });
                break;
			default:
                break;
		}
	}

    @Override
    public void show() {
        super.show();
    }

    /**
     * Setting one callback clears the other, so exactly one branch in onClick fires.
     */
    public void show(String input, ReplyBack replyBack) {
        this.replyBack = replyBack;
        this.replyBackImg = null;
        this.reply_view_edt.setHint(input);
        show();
    }

    public void show(String input, ReplyBackImg replyBackImg) {
        this.replyBackImg = replyBackImg;
        this.replyBack = null;
        this.reply_view_edt.setHint(input);
        show();
    }

    private void event(){

    }

    public interface ReplyBack {
        public void okClick(String text);
    }

    /**
     * Extends ReplyBack, so implementers must also accept the text-only call that onClick makes
     * first.
     */
    public interface ReplyBackImg extends ReplyBack {
        public void okClick(String text,String img);
    }
}
