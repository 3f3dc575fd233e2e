/*
 * Carries the payment parameters for the checkout as plain strings, with one getter and setter per
 * field. The class checks, parses and computes nothing: every field starts as null, and each
 * setter stores exactly the value it is given, so callers must fill and format every field
 * themselves.
 */
package com.galnovex.pay.bean;

import java.io.Serializable;

/**
 * 收银台的支付参数（订单、商品、经销商、签名等）
 */
public class PayParam implements Serializable {

    /**
     * A fixed serialVersionUID keeps objects serialized by one build readable by another as long
     * as the fields stay compatible. A field added later reads as null from an older stream.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The bill fields identify the order being paid. Like every field, they are kept as text
     * exactly as set.
     */
    private String billCode;
    private String billType;
    /**
     * Amount is kept as a String, not a number, so its format (decimals, units) is whatever the
     * caller sets, and no arithmetic or range check happens here.
     */
    private String amount;
    private String goodsId;
    private String goodsName;
    /**
     * The goods count is also text, so a non-numeric value is stored without any complaint.
     */
    private String goodsNum;
    /**
     * Dealer and customer fields are passed through unchanged together with the rest of the
     * parameters.
     */
    private String dealerCode;
    private String dealerType;
    private String motormasterName;
    private String plateNumber;
    private String operator;
    private String payCode;
    private String payDevice;
    private String clientType;
    private String channel;
    private String curType;
    private String groupCode;
    private String msgSrc;
    /**
     * The occurrence time is text too, so its date format is decided entirely by the caller.
     */
    private String occurtime;
    private String orderLanguage;
    private String paySeq;
    /**
     * The signature is stored as given. Nothing in this class computes it or checks it against the
     * other fields, so it must be set after those fields are final.
     */
    private String sign;

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getDealerType() {
        return dealerType;
    }

    public void setDealerType(String dealerType) {
        this.dealerType = dealerType;
    }

    public String getMotormasterName() {
        return motormasterName;
    }

    public void setMotormasterName(String motormasterName) {
        this.motormasterName = motormasterName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getPayDevice() {
        return payDevice;
    }

    public void setPayDevice(String payDevice) {
        this.payDevice = payDevice;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCurType() {
        return curType;
    }

    public void setCurType(String curType) {
        this.curType = curType;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getMsgSrc() {
        return msgSrc;
    }

    public void setMsgSrc(String msgSrc) {
        this.msgSrc = msgSrc;
    }

    public String getOccurtime() {
        return occurtime;
    }

    public void setOccurtime(String occurtime) {
        this.occurtime = occurtime;
    }

    public String getOrderLanguage() {
        return orderLanguage;
    }

    public void setOrderLanguage(String orderLanguage) {
        this.orderLanguage = orderLanguage;
    }

    public String getPaySeq() {
        return paySeq;
    }

    public void setPaySeq(String paySeq) {
        this.paySeq = paySeq;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
