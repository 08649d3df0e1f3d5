/*
 * Carries a listener's profile as public fields, most of them strings, and renders them for
 * logging through toString. It extends nothing and has no logic apart from toString, so every
 * value stays exactly as assigned, with no parsing or validation. Fields are declared both above
 * and below toString, and their position makes no difference to what the object holds or prints.
 */
package com.galralix.entity;

public class ListenerEntity {

    /**
     * real_name is printed in full by toString.
     */
    public String real_name ;
    public String constellation ;   // 星座
    public String email ;
    public String user_nameremark ;     // 备注
    /**
     * uid, id and member_id are three independent strings; nothing here keeps them in step.
     */
    public String uid ;
    public String gender ;
    public String province ;
    public String blood_type ;  // 血型
    /**
     * user_mobile is printed unmasked by toString.
     */
    public String user_mobile ;
    public String replace_alias ;    // 别名
    public String image_url ;
    public String vest ;
    public String present ;
    /**
     * idcard is masked in toString the same way as password: null prints 'null', anything else
     * prints '***'.
     */
    public String idcard ;
    public String native_regionid ;
    public String id ;
    public String signature ;
    public String marriage_status ;
    public String income ;  // 收入
    public String years ;
    public String register_time ;
    public String name_secret ;

    /**
     * The is_show_* strings sit beside email, qq and msn, but toString prints those values
     * whatever the flags hold.
     */
    public String industry_name;
    public String position_name;
    public String is_show_e_mail;
    public String qq;
    public String is_show_qq;
    public String msn;
    public String is_show_msn;
    public String school;
    public String resume;
    public String register_ip;
    public String lasted_login;
    public String birth_year;
    public String birth_day;
    public String nationality;

    public String degree;   //学历
    public String stature;  //身高

    /**
     * None of these check strings is read in this class except to be printed by toString.
     */
    public String alias_check; //昵称审核
    public String signature_check; //签名审核
    public String school_check; //学校审核
    public String image_url_check; //头像审核
    public String realname_check; //真实姓名审核
    public String idcard_check; //身份证审核

    public String birthday;
    /**
     * birthyear is an int while birth_year, birth_day and birthday are strings, so an unset
     * birthyear reads 0 and prints as '0' where the string fields stay null.
     */
    public int birthyear;
    public String firstdata;
    public String listener;
    public String qualification;
    public String voice;

    public String family_status;
    public String educational_leve;
    public String vocation;
    public String conversation;
    public String appeals;
    public String cos;
    public String cosplay;
    public String status;
    public String createtime;
    /**
     * password is held as assigned; toString prints *** for any non-null value whatever its
     * content, so logs show only whether one is set.
     */
    public String password;
    public String user_name;

    /**
     * duration is a double, so an unset value prints as '0.0' in toString.
     */
    public double duration;
    public String ping;
    public String start;
    public String image_rights;
    public String post_rights;
    public String custom;


    /**
     * Prints every field except cos, with password and idcard masked. Add any new field here as well, or it will be missing from
     * logs. Null fields print as null, and the numbers birthyear and duration are wrapped in
     * quotes like the strings.
     */
    @Override
    public String toString() {
        // Each value is wrapped in single quotes even when null, so a null uid prints as
        // uid='null' and cannot be told apart from the string "null"; the output follows its own
        // order rather than the declaration order.
        return "ListenerEntity{" +
                "uid='" + uid + '\'' +
                ", member_id='" + member_id + '\'' +
                ", email='" + email + '\'' +
                ", password='" + (password == null ? null : "***") + '\'' +
                ", gender='" + gender + '\'' +
                ", user_name='" + user_name + '\'' +
                ", real_name='" + real_name + '\'' +
                ", idcard='" + (idcard == null ? null : "***") + '\'' +
                ", name_secret='" + name_secret + '\'' +
                ", replace_alias='" + replace_alias + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", residence_province='" + residence_province + '\'' +
                ", residence_city='" + residence_city + '\'' +
                ", native_regionid='" + native_regionid + '\'' +
                ", native_districtid='" + native_districtid + '\'' +
                ", residence_regionid='" + residence_regionid + '\'' +
                ", residence_districtid='" + residence_districtid + '\'' +
                ", is_show_e_mail='" + is_show_e_mail + '\'' +
                ", qq='" + qq + '\'' +
                ", is_show_qq='" + is_show_qq + '\'' +
                ", msn='" + msn + '\'' +
                ", is_show_msn='" + is_show_msn + '\'' +
                ", school='" + school + '\'' +
                ", resume='" + resume + '\'' +
                ", signature='" + signature + '\'' +
                ", image_url='" + image_url + '\'' +
                ", register_time='" + register_time + '\'' +
                ", register_ip='" + register_ip + '\'' +
                ", lasted_login='" + lasted_login + '\'' +
                ", birth_year='" + birth_year + '\'' +
                ", birth_day='" + birth_day + '\'' +
                ", years='" + years + '\'' +
                ", constellation='" + constellation + '\'' +
                ", blood_type='" + blood_type + '\'' +
                ", marriage_status='" + marriage_status + '\'' +
                ", industry_name='" + industry_name + '\'' +
                ", position_name='" + position_name + '\'' +
                ", income='" + income + '\'' +
                ", degree='" + degree + '\'' +
                ", stature='" + stature + '\'' +
                ", nationality='" + nationality + '\'' +
                ", is_activity='" + is_activity + '\'' +
                ", is_available='" + is_available + '\'' +
                ", alias_check='" + alias_check + '\'' +
                ", signature_check='" + signature_check + '\'' +
                ", school_check='" + school_check + '\'' +
                ", image_url_check='" + image_url_check + '\'' +
                ", realname_check='" + realname_check + '\'' +
                ", idcard_check='" + idcard_check + '\'' +
                ", post_rights='" + post_rights + '\'' +
                ", image_rights='" + image_rights + '\'' +
                ", firstdata='" + firstdata + '\'' +
                ", vest='" + vest + '\'' +
                ", listener='" + listener + '\'' +
                ", id='" + id + '\'' +
                ", birthday='" + birthday + '\'' +
                ", birthyear='" + birthyear + '\'' +
                ", present='" + present + '\'' +
                ", headerimage='" + headerimage + '\'' +
                ", qualification='" + qualification + '\'' +
                ", voice='" + voice + '\'' +
                ", family_status='" + family_status + '\'' +
                ", educational_leve='" + educational_leve + '\'' +
                ", vocation='" + vocation + '\'' +
                ", conversation='" + conversation + '\'' +
                ", appeals='" + appeals + '\'' +
                ", cosplay='" + cosplay + '\'' +
                ", status='" + status + '\'' +
                ", createtime='" + createtime + '\'' +
                ", user_mobile='" + user_mobile + '\'' +
                ", user_nameremark='" + user_nameremark + '\'' +
                ", custom='" + custom + '\'' +
                ", duration='" + duration + '\'' +
                ", ping='" + ping + '\'' +
                ", start='" + start + '\'' +
                '}';
    }

    /**
     * Declared after toString but part of the same object; toString prints each of these fields.
     */
    public String member_id;
    public String city;
    public String residence_province;
    public String residence_city;
    public String native_districtid;
    public String residence_regionid;
    public String residence_districtid;
    public String is_activity;  // 活动
    public String is_available;

    /**
     * headerimage and image_url are separate fields, and toString prints both.
     */
    public String headerimage;
}
