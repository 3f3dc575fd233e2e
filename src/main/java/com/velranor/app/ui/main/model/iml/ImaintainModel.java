/*
 * Declares two parameterless car-info requests, each delivering its raw string reply by callback.
 */
package com.velranor.app.ui.main.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface ImaintainModel {
    void getCarsInfo(Context context, ICallBack<String> callBack);
    void getQuSongCarsInfo(Context context, ICallBack<String> callBack);
}
