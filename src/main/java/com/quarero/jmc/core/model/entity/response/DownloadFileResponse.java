/*
 * Reply whose only payload is a FileInfo holding one filePath string, on top of the BaseResponse
 * envelope.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;

public class DownloadFileResponse extends BaseResponse {

    private com.quarero.jmc.core.model.entity.response.DownloadFileResponse.FileInfo fileInfo;

    public com.quarero.jmc.core.model.entity.response.DownloadFileResponse.FileInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(com.quarero.jmc.core.model.entity.response.DownloadFileResponse.FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }


    /**
     * Serializable itself, so a DownloadFileResponse holding one can be serialized; filePath stays
     * null until set.
     */
    public static class FileInfo implements Serializable {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

    }
}
