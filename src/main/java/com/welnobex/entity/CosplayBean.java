/*
 * Holds one user and profile record as private fields, each with a getter and a setter and no
 * other behaviour. Every field but duration is a String, so numbers, flags and times are kept as
 * text, and any parsing or checking is left to the code that reads them. Until a setter runs, each
 * String is null and duration is 0.0. Setters store their argument unchecked and getters return it
 * as stored, so whatever one caller writes is exactly what the next caller reads.
 */
package com.welnobex.entity;

/**
 * No constructor is declared, so Java supplies the public no-argument one that reflective bean
 * tools need to create an instance before they call setters. Neither equals nor hashCode is
 * overridden, so two beans holding identical values are still unequal under equals. Without a
 * toString override, printing a bean shows only the class name and a hash code.
 */
public class CosplayBean {

    /**
     * uid, member_id, pid and id are four independent fields, and no method derives one from
     * another or keeps them in step.
     */
    private String uid;
    /**
     * Underscored field names carry into the accessors, as in getMember_id.
     * java.beans.Introspector strips "get" and lowers only the first letter, so it reports this
     * property as member_id.
     */
    private String member_id;
    private String email;
    private String gender;
    /**
     * user_name here and username further down are separate fields. Setting one never changes the
     * other, so code that reads a name must use the field its writer filled.
     */
    private String user_name;
    private String real_name;
    /**
     * The value is stored exactly as given, with no format check. An empty string and null stay
     * distinct, because no setter turns one into the other.
     */
    private String idcard;
    private String name_secret;
    private String replace_alias;
    private String province;
    private String city;
    private String residence_province;
    private String residence_city;
    private String native_regionid;
    private String native_districtid;
    private String residence_regionid;
    private String residence_districtid;
    /**
     * This field and the other is_ and _check fields are Strings, not booleans, and can hold any
     * text or null. The Introspector strips an "is" prefix only from boolean getters, so the
     * property reached through getIs_show_e_mail keeps the name is_show_e_mail.
     */
    private String is_show_e_mail;
    private String qq;
    private String is_show_qq;
    private String msn;
    private String is_show_msn;
    private String school;
    private String resume;
    private String signature;
    private String image_url;
    private String register_time;
    private String register_ip;
    private String lasted_login;
    /**
     * birth_year and birth_day stand beside birthyear and birthday further down. These are four
     * unlinked fields, so filling one pair leaves the other pair null.
     */
    private String birth_year;
    private String birth_day;
    private String years;
    private String constellation;
    private String blood_type;
    private String marriage_status;
    private String industry_name;
    private String position_name;
    private String income;
    private String degree;
    private String stature;
    private String nationality;
    private String is_activity;
    private String is_available;
    private String alias_check;
    private String signature_check;
    private String school_check;
    private String image_url_check;
    private String realname_check;
    private String idcard_check;
    private String post_rights;
    private String image_rights;
    private String firstdata;
    private String vest;
    private String listener;
    private String xingzuo;
    private String charnum;
    /**
     * balance, userprice and income are held as text, so a caller doing arithmetic must parse
     * them. For example, Double.parseDouble("12.5") gives 12.5, but Double.parseDouble("abc")
     * throws NumberFormatException and Double.parseDouble(null) throws NullPointerException.
     */
    private String balance;
    private String authentication;
    private String platform;
    private String userprice;
    private String mstatus;
    private String pid;
    private String id;
    private String username;
    private String birthday;
    private String birthyear;
    private String present;
    private String headerimage;
    private String qualification;
    private String voice;
    private String family_status;
    private String educational_leve;
    private String vocation;
    private String conversation;
    private String appeals;
    private String cosplay;
    private String status;
    private String createtime;
    private String user_mobile;
    private String user_nameremark;
    private String custom;
    private String experience;
    private String adopttime;
    private String bond;
    private String start;
    /**
     * duration is the only primitive field and cannot be null, so an unset value reads as 0.0, the
     * same as an explicit zero. For example, new CosplayBean().getDuration() returns 0.0 while
     * getStart() on the same bean returns null.
     */
    private double duration;
    private String ping;

    /**
     * Each getter returns its field directly. Strings are immutable, so a caller cannot change the
     * bean through a returned value and must call the matching setter instead.
     */
    public String getUid() {
        return uid;
    }

    /**
     * Each setter overwrites its field unconditionally, with no null or duplicate check, so the
     * last call wins. For example, setUid("a") followed by setUid(null) leaves uid null.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getName_secret() {
        return name_secret;
    }

    public void setName_secret(String name_secret) {
        this.name_secret = name_secret;
    }

    public String getReplace_alias() {
        return replace_alias;
    }

    public void setReplace_alias(String replace_alias) {
        this.replace_alias = replace_alias;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getResidence_province() {
        return residence_province;
    }

    public void setResidence_province(String residence_province) {
        this.residence_province = residence_province;
    }

    public String getResidence_city() {
        return residence_city;
    }

    public void setResidence_city(String residence_city) {
        this.residence_city = residence_city;
    }

    public String getNative_regionid() {
        return native_regionid;
    }

    public void setNative_regionid(String native_regionid) {
        this.native_regionid = native_regionid;
    }

    public String getNative_districtid() {
        return native_districtid;
    }

    public void setNative_districtid(String native_districtid) {
        this.native_districtid = native_districtid;
    }

    public String getResidence_regionid() {
        return residence_regionid;
    }

    public void setResidence_regionid(String residence_regionid) {
        this.residence_regionid = residence_regionid;
    }

    public String getResidence_districtid() {
        return residence_districtid;
    }

    public void setResidence_districtid(String residence_districtid) {
        this.residence_districtid = residence_districtid;
    }

    public String getIs_show_e_mail() {
        return is_show_e_mail;
    }

    public void setIs_show_e_mail(String is_show_e_mail) {
        this.is_show_e_mail = is_show_e_mail;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getIs_show_qq() {
        return is_show_qq;
    }

    public void setIs_show_qq(String is_show_qq) {
        this.is_show_qq = is_show_qq;
    }

    public String getMsn() {
        return msn;
    }

    public void setMsn(String msn) {
        this.msn = msn;
    }

    public String getIs_show_msn() {
        return is_show_msn;
    }

    public void setIs_show_msn(String is_show_msn) {
        this.is_show_msn = is_show_msn;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public String getRegister_ip() {
        return register_ip;
    }

    public void setRegister_ip(String register_ip) {
        this.register_ip = register_ip;
    }

    public String getLasted_login() {
        return lasted_login;
    }

    public void setLasted_login(String lasted_login) {
        this.lasted_login = lasted_login;
    }

    public String getBirth_year() {
        return birth_year;
    }

    public void setBirth_year(String birth_year) {
        this.birth_year = birth_year;
    }

    /**
     * Reads birth_day only, never birthday, which has its own accessor further down.
     */
    public String getBirth_day() {
        return birth_day;
    }

    public void setBirth_day(String birth_day) {
        this.birth_day = birth_day;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getBlood_type() {
        return blood_type;
    }

    public void setBlood_type(String blood_type) {
        this.blood_type = blood_type;
    }

    public String getMarriage_status() {
        return marriage_status;
    }

    public void setMarriage_status(String marriage_status) {
        this.marriage_status = marriage_status;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getStature() {
        return stature;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getIs_activity() {
        return is_activity;
    }

    public void setIs_activity(String is_activity) {
        this.is_activity = is_activity;
    }

    public String getIs_available() {
        return is_available;
    }

    public void setIs_available(String is_available) {
        this.is_available = is_available;
    }

    public String getAlias_check() {
        return alias_check;
    }

    public void setAlias_check(String alias_check) {
        this.alias_check = alias_check;
    }

    public String getSignature_check() {
        return signature_check;
    }

    public void setSignature_check(String signature_check) {
        this.signature_check = signature_check;
    }

    public String getSchool_check() {
        return school_check;
    }

    public void setSchool_check(String school_check) {
        this.school_check = school_check;
    }

    public String getImage_url_check() {
        return image_url_check;
    }

    public void setImage_url_check(String image_url_check) {
        this.image_url_check = image_url_check;
    }

    public String getRealname_check() {
        return realname_check;
    }

    public void setRealname_check(String realname_check) {
        this.realname_check = realname_check;
    }

    public String getIdcard_check() {
        return idcard_check;
    }

    public void setIdcard_check(String idcard_check) {
        this.idcard_check = idcard_check;
    }

    public String getPost_rights() {
        return post_rights;
    }

    public void setPost_rights(String post_rights) {
        this.post_rights = post_rights;
    }

    public String getImage_rights() {
        return image_rights;
    }

    public void setImage_rights(String image_rights) {
        this.image_rights = image_rights;
    }

    public String getFirstdata() {
        return firstdata;
    }

    public void setFirstdata(String firstdata) {
        this.firstdata = firstdata;
    }

    public String getVest() {
        return vest;
    }

    public void setVest(String vest) {
        this.vest = vest;
    }

    public String getListener() {
        return listener;
    }

    public void setListener(String listener) {
        this.listener = listener;
    }

    public String getXingzuo() {
        return xingzuo;
    }

    public void setXingzuo(String xingzuo) {
        this.xingzuo = xingzuo;
    }

    public String getCharnum() {
        return charnum;
    }

    public void setCharnum(String charnum) {
        this.charnum = charnum;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUserprice() {
        return userprice;
    }

    public void setUserprice(String userprice) {
        this.userprice = userprice;
    }

    public String getMstatus() {
        return mstatus;
    }

    public void setMstatus(String mstatus) {
        this.mstatus = mstatus;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns username, which is independent of the user_name field read by getUser_name.
     */
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthyear() {
        return birthyear;
    }

    public void setBirthyear(String birthyear) {
        this.birthyear = birthyear;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getHeaderimage() {
        return headerimage;
    }

    public void setHeaderimage(String headerimage) {
        this.headerimage = headerimage;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getFamily_status() {
        return family_status;
    }

    public void setFamily_status(String family_status) {
        this.family_status = family_status;
    }

    /**
     * The accessor pair follows the field's spelling, so the property name reported by reflection
     * is educational_leve.
     */
    public String getEducational_leve() {
        return educational_leve;
    }

    public void setEducational_leve(String educational_leve) {
        this.educational_leve = educational_leve;
    }

    public String getVocation() {
        return vocation;
    }

    public void setVocation(String vocation) {
        this.vocation = vocation;
    }

    public String getConversation() {
        return conversation;
    }

    public void setConversation(String conversation) {
        this.conversation = conversation;
    }

    public String getAppeals() {
        return appeals;
    }

    public void setAppeals(String appeals) {
        this.appeals = appeals;
    }

    public String getCosplay() {
        return cosplay;
    }

    public void setCosplay(String cosplay) {
        this.cosplay = cosplay;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public String getUser_nameremark() {
        return user_nameremark;
    }

    public void setUser_nameremark(String user_nameremark) {
        this.user_nameremark = user_nameremark;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getAdopttime() {
        return adopttime;
    }

    public void setAdopttime(String adopttime) {
        this.adopttime = adopttime;
    }

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    /**
     * The getter returns a primitive double, so it never yields null.
     */
    public double getDuration() {
        return duration;
    }

    /**
     * The parameter is a primitive double. Passing a null Double object auto-unboxes it and throws
     * NullPointerException before the setter body runs.
     */
    public void setDuration(double duration) {
        this.duration = duration;
    }

    public String getPing() {
        return ping;
    }

    /**
     * Like the other String setters, this stores the reference as given, and getPing returns the
     * same value.
     */
    public void setPing(String ping) {
        this.ping = ping;
    }
}
