/*
 * Adds to the envelope a list of DriverBehaviorInfoVo entries under driveBehaInfoVoList, which is
 * null until set, e.g. when the answer omits it.
 */
package coms.tima.carteam.model.entity.response;

import coms.tima.carteam.model.entity.DriverBehaviorInfoVo;
import java.util.List;

/**
 * Driving behaviour statistics of a driver.
 */
public class DriverBehaviorInfoResponse extends BaseResponse {
    private List<DriverBehaviorInfoVo> driveBehaInfoVoList;

    public List<DriverBehaviorInfoVo> getDriveBehaInfoVoList() {
        return driveBehaInfoVoList;
    }

    public void setDriveBehaInfoVoList(List<DriverBehaviorInfoVo> driveBehaInfoVoList) {
        this.driveBehaInfoVoList = driveBehaInfoVoList;
    }
}
