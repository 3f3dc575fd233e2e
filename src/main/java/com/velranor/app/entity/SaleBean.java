/*
 * Describes one sales activity group at a dealer as a row for the xUtils database layer. The class
 * maps to the table named SaleBean, each annotated string field maps to a column, and id marks the
 * key. Its fields are the group code and name, start and end dates, dealer code and name, city and
 * PHOTH_ADDRESS.
 */
package com.velranor.app.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "SaleBean")
public class SaleBean {
    /**
     * Dates are strings, so comparing the start and end of a group needs parsing first.
     */
    @Column
    private String GROUP_END_DATE;
    @Column
    private String ACTIVITY_GROUP_CODE;
    @Column
    private String DLR_CODE;
    @Column
    private String PHOTH_ADDRESS;
    @Column
    private String CITY_NAME;
    @Column
    private String GROUP_START_DATE;
    @Column
    private String DEALER_NAME;
    /**
     * id has no getter or setter, so code outside this class cannot read or set it directly.
     */
    @Id
    private int id;

    public void setGROUP_END_DATE(String GROUP_END_DATE) {
        this.GROUP_END_DATE = GROUP_END_DATE;
    }

    public void setACTIVITY_GROUP_CODE(String ACTIVITY_GROUP_CODE) {
        this.ACTIVITY_GROUP_CODE = ACTIVITY_GROUP_CODE;
    }

    public void setDLR_CODE(String DLR_CODE) {
        this.DLR_CODE = DLR_CODE;
    }

    public void setPHOTH_ADDRESS(String PHOTH_ADDRESS) {
        this.PHOTH_ADDRESS = PHOTH_ADDRESS;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }

    public void setGROUP_START_DATE(String GROUP_START_DATE) {
        this.GROUP_START_DATE = GROUP_START_DATE;
    }

    public void setDEALER_NAME(String DEALER_NAME) {
        this.DEALER_NAME = DEALER_NAME;
    }

    public void setACTIVITY_GROUP_NAME(String ACTIVITY_GROUP_NAME) {
        this.ACTIVITY_GROUP_NAME = ACTIVITY_GROUP_NAME;
    }

    @Column
    private String ACTIVITY_GROUP_NAME;

    public String getGROUP_END_DATE() {
        return GROUP_END_DATE;
    }

    public String getACTIVITY_GROUP_CODE() {
        return ACTIVITY_GROUP_CODE;
    }

    public String getDLR_CODE() {
        return DLR_CODE;
    }

    public String getPHOTH_ADDRESS() {
        return PHOTH_ADDRESS;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public String getGROUP_START_DATE() {
        return GROUP_START_DATE;
    }

    public String getDEALER_NAME() {
        return DEALER_NAME;
    }

    public String getACTIVITY_GROUP_NAME() {
        return ACTIVITY_GROUP_NAME;
    }
}
