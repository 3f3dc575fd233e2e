/*
 * Holds the app's server addresses: two reassignable base URLs, many relative endpoint paths, some
 * full URLs built from the base, and helpers that turn a bare picture file name into a full
 * address under a folder for each kind of picture. The fields that call getService() during
 * initialisation show the relative paths being appended to it. Those fields and HEAD_URL read
 * ServiceUrl once, when the class is initialised, so a later reassignment of ServiceUrl reaches
 * getService() and getAllQuestionContentUrl but not them. A few addresses, such as the H5 report
 * templates and DEFAULT_URL, are absolute and ignore both bases.
 */
package com.velranor.apppro.window.utils;

/**
 * SuperApp接口服务地址utils
 *
 */

public class SuperUrl {

    /**
     * Public and not final, so it can be reassigned at run time; the relative paths below have no
     * leading slash and rely on the trailing slash kept here.
     */
    public static String ServiceUrl =  "https://app-service.example/";//生产环境
    /**
     * Separate base for the four picture helpers, read through getImageService(), so it can be
     * pointed elsewhere without moving the API base.
     */
    public static String ImageServiceUrl = "https://app-service.example/";//生产环境
    /**
     * Absolute base kept apart from ServiceUrl, so changing one never changes the other.
     */
    public static String H5Url = "https://app.example/resource/h5/";

    /**
     * Initialised after ServiceUrl because it comes later in the text, so it takes that value once
     * at class load; assigning ServiceUrl afterwards leaves it unchanged.
     */
    private static String HEAD_URL = getService();

    /**
     * Returns the load-time snapshot, whereas getService() returns whatever ServiceUrl holds now.
     */
    public static String getHeadUrl() {
        return HEAD_URL;
    }
    /**
     * 服务器地址
     */
    public static String getService() {
        // Reads the field on every call, so it reflects any reassignment of ServiceUrl; the static
        // fields below that call it during initialisation do not.
        return ServiceUrl;
    }
    /**
     *图片服务器地址
     */
    private static String getImageService() {
        // Private; only the four picture helpers below reach the image base through it.
        return ImageServiceUrl;
    }

    /**
     * 获取图标服务器地址
     * @param downPic
     * @return
     */
    public static String getDownPictureUrl(String downPic) {
        // Null in gives null out; any other value is either returned as is or prefixed, never
        // rejected.
        if (downPic != null) {
            // The test is a plain substring match, so https addresses and any name containing http
            // anywhere are treated as already complete and returned unchanged.
            if(!downPic.contains("http")){
                // Example: icon.png becomes ImageServiceUrl followed by favicon/icon.png; an empty
                // string yields just the favicon/ folder address.
                downPic= getImageService()+"favicon/" + downPic;
            }
        } else {
            downPic = null;
        }
        return downPic;
    }
    /**
     * 获取消息列表轮播地址
     * @return
     */
    public static String getCarouselPictureUrl(String downPic) {
        // Same rules as getDownPictureUrl, differing only in the folder name.
        if (downPic != null) {
            if(!downPic.contains("http")){
                // Example: banner1.jpg becomes ImageServiceUrl followed by flashView/banner1.jpg.
                downPic=getImageService() +"flashView/"+ downPic;
            }
        } else {
            downPic = null;
        }
        return downPic;
    }
    /**
     * 启动广告地址
     * @return
     */
    public static String getStartAdPictureUrl(String downPic) {
        if (downPic != null) {
            if(!downPic.contains("http")){
                // Example: ad.png becomes ImageServiceUrl followed by advert/ad.png, while a value
                // that already contains http is returned untouched.
                downPic= getImageService()+"advert/" + downPic;
            }
        } else {
            downPic = null;
        }
        return downPic;
    }
    /**
     * 主页广告地址
     * @return
     */
    public static String getHomeVisitorUrl(String downPic) {
        if (downPic != null) {
            if(!downPic.contains("http")){
                // Unlike the other three helpers the folder here is two levels deep: home.png
                // becomes ImageServiceUrl followed by resource/image/home.png.
                downPic= getImageService()+"resource/image/" + downPic;
            }
        } else {
            downPic = null;
        }
        return downPic;
    }

    /**
     * 更新地址
     */
    public static final String CHECK_UPDATE_URL = "uap/manage/getNewestIssue";//检查更新
    /**
     * 注册接口
     */
    public static final String REGISTER_URL = "user/mobileRegister";//*注册
    /**
     * 登录借口
     */
    public static final String LOGIN_URL = "uap/login";//登录接口*
    /**
     * 退出借口
     */
    public static final String LOGOUT_URL = "user/logout";//*退出接口
    /**
     * 消息设置接口
     */
    public static final String MESSAGE_ST_URL = "user/getOptionsSet";

    /**
     * Differs from MESSAGE_ST_URL above only by the get prefix in its last segment; both are
     * relative to getService().
     */
    public static final String ST_MESSAGE_ST_URL = "user/optionsSet";


    /**
     * 修改密码接口
     */
    public static final String MODIFY_PASSWORD_URL = "user/modifyPassword";//*修改密码
    /**
     * 绑定设备
     */
    public static final String BIND_DEVICE_URL = "user/bindDevice";
    /**
     * 删除设备
     */
    public static final String REMOVE_DEVICE_URL = "user/removeDevice";
    /**
     * 绑定设备
     */
    public static final String BIND_USER_DEVICE_URL = "uap/users/bindUserDevice";
    /**
     * 注销用户
     */
    public static final String CANCLE_ACCOUNT = "uap/users/cancelUserAccount";
    /**
     * 获取用户信息
     */
    public static final String USER_INFO_URL = "user/getUserInfo";
    /**
     * 忘记密码
     */
    public static final String FORGET_PASSWORD_URL = "uap/users/forgetPassword";
    /**
     * 提交忘记密码
     */
    public static final String AUTHENTION_URL = "uap/users/forgetPassword";//*忘记密码
    /**
     * 更改用户信息
     */
    public static final String UPDATE_USER_ICON_URL = "user/updateUserIcon";//更改用户头像
    /**
     * 修改手机号码
     */
    public static final String UPDATE_MOBILE_URL = "user/updateMobile";//修改手机号码
    /**
     * 校验密码
     */
    public static final String TOKEN_AUTHENTION_URL = "user/authention";

    /**
     * 修改用户昵称
     */
    public static final String UPDATE_USER_INFO_URL = "user/updateUserInfo";
    /**
     * 验证码校验
     */
    public static final String VALID_CAPTCHA_URL = "app/validCaptcha";
    /**
     * 创建验证码
     */
    public static final String CAPTCHA_URL = "app/createCaptcha";
    /**
     * 首页菜单数据
     */
    public static final String HOME_MENU_DATA_URL = "uap/users/getIndexMenu";
    /**
     * 消息中心
     */
    public static String getmessageCenterUrl = getService() + "uap/info/getInfoTypeList/";
    /**
     * 消息中心
     */
    public static final String MESSAGE_CENTER_URL = "uap/info/getInfoTypeList/";
    /**
     * 消息中心内容
     */
    public static String getmessageCenterContentUrl = getService() + "uap/info/getUserInfoData/";
    /**
     * 消息中心内容
     */
    public static final String MESSAGE_CENTER_CONTENT_URL = "uap/info/getUserInfoData/";
    /**
     * 消息中心未读消息标记
     */
    public static final String MESSAGE_CENTER_OPERATE_URL = "uap/info/operateInfos";
    /**
     * 消息中心未弹出消息
     */
    public static final String MESSAGE_CENTER_UNPOP_MSG_URL = "uap/info/getUnpopMsg/";
    /**
     * 更新消息状态
     */
    public static final String MESSAGE_CENTER_UPDATE_POP_MSG_STATUS_URL = "uap/info/updatePopMsgStatus";

    /**
     * 新增反馈
     */
    public static String getFeedbackNewAddUrl = getService() + "uap/info/createAdvice/";
    /**
     * 新增反馈
     */
    public static final String FEEDBACK_NEW_ADD_URL = "uap/info/createAdvice/";
    /**
     * 获取反馈列表
     */
    public static String getFeedbackGetDataUrl = getService() + "uap/info/getAdviceList/";
    /**
     * 获取反馈列表
     */
    public static final String FEEDBACK_GET_DATA_URL = "uap/info/getAdviceList/";
    /**
     * 获取反馈详情
     */
    public static String getFeedbackDetailDataUrl = getService() + "uap/info/getAdviceDetial/";
    /**
     * 获取反馈详情
     */
    public static final String FEEDBACK_DETAIL_DATA_URL = "uap/info/getAdviceDetial/";
    /**
     * 获取首页展示应用
     */
    public static String getAppManageDataUrl = getService() + "uap/users/getMyAllAppMenu/";
    /**
     * 获取首页展示应用
     */
    public static final String APP_MANAGE_DATA_URL = "uap/users/getMyAllAppMenu/";
    /**
     * 获取未读消息
     */
    public static String getUnreadMessageUrlUrl = getService() + "uap/info/getUnreadInfoNum/";
    /**
     * 获取未读消息
     */
    public static final String UNREAD_MESSAGE_URL = "uap/info/getUnreadInfoNum/";
    /**
     * 获取到会员信息
     */
    public static String getMemberInfoUrl = getService() + "uap/external/member/getMemberDetail/";
    /**
     * 获取到会员信息
     */
    public static final String MEMBER_INFO = "uap/external/member/getMemberDetail/";
    /**
     * 会员签到
     */
    public static String getMemberSignedUrl = getService() + "uap/external/member/memberSign/";
    /**
     * 会员签到
     */
    public static final String MEMBER_SIGNED = "uap/external/member/memberSign/";
    /**
     * 获取提醒签到
     */
    public static String getClimeSignedUrl = getService() + "uap/external/member/signRemind/";
    /**
     * 获取提醒签到
     */
    public static final String CLIME_SIGNED = "uap/external/member/signRemind/";
    /**
     * 保存到首页展示应用
     */
    public static String getAppManageSaveDataUrl = getService() + "uap/users/saveMyMenu/";
    /**
     * 保存到首页展示应用
     */
    public static final String APP_MANAGE_SAVE_DATA_URL = "uap/users/saveMyMenu/";
    /**
     * 弹框检查包含中英文弹框地址
     */
    public static String getAlterDialogUrl = getService() + SuperUrl.ALTER_DIALOG_URL +"?appKey=SUPERAPP&sysType=1&clientVersion=" ;
    /**
     * Declared after getAlterDialogUrl yet readable there, because the reference is qualified with
     * the class name and the value is a compile-time constant that is inlined; its path is the
     * same string as CHECK_UPDATE_URL.
     */
    public static final String ALTER_DIALOG_URL = "uap/manage/getNewestIssue";
    /**
     * 弹框检查包含中英文弹框地址
     */
    public static String getNewestIssue = getService() + SuperUrl.NEWEST_ISSUE+"?appKey=SUPERAPP&sysType=1&clientVersion=" ;
    /**
     * Same forward-reference rule as ALTER_DIALOG_URL; getNewestIssue therefore ends with
     * clientVersion= and forms a complete query only once a version string is appended.
     */
    public static final String NEWEST_ISSUE = "plugin/base/getNewestIssue";
    /**
     * 启动广告
     */
    public static final String WELCOME_AD_URL = "uap/manage/getInitAdvert/1";
    /**
     * 首页广告
     */
    public static final String HOME_AD_URL = "uap/manage/getInitAdvert/99";
    /**
     * 领取微信积分绑定号
     */
    public static final String GET_WX_BIND = "uap/external/wechat/getUserWechat";

    /**
     * 微信绑定
     */
    public static final String WX_BIND = "uap/external/wechat/userWechatBind";

    /**
     * 常见问题内容地址
     */
    public static String getAllQuestionContentUrl(String url) {
        // Built on each call, so unlike the precomputed fields it follows a reassigned ServiceUrl;
        // example: url a.html gives ServiceUrl followed by faq/a.html, and a null url is
        // concatenated as the text null.
        return getService() +"faq/"+ url;
    }

    /**
     * 车价测评 H5
     */
    public static final String CAR_PRICE_H5 = "http://m.yaoyougou.com/assess/";
    /**
     * 首页常见问题列表
     */
    public static final String USUAL_QUESTION = "uap/manage/getIndexFaqs";
    /**
     * 首页体验区工具列表
     */
    public static final String INDEX_RAFFLE = "uap/manage/getIndexRaffle";
    /**
     * 首页资讯列表
     */
    public static final String CONSULT_INFO = "uap/manage/getInfoBaseList";
    /**
     * 客户标签列表
     */
    public static final String LABEL_INFO = "uap/manage/getAllInfoLabels";
    /**
     * 首页轮播图列表
     */
    public static final String CAROUSE_URL = "uap/manage/getFlashViews";
    /**
     * 设置客户标签
     */
    public static final String SET_TAGS = "uap/tag/addUserTag";
    /**
     * 获取所有标签列表
     */
    public static final String ALL_TAGS = "uap/tag/v1/pageShowTag";
    /**
     * 获取城市列表
     */
    public static final String ALL_CITY = "uap/manage/getAllCitys";
    /**
     * 获取创行之声关键字列表
     */
    public static final String AI_SEARCH_KEY_WORD = "uap/manage/getAllKeywords";
    /**
     * 获取创行之声搜索列表
     */
    public static final String AI_SEARCH_CONTENT = "uap/manage/searchFaqsPage";

    /**
     * 免误操作 需要下载的类别
     */
    public static final String BASE_APK = "uap/plugin/tag/getBaseApk";


    /**
     * 默认下载地址
     */
    public static final String DEFAULT_URL = "https://app-service.example/uap/plugin/tag/getBaseApk";


    /********************************************************福睿斯相关*******************************************************************/

    public static final String FORE_SEE_INTRO_URL = "https://app-service.example/dist/index.html#/foresight";

    /**
     * 福睿斯云控车辆目前是否允许
     */
    public static final String CHECK_FORE_SEE_USER_URL = "uap/users/checkForeSeeUser/";


    /********************************************************福睿斯相关*******************************************************************/


    /******************************************四维 ***************************************************************************
     */
    public static final String NAVINFO = "navinfo";
    /**
     * Absolute templates, not joined to any base: the placeholders in braces must be replaced with
     * real values before loading, and the month variant puts its month into the date query
     * parameter.
     */
    public static final String SIWEA_H5_EXAMINATION_URL =
      "https://report-portal.example/jmc-foresee-platform-h5/?token={token}&examinationId={id}#/physical";
    // 参数分别为token  vin  date
    public static final String SIWEA_H5_DRIVER_REPORT_DAY_URL =
      "https://report-portal.example/jmc-foresee-platform-h5/?token={token}&vin={vin}&date={date}#/date";
    // 参数分别为token  vin  month
    public static final String SIWEA_H5_DRIVER_REPORT_MONTH_URL =
      "https://report-portal.example/jmc-foresee-platform-h5/?token={token}&vin={vin}&date={month}#/month";

    /**
     * This path and the three after it start with the NAVINFO segment and stay relative, so the
     * full address is getService() followed by that segment and the path.
     */
    public static final String NAVINFO_TRIGGER_ANNUALEXAMINATION = NAVINFO + "/jmc-foresee-platform/annualexamination/triggerrequest";

    public static final String NAVINFO_GET_LAST_ANNUALEXAMINATION = NAVINFO + "/jmc-foresee-platform/annualexamination/getLastAnnualexamination";

    public static final String NAVINFO_TRIGGER_EXAMINATION = NAVINFO + "/jmc-foresee-platform/examination/triggerrequest";

    /**
     * Ends in a slash, unlike the three paths above, so an identifier can be appended directly.
     */
    public static final String NAVINFO_GET_LAST_EXAMINATION = NAVINFO + "/jmc-foresee-platform/examination/last/";


    //车型是否支持车辆自检和预检查
    public static final String CHECK_ACTIVITY = "h5Interface/v1/checkActivity";

}
