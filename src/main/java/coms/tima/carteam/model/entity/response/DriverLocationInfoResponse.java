/*
 * Adds to the envelope the list of DriverLocationInfoVo entries under driverLocationInfoVoList,
 * which is null until set, e.g. when the answer omits the key; the entries keep the order in which
 * the answer gives them.
 */
package coms.tima.carteam.model.entity.response;

import coms.tima.carteam.model.entity.DriverLocationInfoVo;
import java.util.List;

/**
 * Last locations of the team's drivers.
 */
public class DriverLocationInfoResponse extends BaseResponse {
    private List<DriverLocationInfoVo> driverLocationInfoVoList;

    public List<DriverLocationInfoVo> getDriverLocationInfoVoList() {
        return driverLocationInfoVoList;
    }

    public void setDriverLocationInfoVoList(List<DriverLocationInfoVo> driverLocationInfoVoList) {
        this.driverLocationInfoVoList = driverLocationInfoVoList;
    }
}
