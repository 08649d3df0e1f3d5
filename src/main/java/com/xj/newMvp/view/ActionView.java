/*
 * Inflates a tip card into this LinearLayout, fills it from a tip model in one of four colour
 * styles, and forwards taps on its submit label to a registered listener. Every constructor runs
 * initView, so the child views are in place before setActionData is called.
 */
package com.xj.newMvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.xj.model.SceneInfoModel;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActionView extends LinearLayout {

    private View view;
    private AutoRelativeLayout actionLayout;
    private TextView contentText;
    private TextView submitBtn;
    private OnActivonClickListener onActivonClickListener;

    public ActionView(Context context) {
        super(context);
        initView(context);
    }

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with no parent and added afterwards, so the layout root's own layout attributes
        // are ignored and addView gives it default params.
        view = LayoutInflater.from(context).inflate(R.layout.view_action, null);
        actionLayout = (AutoRelativeLayout) view.findViewById(R.id.action_layout);
        contentText = (TextView) view.findViewById(org.pelvenix.skretrofit.R.id.tv_content);
        submitBtn = (TextView) view.findViewById(R.id.submit_btn);
        addView(view);
    }

    /**
     * 设置数据
     *
     * @param tipInfoBean
     * @param type        0 左  1 右  2 左(红)  3 右(红)
     */
    public void setActionData(final SceneInfoModel.DataBean.TipInfoBean tipInfoBean, int type) {
        // A null tip hides the whole view and returns before any child is touched.
        if (tipInfoBean != null) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            return;
        }
        contentText.setText(tipInfoBean.getHometip());
        // Types 0 and 2 use left backgrounds with the do-it-now label, 1 and 3 use right
        // backgrounds with the help label, and 2 and 3 switch to red backgrounds with white text;
        // any other type keeps the previous look but still gets the new content text.
        if (type == 0) {
            actionLayout.setBackgroundResource(R.drawable.bg_actionview);
            contentText.setTextColor(getResources().getColor(R.color.action_content));
            submitBtn.setTextColor(getResources().getColor(R.color.actionview_pin));
            submitBtn.setText("立即去做>");
        } else if (type == 1) {
            actionLayout.setBackgroundResource(R.drawable.bg_rightactionview);
            contentText.setTextColor(getResources().getColor(R.color.action_content));
            submitBtn.setTextColor(getResources().getColor(R.color.actionview_pin));
            submitBtn.setText("去帮忙>");
        } else if (type == 2) {
            actionLayout.setBackgroundResource(R.drawable.bg_actionview_red);
            contentText.setTextColor(getResources().getColor(com.allen.library.R.color.white));
            submitBtn.setTextColor(getResources().getColor(com.allen.library.R.color.white));
            submitBtn.setText("立即去做>");
        } else if (type == 3) {
            actionLayout.setBackgroundResource(R.drawable.bg_right_actionview_red);
            contentText.setTextColor(getResources().getColor(com.allen.library.R.color.white));
            submitBtn.setTextColor(getResources().getColor(com.allen.library.R.color.white));
            submitBtn.setText("去帮忙>");
        }
        // The click handler is only attached here, so a listener set after this call has no effect
        // until setActionData runs again.
        if (onActivonClickListener != null) {
            submitBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onActivonClickListener.onActionClick(tipInfoBean);
                }
            });
        }
    }

    public void setOnActivonClickListener(OnActivonClickListener onActivonClickListener) {
        this.onActivonClickListener = onActivonClickListener;
    }

    public void translationViewShow(){
        // isShown is also false when an ancestor is hidden or the view is detached, so in that
        // case this sets VISIBLE even if the view already is.
        if(!isShown()){
            setVisibility(VISIBLE);
        }else {
            setVisibility(GONE);
        }
    }

    public interface OnActivonClickListener {
        void onActionClick(SceneInfoModel.DataBean.TipInfoBean tipInfoBean);
    }
}
