/*
 * Maps a points total to a medal drawable by range: 0–200 green, 201–1000 copper, 1001–5000
 * silver, 5001–15000 gold. Anything else, including negative values, gets diamonds.
 */
package com.xj.newMvp.utils;

import com.xj.divineloveparadise.R;

public class GetMedalUtil {

    public static int getMedal(int integral){

        // The 0 start value is always replaced, because the final else catches every total outside
        // the listed ranges.
        int medalRes = 0;

        if(integral>=0&&integral<=200){

            // 绿
            medalRes = R.drawable.icon_rqgree;

        }else if(integral>200&&integral<=1000){

            // 铜
            medalRes = R.drawable.icon_rqcopper;

        }else if(integral>1000&&integral<=5000){

            // 银
            medalRes = R.drawable.icon_rqsilver;

        }else if(integral>5000&&integral<=15000){

            // 金
            medalRes = R.drawable.icon_rqgold;

        }else{

            medalRes = R.drawable.icon_rqdiamonds;

        }

        return medalRes;

    }

}
