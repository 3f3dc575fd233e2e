/*
 * Holds one page of question entries: a status string, a PageableBean giving the page count, and a
 * list of DataBean items, each carrying a title, a target URL and a show flag. Callers fill it
 * through the setters and read it back through the getters. No method checks or converts a value,
 * and the list is stored and returned as the same reference.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class AllQuestTionDataBean {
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

    /**
     * Only the total number of pages is kept, and it stays 0 until set.
     */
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
        private String faqTitle;
        private String targetUrl;
        private boolean show;

        public String getFaqTitle() {
            return faqTitle;
        }

        public void setFaqTitle(String faqTitle) {
            this.faqTitle = faqTitle;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
