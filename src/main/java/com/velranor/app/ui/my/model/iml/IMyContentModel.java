/*
 * Contract for the car-owner date update and the photo upload, each reporting back through an
 * ICallBack.
 */
package com.velranor.app.ui.my.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

import java.util.Map;

public interface IMyContentModel {
    void updateCarOwnerInfoResult(Context mContext, Map<String, String> map, String type, ICallBack<String> iCallBack);

    void UploadFile2Result(Context mContext, Map<String, String> map, ICallBack<String> iCallBack);
}
