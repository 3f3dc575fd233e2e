/*
 * Holds the result of a paged query for window open/close state: paging metadata plus a list of
 * per-vehicle records. Each ResultBean record carries a vin, an update timestamp and up to four
 * signal sub-records, V148Bean through V145Bean, which share one field layout but no common type.
 * Every member is a plain getter or setter with no checks or conversion, so values are exactly
 * what a caller or mapper stored. Any object field that was never set stays null.
 */
package com.quarero.jmc.core.model.entity.response;

import java.util.List;

/**
 * 车窗 开启/关闭 状态实体类
 */
public class CarWindowResponse extends BaseResponse {

    /**
     * The paging fields are all typed Object, so a reader must check for null and test the runtime
     * type before using one as a number or string; nothing in this class converts them.
     */
    private Object pageIndex;
    private Object pageCount;
    private Object pageSize;
    private Object totalCount;
    private Object hbasePageIndex;
    private Object scrollId;
    /**
     * Stays null until setResult is called; setResult keeps the caller's list reference and
     * getResult returns that same reference, so edits made through either are seen by every holder
     * of this response.
     */
    private List<ResultBean> result;

    public Object getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Object pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Object getPageCount() {
        return pageCount;
    }

    public void setPageCount(Object pageCount) {
        this.pageCount = pageCount;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the stored Object as is; totalCount is not linked to the size of result, so check
     * its type before comparing the two.
     */
    public Object getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Object totalCount) {
        this.totalCount = totalCount;
    }

    public Object getHbasePageIndex() {
        return hbasePageIndex;
    }

    public void setHbasePageIndex(Object hbasePageIndex) {
        this.hbasePageIndex = hbasePageIndex;
    }

    public Object getScrollId() {
        return scrollId;
    }

    public void setScrollId(Object scrollId) {
        this.scrollId = scrollId;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One record in result: a vin, a timestamp and four optional signal sub-records; any signal
     * reference stays null when it was never set, so check it before reading its fields.
     */
    public static class ResultBean {

        private String vin;
        /**
         * A primitive long, so a record whose timestamp was never set reads 0 rather than null; a
         * caller cannot tell a missing value from a real 0.
         */
        private long update_ts;

        /**
         * Each signal field has its own class even though V148Bean, V147Bean, V146Bean and
         * V145Bean declare identical fields; with no shared supertype, code handling one signal
         * has to be duplicated per type.
         */
        private V148Bean V148;

        private V147Bean V147;

        private V146Bean V146;

        private V145Bean V145;

        /**
         * Returns null for a record that was never given a vin; nothing here requires one.
         */
        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public long getUpdate_ts() {
            return update_ts;
        }

        public void setUpdate_ts(long update_ts) {
            this.update_ts = update_ts;
        }

        public V148Bean getV148() {
            return V148;
        }

        public void setV148(V148Bean V148) {
            this.V148 = V148;
        }

        public V147Bean getV147() {
            return V147;
        }

        public void setV147(V147Bean V147) {
            this.V147 = V147;
        }

        public V146Bean getV146() {
            return V146;
        }

        public void setV146(V146Bean V146) {
            this.V146 = V146;
        }

        public V145Bean getV145() {
            return V145;
        }

        public void setV145(V145Bean V145) {
            this.V145 = V145;
        }

        /**
         * One signal sub-record: val keeps the value as a String, so any numeric use needs parsing
         * by the caller, while sts is a primitive int that reads 0 when never set.
         */
        public static class V148Bean {
            private String _class;
            private String event_code;
            /**
             * pkg_ts and recv_ts are separate primitive longs that both default to 0; on a partly
             * filled record, e.g. pkg_ts = 1000 with recv_ts unset, recv_ts - pkg_ts gives -1000
             * instead of a real gap.
             */
            private long pkg_ts;
            private String ecate_code;
            private String send_type;
            private long recv_ts;
            private String val;
            private int sts;

            /**
             * Accessor names copy the field names literally, underscores included, so get_class
             * pairs with _class and getEvent_code with event_code.
             */
            public String get_class() {
                return _class;
            }

            public void set_class(String _class) {
                this._class = _class;
            }

            public int getSts() {
                return sts;
            }

            public void setSts(int sts) {
                this.sts = sts;
            }

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public String getEvent_code() {
                return event_code;
            }

            public void setEvent_code(String event_code) {
                this.event_code = event_code;
            }

            public long getRecv_ts() {
                return recv_ts;
            }

            public void setRecv_ts(long recv_ts) {
                this.recv_ts = recv_ts;
            }

            public long getPkg_ts() {
                return pkg_ts;
            }

            public void setPkg_ts(long pkg_ts) {
                this.pkg_ts = pkg_ts;
            }

            public String getSend_type() {
                return send_type;
            }

            public void setSend_type(String send_type) {
                this.send_type = send_type;
            }

            public String getEcate_code() {
                return ecate_code;
            }

            public void setEcate_code(String ecate_code) {
                this.ecate_code = ecate_code;
            }
        }

        /**
         * Same eight fields and accessors as V148Bean but a separate type, so a change meant to
         * apply to every signal has to be repeated here and in V146Bean and V145Bean.
         */
        public static class V147Bean {
            private String _class;
            private String event_code;
            private long pkg_ts;
            private String ecate_code;
            private String send_type;
            private long recv_ts;
            private String val;
            private int sts;

            public String get_class() {
                return _class;
            }

            public void set_class(String _class) {
                this._class = _class;
            }

            public int getSts() {
                return sts;
            }

            public void setSts(int sts) {
                this.sts = sts;
            }

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public String getEvent_code() {
                return event_code;
            }

            public void setEvent_code(String event_code) {
                this.event_code = event_code;
            }

            public long getRecv_ts() {
                return recv_ts;
            }

            public void setRecv_ts(long recv_ts) {
                this.recv_ts = recv_ts;
            }

            public long getPkg_ts() {
                return pkg_ts;
            }

            public void setPkg_ts(long pkg_ts) {
                this.pkg_ts = pkg_ts;
            }

            public String getSend_type() {
                return send_type;
            }

            public void setSend_type(String send_type) {
                this.send_type = send_type;
            }

            public String getEcate_code() {
                return ecate_code;
            }

            public void setEcate_code(String ecate_code) {
                this.ecate_code = ecate_code;
            }
        }

        /**
         * Identical in layout to V148Bean and V147Bean; sts and both timestamps are primitives
         * that read 0 when unset, and the String fields read null.
         */
        public static class V146Bean {
            private String _class;
            private String event_code;
            private long pkg_ts;
            private String ecate_code;
            private String send_type;
            private long recv_ts;
            private String val;
            private int sts;

            public String get_class() {
                return _class;
            }

            public void set_class(String _class) {
                this._class = _class;
            }

            public int getSts() {
                return sts;
            }

            public void setSts(int sts) {
                this.sts = sts;
            }

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public String getEvent_code() {
                return event_code;
            }

            public void setEvent_code(String event_code) {
                this.event_code = event_code;
            }

            public long getRecv_ts() {
                return recv_ts;
            }

            public void setRecv_ts(long recv_ts) {
                this.recv_ts = recv_ts;
            }

            public long getPkg_ts() {
                return pkg_ts;
            }

            public void setPkg_ts(long pkg_ts) {
                this.pkg_ts = pkg_ts;
            }

            public String getSend_type() {
                return send_type;
            }

            public void setSend_type(String send_type) {
                this.send_type = send_type;
            }

            public String getEcate_code() {
                return ecate_code;
            }

            public void setEcate_code(String ecate_code) {
                this.ecate_code = ecate_code;
            }
        }

        /**
         * The last of the four same-shaped signal types; like the others it holds only stored
         * values, with no defaults beyond Java's 0 for sts, pkg_ts and recv_ts.
         */
        public static class V145Bean {
            private String _class;
            private String event_code;
            private long pkg_ts;
            private String ecate_code;
            private String send_type;
            private long recv_ts;
            private String val;
            private int sts;

            public String get_class() {
                return _class;
            }

            public void set_class(String _class) {
                this._class = _class;
            }

            public int getSts() {
                return sts;
            }

            public void setSts(int sts) {
                this.sts = sts;
            }

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public String getEvent_code() {
                return event_code;
            }

            public void setEvent_code(String event_code) {
                this.event_code = event_code;
            }

            public long getRecv_ts() {
                return recv_ts;
            }

            public void setRecv_ts(long recv_ts) {
                this.recv_ts = recv_ts;
            }

            public long getPkg_ts() {
                return pkg_ts;
            }

            public void setPkg_ts(long pkg_ts) {
                this.pkg_ts = pkg_ts;
            }

            public String getSend_type() {
                return send_type;
            }

            public void setSend_type(String send_type) {
                this.send_type = send_type;
            }

            public String getEcate_code() {
                return ecate_code;
            }

            public void setEcate_code(String ecate_code) {
                this.ecate_code = ecate_code;
            }
        }
    }
}
