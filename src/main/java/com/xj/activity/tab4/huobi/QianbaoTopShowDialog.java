/*
 * Builds a full-width drop-down popup with up to three text options and an outside area, and
 * reports which option was tapped through CallBackInterface. The constructor inflates the layout
 * and wires the listeners once, so show() only fills the labels and anchors the popup below a
 * view. Each option carries a fixed number tag (1, 2 or 3) set in event(), and onClick reads that
 * tag back. Every dismissal, whether from an option, the outside area or the popup itself, reaches
 * CallBackInterface.onDismiss through the dismiss listener.
 */
package com.xj.activity.tab4.huobi;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ly.utils.TextUtils;
import com.xj.divineloveparadise.R;

public class QianbaoTopShowDialog implements View.OnClickListener {
    private final Context context;
    PopupWindow mPoputWindow;
    private TextView submit1;
    private TextView submit2;
    private TextView submit3;
    private View other;

    /**
     * Shared by onClick and the dismiss listener, and replaced on each show() call; both paths
     * skip it while it is null.
     */
    private CallBackInterface callBackInterface;

    QianbaoTopShowDialog(Context context) {
        this.context = context;
        initView();
        event();
    }

    /**
     * An empty or null label hides its option instead of leaving a blank row, but the remaining
     * options keep their fixed numbers: show(v, "A", null, "C", cb) hides submit2, and tapping "C"
     * still reports 3.
     */
    public void show(View view, String s1, String s2, String s3, CallBackInterface callBackInterface) {
        this.callBackInterface = callBackInterface;
        if (!TextUtils.isEmpty(s1)) {
            submit1.setVisibility(View.VISIBLE);
            submit1.setText(s1);
        } else {
            submit1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(s2)) {
            submit2.setVisibility(View.VISIBLE);
            submit2.setText(s2);
        } else {
            submit2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(s3)) {
            submit3.setVisibility(View.VISIBLE);
            submit3.setText(s3);
        } else {
            submit3.setVisibility(View.GONE);
        }
        mPoputWindow.showAsDropDown(view);
    }

    public void setCallBackInterface(CallBackInterface callBackInterface) {
        this.callBackInterface = callBackInterface;
    }

    /**
     * Runs from the constructor before event(), which needs the four views found here to be
     * non-null.
     */
    protected void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.top_show_dialog, null);
        if (mPoputWindow == null) {
            mPoputWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        submit1 = (TextView) view.findViewById(R.id.submit1);
        submit2 = (TextView) view.findViewById(R.id.submit2);
        submit3 = (TextView) view.findViewById(R.id.submit3);
        other = view.findViewById(R.id.other);
        mPoputWindow.setContentView(view);
        mPoputWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPoputWindow.setBackgroundDrawable(new BitmapDrawable());
        mPoputWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPoputWindow.setFocusable(true);
    }

    protected void event() {
        submit1.setOnClickListener(this);
        submit1.setTag(R.id.one, 1);
        submit2.setOnClickListener(this);
        submit2.setTag(R.id.one, 2);
        submit3.setOnClickListener(this);
        submit3.setTag(R.id.one, 3);
        other.setOnClickListener(this);
        // Fires for each dismiss() call in onClick as well as for other dismissals, so after an
        // option tap the callback gets onClick first and then onDismiss.
        mPoputWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (callBackInterface != null) {
                    callBackInterface.onDismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit1:
                // The tag is the number stored in event(); unboxing it to int relies on event()
                // having run, which the constructor ensures.
                int num = (int) view.getTag(R.id.one);
                if (callBackInterface != null) {
                    callBackInterface.onClick(view, num);
                }
                mPoputWindow.dismiss();
                break;
            case R.id.submit2:
                int num1 = (int) view.getTag(R.id.one);
                if (callBackInterface != null) {
                    callBackInterface.onClick(view, num1);
                }
                mPoputWindow.dismiss();
                break;
            case R.id.submit3:
                int num2 = (int) view.getTag(R.id.one);
                if (callBackInterface != null) {
                    callBackInterface.onClick(view, num2);
                }
                mPoputWindow.dismiss();
                break;
            // The outside area only closes the popup, so the callback learns of it through
            // onDismiss alone.
            case R.id.other:
                mPoputWindow.dismiss();
                break;
        }
    }

    public interface CallBackInterface {
        void onClick(View view, int num);

        void onDismiss();
    }
}
