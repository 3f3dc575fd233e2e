/*
 * Holds a list of entries, each with a title, a target address and a show flag. The list is stored
 * as passed and stays null until it is set.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class AiUsualDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One line of the AI search list; show tells whether the divider under it is shown.
     */
    public static class DataBean {
        private String faqTitle;
        private String targetUrl;
        private boolean show;

        public DataBean() {
        }

        /**
         * This constructor leaves targetUrl null, so callers reading it must handle that. The
         * no-argument one leaves both strings null and show false.
         */
        public DataBean(String faqTitle, boolean show) {
            this.faqTitle = faqTitle;
            this.show = show;
        }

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
