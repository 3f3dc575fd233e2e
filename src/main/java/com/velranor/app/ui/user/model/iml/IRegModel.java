/*
 * Contract for three registration-related requests. Each takes a context and a parameter map, and
 * reports the raw string reply through a callback.
 */
package com.velranor.app.ui.user.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

import java.util.Map;

public interface IRegModel {
    void getRegResult(Context context, Map<String, String> map, ICallBack<String> callBack);

    void getCodeResult(Context context, Map<String, String> map, ICallBack<String> callBack);

    void sendCodeResult(Context context, Map<String, String> map, ICallBack<String> callBack);

}
