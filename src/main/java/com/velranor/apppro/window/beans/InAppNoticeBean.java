/*
 * Mirrors a notice list: a status string plus a list of DataBean messages, each with a title,
 * content, target URL, push time and read flags.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class InAppNoticeBean {

    public String status;
    public List<DataBean> data;

    public static class DataBean {
        public String arguments;
        public String msgContent;
        /**
         * Typed Object, so any value shape is accepted and readers must cast it.
         */
        public Object contentType;
        public String targetUrl;
        public long pushTime;
        public String msgType;
        public String msgTitle;
        public int msgId;
        public boolean haveDetail;
        public boolean hasRead;
        public String notificationStyle;
        public String typeNo;
    }
}
