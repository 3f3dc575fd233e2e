/*
 * Contract for an SSP lookup by VIN, answered through a string callback.
 */
package com.velranor.app.ui.sspbaoyang.model.Iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface ISSPQueryModel {
    void query(Context context, String vinNum, ICallBack<String> callBack);
}
