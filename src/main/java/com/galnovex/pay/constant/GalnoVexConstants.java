/*
 * Shared values for the payment flow: the client type codes sent to the payment channel ("0",
 * "23", "24"), the action and extra name of the local broadcast carrying a PayResponse, the intent
 * extra key for the pay parameters, and the preference keys for the pay code and trade id.
 * BASE_URL and WX_APPID are non-final, so they can be reassigned at run time before use.
 */
package com.galnovex.pay.constant;

public class GalnoVexConstants {
	/**
	 * 银联支付
	 */
	public static final String CLIENT_TYPE_UNIONPAY = "0";
	/**
	 * 微信支付
	 */
	public static final String CLIENT_TYPE_WECHAT = "23";
	/**
	 * 支付宝支付
	 */
	public static final String CLIENT_TYPE_ALIPAY = "24";

	/**
	 * 接收支付结果的广播的Action
	 */
	public static final String ACTION_PAY_RESULT_RECEIVED = "com.galnovex.pay.intent.PAY_RESULT_RECEIVED";
	/**
	 * 广播Intent中传递的Extra中支付结果信息字段{@link PayResponse}
	 */
	public static final String PARAM_PAY_RESPONSE = "param_pay_response";
	/**
	 * Intent中传递支付参数的Extra的key
	 */
	public static final String PARAM_PAY = "param_pay";

	/**
	 * 接口服务基地址，由sdk 使用者提供，签名验签都以使用者的具体域名为准
	 */
	public static String BASE_URL = "https://carownerapp.example";
	/**
	 * 微信支付，app应用在微信的appid
	 */
	public static String WX_APPID = "";
	/**
	 * pay code 存储的sp的key
	 */
	public static final String SP_KEY_PAY_CODE = "sp_key_pay_code";
	/**
	 * trade id 存储的sp的key
	 */
	public static final String SP_KEY_TRADE_ID = "sp_key_trade_id";
}
