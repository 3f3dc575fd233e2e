/*
 * Holds the three inputs for a free-time query, all as strings.
 * AppointmentSelectTimeModel.getMrFreeTime sends them as the request parameters dealerId,
 * selectDate and appointType.
 */
package com.velranor.app.ui.baoyang.entity;

public class GetMyFreeTimeInfo {

    private String dealerId;
    private String selectDate;
    /**
     * Kept as a String here, unlike the int appointType in AppointSelTiemRequestParam.
     */
    private String appointType;

    public GetMyFreeTimeInfo(String dealerId, String selectDate, String appointType) {
        this.dealerId = dealerId;
        this.selectDate = selectDate;
        this.appointType = appointType;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public String getAppointType() {
        return appointType;
    }

    public void setAppointType(String appointType) {
        this.appointType = appointType;
    }
}
