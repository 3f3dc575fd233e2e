package com.quarero.jmc.core.model.api.service;

import android.os.Handler;
import android.os.Looper;

import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.DownloadFileResponse;
import com.quarero.jmc.core.util.FileUtils;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import rx.Subscriber;

/**
 * 文件下载观察者 - 将返回内容写入本地文件后回调
 * It is called on the thread that reads the body, not the main thread; the callback is handed its
 * result on the main thread.
 */
public class DownloadSubscriber extends Subscriber<ResponseBody> {

    private DownloadResponseCallback downloadCallback;
    private String storagePath;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadSubscriber(DownloadResponseCallback downloadCallback, String storagePath) {
        this.downloadCallback = downloadCallback;
        this.storagePath = storagePath;
    }

    /**
     * Success is reported from onNext once the file is written, so nothing happens here.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(final Throwable e) {
        if (downloadCallback != null) {
            mainHandler.post(() -> downloadCallback.onError(e));
        }
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // Without a callback the body is never read. SUCCESS is reported once inputStreamToFile
        // has written the whole body, and the result carries only the local path; a body that
        // cannot be read or written goes to onError.
        if (downloadCallback != null) {
            InputStream is = responseBody.byteStream();
            if (!FileUtils.inputStreamToFile(is, storagePath)) {
                onError(new IOException("文件下载失败"));
                return;
            }
            DownloadFileResponse response = new DownloadFileResponse();
            response.setStatus(BaseResponse.Status.SUCCESS.getStatus());
            DownloadFileResponse.FileInfo fileInfo = new DownloadFileResponse.FileInfo();
            fileInfo.setFilePath(storagePath);
            response.setFileInfo(fileInfo);
            mainHandler.post(() -> downloadCallback.onNext(response));
        }
    }
}
