/*
 * Holds filter criteria for an order search: start and end places, goods type, a weight range as
 * strings and an order type code. There is no validation, so empty strings or a minimum above the
 * maximum pass through unchanged.
 */
package coms.tima.carteam.model.entity;

public class LoadOrderCondition {

    private String endPlace;
    private String goodsType;
    /**
     * Both weights are strings; parse them before comparing min with max.
     */
    private String maxWeight;
    private String minWeight;
    /**
     * Defaults to 0, which is not one of the listed types, until setOrderType is called.
     */
    private int orderType;//订单类型:1-竞价抢单，2-预警订单,3专属抢单,4一键抢单
    private String startPlace;

    public String getEndPlace() {
        return endPlace;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public String getMinWeight() {
        return minWeight;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public void setEndPlace(String endPlace) {
        this.endPlace = endPlace;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public void setMinWeight(String minWeight) {
        this.minWeight = minWeight;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }
}
