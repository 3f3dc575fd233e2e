/*
 * Contract for a single registration request whose raw string reply comes back through a callback.
 */
package com.velranor.app.ui.user.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

import java.util.Map;

public interface IRegPassModel {
    void getRegResult(Context context, Map<String, String> map, ICallBack<String> callBack);
}
