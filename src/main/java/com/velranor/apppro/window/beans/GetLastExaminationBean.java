/*
 * Extends NavinfoBaseBean with a data block for the last check, including its warning and error
 * counts.
 */
package com.velranor.apppro.window.beans;

public class GetLastExaminationBean extends NavinfoBaseBean{
    public DataBean data;

    public static class DataBean {
        public long id;
        public String newState;
        public String newCheckTime;
        public int warningTotal;
        public int errorTotal;
        public long newReportId;
        public String reportTime;

        /**
         * True only when both counts are zero; for example, 0 warnings and 2 errors gives 0 + 2 =
         * 2, so the result is false.
         */
        public boolean isNormal(){
            return errorTotal + warningTotal == 0;
        }
    }
}
