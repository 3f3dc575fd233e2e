/*
 * Holds one page of news items: a status string, a PageableBean with the total page count, and a
 * list of DataBean entries. Each entry has a title, a picture URL, a target URL, a publish time
 * and a list of label strings. All members are plain getters and setters, and lists are kept and
 * returned as the same reference they were given.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class FragmentConsultItemBean {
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
        private String newsTitle;
        private String picUrl;
        private String targetUrl;
        /**
         * A long, so large time values fit, and it is 0 until set.
         */
        private long publishTime;
        /**
         * Null until setLabels runs, so a caller reading an entry with no labels must handle null,
         * not just an empty list.
         */
        private List<String> labels;

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }
    }
}
