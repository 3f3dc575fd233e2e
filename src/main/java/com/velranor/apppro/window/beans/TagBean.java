/*
 * Holds a status string, paging information with the total page count, and a list of tags, each
 * with an id and a name.
 */
package com.velranor.apppro.window.beans;

import java.util.List;
import java.io.Serializable;

public class TagBean {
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

    /**
     * Only this nested class is Serializable, so single tags can go into a Bundle or Intent extra
     * while TagBean and PageableBean can't; any field added here must be serializable too.
     */
    public static class DataBean implements Serializable {
        /**
         * Has the same two fields as WindowPersonInfoBean's TagNewsBean, yet is a separate type
         * with no conversion between them.
         */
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
