/*
 * Maps a feel_type code to a fool id through a fixed lookup, falling back to "8" for any code
 * other than "4" through "7".
 */
package com.xj.newMvp.utils;

public class GetFoolIdUtil {

    public static String getFoolId(String feel_type){

        String feel_dopalmine_fool_id = "8";

        // A null feel_type throws NullPointerException here, since equals is called on it.
        if(feel_type.equals("4")){

            feel_dopalmine_fool_id = "5";

        }else if(feel_type.equals("5")){

            feel_dopalmine_fool_id = "2";

        }else if(feel_type.equals("6")){

            feel_dopalmine_fool_id = "4";

        }else if(feel_type.equals("7")){

            feel_dopalmine_fool_id = "3";

        }

        return feel_dopalmine_fool_id;

    }

}
