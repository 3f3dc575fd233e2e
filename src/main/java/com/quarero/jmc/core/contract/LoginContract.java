/*
 * Connects a login screen to a model that checks for an app update, downloads it, reports the
 * update outcome, signs in with username and password, and lists vehicles by token. download
 * reports through DownloadResponseCallback, unlike the other model calls. The view shows a
 * progress dialog, progress as an int, and the update info, and it receives a DownloadFileResponse
 * for installApk.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.DownloadResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.DownloadFileResponse;
import com.quarero.jmc.core.model.entity.response.LoginResponse;
import com.quarero.jmc.core.model.entity.response.UpdateResponse;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;

public interface LoginContract {
    public interface View extends BaseView {
        void showProgressDialog();

        void dismissProgressDialog();

        void showProgress(int progress);

        void updateVersion(UpdateResponse response);

        void installApk(DownloadFileResponse downloadFileResponse);

    }

    public interface Model {

        void checkVersion(String oldVersion, BaseResponseCallback<UpdateResponse> callback);

        /**
         * Reports an update outcome from versionFrom to versionTo, with result passed as a
         * String.
         */
        void reportUpdateResult(String versionTo, String versionFrom, String result, BaseResponseCallback<BaseResponse> callback);

        void login(String username, String password, BaseResponseCallback<LoginResponse> callback);

        void download(String url, DownloadResponseCallback callback);

        void getVehiclesByToken( BaseResponseCallback<VehicleListResponse> callback);
    }

}
