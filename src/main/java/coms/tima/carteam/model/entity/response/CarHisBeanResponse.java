/*
 * Wraps one page of CarCondition entries in the common envelope: pageVo holds the entries together
 * with the paging figures, and it is null until set, e.g. when the answer carries no page.
 */
package coms.tima.carteam.model.entity.response;

import coms.tima.carteam.model.entity.CarCondition;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a vehicle's trips.
 */
public class CarHisBeanResponse extends BaseResponse {
    private PageVoBean pageVo;

    public PageVoBean getPageVo() {
        return pageVo;
    }

    public void setPageVo(PageVoBean pageVo) {
        this.pageVo = pageVo;
    }

    /**
     * A page of results plus its counters, all taken as given; nothing here recomputes pageCount
     * from totalCount and pageSize, so the figures agree only as far as the sender made them
     * agree.
     */
    public static class PageVoBean implements Serializable {
        private List<CarCondition> items;
        private int pageCount;
        /**
         * Index of this page as the sender numbers it; an int that is never set stays 0.
         */
        private int pageIndex;
        private int pageSize;
        private int totalCount;

        public List<CarCondition> getItems() {
            return items;
        }

        public void setItems(List<CarCondition> items) {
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
    }
}
