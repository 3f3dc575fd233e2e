/*
 * Holds a status string and a list of errors, each with a code and a message string. Unlike the
 * success reply's bean, it has no data field.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class SuperLoginFailBean {
    private String status;
    /**
     * Null when unset and possibly empty, so callers must check both before reading the first
     * error.
     */
    private List<ErrorsBean> errors;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ErrorsBean> getErrors() {
        return errors;
    }

    public void setErrors(List<ErrorsBean> errors) {
        this.errors = errors;
    }

    public static class ErrorsBean {
        private String errcode;
        private String errmsg;

        public String getErrcode() {
            return errcode;
        }

        public void setErrcode(String errcode) {
            this.errcode = errcode;
        }

        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }
    }
}
