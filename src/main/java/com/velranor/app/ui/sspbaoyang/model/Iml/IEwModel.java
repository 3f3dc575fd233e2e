/*
 * Contract for the EW data calls. Each method answers asynchronously through an ICallBack with a
 * raw string and a success flag.
 */
package com.velranor.app.ui.sspbaoyang.model.Iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface IEwModel {

    void queryRepairHistory(String mrCode, Context mContext, ICallBack<String> iCallBack);

    void SSPCarInfo(Context mContext, ICallBack<String> iCallBack);

    void getSSPInfo(String vin, Context mContext, ICallBack<String> iCallBack);
}
