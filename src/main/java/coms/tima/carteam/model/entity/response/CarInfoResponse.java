/*
 * Models a paged car list on a BaseResponse subclass, where the response holds one PageVoBean and
 * that bean holds the paging numbers and a list of ItemsBean rows. Each row stores its values as
 * strings, plus an isChecked flag that defaults to false and is independent of the other row
 * fields, so a list can mark rows as selected without changing their data. Data is read through
 * getPageVo, then getItems, then each row's getters, and either of the first two can return null.
 */
package coms.tima.carteam.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class CarInfoResponse extends BaseResponse {


    /**
     * Null until setPageVo is called, so getPageVo().getItems() on a fresh response throws
     * NullPointerException.
     */
    private PageVoBean pageVo;

    public PageVoBean getPageVo() {
        return pageVo;
    }

    public void setPageVo(PageVoBean pageVo) {
        this.pageVo = pageVo;
    }

    /**
     * Static nested, so a PageVoBean can be built without a CarInfoResponse instance.
     */
    public static class PageVoBean {

        /**
         * Null until set; getItems returns it as is, with no empty-list fallback.
         */
        private List<ItemsBean> items;
        /**
         * All four paging ints default to 0 and are stored exactly as set, with no consistency
         * check between them.
         */
        private int pageCount;
        private int pageIndex;
        private int pageSize;
        private int totalCount;

        public List<ItemsBean> getItems() {
            return items;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Row bean, static nested so it is created without outer instances. It is Serializable
         * without a declared serialVersionUID, so its id is derived from the class shape.
         */
        public static class ItemsBean implements Serializable{

            private String brandName;
            private String carName;
            private String color;
            private String createdTime;
            private String fullName;
            private String id;
            private String modelName;
            private String plateNum;
            private String remarks;
            private String vehicleLabel;
            private String vehicleStatus;
            private String vehicleType;
            private String vehicleWeight;
            private String vin;

            /**
             * The only non-String field of the row. It is a primitive boolean that starts false,
             * and its accessors follow the JavaBeans boolean pattern as isChecked and setChecked.
             */
            private boolean isChecked ;


            public String getBrandName() {
                return brandName;
            }

            public String getCarName() {
                return carName;
            }

            public String getColor() {
                return color;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getFullName() {
                return fullName;
            }

            public String getId() {
                return id;
            }

            public String getModelName() {
                return modelName;
            }

            public String getPlateNum() {
                return plateNum;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getVehicleLabel() {
                return vehicleLabel;
            }

            public String getVehicleStatus() {
                return vehicleStatus;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public String getVehicleWeight() {
                return vehicleWeight;
            }

            public String getVin() {
                return vin;
            }

            /**
             * Returns false unless setChecked(true) has been called on this row.
             */
            public boolean isChecked() {
                return isChecked;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            /**
             * Assigns without this., which works because the parameter is named checked and so
             * does not shadow isChecked.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            /**
             * id is a String here, so it is stored without numeric parsing.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public void setPlateNum(String plateNum) {
                this.plateNum = plateNum;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setVehicleLabel(String vehicleLabel) {
                this.vehicleLabel = vehicleLabel;
            }

            public void setVehicleStatus(String vehicleStatus) {
                this.vehicleStatus = vehicleStatus;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public void setVehicleWeight(String vehicleWeight) {
                this.vehicleWeight = vehicleWeight;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            /**
             * Prints fields in a different order from their declarations, starting with id. Each
             * String is wrapped in quotes, so a null id prints as id='null', the same as an id
             * holding the text null.
             */
            @Override
            public String toString() {
                // isChecked is appended last and unquoted because it is a boolean, printing true
                // or false.
                return "ItemsBean{" +
                        "id='" + id + '\'' +
                        ", fullName='" + fullName + '\'' +
                        ", plateNum='" + plateNum + '\'' +
                        ", remarks='" + remarks + '\'' +
                        ", vehicleWeight='" + vehicleWeight + '\'' +
                        ", vehicleStatus='" + vehicleStatus + '\'' +
                        ", vehicleType='" + vehicleType + '\'' +
                        ", createdTime='" + createdTime + '\'' +
                        ", modelName='" + modelName + '\'' +
                        ", carName='" + carName + '\'' +
                        ", brandName='" + brandName + '\'' +
                        ", vehicleLabel='" + vehicleLabel + '\'' +
                        ", vin='" + vin + '\'' +
                        ", color='" + color + '\'' +
                        ", isChecked=" + isChecked +
                        '}';
            }
        }
    }
}
