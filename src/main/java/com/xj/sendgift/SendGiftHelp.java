/*
 * Starts the gift-list screen with the extras it reads: "type" for the list type sent to the
 * server, "data" for the recipient id, an optional "name" and "after". The TYPE_ and AFTER_TYPE_
 * constants are values for those extras, and AFTER_TYPE_NORMAL is the screen's default when
 * "after" is missing.
 */
package com.xj.sendgift;

import android.content.Context;
import android.content.Intent;

public class SendGiftHelp {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;

    public static final int AFTER_TYPE_NORMAL = 0;

    public static final int AFTER_TYPE_1 = 1;
    public static final int AFTER_TYPE_2 = 2;
    public static final int AFTER_TYPE_3 = 3;
    public static final int AFTER_TYPE_4 = 4;
    public static final int AFTER_TYPE_5 = 5;

    /**
     * Sends no "name" extra, so the screen reads null for the name and forwards it to the detail
     * screen.
     */
    public static void sendGift(Context context, String toUserId, int type,int after_type) {
        Intent intent = new Intent(context, SendGifActivityNew.class);
        intent.putExtra("type", type);
        intent.putExtra("data", toUserId);
        intent.putExtra("after", after_type);
        context.startActivity(intent);
    }

    public static void sendGift(Context context, String toUserId, String name, int type,int after_type) {
        Intent intent = new Intent(context, SendGifActivityNew.class);
        intent.putExtra("type", type);
        intent.putExtra("data", toUserId);
        intent.putExtra("name", name);
        intent.putExtra("after", after_type);
        context.startActivity(intent);

    }
}
