package coms.tima.carteam.model.entity.response;

import java.util.List;

/**
 * Labels that can be given to a driver or a vehicle.
 */
public class LabelListResponse extends BaseResponse {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
