/*
 * Declares a single request whose unparsed string result is delivered through a callback.
 */
package com.velranor.app.ui.main.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface IPartsModel {
    void partsInfo(Context context, ICallBack<String> callBack);
}
