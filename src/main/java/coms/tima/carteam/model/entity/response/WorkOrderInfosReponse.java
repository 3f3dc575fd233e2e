/*
 * Adds to the envelope the list of WorkOrderInfoVo entries under workOrderInfoVoList, null until
 * set, e.g. when the answer omits the key; the entries keep the order in which the answer gives
 * them.
 */
package coms.tima.carteam.model.entity.response;

import coms.tima.carteam.model.entity.WorkOrderInfoVo;
import java.util.List;

/**
 * Work orders of one list query.
 */
public class WorkOrderInfosReponse extends BaseResponse {
    private List<WorkOrderInfoVo> workOrderInfoVoList;

    public List<WorkOrderInfoVo> getWorkOrderInfoVoList() {
        return workOrderInfoVoList;
    }

    public void setWorkOrderInfoVoList(List<WorkOrderInfoVo> workOrderInfoVoList) {
        this.workOrderInfoVoList = workOrderInfoVoList;
    }
}
