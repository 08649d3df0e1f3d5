// Stand-in for BasePopup 2.x's BasePopupWindow (razerdp.basepopup): a PopupWindow around the subclass's content
// view (made by onCreateContentView() while the popup is built). Shown alone, it covers the screen with its
// background and puts the content at the popup gravity; shown at an anchor, it covers the space below the anchor
// with the content at its top. A tap on the background dismisses it unless setOutSideDismiss(false); with
// setOutSideTouchable(true) only the content is a window, and touches elsewhere reach the screen below.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context context;
    private final FrameLayout root;
    private final View contentView;
    private final PopupWindow popup;
    private int gravity = Gravity.CENTER;
    private boolean outSideDismiss = true;
    private boolean outSideTouchable;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        contentView.setClickable(true);
        root = new FrameLayout(context);
        root.setBackgroundColor(0x80000000);
        root.addView(contentView);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (outSideDismiss) {
                    dismiss();
                }
            }
        });
        popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void setPopupGravity(int popupGravity) {
        gravity = popupGravity;
    }

    public void setBackground(int color) {
        root.setBackgroundColor(color);
    }

    public void setBackground(Drawable background) {
        root.setBackground(background);
    }

    public void setHeight(int height) {
        contentView.getLayoutParams().height = height;
        contentView.requestLayout();
    }

    public void setOutSideDismiss(boolean dismiss) {
        outSideDismiss = dismiss;
    }

    public void setOutSideTouchable(boolean touchable) {
        outSideTouchable = touchable;
    }

    public void showPopupWindow() {
        show(null);
    }

    public void showPopupWindow(View anchorView) {
        show(anchorView);
    }

    public void dismiss() {
        popup.dismiss();
    }

    private void show(View anchor) {
        Context base = context;
        while (!(base instanceof Activity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        View decor = ((Activity) base).getWindow().getDecorView();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        lp.gravity = anchor == null ? gravity : (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (outSideTouchable) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (anchor != null) {
            int[] at = new int[2];
            anchor.getLocationInWindow(at);
            height = decor.getHeight() - at[1] - anchor.getHeight();
        }
        popup.setHeight(height);
        popup.setFocusable(!outSideTouchable);
        popup.setOutsideTouchable(outSideTouchable && outSideDismiss);
        if (anchor != null) {
            popup.showAsDropDown(anchor);
        } else {
            popup.showAtLocation(decor, outSideTouchable ? gravity : Gravity.NO_GRAVITY, 0, 0);
        }
    }
}
