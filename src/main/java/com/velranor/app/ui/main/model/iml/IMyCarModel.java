/*
 * Declares one context-scoped request whose raw string reply comes back by callback.
 */
package com.velranor.app.ui.main.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface IMyCarModel {
    void getMyCar(Context context, ICallBack<String> callBack);
}
