/*
 * Adds to the envelope one DriverOrderReportVo object, not a list, held under driverOrderReportVo
 * and null until the answer or a caller sets it.
 */
package coms.tima.carteam.model.entity.response;

import coms.tima.carteam.model.entity.DriverOrderReportVo;

/**
 * Order counts of a driver.
 */
public class DriverOrderReportResponse extends BaseResponse {
    private DriverOrderReportVo driverOrderReportVo;

    public DriverOrderReportVo getDriverOrderReportVo() {
        return driverOrderReportVo;
    }

    public void setDriverOrderReportVo(DriverOrderReportVo driverOrderReportVo) {
        this.driverOrderReportVo = driverOrderReportVo;
    }
}
