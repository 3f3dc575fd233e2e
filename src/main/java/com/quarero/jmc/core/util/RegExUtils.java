package com.quarero.jmc.core.util;

import java.util.regex.Pattern;

public class RegExUtils {
    public static final String NICK_NAME_REGEX = "[\\u4e00-\\u9fa5\\da-zA-Z`~·`!！@#￥$%^……&*（()）\\-——\\-_=+【\\[\\]】｛{}｝\\|、\\\\；;：:‘'“”\"，,《<。.》>、/？?]{1,20}";// 1-20个字符：中文、英文、数字或符号
    public static final String PIN_CODE_REGEX = "^\\d{6}$";// 6个数字
    /**
     * The two lookaheads require at least one digit and one ASCII letter. Only those characters
     * are allowed, 6 to 20 in all.
     */
    public static final String PWD_REGEX = "^((?=.*[0-9].*)(?=.*[A-Za-z].*))[0-9A-Za-z]{6,20}$";// 6-20个字符，必须同时包含英文和数字
    public static final String SSID_PWD_REGEX = "[\\da-zA-Z`~·`!@#￥$%^……&*()\\-_=+\\[\\]{}\\|\\\\;:‘'“”\",<.>/?]{8,20}";// 8-20个字符：英文、数字或符号
    /**
     * A prefix from 13 to 19 plus nine more digits, 11 digits in all.
     */
    public static final String PHONE_NUMBER_REGEX = "^(13|14|15|16|17|18|19)\\d{9}$";// 11个数字
    public static final String VERIFY_CODE_REGEX = "^\\d{6}$";
    public static final String SSID_REGEX = "[\\da-zA-Z]{1,32}";// 1-32个字符，英文或数字

    /**
     * 校验手机号
     *
     * @param phoneNum 手机号
     * @return 是否合法
     */
    public static boolean matchPhoneNumber(String phoneNum) {
        // Patterns are compiled on every call. A null argument throws NullPointerException.
        return Pattern.compile(PHONE_NUMBER_REGEX).matcher(phoneNum).matches();
    }


    /**
     * 校验密码
     *
     * @param pwd 密码
     * @return 是否合法
     */
    public static boolean matchPwd(String pwd) {
        return Pattern.compile(PWD_REGEX).matcher(pwd).matches();
    }

    /**
     * 校验验证码
     *
     * @param verifyCode 验证码
     * @return 是否合法
     */
    public static boolean matchVerifyCode(String verifyCode) {
        return Pattern.compile(VERIFY_CODE_REGEX).matcher(verifyCode).matches();
    }

    /**
     * 检验PIN码
     *
     * @param pinCode pin码
     * @return 是否合法
     */
    public static boolean matchPinCode(String pinCode) {
        return Pattern.compile(PIN_CODE_REGEX).matcher(pinCode).matches();
    }

    /**
     * 自定义匹配
     *
     * @param regex 正则
     * @param str   input
     * @return 是否合法
     */
    public static boolean match(String regex, String str) {
        // matches() tests the whole input, so no ^ or $ anchors are needed. NICK_NAME_REGEX,
        // SSID_PWD_REGEX and SSID_REGEX rely on this.
        return Pattern.compile(regex).matcher(str).matches();
    }
}
