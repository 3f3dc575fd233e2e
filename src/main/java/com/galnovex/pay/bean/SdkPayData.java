/*
 * Holds the data returned for starting a payment: a trade id, a gateway message and an optional
 * nested form. Each field is null until it is set.
 */
package com.galnovex.pay.bean;

import java.io.Serializable;

/**
 * 支付网关返回的支付数据：交易号、网关信息与工行表单
 */
public class SdkPayData implements Serializable {

    private String tradeId;
    private String gateReturnMessage;
    /**
     * Null until set, so a caller must check it before reading the form fields.
     */
    private IcbcFormBean icbcForm;

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getGateReturnMessage() {
        return gateReturnMessage;
    }

    public void setGateReturnMessage(String gateReturnMessage) {
        this.gateReturnMessage = gateReturnMessage;
    }

    public IcbcFormBean getIcbcForm() {
        return icbcForm;
    }

    public void setIcbcForm(IcbcFormBean icbcForm) {
        this.icbcForm = icbcForm;
    }

    /**
     * 工行支付网关的表单：客户端类型与请求报文
     */
    public static class IcbcFormBean implements Serializable {
        /**
         * These fields have no setters or constructor arguments, so in the shown code they can
         * only be filled by reflection, such as a JSON library or Java deserialization; otherwise
         * every getter returns null. The nested class implements Serializable so that an
         * SdkPayData holding a form can itself be serialized without a NotSerializableException.
         */
        private String clientType;
        private String interfaceName;
        private String interfaceVersion;
        private String tranData;
        private String merSignMsg;
        private String merCert;

        public String getClientType() {
            return clientType;
        }

        public String getInterfaceName() {
            return interfaceName;
        }

        public String getInterfaceVersion() {
            return interfaceVersion;
        }

        public String getTranData() {
            return tranData;
        }

        public String getMerSignMsg() {
            return merSignMsg;
        }

        public String getMerCert() {
            return merCert;
        }
    }

}
