/*
 * Contract for the SSP data calls: repair history, car info and SSP info, each answered through a
 * string ICallBack.
 */
package com.velranor.app.ui.sspbaoyang.model.Iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface ISSPModel {

    void queryRepairHistory(String mrCode, Context mContext, ICallBack<String> iCallBack);

    void SSPCarInfo(Context mContext, ICallBack<String> iCallBack);

    void getSSPInfo(String vin, Context mContext, ICallBack<String> iCallBack);
}
