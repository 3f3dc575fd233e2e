/*
 * The welcome presenter parses this with Gson from both the newest-issue reply and the
 * base-package reply, so one shape serves two replies. Only the data object matters there.
 * forceUpdate together with currentVersion decides the forced-update dialog, and a non-empty
 * promptContent brings up the announcement. The whole data object is handed to the view unchanged.
 */
package com.velranor.apppro.window.beans;

public class SuperCheckUpBean {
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
        /**
         * Gson matches JSON keys to these field names exactly as written; a key missing from the
         * reply leaves its field at 0, null or false.
         */
        private int issueType;
        private String currentVersion;
        /**
         * A null or empty value skips the announcement dialog and goes straight to the advert.
         */
        private String promptContent;
        private String issueData;
        private String apkURL;
        private String notice;
        private boolean hasNotice;
        /**
         * Defaults to false, so a reply without this key never forces an update.
         */
        private boolean forceUpdate;

        public int getIssueType() {
            return issueType;
        }

        public void setIssueType(int issueType) {
            this.issueType = issueType;
        }

        public String getCurrentVersion() {
            return currentVersion;
        }

        public void setCurrentVersion(String currentVersion) {
            this.currentVersion = currentVersion;
        }

        public String getPromptContent() {
            return promptContent;
        }

        public void setPromptContent(String promptContent) {
            this.promptContent = promptContent;
        }

        public String getIssueData() {
            return issueData;
        }

        public void setIssueData(String issueData) {
            this.issueData = issueData;
        }

        public String getApkURL() {
            return apkURL;
        }

        public void setApkURL(String apkURL) {
            this.apkURL = apkURL;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public boolean isHasNotice() {
            return hasNotice;
        }

        public void setHasNotice(boolean hasNotice) {
            this.hasNotice = hasNotice;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }
    }
}
