/*
 * Holds the reply to a bind request: a status string and a DataBean whose only field is a token.
 * Both levels start null until set, so check getData() for null before calling getToken().
 */
package com.velranor.apppro.window.beans;

public class BindSuccessBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
