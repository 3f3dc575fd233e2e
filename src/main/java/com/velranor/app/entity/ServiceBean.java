/*
 * Describes a service contract for a vehicle: contract number, VIN, licence, brand and series
 * names, start and limit dates, and the list of ServiceItemBean entries it covers. Accessors store
 * and return values as given. The dates stay strings, so any check on whether a contract is still
 * running has to parse them first.
 */
package com.velranor.app.entity;

import java.io.Serializable;
import java.util.List;

public class ServiceBean implements Serializable {
    private String CONTRACT_NO;

    public String getCONTRACT_NO() {
        return CONTRACT_NO;
    }

    public void setCONTRACT_NO(String CONTRACT_NO) {
        this.CONTRACT_NO = CONTRACT_NO;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getLICENSE() {
        return LICENSE;
    }

    public void setLICENSE(String LICENSE) {
        this.LICENSE = LICENSE;
    }

    private String VIN;
    private String LICENSE;

    public String getBRAND_NAME_CN() {
        return BRAND_NAME_CN;
    }

    public void setBRAND_NAME_CN(String BRAND_NAME_CN) {
        this.BRAND_NAME_CN = BRAND_NAME_CN;
    }

    public String getSERIES_NAME_CN() {
        return SERIES_NAME_CN;
    }

    public void setSERIES_NAME_CN(String SERIES_NAME_CN) {
        this.SERIES_NAME_CN = SERIES_NAME_CN;
    }

    public String getCONTRACT_START_DATE() {
        return CONTRACT_START_DATE;
    }

    public void setCONTRACT_START_DATE(String CONTRACT_START_DATE) {
        this.CONTRACT_START_DATE = CONTRACT_START_DATE;
    }

    public String getCONTRACT_LIMIT_DATE() {
        return CONTRACT_LIMIT_DATE;
    }

    public void setCONTRACT_LIMIT_DATE(String CONTRACT_LIMIT_DATE) {
        this.CONTRACT_LIMIT_DATE = CONTRACT_LIMIT_DATE;
    }

    public List<ServiceItemBean> getItems() {
        return Items;
    }

    /**
     * The field is named Items with a capital I, so the plain assignment needs no this. to tell it
     * apart from the lower-case parameter.
     */
    public void setItems(List<ServiceItemBean> items) {
        Items = items;
    }

    private String BRAND_NAME_CN;
    private String SERIES_NAME_CN;
    private String CONTRACT_START_DATE;
    private String CONTRACT_LIMIT_DATE;

    /**
     * Null until setItems is called; no default list is created, unlike the lists in SaleListBean.
     */
    private List<ServiceItemBean> Items;
}
