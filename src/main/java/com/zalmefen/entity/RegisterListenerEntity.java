/*
 * Holds the listener registration values as Strings. Its nineteen fields match, by name, every
 * form key of QtzService.registerListener except user_id. One shared instance keeps them between
 * calls.
 */
package com.zalmefen.entity;

public class RegisterListenerEntity {

    public String user_mobile;
    public String user_name;
    public String headerimage;
    public String gender;
    public String province;
    public String city;
    public String year;
    public String month;
    public String day;
    public String present;
    public String qualification;
    public String family_status;
    public String educational_leve;
    public String conversation;
    public String appeals;
    public String cosplay;
    public String voice;
    public String vocation;


    public String custom;

    private static RegisterListenerEntity instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so values
     * written earlier stay visible until clean.
     */
    public static RegisterListenerEntity getInstance() {
        if (instance == null) {
            instance = new RegisterListenerEntity();
        }

        return instance;
    }


    /**
     * Resets all nineteen fields to empty strings; before the first clean, any field never set is
     * null.
     */
    public void clean() {
        user_mobile = "";
        user_name = "";
        headerimage = "";
        gender = "";
        province = "";
        city = "";
        year = "";
        month = "";
        day = "";
        present = "";
        qualification = "";
        family_status = "";
        educational_leve = "";
        conversation = "";
        appeals = "";
        cosplay = "";
        voice = "";

        vocation = "";
        custom = "";
    }

}
