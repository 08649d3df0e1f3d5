/*
 * Maps an action type code to a drawable id. "3" gives icon_havehourse; every other code, "4"
 * included, keeps the icon_adventure default. A null action_type throws.
 */
package com.xj.newMvp.utils;

import com.xj.divineloveparadise.R;

public class GetActionButtonUtil {

    public static int getButtonRes(String action_type){

        int action_buttonRes = R.drawable.icon_adventure;

        if(action_type.equals("1")||action_type.equals("2")){

            action_buttonRes = R.drawable.icon_adventure;

        }else if(action_type.equals("3")){

            action_buttonRes = R.drawable.icon_havehourse;

        }else if(action_type.equals("4")){



        }

        return action_buttonRes;

    }

}
