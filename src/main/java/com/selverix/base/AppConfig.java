package com.selverix.base;

/**
 * 全局配置: 服务器地址、短信验证码类型、查询业务类型(bizType)
 */
public class AppConfig {

    /**
     * 服务器地址, 可由系统属性 selverix.baseUrl 指定
     */
    public static String baseUrl = System.getProperty("selverix.baseUrl", "https://www.credit-platform.example");

    /**
     * 央行征信 获取身份验证码页面
     */
    public static String creditPwdUrl = baseUrl + "/credit/creditPwd";

    /**
     * 微信支付 AppId
     */
    public static String wechatAppId = "YOUR_WECHAT_APP_ID";

    // 短信验证码类型 modelCode
    /** 修改手机号 */
    public static String udMobileAuthCodeKey = "updateMobile";
    /** 注册 */
    public static String registerAuthCode = "register";
    /** 找回密码 */
    public static String forgetPwdAuthCode = "forgetPwd";

    // 查询业务类型 bizType
    /** 公积金 */
    public static String housefundType = "housefund";
    /** 社保 */
    public static String socialSecurityType = "socialsecurity";
    /** 运营商 */
    public static String mobileType = "mobile";
    /** 京东 */
    public static String jdType = "jd";
    /** 央行征信 */
    public static String creditType = "credit";
    /** 学历学籍 */
    public static String educationType = "education";
    /** 淘宝 */
    public static String taobaoType = "taobao";
    /** 脉脉 */
    public static String maimaiType = "maimai";
    /** 领英 */
    public static String linkedinType = "linkedin";
    /** 信用卡账单 */
    public static String billType = "bill";
    /** 失信被执行 */
    public static String shixinType = "shixin";
    /** 企业 */
    public static String companyType = "company";
}
