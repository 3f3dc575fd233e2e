/*
 * Reply saying whether an update is needed and, in UpdateVo, giving its file size, file URL, force
 * flag, version code and detail, on top of the BaseResponse envelope. needUpdate and updateVo are
 * separate fields, and nothing here keeps them consistent.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;

public class UpdateResponse extends BaseResponse {

    /**
     * Defaults to false when never set, so a reply missing it reads as no update needed.
     */
    private boolean needUpdate;
    private com.quarero.jmc.core.model.entity.response.UpdateResponse.UpdateVo updateVo;

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public com.quarero.jmc.core.model.entity.response.UpdateResponse.UpdateVo getUpdateVo() {
        return updateVo;
    }

    public void setUpdateVo(com.quarero.jmc.core.model.entity.response.UpdateResponse.UpdateVo updateVo) {
        this.updateVo = updateVo;
    }


    /**
     * Serializable itself, so a reply holding one can be serialized; fileSize and force default to
     * 0 and false when unset.
     */
    public static class UpdateVo implements Serializable {
        private long fileSize;
        private String fileUrl;
        private boolean force;
        /**
         * Kept as a string, so comparing versions as text puts "10" before "9"; parse them before
         * comparing.
         */
        private String versionCode;
        private String versionDetail;

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public boolean isForce() {
            return force;
        }

        public void setForce(boolean force) {
            this.force = force;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionDetail() {
            return versionDetail;
        }

        public void setVersionDetail(String versionDetail) {
            this.versionDetail = versionDetail;
        }

    }
}
