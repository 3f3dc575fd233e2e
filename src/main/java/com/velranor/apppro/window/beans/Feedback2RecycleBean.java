/*
 * Holds one page of feedback records: a status string, a PageableBean with the total page count,
 * and a list of DataBean entries. Each entry carries an advice id, the text, an app type, a
 * creation time and whether a reply exists. No member validates or converts anything, and values
 * are stored and returned exactly as set.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class Feedback2RecycleBean {
    private String status;
    private PageableBean pageable;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PageableBean getPageable() {
        return pageable;
    }

    public void setPageable(PageableBean pageable) {
        this.pageable = pageable;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class PageableBean {
        private int totalPages;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    public static class DataBean {
        private int adviceId;
        private String adviceContent;
        private String appType;
        /**
         * Kept as a long, so a value above 2,147,483,647, such as 1,700,000,000,000, fits here
         * where an int field would overflow.
         */
        private long createTime;
        /**
         * The boolean getter is named isHasReply, following the is-prefix convention for boolean
         * properties.
         */
        private boolean hasReply;

        public int getAdviceId() {
            return adviceId;
        }

        public void setAdviceId(int adviceId) {
            this.adviceId = adviceId;
        }

        public String getAdviceContent() {
            return adviceContent;
        }

        public void setAdviceContent(String adviceContent) {
            this.adviceContent = adviceContent;
        }

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public boolean isHasReply() {
            return hasReply;
        }

        public void setHasReply(boolean hasReply) {
            this.hasReply = hasReply;
        }
    }
}
