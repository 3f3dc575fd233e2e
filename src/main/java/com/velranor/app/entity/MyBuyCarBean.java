/*
 * Holds one car purchase as shown to its buyer: vehicle and grade names, an order id, the dealer's
 * name and sales hotline, and an introduction image path. All six values are strings with direct
 * accessors and no checks.
 */
package com.velranor.app.entity;

public class MyBuyCarBean {
    /**
     * VHC_NAME : w○5月10号
     * ORDER_ID : 1075421602
     * GRADE_NAME : EV35标准续航里程普及型（私人）
     * INTRODUCTIONIMAGE_URL : /upload/JdealerVhcIntroductionImage/1916147400783806.jpg
     */

    private String VHC_NAME;
    /**
     * Kept as a string, so the numeric-looking order id in the sample keeps any leading zeros and
     * is compared as text.
     */
    private String ORDER_ID;
    private String SALES_HOTLINE;
    private String GRADE_NAME;
    private String DEALER_NAME;
    /**
     * The sample value is a path starting with /upload; nothing here adds a host to it.
     */
    private String INTRODUCTIONIMAGE_URL;

    public void setVHC_NAME(String VHC_NAME) {
        this.VHC_NAME = VHC_NAME;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setSALES_HOTLINE(String SALES_HOTLINE) {
        this.SALES_HOTLINE = SALES_HOTLINE;
    }

    public void setGRADE_NAME(String GRADE_NAME) {
        this.GRADE_NAME = GRADE_NAME;
    }

    public void setDEALER_NAME(String DEALER_NAME) {
        this.DEALER_NAME = DEALER_NAME;
    }

    public void setINTRODUCTIONIMAGE_URL(String INTRODUCTIONIMAGE_URL) {
        this.INTRODUCTIONIMAGE_URL = INTRODUCTIONIMAGE_URL;
    }

    public String getVHC_NAME() {
        return VHC_NAME;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public String getSALES_HOTLINE() {
        return SALES_HOTLINE;
    }

    public String getGRADE_NAME() {
        return GRADE_NAME;
    }

    public String getDEALER_NAME() {
        return DEALER_NAME;
    }

    public String getINTRODUCTIONIMAGE_URL() {
        return INTRODUCTIONIMAGE_URL;
    }
}
