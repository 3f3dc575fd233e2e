/*
 * Endpoint URLs for the payment flow; the first three concatenate BASE_URL when this class
 * initializes, so later changes to BASE_URL don't reach them.
 */
package com.galnovex.pay.constant;

public class ApiConstants {
	//获取订单号
	public static String GET_ORDER_NO = GalnoVexConstants.BASE_URL + "/app/pay/paycode";
	//获取验签字段
	public static String GET_SIGN = GalnoVexConstants.BASE_URL + "/app/pay/sign";
	//绑定订单号
	public static String BIND_ORDER_NO = GalnoVexConstants.BASE_URL + "/app/pay/bindTradeId";
	//获取支付参数
	public static String GET_PAY_PARAM = "https://pay.example/sdk/sdk/order";
}
