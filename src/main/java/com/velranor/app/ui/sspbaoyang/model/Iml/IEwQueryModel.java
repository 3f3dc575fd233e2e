/*
 * Contract for a VIN lookup that answers through a string callback.
 */
package com.velranor.app.ui.sspbaoyang.model.Iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface IEwQueryModel {
    void query(Context context, String vinNum, ICallBack<String> callBack);
}
