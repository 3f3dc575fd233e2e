/*
 * Wraps one CarCondition object on a BaseResponse subclass; getVo returns it, or null if it was
 * never set.
 */
package coms.tima.carteam.model.entity.response;

import coms.tima.carteam.model.entity.CarCondition;

public class CarCondtionResponse extends BaseResponse {

    private CarCondition vo;

    public CarCondition getVo() {
        return vo;
    }

    public void setVo(CarCondition vo) {
        this.vo = vo;
    }
}
