/*
 * Holds one work order as a plain mutable bean, where each private field has a getter and a setter
 * that read or store it with no checks, conversion or defaults. No field depends on another, so
 * callers fill it one field at a time and read back exactly what was stored. It implements
 * Serializable but declares no serialVersionUID, so the runtime derives one from the class shape,
 * and adding, removing or retyping a field changes that id.
 */
package coms.tima.carteam.model.entity;

import java.io.Serializable;

public class WorkOrderInfoVo implements Serializable{

    /**
     * Typed as Object, like the code, photo and remark fields below, so it accepts any value and a
     * reader must check the runtime type before casting.
     */
    private Object actualFinishTime;
    /**
     * A boxed Double, as are the distance, cost and goods value fields, so it stays null until
     * set, and unboxing it into a double before then throws NullPointerException.
     */
    private Double betweenDistance;
    /**
     * A primitive int reads as 0 until set, so a missing value can't be told apart from a real 0;
     * the same holds for grab, id, packgeCount and status.
     */
    private int branchId;
    private Double cost;
    private Double costMarkup;
    private String description;
    private Object driverPickUpCode;
    private Object driverReceiveCode;
    private Double endDistance;
    private String endLocation;
    private String endLocationPoint;

    //货物数量
    private String goodsAmount;

    //货物容量
    private Double goodsCapacity;

    private String goodsType;
    private Double goodsValue;
    //是否抢单
    private int grab;
    private int id;
    private String orderNum;

    //包装数量
    private int packgeCount;


    private String payObject;
    private String payType;
    private Object pickUpCode;
    private Object pickUpPhoto;
    /**
     * Both planned times are primitive longs that default to 0, and the class never checks that
     * the end comes after the start.
     */
    private long planEndTime;
    private long planStartTime;
    private Object receiveCode;
    private Object receivePhoto;
    private String receiver;
    private String receiverTel;
    private Object remark;
    private String sender;
    private String senderTel;
    private Double startDistance;
    private String startLocation;
    private String startLocationPoint;
    private int status;

    /**
     * Never changed by the other setters; it only moves when setUpdatedTime is called.
     */
    private long updatedTime;



    /**
     * Returns the stored reference as is, so a mutable object passed to the setter is shared
     * between the caller and this bean.
     */
    public Object getActualFinishTime() {
        return actualFinishTime;
    }

    /**
     * Returns null when nothing was set, so check it before doing arithmetic.
     */
    public Double getBetweenDistance() {
        return betweenDistance;
    }

    public int getBranchId() {
        return branchId;
    }

    public Double getCost() {
        return cost;
    }

    public Double getCostMarkup() {
        return costMarkup;
    }

    public String getDescription() {
        return description;
    }

    public Object getDriverPickUpCode() {
        return driverPickUpCode;
    }

    public Object getDriverReceiveCode() {
        return driverReceiveCode;
    }

    public Double getEndDistance() {
        return endDistance;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public String getEndLocationPoint() {
        return endLocationPoint;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public Double getGoodsCapacity() {
        return goodsCapacity;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public Double getGoodsValue() {
        return goodsValue;
    }

    /**
     * Returns whatever int setGrab stored; no range is enforced here.
     */
    public int getGrab() {
        return grab;
    }

    public int getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getPackgeCount() {
        return packgeCount;
    }

    public String getPayObject() {
        return payObject;
    }

    public String getPayType() {
        return payType;
    }

    public Object getPickUpCode() {
        return pickUpCode;
    }

    public Object getPickUpPhoto() {
        return pickUpPhoto;
    }

    /**
     * Returns 0 when the value was never set.
     */
    public long getPlanEndTime() {
        return planEndTime;
    }

    public long getPlanStartTime() {
        return planStartTime;
    }

    public Object getReceiveCode() {
        return receiveCode;
    }

    public Object getReceivePhoto() {
        return receivePhoto;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public Object getRemark() {
        return remark;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderTel() {
        return senderTel;
    }

    public Double getStartDistance() {
        return startDistance;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public String getStartLocationPoint() {
        return startLocationPoint;
    }

    /**
     * status is a bare int with no constants or range check in this class, so any int stored by
     * setStatus comes back unchanged.
     */
    public int getStatus() {
        return status;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Stores any object, including null, and replaces the previous value without checks.
     */
    public void setActualFinishTime(Object actualFinishTime) {
        this.actualFinishTime = actualFinishTime;
    }

    public void setBetweenDistance(Double betweenDistance) {
        this.betweenDistance = betweenDistance;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    /**
     * Accepts null, after which getCost returns null.
     */
    public void setCost(Double cost) {
        this.cost = cost;
    }

    public void setCostMarkup(Double costMarkup) {
        this.costMarkup = costMarkup;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDriverPickUpCode(Object driverPickUpCode) {
        this.driverPickUpCode = driverPickUpCode;
    }

    public void setDriverReceiveCode(Object driverReceiveCode) {
        this.driverReceiveCode = driverReceiveCode;
    }

    public void setEndDistance(Double endDistance) {
        this.endDistance = endDistance;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public void setEndLocationPoint(String endLocationPoint) {
        this.endLocationPoint = endLocationPoint;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public void setGoodsCapacity(Double goodsCapacity) {
        this.goodsCapacity = goodsCapacity;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsValue(Double goodsValue) {
        this.goodsValue = goodsValue;
    }

    public void setGrab(int grab) {
        this.grab = grab;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Negative or zero counts are accepted; nothing here bounds packgeCount.
     */
    public void setPackgeCount(int packgeCount) {
        this.packgeCount = packgeCount;
    }

    public void setPayObject(String payObject) {
        this.payObject = payObject;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPickUpCode(Object pickUpCode) {
        this.pickUpCode = pickUpCode;
    }

    public void setPickUpPhoto(Object pickUpPhoto) {
        this.pickUpPhoto = pickUpPhoto;
    }

    /**
     * Stored independently of planStartTime, so setting the two in either order gives the same
     * state.
     */
    public void setPlanEndTime(long planEndTime) {
        this.planEndTime = planEndTime;
    }

    public void setPlanStartTime(long planStartTime) {
        this.planStartTime = planStartTime;
    }

    public void setReceiveCode(Object receiveCode) {
        this.receiveCode = receiveCode;
    }

    public void setReceivePhoto(Object receivePhoto) {
        this.receivePhoto = receivePhoto;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderTel(String senderTel) {
        this.senderTel = senderTel;
    }

    public void setStartDistance(Double startDistance) {
        this.startDistance = startDistance;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public void setStartLocationPoint(String startLocationPoint) {
        this.startLocationPoint = startLocationPoint;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Overwrites the stored time with exactly the given value.
     */
    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }
}
