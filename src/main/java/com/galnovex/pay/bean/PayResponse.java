/*
 * Holds the result of a payment, with a numeric code, a message and a trade id. Nothing is
 * validated.
 */
package com.galnovex.pay.bean;

import java.io.Serializable;

/**
 * 支付结果：结果码、信息与交易号
 */
public class PayResponse implements Serializable {

    /**
     * A primitive int, so a response whose code was never set reads as 0 instead of null.
     */
    private int resultCode;
    private String message;
    private String tradeId;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

}
