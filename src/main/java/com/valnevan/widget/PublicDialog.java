/*
 * Builds a centered dialog around a layout inflated by the Builder. Size, style, outside-touch
 * cancel and back-key handling are collected on the Builder, copied into the dialog by build, and
 * applied in onCreate. Click listeners and text can be set on the inflated view before building,
 * and the dialog's helpers look up views inside that same view afterwards. Builder.view must be
 * called before any view-based call, because until then the view field is null.
 */
package com.valnevan.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

public class PublicDialog extends Dialog {

    private Context context;
    /**
     * Zero in either dimension means no explicit size; see onCreate.
     */
    private int height = 0,width=0;//dialog的height、width
    private boolean cancelTouchout;//点击外部取消 false不取消
    private View view;
    /**
     * Read on every back press, so setBackPressed takes effect even while the dialog is showing.
     */
    private boolean isBackPressed;


    private PublicDialog(Builder builder) {
        super(builder.context, R.style.MyDialog);
        this.context=builder.context;
        this.height=builder.height;
        this.width=builder.width;
        this.cancelTouchout=builder.cancelTouchout;
        this.view=builder.view;
        this.isBackPressed = builder.isBackPressed;
    }

    private PublicDialog(Builder builder, int resStyle) {
        super(builder.context,resStyle);
        this.context=builder.context;
        this.height=builder.height;
        this.width=builder.width;
        this.cancelTouchout=builder.cancelTouchout;
        this.view=builder.view;
        this.isBackPressed = builder.isBackPressed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCanceledOnTouchOutside(cancelTouchout);

        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();//lp来控制dialog的尺寸
        lp.gravity = Gravity.CENTER;
        // If either size is missing, width becomes four fifths of the screen and height is left to
        // the window; on a 1080-pixel-wide screen that is 864 pixels.
        if (height == 0 || width == 0) {
            lp.width = context.getResources().getDisplayMetrics().widthPixels*4/5;
        } else {
            lp.height = height;
            lp.width = width;
        }

        win.setAttributes(lp);
    }

    public void setVisibility(int viewId,int visibility){
        view.findViewById(viewId).setVisibility(visibility);
    }

    public <T extends View> T getView(int viewId) {
        // Unchecked cast: the caller's expected type decides T, and a mismatch fails with
        // ClassCastException where the result is assigned.
        return (T) view.findViewById(viewId);
    }

    public void setBackPressed(boolean isBackPressed) {
        this.isBackPressed = isBackPressed;
    }

    public void setText(int viewId,String text){
        ((TextView)view.findViewById(viewId)).setText(text);
    }


    public void setTextColor(int id, int res) {
        ((TextView) view.findViewById(id)).setTextColor(res);
    }

    public void setImageRes(int viewId, int res) {
        ((ImageView) view.findViewById(viewId)).setImageResource(res);
    }

    public String getText(int viewId){
        return ((TextView)view.findViewById(viewId)).getText().toString().trim();
    }

    public void setEditText(int viewId,String text){
        EditText et=(EditText)view.findViewById(viewId);
        et.setText(text);
        // Places the cursor after the new text.
        et.setSelection(et.getText().toString().length());
    }

    public static final class Builder{
        private Context context;
        private int height=0,width=0;//dialog的height、width
        private boolean cancelTouchout;
        private View view;
        /**
         * The back key dismisses by default.
         */
        private boolean isBackPressed = true;

        /**
         * -1 means no style was chosen, so build uses the default dialog style.
         */
        private int resStyle = -1;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(int resView){
            // Inflated without a parent, so the root's layout attributes are not applied; the
            // dialog sets its own size in onCreate.
            view=LayoutInflater.from(context).inflate(resView,null);
            return this;
        }

        public Builder setBackPressed(boolean isBackPressed) {
            this.isBackPressed = isBackPressed;
            return this;
        }

        public Builder heightpx(int val){
            this.height=val;
            return this;
        }

        public Builder widthpx(int val){
            this.width=val;
            return this;
        }

        public Builder heightdp(int val){
            this.height=dip2px(context,val);
            return this;
        }

        public Builder widthdp(int val){
            this.width=dip2px(context,val);
            return this;
        }

        public Builder heightDimenRes(int dimenRes){
            // getDimensionPixelOffset truncates the converted value to an int.
            this.height=context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public Builder widthDimenRes(int dimenRes){
            this.width=context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public Builder style(int resStyle){
            this.resStyle=resStyle;
            return this;
        }

        public Builder cancelTouchout(boolean val){
            this.cancelTouchout=val;
            return this;
        }

        public Builder addViewOnclick(int viewRes, View.OnClickListener listener){
            // Listeners attach to the current view; calling view again afterwards replaces it and
            // drops them.
            view.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }

        public Builder setText(int viewId,String text){
            ((TextView)view.findViewById(viewId)).setText(text);
            return this;
        }

        public PublicDialog build(){
            if(resStyle!=-1){
                return new PublicDialog(this,resStyle);
            }else{
                return new PublicDialog(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (isBackPressed) {
            // The default handling (cancel) runs only when enabled; otherwise the back key is
            // swallowed.
            super.onBackPressed();
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating in order to round: 10dp at density 2.75 gives 27.5 + 0.5 = 28
        // pixels.
        return (int) (dpValue * scale + 0.5f);
    }

}
