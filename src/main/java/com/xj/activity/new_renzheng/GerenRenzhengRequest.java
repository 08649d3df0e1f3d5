/*
 * Holds the form values for one personal certification submission, filled in by GerenRzActivity
 * through its setters as the user completes each row. Before submitting, the activity passes the
 * whole object to RequestHelp.isEmptParameterFromObj to check that the form is complete. It then
 * passes the object to RequestHelp.addRequestParameterFromObj, which turns it into the POST
 * parameters. Every String field starts as "", so a getter returns null only after a setter has
 * stored null. The two int flags start at 1.
 */
package com.xj.activity.new_renzheng;

public class GerenRenzhengRequest {

    /**
     * 认证类型 1：个人认证
     */
    private int type = 1;
    /**
     * Copied from the login session by the activity's doRequest just before validation, so the
     * value set here at construction is never what gets sent.
     */
    private String user_token = "";



    /**
     * 名称
     */
    private String xjh_name = "";

    /**
     * 简单描述
     */
    private String descriptions = "";

    /**
     * 用户头像
     */
    private String head_image = "";

    /**
     * 用户注册的省份（运营者）
     */
    private String province = "";

    /**
     * 用户注册的城市（运营者）
     */
    private String city = "";

    /**
     * 用户注册的省份ID（运营者）
     */
    private String province_id = "";

    /**
     * 用户注册的城市ID（运营者）
     */
    private String city_id = "";

    /**
     * 领域
     */
    private String neighborhood = "";

    /**
     * 姓名 运营者
     */
    private String name = "";

    /**
     * 身份证号
     */
    private String identity_number = "";

    /**
     * 身份证附件
     */
    private String identity_image = "";

    /**
     * 电话
     */
    private String telephone = "";
    /**
     * 微信公众号
     */
    private String weixin_id = "";
    /**
     * 邮箱
     */
    private String email = "";
    /**
     * 是否授权微信
     */
    private int authorization_weixin = 1;
    /**
     * 是否同意认证服务协议
     */
    private int authorization_xianjihao = 1;

    /**
     * Province and city ids are written together with the province and city names in one
     * address-selector callback, so the four fields stay consistent.
     */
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

    /**
     * Defaults to 1, and the activity also sets 1 explicitly in initView.
     */
    public int getType() {
        return type;
    }

    public String getUser_token() {
        return user_token;
    }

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

    /**
     * doRequest rejects a submission unless this text is between 10 and 100 characters long.
     */
    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    /**
     * doRequest writes "0" here so that the completeness check passes. After the head image upload
     * succeeds, the returned image URL replaces it.
     */
    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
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

    /**
     * Set the same way as head_image: "0" before validation, then the URL returned by the second
     * upload.
     */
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

    /**
     * The activity's checkbox listener writes 1 when checked and 0 when unchecked, and doRequest
     * refuses to submit unless the value is 1.
     */
    public int getAuthorization_weixin() {
        return authorization_weixin;
    }

    public void setAuthorization_weixin(int authorization_weixin) {
        this.authorization_weixin = authorization_weixin;
    }

    /**
     * Driven by the agreement checkbox in the same 1/0 way, and it must also be 1 for doRequest to
     * proceed.
     */
    public int getAuthorization_xianjihao() {
        return authorization_xianjihao;
    }

    public void setAuthorization_xianjihao(int authorization_xianjihao) {
        this.authorization_xianjihao = authorization_xianjihao;
    }
}
