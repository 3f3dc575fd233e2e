/*
 * Holds a status string and a data object with a single image address. getData returns null until
 * set, so reading getImageURL through it needs a null check first.
 */
package com.velranor.apppro.window.beans;

public class SuperHeadImageBean {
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
        private String imageURL;

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }
    }
}
