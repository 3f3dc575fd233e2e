/*
 * Holds a driver's order counts by status: to confirm, to sign, to pick up, all and completed,
 * each as a String as set. No total is computed, so qbddCount is not checked against the sum of
 * the others.
 */
package coms.tima.carteam.model.entity;

import java.io.Serializable;

/**
 * 描述: 司机订单上报(主)类
 */

public class DriverOrderReportVo implements Serializable {

    /**
     * The counts are strings, so "0" and null differ; parse them before adding or comparing.
     */
    private String dqrCount;        //待确认数量
    private String dqsCount;        //待签收数量
    private String dthCount;        //待提货数量
    private String qbddCount;       //全部订单数量
    private String ywcCount;        //已完成数量

    public String getDqrCount() {
        return dqrCount;
    }

    public String getDqsCount() {
        return dqsCount;
    }

    public String getDthCount() {
        return dthCount;
    }

    public String getQbddCount() {
        return qbddCount;
    }

    public String getYwcCount() {
        return ywcCount;
    }

    public void setDqrCount(String dqrCount) {
        this.dqrCount = dqrCount;
    }

    public void setDqsCount(String dqsCount) {
        this.dqsCount = dqsCount;
    }

    public void setDthCount(String dthCount) {
        this.dthCount = dthCount;
    }

    public void setQbddCount(String qbddCount) {
        this.qbddCount = qbddCount;
    }

    public void setYwcCount(String ywcCount) {
        this.ywcCount = ywcCount;
    }
}
