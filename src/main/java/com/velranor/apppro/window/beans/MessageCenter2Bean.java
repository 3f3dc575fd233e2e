/*
 * Holds one page of messages: a status string, paging information with the total page count, and a
 * list of message entries. Each entry carries an id, a title, content, several type strings, an
 * argument string, a target address, a push time, read and detail flags, and an edit marker.
 * Nothing here checks, sorts or pages the data. The list and the nested objects are kept by
 * reference.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class MessageCenter2Bean {
    private String status;
    /**
     * Holds only the total page count, not the current page number, so a caller must track which
     * page it asked for.
     */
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
        /**
         * Reads 0 when unset, which is the same as a reply with no pages.
         */
        private int totalPages;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    public static class DataBean {
        private int msgId;
        private String msgTitle;
        private String msgContent;
        private String msgType;
        private String contentType;
        private String typeNo;
        private String notificationStyle;
        private String arguments;
        private String targetUrl;
        /**
         * Stored as a long, so values wider than an int fit, for example 1500000000000. The unit
         * isn't fixed by this class.
         */
        private long pushTime;
        /**
         * These boolean fields read false when unset, so an entry without them looks unread and
         * without detail.
         */
        private boolean hasRead;
        private boolean haveDetail;
        /**
         * Stored as an int, not a boolean like hasRead and haveDetail. The meaning of each value
         * is left to callers, and it reads 0 when unset.
         */
        private int isEdit;

        public int getMsgId() {
            return msgId;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getTypeNo() {
            return typeNo;
        }

        public void setTypeNo(String typeNo) {
            this.typeNo = typeNo;
        }

        public String getNotificationStyle() {
            return notificationStyle;
        }

        public void setNotificationStyle(String notificationStyle) {
            this.notificationStyle = notificationStyle;
        }

        public String getArguments() {
            return arguments;
        }

        public void setArguments(String arguments) {
            this.arguments = arguments;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public long getPushTime() {
            return pushTime;
        }

        public void setPushTime(long pushTime) {
            this.pushTime = pushTime;
        }

        public boolean isHasRead() {
            return hasRead;
        }

        public void setHasRead(boolean hasRead) {
            this.hasRead = hasRead;
        }

        public boolean isHaveDetail() {
            return haveDetail;
        }

        public void setHaveDetail(boolean haveDetail) {
            this.haveDetail = haveDetail;
        }

        public int getIsEdit() {
            return isEdit;
        }

        public void setIsEdit(int isEdit) {
            this.isEdit = isEdit;
        }
    }
}
