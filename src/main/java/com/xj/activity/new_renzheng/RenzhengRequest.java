/*
 * Holds the fields of a certification application: account name and description, avatar,
 * organization name and document images, address with province and city, the responsible person's
 * identity and contact details, and two authorization flags. It is a plain bean with no logic:
 * each field is read and written only through its getter and setter, and nothing checks values for
 * format or consistency. Every String starts as an empty string, so getters return "" rather than
 * null until a setter stores something else.
 */
package com.xj.activity.new_renzheng;

public class RenzhengRequest {
    /**
     * Defaults to 2 until setType replaces it; the class attaches no meaning to the value and
     * accepts any int.
     */
    private int type = 2;
    private String user_token = "";// 用户登录的token
    private String xjh_name = "";// 账号名称
    private String descriptions = "";// 账号简介
    private String head_image = "";// 头像地址
    private String organization_name = "";// 机构名称
    private String business_license_image = "";// 营业执照
    private String confirmation_image = "";// 备案登记证
    private String organization_address = "";// 详细地址
    /**
     * Province name and province_id are separate fields with separate setters and nothing ties
     * them together, so a caller changing the province must set both or they will describe
     * different places.
     */
    private String province = "";// 省
    private String province_id = "";// 省
    /**
     * Same pairing rule as the province fields: city holds the name and city_id the identifier,
     * each set independently.
     */
    private String city = "";// 城市
    private String city_id = "";// 城市
    private String neighborhood = "";// 街道
    private String name = "";// 品牌负责人姓名
    private String identity_number = "";// 身份证号码
    private String jobs = "";// 职务
    /**
     * A single string holds both sides of the card, so any joining of two images into one value is
     * left to the code that sets it.
     */
    private String identity_image = "";// 身份证(正、反)
    private String telephone = "";// 手机号
    private String weixin_id = "";// 微信号
    private String email = "";// 邮箱
    /**
     * Both authorization flags are ints that start at 1, and their setters do not restrict them to
     * any range.
     */
    private int authorization_weixin = 1;// 微信免费授权渠道
    private int authorization_xianjihao = 1;// 免费转让授权账号

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public int getType() {
        return type;
    }

    public String getUser_token() {
        return user_token;
    }

    /**
     * Like every setter here, stores the argument unchanged, so passing null replaces the
     * empty-string default and the getter then returns null.
     */
    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setType(int type) {
        this.type = type;
    }


    public String getXjh_name() {
        return xjh_name;
    }

    public void setXjh_name(String xjh_name) {
        this.xjh_name = xjh_name;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getOrganization_name() {
        return organization_name;
    }

    public void setOrganization_name(String organization_name) {
        this.organization_name = organization_name;
    }

    public String getBusiness_license_image() {
        return business_license_image;
    }

    public void setBusiness_license_image(String business_license_image) {
        this.business_license_image = business_license_image;
    }

    public String getConfirmation_image() {
        return confirmation_image;
    }

    public void setConfirmation_image(String confirmation_image) {
        this.confirmation_image = confirmation_image;
    }

    public String getOrganization_address() {
        return organization_address;
    }

    public void setOrganization_address(String organization_address) {
        this.organization_address = organization_address;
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

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentity_number() {
        return identity_number;
    }

    public void setIdentity_number(String identity_number) {
        this.identity_number = identity_number;
    }

    public String getJobs() {
        return jobs;
    }

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    public String getIdentity_image() {
        return identity_image;
    }

    public void setIdentity_image(String identity_image) {
        this.identity_image = identity_image;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getWeixin_id() {
        return weixin_id;
    }

    public void setWeixin_id(String weixin_id) {
        this.weixin_id = weixin_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getAuthorization_weixin() {
        return authorization_weixin;
    }

    public void setAuthorization_weixin(int authorization_weixin) {
        this.authorization_weixin = authorization_weixin;
    }

    public int getAuthorization_xianjihao() {
        return authorization_xianjihao;
    }

    public void setAuthorization_xianjihao(int authorization_xianjihao) {
        this.authorization_xianjihao = authorization_xianjihao;
    }
}
