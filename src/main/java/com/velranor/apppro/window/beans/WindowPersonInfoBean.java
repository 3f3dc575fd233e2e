/*
 * Holds a status string and a data object with a user's profile: contact, name and date strings,
 * an address, an image address, type strings, a flag string, an enabled flag and a nested list of
 * tags. Every field is stored as given. Nothing converts dates, checks types or fills defaults
 * beyond Java's own, and the nested objects and list are kept by reference.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class WindowPersonInfoBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String mobile;
        private String name;
        private String nickname;
        private String gender;
        /**
         * birthday and driverValidDate are plain strings with no format assumed or parsed, so
         * comparing dates or doing date arithmetic needs parsing by the caller.
         */
        private String birthday;
        private String address;
        private String driverValidDate;
        private String imageURL;
        private String userType;
        /**
         * userType and adminType are strings with no enforced set of values.
         */
        private String adminType;
        private String flag;
        /**
         * The only primitive in the data object; it reads false when unset, which can't be told
         * from an explicit false.
         */
        private boolean enabled;
        /**
         * Null when unset. The list is kept by reference, so changes made through getTagNews show
         * up in this bean.
         */
        private List<TagNewsBean> tagNews;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDriverValidDate() {
            return driverValidDate;
        }

        public void setDriverValidDate(String driverValidDate) {
            this.driverValidDate = driverValidDate;
        }

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getAdminType() {
            return adminType;
        }

        public void setAdminType(String adminType) {
            this.adminType = adminType;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public List<TagNewsBean> getTagNews() {
            return tagNews;
        }

        public void setTagNews(List<TagNewsBean> tagNews) {
            this.tagNews = tagNews;
        }

        /**
         * Has the same two fields as TagBean.DataBean but is a separate type. Unlike that class it
         * isn't Serializable, so it can't be put into a Bundle as a Serializable extra without
         * conversion.
         */
        public static class TagNewsBean {
            private String id;
            private String tagName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }
    }
}
