/*
 * Downloads a file through the model and reports each stage to the view: the loading state while
 * the request starts, a whole-number percentage while bytes arrive, and, when the final response's
 * status matches success, full progress followed by a request to install the downloaded file. A
 * failure hides loading and goes to ExceptionHandler.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.AppUpdateContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.service.DownloadResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.DownloadFileResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

/**
 * Downloads the new app version; a written file goes to the view to be installed.
 */
@ActivityScope
public class AppUpdatePresenter extends BasePresenter<AppUpdateContract.Model, AppUpdateContract.View> {

    @Inject
    public AppUpdatePresenter(AppUpdateContract.Model model, AppUpdateContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    /**
     * Skipped entirely when no view is attached, so no download is started.
     */
    public void downloadApk(String fileUrl) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.download(fileUrl, new DownloadResponseCallback<DownloadFileResponse>() {
                @Override
                public void onNext(DownloadFileResponse response) {
                    // The view is checked again in each callback because the callbacks run later
                    // and the view may be null by then.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        // The status is compared without regard to case; any other status only
                        // hides the loading state, and nothing is installed or reported.
                        if (response.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                            // Sets the progress to full before handing the response to the view
                            // for installation.
                            mRootView.showProgress(100);
                            mRootView.installApk(response);
                        }
                    }
                }

                @Override
                public void onLoading(long current, long total, boolean done) {
                    // A total of zero or less is skipped, which also avoids division by zero. For
                    // current 512 and total 2048, 512 * 100 / 2048 gives 25. Multiplying before
                    // dividing keeps whole percents, whereas 512 / 2048 * 100 would give 0 in
                    // integer math.
                    if (mRootView != null && total > 0) {
                        mRootView.showProgress((int) (current * 100 / total));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // With no view attached, the error is dropped without reaching
                    // ExceptionHandler.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }
}
