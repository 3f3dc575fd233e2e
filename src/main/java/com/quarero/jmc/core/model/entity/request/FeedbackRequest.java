/*
 * Request carrying one piece of feedback as four strings, extending BaseRequest; each accessor
 * passes its field through unchanged, and any field not set stays null.
 */
package com.quarero.jmc.core.model.entity.request;

public class FeedbackRequest extends BaseRequest {

    private String vin;
    private String content;
    /**
     * type and clientType are free strings; no value is checked against a fixed set here.
     */
    private String type;
    private String clientType;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
