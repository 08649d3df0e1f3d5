/*
 * Bottom-sheet style dialog offering four kinds of content to publish, plus a cancel button.
 * onCreate inflates the layout, wires each option to the matching OnSelectClickListener method,
 * then anchors the window to the bottom at full width with a slide animation style. The listener
 * must be set before the user taps: pressing an option with no listener neither calls back nor
 * closes the dialog, while cancel always closes it.
 */
package com.xj.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.xj.divineloveparadise.R;

/**
 * explain:底部发布内容选择view
 */
public class ReleaseDynamicDialogView extends AlertDialog {
    private View view;
    /**
     * Set false in the constructor and never changed, so a touch outside the dialog does not
     * cancel it.
     */
    private boolean iscancelable;
    private boolean isBackCancelable;
    private Context context;
    private OnSelectClickListener onSelectClickListener;
    public interface OnSelectClickListener{
        void onReleaseWord();
        void onReleasePicture();
        void onReleaseVideo();
        void onReleaseMusic();
    }

    public ReleaseDynamicDialogView(Context context) {
        super(context);
        this.context = context;
        iscancelable = false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_release_dynamic_view, null);
        view.findViewById(R.id.wordBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes only after a listener has handled the choice.
                if (null!=onSelectClickListener){
                    onSelectClickListener.onReleaseWord();
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.pictureBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=onSelectClickListener){
                    onSelectClickListener.onReleasePicture();
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.videoBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=onSelectClickListener){
                    onSelectClickListener.onReleaseVideo();
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.musicBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=onSelectClickListener){
                    onSelectClickListener.onReleaseMusic();
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        // 设置是否可以取消
        setCanceledOnTouchOutside(iscancelable);

        // Pins the dialog to the bottom edge on a transparent background, so only the layout's own
        // shape shows; width spans the screen and height wraps the content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.apply_dialog_bottom_style);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Can be set before or after showing, because each click handler reads the field at click
     * time.
     */
    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }


}
