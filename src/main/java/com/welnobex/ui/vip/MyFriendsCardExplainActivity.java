/*
 * A static rules page for the friends card: the only code sets the title, and the rest of the page
 * is left to the layout.
 */
package com.welnobex.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.valnevan.base.BaseActivity;
import com.xj.divineloveparadise.R;

public class MyFriendsCardExplainActivity extends BaseActivity {


    TextView titleName;

    /**
     * Opened from the rules text in MyFriendsCardActivity's title bar.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyFriendsCardExplainActivity.class));
    }

    @Override
    protected int getContainerId() {
        return R.layout.activity_my_friends_card_explain;
    }

    @Override
    protected void initView() {
        titleName.setText("我的亲友卡说明");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void setListener() {

    }
}
