/*
 * Declares two callback-based requests returning raw strings, plus a synchronous pair for reading
 * and storing a saved time string per context.
 */
package com.velranor.app.ui.main.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface ILegalModel {

    void getRegulationsList(Context context, ICallBack<String> callBack);

    void queryWzCarInfo(Context context, ICallBack<String> callBack);

    String getOldTime(Context context);

    void saveIllegalTime(Context context, String saveTime);
}
