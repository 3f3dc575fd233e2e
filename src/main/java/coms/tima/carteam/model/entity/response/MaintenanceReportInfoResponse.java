/*
 * Carries one page of maintenance entries in the envelope: pageVo holds the paging figures and the
 * ItemsBean entries, each with a numeric maintType, a title, content text and maintBack text. This
 * PageVoBean is a separate nested class with the same paging fields as the other page answers, so
 * it cannot be swapped for theirs.
 */
package coms.tima.carteam.model.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of maintenance reports.
 */
public class MaintenanceReportInfoResponse extends BaseResponse {
    private PageVoBean pageVo;

    public PageVoBean getPageVo() {
        return pageVo;
    }

    public void setPageVo(PageVoBean pageVo) {
        this.pageVo = pageVo;
    }

    /**
     * The counters and items are taken from the answer as they are; nothing ties items.size() to
     * pageSize or pageCount to totalCount.
     */
    public static class PageVoBean implements Serializable {
        private List<ItemsBean> items;
        private int pageCount;
        private int pageIndex;
        private int pageSize;
        /**
         * The total over all pages, not this page's item count.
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

        public static class ItemsBean implements Serializable {
            /**
             * The type is an int code with no constants defined for it here; a value that is never
             * set reads as 0.
             */
            private int maintType;
            private String maintTitle;
            private String content;
            /**
             * Kept as text like the title and content, and nothing here parses it.
             */
            private String maintBack;

            public int getMaintType() {
                return maintType;
            }

            public void setMaintType(int maintType) {
                this.maintType = maintType;
            }

            public String getMaintTitle() {
                return maintTitle;
            }

            public void setMaintTitle(String maintTitle) {
                this.maintTitle = maintTitle;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMaintBack() {
                return maintBack;
            }

            public void setMaintBack(String maintBack) {
                this.maintBack = maintBack;
            }
        }
    }
}
