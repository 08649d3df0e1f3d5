package com.valnevan.base;

/**
 * Read-only holder of a user's profile as strings. There are getters but no setters or
 * constructor, so values can only arrive by writing the fields through reflection, as a
 * deserializer matching field names does; otherwise every getter returns null. The snake_case
 * names are what such a mapping looks up, so renaming a field changes which key fills it.
 */
public class UserInfoBean {
    private String user_name;
    private String image_url;
    private String member_id;
    private String gender;
    private String birthyear;
    private String vocation;
    private String family_status;
    private String educational_leve;
    private String present;
    private String conversation;
    private String appeals;
    private String uid;

    public String getUser_name() {
        return user_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthyear() {
        return birthyear;
    }

    public String getVocation() {
        return vocation;
    }

    public String getFamily_status() {
        return family_status;
    }

    public String getEducational_leve() {
        return educational_leve;
    }

    public String getPresent() {
        return present;
    }

    public String getConversation() {
        return conversation;
    }

    public String getAppeals() {
        return appeals;
    }

    public String getUid() {
        return uid;
    }
}
