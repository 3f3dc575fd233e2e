/*
 * Adds a nested data block (message, type, status, creation time) to the code and message
 * inherited from NavinfoBaseBean.
 */
package com.velranor.apppro.window.beans;

public class GetLastAnnualexaminationBean extends NavinfoBaseBean {

    public DataBean data;


    public static class DataBean {
        public String msg;
        public int type;
        public int status;
        public String createTime;
    }
}
