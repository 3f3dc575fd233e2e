/*
 * MVP contract for downloading an update file. The Model fetches a URL and reports through a
 * DownloadResponseCallback, and the View shows progress and installs the result.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.DownloadResponseCallback;
import com.quarero.jmc.core.model.entity.response.DownloadFileResponse;

public interface AppUpdateContract {

    interface Model {
        void download(String netFileUrl, DownloadResponseCallback callback);
    }

    interface View extends BaseView {
        void showProgress(int pro);
        /**
         * Takes the DownloadFileResponse that describes the downloaded file.
         */
        void installApk(DownloadFileResponse response);
    }
}
