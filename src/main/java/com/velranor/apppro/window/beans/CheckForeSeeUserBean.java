/*
 * isForeSeeUser is true only when status is "success", data is non-null and existStatus is set.
 */
package com.velranor.apppro.window.beans;

public class CheckForeSeeUserBean {
    public String status;
    public DataBean data;

    public boolean isForeSeeUser() {
        return "success".equals(status) && data != null && data.existStatus;
    }

    class DataBean {
        public boolean existStatus;
    }
}
