/*
 * Starts XuanGuanActivity for the given house uid and main id through the shared start-activity
 * helper.
 */
package com.xj.newMvp.utils;

import android.app.Activity;

import com.xj.mvp.view.activity.XuanGuanActivity;
import com.xj.utils.PublicStartActivityOper;

/**
 * 去看某家的宠物：宠物养在玄关（scene_type 5），打开那一家的玄关
 */
public class ToPetNetWork {

    public static void toPet(Activity activity, String houseUid, String mainId) {
        PublicStartActivityOper.startActivity(activity, XuanGuanActivity.class, houseUid, mainId);
    }
}
