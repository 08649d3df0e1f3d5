/*
 * A plain data holder for one entry of the list that CosplayService.getNeedCosList returns. Every
 * property is a private String with a matching getter and setter and no logic. Because everything
 * is text, numbers, flags and times arrive unparsed, and callers must convert them. Any property
 * that is never set, or is absent from the response, stays null. Accessors are grouped differently
 * from the field declarations, so a new property needs both its field and its accessor pair added.
 */
package com.welnobex.entity;

public class CosBean {

    /**
     * Record id, kept apart from uid below; nothing here ties the two together or checks either
     * for null.
     */
    private String id;
    private String uid;
    private String user_name;
    private String real_name;
    /**
     * Held as raw text with no format check; setIdcard stores whatever string it is given.
     */
    private String idcard;
    private String gender;
    /**
     * Stored and returned exactly as given; no accessor transforms it.
     */
    private String password;
    private String email;
    /**
     * A visibility flag kept as text rather than boolean, so callers compare string values;
     * is_show_qq and is_show_msn work the same way.
     */
    private String is_show_e_mail;
    private String qq;
    private String is_show_qq;
    private String msn;
    private String is_show_msn;
    private String school;
    private String resume;
    private String signature;
    /**
     * Native location ids come as a region and district pair; the residence_regionid and
     * residence_districtid pair mirrors them.
     */
    private String native_regionid;
    private String native_districtid;
    private String residence_regionid;
    private String residence_districtid;
    private String image_url;
    /**
     * birth_year, birth_day and years are independent text fields; nothing here computes one from
     * another.
     */
    private String birth_year;
    private String birth_day;
    private String years;
    /**
     * constellation and xingzuo are separate fields with their own accessors, so setting one
     * leaves the other unchanged.
     */
    private String constellation;
    private String blood_type;
    private String marriage_status;
    private String industry_name;
    private String position_name;
    /**
     * income, degree and stature are text, so sorting or arithmetic on them needs parsing first.
     */
    private String income;
    private String degree;
    private String stature;
    private String nationality;
    /**
     * is_available and is_activity are separate text fields, and neither getter interprets its
     * value.
     */
    private String is_available;
    /**
     * Each *_check field holds its own status string; for example, setting image_url does not
     * touch image_url_check.
     */
    private String alias_check;
    private String signature_check;
    private String school_check;
    private String image_url_check;
    private String realname_check;
    private String idcard_check;
    /**
     * post_rights and image_rights are stored as text and nothing in this class acts on them.
     */
    private String post_rights;
    private String image_rights;
    private String firstdata;
    private String vest;
    private String listener;
    private String xingzuo;
    private String charnum;
    private String member_id;
    /**
     * register_time and lasted_login are plain text; no date parsing happens here, so the caller
     * deals with the format.
     */
    private String register_time;
    private String register_ip;
    private String lasted_login;
    private String is_activity;
    /**
     * province and city sit beside the id-based native and residence fields, and the class keeps
     * no link between names and ids.
     */
    private String province;
    private String city;
    private String residence_province;
    private String residence_city;
    private String relationship;
    private String consultationneed;
    private String consultationprovide;
    /**
     * balance and userprice are amounts kept as String, so this class does no rounding or range
     * checks; callers parse them.
     */
    private String balance;
    private String authentication;
    private String userprice;
    private String platform;
    private String mstatus;
    private String replace_alias;
    private String name_secret;

    /**
     * Like every getter here, this returns the field as is, or null if it was never set.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getConsultationneed() {
        return consultationneed;
    }

    public void setConsultationneed(String consultationneed) {
        this.consultationneed = consultationneed;
    }

    public String getConsultationprovide() {
        return consultationprovide;
    }

    public void setConsultationprovide(String consultationprovide) {
        this.consultationprovide = consultationprovide;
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

    /**
     * Returns the same String reference held in the field, with no masking.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    /**
     * The name_secret and replace_alias accessors sit right after idcard's rather than in
     * declaration order; this ordering has no effect on behaviour.
     */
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

    /**
     * Returns the raw flag text, so an absent flag is null, not false.
     */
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

    /**
     * Returns the timestamp text as received, without any conversion.
     */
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

    /**
     * A caller needing a number must parse this text and handle null or malformed values itself.
     */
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

    /**
     * Handled the same way as balance: stored as text and parsed by the caller.
     */
    public String getUserprice() {
        return userprice;
    }

    public void setUserprice(String userprice) {
        this.userprice = userprice;
    }

    /**
     * This is the last accessor pair; mstatus, like every other field, stays null until it is set.
     */
    public String getMstatus() {
        return mstatus;
    }

    public void setMstatus(String mstatus) {
        this.mstatus = mstatus;
    }
}
