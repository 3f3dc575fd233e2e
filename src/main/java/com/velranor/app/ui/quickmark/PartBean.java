/*
 * Holds one scanned spare part's details as parsed by Gson from the server's "model" JSON, where
 * Gson's default field naming matches these upper-case field names directly to the JSON keys;
 * QuickMarkActivity reads the values back through the getters to fill its success popup.
 */
package com.velranor.app.ui.quickmark;

/**
 * ================================================
 * Description: 备件扫码实体类
 * ================================================
 */


public class PartBean {


    /**
     * Kept as a String and shown unchanged in the popup, so any price formatting comes from the
     * server.
     */
    private String PART_PRICE;
    private int PART_AMOUNT;
    private int VALID_STATUS;
    private String LABLE_CODE;
    private String PART_NAME;
    private String PART_CODE;
    /**
     * The int fields stay 0 when the JSON lacks their key, so a missing count is displayed as "0".
     */
    private int SCANPART_ID;
    private int SCAN_NUMS;

    public String getPART_PRICE() {
        return PART_PRICE;
    }

    public void setPART_PRICE(String PART_PRICE) {
        this.PART_PRICE = PART_PRICE;
    }

    public int getPART_AMOUNT() {
        return PART_AMOUNT;
    }

    public void setPART_AMOUNT(int PART_AMOUNT) {
        this.PART_AMOUNT = PART_AMOUNT;
    }

    public int getVALID_STATUS() {
        return VALID_STATUS;
    }

    public void setVALID_STATUS(int VALID_STATUS) {
        this.VALID_STATUS = VALID_STATUS;
    }

    public String getLABLE_CODE() {
        return LABLE_CODE;
    }

    public void setLABLE_CODE(String LABLE_CODE) {
        this.LABLE_CODE = LABLE_CODE;
    }

    public String getPART_NAME() {
        return PART_NAME;
    }

    public void setPART_NAME(String PART_NAME) {
        this.PART_NAME = PART_NAME;
    }

    public String getPART_CODE() {
        return PART_CODE;
    }

    public void setPART_CODE(String PART_CODE) {
        this.PART_CODE = PART_CODE;
    }

    public int getSCANPART_ID() {
        return SCANPART_ID;
    }

    public void setSCANPART_ID(int SCANPART_ID) {
        this.SCANPART_ID = SCANPART_ID;
    }

    public int getSCAN_NUMS() {
        return SCAN_NUMS;
    }

    public void setSCAN_NUMS(int SCAN_NUMS) {
        this.SCAN_NUMS = SCAN_NUMS;
    }
}
