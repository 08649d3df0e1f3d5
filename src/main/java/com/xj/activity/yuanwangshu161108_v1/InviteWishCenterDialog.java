/*
 * A centered dialog built on BaseCenterDialog2 using the dialog_invitewish layout. initView looks
 * up the name, image and count views by id, and event registers the dialog itself as the click
 * listener for num_layout, which onClick matches by view id.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.view.BaseCenterDialog2;

import com.xj.divineloveparadise.R;

public class InviteWishCenterDialog extends BaseCenterDialog2 implements View.OnClickListener {
    private TextView name;
    private ImageView img;
    private TextView numtv;


    public InviteWishCenterDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        name = (TextView) findViewById(R.id.name);
        img = (ImageView) findViewById(R.id.img);
        numtv = (TextView) findViewById(R.id.numtv);

    }

    @Override
    protected void event() {
        findViewById(R.id.num_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.num_layout:

                break;
            default:
                break;
        }
    }

    @Override
    protected void cancleBtnClick() {

    }

    @Override
    protected int getLayoutId() {
        // initView looks up its ids in this layout; findViewById returns null for any id the
        // layout lacks.
        return R.layout.dialog_invitewish;
    }

    public void show(String content) {

    }


}
