/*
 * Login request contract: form parameters go in, and the raw string reply comes back through a
 * callback.
 */
package com.velranor.app.ui.user.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

import java.util.Map;

public interface ILoginModel {
    void getLoginResult(Context context, Map<String, String> map, ICallBack<String> callBack);
}
