/*
 * Groups a single WorkOrderInfoBean, a list of PickUpReceiveInfosBean records, a list of
 * PackageInfoListBean entries and a cancelOrder flag on top of BaseResponse. The outer getters
 * return the stored bean and lists as they are, so each is null until set and changes made through
 * a returned list reach this object. The three nested static classes hold the parts; they keep no
 * link back to an outer instance and can be created on their own. Time values are longs, cost and
 * volume values are boxed Doubles, and codes are ints in one bean and Strings in another.
 */
package coms.tima.carteam.model.entity;

import coms.tima.carteam.model.entity.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Fields declared here add to whatever BaseResponse declares; nothing in this class overrides or
 * calls into it.
 */
public class WorkOrderDetailReponse extends BaseResponse {

    private WorkOrderInfoBean workOrderInfo;
    private List<PickUpReceiveInfosBean> pickUpReceiveInfos;
    private List<PackageInfoListBean> packageInfoList;

    /**
     * Primitive boolean, false until set; its accessor is isCancelOrder under the bean rule for
     * primitive boolean, while the Boolean flags in PackageInfoListBean use get.
     */
    private boolean cancelOrder;

    /**
     * Returns the list itself, not a copy, and null if setPackageInfoList was never called, so
     * check for null before iterating.
     */
    public List<PackageInfoListBean> getPackageInfoList() {
        return packageInfoList;
    }

    /**
     * Like getPackageInfoList, this returns the stored list or null.
     */
    public List<PickUpReceiveInfosBean> getPickUpReceiveInfos() {
        return pickUpReceiveInfos;
    }

    /**
     * Returns the stored WorkOrderInfoBean or null, so reading its fields needs a null check
     * first.
     */
    public WorkOrderInfoBean getWorkOrderInfo() {
        return workOrderInfo;
    }

    public boolean isCancelOrder() {
        return cancelOrder;
    }

    public void setCancelOrder(boolean cancelOrder) {
        this.cancelOrder = cancelOrder;
    }

    public void setPackageInfoList(List<PackageInfoListBean> packageInfoList) {
        this.packageInfoList = packageInfoList;
    }

    public void setPickUpReceiveInfos(List<PickUpReceiveInfosBean> pickUpReceiveInfos) {
        this.pickUpReceiveInfos = pickUpReceiveInfos;
    }

    public void setWorkOrderInfo(WorkOrderInfoBean workOrderInfo) {
        this.workOrderInfo = workOrderInfo;
    }

    /**
     * Implements Serializable itself, so it can be serialized apart from the enclosing class; the
     * sample below shows one filled instance.
     */
    public static class WorkOrderInfoBean implements Serializable {


        /**
         * orderNum : 11
         * actualFinishTime :
         * id : 1
         * status : 3
         * branchId : 1
         * goodsAmount :
         * updatedTime : 1560904605000
         * cost : 0.0
         * pickUpCode : 2
         * receivePhoto :
         * goodsValue : 0.0
         * costMarkup : 0.0
         * remark :
         * receiveCode : 1
         * packgeCount : 3
         * goodsType :
         * endLocation :
         * receiverTel :
         * startLocation :
         * description :
         * payObject : 待岛接收
         * grab : 1
         * sender :
         * payType : 到付
         * planEndTime : 1560904605000
         * senderTel :
         * pickUpPhoto :
         * driverPickUpCode : 0
         * driverReceiveCode : 0
         * planStartTime : 1560904605000
         * receiver :
         * goodsCapacity : 1.2
         */

        private String orderNum;
        /**
         * Held as a String while planStartTime and planEndTime are longs; the sample shows it
         * empty, so callers must handle an empty or null value before any parsing.
         */
        private String actualFinishTime;
        /**
         * id, status and branchId are ints, so each reads 0 until set, and a 0 from the data
         * cannot be told apart from an unset value.
         */
        private int id;
        /**
         * The sample shows status 3; no constant or check here limits which values are stored.
         */
        private int status;
        private int branchId;
        private String goodsAmount;
        /**
         * Time values are longs because the sample 1560904605000 exceeds Integer.MAX_VALUE
         * (2147483647), so an int field would overflow.
         */
        private long updatedTime;
        /**
         * Boxed Double, null until set; unlike PackageInfoListBean.getWeight, getCost passes null
         * through, so unboxing its result into a double throws NullPointerException.
         */
        private Double cost;
        /**
         * An int here, while PickUpReceiveInfosBean stores pickUpCode as a String; comparing the
         * two needs a conversion, for example String.valueOf(2) equals "2".
         */
        private int pickUpCode;
        private String receivePhoto;
        private Double goodsValue;
        private Double costMarkup;
        private String remark;
        private int receiveCode;
        /**
         * An int that is 0 until set; the sample shows 3, while packageInfoList is a separate
         * list, and nothing here keeps the two in step.
         */
        private int packgeCount;
        private String goodsType;
        private String endLocation;
        private String receiverTel;
        private String startLocation;
        private String description;
        private String payObject;
        private int grab;
        private String sender;
        private String payType;
        private long planEndTime;
        private String senderTel;
        private String pickUpPhoto;
        /**
         * driverPickUpCode and driverReceiveCode are ints stored apart from pickUpCode and
         * receiveCode; the sample has 0 for the driver pair and 2 and 1 for the others, and no
         * code here relates them.
         */
        private int driverPickUpCode;
        private int driverReceiveCode;
        private long planStartTime;
        private String receiver;
        /**
         * Boxed Double like cost; the sample 1.2 is stored as given, and null passes through
         * getGoodsCapacity unchanged.
         */
        private Double goodsCapacity;

        public String getActualFinishTime() {
            return actualFinishTime;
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

        public int getDriverPickUpCode() {
            return driverPickUpCode;
        }

        public int getDriverReceiveCode() {
            return driverReceiveCode;
        }

        public String getEndLocation() {
            return endLocation;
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

        public int getPickUpCode() {
            return pickUpCode;
        }

        public String getPickUpPhoto() {
            return pickUpPhoto;
        }

        public long getPlanEndTime() {
            return planEndTime;
        }

        public long getPlanStartTime() {
            return planStartTime;
        }

        public int getReceiveCode() {
            return receiveCode;
        }

        public String getReceivePhoto() {
            return receivePhoto;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getReceiverTel() {
            return receiverTel;
        }

        public String getRemark() {
            return remark;
        }

        public String getSender() {
            return sender;
        }

        public String getSenderTel() {
            return senderTel;
        }

        public String getStartLocation() {
            return startLocation;
        }

        public int getStatus() {
            return status;
        }

        public long getUpdatedTime() {
            return updatedTime;
        }

        public void setActualFinishTime(String actualFinishTime) {
            this.actualFinishTime = actualFinishTime;
        }

        public void setBranchId(int branchId) {
            this.branchId = branchId;
        }

        public void setCost(Double cost) {
            this.cost = cost;
        }

        public void setCostMarkup(Double costMarkup) {
            this.costMarkup = costMarkup;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDriverPickUpCode(int driverPickUpCode) {
            this.driverPickUpCode = driverPickUpCode;
        }

        public void setDriverReceiveCode(int driverReceiveCode) {
            this.driverReceiveCode = driverReceiveCode;
        }

        public void setEndLocation(String endLocation) {
            this.endLocation = endLocation;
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

        public void setPackgeCount(int packgeCount) {
            this.packgeCount = packgeCount;
        }

        public void setPayObject(String payObject) {
            this.payObject = payObject;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPickUpCode(int pickUpCode) {
            this.pickUpCode = pickUpCode;
        }

        public void setPickUpPhoto(String pickUpPhoto) {
            this.pickUpPhoto = pickUpPhoto;
        }

        public void setPlanEndTime(long planEndTime) {
            this.planEndTime = planEndTime;
        }

        public void setPlanStartTime(long planStartTime) {
            this.planStartTime = planStartTime;
        }

        public void setReceiveCode(int receiveCode) {
            this.receiveCode = receiveCode;
        }

        public void setReceivePhoto(String receivePhoto) {
            this.receivePhoto = receivePhoto;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setReceiverTel(String receiverTel) {
            this.receiverTel = receiverTel;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public void setSenderTel(String senderTel) {
            this.senderTel = senderTel;
        }

        public void setStartLocation(String startLocation) {
            this.startLocation = startLocation;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdatedTime(long updatedTime) {
            this.updatedTime = updatedTime;
        }
    }

    /**
     * Holds one record per entry of pickUpReceiveInfos; its codes are Strings, and createdTime and
     * updatedTime are longs that read 0 until set.
     */
    public static class PickUpReceiveInfosBean {

        /**
         * String codes keep leading zeros, so "02" and "2" differ here although both become 2 as
         * an int.
         */
        private String pickUpCode;
        private String receiveCode;
        private long createdTime;
        private long updatedTime;
        private int id;
        private String plateNum;
        /**
         * pickUpPhotoUrl and receivePhotoUrl are plain Strings stored as given; nothing here
         * parses or checks them.
         */
        private String pickUpPhotoUrl;
        /**
         * An int that is 0 until set, stored on its own and not checked against
         * WorkOrderInfoBean.id.
         */
        private int workOrderId;
        private String receivePhotoUrl;

        public long getCreatedTime() {
            return createdTime;
        }

        public int getId() {
            return id;
        }

        public String getPickUpCode() {
            return pickUpCode;
        }

        public String getPickUpPhotoUrl() {
            return pickUpPhotoUrl;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public String getReceiveCode() {
            return receiveCode;
        }

        public String getReceivePhotoUrl() {
            return receivePhotoUrl;
        }

        public long getUpdatedTime() {
            return updatedTime;
        }

        public int getWorkOrderId() {
            return workOrderId;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPickUpCode(String pickUpCode) {
            this.pickUpCode = pickUpCode;
        }

        public void setPickUpPhotoUrl(String pickUpPhotoUrl) {
            this.pickUpPhotoUrl = pickUpPhotoUrl;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public void setReceiveCode(String receiveCode) {
            this.receiveCode = receiveCode;
        }

        public void setReceivePhotoUrl(String receivePhotoUrl) {
            this.receivePhotoUrl = receivePhotoUrl;
        }

        public void setUpdatedTime(long updatedTime) {
            this.updatedTime = updatedTime;
        }

        public void setWorkOrderId(int workOrderId) {
            this.workOrderId = workOrderId;
        }
    }

    /**
     * Holds one entry of packageInfoList; the sample below shows each field's shape.
     */
    public static class PackageInfoListBean {
        /**
         * capacity : 2.0
         * selFlag : false
         * weight : 3.0
         * count : 90
         * vehFlag : false
         * status : 0
         */

        private Double capacity;
        /**
         * Boxed Boolean, so its accessor uses get rather than is; it may be null, and using
         * getSelFlag() directly in an if throws NullPointerException when unset.
         */
        private Boolean selFlag;
        private Double weight;
        /**
         * An int that is 0 until set; the sample value 90 is stored as given with no range check.
         */
        private int count;
        /**
         * Like selFlag, a nullable Boolean whose getter returns null until set;
         * Boolean.TRUE.equals(getVehFlag()) treats null as false without unboxing.
         */
        private Boolean vehFlag;
        private int status;

        public Double getCapacity() {
            return capacity;
        }

        public int getCount() {
            return count;
        }

        public Boolean getSelFlag() {
            return selFlag;
        }

        public int getStatus() {
            return status;
        }

        public Boolean getVehFlag() {
            return vehFlag;
        }

        /**
         * The field is Double but this getter returns double. While weight is null, for example
         * before any set, the call returns 0; getCapacity returns
         * Double and passes null through.
         */
        public double getWeight() {
            return weight != null ? weight : 0;
        }

        public void setCapacity(Double capacity) {
            this.capacity = capacity;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setSelFlag(Boolean selFlag) {
            this.selFlag = selFlag;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVehFlag(Boolean vehFlag) {
            this.vehFlag = vehFlag;
        }

        /**
         * Takes a primitive double and autoboxes it, so after this runs weight is no longer null
         * and getWeight returns the set value; an explicit 0 and a weight never set both read as
         * 0.
         */
        public void setWeight(double weight) {
            this.weight = weight;
        }
    }
}
