/*
 * Bottom-anchored notice popup whose only button closes it. onCreateContentView inflates
 * dialog_saike_plarm_layout and binds the know button, and init, run from the constructor, then
 * gives it its click handler.
 */
package com.valnevan.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.xj.divineloveparadise.R;

import razerdp.basepopup.BasePopupWindow;

public class SaikePlarmPopupWindow extends BasePopupWindow {


    Button know;

    private Context context;

    public SaikePlarmPopupWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        setPopupGravity(Gravity.BOTTOM);
        // Tapping the button only dismisses the popup; nothing else happens.
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.dialog_saike_plarm_layout);
        ButterKnife.bind(this, view);
        return view;
    }
}
