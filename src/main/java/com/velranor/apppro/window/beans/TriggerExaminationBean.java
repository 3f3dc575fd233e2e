/*
 * Adds a data block with an id and a check time to the code and message from NavinfoBaseBean.
 */
package com.velranor.apppro.window.beans;

public class TriggerExaminationBean extends NavinfoBaseBean{

    public DataBean data;

    public static class DataBean {
        public long id;
        public String checkTime;
    }
}
