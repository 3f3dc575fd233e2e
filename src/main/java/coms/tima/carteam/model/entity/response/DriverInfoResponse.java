/*
 * Carries one page of driver records plus a MapDriverTag under map. PageVoBean holds the records
 * with the paging figures, and each ItemsBean is one driver whose fields are all strings. When
 * Gson fills these classes, as JsonUtils.fromJson does, each field takes the JSON key of the same
 * name, so renaming a field changes which key it reads; a key the answer leaves out leaves the
 * string null and the counters 0.
 */
package coms.tima.carteam.model.entity.response;

import coms.tima.carteam.model.entity.MapDriverTag;
import java.io.Serializable;
import java.util.List;

/**
 * One page of the team's drivers and the driver field labels.
 */
public class DriverInfoResponse extends BaseResponse {
    private PageVoBean pageVo;
    /**
     * A single MapDriverTag beside pageVo rather than one per record, so every item on the page
     * shares it.
     */
    private MapDriverTag map;

    public PageVoBean getPageVo() {
        return pageVo;
    }

    public void setPageVo(PageVoBean pageVo) {
        this.pageVo = pageVo;
    }

    public MapDriverTag getMap() {
        return map;
    }

    public void setMap(MapDriverTag map) {
        this.map = map;
    }

    /**
     * Has the same paging fields as the other answers' PageVoBean classes, but it is a separate
     * nested class whose items are this file's ItemsBean, so the page types cannot be swapped for
     * one another.
     */
    public static class PageVoBean implements Serializable {
        private List<ItemsBean> items;
        private int pageCount;
        private int pageIndex;
        private int pageSize;
        /**
         * The number of records over all pages, not the size of items, which holds only this page.
         */
        private int totalCount;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * One driver record; its id is a string here, unlike the Long id of the unit in
         * DriverLoginInfoResponse.
         */
        public static class ItemsBean implements Serializable {
            private String id;
            private String plateNum;
            private String fullName;
            private String phoneNum;
            private String urgentUser;
            private String urgentPhone;
            /**
             * Gender and nationality arrive as text, not as codes or enums, so any value sent is
             * kept as it is.
             */
            private String gender;
            private String nationality;
            private String email;
            /**
             * A single string, not a list, so a record carries one label text here.
             */
            private String userLabel;
            /**
             * Free text; no length or content limit is applied here.
             */
            private String remarks;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPlateNum() {
                return plateNum;
            }

            public void setPlateNum(String plateNum) {
                this.plateNum = plateNum;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public String getUrgentUser() {
                return urgentUser;
            }

            public void setUrgentUser(String urgentUser) {
                this.urgentUser = urgentUser;
            }

            public String getUrgentPhone() {
                return urgentPhone;
            }

            public void setUrgentPhone(String urgentPhone) {
                this.urgentPhone = urgentPhone;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getNationality() {
                return nationality;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getUserLabel() {
                return userLabel;
            }

            public void setUserLabel(String userLabel) {
                this.userLabel = userLabel;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }
        }
    }
}
